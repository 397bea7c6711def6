package com.ironsource.adqualitysdk.sdk.bridge;

public final class a_2 {
    public static final Object ｋ = new Object();
    public static int ﻐ;
    public static int ﻛ;
    public static int ﾇ;
}
