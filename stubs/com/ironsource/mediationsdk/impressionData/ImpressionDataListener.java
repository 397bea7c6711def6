// Stand-in for the outside SDK class com.ironsource.mediationsdk.impressionData.ImpressionDataListener: only the members the ad-quality bridge uses.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
}
