package com.draratix.android.sdk.tracking

import android.os.SystemClock
import com.draratix.android.sdk.analytics.EventController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.AnalyticsEndpoint

@RunWith(RobolectricTestRunner::class)
class TrafficTrackerTest {
    private val url = "https://example.com/page"

    @Test
    fun splitsLoadingAndPageTimeByVisibilityAndSendsTheEvent() {
        AnalyticsEndpoint(0).use { endpoint ->
            val factory = TrafficTrackerFactory(EventController(endpoint.url()), CoroutineScope(Dispatchers.Default))
            val tracker = factory.createTracker(url)

            tracker.startLoading(true)
            SystemClock.sleep(2000)
            tracker.onVisibilityChanged(false)
            SystemClock.sleep(1000)
            tracker.finish(Tracker.TrackingReason.ERROR)
            tracker.startOnPage(false)
            SystemClock.sleep(500)
            tracker.onVisibilityChanged(true)
            SystemClock.sleep(3000)
            tracker.stopOnPage()
            SystemClock.sleep(1000)
            tracker.sendEvent()

            val event = endpoint.take(5000)!!
            assertEquals(url, event.getString("url"))
            val data = event.getJSONObject("data")
            assertEquals("error", data.getString("reason"))
            assertEquals(2.0, data.getJSONObject("page_load_time").getDouble("foreground"), 0.0)
            assertEquals(1.0, data.getJSONObject("page_load_time").getDouble("background"), 0.0)
            assertEquals(3.0, data.getJSONObject("time_on_page").getDouble("foreground"), 0.0)
            assertEquals(0.5, data.getJSONObject("time_on_page").getDouble("background"), 0.0)
        }
    }

    @Test
    fun visibilityMovesOnlyTheActivePhaseAndFinishCountsOnlyWhileLoading() {
        val factory = TrafficTrackerFactory(EventController("http://127.0.0.1:1/"), CoroutineScope(Dispatchers.Default))
        val tracker = factory.createTracker(url) as TrafficTracker

        tracker.startOnPage(true)
        SystemClock.sleep(1000)
        tracker.onVisibilityChanged(false)
        SystemClock.sleep(2000)
        tracker.finish(Tracker.TrackingReason.CLOSED)

        val data = tracker.collectData()
        assertEquals("loaded", data["reason"])
        assertEquals(mapOf("foreground" to 0.0, "background" to 0.0), data["page_load_time"])
        assertEquals(mapOf("foreground" to 1.0, "background" to 2.0), data["time_on_page"])
    }
}
