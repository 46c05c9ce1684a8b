/*
 * Adapts a no-argument callback into composable content: mode 0 shows NoInternetDialog with it,
 * and any other mode shows ScreenContent.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import screens.ScreenContent;

public final class ScopedContentInvoker implements Function2 {

    public final int mode;
    public final Function0 content;

    /**
     * The first argument is ignored; only the mode and the content are kept.
     */
    public ScopedContentInvoker(int unused, int mode, Function0 content) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Composer composerInput = (Composer) composer;
        ((Integer) integer).intValue();
        if (mode == 0) {
            // Each branch derives its changed flags from a fixed value through updateChangedFlags,
            // not from the incoming integer, which is unboxed and discarded.
            int composableFlag = RecomposeScopeImplKt.updateChangedFlags(1);
            network.NoInternetKt.INSTANCE.NoInternetDialog(content, composerInput, composableFlag);
        } else {
            int composableFlag = RecomposeScopeImplKt.updateChangedFlags(7);
            ScreenContent.show(content, composerInput, composableFlag);
        }
        return Unit.INSTANCE;
    }
}
