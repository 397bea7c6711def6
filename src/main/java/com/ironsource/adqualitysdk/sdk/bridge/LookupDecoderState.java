/*
 * A lock object and two static int counters that every caller shares through static fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class LookupDecoderState {
    public static final Object lock = new Object();
    public static int index;
    public static int length;
}
