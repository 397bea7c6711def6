/*
 * Global counters and an index, with one lock; lockThis is the same object as lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SdkSharedState {
    public static final Object lock = new Object();
    public static final Object lockThis = lock;
    public static int counterA;
    public static int counterB;
    public static int index;
    public static int multiplier;
}
