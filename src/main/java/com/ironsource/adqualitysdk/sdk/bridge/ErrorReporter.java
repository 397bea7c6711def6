package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

// Reports an error: to the SDK's log, and as an event through the reporter registered with ErrorLogger.
public final class ErrorReporter {

    public static void report(String tag, String message, Throwable throwable, boolean onlyOnce) {
        report(tag, message, tag, throwable, null, onlyOnce);
    }

    public static void report(String name, String message, String key, Throwable throwable, JSONObject extra, boolean onlyOnce) {
        SdkLog.error(name, message, throwable);
        send(name, message, key, CrashReporter.format(throwable), extra, onlyOnce);
    }

    static void send(String name, String message, String key, String stackTrace, JSONObject extra, boolean onlyOnce) {
        AdEventReporter reporter = ErrorLogger.reporter;
        if (reporter == null) {
            return;
        }
        try {
            reporter.trackSampledEvent(name, message, key, stackTrace, extra, !onlyOnce);
        } catch (Throwable th) {
            // failures while reporting are ignored
        }
    }
}
