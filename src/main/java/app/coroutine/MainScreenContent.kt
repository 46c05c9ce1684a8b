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
import androidx.lifecycle.u0_2
import androidx.media3.exoplayer.ExoPlayer
import app.flow.continuation.PlayerLockEffect
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import com.app.hayahay.MainActivity
import com.app.hayahay.data.MaintenanceInfo
import com.app.hayahay.data.UpdateInfo
import androidx.activity.result.contract.ActivityResultContracts
import dialogs.DialogActions
import functions.ActionCallback
import functions.PairCallback
import functions.ValueCallback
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
 * Composable content of [MainActivity]: [mode] 0 is the themed root, 1 the main screen and
 * every other value the dismiss button of the notification permission dialog.
 */
class MainScreenContent(@JvmField val activity: MainActivity, @JvmField val mode: Int) : PairCallback {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val empty = Composer.Empty
    when (mode) {
      0 -> {
        val content = p1 as Composer
        val s = p2 as Int
        // Bit 0 of s forces composition; when bits 0–1 equal 2, nothing changed and the parent
        // allows skipping, so the whole body is skipped.
        if (content.shouldExecute((s and 3) != 2, s and 1)) {
          // The lambda key must stay fixed between compositions so the remembered lambda for mode
          // 1 is reused rather than rebuilt.
          ThemeKt.AppTheme(ComposableLambdas.rememberLambda(1026132790, MainScreenContent(activity, 1), content), content, 6)
        } else content.skipToGroupEnd()
      }
      1 -> {
        val content = p1 as Composer
        val s = p2 as Int
        if (content.shouldExecute((s and 3) != 2, s and 1)) {
          // Each remembered slot is read in a fixed order. Adding, removing or reordering a
          // remember block shifts every later slot and hands it the wrong value.
          var splash = content.rememberedValue()
          if (splash === empty) {
            splash = mutableStateOf(true)
            content.updateRememberedValue(splash)
          }
          val splashVisible = splash as MutableState<Any?>
          var granted = content.rememberedValue()
          if (granted === empty) {
            // Below API 33 there is no runtime notification permission, so it counts as granted
            // from the first frame. A check result of 0 means PERMISSION_GRANTED.
            granted = mutableStateOf(Build.VERSION.SDK_INT < 33
                || activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0)
            content.updateRememberedValue(granted)
          }
          val notificationsGranted = granted as MutableState<Any?>
          var dialog = content.rememberedValue()
          if (dialog === empty) {
            dialog = mutableStateOf(false)
            content.updateRememberedValue(dialog)
          }
          val permissionDialogVisible = dialog as MutableState<Any?>
          // The contract is built again on each composition. Only the remembered callback and
          // launcher persist.
          val contract = ActivityResultContracts.RequestPermission()
          var onResult = content.rememberedValue()
          if (onResult === empty) {
            onResult = PlayerViewCallbacks(notificationsGranted, permissionDialogVisible, 0)
            content.updateRememberedValue(onResult)
          }
          val launcher = PlayerKt.rememberLauncher(contract, onResult as ValueCallback, content, 48)
          val launcherChanged = content.changedInstance(launcher)
          var request = content.rememberedValue()
          // The request effect is rebuilt when the launcher instance changes, so it never holds a
          // stale launcher.
          if (launcherChanged || request === empty) {
            request = PermissionRequestEffect(launcher, notificationsGranted, null, 1)
            content.updateRememberedValue(request)
          }
          // Keyed on Unit, so the permission request runs once per entry into this composition,
          // not on every recomposition.
          RuntimeKt.launchedEffect(request as PairCallback, Unit, content)
          if (permissionDialogVisible.value as Boolean) {
            // Each branch opens a replace group with its own key, so switching between the dialog
            // and the content discards the other branch's slots instead of reusing them.
            content.startReplaceGroup(-2053864557)
            val containerColor = Color(4279900698L)
            val white = Color.White
            val dimmedWhite = white.copy(alpha = 0.7f)
            var dismiss = content.rememberedValue()
            if (dismiss === empty) {
              dismiss = DialogActions(1)
              content.updateRememberedValue(dismiss)
            }
            Dialogs.alertDialog(dismiss as ActionCallback,
                ComposableLambdas.rememberLambda(26672329, MainScreenLambda(activity, permissionDialogVisible, 0), content), null,
                ComposableLambdas.rememberLambda(-943218169, MainScreenContent(activity, 2), content),
                DialogComposables.notificationsTitle, DialogComposables.notificationsBody, null, containerColor, 0L, white, dimmedWhite,
                0.0f, null, content, 102435894)
            content.endReplaceGroup()
          } else {
            // The empty group keeps the slot layout the same as the dialog branch before the main
            // content is composed.
            content.startReplaceGroup(-2059407636)
            content.endReplaceGroup()
            // SDK_INT is checked again so devices below 33 show content even if the stored flag
            // were false.
            if ((notificationsGranted.value as Boolean) || Build.VERSION.SDK_INT < 33) {
              val player = RuntimeKt.collectAsState(activity.viewModel.player, content)
              val inlineChannel = RuntimeKt.collectAsState(activity.viewModel.inlineChannel, content)
              val updateAvailable = RuntimeKt.collectAsState(activity.viewModel.updateAvailable, content)
              val updateInfo = RuntimeKt.collectAsState(activity.viewModel.updateInfo, content)
              val showNoInternet = RuntimeKt.collectAsState(activity.viewModel.showNoInternet, content)
              val autoRotate = RuntimeKt.collectAsState(activity.viewModel.autoRotate, content)
              val maintenance = RuntimeKt.collectAsState(activity.viewModel.maintenance, content)
              val geoBlocked = RuntimeKt.collectAsState(activity.viewModel.geoBlocked, content)
              val adBlocked = RuntimeKt.collectAsState(activity.viewModel.adBlocked, content)
              val playerLocked = RuntimeKt.collectAsState(activity.viewModel.isPlayerLocked, content)
              val isInPipMode = activity.isInPipMode
              val isFullscreen = activity.isFullscreen
              val fill = Modifier.fillMaxSize()
              val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
              // The key hash, locals and modifier are captured before the node is created or
              // reused, because the setters below apply them to that node.
              val keyHash = content.compositeKeyHashCode.hashCode()
              val locals = content.currentCompositionLocalMap
              val boxModifier = content.materialize(fill)
              val factory = ComposeUiNode.Constructor
              // The node is created on first insertion and reused afterwards; the setters must
              // follow in this order for the reused node to be updated.
              content.startReusableNode()
              if (content.inserting) {
                content.createNode(factory)
              } else {
                content.useNode()
              }
              Updater<ComposeUiNode>(content).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
              Updater<ComposeUiNode>(content).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
              val setKeyHash = ComposeUiNode.SetCompositeKeyHash
              // The key hash is written only on insert or when it differs from the remembered one,
              // which avoids a redundant node update.
              if (content.inserting || content.rememberedValue() != keyHash) {
                content.updateRememberedValue(keyHash)
                content.apply(keyHash, setKeyHash)
              }
              Updater<ComposeUiNode>(content).set(boxModifier, ComposeUiNode.SetModifier)
              val configuration = content.consume(LocalConfiguration) as Configuration
              // These values key the orientation job. Changing any one of them, such as rotation
              // or the channel becoming null, cancels the job and starts a new one.
              val keys = arrayOf<Any?>(configuration.orientation, inlineChannel.value,
                  autoRotate.value as Boolean, adBlocked.value as Boolean)
              // The effect lambda is rebuilt when any captured state or configuration instance
              // changes, so the new job never reads old holders.
              val effectChanged = content.changed(autoRotate) or content.changed(inlineChannel) or
                  content.changed(adBlocked) or content.changedInstance(configuration) or content.changed(isFullscreen)
              var effect = content.rememberedValue()
              if (effectChanged || effect === empty) {
                effect = MainEffect(configuration, autoRotate, inlineChannel, adBlocked, isFullscreen, null)
                content.updateRememberedValue(effect)
              }
              val orientationEffect = effect as PairCallback
              val context = content.applyCoroutineContext
              var keysChanged = false
              // Every key must be passed to changed() on each composition, so the loop uses or
              // instead of stopping at the first true.
              for (key in keys) {
                keysChanged = keysChanged or content.changed(key)
              }
              val job = content.rememberedValue()
              if (keysChanged || job === empty) {
                content.updateRememberedValue(LaunchedEffectJob(context, orientationEffect))
              }
              // Picture-in-picture takes priority over fullscreen. Both need a non-null inline
              // channel, otherwise the home screen is shown.
              if ((isInPipMode.value as Boolean) && inlineChannel.value != null) {
                content.startReplaceGroup(598156654)
                val stopChanged = content.changedInstance(activity)
                var onStop = content.rememberedValue()
                if (stopChanged || onStop === empty) {
                  onStop = u0_2(activity, 8)
                  content.updateRememberedValue(onStop)
                }
                // When the activity stops while in picture-in-picture, the callback remembered for
                // this activity runs.
                ScreensKt.LifecycleEffect(Lifecycle.Event.ON_STOP, null, onStop as ActionCallback, content, 6)
                PlayerKt.VideoPlayer(player.value as ExoPlayer?, activity.viewModel, true, content, 384, 0)
                content.endReplaceGroup()
              } else if ((isFullscreen.value as Boolean) && inlineChannel.value != null) {
                content.startReplaceGroup(598565451)
                val locked = playerLocked.value as Boolean
                val rotate = autoRotate.value as Boolean
                val lockChanged = content.changedInstance(activity) or content.changed(playerLocked) or content.changed(autoRotate)
                var lockEffect = content.rememberedValue()
                if (lockChanged || lockEffect === empty) {
                  lockEffect = PlayerLockEffect(activity, playerLocked, autoRotate, null, 1)
                  content.updateRememberedValue(lockEffect)
                }
                // The lock effect restarts whenever the lock flag or auto-rotate value changes.
                RuntimeKt.launchedEffectWithKeys(locked, rotate, lockEffect as PairCallback, content)
                val activityChanged = content.changedInstance(activity)
                var onEnter = content.rememberedValue()
                if (activityChanged || onEnter === empty) {
                  onEnter = u0_2(activity, 9)
                  content.updateRememberedValue(onEnter)
                }
                RuntimeKt.sideEffect(onEnter as ActionCallback, content)
                val backChanged = content.changed(isFullscreen) or content.changedInstance(activity)
                var onBack = content.rememberedValue()
                if (backChanged || onBack === empty) {
                  onBack = SettingsLaunchAction(activity, isFullscreen, 1)
                  content.updateRememberedValue(onBack)
                }
                // The back handler is enabled only while fullscreen. It is rebuilt when the
                // fullscreen holder or the activity changes.
                ScreensKt.BackHandlerEffect(false, onBack as ActionCallback, content, 0)
                PlayerKt.VideoPlayer(player.value as ExoPlayer?, activity.viewModel, false, content, 0, 4)
                content.endReplaceGroup()
              } else {
                content.startReplaceGroup(599512315)
                val stateChanged = content.changedInstance(activity) or content.changed(adBlocked) or
                    content.changed(autoRotate) or content.changed(inlineChannel)
                var stateAction = content.rememberedValue()
                if (stateChanged || stateAction === empty) {
                  stateAction = CarouselClickAction(activity, adBlocked, autoRotate, inlineChannel, 0)
                  content.updateRememberedValue(stateAction)
                }
                RuntimeKt.sideEffect(stateAction as ActionCallback, content)
                val channel = inlineChannel.value
                val channelChanged = content.changed(inlineChannel) or content.changed(isFullscreen)
                var channelEffect = content.rememberedValue()
                if (channelChanged || channelEffect === empty) {
                  channelEffect = PlayerViewEffect(inlineChannel, isFullscreen, null, 0)
                  content.updateRememberedValue(channelEffect)
                }
                // Keyed on the channel value, so the effect restarts each time the inline channel
                // changes, including to null.
                RuntimeKt.launchedEffect(channelEffect as PairCallback, channel, content)
                HomeKt.HomeScreen(activity.viewModel, content, 0)
                content.endReplaceGroup()
              }
              // The update dialog is hidden in picture-in-picture and needs both the flag and
              // non-null info.
              if (!(isInPipMode.value as Boolean) && (updateAvailable.value as Boolean) && updateInfo.value != null) {
                content.startReplaceGroup(600392591)
                val info = updateInfo.value as UpdateInfo
                UpdateDialogKt.UpdateDialog(info, content, 0)
              } else {
                // Every else branch uses the same empty group key so the slot table keeps a group
                // in both states.
                content.startReplaceGroup(588663462)
              }
              content.endReplaceGroup()
              if (!(isInPipMode.value as Boolean) && (showNoInternet.value as Boolean)) {
                content.startReplaceGroup(600620689)
                val activityChanged = content.changedInstance(activity)
                var onRetry = content.rememberedValue()
                if (activityChanged || onRetry === empty) {
                  onRetry = u0_2(activity, 6)
                  content.updateRememberedValue(onRetry)
                }
                NoInternetKt.NoInternetDialog(onRetry as ActionCallback, content, 0)
              } else {
                content.startReplaceGroup(588663462)
              }
              content.endReplaceGroup()
              // The splash is drawn after the dialogs, so it appears above them in the box.
              if (!(isInPipMode.value as Boolean) && (splashVisible.value as Boolean)) {
                content.startReplaceGroup(601022821)
                var onFinished = content.rememberedValue()
                if (onFinished === empty) {
                  onFinished = DialogStateSetter(splashVisible, 0)
                  content.updateRememberedValue(onFinished)
                }
                ScreensKt.SplashScreen(onFinished as ActionCallback, content, 6)
              } else {
                content.startReplaceGroup(588663462)
              }
              content.endReplaceGroup()
              // The maintenance and geo-block screens wait until the splash is dismissed, so the
              // splash is never covered by them.
              if (!(isInPipMode.value as Boolean) && !(splashVisible.value as Boolean) && maintenance.value != null) {
                content.startReplaceGroup(601275254)
                val info = maintenance.value as MaintenanceInfo
                ScreensKt.MaintenanceScreen(info, content, 0)
              } else {
                content.startReplaceGroup(588663462)
              }
              content.endReplaceGroup()
              if (!(isInPipMode.value as Boolean) && !(splashVisible.value as Boolean) && (geoBlocked.value as Boolean)) {
                content.startReplaceGroup(601501926)
                PlayerKt.GeoBlockedScreen(0, content)
              } else {
                content.startReplaceGroup(588663462)
              }
              content.endReplaceGroup()
              if (!(isInPipMode.value as Boolean) && !(splashVisible.value as Boolean)) {
                content.startReplaceGroup(601736689)
                var service = content.rememberedValue()
                if (service === empty) {
                  // The system service is looked up once per composition lifetime. It can be null,
                  // which counts as not a television.
                  service = activity.getSystemService(UiModeManager::class.java)
                  content.updateRememberedValue(service)
                }
                val manager = service as UiModeManager?
                // 4 is the television UI mode type
                val isTelevision = manager != null && manager.currentModeType == 4
                // A smallest width of 600dp or more counts as a tablet. For example, a 600dp
                // device is blocked and a 599dp device is not.
                val isTablet = activity.resources.configuration.smallestScreenWidthDp >= 600
                if (!isTelevision && !isTablet) {
                  content.startReplaceGroup(588663462)
                  content.endReplaceGroup()
                } else {
                  // Full-screen overlay that swallows all touches on unsupported devices
                  content.startReplaceGroup(602081967)
                  val overlay = Modifier.fillMaxSize().background(
                      Color.Black, RectangleShape)
                  var touchHandler = content.rememberedValue()
                  if (touchHandler === empty) {
                    touchHandler = TouchBlockingPointerHandler.INSTANCE
                    content.updateRememberedValue(touchHandler)
                  }
                  // The handler is remembered, so the pointer input is keyed on Unit and its
                  // coroutine is not restarted on recomposition.
                  val blockingModifier = overlay.pointerInput(Unit, touchHandler as PointerInputEventHandler)
                  val centerPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                  val overlayKeyHash = content.compositeKeyHashCode.hashCode()
                  val overlayLocals = content.currentCompositionLocalMap
                  val overlayModifier = content.materialize(blockingModifier)
                  val overlayFactory = ComposeUiNode.Constructor
                  content.startReusableNode()
                  if (content.inserting) {
                    content.createNode(overlayFactory)
                  } else {
                    content.useNode()
                  }
                  Updater<ComposeUiNode>(content).set(centerPolicy, ComposeUiNode.SetMeasurePolicy)
                  Updater<ComposeUiNode>(content).set(overlayLocals, ComposeUiNode.SetResolvedCompositionLocals)
                  val setOverlayKeyHash = ComposeUiNode.SetCompositeKeyHash
                  if (content.inserting || content.rememberedValue() != overlayKeyHash) {
                    content.updateRememberedValue(overlayKeyHash)
                    content.apply(overlayKeyHash, setOverlayKeyHash)
                  }
                  Updater<ComposeUiNode>(content).set(overlayModifier, ComposeUiNode.SetModifier)
                  TextDisplay.text("Something went wrong.\nThis app is designed for phones only.", null,
                      Color.White.copy(alpha = 0.7f), 0L, null, null, 0L, TextAlign.Center, 0L, 0, false, 0,
                      0, null, content, 390, 0, 130554)
                  // endNode() closes the overlay node and endReplaceGroup() closes its replace group.
                  // Their order must mirror the two starts.
                  content.endNode()
                  content.endReplaceGroup()
                }
              } else {
                content.startReplaceGroup(588663462)
              }
              content.endReplaceGroup()
              // This closes the root box node opened by startReusableNode.
              content.endNode()
            }
          }
        } else content.skipToGroupEnd()
      }
      else -> {
        val content = p1 as Composer
        val s = p2 as Int
        if (content.shouldExecute((s and 3) != 2, s and 1)) {
          val activityChanged = content.changedInstance(activity)
          var onClick = content.rememberedValue()
          if (activityChanged || onClick === empty) {
            // The remembered click callback is recreated only when the activity instance changes.
            onClick = u0_2(activity, 7)
            content.updateRememberedValue(onClick)
          }
          Dialogs.textButton(onClick as ActionCallback, null, false, null, null, null,
              DialogComposables.exitButton, content, 805306368)
        } else content.skipToGroupEnd()
      }
    }
    return Unit
  }
}
