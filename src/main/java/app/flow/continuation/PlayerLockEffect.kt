/*
 * Sets the activity's requested orientation from the lock and auto-rotate states each time the
 * effect runs; the scope is not used.
 */
package app.flow.continuation

import android.content.pm.ActivityInfo
import androidx.compose.runtime.MutableState
import com.app.hayahay.MainActivity
import kotlinx.coroutines.CoroutineScope

/** Fullscreen orientation: kept while the player is locked, else sensor (auto-rotate) or landscape. */
@Suppress("UNUSED_PARAMETER")
class PlayerLockEffect(
    private val activity: MainActivity,
    private val locked: MutableState<Any?>,
    private val autoRotate: MutableState<Any?>,
    completion: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The lock is checked first, so a locked player keeps its current orientation even while
        // auto-rotate is on.
        activity.requestedOrientation = when {
            locked.value as Boolean -> ActivityInfo.SCREEN_ORIENTATION_LOCKED
            autoRotate.value as Boolean -> ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            else -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }
}
