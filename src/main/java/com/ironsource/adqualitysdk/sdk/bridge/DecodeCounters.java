/*
 * Holds a static lock and three int counters that callers share while holding it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecodeCounters {
    public static final Object lock = new Object();
    public static int index;
    public static int length;
    public static int position;
}
