// Stand-in for the outside SDK class com.qq.e.ads.LiteAbstractAD: only the members the ad-quality bridge uses.
package com.qq.e.ads;

import java.util.HashMap;
import java.util.Map;

public class LiteAbstractAD {
    private final Map<String, Object> extraInfo = new HashMap<>();

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }
}
