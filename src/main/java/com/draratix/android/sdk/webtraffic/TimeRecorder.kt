package com.draratix.android.sdk.webtraffic

/** Measures elapsed time in milliseconds while it runs. */
internal interface TimeRecorder {
    fun pause()

    fun resume()

    fun getElapsedTime(): Long
}
