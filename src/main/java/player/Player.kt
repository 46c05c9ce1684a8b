/*
 * Renders the channel player. VideoPlayerScreen hosts an ExoPlayer PlayerView through AndroidView
 * and keeps the shown player, the view and the scale mode in remembered states that the effects
 * and view callbacks share. It tracks playback errors with a listener tied to the current player.
 * Outside picture-in-picture it stacks PlayerControls, which switch between a locked layer that
 * swallows touches and a normal layer with gestures, a tap handler and settings and lock buttons,
 * plus an error overlay with retry and dismiss. PlayerKt exposes these and a geo-block screen to
 * explicit-Composer callers.
 */
@file:JvmName("PlayerScreen")

package player

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.media.AudioManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.channel.ui.ChannelRetryAction
import app.channel.ui.GameReminderHandler
import app.channel.ui.HideAfterDelay
import app.channel.ui.PointerInputHandler
import app.channel.ui.PointerTapHandlers
import app.coroutine.PlayerViewCallbacks
import app.coroutine.PlayerViewEffect
import app.dimens.LocalDimensionSet
import app.dimens.PlayerDimens
import app.player.ActionButtonContent
import app.player.DeferredLaunchAction
import app.player.FloatValueGetter
import app.player.GestureTarget
import app.player.PlayerUiLambda
import app.player.PointerAwaitHandler
import app.player.SettingsButton
import app.player.VolumeGestureHandler
import app.video.ScaleMode
import com.app.hayahay.data.ChannelViewModel
import i5.DimensionSet
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composer
import runtime.call

object PlayerKt {
    fun GeoBlockedScreen(changed: Int, composer: Composer) = composer.call {
        // Takes all touches, so the home screen under it gets none.
        Box(Modifier.fillMaxSize().background(Color.Black).pointerInput(Unit, PointerTapHandlers.TAP_HANDLER_1).padding(32.dp),
            Alignment.Center) {
            Text("This content is not available in your region.", color = Color.White, textAlign = TextAlign.Center)
        }
    }

    /**
     * The launcher's typed result is handed to onResult as Any?.
     */
    fun <I, O> rememberLauncher(contract: ActivityResultContract<I, O>, onResult: (Any?) -> Unit, composer: Composer, changed: Int) =
        composer.call { rememberLauncherForActivityResult(contract) { onResult(it) } }

    /** Full-screen (or, with [isPip], the bare picture-in-picture) player of the inline channel. */
    @Suppress("UNUSED_PARAMETER")
    fun VideoPlayer(player: ExoPlayer?, viewModel: ChannelViewModel, isPip: Boolean, composer: Composer, changed: Int, defaults: Int) =
        composer.call { VideoPlayerScreen(player, viewModel, isPip) }
}

/**
 * Walks the ContextWrapper chain through baseContext until it meets an Activity; a context that is
 * neither ends the walk with null.
 */
private fun Context.findActivity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.findActivity()

/**
 * The cast is unchecked, so a wrong T shows up only when the returned value is used as that type.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.callback() = this as T

@Composable
private fun VideoPlayerScreen(player: ExoPlayer?, viewModel: ChannelViewModel, isPip: Boolean) {
    val context = LocalContext.current
    // playerState holds the player the view shows, viewState the PlayerView once created, and
    // modeState the scale mode, starting at FIT. All are Any? states passed to the shared callback
    // classes.
    val playerState = remember { mutableStateOf<Any?>(null) }
    val viewState = remember { mutableStateOf<Any?>(null) }
    val modeState = remember { mutableStateOf<Any?>(ScaleMode.FIT) }
    val controlsVisible = remember { mutableStateOf<Any?>(true) }
    val lockHint = remember { mutableStateOf<Any?>(false) }
    val error = remember { mutableStateOf<PlaybackException?>(null) }
    val locked = viewModel.isPlayerLocked.collectAsState().value
    // Reassigned on every recomposition, so the effect keyed on player reads the newest argument
    // through this state.
    val playerArg = remember { mutableStateOf<Any?>(null) }.apply { value = player }
    // The shown player follows the view model's current one (kind 1: copy it when there is one).
    LaunchedEffect(player) { PlayerViewEffect(playerArg, playerState, null, 1).callback<suspend CoroutineScope.() -> Unit>()(this) }
    // Resize mode and subtitle offset follow the scale mode (kind 4).
    LaunchedEffect(modeState.value, viewState.value) {
        PlayerViewEffect(viewState, modeState, null, 4).callback<suspend CoroutineScope.() -> Unit>()(this)
    }
    // Seeds error from the player's existing playerError, so a failure raised before composition
    // still shows, then listens for new ones. A new player first removes the old listener from the
    // old instance.
    DisposableEffect(player) {
        error.value = player?.playerError
        val listener = object : Player.Listener {
            override fun onPlayerError(e: PlaybackException) { error.value = e }
        }
        player?.addListener(listener)
        onDispose { player?.removeListener(listener) }
    }
    // Scale 1, so every size from dims is its base value; children read PlayerDimens(1f) from
    // LocalDimensionSet.
    val dims = DimensionSet(1f)
    CompositionLocalProvider(LocalDimensionSet provides PlayerDimens(1f)) {
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            // AndroidView calls factory once to create the PlayerView, and calls update after
            // creation and again whenever the states it reads change.
            AndroidView(
                factory = PlayerViewCallbacks(modeState, viewState, 1).callback<(Context) -> PlayerView>(),
                modifier = Modifier.fillMaxSize(),
                update = PlayerUiLambda(1, playerState, viewState, modeState).callback<(PlayerView) -> Unit>(),
            )
            // In picture-in-picture only the video is drawn, with no controls and no error
            // overlay.
            if (!isPip) PlayerControls(context, viewModel, player, locked, modeState, controlsVisible, lockHint)
            // Read once, so the null check and the overlay see the same error value.
            val failure = error.value
            if (!isPip && failure != null) {
                // Drawn last in the Box, so it sits over the video and controls at 85% black.
                Column(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.85f)).pointerInput(Unit, PointerAwaitHandler.awaitPrimary),
                    verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("This channel could not be played.", color = Color.White)
                    // Retry goes through ChannelRetryAction with the view model. Dismiss only
                    // clears error, which hides the overlay until the listener reports the next
                    // failure.
                    Button(onClick = ChannelRetryAction(viewModel, 0).callback()) { ButtonLabel(dims, 3) }
                    Button(onClick = { error.value = null }) { ButtonLabel(dims, 5) }
                }
            }
        }
    }
}

/**
 * Draws ActionButtonContent of the given kind inside the button's RowScope, with the current
 * composer and changed 0.
 */
