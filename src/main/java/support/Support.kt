package support

import android.view.Window
import androidx.core.view.WindowCompat

object WindowSetup {
    fun configure(window: Window, decorFitsSystemWindows: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
