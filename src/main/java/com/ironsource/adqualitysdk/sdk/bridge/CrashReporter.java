/*
 * format returns Android's stack trace text for a throwable. Each report overload forwards tag,
 * message, throwable and onlyOnce to ErrorReporter.report. The six-argument version ignores its
 * two extra flags, and reportError makes the same call under another name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

// Reports caught crashes of the SDK's tasks (see ErrorReporter).
public final class CrashReporter {

    public static String format(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    public static void report(String tag, String message, Throwable throwable, boolean onlyOnce) {
        ErrorReporter.report(tag, message, throwable, onlyOnce);
    }

    public static void report(String tag, String message, Throwable throwable, boolean onlyOnce, boolean flag2, boolean flag3) {
        ErrorReporter.report(tag, message, throwable, onlyOnce);
    }

    public static void reportError(String tag, String message, Throwable throwable, boolean onlyOnce) {
        ErrorReporter.report(tag, message, throwable, onlyOnce);
    }
}
