// Stand-in for the outside SDK class com.draratix.android.sdk.api.data.Ad: only the members the ad-quality bridge uses.
package com.draratix.android.sdk.api.data;

public class Ad {
    public final String type;

    public Ad(String type) {
        this.type = type;
    }
}
