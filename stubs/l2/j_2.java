// Stands in for ui-text's internal FontFamilyResolverImpl.resolve.
package l2;

public class j_2 {
    public g0 b(i family, androidx.compose.ui.text.font.FontWeight weight, int style, int synthesis) {
        return new f0_2(android.graphics.Typeface.DEFAULT);
    }
}
