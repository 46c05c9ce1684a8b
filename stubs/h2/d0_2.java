// Stands in for ui-text's SpanStyle font fields (fontWeight, fontStyle, fontSynthesis, fontFamily).
package h2;

public class d0_2 {
    public androidx.compose.ui.text.font.FontWeight c;
    public l2.o_2 d;
    public l2.p_2 e;
    public l2.i f;
}
