/*
 * Starts drag handling: when pointer input begins, it assembles a DragGestureBlock from helper
 * objects that share the same brightness and volume levels, gesture state, indicator visibility
 * and hideJob holder, then runs it in the pointer input scope through ScopeRunner. The handler
 * only stores references and builds fresh helpers on each invoke.
 */
package app.player;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import foundation.DragGestureBlock;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import scopes.ScopeRunner;

public final class VolumeGestureHandler implements PointerInputEventHandler {

    public final Activity activity;
    public final Context context;
    public final AudioManager audioManager;
    public final MutableFloatState brightnessLevel;
    public final MutableFloatState volumeLevel;
    public final MutableState activeGesture;
    public final MutableState indicatorVisible;
    public final MutableState hideJob;
    /**
     * Coroutine scope in which the deferred actions launch their jobs, kept apart from the pointer
     * input scope that invoke receives.
     */
    public final CoroutineScope scope;

    public VolumeGestureHandler(Activity activity, Context context, AudioManager audioManager,
            MutableFloatState brightnessLevel, MutableFloatState volumeLevel,
            MutableState activeGesture, MutableState indicatorVisible, MutableState hideJob, CoroutineScope scope) {
        this.activity = activity;
        this.context = context;
        this.audioManager = audioManager;
        this.brightnessLevel = brightnessLevel;
        this.volumeLevel = volumeLevel;
        this.activeGesture = activeGesture;
        this.indicatorVisible = indicatorVisible;
        this.hideJob = hideJob;
        this.scope = scope;
    }

    /**
     * The PointerInputScope parameter shadows the scope field: GestureAwaiter gets the pointer
     * input scope, while the deferred actions get the stored CoroutineScope through
     * VolumeGestureHandler.this.
     */
    @Override
    public final Object invoke(PointerInputScope scope, Continuation cont) {
        // The two DeferredLaunchAction instances differ only by mode 0 and 1, and both write their
        // job into hideJob.
        Object result = ScopeRunner.runIn(scope,
                new DragGestureBlock(
                        new GestureAwaiter(scope, activity, context, audioManager,
                                brightnessLevel, volumeLevel,
                                activeGesture, indicatorVisible, hideJob, 0),
                        new VolumeGestureHandler2(activity, audioManager, activeGesture, brightnessLevel, volumeLevel),
                        new DeferredLaunchAction(VolumeGestureHandler.this.scope, indicatorVisible, activeGesture, hideJob, 0),
                        new DeferredLaunchAction(VolumeGestureHandler.this.scope, indicatorVisible, activeGesture, hideJob, 1),
                        null),
                cont);
        // Any result other than the suspension marker becomes Unit, and the check on the return
        // line then passes either value through unchanged.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            result = Unit.INSTANCE;
        }
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
