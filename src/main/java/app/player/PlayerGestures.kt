/*
 * Handles the player's swipe gestures and draws track list rows. At a swipe's start,
 * GestureAwaiter picks brightness or volume from the side touched, loads the current level,
 * cancels any pending hide job and shows the indicator. GestureJobBody, run after the swipe, waits
 * a second, then hides the indicator and clears the active gesture. The shared MutableStates tie
 * the two together.
 */
package app.player

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.provider.Settings
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import i5.DimensionSet
import runtime.call
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Start of a vertical swipe: the left half adjusts brightness, the right half the music volume. */
@Suppress("UNUSED_PARAMETER")
class GestureAwaiter(
    private val scope: PointerInputScope, private val activity: Activity?, private val context: Context,
    private val audioManager: AudioManager, private val brightness: MutableFloatState, private val volume: MutableFloatState,
    private val activeGesture: MutableState<Any?>, private val indicatorVisible: MutableState<Any?>,
    private val hideJob: MutableState<Any?>, kind: Int,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // Integer division sets the split: on a 1080-pixel-wide area, touches with x below 540
        // adjust brightness.
        val target = if (offset.x < scope.size.width / 2) GestureTarget.BRIGHTNESS else GestureTarget.VOLUME
        if (target == GestureTarget.BRIGHTNESS) {
            // A window brightness below zero, or no activity at all, means there is no override,
            // so the system setting is read instead.
            val window = activity?.window?.attributes?.screenBrightness ?: -1f
            // The system value runs from 0 to 255, with 128 used if it is unset, giving 128 / 255
            // ≈ 0.5.
            brightness.floatValue = if (window >= 0f) window
                else Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128) / 255f
        } else {
            // Current over maximum music volume; for example, 7 of 15 gives about 0.47.
            volume.floatValue = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() /
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        }
        (hideJob.value as Job?)?.cancel()
        // Because any earlier hide job is cancelled just above, the indicator shown here cannot be
        // hidden by a previous swipe's delay.
        indicatorVisible.value = true
        activeGesture.value = target
    }
}

/** After a swipe ends (kind 0) or is cancelled (kind 1): hides the level indicator after a delay. */
@Suppress("UNUSED_PARAMETER")
class GestureJobBody(
    private val indicatorVisible: MutableState<Any?>, private val activeGesture: MutableState<Any?>,
    continuation: Continuation<*>?, kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so cancelling the job during the wait leaves the indicator
        // showing.
        delay(1000)
        indicatorVisible.value = false
        activeGesture.value = GestureTarget.NONE
    }
}

/** One row of a track list page: the option's label, bold when selected; a tap selects it. */
class ListItemContent(private val items: List<*>, private val dims: DimensionSet, private val onSelect: (Any?) -> Any?) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composer.call {
        val option = items[index] as TrackOption
        // Row height is 40 × dims.scale dp, for example 60 dp at scale 1.5; a tap runs a
        // ConnectionTask built from onSelect and the option.
        Row(Modifier.fillMaxWidth().height((40 * dims.scale).dp).clickable(onClick = ConnectionTask(onSelect, option) as () -> Unit),
            verticalAlignment = Alignment.CenterVertically) {
            Text(option.label, color = if (option.isSelected) Color.White else Color.White.copy(alpha = 0.7f),
                fontWeight = if (option.isSelected) FontWeight.Bold else FontWeight.Normal, maxLines = 1)
        }
    }
}
