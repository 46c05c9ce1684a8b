/*
 * Robolectric tests that launch MainActivity against a StubServer and drive its home screen as a
 * user would. They use semantics OnClick, SetText and ScrollToIndex actions on the unmerged
 * Compose tree, plus raw MotionEvents for pager swipes. Each test calls start() first. It then
 * checks both what is on screen, through TestSupport.assertShows and texts, and what the
 * activity's view model holds, such as selectedTab, inlineChannel and favorites. The helpers
 * rebuild the semantics tree on every call, so each read sees the current composition. tap and
 * swipe advance the clock after acting, so the next read sees the screen after it has settled.
 */
package app.channel.ui

import android.app.Application
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.TestSupport
import app.TestSupport.advance
import app.TestSupport.assertShows
import app.TestSupport.texts
import app.TestSupport.waitFor
import com.app.hayahay.MainActivity
import com.app.hayahay.data.ChannelUiState
import com.app.hayahay.data.NotificationRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The home screen as MainScreenContent shows it, driven through its semantics and touch events. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private lateinit var server: StubServer
    private lateinit var activity: MainActivity
    private val vm get() = activity.viewModel
    /**
     * Casts the channel state to Success. Reading it before the playlists have loaded throws
     * ClassCastException rather than giving an empty list.
     */
    private val all get() = (vm.channels.value as ChannelUiState.Success).channels
    /**
     * Name of the channel at the chosen index of the inline player's list, or null while no inline
     * player is open.
     */
    private val inlineName get() = vm.inlineChannel.value?.let { (list, i) -> list[i].name }

    @Before
    fun setUp() {
        server = StubServer.start()
    }

    /** Disposes the screen and runs its last frame, so no frame request outlives the test. */
    @After
    fun tearDown() {
        TestSupport.controller.pause().stop().destroy()
        advance(200)
    }

    /**
     * Launches the activity, shows the main screen and waits for a channel name. With the default
     * playlist that name is Lakers vs Celtics; a test that replaces the playlist passes its own
     * first entry.
     */
    private fun start(shown: String = "Lakers vs Celtics") {
        activity = TestSupport.launch()
        TestSupport.showMainScreen(activity)
        assertShows(shown)
    }

    /**
     * Finds the Compose host by a depth-first search of every root view for a ViewRootForTest.
     * firstNotNullOf throws if no root holds one.
     */
    private fun composeView(): View = TestSupport.roots().firstNotNullOf { find(it) { v -> v is ViewRootForTest } }

    private fun find(view: View, match: (View) -> Boolean): View? = if (match(view)) view
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

    /**
     * Flattens the unmerged tree in pre-order, parents before children, so labels and their
     * clickable ancestors stay on separate nodes.
     */
    private fun nodes(node: SemanticsNode = (composeView() as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * A node's labels include those of its whole subtree, in tree order. So a clickable card
     * reports every text and content description inside it.
     */
    private fun labels(node: SemanticsNode): List<String> = nodes(node).flatMap {
        it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } + it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /** Taps the innermost clickable element whose texts or descriptions include [label]. */
    private fun tap(label: String, index: Int = 0) {
        // Because labels are matched as substrings over whole subtrees, every clickable ancestor
        // of the text is also a hit.
        val hits = nodes().filter { SemanticsActions.OnClick in it.config && labels(it).any { l -> label in l } }
        // Keeps only the hits that are not an ancestor of another hit, found by walking each other
        // hit's parent chain and comparing ids. For a button inside a clickable card, the button
        // wins. index then picks among the remaining innermost hits in tree order, and an index
        // out of range throws.
        hits.filter { h -> hits.none { it !== h && it.parent?.let { p -> generateSequence(p) { n -> n.parent }.any { a -> a.id == h.id } } == true } }[index]
            .config[SemanticsActions.OnClick].action!!.invoke()
        advance(300)
    }

    private fun swipe(dx: Float) {
        val view = composeView()
        // Drags horizontally at mid-width and at 80% of the view's height. Ten MOVE events 10 ms
        // apart cover dx in equal steps, and UP lands at x + dx after 120 ms. In the tab test a
        // negative dx (a leftward drag) moves to the next tab.
        val (x, y, t) = Triple(view.width / 2f, view.height * 0.8f, SystemClock.uptimeMillis())
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * i, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x + dx, y, 0))
        advance(300)
    }

    /**
     * Pops the next started activity from the shadow's queue and returns its URI only for
     * ACTION_VIEW. So each launch is seen at most once, and null means nothing was opened for
     * viewing.
     */
    private fun browsed(): String? = shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString

    @Test
    fun channelsGroupedByCategoryLiveRowsClickable() {
        start()
        tap("Categories")
        assertShows("NBA Live Games")
        assertShows("F1 Live Races")
        tap("NBA Live Games")
        assertShows("Heat vs Suns")
        // Row cards are clickables with more than two labels, keyed by their first label, which is
        // the channel name. The scheduled Heat vs Suns game, whose name carries its date, must be
        // disabled, while the live game must be enabled.
        val rows = nodes().filter { SemanticsActions.OnClick in it.config && labels(it).size > 2 }.associateBy { labels(it)[0] }
        assertTrue(SemanticsProperties.Disabled in rows.getValue("Heat vs Suns • 12/31 8:00 PM").config)
        assertFalse(SemanticsProperties.Disabled in rows.getValue("Lakers vs Celtics").config)
        tap("Lakers vs Celtics")
        assertEquals("Lakers vs Celtics", inlineName)
    }

    @Test
    fun tabsByTapAndSwipeCategoryAndScrollKept() {
        // Replaces the first playlist with 30 entries, Game 1 to Game 30, so the home list is long
        // enough to scroll to index 20.
        server.set("playlist0.m3u8", "#EXTM3U\n" + (1..30).joinToString("") { "#EXTINF:-1,Game $it\n{{BASE}}/stream/g$it.m3u8\n" })
        start("Game 1")
        tap("Categories")
        assertEquals(1, vm.selectedTab.value)
        // Categories is tab 1. A leftward drag must move to tab 2 and a rightward drag back to 1.
        swipe(-300f)
        assertEquals(2, vm.selectedTab.value)
        swipe(300f)
        assertEquals(1, vm.selectedTab.value)
        tap("F1 Live Races")
        assertEquals("F1 Live Races", vm.selectedCategory.value)
        assertShows("Monaco Grand Prix")
        // A second tap on the selected category clears the selection back to null.
        tap("F1 Live Races")
        assertNull(vm.selectedCategory.value)
        swipe(300f)
        assertEquals(0, vm.selectedTab.value)
        val list = nodes().first { SemanticsActions.ScrollToIndex in it.config }
        // Scrolls the home list through its own semantics action. waitFor then polls until
        // savedScrollIndex reports 20.
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(20)
        assertTrue(waitFor { vm.savedScrollIndex.value == 20 })
        // Showing the main screen again must restore the saved index: Game 20 is visible and Game
        // 1 is scrolled out of view.
        TestSupport.showMainScreen(activity)
        assertShows("Game 20")
        assertFalse("Game 1" in texts())
    }

    @Test
    fun searchFiltersAndClears() {
        start()
        // The search button is taken to be the rightmost clickable whose subtree has no text or
        // description. Pressing it must open a text field that has focus.
        val search = nodes().filter { SemanticsActions.OnClick in it.config && labels(it).isEmpty() }.maxBy { it.boundsInRoot.right }
        search.config[SemanticsActions.OnClick].action!!.invoke()
        advance(500)
        val field = nodes().first { SemanticsActions.SetText in it.config }
        assertTrue(field.config.getOrNull(SemanticsProperties.Focused) == true)
        // Entering monaco must filter out channels that don't match while keeping Monaco Grand
        // Prix.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("monaco"))
        assertTrue(waitFor { "Lakers vs Celtics" !in texts() })
        assertTrue("Monaco Grand Prix" in texts())
        tap("Close")
        assertEquals("", vm.searchQuery.value)
        assertShows("Lakers vs Celtics")
    }

    @Test
    fun favoriteToggleAndFavoritesView() {
        start()
        tap("Favorites")
        assertShows("No favorites yet")
        tap("Home")
        // Add and Remove match the favorite toggle by a substring of its description. Index 0
        // picks the first innermost match, which the next assertion expects to be the Lakers card.
        tap("Add")
        assertEquals(setOf("Lakers vs Celtics"), vm.favorites.value)
        tap("Favorites")
        assertShows("Lakers vs Celtics")
        assertFalse("Monaco Grand Prix" in texts())
        tap("Remove")
        assertShows("No favorites yet")
    }

    @Test
    fun carouselAdvancesAndOpensChannelCategoryOrLink() {
        start()
        // The carousel advances on its own, so each slide's text is awaited with a long timeout
        // before its page counter is tapped.
        assertTrue(TestSupport.waitForText("Lakers tonight", 20000))
        // Slide 1 opens a channel inline, slide 2 jumps to a category on tab 1, and slide 3 opens
        // a link for viewing.
        tap("1 / 3")
        assertEquals("Lakers vs Celtics", inlineName)
        vm.closeInlinePlayer()
        assertTrue(TestSupport.waitForText("F1 weekend", 20000))
        tap("2 / 3")
        assertEquals(1, vm.selectedTab.value)
        assertEquals("F1 Live Races", vm.selectedCategory.value)
        // Returns to the home tab after slide 2 switched to Categories, so the carousel can be
        // reached again.
        tap("Home")
        assertTrue(TestSupport.waitForText("3 / 3", 40000))
        tap("3 / 3")
        assertEquals(server.base() + "/promo", browsed())
    }

    @Test
    fun streamCardStatusesAndAFailedStreamRetried() {
        start()
        // Opening the scheduled game must show OFFLINE. Channel 0 must first show the loading text
        // and then OFFLINE.
        vm.openInlinePlayer(all, all.indexOfFirst { it.name == "Heat vs Suns • 12/31 8:00 PM" })
        assertShows("OFFLINE")
        vm.openInlinePlayer(all, 0)
        assertShows("Loading Channel...")
        assertShows("OFFLINE")
        val old = vm.player.value
        // Retry Channel must replace the player with a new instance rather than reuse the old one.
        tap("Retry Channel")
        assertNotSame(old, vm.player.value)
    }

    @Test
    fun pushThenRemoteNotificationMarkedRead() {
        start()
        assertShows("Playoffs start this week!")
        val app = vm.getApplication<Application>()
        val fcm = app.getSharedPreferences("hayahay_fcm", 0)
        // Stores a push message under the fcm_title, fcm_body and fcm_timestamp keys. After
        // refreshNotification, its body must be shown in place of the remote notification.
        fcm.edit().putString("fcm_title", "Tip-off").putString("fcm_body", "Game 7 is live").putLong("fcm_timestamp", System.currentTimeMillis()).apply()
        vm.refreshNotification()
        assertShows("Game 7 is live")
        tap("Tip-off")
        // Tapping the push card deletes its keys but leaves the remote read number at 0, so the
        // remote notification returns on the next refresh.
        assertFalse(fcm.contains("fcm_title"))
        assertEquals(0, NotificationRepository.getLastReadNumber(app))
        vm.refreshNotification()
        assertShows("Playoffs start this week!")
        // Tapping the remote Welcome notification marks it read. The unread flag clears, the
        // stored read number becomes 2 and the card leaves the home screen, while the
        // Notifications screen still lists it.
        tap("Welcome")
        assertFalse(vm.notificationUnread.value)
        assertEquals(2, NotificationRepository.getLastReadNumber(app))
        assertFalse("Welcome" in texts())
        tap("Notifications")
        assertShows("Welcome")
    }

    @Test
    fun liveChannelTapOpensAdOnAdTurnsThenInlinePlayer() {
        start()
        // Three taps, each after closing the inline player. Every tap must still open the channel
        // inline, and browsed() records which ad, if any, that tap launched.
        val opened = (1..3).map {
            vm.closeInlinePlayer()
            tap("Lakers vs Celtics")
            assertEquals("Lakers vs Celtics", inlineName)
            browsed()
        }
        // A three-element set built from three results means all three differ. One tap opens no
        // ad, and the other two open /ad/one and /ad/two once each, in any order.
        assertEquals(setOf(null, server.base() + "/ad/one", server.base() + "/ad/two"), opened.toSet())
    }

    @Test
    fun mostWatchedRankedFromTheWorkersTopList() {
        start()
        assertShows("Most-Watched")
        // Most-watched cards are clickables whose only label is a game name. Their tree order must
        // match the ranking, with Monaco Grand Prix first.
        val cards = nodes().filter { SemanticsActions.OnClick in it.config }.map { labels(it) }.filter { it.size == 1 && ("vs" in it[0] || "Prix" in it[0]) }
        assertEquals(listOf(listOf("Monaco Grand Prix"), listOf("Lakers vs Celtics")), cards)
        tap("Monaco Grand Prix")
        assertEquals("Monaco Grand Prix", inlineName)
    }
}
