/*
 * Lock and scratch cursor that LessOrEqual.decode holds and updates while decoding.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class KeystreamState {
    public static final Object lock = new Object();
    public static int index;
    public static char nextValue;
}
