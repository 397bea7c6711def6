/*
 * Times how long a tracked URL takes to load and how long it stays on page, each split into
 * foreground and background time by a pair of recorders. startLoading and startOnPage mark a phase
 * active and start the recorder that matches visibility. onVisibilityChanged swaps the running
 * recorder of each active phase, and finish and stopOnPage pause them. sendEvent logs the
 * collected totals and passes them to the event controller.
 */
package com.draratix.android.sdk.tracking

import com.draratix.android.sdk.analytics.EventController
import com.draratix.android.sdk.utility.DraraTixLog
import com.draratix.android.sdk.webtraffic.TimeRecorder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class TrafficTracker(
    val urlToTrack: String,
    val loadingRecorder: TimeRecorder,
    val loadingInBackgroundRecorder: TimeRecorder,
    val onPageRecorder: TimeRecorder,
    val onPageBackgroundRecorder: TimeRecorder,
    val eventController: EventController,
    val scope: CoroutineScope,
) : Tracker, CoroutineScope by scope {

    /**
     * These flags let onVisibilityChanged touch only phases that have started, and finish act only
     * while loading runs.
     */
    private var loadingActive = false
    private var onPageActive = false

    /**
     * Shared map rewritten by collectData; "reason" stays "loaded" until finish replaces it.
     */
    private val eventData = mutableMapOf<String, Any>(
        "reason" to "loaded",
    )

    override fun startLoading(isAppVisible: Boolean) {
        loadingActive = true

        switchRecorders(isAppVisible, loadingRecorder, loadingInBackgroundRecorder)
    }

    override fun startOnPage(inForeground: Boolean) {
        onPageActive = true
        switchRecorders(inForeground, onPageRecorder, onPageBackgroundRecorder)
    }

    override fun sendEvent() {
        DraraTixLog.d(JSONObject(collectData()).toString())

        // Runs on the injected scope, and collectData is read again inside the coroutine.
        launch {
            eventController.trackEvent(urlToTrack, JSONObject(collectData()))
        }
    }

    /**
     * Once loading has ended, later calls do nothing, so the first reason is kept.
     */
    override fun finish(reason: Tracker.TrackingReason) {
        if (loadingActive) {
            loadingActive = false
            collectData()["reason"] = reason.value

            loadingInBackgroundRecorder.pause()
            loadingRecorder.pause()
        }
    }

    override fun stopOnPage() {
        onPageActive = false
        onPageRecorder.pause()
        onPageBackgroundRecorder.pause()
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        if (loadingActive) {
            switchRecorders(
                isVisible,
                loadingRecorder,
                loadingInBackgroundRecorder
            )
        }

        if (onPageActive) {
            switchRecorders(
                isVisible,
                onPageRecorder,
                onPageBackgroundRecorder
            )
        }
    }

    /**
     * Leaves exactly one recorder of the pair running, e.g. hidden pauses the foreground one and
     * resumes the background one.
     */
    private fun switchRecorders(
        isAppVisible: Boolean,
        recorder: TimeRecorder,
        inBackgroundRecorder: TimeRecorder
    ) {
        if (isAppVisible) {
            recorder.resume()
            inBackgroundRecorder.pause()
        } else {
            recorder.pause()
            inBackgroundRecorder.resume()
        }
    }

    /**
     * Converts milliseconds to seconds, so 2500 becomes 2.5. It returns the same map each time, so
     * a caller's writes appear in later events.
     */
    fun collectData(): MutableMap<String, Any> {
        eventData["page_load_time"] = mapOf(
            "foreground" to loadingRecorder.getElapsedTime() / 1e3,
            "background" to loadingInBackgroundRecorder.getElapsedTime() / 1e3
        )
        eventData["time_on_page"] = mapOf(
            "foreground" to onPageRecorder.getElapsedTime() / 1e3,
            "background" to onPageBackgroundRecorder.getElapsedTime() / 1e3
        )
        return eventData
    }
}
