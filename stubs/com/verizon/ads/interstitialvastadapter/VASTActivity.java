// Stand-in for the outside SDK class com.verizon.ads.interstitialvastadapter.VASTActivity: only the members the ad-quality bridge uses.
package com.verizon.ads.interstitialvastadapter;

public class VASTActivity {
}
