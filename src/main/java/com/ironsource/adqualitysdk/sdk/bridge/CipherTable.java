/*
 * A lock and static block, left and right integers, plus two helpers that forward to BlockCipher's
 * reverse and round function.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CipherTable {
    public static final Object lock = new Object();
    public static int blockIndex;
    public static int left;
    public static int right;
    public static void prepareKey(int[] keys) { BlockCipher.reverse(keys); }
    public static int roundFunction(int half) { return BlockCipher.roundFunction(half); }
}
