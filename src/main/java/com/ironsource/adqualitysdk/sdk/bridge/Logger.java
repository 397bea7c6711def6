package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

// The script engine's log; writes through the SDK's log (Logger2).
public final class Logger {
    public static void debug(String tag, String message) {
        Logger2.debug(tag, message);
    }

    public static void info(String tag, String message) {
        Logger2.info(tag, message);
    }

    public static void log(String tag, String message) {
        Logger2.log(tag, message);
    }

    public static void log(String tag, String message, Object detail) {
        if (detail instanceof Throwable) {
            Logger2.error(tag, message, (Throwable) detail);
        } else {
            Logger2.log(tag, detail != null ? message + " " + detail : message);
        }
    }

    public static void error(String tag, String message, Throwable throwable) {
        Logger2.error(tag, message, throwable);
    }

    public static void logError(String tag, String message, Throwable throwable) {
        Logger2.error(tag, message, throwable);
    }

    public static void logInfo(String tag, String name, String message, String value, boolean flag) {
        Logger2.info(tag, name + " " + message + " " + value);
    }

    public static void logWarning(String tag, String name, String message, boolean flag) {
        if (Logger2.isLoggable(Log.WARN)) {
            Log.w(tag, name + " " + message);
        }
    }
}
