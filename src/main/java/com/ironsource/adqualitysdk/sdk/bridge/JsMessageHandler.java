/*
 * Exposes a WebViewClient; WebViewClientInstaller keeps its installed client wrapper as this
 * provider.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebViewClient;

public interface JsMessageHandler {

    WebViewClient getWebViewClient();
}
