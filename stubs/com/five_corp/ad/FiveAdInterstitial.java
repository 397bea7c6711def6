// Stand-in for the outside SDK class com.five_corp.ad.FiveAdInterstitial: only the members the ad-quality bridge uses.
package com.five_corp.ad;

public class FiveAdInterstitial {
}
