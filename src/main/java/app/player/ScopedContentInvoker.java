package app.player;

import base.UnitValue;
import f8.ActionCallback;
import f8.PairCallback;
import runtime.ChangeFlags;
import androidx.compose.runtime.Composer;
import screens.ScreenContent;
import support.Common;

/**
 * Runs the wrapped content in one of two hosts chosen by mode; the first constructor argument is
 * ignored.
 */
public final class ScopedContentInvoker implements PairCallback {

    public final int mode;
    public final ActionCallback content;

    public ScopedContentInvoker(int unused, int mode, ActionCallback content) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Composer composerInput = (Composer) composer;
        ((Integer) integer).intValue();
        if (mode == 0) {
            int composableFlag = ChangeFlags.update(1);
            network.NoInternetKt.INSTANCE.NoInternetDialog((kotlin.jvm.functions.Function0) content, composerInput, composableFlag);
        } else {
            int composableFlag = ChangeFlags.update(7);
            ScreenContent.show(content, composerInput, composableFlag);
        }
        return UnitValue.INSTANCE;
    }
}
