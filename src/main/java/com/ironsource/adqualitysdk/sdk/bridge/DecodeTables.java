/*
 * Static slots for working on two chars at once, each with its own row and column, plus an index;
 * callers coordinate through lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecodeTables {
    public static final Object lock = new Object();
    public static char code1;
    public static char code2;
    public static int col1;
    public static int col2;
    public static char first;
    public static char firstChar;
    public static int firstColumn;
    public static int firstRow;
    public static int index;
    public static int row1;
    public static int row2;
    public static char second;
    public static char secondChar;
    public static int secondColumn;
    public static int secondRow;
}
