/*
 * Creates a Tracker for the page at the given URL.
 */
package com.draratix.android.sdk.tracking

internal interface TrackerFactory {
    fun createTracker(urlToTrack: String): Tracker
}
