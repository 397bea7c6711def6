/*
 * A BaseWebBridge whose data for a web view is that view's root view, as returned by
 * ViewUtils.getRootView.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

final class SessionKeyProvider extends BaseWebBridge {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseWebBridge
    final Object resolveViewData(WebView webView) {
        return ViewUtils.getRootView(webView);
    }
}
