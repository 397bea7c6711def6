// Stand-in for the outside SDK class com.qq.e.ads.rewardvideo.RewardVideoADListener: only the members the ad-quality bridge uses.
package com.qq.e.ads.rewardvideo;

public interface RewardVideoADListener {
}
