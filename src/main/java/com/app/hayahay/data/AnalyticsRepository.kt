package com.app.hayahay.data

import android.content.Context
import android.os.Build
import android.provider.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

object AnalyticsRepository {

    private const val PLAY_PREFS = "hayahay_play_counts"
    private val WORKER_URL = Urls.decode("aHR0cHM6Ly9hbmFseXRpY3MuaGVsbG9oYXlhaGF5LndvcmtlcnMuZGV2")

    /**
     * POST /api/ping
     * Sends device_id and any locally-buffered play counts to the Worker.
     * The local play counts buffer is cleared as soon as it is read, and refilled if the ping fails.
     */
    suspend fun pingAppOpen(context: Context): Result<Unit> = withContext(Dispatchers.IO) {
        val plays = getAndClearLocalPlays(context)
        runCatching {
            val deviceId = getDeviceId(context)

            val url = URL("${WORKER_URL}/api/ping")
            val conn = (url.openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                setRequestProperty("Content-Type", "application/json")
                doOutput = true
                connectTimeout = 10_000
                readTimeout = 10_000
            }

            val body = JSONObject().apply {
                put("device_id", deviceId)
                // "plays" is left out entirely when nothing was buffered.
                if (plays.isNotEmpty()) {
                    val playsObj = JSONObject()
                    plays.forEach { (k, v) -> playsObj.put(k, v) }
                    put("plays", playsObj)
                }
            }

            conn.outputStream.bufferedWriter().use { it.write(body.toString()) }
            // An error status fails the ping as a network error does.
            val status = conn.responseCode  // trigger the request
            conn.disconnect()
            check(status in 200..299) { "HTTP $status" }
        }.onFailure {
            // The counts go back on top of any recorded meanwhile, to be sent on the next open.
            val prefs = context.getSharedPreferences(PLAY_PREFS, Context.MODE_PRIVATE)
            val editor = prefs.edit()
            plays.forEach { (k, v) -> editor.putInt(k, prefs.getInt(k, 0) + v) }
            editor.apply()
        }
    }

    /**
     * GET /api/top
     * The most-watched channels, ranked by the Worker from the pinged play counts.
     */
    suspend fun fetchTopChannels(): Result<List<TopChannel>> = withContext(Dispatchers.IO) {
        runCatching {
            val conn = URL("${WORKER_URL}/api/top").openConnection() as HttpURLConnection
            conn.connectTimeout = 10_000
            conn.readTimeout = 10_000
            val body = try { conn.inputStream.bufferedReader().use { it.readText() } } finally { conn.disconnect() }

            val array = JSONArray(body)
            (0 until array.length()).map { TopChannel(array.getJSONObject(it).getString("name")) }
        }
    }

    /**
     * Increment local play count for a video.
     * Buffered and sent to Worker on next app open.
     */
    fun recordPlayLocally(context: Context, videoName: String) {
        val prefs = context.getSharedPreferences(PLAY_PREFS, Context.MODE_PRIVATE)
        val current = prefs.getInt(videoName, 0)
        prefs.edit().putInt(videoName, current + 1).apply()
    }

    private fun getAndClearLocalPlays(context: Context): Map<String, Int> {
        val prefs = context.getSharedPreferences(PLAY_PREFS, Context.MODE_PRIVATE)
        val map = mutableMapOf<String, Int>()
        // Every key in this prefs file is treated as a video name.
        for ((key, value) in prefs.all) {
            // Only positive Int values are sent; other value types in the file are skipped.
            if (value is Int && value > 0) map[key] = value
        }
        prefs.edit().clear().apply()
        return map
    }

    private fun getDeviceId(context: Context): String {
        // ANDROID_ID, or "unknown" if it is missing
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown"
        // Append the device model
        return "${androidId}_${Build.MODEL.replace(" ", "_")}"
    }
}
