// Stand-in for the outside SDK class com.five_corp.ad.FiveAd: only the members the ad-quality bridge uses.
package com.five_corp.ad;

public class FiveAd {
    public static final int SDK_VERSION = 20240701;
    private static FiveAd singleton;
    private final FiveAdConfig config;

    private FiveAd(FiveAdConfig config) {
        this.config = config;
    }

    public static void initialize(FiveAdConfig config) {
        singleton = new FiveAd(config);
    }

    public static FiveAd getSingleton() {
        return singleton;
    }

    public static int getSdkVersion() {
        return SDK_VERSION;
    }
}
