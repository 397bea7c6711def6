// Stand-in for the outside SDK class com.qq.e.ads.interstitial2.UnifiedInterstitialAD: only the members the ad-quality bridge uses.
package com.qq.e.ads.interstitial2;

import com.qq.e.ads.LiteAbstractAD;
import java.util.HashMap;
import java.util.Map;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final Map<String, Object> ext = new HashMap<>();

    public Map<String, Object> getExt() {
        return ext;
    }
}
