package com.ironsource.adqualitysdk.sdk.bridge;

public final class m {
    public static final Object ﾒ = new Object();
    public static int ﻛ;
}
