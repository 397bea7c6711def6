// Stand-in for the outside SDK class com.my.target.ads.BaseInterstitialAd: only the members the ad-quality bridge uses.
package com.my.target.ads;

public class BaseInterstitialAd {
}
