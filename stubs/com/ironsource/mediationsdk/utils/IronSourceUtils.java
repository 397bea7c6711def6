// Stand-in for the outside SDK class com.ironsource.mediationsdk.utils.IronSourceUtils: only the members the ad-quality bridge uses.
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {
    public static final String SDK_VERSION = "7.9.0";

    public static String getSDKVersion() {
        return SDK_VERSION;
    }
}
