/*
 * Routes log calls to SdkLog at the matching level; logWarning writes to android.util.Log itself,
 * gated by SdkLog's WARN check.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

// The script engine's log; writes through the SDK's log (SdkLog).
public final class Logger {
    public static void debug(String tag, String message) {
        SdkLog.debug(tag, message);
    }

    public static void info(String tag, String message) {
        SdkLog.info(tag, message);
    }

    public static void log(String tag, String message) {
        SdkLog.log(tag, message);
    }

    public static void log(String tag, String message, Object detail) {
        // A Throwable detail goes to the error log; any other detail is appended after a space, so
        // ("t", "x", 5) logs "x 5", and a null detail leaves the message alone.
        if (detail instanceof Throwable) {
            SdkLog.error(tag, message, (Throwable) detail);
        } else {
            SdkLog.log(tag, detail != null ? message + " " + detail : message);
        }
    }

    public static void error(String tag, String message, Throwable throwable) {
        SdkLog.error(tag, message, throwable);
    }

    public static void logError(String tag, String message, Throwable throwable) {
        SdkLog.error(tag, message, throwable);
    }

    public static void logInfo(String tag, String name, String message, String value, boolean flag) {
        // name, message and value are joined with single spaces.
        SdkLog.info(tag, name + " " + message + " " + value);
    }

    public static void logWarning(String tag, String name, String message, boolean flag) {
        if (SdkLog.isLoggable(Log.WARN)) {
            Log.w(tag, name + " " + message);
        }
    }
}
