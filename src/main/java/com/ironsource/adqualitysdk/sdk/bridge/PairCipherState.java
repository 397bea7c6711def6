/*
 * Shared scratch state for decoding characters in pairs: a lock, a loop index, two characters and
 * the row and column of each.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class PairCipherState {
    public static final Object lock = new Object();
    public static char first;
    public static int firstColumn;
    public static int firstRow;
    public static int index;
    public static char second;
    public static int secondColumn;
    public static int secondRow;
}
