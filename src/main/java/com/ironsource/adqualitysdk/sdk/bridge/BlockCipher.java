/*
 * Holds in-place reversal of an int key array and a 32-bit round function that splits a value into
 * four bytes, looks each byte up in its own table from the shared CipherTables instance, and
 * combines the results by addition and XOR. Every other method passes its argument straight to one
 * of these two.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class BlockCipher {
    public static int left;
    public static int index;
    public static int right;
    public static final Object lock = new Object();
    public static final Object table = lock;
    public static int counter;
    public static int leftHalf;
    public static int rightHalf;
    public static int pos;
    public static int eInt;
    public static int dInt;

    /**
     * Swaps elements from both ends toward the middle. With an odd length the centre element stays
     * in place, and an empty array is left unchanged; for example, {1,2,3} becomes {3,2,1}.
     */
    public static void reverse(int[] keys) {
        for (int i = 0; i < keys.length / 2; i++) {
            int swap = keys[i];
            keys[i] = keys[(keys.length - i) - 1];
            keys[(keys.length - i) - 1] = swap;
        }
    }

    public static void expandKey(int[] keys) { reverse(keys); }
    public static void expandKeys(int[] keys) { reverse(keys); }
    public static void initKeys(int[] keys) { reverse(keys); }
    public static void mix(int[] keys) { reverse(keys); }
    public static void prepareKeys(int[] keys) { reverse(keys); }
    public static void reverseKeys(int[] keys) { reverse(keys); }
    public static void setupKey(int[] keys) { reverse(keys); }
    public static void swapKeyOrder(int[] keys) { reverse(keys); }
    public static void transform(int[] keys) { reverse(keys); }
    public static int feistel(int half) { return roundFunction(half); }
    public static int mix(int half) { return roundFunction(half); }
    public static int transform(int half) { return roundFunction(half); }
    public static int roundF(int half) { return roundFunction(half); }
    public static int f(int half) { return roundFunction(half); }

    public static int roundFunction(int half) {
        CipherTables tables = CipherTables.instance;
        // Each addition wraps modulo 2^32. The top byte needs no mask because the unsigned shift
        // by 24 already leaves a value from 0 to 255.
        return ((tables.boxes[0][half >>> 24] + tables.boxes[1][(half >>> 16) & 255]) ^ tables.boxes[2][(half >>> 8) & 255]) + tables.boxes[3][half & 255];
    }
}
