/*
 * Lock object plus static character, position and shift fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CipherCore {
    public static final Object lock = new Object();
    public static char current;
    public static int position;
    public static int shift;
}
