package app.player;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.coroutine.SuspendLambda;

import base.UnitValue;
import coroutines.SuspendHandle;
import intrinsics.SuspendMarker;
import pointer.PointerInputSession;
import pointer.PointerScope;

/**
 * One handler shared per mode; the four static instances differ only in the lambda id passed to
 * awaitEventScope.
 */
public final class PointerAwaitHandler implements PointerInputEventHandler {

    public final int mode;
    public static final PointerAwaitHandler awaitPrimary = new PointerAwaitHandler(0);
    public static final PointerAwaitHandler awaitSecondary = new PointerAwaitHandler(1);
    public static final PointerAwaitHandler awaitTertiary = new PointerAwaitHandler(2);
    public static final PointerAwaitHandler awaitQuaternary = new PointerAwaitHandler(3);

    public PointerAwaitHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(PointerScope scope, SuspendHandle cont) {
        switch (mode) {
            case 0: {
                // awaitPrimary
                SuspendLambda lambda = new SuspendLambda(1, null);
                Object result = ((PointerInputSession) scope).awaitEventScope(lambda, cont);
                // A suspended result is passed through to the caller; any completed value is
                // replaced by Unit.
                if (result != SuspendMarker.COROUTINE_SUSPENDED) {
                    result = UnitValue.INSTANCE;
                }
                return result;
            }
            case 1: {
                // awaitSecondary
                SuspendLambda lambda = new SuspendLambda(2, null);
                Object result = ((PointerInputSession) scope).awaitEventScope(lambda, cont);
                if (result != SuspendMarker.COROUTINE_SUSPENDED) {
                    result = UnitValue.INSTANCE;
                }
                return result;
            }
            case 2: {
                // awaitTertiary
                SuspendLambda lambda = new SuspendLambda(3, null);
                Object result = ((PointerInputSession) scope).awaitEventScope(lambda, cont);
                if (result != SuspendMarker.COROUTINE_SUSPENDED) {
                    result = UnitValue.INSTANCE;
                }
                return result;
            }
            default: {
                // awaitQuaternary (mode 3)
                SuspendLambda lambda = new SuspendLambda(4, null);
                Object result = ((PointerInputSession) scope).awaitEventScope(lambda, cont);
                if (result != SuspendMarker.COROUTINE_SUSPENDED) {
                    result = UnitValue.INSTANCE;
                }
                return result;
            }
        }
    }
}
