/*
 * Composable screens and effects in explicit Composer style, each taking a Composer and a changed
 * mask and running its body inside composer.call. The splash shows the app name and calls back
 * after a fixed delay; the maintenance screen covers the window with a title and message; two
 * helpers wrap the library lifecycle and back handlers; ScreenContent.show is an untyped entry to
 * the splash.
 */
package screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.channel.ui.PointerTapHandlers
import com.app.hayahay.data.MaintenanceInfo
import kotlinx.coroutines.delay
import androidx.compose.runtime.Composer
import runtime.call

object ScreensKt {
    /**
     * Splash length in milliseconds; 1_500 means the callback fires 1.5 s after the splash first
     * composes.
     */
    const val SPLASH_MILLIS = 1_500L

    /** The in-app splash: the app name on black, then [onFinished]. */
    fun SplashScreen(onFinished: () -> Unit, composer: Composer, changed: Int) = composer.call {
        // Keyed on Unit, so the delay starts once per entry into composition; if the splash leaves
        // composition first, the coroutine is cancelled and onFinished is not called.
        LaunchedEffect(Unit) {
            delay(SPLASH_MILLIS)
            onFinished()
        }
        Column(Modifier.fillMaxSize().background(Color.Black), Arrangement.Center, Alignment.CenterHorizontally) {
            Text("Hayahay", color = Color.White, fontSize = 36.sp, fontWeight = FontWeight.Bold)
        }
    }

    fun MaintenanceScreen(info: MaintenanceInfo, composer: Composer, changed: Int) = composer.call {
        // Takes all touches, so the home screen under it gets none.
        Column(Modifier.fillMaxSize().background(Color.Black).pointerInput(Unit, PointerTapHandlers.TAP_HANDLER_0).padding(32.dp),
            Arrangement.Center, Alignment.CenterHorizontally) {
            Text(info.title, color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Text(info.message, Modifier.padding(top = 12.dp), color = Color.White.copy(alpha = 0.7f), textAlign = TextAlign.Center)
        }
    }

    /**
     * Runs onEvent each time the lifecycle reaches the given event.
     */
    @Suppress("UNUSED_PARAMETER")
    fun LifecycleEffect(event: Lifecycle.Event, owner: Any?, onEvent: () -> Unit, composer: Composer, changed: Int) =
        composer.call { LifecycleEventEffect(event, onEvent = onEvent) }

    /**
     * The flag is inverted: the handler is enabled, and takes back presses, only while disabled is
     * false.
     */
    fun BackHandlerEffect(disabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) =
        composer.call { BackHandler(!disabled, onBack) }
}

object ScreenContent {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun show(onFinished: Function0<*>, composer: Composer, changed: Int) =
        ScreensKt.SplashScreen(onFinished as () -> Unit, composer, changed)
}
