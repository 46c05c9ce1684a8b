/*
 * Builds the main activity's Compose UI directly against the Composer, with one mode per
 * composable lambda. Mode 0 wraps a mode 1 instance in the app theme. Mode 1 remembers the splash,
 * notification-permission and dialog states and requests the permission, then shows either the
 * permission dialog or a root box whose content comes from the view model's collected flows. Mode
 * 2 builds the dialog's exit button. Every remembered value follows one pattern: read the slot,
 * rebuild it when it is Composer.Empty or a dependency changed, then write it back. Slot reads and
 * writes must therefore happen in the same order on every pass. Inside the box, overlays are
 * emitted after the main content in a fixed order, so later ones are drawn above earlier ones.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.coroutine

import android.app.UiModeManager
import android.content.res.Configuration
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MainActivityCallback
import androidx.media3.exoplayer.ExoPlayer
import app.flow.continuation.PlayerLockEffect
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import com.app.hayahay.MainActivity
import com.app.hayahay.data.MaintenanceInfo
import com.app.hayahay.data.UpdateInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import home.HomeKt
import androidx.compose.ui.input.pointer.pointerInput
import lambdas.ComposableLambdas
import material.Dialogs
import material.TextDisplay
import network.NoInternetKt
import androidx.compose.ui.node.ComposeUiNode
import permissions.PermissionRequestEffect
import androidx.compose.ui.platform.LocalConfiguration
import player.PlayerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import runtime.LaunchedEffectJob
import runtime.RuntimeKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import screens.ScreensKt
import androidx.compose.ui.text.style.TextAlign
import theme.ThemeKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import update.UpdateDialogKt

/**
 * Composable composer of [MainActivity]: [mode] 0 is the themed root, 1 the main screen and
 * every other value the dismiss button of the notification permission dialog.
 */
