// Stands in for the ads core's web view: a WebView with script enabled that calls page functions and loads inline pages.
package com.yahoo.ads.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;
import com.yahoo.ads.ErrorInfo;
import com.yahoo.ads.utils.ThreadUtils;
import java.util.Arrays;
import org.json.JSONArray;

public class YASAdsWebView extends WebView {
    /** Gets the ads core's click, leave and error reports for this view; this stand-in makes none. */
    public interface YASAdsWebViewListener {
        void onAdLeftApplication(YASAdsWebView webView);

        void onClicked(YASAdsWebView webView);

        void onError(ErrorInfo errorInfo);
    }

    /** Told whether a load could start: null, or the error. */
    public interface LoadListener {
        void onComplete(ErrorInfo errorInfo);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public YASAdsWebView(Context context, YASAdsWebViewListener listener) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    /** Calls function(args...) in the page on the main thread, each argument written as a JSON value. */
    public void callJavascript(String function, Object... args) {
        String list = new JSONArray(Arrays.asList(args)).toString();
        String script = function + "(" + list.substring(1, list.length() - 1) + ")";
        ThreadUtils.postOnUiThread(() -> evaluateJavascript(script, null));
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl,
            LoadListener listener) {
        if (data == null) {
            listener.onComplete(new ErrorInfo(YASAdsWebView.class.getName(), "No data to load", -1));
            return;
        }
        loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        listener.onComplete(null);
    }
}
