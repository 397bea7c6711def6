// Stand-in for the outside SDK class com.draratix.android.sdk.overlay.DraraTixBrowserActivity: only the members the ad-quality bridge uses.
package com.draratix.android.sdk.overlay;

public class DraraTixBrowserActivity {
}
