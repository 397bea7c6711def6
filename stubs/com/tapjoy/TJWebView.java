// Stand-in for the outside SDK class com.tapjoy.TJWebView: only the members the ad-quality bridge uses.
package com.tapjoy;

public class TJWebView {
}
