// Stands in for ui-text's internal FontFamilyResolverImpl.resolve.
package l2;

public class FontFamilyResolver {
    /**
     * Always Typeface.DEFAULT, unlike the real resolver, which honours its arguments.
     */
    public g0 b(i family, androidx.compose.ui.text.font.FontWeight weight, int style, int synthesis) {
        return new ImmutableTypefaceResult(android.graphics.Typeface.DEFAULT);
    }
}
