// Stand-in for the outside SDK class com.qq.e.comm.managers.GDTAdSdk: only the members the ad-quality bridge uses.
package com.qq.e.comm.managers;

public class GDTAdSdk {
    private static IGDTAdManager manager;

    public static void init(IGDTAdManager adManager) {
        manager = adManager;
    }

    public static IGDTAdManager getGDTAdManger() {
        return manager;
    }
}
