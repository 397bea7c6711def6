/*
 * Static index, shift and temp shared by all callers, plus a lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ShiftState {
    public static final Object lock = new Object();
    public static int index;
    public static int shift;
    public static char temp;
}
