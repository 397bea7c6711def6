// Stand-in for the outside SDK class com.five_corp.ad.FiveAdInterface: only the members the ad-quality bridge uses.
package com.five_corp.ad;

public interface FiveAdInterface {
    String getSlotId();

    String getFiveAdTag();

    CreativeType getCreativeType();

    String getAdParameter();

    FiveAdListener getListener();

    void setListener(FiveAdListener listener);
}
