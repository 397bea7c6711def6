package com.evrito.deviceid.network

/** The body of a device-id request. */
internal class RequestId {
    var desiredUid: String? = null
    var type: String? = null
    private var tokens: List<String> = emptyList()

    fun setTokens(tokens: List<String>) {
        this.tokens = tokens
    }
}
