/*
 * Mutable static fields shared by every caller, with one lock object to synchronize on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ShiftCipherState {
    public static final Object lock = new Object();
    public static int count;
    public static char current;
    public static byte mask;
    public static int position;
    public static char previous;
}
