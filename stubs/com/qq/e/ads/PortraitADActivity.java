// Stand-in for the outside SDK class com.qq.e.ads.PortraitADActivity: only the members the ad-quality bridge uses.
package com.qq.e.ads;

public class PortraitADActivity {
}
