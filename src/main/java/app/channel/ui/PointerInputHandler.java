/*
 * Runs TapGestures.detectTapGestures inside a pointer-input block with a StateSetter built on the
 * shared state; mode 0, 1 and any other value pick StateSetter code 3, 4 and 5.
 */
package app.channel.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.player.StateSetter;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import t.TapGestures;

public final class PointerInputHandler implements PointerInputEventHandler {

    public final int mode;
    public final MutableState state;

    public PointerInputHandler(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        switch (this.mode) {
            case 0:

            {
                Object result = TapGestures.detectTapGestures(pointerScope, new StateSetter(this.state, 3), continuation);
                // When detection suspends, the COROUTINE_SUSPENDED marker must be returned as is
                // so the caller can resume this coroutine later; any other result means detection
                // finished and maps to Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;

            }
            case 1:

            {
                Object result2 = TapGestures.detectTapGestures(pointerScope, new StateSetter(this.state, 4), continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;

            }
           default:

            Object result3 = TapGestures.detectTapGestures(pointerScope, new StateSetter(this.state, 5), continuation);
            return result3 == CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : Unit.INSTANCE;

        }
    }
}
