// Stands in for ui-text's SpanStyle font fields (fontWeight, fontStyle, fontSynthesis, fontFamily).
package h2;

public class SpanStyleFonts {
    public androidx.compose.ui.text.font.FontWeight c;
    public l2.FontStyle d;
    public l2.FontSynthesis e;
    public l2.i f;
}
