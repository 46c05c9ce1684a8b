package app.player;

import async.Launcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Launches a gesture job on the given scope and stores the resulting task in jobState, replacing
 * any earlier value.
 */
public final class DeferredLaunchAction implements Function0 {

    public final int mode;
    public final CoroutineScope scope;
    public final MutableState sourceState;
    public final MutableState targetState;
    public final MutableState jobState;

    public DeferredLaunchAction(CoroutineScope scope, MutableState sourceState, MutableState targetState, MutableState jobState, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.sourceState = sourceState;
        this.targetState = targetState;
        this.jobState = jobState;
    }

    @Override
    public final Object invoke() {
        if (mode == 0) {
            GestureJobBody body = new GestureJobBody(sourceState, targetState, null, 0);
            // The mode is forwarded to GestureJobBody, which decides what the job does.
            Job job = Launcher.launch(scope, null, body, 3);
            jobState.setValue(job);
        } else {
            GestureJobBody body = new GestureJobBody(sourceState, targetState, null, 1);
            Job job = Launcher.launch(scope, null, body, 3);
            jobState.setValue(job);
        }
        return Unit.INSTANCE;
    }
}
