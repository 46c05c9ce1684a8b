/*
 * Supplies pointer-input handlers that each run one MainPassLambda variant inside
 * awaitPointerEventScope, choosing the variant by the mode fixed at construction. The four static
 * instances cover modes 0 to 3, and any caller can share them because their only state is the
 * final mode field.
 */
package app.player;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.coroutine.MainPassLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerAwaitHandler implements PointerInputEventHandler {

    public final int mode;
    /**
     * Mode n builds MainPassLambda(n + 1), so these instances run lambda variants 1 to 4.
     */
    public static final PointerAwaitHandler awaitPrimary = new PointerAwaitHandler(0);
    public static final PointerAwaitHandler awaitSecondary = new PointerAwaitHandler(1);
    public static final PointerAwaitHandler awaitTertiary = new PointerAwaitHandler(2);
    public static final PointerAwaitHandler awaitQuaternary = new PointerAwaitHandler(3);

    public PointerAwaitHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation cont) {
        switch (mode) {
            case 0: {
                // awaitPrimary
                MainPassLambda lambda = new MainPassLambda(1);
                // The suspension marker is returned unchanged when the wait suspends, so the
                // coroutine machinery resumes later; any other result is replaced with Unit.
                Object result = scope.awaitPointerEventScope(lambda, cont);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 1: {
                // awaitSecondary
                MainPassLambda lambda = new MainPassLambda(2);
                Object result = scope.awaitPointerEventScope(lambda, cont);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 2: {
                // awaitTertiary
                MainPassLambda lambda = new MainPassLambda(3);
                Object result = scope.awaitPointerEventScope(lambda, cont);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Any mode other than 0, 1 or 2 lands here, so a handler built with an out-of-range
            // mode behaves like awaitQuaternary.
            default: {
                // awaitQuaternary (mode 3)
                MainPassLambda lambda = new MainPassLambda(4);
                Object result = scope.awaitPointerEventScope(lambda, cont);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}
