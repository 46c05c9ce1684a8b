package app.coroutine;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import r1.j0_2;
import r1.x_2;

/**
 * A stateless singleton. Each pointer scope runs a fresh PointerEventLoop.
 */
public final class PassThroughPointerHandler implements PointerInputEventHandler {
    public static final PassThroughPointerHandler INSTANCE = new PassThroughPointerHandler();

    @Override
    public final Object invoke(x_2 scope, w7.c_2 continuation) {
        PointerEventLoop loop = new PointerEventLoop(0, null);
        Object result = ((j0_2) scope).E0(loop, continuation);
        // A suspension marker is passed up unchanged so the caller suspends; any other result
        // completes with unit.
        if (result == x7.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return s7.m_2.a;
    }
}
