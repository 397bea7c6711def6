// Stand-in for the outside SDK class com.qq.e.comm.managers.status.SDKStatus: only the members the ad-quality bridge uses.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static final String SDK_VERSION = "4.560.1430";

    public static String getIntegrationSDKVersion() {
        return SDK_VERSION;
    }
}
