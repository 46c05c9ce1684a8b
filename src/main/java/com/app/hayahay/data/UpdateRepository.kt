/*
 * Downloads a JSON document over HTTP on the IO dispatcher and maps five of its keys into an
 * UpdateInfo. Any failure is returned inside a Result instead of being thrown.
 */
package com.app.hayahay.data

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

object UpdateRepository {
    private val VERSION_JSON_URL = Urls.decode("aHR0cHM6Ly9yYXcuZ2l0aHVidXNlcmNvbnRlbnQuY29tL2V5aGVoZXovdWdoL3JlZnMvaGVhZHMvbWFpbi92ZXJzaW9uLmpzb24=")

    suspend fun fetchUpdate(): Result<UpdateInfo> = withContext(Dispatchers.IO) {
        // Connection, read or JSON errors, including a missing or mistyped key, become a failed
        // Result; unlike the playlist fetch, nothing retries.
        runCatching {
            val connection = URL(VERSION_JSON_URL).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.setRequestProperty("Cache-Control", "no-cache")
            // Disconnects in finally, so the connection is closed even when reading the body
            // throws.
            val response = try { connection.inputStream.bufferedReader().use { it.readText() } } finally { connection.disconnect() }
            
            val json = JSONObject(response)
            UpdateInfo(
                versionCode = json.getInt("version_code"),
                versionName = json.getString("version_name"),
                apkUrl = json.getString("apk_url"),
                releaseNotes = json.getString("release_notes"),
                websiteUrl = json.getString("website_url")
            )
        }
    }
}
