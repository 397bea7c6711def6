package com.ironsource.adqualitysdk.sdk.bridge;

public final class f {
    public static final Object ﺙ = new Object();
    public static int ﱟ;
    public static int ﻏ;
    public static int ﻐ;
    public static char ﻛ;
    public static int ｋ;
    public static char ﾇ;
    public static int ﾒ;
}
