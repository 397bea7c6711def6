// Stand-in for the outside SDK class com.tapjoy.TJSplitWebView: only the members the ad-quality bridge uses.
package com.tapjoy;

public class TJSplitWebView {
    private String lastUrl;

    public void loadUrl(String url) {
        lastUrl = url;
    }

    public String getLastUrl() {
        return lastUrl;
    }
}
