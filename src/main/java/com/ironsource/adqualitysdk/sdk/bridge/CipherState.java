/*
 * Shared static mutable state: a lock object plus character, index, length, position, shift and
 * two state integers that any caller may update.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CipherState {
    public static final Object lock = new Object();
    public static char current;
    public static int index;
    public static int length;
    public static int position;
    public static int shift;
    public static int stateA;
    public static int stateB;
    public static char temp;
    public static char value;
}
