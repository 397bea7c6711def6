// Stand-in for the outside SDK class com.fyber.ads.internal.Offer: only the members the ad-quality bridge uses.
package com.fyber.ads.internal;

public class Offer {
}
