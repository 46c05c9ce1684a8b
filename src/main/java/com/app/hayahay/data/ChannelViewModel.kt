/*
 * Holds the app's loaded data and UI state as StateFlows and runs the work behind them. On
 * creation it sets up reminders, pings analytics and starts load, which fetches maintenance,
 * update, carousel, ads, top channels, the notification and the channels in parallel. Screens
 * write filter and scroll state through setters. The ad methods track a rotation and block
 * playback after too short an ad view, and the inline-player methods build and release one
 * ExoPlayer with optional headers and Widevine DRM.
 */
package com.app.hayahay.data

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.TimeZone

/**
 * Channel loading: Loading until a fetch ends, then Success with the list or Error.
 */
sealed class ChannelUiState {
    object Loading : ChannelUiState()
    data class Success(val channels: List<Channel>) : ChannelUiState()
    data class Error(val message: String) : ChannelUiState()
}

/** The app's one view model: start-up data, home filters, ads and the inline player. */
class ChannelViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Read through getApplication, so it is the application context.
     */
    private val context: Context get() = getApplication()

    val channels = MutableStateFlow<ChannelUiState>(ChannelUiState.Loading)
    val carousel = MutableStateFlow<CarouselUiState>(CarouselUiState.Loading)
    val topChannels = MutableStateFlow<List<TopChannel>>(emptyList())
    /**
     * Starts from the saved favourites, or from an empty set when none were saved.
     */
    val favorites = MutableStateFlow(prefs().getStringSet(KEY_FAVORITES, null).orEmpty())
    val notification = MutableStateFlow<NotificationMessage?>(null)
    val notificationUnread = MutableStateFlow(false)
    val updateAvailable = MutableStateFlow(false)
    val updateInfo = MutableStateFlow<UpdateInfo?>(null)
    val maintenance = MutableStateFlow<MaintenanceInfo?>(null)
    val showNoInternet = MutableStateFlow(false)
    val geoBlocked: StateFlow<Boolean> = MutableStateFlow(false)
    val adBlocked = MutableStateFlow(false)
    val autoRotate = MutableStateFlow(true)
    val isPlayerLocked = MutableStateFlow(false)
    /**
     * The channel list and index being played inline, or null when the player is closed.
     */
    val inlineChannel = MutableStateFlow<Pair<List<Channel>, Int>?>(null)
    val player = MutableStateFlow<ExoPlayer?>(null)
    val selectedTab = MutableStateFlow(0)
    val searchQuery = MutableStateFlow("")
    val selectedCategory = MutableStateFlow<String?>(null)
    val savedScrollIndex = MutableStateFlow(0)
    val savedScrollOffset = MutableStateFlow(0)
    val savedCatScrollIndex = MutableStateFlow(0)
    /**
     * Channels in these categories are shown in playlist mode.
     */
    val playlistCategories: Collection<String> = listOf("NBA Live Games", "F1 Live Races")

    var sessionAdCount = 0
        private set
    /**
     * URL of the last ad opened, and when it was opened; a zero time means no launch is waiting
     * for a check.
     */
    private var lastLaunchedAd: String? = null
    private var adLaunchedAt = 0L

    /**
     * Reminder manager init runs before expired reminders are cleared, and load runs last.
     */
    init {
        GameReminderManager.INSTANCE.init(context)
        GameReminderManager.INSTANCE.clearExpiredReminders(context)
        viewModelScope.launch { AnalyticsRepository.pingAppOpen(context) }
        load()
    }

    private fun prefs() = getApplication<Application>().getSharedPreferences("hayahay_prefs", Context.MODE_PRIVATE)

    private fun load() {
        viewModelScope.launch {
            // Maintenance, update and carousel start together and are awaited below; ads and top
            // channels run on without being awaited.
            val maint = async { MaintenanceRepository.check() }
            val update = async { UpdateRepository.fetchUpdate() }
            val slides = async { CarouselRepository.fetchCarousel() }
            launch { AdRepository.fetchAds() }
            launch { topChannels.value = AnalyticsRepository.fetchTopChannels().getOrDefault(emptyList()) }
            // Both calls launch their own coroutines and return at once, so they do not wait for
            // the fetches above.
            refreshNotification()
            fetchChannels()
            // Maintenance shows only when the fetched info is enabled; a failed fetch leaves null.
            maintenance.value = maint.await().getOrNull()?.takeIf { it.enabled }
            update.await().getOrNull()?.let { info ->
                updateInfo.value = info
                // For example, remote 42 over installed 41 marks an update as available; equal
                // codes do not.
                updateAvailable.value = info.versionCode > installedVersionCode()
            }
            // A failed fetch and an empty slide list both end as Empty.
            carousel.value = slides.await().getOrNull()
                ?.let { if (it.isEmpty()) CarouselUiState.Empty else CarouselUiState.Success(it) }
                ?: CarouselUiState.Empty
        }
    }

    private fun installedVersionCode(): Long =
        context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode

    /** The no-internet dialog's Retry: loads everything again. */
    fun retry() {
        showNoInternet.value = false
        load()
    }

    fun fetchChannels() {
        viewModelScope.launch {
            // Loading is set first, so a retry shows the spinner again.
            channels.value = ChannelUiState.Loading
            val list = PlaylistRepository.fetchAllPlaylists()
            // The repository drops failed sources, so an empty result means loading failed.
            channels.value = if (list.isEmpty()) ChannelUiState.Error("No channels") else ChannelUiState.Success(list)
            // An empty list both marks Error and opens the no-internet dialog.
            showNoInternet.value = list.isEmpty()
        }
    }

    /** Shows the FCM message stored in "hayahay_fcm" if any, else the remote notification. */
    fun refreshNotification() {
        viewModelScope.launch {
            val fcm = context.getSharedPreferences("hayahay_fcm", Context.MODE_PRIVATE)
            val title = fcm.getString("fcm_title", null)
            val body = fcm.getString("fcm_body", null)
            // Both title and body must be stored; the millisecond timestamp becomes seconds, so
            // 1,700,000,000,000 becomes 1,700,000,000.
            val message = if (title != null && body != null) {
                NotificationMessage((fcm.getLong("fcm_timestamp", 0) / 1000).toInt(), title, body)
            } else NotificationRepository.fetchNotification().getOrNull()
            notification.value = message
            // The message is unread only when its number is above the last read number.
            notificationUnread.value = message != null &&
                message.messageNumber > NotificationRepository.getLastReadNumber(context)
        }
    }

    fun markNotificationRead() {
        val message = notification.value ?: return
        // A push is read by clearing it: its number is a timestamp, not a remote message number.
        val fcm = context.getSharedPreferences("hayahay_fcm", Context.MODE_PRIVATE)
        // Clearing removes every key in the push store, not only the title.
        if (fcm.contains("fcm_title")) fcm.edit().clear().apply()
        else NotificationRepository.markAsRead(context, message.messageNumber)
        notificationUnread.value = false
    }

    fun getAdForClick(): AdItem? {
        // When an ad comes back, the rotation is left for onAdLaunched to advance once the ad
        // opens.
        val ad = AdRepository.peekNextAd(context)
        // The no-ad slot of the rotation is used up by the click itself.
        if (ad == null) AdRepository.advanceRotation(context)
        return ad
    }

    fun setLastLaunchedAd(url: String) {
        lastLaunchedAd = url
    }

    fun onAdLaunched() {
        // Counts the launch, stamps its time for checkAdBlocked and moves the rotation to the next
        // ad.
        sessionAdCount++
        adLaunchedAt = System.currentTimeMillis()
        AdRepository.advanceRotation(context)
    }

    /** Blocked: back from a launched ad sooner than [MIN_AD_VIEW_MS]; playback waits until the ad is opened again. */
    fun checkAdBlocked() {
        // For example, returning 3,000 ms after launch is under 5,000 ms and blocks playback;
        // returning after 6,000 ms does not.
        adBlocked.value = lastLaunchedAd != null && adLaunchedAt > 0 &&
            System.currentTimeMillis() - adLaunchedAt < MIN_AD_VIEW_MS
        // Reopening the ad advances the rotation again, so the blocked launch's step is undone.
        if (adBlocked.value) AdRepository.revertRotation(context)
        // Cleared so that each launch is checked only once.
        adLaunchedAt = 0
    }

    fun getBlockedAdUrl(): String? = if (adBlocked.value) lastLaunchedAd else null

    fun resetSessionAdCount() {
        sessionAdCount = 0
    }

    fun setAutoRotate(value: Boolean) {
        autoRotate.value = value
    }

    fun setPlayerLocked(value: Boolean) {
        isPlayerLocked.value = value
    }

    fun setSelectedTab(tab: Int) {
        selectedTab.value = tab
    }

    fun setSearchQuery(query: String) {
        searchQuery.value = query
    }

    fun setSelectedCategory(category: String?) {
        selectedCategory.value = category
    }

    fun setSavedScrollIndex(index: Int) {
        savedScrollIndex.value = index
    }

    fun setSavedScrollOffset(offset: Int) {
        savedScrollOffset.value = offset
    }

    fun setSavedCatScrollIndex(index: Int) {
        savedCatScrollIndex.value = index
    }

    fun toggleFavorite(name: String) {
        // Set minus and plus return new sets: the name is removed if present and added otherwise,
        // and the result is then saved with apply.
        val set = favorites.value.let { if (name in it) it - name else it + name }
        favorites.value = set
        prefs().edit().putStringSet(KEY_FAVORITES, set).apply()
    }

    /** Time of a "• M/D h:mm AM/PM" (Manila) in the name, as epoch millis, or null. */
    fun parseGameTime(name: String): Long? {
        // For example, "Game • 3/15 8:30 PM" yields month 3, day 15, hour 20 and minute 30; a name
        // with no match returns null.
        val m = GAME_TIME.find(name) ?: return null
        val (month, day, h, minute, amPm) = m.destructured
        // Modulo 12 makes 12 AM hour 0 and keeps 12 PM at 12 after the PM add.
        var hour = h.toInt() % 12
        if (amPm.uppercase() == "PM") hour += 12
        // The year is the current year in Manila time.
        val cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Manila"))
        // Calendar months are zero-based, hence month - 1.
        cal.set(cal.get(Calendar.YEAR), month.toInt() - 1, day.toInt(), hour, minute.toInt(), 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.timeInMillis
    }

    fun openInlinePlayer(channels: List<Channel>, index: Int) {
        // The pair is set before the player starts; index must be valid for the list.
        inlineChannel.value = channels to index
        startPlayer(channels[index])
        AnalyticsRepository.recordPlayLocally(context, channels[index].name)
    }

    fun retryInlinePlayer() {
        // Restarts the current inline channel, and does nothing when none is open.
        inlineChannel.value?.let { (list, index) -> startPlayer(list[index]) }
    }

    /** Stops inline playback and clears the inline channel. */
    fun closeInlinePlayer() {
        // The player is released before the reference to it is dropped.
        player.value?.release()
        player.value = null
        inlineChannel.value = null
    }

    private fun startPlayer(channel: Channel) {
        // Any previous player is released first, so two never play at once.
        player.value?.release()
        // Channel headers go on every request, and a User-Agent header is also set as the agent.
        val http = DefaultHttpDataSource.Factory()
            .setDefaultRequestProperties(channel.headers.orEmpty())
        channel.headers?.get("User-Agent")?.let { http.setUserAgent(it) }
        val sources = DefaultMediaSourceFactory(context).setDataSourceFactory(http)
        // A channel's drm value is its Widevine licence URL.
        (channel.drm as? String)?.let { licenceUrl ->
            val drm = DefaultDrmSessionManager.Builder().build(HttpMediaDrmCallback(licenceUrl, http))
            sources.setDrmSessionManagerProvider(DrmSessionManagerAdapter(drm, 0))
        }
        // playWhenReady is set before prepare, so playback starts as soon as the stream is
        // buffered.
        player.value = ExoPlayer.Builder(context).setMediaSourceFactory(sources).build().apply {
            setMediaItem(MediaItem.fromUri(channel.streamUrl))
            playWhenReady = true
            prepare()
        }
    }

    override fun onCleared() {
        // Releases the player when the view model is destroyed.
        player.value?.release()
    }

    companion object {
        private const val KEY_FAVORITES = "favorites"
        /**
         * Five seconds: the shortest ad view that does not block playback.
         */
        private const val MIN_AD_VIEW_MS = 5_000L
        private val GAME_TIME = Regex("•\\s*(\\d{1,2})/(\\d{1,2})\\s+(\\d{1,2}):(\\d{2})\\s*(AM|PM)", RegexOption.IGNORE_CASE)

        /**
         * Each of the three providers ignores the media item and returns the same manager.
         */
        @JvmStatic
        fun provideDrmSessionManager(drm: DefaultDrmSessionManager, item: MediaItem): DrmSessionManager = drm

        @JvmStatic
        fun resolveDrmSessionManager(drm: DefaultDrmSessionManager, item: MediaItem): DrmSessionManager = drm

        @JvmStatic
        fun supplyDrmSessionManager(drm: DefaultDrmSessionManager, item: MediaItem): DrmSessionManager = drm
    }
}
