/*
 * Holds a shared lock, some static counters and a bit-driven reordering of char arrays; prepare
 * and decodeArray both simply forward to permute with the same arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ArrayDecodeState {
    public static int counterA = 0;
    public static int counterB = 0;
    /**
     * Since && binds before ||, a char goes to the front block (slots 0 to 3) when its key bit
     * equals keyBit and front slots remain, or whenever the back block (from slot 4) is full; e.g.
     * key 0b0101, keyBit 1, "abcdef" gives "acefbd". Arrays of four chars or fewer are returned in
     * their original order, and key>>>x wraps for x of 64 or more.
     */
    public static char[] permute(long key, char[] data, int keyBit) {
        char[] out = new char[data.length];
        int i = 0, j = 4;
        for (int x = 0; x < data.length; x++) {
            if (((key >>> x) & 1) == keyBit && i < 4 || j >= data.length) {
                out[i++] = data[x];
            } else {
                out[j++] = data[x];
            }
        }
        return out;
    }
    public static final Object lock = new Object();
    public static int index;
    public static int counter;
    public static int offset;
    public static int value;
    public static int position;
    public static char[] prepare(long key, char[] data, int keyBit) { return permute(key, data, keyBit); }
    public static char[] decodeArray(long key, char[] data, int keyBit) { return permute(key, data, keyBit); }

}
