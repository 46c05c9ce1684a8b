/*
 * Two unrelated Function3 bodies share this class and are chosen by kind, with first and second
 * holding different types per branch. Kind 0 is the content of a search field's decoration: it
 * shows a muted "Search..." placeholder when the query state is empty, then always calls the inner
 * text-field content. Any other kind applies a font to a span. It resolves a Typeface from the
 * span style's family, weight, style and synthesis through the paragraph's font resolver. It then
 * sets a TypefaceSpan on the spannable from startIndex to endIndex.
 */
package app.channel.ui;

import androidx.compose.runtime.Composer;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;

import j0.h1_2;

import androidx.compose.runtime.State;

public final class SearchOrSpanAction implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The types of first and second must match kind: DimensionSet and State for 0, Spannable and
     * ParagraphIntrinsicsTypefaces otherwise; a mismatch throws ClassCastException in invoke.
     */
    public SearchOrSpanAction(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object one, Object two, Object three) {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;

        switch (kind) {
            case 0: {
                i5.DimensionSet dimensions = (i5.DimensionSet) first;
                State query = (State) second;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) one;
                Composer composer = (Composer) two;
                int changed = (Integer) three;

                // Null check on the inner content lambda, which is invoked later in this branch.
                content.getClass();
                int dirty = changed;
                // When the low bits say nothing about the content argument, mark it changed (4) or
                // unchanged (2) from composer.changedInstance before testing for a skip.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changedInstance(content) ? 4 : 2);
                }
                // Tests bits 0, 1 and 4: dirty 22 (16 | 4 | 2) masks to 18, so the first argument
                // is false and a skip is possible; dirty 19 masks to 19 and forces execution.
                if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                    // The query state value is cast to String, and only the empty string shows the
                    // placeholder.
                    if (((String) query.getValue()).length() == 0) {
                        composer.startReplaceGroup(-2118685777);
                        // Placeholder text in MutedColor, sized by dimensions.searchTextSize(),
                        // with ChannelItemKt.DefaultTextStyle.
                        h1_2.a("Search...", null, ChannelItemKt.MutedColor, dimensions.searchTextSize(), null, ChannelItemKt.DefaultTextStyle, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 130994);
                    } else {
                        composer.startReplaceGroup(-1265912280);
                    }
                    // Closes whichever group was opened above, so both branches must stay balanced
                    // with exactly one startReplaceGroup.
                    composer.endReplaceGroup();
                    // Passes only bits 1 to 3 of dirty as the content's own flags; dirty 22 gives
                    // 6.
                    content.invoke(composer, dirty & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Spannable spannable = (Spannable) first;
                p2.ParagraphIntrinsicsTypefaces paint = (p2.ParagraphIntrinsicsTypefaces) second;
                h2.SpanStyleFonts spanStyle = (h2.SpanStyleFonts) one;
                int startIndex = (Integer) two;
                int endIndex = (Integer) three;

                // The family is passed to the resolver as is, even when the span style has none.
                l2.i fontFamily = spanStyle.f;
                androidx.compose.ui.text.font.FontWeight weight = spanStyle.c;
                // Missing style fields fall back to defaults: weight Normal, style 0, and 65535 for
                // stretch.
                if (weight == null) {
                    weight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                }
                l2.FontStyle styleObj = spanStyle.d;
                int style = styleObj != null ? styleObj.a : 0;
                l2.FontSynthesis stretchObj = spanStyle.e;
                int stretch = stretchObj != null ? stretchObj.a : 65535;

                p2.ParagraphIntrinsics fontFallback = paint.d;
                l2.FontFamilyResolver platformFontResolver = (l2.FontFamilyResolver) fontFallback.h;

                // Resolves the four attributes to a typeface result, which is either immutable or
                // must be tracked below.
                l2.g0 typefaceResult = platformFontResolver.b(fontFamily, weight, style, stretch);

                Typeface nativeTypeface;
                // An immutable result carries the Typeface directly in its d field.
                if (typefaceResult instanceof l2.ImmutableTypefaceResult) {
                    l2.ImmutableTypefaceResult wrapper = (l2.ImmutableTypefaceResult) typefaceResult;
                    Object typefaceObj = wrapper.d;
                    typefaceObj.getClass();
                    nativeTypeface = (Typeface) typefaceObj;
                } else {
                    // Other results are pushed onto the front of fontFallback.m, with the new
                    // entry linking to the old head; the Typeface is then read from that new
                    // entry's g field.
                    androidx.recyclerview.widget.d_2 entry = fontFallback.m;
                    androidx.recyclerview.widget.d_2 newEntry = new androidx.recyclerview.widget.d_2(typefaceResult, entry);
                    fontFallback.m = newEntry;

                    Object cached = newEntry.g;
                    cached.getClass();
                    nativeTypeface = (Typeface) cached;
                }

                Object nativeSpan = new k2.TypefaceSpan(nativeTypeface, 1);
                // SPAN_EXCLUSIVE_EXCLUSIVE: text inserted at either end of the range
                // does not take on the font.
                spannable.setSpan(nativeSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
