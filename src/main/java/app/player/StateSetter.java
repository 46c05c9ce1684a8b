/*
 * Writes to one shared MutableState in a way chosen by kind. Kinds 0 and 1 store the argument, 2
 * attaches the player held in the state to a PlayerView argument, 3 stores false, 4 flips the
 * boolean, and any other kind stores true. Every path returns Unit.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import androidx.compose.runtime.MutableState;


public final class StateSetter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MutableState state;

    public StateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MutableState state = this.state;
        switch (i) {
            case 0:
                {
                    PlayerSection section = (PlayerSection) obj;
                    state.setValue(section);
                    return unit;
                }
            case 1:
                {
                    // A null argument is stored as it is.
                    Boolean value = (Boolean) obj;
                    state.setValue(value);
                    return unit;
                }
            case 2:
                {
                    PlayerView view = (PlayerView) obj;
                    // The state value must be an ExoPlayer and the argument a PlayerView, or the
                    // casts throw.
                    view.setPlayer((ExoPlayer) state.getValue());
                    return unit;
                }
            case 3:
                {
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            case 4:
                {
                    // The state must already hold a non-null Boolean, since unboxing null throws
                    // NullPointerException. True becomes false, and false becomes true.
                    state.setValue(!(Boolean) state.getValue());
                    return unit;
                }
            default:
                {
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
        }
    }
}
