/*
 * Supplies dialog button content from one Function3 class whose kind, fixed at construction, picks
 * a label and its styling. Compose calls invoke with a RowScope, the Composer and the packed
 * change flags. Each branch asks the composer whether it must run, then either calls h1_2.a with
 * that label and fixed arguments or skips the group. DialogComposables wraps kinds 0 and 1 as the
 * Open Settings and Exit buttons, and every branch returns Unit.
 */
package app.coroutine;

import androidx.compose.ui.graphics.ColorKt;
import graphics.Colors;
import f1.s_2;

import app.theme.AppFonts;

import kotlin.jvm.functions.Function3;

import j0.h1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.RowScope;

public final class DialogButtonContent implements Function3 {
    /**
     * Selects the branch: 0 is Open Settings, 1 is Exit, 2 is Retry and 3 is Allow; every other
     * value, negatives included, falls to the default Skip branch.
     */
    public final int kind;

    public DialogButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The arguments arrive as Object, so each branch casts them first; flags that are not an
        // Integer fail the cast before the composer is used.
        switch (this.kind) {
            case 0:
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Bit 0 of the flags and whether bits 0 and 4 equal exactly 16 decide if the text
                // must be redrawn; when not, skipToGroupEnd skips this group and keeps the previous output.
                if (!(composer.shouldExecute((changed & 17) != 16, changed & 1))) {
                    // With flags 16 the check gets false and a clear bit 0, so the composer may
                    // skip; with flags 0 or 17 the first argument is true and the call runs.
                    composer.skipToGroupEnd();
                } else {
                    h1_2.a("Open Settings", null, Colors.WHITE, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                RowScope rowScope2 = (RowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                if (!(composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1))) {
                    composer2.skipToGroupEnd();
                } else {
                    // Differs from kind 0 only in the color argument, which is s_2.b applied to
                    // white and 0.5f rather than plain white.
                    h1_2.a("Exit", null, s_2.b(Colors.WHITE, 0.5f), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 390, 0, 131066);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                RowScope rowScope3 = (RowScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int changed3 = (Integer) changedArg;
                if (!(composer3.shouldExecute((changed3 & 17) != 16, changed3 & 1))) {
                    composer3.skipToGroupEnd();
                } else {
                    // The packed color is passed straight through; the higher flag word and the
                    // lower mask differ from cases 0 and 1 because a weight and font family are
                    // also supplied.
                    h1_2.a("Retry", null, ColorKt.Color(4278255873L), 0L, FontWeight.Companion.getBold(), AppFonts.brandFontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1769862, 0, 130970);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                RowScope rowScope4 = (RowScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int changed4 = (Integer) changedArg;
                if (!(composer4.shouldExecute((changed4 & 17) != 16, changed4 & 1))) {
                    composer4.skipToGroupEnd();
                } else {
                    // Shares the bold weight, brand font family and flag words with Retry; only
                    // the label and the plain white color differ.
                    h1_2.a("Allow", null, Colors.WHITE, 0L, FontWeight.Companion.getBold(), AppFonts.brandFontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer4, 1769862, 0, 130970);
                }
                return kotlin.Unit.INSTANCE;
            default:
                RowScope rowScope5 = (RowScope) scopeArg;
                Composer composer5 = (Composer) composerArg;
                int changed5 = (Integer) changedArg;
                if (!(composer5.shouldExecute((changed5 & 17) != 16, changed5 & 1))) {
                    composer5.skipToGroupEnd();
                } else {
                    // Uses the brand font family but passes no weight, and its color argument
                    // matches the one for Exit.
                    h1_2.a("Skip", null, s_2.b(Colors.WHITE, 0.5f), 0L, null, AppFonts.brandFontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer5, 1573254, 0, 131002);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
