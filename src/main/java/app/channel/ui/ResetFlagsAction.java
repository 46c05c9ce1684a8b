/*
 * Clears one state flag and sets or resets a second: every call sets dismissState to false, then
 * modes 0 to 4 set nextState to true, while any other mode sets nextState to null.
 */
package app.channel.ui;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class ResetFlagsAction implements kotlin.jvm.functions.Function0 {

    public final int mode;

    public final MutableState dismissState;
    public final MutableState nextState;

    /**
     * mode is stored as given; the values 0 through 4 all behave alike.
     */
    public ResetFlagsAction(MutableState dismissState, MutableState nextState, int mode) {
        this.mode = mode;
        this.dismissState = dismissState;
        this.nextState = nextState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.dismissState.setValue(Boolean.FALSE);
                this.nextState.setValue(Boolean.TRUE);
                break;
            case 1:
                this.dismissState.setValue(Boolean.FALSE);
                this.nextState.setValue(Boolean.TRUE);
                break;
            case 2:
                this.dismissState.setValue(Boolean.FALSE);
                this.nextState.setValue(Boolean.TRUE);
                break;
            case 3:
                this.dismissState.setValue(Boolean.FALSE);
                this.nextState.setValue(Boolean.TRUE);
                break;
            case 4:
                this.dismissState.setValue(Boolean.FALSE);
                this.nextState.setValue(Boolean.TRUE);
                break;
            
            default:
                this.dismissState.setValue(Boolean.FALSE);
                // Only this branch stores null in nextState rather than a Boolean, so readers of
                // that state must allow null.
                this.nextState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
