// Stand-in for the outside SDK class com.verizon.ads.support.VASActivity: only the members the ad-quality bridge uses.
package com.verizon.ads.support;

public class VASActivity {
    public static class VASActivityConfig {
    }
}
