// Stand-in for the outside SDK class com.five_corp.ad.FiveAdCustomLayout: only the members the ad-quality bridge uses.
package com.five_corp.ad;

public class FiveAdCustomLayout {
    private final String advertiserName;

    public FiveAdCustomLayout(String advertiserName) {
        this.advertiserName = advertiserName;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }
}
