package com.app.hayahay.data

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Fetches channels from remote M3U8 playlists and parses them.
 * Failed fetches are retried up to three times per source.
 */
object PlaylistRepository {
    data class PlaylistSource(
        val url: String,
        val category: String  // "NBA Live Games" or "F1 Live Races"
    )

    private val sources = listOf(
        PlaylistSource(Urls.decode("aHR0cHM6Ly8xLmhlbGxvaGF5YWhheS53b3JrZXJzLmRldg=="), "NBA Live Games"),
        PlaylistSource(Urls.decode("aHR0cHM6Ly8yLmhlbGxvaGF5YWhheS53b3JrZXJzLmRldg=="), "F1 Live Races")
    )

    /**
     * Fetch all playlists from remote sources with retry logic.
     * Returns a combined list of all channels found across all playlists.
     */
    suspend fun fetchAllPlaylists(): List<Channel> = withContext(Dispatchers.IO) {
        val channels = mutableListOf<Channel>()
        
        /**
         * Sources are fetched one after another, so the result keeps source order and one slow
         * source delays the rest.
         */
        for (source in sources) {
            var attempts = 0
            var success = false
            
            while (!success && attempts < 3) {
                attempts++
                runCatching {
                    val connection = URL(source.url).openConnection() as HttpURLConnection
                    connection.requestMethod = "GET"
                    connection.connectTimeout = 10000
                    connection.readTimeout = 10000
                    connection.setRequestProperty("Cache-Control", "no-cache")
                    // Reading inputStream throws on an HTTP error status, which counts as a failed
                    // attempt.
                    val response = try { connection.inputStream.bufferedReader().use { it.readText() } } finally { connection.disconnect() }
                    
                    // Channels are added only after the whole body is read and parsed, so a failed
                    // attempt adds nothing and a retry cannot double entries.
                    channels += parseM3U8(response, source.category)
                    success = true
                }.getOrElse {
                    // No pause follows the third failure; that source is then left out of the
                    // result without any error.
                    if (attempts < 3) {
                        // Fixed 500ms pause before the next attempt
                        delay(500L)
                    }
                }
            }
        }
        
        channels
    }

