// Stand-in for the outside SDK class com.verizon.ads.webview.VASAdsMRAIDWebView: only the members the ad-quality bridge uses.
package com.verizon.ads.webview;

public class VASAdsMRAIDWebView {
}
