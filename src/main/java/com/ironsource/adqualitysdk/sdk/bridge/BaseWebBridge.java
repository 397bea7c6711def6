package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseWebBridge<T> extends AbstractEventReporter implements View.OnLayoutChangeListener {
    // Counters stepped throughout; their parity selects the guarded branches.
    static int bitCursor = 0;
    static int bitCursorAlt = 1;

    private String label;

    private WebViewEventHub session;

    private Map<WebView, WebViewEventHub> sessionsByView = new WeakHashMap<>();

    private List<WebViewCallbacks> listeners = new ArrayList<>();

    private WebViewScriptInjector config;

    private boolean debugMode;
    private boolean reportEnabled;
    boolean trackLoads;
    List<String> urlFilters;

    abstract T resolveViewData(WebView webView);

    final void init(String key, List<String> urls, boolean fallback, boolean disabled, boolean preserve, boolean allImpressions) {
        reportEnabled = fallback;
        debugMode = disabled;
        config = new WebViewScriptInjector(key, allImpressions);
        trackLoads = preserve;
        urlFilters = urls;
        bitCursor = (bitCursorAlt + 29) % 128;
    }

    public final void release() {
        for (WebView webView : sessionsByView.keySet()) {
            bitCursor = (bitCursorAlt + 105) % 128;
            webView.removeOnLayoutChangeListener(this);
            WebViewEventHub bridge = sessionsByView.get(webView);
            for (WebViewCallbacks callback : listeners) {
                bridge.removeListener(callback);
            }
        }
        listeners.clear();
        session = null;
        sessionsByView.clear();
        bitCursorAlt = (bitCursor + 57) % 128;
        if (bitCursorAlt % 2 == 0) {
            throw null;
        }
    }

    public final WebView getDelegate() {
        bitCursor = (bitCursorAlt + 115) % 128;
        if ((session != null ? (char) 1 : 'c') != 1) {
            bitCursor = (bitCursorAlt + 119) % 128;
            return null;
        }
        return session.getWebView();
    }

    final JsMessageHandler getTrackingData() {
        bitCursor = (bitCursorAlt + 23) % 128;
        if ((session != null ? 'T' : '1') != '1') {
            bitCursor = (bitCursorAlt + 49) % 128;
            return session.getClientHolder();
        }
        bitCursor = (bitCursorAlt + 37) % 128;
        if (bitCursor % 2 != 0) {
            int i = 35 / 0;
        }
        return null;
    }

    public final void track(WebView webView) {
        if (webView != null && !sessionsByView.containsKey(webView)) {
            bitCursor = (bitCursorAlt + 53) % 128;
            WebViewEventHub bridge;
            if (bitCursor % 2 != 0) {
                bridge = WebViewEventHub.getInstance(webView,
                        decodeString("\u0000\u0000\u0000\u0000",
                                1025131999 >>> ViewConfiguration.getMaximumFlingVelocity() / 64,
                                (char) (-1 >> TextUtils.indexOf("", '/')),
                                "", "")
                                .intern(),
                        debugMode);
            } else {
                bridge = WebViewEventHub.getInstance(webView,
                        decodeString("\u0000\u0000\u0000\u0000",
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1025131999,
                                (char) (-1 - TextUtils.indexOf("", '0')),
                                "", "")
                                .intern(),
                        debugMode);
            }
            // The first tracked WebView becomes the primary session.
            if (session == null) {
                session = bridge;
                bitCursorAlt = (bitCursor + 95) % 128;
            }
            sessionsByView.put(webView, bridge);
            WebViewCallbacks callback = createListener();
            listeners.add(callback);
            bridge.addListener(callback);
            maybeReport(webView);
            webView.addOnLayoutChangeListener(this);
            bitCursor = (bitCursorAlt + 67) % 128;
        }
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        bitCursorAlt = (bitCursor + 85) % 128;
        try {
            if (view instanceof WebView) {
                bitCursor = (bitCursorAlt + 49) % 128;
                WebView webView = (WebView) view;
                boolean tracked = sessionsByView.containsKey(webView);
                if (bitCursor % 2 != 0) {
                    int trap = 7 / 0;
                }
                if (tracked) {
                    bitCursor = (bitCursorAlt + 115) % 128;
                    maybeReport(webView);
                }
            }
        } catch (Throwable ex) {
            ErrorLogger.report(decodeString("\u0000\u0000\u0000\u0000", ViewConfiguration.getDoubleTapTimeout() >> 16, (char) (62578 - View.resolveSizeAndState(0, 0, 0)), "", "").intern(), decodeString("\u0000\u0000\u0000\u0000", -457240889 - MotionEvent.axisFromString(""), (char) (ExpandableListView.getPackedPositionChild(0L) + 1), "", "").intern(), ex, false);
        }
    }

    public final void trackAll(List<WebView> webViews) {
        if (!((webViews != null ? (char) 1 : '0') != 1)) {
            bitCursor = (bitCursorAlt + 109) % 128;
            Iterator<WebView> iterator = webViews.iterator();
            bitCursor = (bitCursorAlt + 83) % 128;
            while ((!iterator.hasNext() ? '3' : 'E') == 'E') {
                bitCursor = (bitCursorAlt + 79) % 128;
                track(iterator.next());
            }
        }
    }

    private WebViewCallbacks createListener() {
        JsUrlHandler jsUrlHandler = new JsUrlHandler(this);
        bitCursor = (bitCursorAlt + 57) % 128;
        if (!(bitCursor % 2 != 0)) {
            return jsUrlHandler;
        }
        throw null;
    }

    private void maybeReport(WebView webView) {
        WebViewEventHub bridge = sessionsByView.get(webView);
        if ((!reportEnabled ? '*' : (char) 1) == 1) {
            bitCursor = (bitCursorAlt + 53) % 128;
            if (bridge.isPageLoaded()) {
                bitCursor = (bitCursorAlt + 99) % 128;
                reportPage(webView);
                bitCursor = (bitCursorAlt + 125) % 128;
            }
        }
    }

    private void reportPage(WebView webView) {
        bitCursorAlt = (bitCursor + 103) % 128;
        config.injectScript(webView);
        bitCursor = (bitCursorAlt + 17) % 128;
        if (bitCursor % 2 != 0) throw null;
    }

    private static JSONObject parseJson(String string) {
        bitCursor = (bitCursorAlt + 49) % 128;
        try {
            if (bitCursor % 2 != 0) {
                float minVolume = AudioTrack.getMinVolume();
                string = URLDecoder.decode(string, decodeString("\u0000\u0000\u0000\u0000", -897194882 - (minVolume > 2.0F ? 1 : minVolume == 2.0F ? 0 : -1), (char) (52772 - ViewConfiguration.getWindowTouchSlop() % 110), "", "").intern());
            } else {
                float minVolume = AudioTrack.getMinVolume();
                string = URLDecoder.decode(string, decodeString("\u0000\u0000\u0000\u0000", (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 897194882, (char) (52772 - (ViewConfiguration.getWindowTouchSlop() >> 8)), "", "").intern());
            }
            if ((TextUtils.isEmpty(string) ? '\"' : '\u0011') == '\u0011') {
                return new JSONObject(string);
            }
        } catch (Exception ex) {
            SdkLog.error(decodeString("\u0000\u0000\u0000\u0000", View.MeasureSpec.makeMeasureSpec(0, 0), (char) (62578 - TextUtils.getOffsetAfter("", 0)), "", "").intern(), decodeString("\u0000\u0000\u0000\u0000", TextUtils.lastIndexOf("", '0', 0, 0) + 1, (char) (52998 - Color.alpha(0)), "", "").intern(), ex);
            return new JSONObject();
        }
        bitCursorAlt = (bitCursor + 91) % 128;
        return new JSONObject();
    }

    public final void setLabel(String label) {
        bitCursorAlt = (bitCursor + 35) % 128;
        this.label = label;
        bitCursor = (bitCursorAlt + 119) % 128;
    }

    @Override
    public final String toKey(Object element) {
        bitCursor = (bitCursorAlt + 99) % 128;
        String label = this.label;
        bitCursorAlt = (bitCursor + 59) % 128;
        if ((bitCursorAlt % 2 == 0 ? 'r' : '6') == '6') return label;
        int i = 15 / 0;
        return label;
    }

    private static void putHasWindowToken(JSONObject json, WebView webView) {
        boolean hasWindowToken = false;
        if ((webView != null ? '@' : '`') == '@') {
            bitCursor = (bitCursorAlt + 93) % 128;
            try {
                if (webView.getWindowToken() != null) {
                    bitCursor = (bitCursorAlt + 47) % 128;
                    hasWindowToken = true;
                }
                json.put(EventKeys.decodedString50, hasWindowToken);
            } catch (JSONException ex) {
            }
        }
    }

    public final void addWebParams(JSONObject json, WebView webView, T tracker) {
        bitCursorAlt = (bitCursor + 75) % 128;
        if ((bitCursorAlt % 2 == 0 ? '@' : '\f') != '\f') {
            putHasWindowToken(json, webView);
            super.writeCounter(json, webView, tracker);
            int i = 93 / 0;
            return;
        }
        putHasWindowToken(json, webView);
        super.writeCounter(json, webView, tracker);
    }

    @Override
    public final void writeEntry(JSONObject json, Object webView, Object tracker) {
        bitCursor = (bitCursorAlt + 77) % 128;
        if ((bitCursor % 2 != 0 ? ')' : (char) 29) != 29) {
            removeTrackingKey(json, (WebView) webView, (T) tracker);
            throw null;
        }
        removeTrackingKey(json, (WebView) webView, (T) tracker);
        bitCursorAlt = (bitCursor + 109) % 128;
        if ((bitCursorAlt % 2 != 0 ? '.' : '[') == '.') {
            return;
        }
        throw null;
    }

    @Override
    public final void writeCounter(JSONObject json, Object webView, Object tracker) {
        bitCursorAlt = (bitCursor + 123) % 128;
        if ((bitCursorAlt % 2 != 0 ? 'K' : 'Q') != 'K') {
            addWebParams(json, (WebView) webView, (T) tracker);
            throw null;
        }
        addWebParams(json, (WebView) webView, (T) tracker);
    }

    private void removeTrackingKey(JSONObject json, WebView webview, T tracker) {
        bitCursorAlt = (bitCursor + 33) % 128;
        json.remove(EventKeys.decodedString6);
        super.writeEntry(json, webview, tracker);
        bitCursor = (bitCursorAlt + 75) % 128;
    }

    static JsMessageHandler trackingDataOf(BaseWebBridge bridge) {
        return bridge.getTrackingData();
    }

    static List getUrlFilters(BaseWebBridge bridge) {
        return bridge.urlFilters;
    }

    static JSONObject toJson(String string) {
        return parseJson(string);
    }

    static boolean tracksLoads(BaseWebBridge bridge) {
        return bridge.trackLoads;
    }

    static void reportIfTracked(BaseWebBridge bridge, WebView webView) {
        bridge.maybeReport(webView);
    }

    private static long decodeSalt;
    private static int seedA;
    private static char decodeMask = '\u0118';

    // Decodes an obfuscated string literal using the shared cipher state.
    private static String decodeString(String encoded, int offset, char marker, String string, String data) {

        char[] dataChars = (data != null) ? data.toCharArray() : null;
        char[] stringChars = (string != null) ? string.toCharArray() : null;
        char[] encodedChars = (encoded != null) ? encoded.toCharArray() : null;
        String res;
        synchronized (SharedCipherState.lock) {
            char[] step = stringChars.clone();
            char[] step2 = encodedChars.clone();
            step[0] = (char) (marker ^ step[0]);
            step2[2] = (char) (step2[2] + offset);
            int length = dataChars.length;
            char[] buffer = new char[length];
            SharedCipherState.position = 0;
            while (SharedCipherState.position < length) {
                int index1 = (SharedCipherState.position + 2) % 4;
                int index2 = (SharedCipherState.position + 3) % 4;
                SharedCipherState.marker = (char) ((step2[index1] + step[SharedCipherState.position % 4] * 32718) % 65535);
                step2[index2] = (char) ((step2[index1] + step[index2] * 32718) / 65535);
                step[index2] = SharedCipherState.marker;
                buffer[SharedCipherState.position] = (char) (((int) dataChars[SharedCipherState.position]) ^ step[index2] ^ decodeSalt ^ seedA ^ decodeMask);
                SharedCipherState.position++;
            }
            res = new String(buffer);
        }
        return res;
    }
}
