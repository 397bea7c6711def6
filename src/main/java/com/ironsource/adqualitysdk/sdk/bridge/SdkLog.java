/*
 * Each method compares its Android priority with the current level's priority before calling
 * android.util.Log. log forwards to info, and logError forwards to the three-argument error.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

// The SDK's log: android.util.Log, filtered by the log level the app initialized the SDK with.
public final class SdkLog {
    /**
     * This is a plain static field with no synchronization, so a level set by setLevel applies to
     * every later call.
     */
    private static ISAdQualityLogLevel level = ISAdQualityLogLevel.INFO;

    static void setLevel(ISAdQualityLogLevel logLevel) {
        level = logLevel;
    }

    static boolean isLoggable(int priority) {
        // Android priorities rise VERBOSE 2, DEBUG 3, INFO 4, ERROR 6. If the level's priority is
        // 4, verbose and debug are dropped while info and error pass.
        return priority >= level.getPriority();
    }

    public static void verbose(String tag, String message) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(tag, message);
        }
    }

    public static void debug(String tag, String message) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    public static void info(String tag, String message) {
        if (isLoggable(Log.INFO)) {
            Log.i(tag, message);
        }
    }

    public static void log(String tag, String message) {
        info(tag, message);
    }

    public static void error(String tag, String message) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, message);
        }
    }

    public static void error(String tag, String message, Throwable throwable) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, message, throwable);
        }
    }

    public static void logError(String tag, String message, Throwable throwable) {
        error(tag, message, throwable);
    }
}
