// Stand-in for the outside SDK class com.draratix.android.sdk.graphics.DraraTixWebViewWithClosableNavBar: only the members the ad-quality bridge uses.
package com.draratix.android.sdk.graphics;

public class DraraTixWebViewWithClosableNavBar {
}
