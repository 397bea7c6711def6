/*
 * Script helpers that find views in an activity, check whether a view is on screen, read a
 * WebView's clients, run JavaScript in it and send links to other apps. View lookups are handed to
 * ViewUtils, and the client getters use WebViewCompat. Each helper reads its inputs by position
 * from the script's argument list or takes them as plain parameters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.WebViewCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Script functions that make and drive a WebView.
 */
public final class WebViewBridge extends AbstractNode {

    /**
     * Optional arguments are read in order: the view id at 1, the url at 2 and the list at 3. Each
     * is read only when the one before it is present. The defaults are -1, null and an empty list.
     */
    public static WebView createWebView(List<Object> args) {

        Activity activity = getArg(args, 0, Activity.class);
        List children = new ArrayList<>();
        int viewId = -1;
        String url = null;

        if (args.size() > 1) {
            viewId = getArg(args, 1, Integer.class);

            if (args.size() > 2) {
                url = getArg(args, 2, String.class);

                if (args.size() > 3) {
                    children = getArg(args, 3, List.class);
                }
            }

        }

        return ViewUtils.findFirstView(activity, WebView.class, viewId, children, url);
    }

    public static boolean isViewAttached(List<Object> args) {
        return ViewUtils.isVisibleOnScreen(getArg(args, 0, View.class));
    }

    /**
     * The cast to E is unchecked, so a caller that expects the wrong view type gets a
     * ClassCastException where it uses the result.
     */
    public static <E extends View> E findView(List<Object> args) {
        return (E) ViewUtils.findFirstView(getArg(args, 0, View.class),
                                       getArg(args, 1, Class.class),
                                       getArg(args, 2, Boolean.class));
    }

    public static View getActivityView(List<Object> args) {
        return ViewUtils.getContentView(getArg(args, 0, Activity.class));
    }

    // The clients the WebView has now
    public static WebViewClient getWebViewClient(WebView webView) {
        return WebViewCompat.getWebViewClient(webView);
    }

    public static WebChromeClient getWebChromeClient(WebView webView) {
        return WebViewCompat.getWebChromeClient(webView);
    }

    // Runs a script in the page the WebView shows
    public static void inject(WebView webView, String script) {
        // The result callback is null, so whatever the script returns is thrown away. Android
        // requires evaluateJavascript to be called on the UI thread.
        webView.evaluateJavascript(script, null);
    }

    // Opens a link outside the WebView; false when no app takes it, so the WebView loads it itself
    public static boolean handleUrl(WebView webView, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(webView.getContext() instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            webView.getContext().startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
