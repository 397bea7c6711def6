// Stand-in for the outside SDK class com.verizon.ads.webview.VASAdsWebView: only the members the ad-quality bridge uses.
package com.verizon.ads.webview;

public class VASAdsWebView {
}
