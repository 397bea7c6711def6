package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

/**
 * WebViewClient callback methods for notifying loading state is changed.
 */
public interface WebViewCallbacks {

    void onPageFinished(WebView view);

    void onPageStarted(WebView view, String url);

    void onUrlChanged(WebView view, String url, boolean areContentsSimilar);

    void onReceivedError(WebView view, String errorDescription, String failingUrl);
}
