/*
 * Maps the server's JSON reply: a result code, a message, and optional id data with device and
 * user ids and a list of invalid tokens. Every field may be null.
 */
package com.evrito.deviceid.network

/** The server's answer to a [RequestId]. */
internal class ResponseId(
    val rc: Int? = null,
    val message: String? = null,
    val idData: IdData? = null,
) {
    class IdData(
        val deviceUid: String? = null,
        val userUid: String? = null,
        val invalidTokens: List<String>? = null,
    )
}
