package com.draratix.android.sdk.webtraffic

import org.junit.Assert.assertEquals
import org.junit.Test

class StopwatchTimeRecorderTest {
    private var now = 1_000L
    private val recorder = StopwatchTimeRecorder { now }

    @Test
    fun countsOnlyTheTimeWhileRunning() {
        recorder.resume()
        now += 300
        assertEquals(300L, recorder.getElapsedTime())
        recorder.pause()
        now += 500
        assertEquals(300L, recorder.getElapsedTime())
        recorder.pause()
        recorder.resume()
        now += 200
        recorder.resume()
        now += 100
        assertEquals(600L, recorder.getElapsedTime())
    }
}
