/*
 * Robolectric tests of the root screen against a stub server: RootScreenTest starts a server
 * before each test, launches MainActivity through TestSupport, sets the main screen itself and
 * destroys the activity afterwards. Each test shapes server answers or view-model state first,
 * then runs the looper until the expected text or state appears.
 */
package app

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.TestSupport.advance
import app.TestSupport.texts
import app.TestSupport.waitForText
import com.app.hayahay.MainActivity
import com.app.hayahay.data.AdRepository
import com.app.hayahay.data.ChannelUiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/** The root screen, started as MainActivity would show it once past the IntegrityCheck. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class RootScreenTest {
    /**
     * Fresh per test; tests configure its answers before calling start().
     */
    protected lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
    }

    @After
    fun tearDown() {
        // Tears down the activity that launch() last stored in TestSupport.controller.
        TestSupport.controller.pause().stop().destroy()
    }

    protected fun start(notifications: Boolean = true, intent: Intent? = null): MainActivity {
        val activity = TestSupport.launch(notifications, intent)
        // The activity is already finishing, yet the next line still sets the main screen on it.
        assertTrue("the IntegrityCheck finishes an unsigned build", activity.isFinishing)
        TestSupport.showMainScreen(activity)
        return activity
    }
}

class MainScreenTest : RootScreenTest() {
    @Test
    fun splashThenHomeWithStubChannels() {
        start()
        TestSupport.assertShows("Hayahay")
        // Counts the app name during the splash; the wait passes once exactly one is gone, so
        // another 'Hayahay' on screen cannot block it. One at splash means waiting for zero.
        val splash = texts().count { it == "Hayahay" }
        assertTrue(TestSupport.waitFor { texts().count { it == "Hayahay" } == splash - 1 })
        assertTrue(texts().containsAll(listOf("Lakers vs Celtics", "Monaco Grand Prix")))
    }

    @Test
    fun maintenanceScreenFromMaintenanceJsonTakesTouches() {
        server.set("maintenance.json", """{"enabled": true, "title": "Down for upgrades", "message": "Back at noon"}""")
        val activity = start()
        TestSupport.assertShows("Down for upgrades")
        assertTrue("Back at noon" in texts())
        waitForText("Lakers vs Celtics")
        // A real down and up at the element's center, unlike click(), which would run OnClick
        // directly past the overlay; no inline channel 300 ms later shows the overlay took the
        // touch.
        TestSupport.touch("Lakers vs Celtics")
        advance(300)
        assertNull(activity.viewModel.inlineChannel.value)
    }

    @Test
    fun updateDialogWhenVersionCodeIsNewer() {
        // The test expects version_code 2 to count as newer than the running build.
        server.set("version.json", """{"version_code": 2, "version_name": "2.0", "apk_url": "{{BASE}}/Hayahay-2.0.apk",
            "release_notes": "Faster streams.", "website_url": "{{BASE}}/download"}""")
        start()
        TestSupport.assertShows("Update available: v2.0")
    }

