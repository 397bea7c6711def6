/*
 * A static lock with slots for a pair of chars, each with its row and column, and a shared
 * position.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DigraphCipher {
    public static final Object lock = new Object();
    public static char first;
    public static int firstCol;
    public static int firstRow;
    public static int pos;
    public static char second;
    public static int secondCol;
    public static int secondRow;
}
