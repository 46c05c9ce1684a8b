/*
 * Click action that first sets the shared state to true when the captured initialValue is false,
 * and then always runs onRun. It never sets the state back to false, so a true state is left as it
 * is.
 */
package app.channel.ui;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

public final class ToggleAndRunAction implements kotlin.jvm.functions.Function0 {
    public final boolean initialValue;
    public final kotlin.jvm.functions.Function0 onRun;
    public final MutableState state;

    public ToggleAndRunAction(boolean initialValue, kotlin.jvm.functions.Function0 onRun, MutableState state) {
        this.initialValue = initialValue;
        this.onRun = onRun;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        kotlin.jvm.functions.Function0 onRun = this.onRun;
        boolean initialValue = this.initialValue;
        // The state is written before onRun is called, so the callback can already read true from
        // it.
        if (!initialValue) {
            Boolean value = Boolean.TRUE;
            state.setValue(value);
        }
        onRun.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
