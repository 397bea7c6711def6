/*
 * Static working fields shared by callers. cipherLock aliases lock, so either excludes the other,
 * while sLock is a separate monitor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SharedCipherState {
    public static char marker;
    public static int count;
    public static final Object lock = new Object();
    public static final Object cipherLock = lock;
    public static final Object sLock = new Object();
    public static int index;
    public static char current;
    public static char value;
    public static int position;
    public static int sIndex;
    public static char sState;
}
