/*
 * Sends one event as a single HTTP POST of JSON to a fixed endpoint, switching to the IO
 * dispatcher. It logs the response code or the I/O failure.
 */
package com.draratix.android.sdk.analytics

import com.draratix.android.sdk.utility.DraraTixLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Sends tracked events as JSON to the analytics endpoint at [endpointUrl]. */
internal class EventController(
    private val endpointUrl: String,
) {
    suspend fun trackEvent(url: String, data: JSONObject) = withContext(Dispatchers.IO) {
        // The body wraps the tracked page URL and its data as {"url": ..., "data": ...}.
        val body = JSONObject().put("url", url).put("data", data).toString()
        try {
            val connection = URL(endpointUrl).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toByteArray()) }
                // Reading responseCode completes the exchange and waits for the server's reply.
                DraraTixLog.d("event sent: ${connection.responseCode}")
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            // Only IOException is caught, which includes a malformed endpoint URL; any other
            // exception reaches the calling coroutine.
            DraraTixLog.d("event not sent: $e")
        }
    }
}
