// Stand-in for the outside SDK class com.verizon.ads.VASAds: only the members the ad-quality bridge uses.
package com.verizon.ads;

public class VASAds {
    private static String siteId;

    public static void initialize(String id) {
        siteId = id;
    }

    public static String getSiteId() {
        return siteId;
    }
}
