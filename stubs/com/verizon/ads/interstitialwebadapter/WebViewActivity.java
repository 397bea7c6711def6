// Stand-in for the outside SDK class com.verizon.ads.interstitialwebadapter.WebViewActivity: only the members the ad-quality bridge uses.
package com.verizon.ads.interstitialwebadapter;

public class WebViewActivity {
}