@Composable
private fun RowScope.ButtonLabel(dims: DimensionSet, kind: Int) =
    ActionButtonContent(dims, kind).invoke(this, currentComposer, 0)

@Composable
private fun PlayerControls(
    context: Context, viewModel: ChannelViewModel, player: ExoPlayer?, locked: Boolean,
    modeState: MutableState<Any?>, controlsVisible: MutableState<Any?>, lockHint: MutableState<Any?>,
) {
    // activity is null when no Activity sits in the context chain, and the gesture handler
    // receives it as is.
    val activity = context.findActivity()
    val audioManager = remember { context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    // Both levels start at 0.5. They are handed to VolumeGestureHandler together with
    // activeGesture, levelVisible, hideJob and scope.
    val brightness = remember { mutableFloatStateOf(0.5f) }
    val volume = remember { mutableFloatStateOf(0.5f) }
    val activeGesture = remember { mutableStateOf<Any?>(GestureTarget.NONE) }
    val levelVisible = remember { mutableStateOf<Any?>(false) }
    val hideJob = remember { mutableStateOf<Any?>(null) }
    val scope = rememberCoroutineScope()
    val settingsOpen = remember { mutableStateOf(false) }
    LaunchedEffect(controlsVisible.value) { HideAfterDelay(0, controlsVisible) }
    LaunchedEffect(lockHint.value) { HideAfterDelay(1, lockHint) }
    // Returns early, so none of the gesture handlers or buttons below are composed while locked.
    if (locked) {
        // Locked: no controls, every touch is swallowed; a tap shows the unlock button for a moment.
        Box(Modifier.fillMaxSize().pointerInput(Unit, PointerInputHandler(lockHint, 2))) {
            if (lockHint.value == true) {
                IconButton(onClick = { GameReminderHandler(viewModel, lockHint, lockHint, controlsVisible).invoke(null) }, Modifier.align(Alignment.TopEnd)) {
                    Icon(Icons.Filled.LockOpen, "Unlock", tint = Color.White)
                }
            }
        }
        return
    }
    // Both pointerInput blocks are keyed on Unit, so they start once and keep the objects captured
    // at first composition. The first hands touch events to VolumeGestureHandler, and the second
    // sends taps to PlayerViewCallbacks kind 2 with modeState and controlsVisible.
    Box(
        Modifier.fillMaxSize()
            .pointerInput(Unit, VolumeGestureHandler(activity, context, audioManager, brightness, volume, activeGesture, levelVisible,
                hideJob, scope))
            .pointerInput(Unit) { detectTapGestures(onTap = PlayerViewCallbacks(modeState, controlsVisible, 2).callback()) },
    ) {
        // Any target other than BRIGHTNESS, NONE included, labels and reads the volume level.
        if (levelVisible.value == true) {
            val target = activeGesture.value
            Column(Modifier.align(Alignment.Center).width(160.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(if (target == GestureTarget.BRIGHTNESS) "Brightness" else "Volume", color = Color.White)
                LinearProgressIndicator(progress = FloatValueGetter(if (target == GestureTarget.BRIGHTNESS) brightness else volume, 0)
                    .callback<() -> Float>())
            }
        }
        // Settings only sets settingsOpen; Lock runs PlayerUiLambda kind 2 with the view model and
        // both visibility states.
        if (controlsVisible.value == true) {
            Row(Modifier.align(Alignment.TopEnd)) {
                IconButton(onClick = { settingsOpen.value = true }) { Icon(Icons.Filled.Settings, "Settings", tint = Color.White) }
                IconButton(onClick = { PlayerUiLambda(2, viewModel, lockHint, controlsVisible).invoke(null) }) {
                    Icon(Icons.Filled.Lock, "Lock", tint = Color.White)
                }
            }
        }
        // Composed whether or not the controls row is visible, and told whether settings are open;
        // onClose resets the flag.
        SettingsButton(player, settingsOpen.value, onClose = { settingsOpen.value = false })
    }
}
