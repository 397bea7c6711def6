// Stand-in for the outside SDK class com.verizon.ads.edition.BuildConfig: only the members the ad-quality bridge uses.
package com.verizon.ads.edition;

public class BuildConfig {
}
