/*
 * Supplies eight shared pointer-input handlers. Each one waits inside the pointer event scope,
 * running a MainPassLambda chosen by its variant. A handler holds nothing but its final variant,
 * so the static instances can be reused wherever they are attached.
 */
package app.channel.ui;

import app.coroutine.MainPassLambda;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerTapHandlers implements PointerInputEventHandler {
    public static final PointerTapHandlers TAP_HANDLER_0 = new PointerTapHandlers(0);
    public static final PointerTapHandlers TAP_HANDLER_1 = new PointerTapHandlers(1);
    public static final PointerTapHandlers TAP_HANDLER_2 = new PointerTapHandlers(2);
    public static final PointerTapHandlers TAP_HANDLER_3 = new PointerTapHandlers(3);
    public static final PointerTapHandlers TAP_HANDLER_4 = new PointerTapHandlers(4);
    public static final PointerTapHandlers TAP_HANDLER_5 = new PointerTapHandlers(5);
    public static final PointerTapHandlers TAP_HANDLER_6 = new PointerTapHandlers(6);
    public static final PointerTapHandlers TAP_HANDLER_7 = new PointerTapHandlers(7);

    public final int variant;

    public PointerTapHandlers(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        int lambdaId;

        // Variants 0 through 6 map to lambda ids 5 through 11 by adding 5, so TAP_HANDLER_3 gets
        // 8; variant 7 and any other value get 12.
        switch (this.variant) {
            case 0:
                lambdaId = 5;
                break;
            case 1:
                lambdaId = 6;
                break;
            case 2:
                lambdaId = 7;
                break;
            case 3:
                lambdaId = 8;
                break;
            case 4:
                lambdaId = 9;
                break;
            case 5:
                lambdaId = 10;
                break;
            case 6:
                lambdaId = 11;
                break;
            default:
                lambdaId = 12;
                break;
        }
        Object result = pointerScope.awaitPointerEventScope(new MainPassLambda(lambdaId), continuation);
        // COROUTINE_SUSPENDED is passed back untouched so the caller suspends; any finished result
        // is replaced by Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
}
