package com.ironsource.adqualitysdk.sdk.bridge;

public final class CipherState2 {
    public static char marker;
    public static int count;
    public static final Object lock = new Object();
}
