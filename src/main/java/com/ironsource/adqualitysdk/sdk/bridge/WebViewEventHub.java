package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps one bridge per WebView, installs its own page and chrome clients on that view, and fans
 * the events they report out to every registered WebViewCallbacks listener. getInstance is the
 * only way to create a bridge, and the constructor hooks both clients at once. attachWebViewClient
 * and attachChromeClient install fresh client instances, whose tracking flags start over.
 * BridgePageClient reads scheme, openExternalLinks and webViewWrapper directly, so these
 * package-private fields are shared with it.
 */
public class WebViewEventHub implements WebViewCallbacks{

    private static Map<WebView, WebViewEventHub> instances = new WeakHashMap<WebView, WebViewEventHub>();
    /**
     * A HashSet, so adding the same listener twice registers it once, and removeListener matches
     * by equals.
     */
    private Set<WebViewCallbacks> listeners = new HashSet<WebViewCallbacks>();
    WebViewClientInstaller webViewWrapper;

    boolean openExternalLinks;
    String scheme;

    private WebViewEventHub(WebView view, String scheme, boolean openExternalLinks) {
        this.scheme = scheme;
        webViewWrapper = new WebViewClientInstaller(view);
        this.openExternalLinks = openExternalLinks;

        webViewWrapper.hookWebViewClient(new BridgePageClient(this));
        webViewWrapper.hookWebChromeClient(new BridgeChromeClient(this));

    }

    /**
     * An existing bridge is returned unchanged, so scheme and openExternalLinks take effect only
     * on the first call for a given view.
     */
    public static WebViewEventHub getInstance(WebView view, String scheme, boolean openExternalLinks) {
        WebViewEventHub instance = instances.get(view);
        if (instance == null) {
            instance = new WebViewEventHub(view, scheme, openExternalLinks);
            instances.put(view, instance);
        }
        return instance;
    }

    public final void attachWebViewClient() {
    	webViewWrapper.hookWebViewClient(new BridgePageClient(this));

    }

    public final void attachChromeClient() {
    	webViewWrapper.hookWebChromeClient(new BridgeChromeClient(this));
    }

    public final void addListener(WebViewCallbacks listener) {
        listeners.add(listener);
    }

    public final void removeListener(WebViewCallbacks listener) {
        listeners.remove(listener);
    }

    public final boolean isPageLoaded() {
        return webViewWrapper.isAttached();
    }

    public final WebView getWebView() {
        return webViewWrapper.getView();
    }
    
    public final JsMessageHandler getClientHolder() {
        return webViewWrapper.getProvider();
    }
    
    @Override
    public final void onPageFinished(WebView view) {
        // Iterates over a copy so a listener may add or remove listeners inside its callback
        // without a ConcurrentModificationException; the null entry a HashSet can hold is skipped.
        for(WebViewCallbacks listener : new HashSet<WebViewCallbacks>(listeners)){
            if(listener != null) listener.onPageFinished(view);
        }
    }

    @Override
    public final void onReceivedError(WebView view, String errorCode, String description) {
        // Copied and null-checked for the same reasons as onPageFinished.
        for(WebViewCallbacks listener : new HashSet<WebViewCallbacks>(listeners)){
            if(listener != null) listener.onReceivedError(view, errorCode,description);
        }
    }

	@Override
	public final void onUrlChanged(WebView view, String url, boolean fromUserClick) {
		
        for(WebViewCallbacks listener : new HashSet<WebViewCallbacks>(listeners)){
            if(listener != null) listener.onUrlChanged(view, url, fromUserClick);
        }
	}

	@Override
	public final void onPageStarted(WebView view, String url) {
		
        for(WebViewCallbacks listener : new HashSet<WebViewCallbacks>(listeners)){
            if(listener != null) listener.onPageStarted(view, url);
        }
		
	}

}
