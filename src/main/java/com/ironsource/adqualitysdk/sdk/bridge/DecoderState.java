/*
 * Two separate static locks and three int counters; holding one lock does not exclude code that
 * holds the other.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecoderState {
    public static final Object lock = new Object();
    public static final Object sLock = new Object();
    public static int index;
    public static int position;
    public static int sIndex;
}
