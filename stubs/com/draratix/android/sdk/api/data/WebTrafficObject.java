// Stand-in for the outside SDK class com.draratix.android.sdk.api.data.WebTrafficObject: only the members the ad-quality bridge uses.
package com.draratix.android.sdk.api.data;

import java.util.List;

public class WebTrafficObject {
    public final List<WebTrafficURL> urls;

    public WebTrafficObject(List<WebTrafficURL> urls) {
        this.urls = urls;
    }

    public static class WebTrafficURL {
    }
}
