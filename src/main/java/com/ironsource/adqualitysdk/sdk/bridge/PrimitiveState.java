package com.ironsource.adqualitysdk.sdk.bridge;

public final class PrimitiveState {

    public static int valueInt;
    public static char valueChar;
    public static int valueInt2;
    public static byte valueByte;
    public static char valueChar2;
    public static final Object lock = new Object();
}
