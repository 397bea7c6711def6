/*
 * Static scratch state for decoding in pairs: a lock, an index, two characters and each one's row
 * and column, all shared across threads.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class PairDecoderState {
    public static final Object LOCK = new Object();
    public static char first;
    public static int firstCol;
    public static int firstRow;
    public static int index;
    public static char second;
    public static int secondCol;
    public static int secondRow;
}
