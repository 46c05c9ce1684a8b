package com.app.hayahay.data

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

object NotificationRepository {

    private val NOTIFICATION_JSON_URL = Urls.decode(
        "aHR0cHM6Ly9naXRodWIuY29tL2V5aGVoZXovdWdoL3Jhdy9yZWZzL2hlYWRzL21haW4vbm90aWZpY2F0aW9uLmpzb24="
    )

    /**
     * Preference key holding the highest notification number already shown; it pairs with
     * message_number in the remote JSON.
     */
    private const val KEY_LAST_READ = "last_read_notification"

    /**
     * Fetches the latest notification from the remote JSON.
     * Runs on Dispatchers.IO — safe to call from a ViewModel or coroutine.
     */
    suspend fun fetchNotification(): Result<NotificationMessage> = withContext(Dispatchers.IO) {
        // Unlike the maintenance check, every field is required: getInt/getString throw on a
        // missing key, so an incomplete notification comes back as a failure instead of partial
        // data.
        runCatching {
            val conn = (URL(NOTIFICATION_JSON_URL).openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                connectTimeout = 10_000
                readTimeout = 10_000
                setRequestProperty("Cache-Control", "no-cache")
            }
            val body = try { conn.inputStream.bufferedReader().use { it.readText() } } finally { conn.disconnect() }

            val json = JSONObject(body)
            NotificationMessage(
                messageNumber = json.getInt("message_number"),
                title         = json.getString("title"),
                body          = json.getString("body")
            )
        }
    }

    /** Returns the last notification number the user has seen. */
    fun getLastReadNumber(context: Context): Int =
        SecurePrefs.get(context).getInt(KEY_LAST_READ, 0)

    /** Saves the notification number as already read. */
    fun markAsRead(context: Context, number: Int) {
        // apply() writes asynchronously and returns at once, so an immediate read afterwards still
        // sees the new value through the same preferences instance.
        SecurePrefs.get(context).edit().putInt(KEY_LAST_READ, number).apply()
    }
}
