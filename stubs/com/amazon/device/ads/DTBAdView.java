// Stand-in for the outside SDK class com.amazon.device.ads.DTBAdView: only the members the ad-quality bridge uses.
package com.amazon.device.ads;

public class DTBAdView {
}
