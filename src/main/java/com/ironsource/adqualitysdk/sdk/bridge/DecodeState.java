/*
 * Static scratch slots shared by callers that synchronize on lock: an index, a position and a
 * count, plus char, byte and int slots.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecodeState {
    public static final Object lock = new Object();
    /**
     * The same object as lock, so either name gives the same exclusion.
     */
    public static final Object sync = lock;
    public static int count;
    public static char current;
    public static char currentChar;
    public static int index;
    public static int position;
    public static char previous;
    public static byte valueByte;
    public static char valueChar;
    public static char valueChar2;
    public static int valueInt;
    public static int valueInt2;
    public static byte xorKey;
}
