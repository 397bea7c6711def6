// Stand-in for the outside SDK class com.five_corp.ad.FiveAdVideoReward: only the members the ad-quality bridge uses.
package com.five_corp.ad;

public class FiveAdVideoReward {
}
