/*
 * Sums time across resume-to-pause spans from an injectable millisecond clock, by default
 * SystemClock.elapsedRealtime. A repeated resume or pause is ignored. Resume at 1000, pause at
 * 1400, resume at 2000, read at 2100 gives 500.
 */
package com.draratix.android.sdk.webtraffic

import android.os.SystemClock

internal class StopwatchTimeRecorder(
    private val elapsedRealTime: () -> Long = {
        SystemClock.elapsedRealtime()
    },
) : TimeRecorder {

    private var startTime: Long = 0
    private var running = false
    private var accumulatedTime: Long = 0

    override fun pause() {
        if (running) {
            running = false
            accumulatedTime += elapsedRealTime() - startTime
        }
    }

    override fun resume() {
        if (!running) {
            running = true
            startTime = elapsedRealTime()
        }
    }

    override fun getElapsedTime(): Long {
        return if (running) {
            accumulatedTime + (elapsedRealTime() - startTime)
        } else {
            accumulatedTime
        }
    }
}
