/*
 * Runs the app's data repositories under Robolectric against a StubServer started before each
 * test. It checks what the repositories parse from the server's responses and what they keep
 * through the application context. The tests steer the server only by failing a path a set number
 * of times, changing a response, or reading back the bodies it received. They compare URLs against
 * the server's base. Results are unwrapped with getOrThrow, so a fetch that fails unexpectedly
 * fails the test with its own exception.
 */
package com.app.hayahay.data

import android.content.Context
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    private lateinit var server: StubServer
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer.start()
    }

    @Test
    fun playlistsAreFetchedAndParsed() = runBlocking {
        val channels = PlaylistRepository.fetchAllPlaylists()
        val base = server.base()
        // The first playlist's two NBA channels come before the second playlist's two F1 channels.
        assertEquals(
            listOf("Lakers vs Celtics", "Heat vs Suns • 12/31 8:00 PM", "Monaco Grand Prix", "Silverstone Qualifying"),
            channels.map { it.name }
        )
        val lakers = channels[0]
        assertEquals("nba-lakers", lakers.id)
        assertEquals("$base/logo.png", lakers.logo)
        // The logo and Referer values depend on where the server runs, so they are built from
        // base().
        assertEquals(mapOf("Referer" to "$base/", "User-Agent" to "HayahayStub/1.0"), lakers.headers)
        assertTrue(lakers.isLive)
        assertEquals("NBA Live Games", lakers.category)
        assertFalse(channels[1].isLive)
        assertNull(channels[1].headers)
        // fallback ids count the channels kept from one playlist
        assertEquals(listOf("playlist_0", "playlist_1"), channels.drop(2).map { it.id })
        assertEquals("F1 Live Races", channels[3].category)
    }

    @Test
    fun playlistIsRetriedAfterAFailedAttempt() = runBlocking {
        // Two failures then a success: exactly three requests reach the playlist, and both F1
        // channels still arrive.
        server.fail("playlist1.m3u8", 2)
        val channels = PlaylistRepository.fetchAllPlaylists()
        assertEquals(3, server.received("playlist1.m3u8").size)
        assertEquals(2, channels.count { it.category == "F1 Live Races" })

        // Three failures in a row use up the NBA playlist's attempts; the fetch still returns,
        // just without that playlist's channels.
        server.fail("playlist0.m3u8", 3)
        assertTrue(PlaylistRepository.fetchAllPlaylists().none { it.category == "NBA Live Games" })
    }

    @Test
    fun carouselItemsAreRead() = runBlocking {
        val items = CarouselRepository.fetchCarousel().getOrThrow()
        assertEquals(3, items.size)
        assertEquals("${server.base()}/banner1.png", items[0].imageUrl)
        assertEquals("Lakers vs Celtics", items[0].channelName)
        assertEquals("F1 Live Races", items[1].category)
        assertNull(items[2].title)
        assertEquals("${server.base()}/promo", items[2].link)
    }

    @Test
    fun adRotationHasANoAdPhase() = runBlocking {
        // Set first so the walk below starts at 0, whatever was saved before.
        AdRepository.saveRotationPosition(context, 0)
        AdRepository.fetchAds().getOrThrow()
        // Position 0 is the no-ad phase: peekNextAd gives null even with ads fetched.
        assertNull(AdRepository.peekNextAd(context))
        AdRepository.advanceRotation(context)
        assertEquals("Sponsor One", AdRepository.peekNextAd(context)?.name)
        AdRepository.advanceRotation(context)
        AdRepository.advanceRotation(context)
        // Three advances from 0 reach null again, so not every later position carries an ad.
        assertNull(AdRepository.peekNextAd(context))
        AdRepository.saveRotationPosition(context, 0)
        // Reverting from 0 must leave 0, neither going negative nor wrapping to the end.
        AdRepository.revertRotation(context)
        assertEquals(0, AdRepository.getRotationPosition(context))
    }

    @Test
    fun notificationAndLastReadNumber() = runBlocking {
        val message = NotificationRepository.fetchNotification().getOrThrow()
        assertEquals(NotificationMessage(2, "Welcome", "Playoffs start this week!"), message)
        assertEquals(0, NotificationRepository.getLastReadNumber(context))
        NotificationRepository.markAsRead(context, message.messageNumber)
        assertEquals(2, NotificationRepository.getLastReadNumber(context))
    }

    @Test
    fun updateInfoAndMaintenanceDefaults() = runBlocking {
        val update = UpdateRepository.fetchUpdate().getOrThrow()
        assertEquals(1, update.versionCode)
        assertEquals("${server.base()}/Hayahay-1.0.apk", update.apkUrl)
        assertEquals(
            MaintenanceInfo(false, "Under Maintenance", "Please check back shortly."),
            MaintenanceRepository.check().getOrThrow()
        )
    }

    @Test
    fun analyticsPingSendsAndClearsBufferedPlays() = runBlocking {
        // Two plays of one channel are buffered as a single count of 2 in the first ping's body.
        AnalyticsRepository.recordPlayLocally(context, "Lakers vs Celtics")
        AnalyticsRepository.recordPlayLocally(context, "Lakers vs Celtics")
        AnalyticsRepository.pingAppOpen(context).getOrThrow()
        AnalyticsRepository.pingAppOpen(context).getOrThrow()
        // Bodies destructure in the order received; fewer than two would throw, and extra ones are
        // ignored.
        val (first, second) = server.received("ping").map(::JSONObject)
        assertTrue(first.getString("device_id").isNotEmpty())
        assertEquals(2, first.getJSONObject("plays").getInt("Lakers vs Celtics"))
        // The first ping cleared the buffer, so the second sends no plays key.
        assertFalse(second.has("plays"))
    }

    @Test
    fun failedFetchesComeBackAsFailedResults() = runBlocking {
        // Three kinds of failure: a null version response, a notification without its number, and
        // one failed carousel request.
        server.set("version.json", null)
        server.set("notification.json", "{\"title\": \"no number\"}")
        // A single failed request already fails the carousel fetch, unlike the playlist fetch,
        // which retries.
        server.fail("carousel.json", 1)
        assertTrue(UpdateRepository.fetchUpdate().isFailure)
        assertTrue(NotificationRepository.fetchNotification().isFailure)
        assertTrue(CarouselRepository.fetchCarousel().isFailure)
    }

    @Test
    fun integrityCheckRefusesAnUnexpectedSigner() {
        assertFalse(IntegrityCheck.isValid(context))
    }
}
