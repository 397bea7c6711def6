// Stand-in for the outside SDK class com.fyber.ads.ofw.OfferWallActivity: only the members the ad-quality bridge uses.
package com.fyber.ads.ofw;

public class OfferWallActivity {
}
