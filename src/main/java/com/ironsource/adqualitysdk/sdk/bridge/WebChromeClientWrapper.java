/*
 * Void callbacks always reach two handlers: the SDK client first, inside a try that swallows any
 * Throwable, then nextClient or, if it is null, WebChromeClient's default. Boolean callbacks stop
 * after the SDK client only when it returns true; a false return or a throw passes the call on, so
 * the WebView gets one answer. Exceptions from nextClient or the default are not caught and reach
 * the WebView's caller. Replacing this delegation order changes which handler the page's dialogs,
 * windows and permissions end up with.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client installed in a WebView in place of its own: each callback goes first to the
 * SDK's client, then to the WebView's previous client (or the default behaviour). A callback
 * that the SDK's client consumes (returns true) is not handed on.
 */
public class WebChromeClientWrapper extends WebChromeClient {
    /**
     * The WebView's previous client. When it is null, each callback falls back to the
     * WebChromeClient default.
     */
    private WebChromeClient nextClient;
    /**
     * The SDK's client. It is called first on every callback, and its failures are swallowed.
     */
    private WebChromeClient primaryClient;

    public WebChromeClientWrapper(WebChromeClient nextClient, WebChromeClient primaryClient) {
        this.nextClient = nextClient;
        this.primaryClient = primaryClient;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        try {
            primaryClient.onProgressChanged(view, newProgress);
        } catch (Throwable ignored) {
            // the SDK's client must not break the WebView's own client
        }
        if (nextClient != null) {
            nextClient.onProgressChanged(view, newProgress);
        } else {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        try {
            primaryClient.onReceivedTitle(view, title);
        } catch (Throwable ignored) {
        }
        if (nextClient != null) {
            nextClient.onReceivedTitle(view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        try {
            primaryClient.onReceivedIcon(view, icon);
        } catch (Throwable ignored) {
        }
        if (nextClient != null) {
            nextClient.onReceivedIcon(view, icon);
        } else {
            super.onReceivedIcon(view, icon);
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        try {
            if (primaryClient.onJsAlert(view, url, message, result)) {
                return true;
            }
        } catch (Throwable ignored) {
        }
        return nextClient != null ? nextClient.onJsAlert(view, url, message, result) : super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        try {
            if (primaryClient.onJsConfirm(view, url, message, result)) {
                return true;
            }
        } catch (Throwable ignored) {
        }
        return nextClient != null ? nextClient.onJsConfirm(view, url, message, result) : super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        try {
            if (primaryClient.onJsPrompt(view, url, message, defaultValue, result)) {
                return true;
            }
        } catch (Throwable ignored) {
        }
        return nextClient != null ? nextClient.onJsPrompt(view, url, message, defaultValue, result)
                : super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        try {
            if (primaryClient.onJsBeforeUnload(view, url, message, result)) {
                return true;
            }
        } catch (Throwable ignored) {
        }
        return nextClient != null ? nextClient.onJsBeforeUnload(view, url, message, result) : super.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        try {
            if (primaryClient.onConsoleMessage(consoleMessage)) {
                return true;
            }
        } catch (Throwable ignored) {
        }
        return nextClient != null ? nextClient.onConsoleMessage(consoleMessage) : super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        try {
            if (primaryClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg)) {
                return true;
            }
        } catch (Throwable ignored) {
        }
        return nextClient != null ? nextClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
                : super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public void onCloseWindow(WebView window) {
        try {
            primaryClient.onCloseWindow(window);
        } catch (Throwable ignored) {
        }
        if (nextClient != null) {
            nextClient.onCloseWindow(window);
        } else {
            super.onCloseWindow(window);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        try {
            if (primaryClient.onShowFileChooser(view, filePathCallback, fileChooserParams)) {
                return true;
            }
        } catch (Throwable ignored) {
        }
        return nextClient != null ? nextClient.onShowFileChooser(view, filePathCallback, fileChooserParams)
                : super.onShowFileChooser(view, filePathCallback, fileChooserParams);
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        try {
            primaryClient.onPermissionRequest(request);
        } catch (Throwable ignored) {
        }
        if (nextClient != null) {
            nextClient.onPermissionRequest(request);
        } else {
            super.onPermissionRequest(request);
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        try {
            primaryClient.onGeolocationPermissionsShowPrompt(origin, callback);
        } catch (Throwable ignored) {
        }
        if (nextClient != null) {
            nextClient.onGeolocationPermissionsShowPrompt(origin, callback);
        } else {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        try {
            primaryClient.onShowCustomView(view, callback);
        } catch (Throwable ignored) {
        }
        if (nextClient != null) {
            nextClient.onShowCustomView(view, callback);
        } else {
            super.onShowCustomView(view, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        try {
            primaryClient.onHideCustomView();
        } catch (Throwable ignored) {
        }
        if (nextClient != null) {
            nextClient.onHideCustomView();
        } else {
            super.onHideCustomView();
        }
    }
}
