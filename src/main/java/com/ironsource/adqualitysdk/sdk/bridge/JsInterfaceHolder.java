package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

/**
 * An object put on a WebView as a JavaScript interface under a name, and taken off again.
 */
public final class JsInterfaceHolder {
    private WebView webView;
    private String name;
    private boolean added;

    private JsInterfaceHolder(WebView webView, String str, boolean z) {
        this.webView = webView;
        this.name = str;
        this.added = z;
    }

    public static JsInterfaceHolder create(WebView webView, String str, boolean z) {
        return new JsInterfaceHolder(webView, str, z);
    }

    public final void runPrimary() {
        if (!this.added) {
            this.webView.addJavascriptInterface(this, this.name);
            this.added = true;
        }
    }

    public final void runSecondary() {
        if (this.added) {
            this.webView.removeJavascriptInterface(this.name);
            this.added = false;
        }
    }
}
