/*
 * Dispatches by kind to the view model or the activity; every kind other than 6, 7 and 8 falls
 * through to hiding the status and navigation bars.
 */
package androidx.lifecycle

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.app.hayahay.MainActivity

/** The main screen's activity callbacks: 6 retry loading, 7 exit, 8 stop inline playback, 9 hide the system bars. */
class MainActivityCallback(private val activity: MainActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> activity.viewModel.retry()
            7 -> activity.finish()
            8 -> activity.viewModel.closeInlinePlayer()
            else -> WindowCompat.getInsetsController(activity.window, activity.window.decorView).run {
                // Swiping from an edge shows the bars only for a while before they hide again.
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsetsCompat.Type.systemBars())
            }
        }
    }
}
