package com.yahoo.ads.recommendscontrol

import android.webkit.WebViewClient

/**
 * The recommendations web view's client. Having a client keeps the page's own navigation inside
 * the web view; clicks reach the host through RecommendsJavascriptInterface.
 */
internal class RecommendsWebViewClient : WebViewClient()
