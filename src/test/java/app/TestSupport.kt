package app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.coroutine.MainScreenContent
import com.app.hayahay.MainActivity
import android.Manifest.permission.POST_NOTIFICATIONS
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import java.io.File
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import java.time.Duration

/** Launching MainActivity, showing the main screen behind the IntegrityCheck, and reading what is on screen. */
object TestSupport {
    /**
     * Starts the real MainActivity; the IntegrityCheck finishes it (the build is not signed with the app's key).
     * The main screen waits for the notification permission, granted here unless [notifications] is false.
     */
    fun launch(notifications: Boolean = true, intent: Intent? = null): MainActivity {
        // Granted on the application before the build, so the activity sees it from onCreate.
        if (notifications) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(POST_NOTIFICATIONS)
        // Compose's main dispatcher outlives the test that made it; the looper reset between tests drops the message
        // it had posted, so it must post again.
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        // If this flag stayed true, dispatch would treat a message as queued and post nothing. The
        // empty runnable makes it post.
        ReflectionHelpers.setField(main, "scheduledTrampolineDispatch", false)
        main.dispatch(EmptyCoroutineContext, Runnable {})
        // A null intent leaves Robolectric to build its default launch intent.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent)
        // setup drives create, start, post-create, resume and visible before returning the
        // activity.
        return controller.setup().get()
    }

    /** The controller of the last launched activity. */
    lateinit var controller: ActivityController<MainActivity>

    /** Sets the content onCreate sets after a passed check: MainScreenContent mode 0. */
    fun showMainScreen(activity: MainActivity) {
        // Replaces whatever content onCreate set on the finished activity.
        activity.setContent { MainScreenContent(activity, 0).invoke(currentComposer, 0) }
    }

    /** Runs the main looper for [millis] of clock time, letting background work (the stub server) answer. */
    fun advance(millis: Long) {
        // Runs in 50 ms steps, and a remainder under 50 is dropped: advance(120) runs 100 ms. Each
        // step sleeps 20 ms so server threads can reply.
        repeat((millis / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Runs the looper until [done] holds (or [millis] of clock time pass, about 0.4 of that in real time); true when it holds. */
    fun waitFor(millis: Long = 10000, done: () -> Boolean): Boolean {
        // Checks before each step and once after the last. 10000 ms gives 200 steps.
        for (i in 0 until millis / 50) {
            if (done()) return true
            advance(50)
        }
        return done()
    }

    /** Runs until some text on screen contains [text]. */
    fun waitForText(text: String, millis: Long = 10000) = waitFor(millis) { texts().any { text in it } }

    /** Fails, listing what is on screen, unless some text comes to contain [text]. */
    fun assertShows(text: String) = org.junit.Assert.assertTrue("'$text' not in ${texts()}", waitForText(text))

    /** The window roots (activity and dialogs). */
    fun roots(): List<View> {
        // Reads the platform's private list of window root views. It includes dialog windows,
        // which the activity's view tree lacks.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        // Copied, so windows opening or closing do not change the list while it is walked.
        return ReflectionHelpers.getField<List<View>>(global, "mViews").toList()
    }

    /** Every text shown by Compose in any window, in tree order. */
    fun texts(): List<String> = roots().flatMap { composeRoots(it) }.flatMap { collect(it.semanticsOwner.unmergedRootSemanticsNode) }

    /**
     * Recursion stops at the first compose root on each branch. Compose views nested inside
     * another compose view are not reached.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The unmerged tree lists each text node once. A node holding several strings yields all of
     * them.
     */
    private fun collect(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { collect(it) }

    /** Clicks the innermost clickable element showing [text]. */
    fun click(text: String) {
        // Children are searched first, so the deepest clickable match wins. Among siblings, the
        // first in tree order wins.
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && collect(it).any { t -> text in t } }
        val node = roots().flatMap { composeRoots(it) }.firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        // Throws if nothing matches or the node's click action is null.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Touches the screen (a real down and up) at the middle of the last clickable element showing [text]. */
    fun touch(text: String) {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Unlike click, this takes the last matching node in each root's tree order, not the
        // innermost.
        val (root, node) = roots().flatMap { composeRoots(it) }.firstNotNullOf { root ->
            all(root.semanticsOwner.unmergedRootSemanticsNode).lastOrNull { SemanticsActions.OnClick in it.config && collect(it).any { t -> text in t } }
                ?.let { root to it }
        }
        // Bounds in root coordinates, which the root view's touch events use.
        val (at, t) = node.boundsInRoot.center to SystemClock.uptimeMillis()
        root.view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        // Both events share one down time and the up follows 50 ms later, so it reads as a tap,
        // not a long press.
        root.view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
    }

    /** Clicks the innermost clickable element that is, or holds, an element [match] accepts (an icon, a switch). */
    fun clickWhere(match: (SemanticsConfiguration) -> Boolean) {
        // A node holds a match if it or any descendant matches.
        fun holds(node: SemanticsNode): Boolean = match(node.config) || node.children.any { holds(it) }
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && holds(it) }
        val node = roots().flatMap { composeRoots(it) }.firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Draws the activity window into a PNG file. */
    fun screenshot(activity: MainActivity, file: File) {
        val view = activity.window.decorView
        // createBitmap rejects zero sizes, so the window must already be laid out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // parentFile is null for a bare file name, so the path needs a directory part.
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
