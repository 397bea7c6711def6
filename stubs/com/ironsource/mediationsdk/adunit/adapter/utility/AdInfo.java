// Stand-in for the outside SDK class com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo: only the members the ad-quality bridge uses.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
