package com.ironsource.adqualitysdk.sdk.bridge;

public final class XorState {
    public static final Object lock = new Object();
    public static int index;
    public static int key;
}
