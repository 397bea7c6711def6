/*
 * Static lock with index, left and right slots, and two helpers that pass straight through to
 * BlockCipher's reverse and roundFunction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class FeistelCipher {
    public static final Object LOCK = new Object();
    public static int index;
    public static int left;
    public static int right;
    public static void shuffleKey(int[] keys) { BlockCipher.reverse(keys); }
    public static int roundFunction(int half) { return BlockCipher.roundFunction(half); }
}