    /**
     * Parse M3U8 content and extract Channel objects.
     * Handles:
     * - #EXTINF lines with channel name and logo
     * - #EXTVLCOPT for Referer and User-Agent headers
     * - Following URL lines
     * - Time conversion (PH 12h to 24h)
     * - Live status detection
     */
    private fun parseM3U8(m3u8Content: String, category: String): List<Channel> {
        val channels = mutableListOf<Channel>()
        val lines = m3u8Content.split("\n").map { it.trim() }
        
        var i = 0
        while (i < lines.size) {
            val line = lines[i]
            
            if (line.startsWith("#EXTINF")) {
                // Parse channel name (may include "•  1/18  6:00 AM" with the event time)
                var rawName = line.substringAfter(",", line).trim()
                var channelId = line.attribute("tvg-id")
                var channelLogo = line.attribute("tvg-logo")
                
                // Detect live status from metadata
                val tvgStatus = line.attribute("tvg-status")
                // A missing tvg-status counts as live, so only an explicit non-empty value other
                // than "live" clears the flag.
                var isLive = tvgStatus == "live" || tvgStatus.isEmpty() // Default to live
                var isEndedByTime = tvgStatus == "ended"
                
                // Check if the name uses the "Date • Time" format
                if (!isEndedByTime && rawName.contains(" • ")) {
                    // Try to parse "6/20 12:00 PM"
                    val dtMatch = Regex("•\\s*(\\d{1,2})/(\\d{1,2})\\s+(\\d{1,2}):(\\d{2})\\s*(AM|PM)", RegexOption.IGNORE_CASE).find(rawName)
                    if (dtMatch != null) {
                        val month = dtMatch.groupValues[1].toIntOrNull() ?: 0
                        val day = dtMatch.groupValues[2].toIntOrNull() ?: 0
                        var hour = dtMatch.groupValues[3].toIntOrNull() ?: 0
                        val minute = dtMatch.groupValues[4].toIntOrNull() ?: 0
                        val amPm = dtMatch.groupValues[5].uppercase()

                        // Convert 12h to 24h
                        if (amPm == "PM" && hour != 12) hour += 12
                        if (amPm == "AM" && hour == 12) hour = 0

                        val cal = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("Asia/Manila"))
                        cal.set(java.util.Calendar.MONTH, month - 1)
                        cal.set(java.util.Calendar.DAY_OF_MONTH, day)
                        cal.set(java.util.Calendar.HOUR_OF_DAY, hour)
                        cal.set(java.util.Calendar.MINUTE, minute)
                        cal.set(java.util.Calendar.SECOND, 0)
                        
                        // If current time is > event time + 3 hours, consider it ended
                        val eventTimeMillis = cal.timeInMillis
                        val nowMillis = System.currentTimeMillis()
                        // Three hours in milliseconds is 10,800,000; an event at 6:00 AM counts as
                        // ended from just after 9:00 AM Manila time.
                        if (nowMillis > eventTimeMillis + (3 * 60 * 60 * 1000)) {
                            isEndedByTime = true
                            isLive = false
                        }
                    }
                }

                // The " • date time" suffix is stripped only for live entries; non-live names keep
                // it.
                if (isLive && rawName.contains(" • ")) {
                    rawName = rawName.substringBefore(" • ").trim()
                }
                
                val channelName = rawName
                
                var streamUrl = ""
                val headers = mutableMapOf<String, String>()
                
                // Look for headers and URL in following lines
                var j = i + 1
                while (j < lines.size) {
                    val nextLine = lines[j].trim()
                    
                    when {
                        nextLine.startsWith("#EXTVLCOPT:http-referrer=") -> {
                            val referer = nextLine.substringAfter("#EXTVLCOPT:http-referrer=", nextLine)
                            headers["Referer"] = referer
                            j++
                        }
                        nextLine.startsWith("#EXTVLCOPT:http-user-agent=") -> {
                            val userAgent = nextLine.substringAfter("#EXTVLCOPT:http-user-agent=", nextLine)
                            headers["User-Agent"] = userAgent
                            j++
                        }
                        nextLine.startsWith("http") -> {
                            // This is the stream URL
                            streamUrl = nextLine
                            break
                        }
                        // A blank line ends the entry, so a URL after a blank line is not attached
                        // and the entry is dropped.
                        nextLine.startsWith("#EXTINF") || nextLine.isEmpty() -> {
                            // Stop searching, we've reached the next channel or blank line
                            break
                        }
                        else -> {
                            // Unknown directives between #EXTINF and the URL are skipped rather
                            // than ending the search.
                            j++
                        }
                    }
                }
                
                // Create channel if we have the essentials
                if (streamUrl.isNotEmpty() && channelName.isNotEmpty() && !isEndedByTime) {
                    // Fallback ids count only channels kept so far from this one playlist, so the
                    // same "playlist_0" can appear once per source.
                    val id = channelId.ifEmpty { "playlist_${channels.size}" }
                    channels += Channel(
                        id = id,
                        name = channelName,
                        logo = channelLogo,
                        streamUrl = streamUrl,
                        category = category,
                        headers = headers.takeIf { it.isNotEmpty() },
                        isLive = isLive
                    )
                }
                
                // Resumes after the line where the header scan stopped, so a stream URL is never
                // rescanned as a new entry; when the scan stops on the next #EXTINF, it resumes there.
                i = if (j < lines.size && lines[j].startsWith("#EXTINF")) j else j + 1
            } else {
                i++
            }
        }
        
        return channels
    }

    private fun String.attribute(name: String): String {
        // The attribute name goes into the pattern unescaped, and the first match wins, so an
        // attribute whose name ends with this one can match instead.
        val match = Regex("$name=\"([^\"]*?)\"").find(this)
        return match?.groupValues?.get(1) ?: ""
    }
}
