/*
 * Robolectric tests of UpdateDialog for an UpdateInfo offering version 2.0. Update Now must
 * enqueue one DownloadManager request into the app's external Downloads folder and show progress.
 * It must launch the package installer once the request's shadow is marked successful, or stop
 * with no launch on failure. The dialog picks up the status set by hand while idle(1500) runs, so
 * results are read only afterwards. Visit Website must open the info's site URL instead.
 */
package app.player

import android.app.DownloadManager
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.app.hayahay.data.UpdateInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowDownloadManager
import update.UpdateDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private val info = UpdateInfo(2, "2.0", "https://example.com/app.apk", "Fixes", "https://example.com/site")
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val downloads = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!

    /**
     * Collects the Compose roots of every window that WindowManagerGlobal knows, read by
     * reflection from its mViews list, so content outside the activity's own view tree is found
     * too. Each root adds its merged tree in pre-order.
     */
    private fun nodes(): List<SemanticsNode> {
        fun roots(v: View): List<ViewRootForTest> = if (v is ViewRootForTest) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return ReflectionHelpers.getField<List<View>>(global, "mViews").flatMap(::roots).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    /**
     * The node with the exact text must itself carry OnClick, or the lookup throws.
     */
    private fun click(text: String) =
        nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Any node with progress range info counts as a visible progress indicator.
     */
    private fun showsProgress() = nodes().any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }

    private fun idle(millis: Long = 0) {
        // Runs millis / 50 + 1 rounds, each sleeping 50 ms of real time and then idling 50 ms of
        // looper time. idle() is one round and idle(1500) is 31.
        repeat((millis / 50 + 1).toInt()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    /** Shows the dialog, presses "Update Now" and returns the enqueued request's shadow. */
    private fun startUpdate(): ShadowDownloadManager.ShadowRequest {
        activity.setContent { UpdateDialog(info) }
        idle()
        click("Update Now")
        idle()
        val manager = activity.getSystemService(DownloadManager::class.java)!!
        // The request id is read from the _id column of the first row of an unfiltered download
        // query.
        val id = manager.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndexOrThrow("_id")) }
        // Exactly one request must have been enqueued.
        assertEquals(1, Shadow.extract<ShadowDownloadManager>(manager).requestCount)
        return Shadow.extract(Shadow.extract<ShadowDownloadManager>(manager).getRequest(id))
    }

    @Test
    fun updateNowDownloadsAndInstalls() {
        // An older APK already in the downloads folder must be deleted once the update starts.
        val old = File(downloads, "Hayahay-1.0-1.apk").apply { writeText("old") }
        val request = startUpdate()
        assertFalse(old.exists())
        assertEquals(info.apkUrl, request.uri.toString())
        assertEquals(downloads, File(request.destination.path!!).parentFile)
        assertTrue(showsProgress())
        // Puts a file at the destination and marks the request successful. The dialog must then
        // start the installer.
        File(request.destination.path!!).writeText("apk")
        request.status = DownloadManager.STATUS_SUCCESSFUL
        idle(1500)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The installer must get a content URI under the provider's downloads path ending in the
        // APK's file name, the APK MIME type and a read grant.
        assertEquals("content://com.app.hayahay.provider/downloads/" + File(request.destination.path!!).name, intent.data.toString())
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertFalse(showsProgress())
    }

    @Test
    fun failedDownloadEndsProgressWithoutInstalling() {
        // A failed status must end the progress indicator with no activity started.
        startUpdate().status = DownloadManager.STATUS_FAILED
        idle(1500)
        assertFalse(showsProgress())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun visitWebsiteOpensSite() {
        activity.setContent { UpdateDialog(info) }
        idle()
        click("Visit Website")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(info.websiteUrl, intent.data.toString())
    }
}
