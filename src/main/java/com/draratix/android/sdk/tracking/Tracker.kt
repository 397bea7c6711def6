package com.draratix.android.sdk.tracking

/** Times a page's loading and its time on screen, split into foreground and background time. */
internal interface Tracker {
    fun startLoading(isAppVisible: Boolean)

    fun startOnPage(inForeground: Boolean)

    fun sendEvent()

    fun finish(reason: TrackingReason)

    fun stopOnPage()

    fun onVisibilityChanged(isVisible: Boolean)

    enum class TrackingReason(val value: String) {
        LOADED("loaded"),
        ERROR("error"),
        CLOSED("closed"),
    }
}
