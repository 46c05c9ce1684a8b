/*
 * Provides the composable bodies for the dialog texts and the geo-block screen from one Function2
 * that takes the Composer and the change flags. DialogComposables builds kinds 0 and 1 through the
 * byte constructor. Kinds 0 and 1 and the default check the flags, then either call h1_2.a with a
 * fixed string or skip the group. Kind 2 always calls GeoBlockedScreen.
 */
package app.coroutine;

import app.theme.AppFonts;

import j0.h1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Each kind is a composable body: 0 and 1 the notification dialog texts, 2 the geo-block screen,
 * any other the background-activity label.
 */
public final class DialogTextContent implements kotlin.jvm.functions.Function2 {
    public final int kind;

    // Always selects the composable content of case 2, whatever is passed.
    public DialogTextContent(int ignoredKind) {
        this.kind = 2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Only bits 0 and 1 matter here. Flags 2 give 2 with bit 0 clear, so the composer
                // may skip; flags 0, 1 or 3 make the first argument true and the call runs.
                int changed = (Integer) changedArg;
                // Redraws only when the flags ask for it; otherwise skipToGroupEnd skips the group so the last
                // output stays.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    h1_2.a("Notifications Required", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    h1_2.a("PlayHub requires notifications to keep you updated on live games and important announcements. Please enable notifications to continue.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Passes updateChangedFlags(1) instead of the received flags, so the screen gets
                // the same flags on every call whatever the caller sent.
                player.PlayerKt.INSTANCE.GeoBlockedScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.text.font.FontFamily fontFamily = AppFonts.brandFontFamily;
                    h1_2.a("Allow background activity", null, 0L, 0L, FontWeight.Companion.getBold(), fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1769478, 0, 130974);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Stores the kind as given; the byte only sets this signature apart from the one-argument
     * constructor, which pins the kind to 2.
     */
    public DialogTextContent(int kind, byte unused) {
        this.kind = kind;
    }
}
