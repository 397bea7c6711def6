/*
 * Writes device-id messages to the Android log under one tag, at info priority for MessageType.I
 * and error priority for MessageType.E.
 */
package com.evrito.deviceid

import android.util.Log
import com.evrito.deviceid.logging.MessageType

internal object Logger {
    private const val TAG = "DeviceId"

    fun logMessage(message: String, type: MessageType) {
        when (type) {
            MessageType.I -> Log.i(TAG, message)
            MessageType.E -> Log.e(TAG, message)
        }
    }
}
