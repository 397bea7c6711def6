// Stand-in for the outside SDK class com.verizon.ads.Waterfall: only the members the ad-quality bridge uses.
package com.verizon.ads;

public class Waterfall {
}
