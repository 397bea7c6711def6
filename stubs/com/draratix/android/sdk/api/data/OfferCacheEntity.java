// Stand-in for the outside SDK class com.draratix.android.sdk.api.data.OfferCacheEntity: only the members the ad-quality bridge uses.
package com.draratix.android.sdk.api.data;

public class OfferCacheEntity {
    public final String clickThroughUrl;

    public OfferCacheEntity(String clickThroughUrl) {
        this.clickThroughUrl = clickThroughUrl;
    }
}
