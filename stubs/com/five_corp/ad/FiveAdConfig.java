// Stand-in for the outside SDK class com.five_corp.ad.FiveAdConfig: only the members the ad-quality bridge uses.
package com.five_corp.ad;

public class FiveAdConfig {
    public final String appId;

    public FiveAdConfig(String appId) {
        this.appId = appId;
    }
}
