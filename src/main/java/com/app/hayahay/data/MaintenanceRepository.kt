package com.app.hayahay.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/**
 * Checks a remote JSON file for maintenance mode status.
 *
 * The JSON at [MAINTENANCE_URL] has the following shape:
 * ```json
 * {
 *   "enabled": false,
 *   "title": "Under Maintenance",
 *   "message": "We'll be back shortly."
 * }
 * ```
 *
 * Missing fields fall back to maintenance being disabled and default texts.
 */
object MaintenanceRepository {

    private val MAINTENANCE_URL = Urls.decode(
        "aHR0cHM6Ly9naXRodWIuY29tL2V5aGVoZXovdWdoL3Jhdy9yZWZzL2hlYWRzL21haW4vbWFpbnRlbmFuY2UuanNvbg=="
    )

    /**
     * Every failure, whether a timeout, a non-2xx response that throws on inputStream, or JSON
     * that doesn't parse, is returned as a failed Result instead of being thrown.
     */
    suspend fun check(): Result<MaintenanceInfo> = withContext(Dispatchers.IO) {
        runCatching {
            val conn = (URL(MAINTENANCE_URL).openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                connectTimeout = 10_000
                readTimeout = 10_000
                // Asks intermediaries not to serve a stale copy, so toggling "enabled" remotely
                // takes effect on the next check.
                setRequestProperty("Cache-Control", "no-cache")
            }
            val body = try { conn.inputStream.bufferedReader().use { it.readText() } } finally { conn.disconnect() }

            val json = JSONObject(body)
            // Only a body that parses as a JSON object reaches here; from there, absent keys use
            // these defaults instead of failing.
            MaintenanceInfo(
                enabled = json.optBoolean("enabled", false),
                title   = json.optString("title", "Under Maintenance"),
                message = json.optString("message", "Please check back shortly.")
            )
        }
    }
}
