/*
 * A static lock with slots for a pair of chars, each with its row and column, plus a shared index.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DigraphDecodeState {
    public static final Object lock = new Object();
    public static int firstColumn;
    public static int secondColumn;
    public static int firstRow;
    public static char first;
    public static int secondRow;
    public static char second;
    public static int index;
}
