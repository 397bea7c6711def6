/*
 * Pairs each level with an android.util.Log priority, which getPriority() returns.
 */
package com.ironsource.adqualitysdk.sdk;

import android.util.Log;

public enum ISAdQualityLogLevel {
    /**
     * Integer.MAX_VALUE lies above every Log priority, which run from VERBOSE (2) to ASSERT (7).
     */
    NONE(Integer.MAX_VALUE),
    ERROR(Log.ERROR),
    WARNING(Log.WARN),
    INFO(Log.INFO),
    DEBUG(Log.DEBUG),
    VERBOSE(Log.VERBOSE);

    private final int priority;

    ISAdQualityLogLevel(int priority) {
        this.priority = priority;
    }

    public final int getPriority() {
        return this.priority;
    }
}
