package player

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.app.hayahay.data.ChannelViewModel
import functions.ValueCallback
import runtime.Composer
import runtime.call

object PlayerKt {
    fun GeoBlockedScreen(changed: Int, composer: Composer) = composer.call {
        Box(Modifier.fillMaxSize().background(Color.Black).padding(32.dp), Alignment.Center) {
            Text("This content is not available in your region.", color = Color.White, textAlign = TextAlign.Center)
        }
    }

    fun <I, O> rememberLauncher(contract: ActivityResultContract<I, O>, onResult: ValueCallback, composer: Composer, changed: Int) =
        composer.call { rememberLauncherForActivityResult(contract) { onResult(it) } }

    /** Full-screen (or picture-in-picture) player of the inline channel. */
    @Suppress("UNUSED_PARAMETER")
    fun VideoPlayer(player: ExoPlayer?, viewModel: ChannelViewModel, isPip: Boolean, composer: Composer, changed: Int, defaults: Int) =
        composer.call {
            AndroidView({ PlayerView(it).apply { useController = false } }, Modifier.fillMaxSize().background(Color.Black)) {
                it.player = player
            }
        }
}
