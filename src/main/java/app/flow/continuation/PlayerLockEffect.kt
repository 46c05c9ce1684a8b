package app.flow.continuation

import android.content.pm.ActivityInfo
import com.app.hayahay.MainActivity
import kotlinx.coroutines.CoroutineScope
import runtime.ValueHolder

/** Fullscreen orientation: kept while the player is locked, else sensor (auto-rotate) or landscape. */
@Suppress("UNUSED_PARAMETER")
class PlayerLockEffect(
    private val activity: MainActivity,
    private val locked: ValueHolder,
    private val autoRotate: ValueHolder,
    completion: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.requestedOrientation = when {
            locked.value as Boolean -> ActivityInfo.SCREEN_ORIENTATION_LOCKED
            autoRotate.value as Boolean -> ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            else -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }
}
