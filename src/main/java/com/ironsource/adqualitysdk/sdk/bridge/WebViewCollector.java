/*
 * Returns a list of WebViews for a given object; implementers decide how to find them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.List;

public interface WebViewCollector {
    List<WebView> findWebViews(Object view);
}
