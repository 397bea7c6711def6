/*
 * Writes debug messages to the Android log under one fixed tag.
 */
package com.draratix.android.sdk.utility

import android.util.Log

internal object DraraTixLog {
    private const val TAG = "DraraTix"

    fun d(message: String) {
        Log.d(TAG, message)
    }
}
