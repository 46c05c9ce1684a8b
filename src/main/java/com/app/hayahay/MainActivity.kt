/*
 * Hosts the Compose UI and ties window, picture-in-picture and orientation state to the shared
 * view model. onCreate installs the splash, sets window flags, stores any notification fields from
 * the launch intent, then shows content only if the integrity check passes. The flags
 * pendingInlineRestore and skipPipOnLeave carry one-shot decisions from one lifecycle callback to
 * the next. The inlineChannel and adBlocked values decide whether the app enters
 * picture-in-picture and whether the session ad count resets.
 */
package com.app.hayahay

import android.app.PictureInPictureParams
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.util.Rational
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.coroutine.MainScreenContent
import com.app.hayahay.data.ChannelViewModel
import com.app.hayahay.data.IntegrityCheck
import androidx.core.view.WindowCompat

class MainActivity : ComponentActivity() {

    val channelViewModel: ChannelViewModel by viewModels()
    val viewModel get() = channelViewModel
    fun getPlayerViewModel() = channelViewModel
    val isInPipMode get() = isInPictureInPictureMode
    /**
     * Casts isRotated itself, so writes through isFullscreen and through isRotated change the same
     * state.
     */
    @Suppress("UNCHECKED_CAST")
    val isFullscreen get() = isRotated as MutableState<Any?>

    /** The root content: [MainScreenContent] mode 0 (theme around the main screen). */
    @Composable
    private fun MainScreenContent() = MainScreenContent(this, 0).invoke(currentComposer, 0)

    private fun handleNotificationIntent(intent: Intent?) {
        // Returns without a write or a refresh when the intent has no extras.
        val extras = intent?.extras ?: return
        // FCM intents carry notification fields directly as extras (highest precedence)
        val title = extras.getString("gcm.notification.title")
            ?: (if (extras.getString("google.delivered_priority") != null) extras.getString("title") else null)
            ?: return
        // A plain "title" extra counts only when "google.delivered_priority" is also present, and
        // a missing title or body stops before anything is stored.
        val body = extras.getString("gcm.notification.body")
            ?: extras.getString("body")
            ?: return
        // Title, body and timestamp are staged before refreshNotification is called.
        getSharedPreferences("hayahay_fcm", MODE_PRIVATE).edit()
            .putString("fcm_title", title)
            .putString("fcm_body", body)
            .putLong("fcm_timestamp", System.currentTimeMillis())
            .apply()
        channelViewModel.refreshNotification()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A splash failure is swallowed so that launch carries on.
        try {
            installSplashScreen()
        } catch (_: Exception) {}

        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        window.run {
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        // Runs before the integrity check, so notification fields are stored even when the
        // activity then finishes.
        handleNotificationIntent(intent)
        if (!IntegrityCheck.isValid(this)) {
            // Finishing before setContent means no UI is ever composed.
            finish()
            return
        }
        setContent {
            MainScreenContent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The refresh below also runs when the new intent has no notification fields.
        handleNotificationIntent(intent)
        channelViewModel.refreshNotification()
    }

    private val isInPictureInPictureMode = mutableStateOf(false)
    @JvmField
    var skipPipOnLeave = false
    @JvmField
    var pendingInlineRestore = false
    val isRotated = mutableStateOf(false)

    override fun onPictureInPictureModeChanged(isInPiP: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPiP, newConfig)
        isInPictureInPictureMode.value = isInPiP
        if (!isInPiP) {
            // Leaving picture-in-picture always clears the rotated state.
            isRotated.value = false
            // Leaving PiP with an inline channel: the next resume skips the session ad count reset.
            if (channelViewModel.inlineChannel.value != null) pendingInlineRestore = true
        }
    }

    override fun onResume() {
        super.onResume()
        channelViewModel.checkAdBlocked()
        if (channelViewModel.adBlocked.value) {
            isRotated.value = false
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        // Example: pendingInlineRestore true with adBlocked false clears the flag and skips the
        // reset, and the next resume does reset; adBlocked true also skips it.
        if (pendingInlineRestore || channelViewModel.adBlocked.value) {
            pendingInlineRestore = false
        } else {
            channelViewModel.resetSessionAdCount()
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // One-shot: a set flag skips picture-in-picture on a single leave hint and is then
        // cleared.
        if (skipPipOnLeave) {
            skipPipOnLeave = false
            return
        }
        if (channelViewModel.inlineChannel.value == null) return  // nothing to PiP
        if (channelViewModel.adBlocked.value) return
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) return
        // Requests a 16:9 window only when an inline channel exists, adBlocked is false and the
        // device supports picture-in-picture.
        val params = PictureInPictureParams.Builder()
            .setAspectRatio(Rational(16, 9))
            .build()
        enterPictureInPictureMode(params)
    }
}
