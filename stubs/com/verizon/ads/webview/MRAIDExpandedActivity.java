// Stand-in for the outside SDK class com.verizon.ads.webview.MRAIDExpandedActivity: only the members the ad-quality bridge uses.
package com.verizon.ads.webview;

public class MRAIDExpandedActivity {
}
