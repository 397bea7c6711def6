// Stand-in for the outside SDK class com.tapjoy.Tapjoy: only the members the ad-quality bridge uses.
package com.tapjoy;

public class Tapjoy {
    public static final String VERSION = "13.0.1";

    public static String getVersion() {
        return VERSION;
    }
}
