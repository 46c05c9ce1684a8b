/*
 * Wraps float animation helpers: animateFloatAsState for explicit-Composer callers, tween and
 * spring specs, and animateTo on an AnimationState.
 */
package q

import androidx.compose.animation.core.animateTo
import runtime.call

object f_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(target: Float, spec: androidx.compose.animation.core.AnimationSpec<Float>, label: String,
        composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.call { androidx.compose.animation.core.animateFloatAsState(target, spec, label = label) }
}

object d_2 {
    /**
     * easing is ignored, so the tween runs for duration milliseconds with its default easing.
     */
    @Suppress("UNUSED_PARAMETER")
    fun n(duration: Int, defaults: Int, easing: Any?) = androidx.compose.animation.core.tween<Float>(duration)
    /**
     * Stiffness is fixed at 400 with the default damping; threshold sets when the spring counts as
     * settled.
     */
    @Suppress("UNUSED_PARAMETER")
    fun m(defaults: Int, threshold: Float) = androidx.compose.animation.core.spring(stiffness = 400f, visibilityThreshold = threshold)
    /**
     * sequential goes to animateTo's sequentialAnimation parameter.
     */
    suspend fun e(state: androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D>,
        target: Float, spec: androidx.compose.animation.core.AnimationSpec<Float>, sequential: Boolean) =
        state.animateTo(target, spec, sequential)
}

/** An animated value read as get() (State.value of an animateFloat). */
fun interface Provider {
    fun get(): Any?
}
