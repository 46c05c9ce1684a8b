package app.channel.ui;

import kotlin.Unit;

import m0.c1_2;

/**
 * Closes one dialog state and moves on to the next one.
 */
public final class ResetFlagsAction implements f8.a_2 {

    public final int mode;

    public final c1_2 dismissState;
    public final c1_2 nextState;

    public ResetFlagsAction(c1_2 dismissState, c1_2 nextState, int mode) {
        this.mode = mode;
        this.dismissState = dismissState;
        this.nextState = nextState;
    }

    @Override
    public final Object invoke() {
        // Modes 0 to 4 all set nextState to true; any other mode clears nextState to null instead.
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
                // Null, not false: nextState here is a nullable holder rather than a flag.
                this.nextState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
