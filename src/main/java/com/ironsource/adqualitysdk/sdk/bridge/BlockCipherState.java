/*
 * Static scratch fields and a lock for block-cipher code, plus two pass-throughs to BlockCipher's
 * key reversal and round function.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class BlockCipherState {
    public static final Object lock = new Object();
    public static int index;
    public static int left;
    public static int position;
    public static int right;
    public static void reorderKeys(int[] keys) { BlockCipher.reverse(keys); }
    public static int roundFunction(int half) { return BlockCipher.roundFunction(half); }
}
