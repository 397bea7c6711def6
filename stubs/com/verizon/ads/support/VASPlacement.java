// Stand-in for the outside SDK class com.verizon.ads.support.VASPlacement: only the members the ad-quality bridge uses.
package com.verizon.ads.support;

import com.verizon.ads.CreativeInfo;

public class VASPlacement {
    private final CreativeInfo creativeInfo;

    public VASPlacement(CreativeInfo creativeInfo) {
        this.creativeInfo = creativeInfo;
    }

    public CreativeInfo getCreativeInfo() {
        return creativeInfo;
    }
}
