package app.coroutine;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.ui.input.pointer.PointerInputScope;

/**
 * A stateless singleton. Each pointer scope runs a fresh PointerEventLoop.
 */
public final class PassThroughPointerHandler implements PointerInputEventHandler {
    public static final PassThroughPointerHandler INSTANCE = new PassThroughPointerHandler();

    @Override
    public final Object invoke(PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        MainPassLambda loop = new MainPassLambda(0);
        Object result = scope.awaitPointerEventScope(loop, continuation);
        // A suspension marker is passed up unchanged so the caller suspends; any other result
        // completes with unit.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
