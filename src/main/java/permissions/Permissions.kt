/*
 * Runs as a suspend effect body that may launch the notification permission request; completion
 * and kind are unused.
 */
package permissions

import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

/** Asks for POST_NOTIFICATIONS once when it is not granted (API 33+). */
@Suppress("UNUSED_PARAMETER")
class PermissionRequestEffect(
    private val launcher: ActivityResultLauncher<String>,
    private val granted: MutableState<Any?>,
    completion: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // granted.value must hold a Boolean or the cast throws. Below SDK 33 nothing is launched,
        // since POST_NOTIFICATIONS exists only from API 33.
        if (!(granted.value as Boolean) && Build.VERSION.SDK_INT >= 33) {
            launcher.launch("android.permission.POST_NOTIFICATIONS")
        }
    }
}
