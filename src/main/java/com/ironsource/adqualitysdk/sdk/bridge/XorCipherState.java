/*
 * A lock and four static int counters shared through static fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class XorCipherState {
    public static final Object lock = new Object();
    public static int index;
    public static int key;
    public static int offset;
    public static int position;
    /**
     * Hands its three arguments straight to ArrayDecodeState.permute and returns what that call
     * returns.
     */
    public static char[] prepare(long key, char[] data, int keyBit) { return ArrayDecodeState.permute(key, data, keyBit); }
}
