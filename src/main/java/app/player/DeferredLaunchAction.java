/*
 * Bundles the three shared states and a coroutine scope so that a gesture callback can start a
 * GestureJobBody without arguments; the job handle ends up in hideJob, where other holders of the
 * same state can reach it.
 */
package app.player;

import coroutines.Builders;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Launches a gesture job on the given scope and stores the resulting task in hideJob, replacing
 * any earlier value.
 */
public final class DeferredLaunchAction implements Function0 {

    public final int mode;
    public final CoroutineScope scope;
    public final MutableState indicatorVisible;
    public final MutableState activeGesture;
    public final MutableState hideJob;

    public DeferredLaunchAction(CoroutineScope scope, MutableState indicatorVisible, MutableState activeGesture, MutableState hideJob, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.indicatorVisible = indicatorVisible;
        this.activeGesture = activeGesture;
        this.hideJob = hideJob;
    }

    @Override
    public final Object invoke() {
        // Mode 0 passes 0 to GestureJobBody and any other mode passes 1, so modes above 1 act like
        // 1.
        if (mode == 0) {
            GestureJobBody body = new GestureJobBody(indicatorVisible, activeGesture, null, 0);
            Job job = Builders.launch(scope, null, body, 3);
            // Only the reference is replaced here; this method does not cancel a job stored
            // earlier.
            hideJob.setValue(job);
        } else {
            GestureJobBody body = new GestureJobBody(indicatorVisible, activeGesture, null, 1);
            Job job = Builders.launch(scope, null, body, 3);
            hideJob.setValue(job);
        }
        return Unit.INSTANCE;
    }
}
