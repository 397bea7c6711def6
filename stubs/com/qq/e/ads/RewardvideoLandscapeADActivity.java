// Stand-in for the outside SDK class com.qq.e.ads.RewardvideoLandscapeADActivity: only the members the ad-quality bridge uses.
package com.qq.e.ads;

public class RewardvideoLandscapeADActivity {
}
