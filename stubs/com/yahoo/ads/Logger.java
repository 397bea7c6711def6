// Stands in for the ads core's logger: writes to the Android log under the class's simple name.
package com.yahoo.ads;

import android.util.Log;

public final class Logger {
    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getInstance(Class<?> type) {
        return new Logger(type.getSimpleName());
    }

    public void d(String message) {
        Log.d(tag, message);
    }

    public void d(String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }

    public void e(String message) {
        Log.e(tag, message);
    }

    public void e(String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
