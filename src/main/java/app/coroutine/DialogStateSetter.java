package app.coroutine;

import com.app.hayahay.MainActivity;

import app.player.PlayerSection;

import androidx.compose.runtime.MutableState;

/**
 * Most kinds set the shared state to a fixed value; kinds 9 and 11 flip the current boolean and
 * need it to already hold a Boolean.
 */
public final class DialogStateSetter implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState screenState;

    public DialogStateSetter(MutableState screenState, int kind) {
        this.kind = kind;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Kinds 1 to 3 move the state to the main player section.
        PlayerSection playerSection = PlayerSection.MAIN;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MutableState valueHolder = this.screenState;
        switch (kind) {
            case 0:
                valueHolder.setValue(Boolean.FALSE);
                return unit;
            case 1:
                valueHolder.setValue(playerSection);
                return unit;
            case 2:
                valueHolder.setValue(playerSection);
                return unit;
            case 3:
                valueHolder.setValue(playerSection);
                return unit;
            case 4:
                valueHolder.setValue(Boolean.FALSE);
                return unit;
            case 5:
                valueHolder.setValue(Boolean.FALSE);
                return unit;
            case 6:
                valueHolder.setValue(Boolean.FALSE);
                return unit;
            case 7:
                valueHolder.setValue(Boolean.FALSE);
                return unit;
            case 8:
                valueHolder.setValue(Boolean.FALSE);
                return unit;
            case 9:
                valueHolder.setValue(Boolean.valueOf(!((Boolean) valueHolder.getValue()).booleanValue()));
                return unit;
            case 10:
                valueHolder.setValue(Boolean.TRUE);
                return unit;
            case 11:
                valueHolder.setValue(Boolean.valueOf(!((Boolean) valueHolder.getValue()).booleanValue()));
                return unit;
            case 12:
                valueHolder.setValue(Boolean.FALSE);
                return unit;
            case 13:
                valueHolder.setValue(Boolean.TRUE);
                return unit;
            case 14:
                valueHolder.setValue(Boolean.TRUE);
                return unit;
            default:
                valueHolder.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
