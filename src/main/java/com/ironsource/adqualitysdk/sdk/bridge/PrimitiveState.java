/*
 * Global static primitive fields and a lock object, with no methods; lockThis refers to the same
 * object as lock, so locking on either one excludes the other.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class PrimitiveState {

    public static int valueInt;
    public static char valueChar;
    public static int valueInt2;
    public static byte valueByte;
    public static char valueChar2;
    public static final Object lock = new Object();
    public static final Object lockThis = lock;
    public static int count;
    public static int step;
    public static int position;
    public static int offset;
    public static byte key;
    public static byte keyByte;
    public static char current;
    public static char currentChar;
    public static char previous;
    public static char previousChar;
}
