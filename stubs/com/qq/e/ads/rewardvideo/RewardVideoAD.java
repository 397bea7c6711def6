// Stand-in for the outside SDK class com.qq.e.ads.rewardvideo.RewardVideoAD: only the members the ad-quality bridge uses.
package com.qq.e.ads.rewardvideo;

import com.qq.e.ads.LiteAbstractAD;
import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD extends LiteAbstractAD {
    private final int rewardAdType;
    private final Map<String, Object> exts = new HashMap<>();

    public RewardVideoAD(int rewardAdType) {
        this.rewardAdType = rewardAdType;
    }

    public int getRewardAdType() {
        return rewardAdType;
    }

    public Map<String, Object> getExts() {
        return exts;
    }

    public static class ADListenerAdapter {
    }
}
