/*
 * Robolectric tests of the video player composable, hosted in a plain ComponentActivity with a
 * fresh ChannelViewModel and a pip flag. They cover stream request headers, the error overlay,
 * track settings, swipe gestures, auto-hiding controls, locking and picture-in-picture. A test
 * opens a channel through the view model, or shows the player with none, then acts through
 * semantics clicks on the unmerged tree or MotionEvents sent to the Compose root. The waiting
 * helpers mix main-looper idling with Thread.sleep, and gone polls up to 60 times, about 3.3 s of
 * real time. The settings test checks the track helpers and SettingsSheet on their own, with
 * hand-built Tracks.
 */
package app.player

import android.media.AudioManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.dimens.LocalDimensionSet
import app.dimens.PlayerDimens
import com.app.hayahay.data.Channel
import com.app.hayahay.data.ChannelViewModel
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import player.PlayerKt
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private lateinit var controller: ActivityController<ComponentActivity>
    private lateinit var activity: ComponentActivity
    private lateinit var vm: ChannelViewModel
    /**
     * Read inside the composition, so changing it after show() recomposes the player in the new
     * mode.
     */
    private val pip = mutableStateOf(false)

    @Before fun setUp() {
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity = controller.get()
        vm = ChannelViewModel(activity.application)
    }

    /** Disposes the screen, so no hide delay outlives the test and posts a frame across the looper reset. */
    @After fun tearDown() {
        controller.pause().stop().destroy()
        idle(200)
    }

    private fun show() = activity.setContent {
        // Collects the view model's player flow, so a replaced player (as after Retry) is
        // recomposed into the view.
        PlayerKt.VideoPlayer(vm.player.collectAsState().value, vm, pip.value, currentComposer, 0, 0)
    }.also { idle(100) }

    /**
     * Runs ms / 50 steps, each idling 50 ms of looper time and sleeping 5 ms of real time.
     * idle(100) is two steps, and any value under 50 runs none.
     */
    private fun idle(ms: Long) = repeat((ms / 50).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(5)
    }

    private fun views(v: View = activity.window.decorView): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Runs until [label] is gone; the hide delays run on real time. */
    private fun gone(label: String) = (0 until 60).any { idle(50); Thread.sleep(50); !shown(label) }

    /**
     * root is the first ViewRootForTest in the activity's view tree. playerView throws unless
     * exactly one PlayerView is present.
     */
    private fun root() = views().first { it is ViewRootForTest }
    private fun playerView() = views().filterIsInstance<PlayerView>().single()

    private fun nodes(n: SemanticsNode = (root() as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> =
        listOf(n) + n.children.flatMap { nodes(it) }

    /**
     * Only the node's own labels, not its children's. That is why click climbs from the labelled
     * node to its nearest clickable ancestor.
     */
    private fun labels(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun shown(label: String) = nodes().any { label in labels(it) }

    private fun click(label: String) {
        var n: SemanticsNode? = nodes().first { label in labels(it) }
        // Walks up from the labelled node until one has OnClick. If the root is passed without
        // finding one, n becomes null and the !! throws.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle(100)
    }

    private fun touch(vararg points: Pair<Float, Float>) {
        val t = SystemClock.uptimeMillis()
        // The first point is DOWN, the last is UP and the rest are MOVE, 20 ms of event time apart
        // with an idle after each. Two equal points make a tap; a single point sends only DOWN,
        // because index 0 matches the first branch.
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            root().dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, x, y, 0))
            idle(50)
        }
    }

    /**
     * One channel named Lakers vs Celtics with the given stream URL and optional request headers.
     */
    private fun channel(url: String, headers: Map<String, String>? = null) =
        listOf(Channel("c1", "Lakers vs Celtics", "", streamUrl = url, headers = headers))

    @Test fun inlineChannelPlaysWithItsHeaders() {
        val seen = ConcurrentHashMap<String, String>()
        // Local server on a free port. It records the User-Agent and Referer of each request, the
        // last one winning, and answers 404 with no body.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                seen["User-Agent"] = ex.requestHeaders.getFirst("User-Agent"); seen["Referer"] = ex.requestHeaders.getFirst("Referer")
                ex.sendResponseHeaders(404, -1); ex.close()
            }
            start()
        }
        vm.openInlinePlayer(channel("http://127.0.0.1:${server.address.port}/stream/lakers.m3u8",
            mapOf("User-Agent" to "HayahayStub/1.0", "Referer" to "http://ref/")), 0)
        show()
        // The PlayerView must hold the view model's current player instance.
        assertTrue(playerView().player === vm.player.value)
        // Polls for up to 100 idle steps until a request has been recorded.
        for (i in 0 until 100) { if (seen.isNotEmpty()) break; idle(50) }
        server.stop(0)
        assertEquals("HayahayStub/1.0", seen["User-Agent"])
        assertEquals("http://ref/", seen["Referer"])
    }

    @Test fun errorOverlayRetriesWithANewPlayer() {
        // Points at port 1 on the loopback address, so loading fails and the error overlay with
        // both buttons appears.
        vm.openInlinePlayer(channel("http://127.0.0.1:1/missing.m3u8"), 0)
        show()
        for (i in 0 until 100) { if (shown("Retry Channel")) break; idle(50) }
        assertTrue(shown("Retry Channel") && shown("Continue Watching"))
        val old = vm.player.value
        click("Retry Channel")
        // Retry must put in a new player and close the overlay, so Continue Watching is gone.
        assertNotSame(old, vm.player.value)
        assertFalse(shown("Continue Watching"))
    }

    @Test fun settingsListTracksAndApplyChoices() {
        fun group(type: String, vararg formats: Format) =
            Tracks.Group(TrackGroup(*formats), false, IntArray(formats.size) { C.FORMAT_HANDLED }, BooleanArray(formats.size))
        val video = { h: Int -> Format.Builder().setSampleMimeType(MimeTypes.VIDEO_H264).setHeight(h).build() }
        // Three groups: H.264 video at heights 720, 1080 and 360; AAC audio in English and French;
        // and one WebVTT caption track in English. Every format is marked handled, and none is
        // selected.
        val tracks = Tracks(listOf(
            group("v", video(720), video(1080), video(360)),
            group("a", Format.Builder().setSampleMimeType(MimeTypes.AUDIO_AAC).setLanguage("en").build(),
                Format.Builder().setSampleMimeType(MimeTypes.AUDIO_AAC).setLanguage("fr").build()),
            group("t", Format.Builder().setSampleMimeType(MimeTypes.TEXT_VTT).setLanguage("en").build())))
        val player = ExoPlayer.Builder(activity).build()
        // Video choices are Auto followed by the heights sorted highest first. Audio and caption
        // labels are language names, with captions led by Off.
        assertEquals(listOf("Auto", "1080p", "720p", "360p"), videoTracks(tracks, player).map { it.label })
        assertEquals(listOf("English", "French"), audioTracks(tracks, player).map { it.label })
        assertEquals(listOf("Off", "English"), captionTracks(tracks, player).map { it.label })
        var page: PlayerSection? = null
        // Completion callback handed to TrackSelectionAction; it does nothing.
        val done = object : () -> Any? { override fun invoke(): Any? = null }
        activity.setContent {
            androidx.compose.runtime.CompositionLocalProvider(LocalDimensionSet provides PlayerDimens(1f)) {
                // The page callback records which section a row opens; the last callback does
                // nothing.
                SettingsSheet(tracks, player, { page = it }, {})
            }
        }
        idle(100)
        assertTrue(shown("Resolution") && shown("Language") && shown("Captions"))
        click("Resolution")
        assertEquals(PlayerSection.VIDEO, page)
        // videoTracks index 2 is 720p, after Auto and 1080p. It is index 0 in its group, so the
        // single override must select track [0].
        TrackSelectionAction(player, tracks, done, 1).invoke(videoTracks(tracks, player)[2])
        assertEquals(listOf(0), player.trackSelectionParameters.overrides.values.single().trackIndices)
        // captionTracks index 0 is Off, which must disable the text track type rather than
        // override a track.
        TrackSelectionAction(player, tracks, done, 0).invoke(captionTracks(tracks, player)[0])
        assertTrue(C.TRACK_TYPE_TEXT in player.trackSelectionParameters.disabledTrackTypes)
        player.release()
    }

    @Test fun swipesChangeBrightnessAndVolumeThenTheLevelHides() {
        show()
        val w = root().width.toFloat(); val h = root().height.toFloat()
        val audio = activity.getSystemService(AudioManager::class.java)!!
        val before = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        // An upward drag on the left quarter, from 70% to 30% of the height, must show Brightness
        // and raise the window brightness above 0.5. The same drag on the right quarter must show
        // Volume and raise the STREAM_MUSIC volume.
        touch(w * 0.25f to h * 0.7f, w * 0.25f to h * 0.5f, w * 0.25f to h * 0.3f, w * 0.25f to h * 0.3f)
        assertTrue(shown("Brightness"))
        assertTrue(activity.window.attributes.screenBrightness > 0.5f)
        touch(w * 0.75f to h * 0.7f, w * 0.75f to h * 0.5f, w * 0.75f to h * 0.3f, w * 0.75f to h * 0.3f)
        assertTrue(shown("Volume"))
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > before)
        repeat(30) { idle(50); Thread.sleep(50) } // the hide delay runs on real time
        // After about 1.65 s of real time and 1.5 s of looper time, the volume level must be gone.
        assertFalse(shown("Volume"))
    }

    @Test fun controlsHideAfterTheirDelayAndATapShowsThemAndCyclesResizeMode() {
        show()
        val x = root().width / 2f; val y = root().height / 2f
        // The controls are visible right after show() and must hide by themselves. A tap in the
        // middle brings them back and leaves the video in zoom resize mode.
        assertTrue(shown("Settings"))
        assertTrue(gone("Settings"))
        touch(x to y, x to y); idle(400)
        assertTrue(shown("Settings"))
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, playerView().resizeMode)
    }

    @Test fun lockedATapShowsUnlockForAMomentAndUnlockUnlocks() {
        show()
        val x = root().width / 2f; val y = root().height / 2f
        // While locked, Settings stays hidden and only Unlock appears, hiding after its delay. A
        // tap brings Unlock back without changing the resize mode, which stays at fit.
        click("Lock")
        assertTrue(vm.isPlayerLocked.value)
        assertFalse(shown("Settings"))
        assertTrue(gone("Unlock"))
        touch(x to y, x to y); idle(400)
        assertTrue(shown("Unlock"))
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, playerView().resizeMode)
        assertTrue(gone("Unlock"))
        // Unlock hid in the step before, so a tap reveals it again before it is clicked.
        touch(x to y, x to y)
        click("Unlock")
        assertFalse(vm.isPlayerLocked.value)
        assertTrue(shown("Settings"))
    }

    @Test fun pictureInPictureShowsTheBarePlayer() {
        // With pip on before composing, the PlayerView is present but no controls are shown.
        // Turning pip off must bring Settings and Lock back.
        pip.value = true
        show()
        playerView()
        assertFalse(shown("Settings") || shown("Lock"))
        pip.value = false
        idle(100)
        assertTrue(shown("Settings") && shown("Lock"))
    }
}