    @Test
    fun notificationPermissionDialogWhenDenied() {
        val activity = start(notifications = false)
        // Robolectric records the permission request but answers nothing, so the test delivers the
        // denial itself.
        assertTrue(TestSupport.waitFor { shadowOf(activity).lastRequestedPermission != null })
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(POST_NOTIFICATIONS), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        TestSupport.assertShows("Notifications Required")
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun phonesOnlyOverlayOnTablet() {
        start()
        TestSupport.assertShows("designed for phones only")
    }

    @Test
    fun pictureInPictureOnLeaveWithInlineChannelUnlessAdBlocked() {
        val activity = start()
        // PiP support is declared so the leave hint can enter it.
        shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        waitForText("Lakers vs Celtics")
        val channels = (activity.viewModel.channels.value as ChannelUiState.Success).channels
        activity.viewModel.inlineChannel.value = channels to 0
        activity.viewModel.adBlocked.value = true
        // The blocked case goes first: once in PiP, the later check would pass anyway.
        TestSupport.controller.userLeaving()
        assertFalse(activity.isInPictureInPictureMode)
        activity.viewModel.adBlocked.value = false
        TestSupport.controller.userLeaving()
        assertTrue(activity.isInPictureInPictureMode)
    }

    @Test
    fun onResumeResetsOrKeepsSessionAdCount() {
        val activity = start()
        // A plain resume resets the session ad count from 2 to 0; with a pending inline restore it
        // keeps 2 and clears the flag.
        repeat(2) { activity.viewModel.onAdLaunched() }
        TestSupport.controller.pause().resume()
        assertEquals(0, activity.viewModel.sessionAdCount)
        repeat(2) { activity.viewModel.onAdLaunched() }
        activity.pendingInlineRestore = true
        TestSupport.controller.pause().resume()
        assertEquals(2, activity.viewModel.sessionAdCount)
        assertFalse(activity.pendingInlineRestore)
    }
}

// Each in a class of its own (so a JVM of its own): after an earlier test in the same JVM, Compose under
// Robolectric stops recomposing on later state changes, and the application's preferences are not the activity's.
class NoInternetRetryTest : RootScreenTest() {
    @Test
    fun noInternetDialogAndRetry() {
        // Both playlists fail, so the first load should end in the no-internet dialog.
        server.fail("playlist0.m3u8", 3)
        server.fail("playlist1.m3u8", 3)
        val activity = start()
        TestSupport.assertShows("No Internet Connection")
        TestSupport.click("Retry")
        // Up to 30000 ms of looper time, above the default 10000, for the retry to bring channels
        // back.
        assertTrue(TestSupport.waitFor(30000) {
            (activity.viewModel.channels.value as? ChannelUiState.Success)?.channels?.any { it.name == "Lakers vs Celtics" } == true
        })
        assertFalse(activity.viewModel.showNoInternet.value)
    }
}

class AutoRotateMenuTest : RootScreenTest() {
    @Test
    fun menuAutoRotateDialogSavesOnlyAChange() {
        val activity = start()
        waitForText("Lakers vs Celtics")
        val before = activity.viewModel.autoRotate.value
        fun openDialog() {
            // The menu icon has no text, so it is found by its content description.
            TestSupport.clickWhere { it.getOrNull(SemanticsProperties.ContentDescription) == listOf("Menu") }
            TestSupport.assertShows("Auto-rotate")
            TestSupport.click("Auto-rotate")
            TestSupport.assertShows("Close")
        }
        openDialog()
        // Clicks the clickable that holds a toggleable state: the dialog's switch.
        TestSupport.clickWhere { SemanticsProperties.ToggleableState in it }
        TestSupport.assertShows("Save")
        TestSupport.click("Save")
        assertTrue(TestSupport.waitFor { activity.viewModel.autoRotate.value == !before })
        openDialog()
        // Closing without a change must leave the saved, flipped value in place.
        TestSupport.click("Close")
        assertTrue(TestSupport.waitFor { "Close" !in texts() })
        assertEquals(!before, activity.viewModel.autoRotate.value)
    }
}

class NotificationIntentTest : RootScreenTest() {
    @Test
    fun notificationExtrasStoredAndRefreshed() {
        val intent = Intent().putExtra("gcm.notification.title", "Tip-off").putExtra("gcm.notification.body", "Game 7 is live")
        val activity = start(intent = intent)
        advance(500)
        // Mode 0 is private preferences.
        assertEquals("Tip-off", activity.getSharedPreferences("hayahay_fcm", 0).getString("fcm_title", null))
        assertEquals("Game 7 is live", activity.viewModel.notification.value?.body)
        // A second intent to the running activity replaces the notification body.
        TestSupport.controller.newIntent(Intent().putExtra("gcm.notification.title", "Final")
            .putExtra("gcm.notification.body", "Celtics win"))
        advance(500)
        assertEquals("Celtics win", activity.viewModel.notification.value?.body)
    }
}

class FullscreenTest : RootScreenTest() {
    @Test
    fun landscapeWithAnInlineChannelGoesFullscreenAndBackLeavesIt() {
        val activity = start()
        waitForText("Lakers vs Celtics")
        val channels = (activity.viewModel.channels.value as ChannelUiState.Success).channels
        activity.viewModel.openInlinePlayer(channels, 0)
        // +land adds landscape to the current qualifiers; configurationChange hands the new
        // configuration to the activity.
        RuntimeEnvironment.setQualifiers("+land")
        TestSupport.controller.configurationChange(activity.resources.configuration)
        assertTrue(TestSupport.waitFor { activity.isRotated.value })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(TestSupport.waitFor { !activity.isRotated.value })
    }

    @Test
    fun leavingPictureInPictureRestoresTheInlineState() {
        val activity = start()
        // Waits on the state, not the text, so the cast below cannot fail.
        assertTrue(TestSupport.waitFor { activity.viewModel.channels.value is ChannelUiState.Success })
        val channels = (activity.viewModel.channels.value as ChannelUiState.Success).channels
        activity.viewModel.openInlinePlayer(channels, 0)
        // Fullscreen inline player into PiP and back: fullscreen ends, a restore is pending, the
        // inline channel is kept.
        activity.isRotated.value = true
        val config = activity.resources.configuration
        activity.onPictureInPictureModeChanged(true, config)
        activity.onPictureInPictureModeChanged(false, config)
        assertFalse(activity.isRotated.value)
        assertTrue(activity.pendingInlineRestore)
        assertEquals(channels to 0, activity.viewModel.inlineChannel.value)
    }
}

class AdBlockedGateTest : RootScreenTest() {
    @Test
    fun backFromAnAdTooSoonGatesTheInlinePlayerUntilTheAdIsReopened() {
        val activity = start()
        waitForText("Lakers vs Celtics")
        AdRepository.saveRotationPosition(activity, 1)
        assertTrue(TestSupport.waitFor { AdRepository.peekNextAd(activity) != null })
        // Robolectric removes the started activity it returns, so each call sees the next start.
        val opened = { shadowOf(activity).nextStartedActivity?.dataString }
        TestSupport.click("Lakers vs Celtics")
        assertEquals(server.base() + "/ad/one", opened())
        // Returning at once from the ad shows the 'Open Ad Again' gate with playback paused.
        TestSupport.controller.pause().resume()
        TestSupport.assertShows("Open Ad Again")
        assertFalse(activity.viewModel.player.value!!.playWhenReady)
        TestSupport.click("Open Ad Again")
        assertEquals(server.base() + "/ad/one", opened())
        // Real time, not looper time; after 5.1 s the next return lifts the gate, resumes playback
        // and moves the rotation from 1 to 2.
        Thread.sleep(5_100)
        TestSupport.controller.pause().resume()
        assertTrue(TestSupport.waitFor { "Open Ad Again" !in texts() })
        assertTrue(activity.viewModel.player.value!!.playWhenReady)
        assertEquals(2, AdRepository.getRotationPosition(activity))
    }
}
