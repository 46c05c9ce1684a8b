/*
 * Downloads a JSON array of carousel entries over HTTP on the IO dispatcher and maps each object
 * to a CarouselItem. It returns the list, or any failure, wrapped in a Result.
 */
package com.app.hayahay.data

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

object CarouselRepository {
    private val CAROUSEL_JSON_URL = Urls.decode("aHR0cHM6Ly9yYXcuZ2l0aHVidXNlcmNvbnRlbnQuY29tL2V5aGVoZXovdWdoL3JlZnMvaGVhZHMvbWFpbi9jYXJvdXNlbC5qc29u")

    suspend fun fetchCarousel(): Result<List<CarouselItem>> = withContext(Dispatchers.IO) {
        runCatching {
            val url = URL(CAROUSEL_JSON_URL)
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            // A no-cache request header asks caches to revalidate, so an edited carousel file is
            // picked up on the next fetch.
            connection.setRequestProperty("Cache-Control", "no-cache")

            // The finally block disconnects even when reading throws; runCatching then turns that
            // exception into a failed Result.
            val response = try { connection.inputStream.bufferedReader().use { it.readText() } } finally { connection.disconnect() }

            val jsonArray = JSONArray(response)
            (0 until jsonArray.length()).map { index ->
                val obj = jsonArray.getJSONObject(index)
                // Only image is required: getString throws if it is absent, failing the whole
                // list, while optString yields an empty string that takeIf turns into null.
                CarouselItem(
                    imageUrl = obj.getString("image"),
                    title = obj.optString("title").takeIf { it.isNotEmpty() },
                    channelName = obj.optString("channelName").takeIf { it.isNotEmpty() },
                    link = obj.optString("link").takeIf { it.isNotEmpty() },
                    category = obj.optString("category").takeIf { it.isNotEmpty() }
                )
            }
        }
    }
}
