// Stand-in for the outside SDK class com.draratix.android.sdk.activity.DraraTixWebViewClient: only the members the ad-quality bridge uses.
package com.draratix.android.sdk.activity;

public class DraraTixWebViewClient {
    public interface DraraTixWebViewClientListener {
    }
}
