/*
 * Watches navigation in the bridged WebView and turns it into bridge events: page start and
 * finish, URL changes tagged with whether they look user-initiated, and URLs carrying the bridge
 * scheme, which are consumed and passed on through onReceivedError. The pageStarted, pageFinished
 * and originalUrl fields carry state between callbacks and drive the user-click guess.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class BridgePageClient extends WebViewClient {

    private boolean pageStarted = false;
    private boolean pageFinished = false;
    private String originalUrl = null;
    private WebViewEventHub bridge;

    BridgePageClient(WebViewEventHub bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Reports the start through the bridge, then flags that a load is under way.
        bridge.onPageStarted(view, url);
        pageStarted = true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        bridge.onPageFinished(view);
        pageStarted = false;
        pageFinished = true;
        if (originalUrl == null) {
            // Only the first original URL is kept, giving isNavigating a fixed point to compare
            // against.
            originalUrl = view.getOriginalUrl();
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (handleBridgeUrl(view, url)) return true;

        if (originalUrl == null) {
            originalUrl = view.getOriginalUrl();
        }

        // Computed before the flags below are reset, since resetting first would make the first
        // test in isNavigating always false.
        final boolean fromUserClick = isNavigating(view);
        bridge.onUrlChanged(view, url, fromUserClick);
        pageFinished = true;
        pageStarted = false;

        // Returning false lets the WebView load the URL itself.
        if (!hasCustomClient() && bridge.openExternalLinks) {
            return WebViewBridge.handleUrl(view, url);
        } else return false;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    private boolean hasCustomClient() {
        final JsMessageHandler holder = bridge.webViewWrapper.getProvider();
        // Having no client, or one whose class is exactly WebViewClient, counts as not custom.
        return holder.getWebViewClient() != null &&
                !holder.getWebViewClient().getClass().equals(WebViewClient.class);
    }

    private boolean isNavigating(WebView view) {
        // True when a start was seen after a finish, or when the view's original URL differs from
        // the recorded one.
        return (pageStarted && pageFinished)
                || ((view.getOriginalUrl() != null && originalUrl != null)
                && !view.getOriginalUrl().equals(originalUrl));
    }

    private boolean handleBridgeUrl(WebView view, String url) {
        if (url.startsWith(bridge.scheme)) {
            originalUrl = view.getOriginalUrl();
            // With scheme "a:" and url "a:ping", listeners get "a:" as the error code and "ping"
            // as the description.
            url = url.substring(bridge.scheme.length());
            bridge.onReceivedError(view, bridge.scheme, url);
            return true;
        } else return false;
    }
}
