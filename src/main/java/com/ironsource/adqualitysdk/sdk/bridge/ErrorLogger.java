/*
 * Static entry points for error reports: every overload forwards to ErrorReporter with tag,
 * message, throwable and onlyOnce, except logError, which takes a stack trace already formatted as
 * text, logs it itself and sends it directly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Error reports of the SDK's own code; sent through the controller's event reporter once one is registered.
public final class ErrorLogger {
    /**
     * Read by ErrorReporter.send; while it is null, errors reach only the log.
     */
    static AdEventReporter reporter;

    public static void register(AdEventReporter eventReporter) {
        reporter = eventReporter;
    }

    /**
     * Sends under the given key rather than the tag, and never as only-once.
     */
    public static void log(String tag, String message, String key, Throwable throwable) {
        ErrorReporter.report(tag, message, key, throwable, null, false);
    }

    public static void log(String tag, String message, Throwable throwable, boolean onlyOnce) {
        ErrorReporter.report(tag, message, throwable, onlyOnce);
    }

    public static void logException(String tag, String message, Throwable throwable, boolean onlyOnce) {
        ErrorReporter.report(tag, message, throwable, onlyOnce);
    }

    public static void report(String tag, String message, Throwable throwable, boolean onlyOnce) {
        ErrorReporter.report(tag, message, throwable, onlyOnce);
    }

    public static void reportError(String tag, String message, Throwable throwable, boolean onlyOnce, boolean flag2, boolean flag3) {
        ErrorReporter.report(tag, message, throwable, onlyOnce);
    }

    /**
     * The log gets message and trace joined by a newline; the sent event keeps them as separate
     * fields.
     */
    public static void logError(String tag, String message, String stackTrace, String key) {
        SdkLog.error(tag, message + "\n" + stackTrace);
        ErrorReporter.send(tag, message, key, stackTrace, null, false);
    }
}