class MainScreenContent(@JvmField val activity: MainActivity, @JvmField val mode: Int) : (Any?, Any?) -> Any? {
  /**
   * Every mode returns Unit. All output goes into the Composer passed as p1, and p2 carries the
   * changed bit flags that decide whether the body may be skipped.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val empty = Composer.Empty
    when (mode) {
      0 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        // Bit 0 of changed forces composition; when bits 0–1 equal 2, nothing changed and the parent
        // allows skipping, so the whole body is skipped.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // The theme's content is a remembered mode 1 instance, so the main screen composes as a
          // child of the theme.
          ThemeKt.AppTheme(ComposableLambdas.rememberLambda(1026132790, MainScreenContent(activity, 1), composer), composer, 6)
        } else composer.skipToGroupEnd()
      }
      1 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        // Uses the same skip rule as mode 0. When skipped, none of the remembered states below are
        // read or written on that pass.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // Splash starts visible and is cleared only through the SplashScreen finish callback
          // further down. Remembering it keeps that flag across recompositions.
          var splash = composer.rememberedValue()
          if (splash === empty) {
            splash = mutableStateOf(true)
            composer.updateRememberedValue(splash)
          }
          val splashVisible = splash as MutableState<Any?>
          var granted = composer.rememberedValue()
          if (granted === empty) {
            // Below API 33 notifications need no runtime permission, so the state starts as
            // granted. Otherwise it starts from the current grant, where 0 is
            // PackageManager.PERMISSION_GRANTED.
            granted = mutableStateOf(Build.VERSION.SDK_INT < 33
                || activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0)
            composer.updateRememberedValue(granted)
          }
          val notificationsGranted = granted as MutableState<Any?>
          var dialog = composer.rememberedValue()
          if (dialog === empty) {
            dialog = mutableStateOf(false)
            composer.updateRememberedValue(dialog)
          }
          val permissionDialogVisible = dialog as MutableState<Any?>
          val contract = ActivityResultContracts.RequestPermission()
          var onResult = composer.rememberedValue()
          if (onResult === empty) {
            // The launcher result callback is created once and holds both the granted state and
            // the dialog state, so a result can update either.
            onResult = PlayerViewCallbacks(notificationsGranted, permissionDialogVisible, 0)
            composer.updateRememberedValue(onResult)
          }
          val launcher = PlayerKt.rememberLauncher(contract, onResult as (Any?) -> Unit, composer, 48)
          val launcherChanged = composer.changedInstance(launcher)
          var request = composer.rememberedValue()
          // The request effect is rebuilt whenever the launcher instance changes, so it never
          // keeps an old launcher. It is started with Unit as its key.
          if (launcherChanged || request === empty) {
            request = PermissionRequestEffect(launcher, notificationsGranted, null, 1)
            composer.updateRememberedValue(request)
          }
          RuntimeKt.launchedEffect(request as (Any?, Any?) -> Any?, Unit, composer)
          // While the permission dialog is visible, only the dialog is emitted. The whole screen
          // below lives in the other branch.
          if (permissionDialogVisible.value as Boolean) {
            composer.startReplaceGroup(-2053864557)
            val containerColor = Color(4279900698L)
            val white = Color.White
            val dimmedWhite = white.copy(alpha = 0.7f)
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
              // The dismiss lambda is an empty block remembered once. Of the lambdas built here,
              // only the first button lambda receives permissionDialogVisible.
              dismiss = {}
              composer.updateRememberedValue(dismiss)
            }
            Dialogs.alertDialog(dismiss as () -> Unit,
                ComposableLambdas.rememberLambda(26672329, MainScreenLambda(activity, permissionDialogVisible, 0), composer), null,
                ComposableLambdas.rememberLambda(-943218169, MainScreenContent(activity, 2), composer),
                DialogComposables.notificationsTitle, DialogComposables.notificationsBody, null, containerColor, 0L, white, dimmedWhite,
                0.0f, null, composer, 102435894)
            composer.endReplaceGroup()
          } else {
            // An empty replace group keeps this branch's group structure matched against the
            // dialog branch.
            composer.startReplaceGroup(-2059407636)
            composer.endReplaceGroup()
            // Content appears only when permission is granted or the platform is below API 33.
            // Otherwise nothing is emitted until the permission states change.
            if ((notificationsGranted.value as Boolean) || Build.VERSION.SDK_INT < 33) {
              // Each view model flow is collected into state here, so any new emission recomposes
              // this whole body.
              val player = RuntimeKt.collectAsState(activity.viewModel.player, composer)
              val inlineChannel = RuntimeKt.collectAsState(activity.viewModel.inlineChannel, composer)
              val updateAvailable = RuntimeKt.collectAsState(activity.viewModel.updateAvailable, composer)
              val updateInfo = RuntimeKt.collectAsState(activity.viewModel.updateInfo, composer)
              val showNoInternet = RuntimeKt.collectAsState(activity.viewModel.showNoInternet, composer)
              val autoRotate = RuntimeKt.collectAsState(activity.viewModel.autoRotate, composer)
              val maintenance = RuntimeKt.collectAsState(activity.viewModel.maintenance, composer)
              val geoBlocked = RuntimeKt.collectAsState(activity.viewModel.geoBlocked, composer)
              val adBlocked = RuntimeKt.collectAsState(activity.viewModel.adBlocked, composer)
              val playerLocked = RuntimeKt.collectAsState(activity.viewModel.isPlayerLocked, composer)
              // These two come from the activity as state objects. Their values are read further
              // down where the branches are chosen.
              val isInPipMode = activity.isInPipMode
              val isFullscreen = activity.isFullscreen
              val fill = Modifier.fillMaxSize()
              val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
              val keyHash = composer.compositeKeyHashCode.hashCode()
              val locals = composer.currentCompositionLocalMap
              val boxModifier = composer.materialize(fill)
              val factory = ComposeUiNode.Constructor
              // Emits the root box node directly: it is created on the first composition and
              // reused afterwards, then its measure policy, locals, key hash and modifier are set.
              // The matching endNode is the last call in this branch.
              composer.startReusableNode()
              if (composer.inserting) {
                composer.createNode(factory)
              } else {
                composer.useNode()
              }
              Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
              Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
              val setKeyHash = ComposeUiNode.SetCompositeKeyHash
              // The key hash is applied only when the node is being inserted or when the hash
              // differs from the remembered one, which avoids redundant node updates.
              if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
              }
              Updater<ComposeUiNode>(composer).set(boxModifier, ComposeUiNode.SetModifier)
              val configuration = composer.consume(LocalConfiguration) as Configuration
              // The orientation job restarts when any of these four values changes. For example,
              // turning from portrait to landscape moves orientation from 1 to 2 and starts
              // MainEffect again.
              val keys = arrayOf<Any?>(configuration.orientation, inlineChannel.value,
                  autoRotate.value as Boolean, adBlocked.value as Boolean)
              val effectChanged = composer.changed(autoRotate) or composer.changed(inlineChannel) or
                  composer.changed(adBlocked) or composer.changedInstance(configuration) or composer.changed(isFullscreen)
              var effect = composer.rememberedValue()
              // The effect is rebuilt when any captured state object or the Configuration instance
              // changes, so a restarted job reads current objects.
              if (effectChanged || effect === empty) {
                effect = MainEffect(configuration, autoRotate, inlineChannel, adBlocked, isFullscreen, null)
                composer.updateRememberedValue(effect)
              }
              val orientationEffect = effect as (Any?, Any?) -> Any?
              val context = composer.applyCoroutineContext
              var keysChanged = false
              // Every key goes through changed with a non-short-circuit or, so each key uses its
              // slot on every pass and the slot order stays stable.
              for (key in keys) {
                keysChanged = keysChanged or composer.changed(key)
              }
              val job = composer.rememberedValue()
              // A new LaunchedEffectJob for the orientation effect is stored only on first
              // composition or when a key changed.
              if (keysChanged || job === empty) {
                composer.updateRememberedValue(LaunchedEffectJob(context, orientationEffect))
              }
              // The main content has three cases, checked in order: picture-in-picture with a
              // channel, fullscreen with a channel, and otherwise the home screen. When both PiP
              // and fullscreen are set, PiP wins.
              if ((isInPipMode.value as Boolean) && inlineChannel.value != null) {
                composer.startReplaceGroup(598156654)
                val stopChanged = composer.changedInstance(activity)
                var onStop = composer.rememberedValue()
                if (stopChanged || onStop === empty) {
                  onStop = MainActivityCallback(activity, 8)
                  composer.updateRememberedValue(onStop)
                }
                // The ON_STOP handler is registered only while in picture-in-picture with a
                // channel. The player gets true as its third argument here and false in the
                // fullscreen branch.
                ScreensKt.LifecycleEffect(Lifecycle.Event.ON_STOP, null, onStop as () -> Unit, composer, 6)
                PlayerKt.VideoPlayer(player.value as ExoPlayer?, activity.viewModel, true, composer, 384, 0)
                composer.endReplaceGroup()
              } else if ((isFullscreen.value as Boolean) && inlineChannel.value != null) {
                composer.startReplaceGroup(598565451)
                val locked = playerLocked.value as Boolean
                val rotate = autoRotate.value as Boolean
                val lockChanged = composer.changedInstance(activity) or composer.changed(playerLocked) or composer.changed(autoRotate)
                var lockEffect = composer.rememberedValue()
                if (lockChanged || lockEffect === empty) {
                  lockEffect = PlayerLockEffect(activity, playerLocked, autoRotate, null, 1)
                  composer.updateRememberedValue(lockEffect)
                }
                // The lock effect is keyed on the locked and auto-rotate values, so it restarts
                // when either changes. Its instance is rebuilt when the activity or those state
                // objects change.
                RuntimeKt.launchedEffectWithKeys(locked, rotate, lockEffect as (Any?, Any?) -> Any?, composer)
                val activityChanged = composer.changedInstance(activity)
                var onEnter = composer.rememberedValue()
                if (activityChanged || onEnter === empty) {
                  onEnter = MainActivityCallback(activity, 9)
                  composer.updateRememberedValue(onEnter)
                }
                // The enter callback is handed to sideEffect on every composition of the
                // fullscreen branch, and is rebuilt only when the activity instance changes.
                RuntimeKt.sideEffect(onEnter as () -> Unit, composer)
                val backChanged = composer.changed(isFullscreen) or composer.changedInstance(activity)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === empty) {
                  onBack = SettingsLaunchAction(activity, isFullscreen, 1)
                  composer.updateRememberedValue(onBack)
                }
                // The back callback captures the fullscreen state and the activity, and is rebuilt
                // when either of them changes.
                ScreensKt.BackHandlerEffect(false, onBack as () -> Unit, composer, 0)
                PlayerKt.VideoPlayer(player.value as ExoPlayer?, activity.viewModel, false, composer, 0, 4)
                composer.endReplaceGroup()
              } else {
                composer.startReplaceGroup(599512315)
                val stateChanged = composer.changedInstance(activity) or composer.changed(adBlocked) or
                    composer.changed(autoRotate) or composer.changed(inlineChannel)
                var stateAction = composer.rememberedValue()
                if (stateChanged || stateAction === empty) {
                  // On the home branch this action receives the ad-block, auto-rotate and channel
                  // states. It is rebuilt if any of those or the activity changes.
                  stateAction = CarouselClickAction(activity, adBlocked, autoRotate, inlineChannel, 0)
                  composer.updateRememberedValue(stateAction)
                }
                RuntimeKt.sideEffect(stateAction as () -> Unit, composer)
                val channel = inlineChannel.value
                val channelChanged = composer.changed(inlineChannel) or composer.changed(isFullscreen)
                var channelEffect = composer.rememberedValue()
                if (channelChanged || channelEffect === empty) {
                  channelEffect = PlayerViewEffect(inlineChannel, isFullscreen, null, 0)
                  composer.updateRememberedValue(channelEffect)
                }
                // The effect is keyed on the current channel value, so picking another channel, or
                // clearing it to null, starts it again.
                RuntimeKt.launchedEffect(channelEffect as (Any?, Any?) -> Any?, channel, composer)
                HomeKt.HomeScreen(activity.viewModel, composer, 0)
                composer.endReplaceGroup()
              }
              // Each overlay below opens its own keyed group when shown and a shared empty group
              // otherwise, and one endReplaceGroup after the if closes either one. The update
              // dialog needs both the available flag and non-null info, and is hidden in
              // picture-in-picture.
              if (!(isInPipMode.value as Boolean) && (updateAvailable.value as Boolean) && updateInfo.value != null) {
                composer.startReplaceGroup(600392591)
                val info = updateInfo.value as UpdateInfo
                UpdateDialogKt.UpdateDialog(info, composer, 0)
              } else {
                composer.startReplaceGroup(588663462)
              }
              composer.endReplaceGroup()
              // The no-internet dialog is hidden in picture-in-picture. Its retry callback is
              // rebuilt only when the activity instance changes.
              if (!(isInPipMode.value as Boolean) && (showNoInternet.value as Boolean)) {
                composer.startReplaceGroup(600620689)
                val activityChanged = composer.changedInstance(activity)
                var onRetry = composer.rememberedValue()
                if (activityChanged || onRetry === empty) {
                  onRetry = MainActivityCallback(activity, 6)
                  composer.updateRememberedValue(onRetry)
                }
                NoInternetKt.NoInternetDialog(onRetry as () -> Unit, composer, 0)
              } else {
                composer.startReplaceGroup(588663462)
              }
              composer.endReplaceGroup()
              // The splash hides itself through a remembered setter over splashVisible. Once that
              // is false, the maintenance, geo-block and device checks below can appear.
              if (!(isInPipMode.value as Boolean) && (splashVisible.value as Boolean)) {
                composer.startReplaceGroup(601022821)
                var onFinished = composer.rememberedValue()
                if (onFinished === empty) {
                  onFinished = DialogStateSetter(splashVisible, 0)
                  composer.updateRememberedValue(onFinished)
                }
                ScreensKt.SplashScreen(onFinished as () -> Unit, composer, 6)
              } else {
                composer.startReplaceGroup(588663462)
              }
              composer.endReplaceGroup()
              // The maintenance and geo-block screens have independent conditions, so both can be
              // emitted together, with the geo-block screen drawn above.
              if (!(isInPipMode.value as Boolean) && !(splashVisible.value as Boolean) && maintenance.value != null) {
                composer.startReplaceGroup(601275254)
                val info = maintenance.value as MaintenanceInfo
                ScreensKt.MaintenanceScreen(info, composer, 0)
              } else {
                composer.startReplaceGroup(588663462)
              }
              composer.endReplaceGroup()
              if (!(isInPipMode.value as Boolean) && !(splashVisible.value as Boolean) && (geoBlocked.value as Boolean)) {
                composer.startReplaceGroup(601501926)
                PlayerKt.GeoBlockedScreen(0, composer)
              } else {
                composer.startReplaceGroup(588663462)
              }
              composer.endReplaceGroup()
              // The device check runs only after the splash is gone and outside
              // picture-in-picture. Otherwise the shared empty group stands in for it.
              if (!(isInPipMode.value as Boolean) && !(splashVisible.value as Boolean)) {
                composer.startReplaceGroup(601736689)
                var service = composer.rememberedValue()
                if (service === empty) {
                  // The system service is fetched once and remembered. A null manager counts as
                  // not a television.
                  service = activity.getSystemService(UiModeManager::class.java)
                  composer.updateRememberedValue(service)
                }
                val manager = service as UiModeManager?
                // 4 is the television UI mode type
                val isTelevision = manager != null && manager.currentModeType == 4
                // A smallest width of 600 dp or more counts as a tablet. For example, a 411 dp
                // phone gets no overlay, while an 800 dp tablet is covered.
                val isTablet = activity.resources.configuration.smallestScreenWidthDp >= 600
                if (!isTelevision && !isTablet) {
                  composer.startReplaceGroup(588663462)
                  composer.endReplaceGroup()
                } else {
                  // Full-screen overlay that swallows all touches on unsupported devices
                  composer.startReplaceGroup(602081967)
                  val overlay = Modifier.fillMaxSize().background(
                      Color.Black, RectangleShape)
                  var touchHandler = composer.rememberedValue()
                  if (touchHandler === empty) {
                    // The pointer handler is a shared instance remembered once. Because
                    // pointerInput is keyed on Unit, the handler is not replaced on recomposition.
                    touchHandler = TouchBlockingPointerHandler.INSTANCE
                    composer.updateRememberedValue(touchHandler)
                  }
                  val blockingModifier = overlay.pointerInput(Unit, touchHandler as PointerInputEventHandler)
                  val centerPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                  val overlayKeyHash = composer.compositeKeyHashCode.hashCode()
                  val overlayLocals = composer.currentCompositionLocalMap
                  val overlayModifier = composer.materialize(blockingModifier)
                  val overlayFactory = ComposeUiNode.Constructor
                  // The overlay is a nested box centred on its content and emitted with the same
                  // node steps as the root box.
                  composer.startReusableNode()
                  if (composer.inserting) {
                    composer.createNode(overlayFactory)
                  } else {
                    composer.useNode()
                  }
                  Updater<ComposeUiNode>(composer).set(centerPolicy, ComposeUiNode.SetMeasurePolicy)
                  Updater<ComposeUiNode>(composer).set(overlayLocals, ComposeUiNode.SetResolvedCompositionLocals)
                  val setOverlayKeyHash = ComposeUiNode.SetCompositeKeyHash
                  if (composer.inserting || composer.rememberedValue() != overlayKeyHash) {
                    composer.updateRememberedValue(overlayKeyHash)
                    composer.apply(overlayKeyHash, setOverlayKeyHash)
                  }
                  Updater<ComposeUiNode>(composer).set(overlayModifier, ComposeUiNode.SetModifier)
                  TextDisplay.text("Something went wrong.\nThis app is designed for phones only.", null,
                      Color.White.copy(alpha = 0.7f), 0L, null, null, 0L, TextAlign.Center, 0L, 0, false, 0,
                      0, null, composer, 390, 0, 130554)
                  // endNode() closes the overlay node and endReplaceGroup() closes its replace group.
                  // Their order must mirror the two starts.
                  composer.endNode()
                  composer.endReplaceGroup()
                }
              } else {
                composer.startReplaceGroup(588663462)
              }
              composer.endReplaceGroup()
              // Closes the root box node opened before the main content. It must come after every
              // overlay so that all of them are children of that box.
              composer.endNode()
            }
          }
        } else composer.skipToGroupEnd()
      }
      else -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // The exit button's click callback is rebuilt only when the activity instance changes.
          // The button label is the shared exitButton composable.
          val activityChanged = composer.changedInstance(activity)
          var onClick = composer.rememberedValue()
          if (activityChanged || onClick === empty) {
            onClick = MainActivityCallback(activity, 7)
            composer.updateRememberedValue(onClick)
          }
          Dialogs.textButton(onClick as () -> Unit, null, false, null, null, null,
              DialogComposables.exitButton, composer, 805306368)
        } else composer.skipToGroupEnd()
      }
    }
    return Unit
  }
}
