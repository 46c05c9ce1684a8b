/*
 * Runs as a no-argument callback that writes one value into the MutableState it was given, with
 * the kind fixed at construction picking that value. Kinds 1 to 3 store PlayerSection.MAIN, 9 and
 * 11 invert the current Boolean, and 10, 13 and 14 store TRUE. Every other kind, including values
 * above 14 or below 0, stores FALSE. Each call returns Unit and touches no other state.
 */
package app.coroutine;

import com.app.hayahay.MainActivity;

import app.player.PlayerSection;

import androidx.compose.runtime.MutableState;

public final class DialogStateSetter implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * The state must suit the kind: it holds a PlayerSection for kinds 1 to 3 and a Boolean
     * otherwise.
     */
    public final MutableState state;

    public DialogStateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        PlayerSection playerSection = PlayerSection.MAIN;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MutableState state = this.state;
        switch (kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                state.setValue(playerSection);
                return unit;
            case 2:
                state.setValue(playerSection);
                return unit;
            case 3:
                state.setValue(playerSection);
                return unit;
            case 4:
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                state.setValue(Boolean.FALSE);
                return unit;
            case 6:
                state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                state.setValue(Boolean.FALSE);
                return unit;
            case 8:
                state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                // Reads before writing, so the state must already hold a Boolean. A null value
                // makes the unboxing throw, and any other type fails the cast; false becomes true
                // and true becomes false.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 10:
                state.setValue(Boolean.TRUE);
                return unit;
            case 11:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 12:
                state.setValue(Boolean.FALSE);
                return unit;
            case 13:
                state.setValue(Boolean.TRUE);
                return unit;
            case 14:
                state.setValue(Boolean.TRUE);
                return unit;
            default:
                state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
