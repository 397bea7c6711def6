/*
 * Feeds JavaScript prompt messages and the first full load progress of the bridged WebView into
 * the bridge as onPageStarted and onPageFinished events.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class BridgeChromeClient extends WebChromeClient {
    private WebViewEventHub bridge;
    private boolean loaded = false;

    BridgeChromeClient(WebViewEventHub bridge) {
        this.bridge = bridge;
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message,
                                    String defaultValue, JsPromptResult result) {
        // The prompt message is passed in the url slot; returning false leaves the prompt to the
        // WebView's default handling.
        bridge.onPageStarted(view, message);
        return false;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // loaded never resets, so this fires once per client instance until attachChromeClient
        // installs a new one.
        if (newProgress == 100 && !loaded) {
            loaded = true;
            bridge.onPageFinished(view);
        }
    }
}
