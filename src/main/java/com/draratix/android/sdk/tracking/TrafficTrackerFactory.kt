/*
 * Builds a TrafficTracker for a URL with four fresh stopwatches, passed in the order loading,
 * loading-background, on-page, on-page-background. Timing is never shared between trackers, while
 * all of them use the same controller and scope.
 */
package com.draratix.android.sdk.tracking

import com.draratix.android.sdk.analytics.EventController
import com.draratix.android.sdk.webtraffic.StopwatchTimeRecorder
import kotlinx.coroutines.CoroutineScope

internal class TrafficTrackerFactory(
    private val eventController: EventController,
    private val coroutineScope: CoroutineScope,
) : TrackerFactory {
    override fun createTracker(urlToTrack: String): Tracker = TrafficTracker(
        urlToTrack,
        StopwatchTimeRecorder(),
        StopwatchTimeRecorder(),
        StopwatchTimeRecorder(),
        StopwatchTimeRecorder(),
        eventController,
        coroutineScope,
    )
}
