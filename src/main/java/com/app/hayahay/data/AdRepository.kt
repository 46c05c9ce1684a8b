/*
 * Downloads an ad list as JSON, keeps it in memory, and rotates through it using a counter saved
 * in preferences. Until fetchAds succeeds, peekNextAd returns null. peekNextAd only reads the
 * counter; advanceRotation and revertRotation move it by one.
 */
package com.app.hayahay.data

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

object AdRepository {

    private val ADS_JSON_URL = Urls.decode("aHR0cHM6Ly9yYXcuZ2l0aHVidXNlcmNvbnRlbnQuY29tL2V5aGVoZXovdWdoL3JlZnMvaGVhZHMvbWFpbi9hZHMuanNvbg==")
    private const val PREFS_NAME        = "hayahay_prefs"
    private const val KEY_ROTATION_POS = "ad_rotation_position"

    private var ads: List<AdItem> = emptyList()

    /**
     * Any network or HTTP error, or JSON that lacks "ads", "name" or "url", becomes a failed
     * Result.
     */
    suspend fun fetchAds(): Result<List<AdItem>> = withContext(Dispatchers.IO) {
        runCatching {
            val url = URL(ADS_JSON_URL)
            val conn = (url.openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                connectTimeout = 10_000
                readTimeout = 10_000
                setRequestProperty("Cache-Control", "no-cache")
            }
            // The finally block disconnects even when reading throws, for example on an error
            // status.
            val responseText = try { conn.inputStream.bufferedReader().use { it.readText() } } finally { conn.disconnect() }

            val json = JSONObject(responseText)
            val adsArray = json.getJSONArray("ads")

            val list = (0 until adsArray.length()).map { i ->
                val obj = adsArray.getJSONObject(i)
                AdItem(
                    name = obj.getString("name"),
                    url = obj.getString("url")
                )
            }
            
            // The cache is replaced only after every item parses, so a failure keeps the previous
            // list. An empty array makes peekNextAd return null.
            ads = list
            list
        }
    }

    /**
     * With 3 ads the cycle has 4 phases: position 0 gives null, 1 gives ads[0], 2 gives ads[1], 3
     * gives ads[2], and 4 gives null again. If the ad count changes, the same stored position maps
     * to a different phase.
     */
    fun peekNextAd(context: Context): AdItem? {
        if (ads.isEmpty()) return null
        val prefs = SecurePrefs.get(context)
        val pos = prefs.getInt(KEY_ROTATION_POS, 0)
        
        // Rotation cycle: [no ad, 0, 1, 2, ...]
        val cycleSize = ads.size + 1
        val phase = pos % cycleSize
        
        return if (phase == 0) {
            // Phase 0: no ad
            null
        } else {
            // Phase 1-N: Ad #(phase-1)
            ads.getOrNull(phase - 1)
        }
    }

    fun advanceRotation(context: Context) {
        val pos = getRotationPosition(context)
        saveRotationPosition(context, pos + 1)
    }

    fun revertRotation(context: Context) {
        val pos = getRotationPosition(context)
        // Stops at zero, so this method never makes the position negative.
        if (pos > 0) saveRotationPosition(context, pos - 1)
    }

    fun getRotationPosition(context: Context): Int {
        // Defaults to 0 when nothing is stored yet.
        return SecurePrefs.get(context).getInt(KEY_ROTATION_POS, 0)
    }

    fun saveRotationPosition(context: Context, pos: Int) {
        SecurePrefs.get(context).edit().putInt(KEY_ROTATION_POS, pos).apply()
    }
}
