package app.coroutine;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.ui.input.pointer.PointerInputScope;

/**
 * Absorbs every touch on the overlay it is set on: a stateless singleton whose pointer scopes each
 * await pointer events for good in a fresh MainPassLambda.
 */
public final class TouchBlockingPointerHandler implements PointerInputEventHandler {
    /**
     * It holds no state, so one shared instance serves every overlay.
     */
    public static final TouchBlockingPointerHandler INSTANCE = new TouchBlockingPointerHandler();

    @Override
    public final Object invoke(PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        // A new loop object per call, so pointer scopes share nothing through the singleton.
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
