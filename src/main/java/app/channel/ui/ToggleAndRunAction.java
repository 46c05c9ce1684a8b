package app.channel.ui;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

/**
 * Runs onRun after marking the shared state true, unless the initial value was already true.
 */
public final class ToggleAndRunAction implements f8.a_2 {
    public final boolean initialValue;
    public final f8.a_2 onRun;
    public final MutableState state;

    public ToggleAndRunAction(boolean initialValue, f8.a_2 onRun, MutableState state) {
        this.initialValue = initialValue;
        this.onRun = onRun;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        f8.a_2 onRun = this.onRun;
        boolean initialValue = this.initialValue;
        // State is only ever set to true here, never back to false, so repeated taps leave it
        // true.
        if (!initialValue) {
            Boolean value = Boolean.TRUE;
            state.setValue(value);
        }
        onRun.invoke();
        return s7.m_2.a;
    }
}
