/*
 * Chains WebViewClient callbacks. Each override hands the event to the primary client inside a try
 * block, then passes the same arguments to nextClient, or to the base WebViewClient behaviour when
 * nextClient is null. A Throwable from the primary goes to ErrorLogger with a tag and message
 * rebuilt from packed number tables. For most callbacks the primary's return value is dropped, so
 * the caller sees only what nextClient or the base class returns; in the two
 * shouldOverrideUrlLoading paths a true from the primary wins instead. Through invoke, other code
 * can fetch either held client by name. Two static string helpers each lock around shared static
 * working fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.http.SslError;
import android.os.Message;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.util.List;

/**
 * Forwards every WebView callback to the primary client first, logging anything it throws,
 * and then to the wrapped next client, or to the default implementation when there is none.
 */
public class WebViewClientWrapper extends WebViewClient implements CommandHandler, JsMessageHandler {
    /**
     * Static counters shared by every instance and thread and updated without a lock; each update
     * sets one to the other plus a constant modulo 128, so both stay in 0 to 127, and their parity
     * chooses between alternative forms of several calls below.
     */
    private static int branchSelector = 1;
    private static int branchCounter = 0;
    private static short encodedShorts[] = null;
    /**
     * Eighteen words of key material for decryptString: entries 0 to 15 are used one per round and
     * entries 16 and 17 once after the last round. decryptString works on a clone, so this array
     * itself is never handed to BlockCipher.
     */
    private static int[] cipherKeys = {247484732, -728356789, -964475030, 30674088, 1678171644, -1344657298, 1009178023, -80714488, 395971074, -1978032656, 137320821, -462713120, 1805303346, 2119753420, 212437905, 1595864391, 15863807, 1834798800};
    /**
     * decodeString adds charBias to charOffset for the first character, indexBias to startIndex
     * for the table position and lengthBias to lengthOffset for the length. Callers pass large
     * negative values that these sums bring back near zero.
     */
    private static int charBias = 292037659;
    private static int indexBias = 1490992572;
    private static int lengthBias = 68;
    /**
     * Table read by decodeString, walked backwards from a computed end position. After byteOffset
     * is added and the key is XORed in, each entry is a difference from the previous character
     * rather than a character itself.
     */
    private static byte[] encodedBytes = {-46, -27, 29, -11, 9, -27, -22, 24, -57, 54, -32, -17, 26, 27, -49, 42, -12, 26, -11,
            18, 27, -24, -18, 79, 8, 15, -65, 51, 11, -9, -9, -15, 0, -47, 18, 8, -17, 2, -13, 9, 5, -14, -1, 29, -43,
            25, 10, 5, -12, -11, 7, -95, 92, -1, 5, -5, 3, -13, -8, -17, 24, -4, 21, -65, 64, -9, -69, 92, -15, 15, -14,
            -33, -14, 20, -96, -81, 81, -91, -83, 82, -21, 96, 88, -92, -92, -94, 83, -126, 65, 91, -68, 81, -96, 90,
            86, -95, -84, 78, -122, 74, 89, 86, -89, -90, 84, -14, 15, -84, 86, -88, 80, -96, -85, -68, 75, -81, 70,
            -20, 19, -92, -24, 15, -94, 92, -95, -116, -34, 15, 1, -14, -31, 29, -47, 30, 14, -10, -31, 18, 15, -65, 94,
            -3, 7, -7, 1, -15, -6, -19, 26, -2, 23, -67, 66, -11, -71, 94, -13, 13, -16, -35, -33, 92, 94, 86, -87, 88,
            -90, -128, 66, 93, -91, -78, 65, 92, -20, 13, -82, 84, -86, 82, -94, -87, -66, 73, -83, 68, -18, 17, -90,
            -22, 13, -96, 94, -93, -114, -25, -89, -88, 86, -94, -86, -75, 120, -94, -83, -92, 87, -85, 87, -96, -125,
            67, 94, 81, -96, -95, 83, -11, 8, -85, 81, -81, 87, -89, -84, -69, 76, -88, 65, -21, 20, -93, -17, 8, -91,
            91, -90, -117, -29, -38, 52, -37, -42, 44, 32, -38, 54, -4, 46, 40, 49, -5, 37, 62, -61, -38, 106, -117, 40,
            -46, 44, -44, 36, 47, 56, -49, 43, -62, 104, -105, 32, 108, -117, 38, -40, 37, 8, -29, 67, -70, 74, -68,
            -74, 64, -73, 81, -66, -78, -81, 89, 71, -65, -107, 100, 67, -13, 18, -79, 75, -75, 77, -67, -74, -95, 86,
            -78, 91, -15, 14, -71, -11, 18, -65, 65, -68, -111, -20, 67, 76, -78, 70, 78, 81, -100, 64, 79, 96, -115,
            68, 75, -66, -65, 107, -99, -67, -83, 79, 70, 64, -68, 81, -90, -67, 13, -20, 79, -75, 75, -77, 67, 72, 95,
            -88, 76, -91, 15, -16, 71, 11, -20, 65, -65, 66, 111, -25, 116, 123, -99, 67, -66, 102, 104, -108, 115,
            -119, -123, 114, 127, -99, 85, -103, -118, -123, 116, 117, -121, 33, -36, 127, -123, 123, -125, 115, 120,
            111, -104, 124, -107, 63, -64, 119, 59, -36, 113, -113, 114, 95, -28, 108, 100, -77, 79, -101, -107, -103,
            111, 102, -71, 69, -106, -102, 109, -110, -120, 127, 100, -44, 53, -106, 108, -110, 106, -102, -111, -122,
            113, -107, 124, -42, 41, -98, -46, 53, -104, 102, -101, -74, -50, -107, -102, 111, 110, -70, 95, -127, 111,
            -128, 103, 110, -99, 102, -99, 115, -100, 109};

    /**
     * Client that gets each callback after the primary; when null, the base WebViewClient
     * implementation runs instead. Never reassigned after construction.
     */
    private WebViewClient nextClient;
    /**
     * Client called first for every callback. Its exceptions are caught and logged in each
     * override, and for most callbacks its return value is not used.
     */
    private WebViewClient primaryClient;

    /**
     * Stores both clients without checks. A null primaryClient makes each primary call throw a
     * NullPointerException, which the surrounding try catches and logs, so forwarding to
     * nextClient still happens.
     */
    public WebViewClientWrapper(WebViewClient nextClient, WebViewClient primaryClient) {
        this.nextClient = nextClient;
        this.primaryClient = primaryClient;
    }

    /**
     * Returns nextClient, the client this wrapper forwards to, not primaryClient; invoke returns
     * it for the first of its two recognised names.
     */
    @Override
    public final WebViewClient getWebViewClient() {
        branchSelector = (branchCounter + 89) % 128;
        WebViewClient client = nextClient;
        if (branchSelector % 2 == 0) {
            ((WebViewClientWrapper) null).superHashCode();
        }
        return client;
    }

    /**
     * Returns primaryClient typed as Object; invoke is its only caller, for the second recognised
     * name.
     */
    private Object getPrimaryClient() {
        branchCounter = (branchSelector + 121) % 128;
        WebViewClient client = primaryClient;
        if (branchCounter % 2 != 0) {
            int trap = 10 / 0;
        }
        return client;
    }

    /**
     * True only when nextClient is set and its runtime class is a strict subclass of
     * WebViewClient. A plain WebViewClient instance counts as false, because it runs the same base
     * implementation the fallback would call anyway. Only the String form of
     * shouldOverrideUrlLoading uses this; the request form checks for null alone.
     */
    private boolean hasCustomNextClient() {
        branchSelector = (branchCounter + 17) % 128;
        if (branchSelector % 2 == 0) {
            int trap = 88 / 0;
        }
        // A missing next client never counts as custom.
        if (nextClient == null) {
            return false;
        }
        branchSelector = (branchCounter + 67) % 128;
        // Exact class comparison, not instanceof: any subclass, including another
        // WebViewClientWrapper, passes, while a plain WebViewClient does not.
        if (!(nextClient.getClass().equals(WebViewClient.class))) {
            branchSelector = (branchCounter + 113) % 128;
            branchSelector = (branchCounter + 49) % 128;
            return true;
        }
        return false;
    }

    /**
     * Entry point for the String URL form; it delegates to the internal resolver, whose third
     * argument is the answer used when the primary returns false.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        branchSelector = (branchCounter + 123) % 128;
        boolean handled = shouldOverrideUrlLoadingInternal(view, url, branchSelector % 2 == 0);
        branchCounter = (branchSelector + 75) % 128;
        return handled;
    }

    /**
     * Resolves a URL override in this order. A true from the primary, or executeLocal when the
     * primary says false, ends with true. Otherwise a custom nextClient decides, and the base
     * class answers when there is none or it throws. When the answer is true and nextClient is
     * itself a wrapper, that wrapper is called with executeLocal true and its result discarded.
     * Each primary down a chain of wrappers therefore sees the URL, while a final plain client
     * does not.
     */
    private boolean shouldOverrideUrlLoadingInternal(WebView view, String url, boolean executeLocal) {
        boolean overridden = false;
        try {
            // Any exception here, including one from the nested wrapper call, sets the answer back
            // to false and is logged. A failing primary therefore never stops the next client from
            // being asked, and a wrapper that threw in the nested call is asked again below.
            if (this.primaryClient.shouldOverrideUrlLoading(view, url)) {
                overridden = true;
            } else {
                branchSelector = (branchCounter + 55) % 128;
                overridden = executeLocal;
            }
            // Only a wrapper gets this pass-down; a plain next client is not called once the URL
            // is taken.
            if (overridden && nextClient instanceof WebViewClientWrapper) {
                ((WebViewClientWrapper) nextClient).shouldOverrideUrlLoadingInternal(view, url, true);
            }
        } catch (Throwable th) {
            overridden = false;
            // Tag and message are rebuilt from the packed data on every failure rather than
            // stored. intern makes repeated decodes share one String instance.
            ErrorLogger.log(decodeString(ExpandableListView.getPackedPositionType(0L) - 292037572,
                    (byte) (TextUtils.lastIndexOf("", '0') - 25), (short) Color.argb(0, 0, 0, 0),
                    -16777285 - Color.rgb(0, 0, 0), AndroidCharacter.getMirror('0') - 1490992620).intern(),
                    decodeString(-292037590 - TextUtils.indexOf("", ""),
                    (byte) (-14 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                    (short) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    (ViewConfiguration.getPressedStateDuration() >> 16) - 69, -1490992550 - View.MeasureSpec.getSize(0))
                    .intern(), th, false);
        }
        // A true answer returns here, before hasCustomNextClient or the next client is consulted.
        if (overridden) {
            branchSelector = (branchCounter + 25) % 128;
            if (branchSelector % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return true;
        }
        // Reached only when the primary declined or threw and executeLocal was false.
        if (hasCustomNextClient()) {
            try {
                // The next client's answer is returned as is; if it throws, the error is logged
                // and control falls to the base class below.
                return this.nextClient.shouldOverrideUrlLoading(view, url);
            } catch (Throwable th) {
                ErrorLogger.log(decodeString(-292037573 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (byte) (-27 - android.os.Process.getGidForName("")), (short) Color.blue(0),
                        -69 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        -1490992572 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(),
                        decryptString(new int[]{-233858168, -1495241185, 1498726043, 216644617, 2090983976, -1579439096,
                        451999146, 625174385, -803033248, -211172156, -597383002, -117356838, 159633790, 1293722445,
                        -1526470716, -2095713806, 1921897613, 1887838520, -2147032252, -1057136820, 371150780,
                        -1698392244, -45886621, 1643785847, 1599555279, -371211318},
                        TextUtils.getTrimmedLength("") + 52).intern(), th, false);
            }
        }
        // Base WebViewClient answer, used when there is no custom next client or it failed.
        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * Passes false for executeLocal, so only a true from the primary, or the next client's own
     * answer, can make this return true.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        branchCounter = (branchSelector + 85) % 128;
        boolean handled = shouldOverrideRequestLoadingInternal(view, request, false);
        branchCounter = (branchSelector + 11) % 128;
        if (branchCounter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return handled;
    }

    /**
     * Same decision order as the String resolver with two differences. Any non-null nextClient is
     * asked, even a plain WebViewClient. An exception from the nested wrapper call lands in the
     * same catch as the primary's, which then falls through to asking nextClient through its
     * public method.
     */
    private boolean shouldOverrideRequestLoadingInternal(WebView view, WebResourceRequest request, boolean executeLocal) {
        try {
            boolean overridden;
            if (this.primaryClient.shouldOverrideUrlLoading(view, request)) {
                overridden = true;
            } else {
                branchSelector = (branchCounter + 47) % 128;
                if (branchSelector % 2 == 0) {
                    ((WebViewClientWrapper) null).superHashCode();
                }
                overridden = executeLocal;
            }
            // A true answer is passed down to a wrapper next client, whose result is ignored, and
            // returned before nextClient is asked in the normal way.
            if (overridden) {
                if (nextClient instanceof WebViewClientWrapper) {
                    branchCounter = (branchSelector + 11) % 128;
                    ((WebViewClientWrapper) nextClient).shouldOverrideRequestLoadingInternal(view, request, true);
                }
                return true;
            }
        } catch (Throwable th) {
            // The catch rebuilds tag and message from constants combined with platform queries,
            // the same scheme every catch block in this class uses.
            int charOffset = Color.blue(0) - 292037572;
            byte xorKey = (byte) (-26 - (ViewConfiguration.getPressedStateDuration() >> 16));
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorLogger.log(decodeString(charOffset, xorKey, (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                    -69 - View.MeasureSpec.makeMeasureSpec(0, 0), -1490992572 - View.resolveSizeAndState(0, 0, 0))
                    .intern(),
                    decodeString(Color.red(0) - 292037590, (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) - 95),
                    (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16), KeyEvent.getDeadChar(0, 0) - 69,
                    -1490992500 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), th, false);
        }
        // Reached when the primary declined or threw; there is no subclass check here, unlike the
        // String form.
        if (this.nextClient != null) {
            branchSelector = (branchCounter + 35) % 128;
            try {
                if (branchSelector % 2 != 0) {
                    // Returns the next client's answer; if it throws, the error is logged and the
                    // base implementation below answers instead.
                    return this.nextClient.shouldOverrideUrlLoading(view, request);
                }
                boolean shouldOverrideUrlLoading = this.nextClient.shouldOverrideUrlLoading(view, request);
                int length = ((Object[]) null).length;
                return shouldOverrideUrlLoading;
            } catch (Throwable th) {
                int charOffset = TextUtils.indexOf("", "", 0, 0) - 292037572;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                byte xorKey = (byte) (-25 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                short byteOffset = (short) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                int lengthOffset = -69 - (android.os.Process.myTid() >> 22);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                String tag = decodeString(charOffset, xorKey, byteOffset, lengthOffset,
                        -1490992571 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern();
                // Packed message words for decryptString. decryptString emits two characters per
                // word, so the length passed with this array may not exceed twice its size.
                int[] encrypted = {-233858168, -1495241185, 1498726043, 216644617, 2090983976, -1579439096, 451999146,
                        625174385, -803033248, -211172156, -597383002, -117356838, 159633790, 1293722445, -1526470716,
                        -2095713806, 1921897613, 1887838520, -2147032252, -1057136820, 371150780, -1698392244,
                        -45886621, 1643785847, 2090477117, 1208003063, -642938698, 508872906};
                long laterZoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ErrorLogger.log(tag,
                        decryptString(encrypted, 57 - (laterZoomControlsTimeout < 0L ? -1 : laterZoomControlsTimeout == 0L ? 0 : 1)).intern(), th,
                        false);
            }
        }
        // Base class answer, used when nextClient is null or threw.
        return super.shouldOverrideUrlLoading(view, request);
    }

    /**
     * Notifies the primary, then nextClient or the base class. Only the primary's exceptions are
     * caught; one from nextClient propagates to the caller.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        try {
            this.primaryClient.onPageStarted(view, url, favicon);
        } catch (Throwable th) {
            // Each of the five decodeString arguments is computed at failure time from a constant
            // combined with a platform call.
            int charOffset = -292037572 - (ViewConfiguration.getScrollBarSize() >> 8);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            byte xorKey = (byte) (-25 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            short byteOffset = (short) Color.alpha(0);
            int lengthOffset = (ViewConfiguration.getPressedStateDuration() >> 16) - 69;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            String tag = decodeString(charOffset, xorKey, byteOffset, lengthOffset,
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 1490992571).intern();
            int messageOffset = -292037590 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            byte messageKey = (byte) (-16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            short messageByteOffset = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            ErrorLogger.log(tag,
                    decodeString(messageOffset, messageKey, messageByteOffset, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 70,
                    (ViewConfiguration.getScrollBarSize() >> 8) - 1490992446).intern(), th, false);
        }
        // The base implementation runs only when there is no next client; with one, it is skipped
        // entirely.
        if (this.nextClient == null) {
            super.onPageStarted(view, url, favicon);
            branchSelector = (branchCounter + 15) % 128;
            return;
        }
        branchSelector = (branchCounter + 101) % 128;
        // The favicon bitmap is passed on unchanged, so both clients see the same instance.
        this.nextClient.onPageStarted(view, url, favicon);
        branchSelector = (branchCounter + 7) % 128;
        if (branchSelector % 2 == 0) {
            int trap = 97 / 0;
        }
    }

    /**
     * Same two-step delivery as onPageStarted: primary under a catch, then nextClient or the base
     * class, with nextClient exceptions left uncaught.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        try {
            this.primaryClient.onPageFinished(view, url);
        } catch (Throwable th) {
            // Both the tag and the message come from decodeString here; the message draws from a
            // different table position than the tag.
            ErrorLogger.log(decodeString((ViewConfiguration.getLongPressTimeout() >> 16) - 292037572,
                    (byte) (-26 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                    (short) TextUtils.indexOf("", ""), KeyEvent.normalizeMetaState(0) - 69,
                    Drawable.resolveOpacity(0, 0) - 1490992572).intern(),
                    decodeString(-308814806 - Color.rgb(0, 0, 0), (byte) (-93 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                    (short) (ViewConfiguration.getJumpTapTimeout() >> 16), Color.green(0) - 69,
                    -1490992412 - TextUtils.indexOf("", "")).intern(), th, false);
        }
        // Base behaviour is used only when no next client exists.
        if (this.nextClient == null) {
            super.onPageFinished(view, url);
            branchSelector = (branchCounter + 29) % 128;
            if (branchSelector % 2 == 0) {
                ((WebViewClientWrapper) null).superHashCode();
            }
            return;
        }
        branchCounter = (branchSelector + 29) % 128;
        if (branchCounter % 2 == 0) {
            this.nextClient.onPageFinished(view, url);
        } else {
            this.nextClient.onPageFinished(view, url);
            int trap = 29 / 0;
        }
    }

    /**
     * Called for each resource load. Both alternative forms call the primary, and its exceptions
     * are logged before the event continues to nextClient or the base class.
     */
    @Override
    public void onLoadResource(WebView view, String url) {
        branchSelector = (branchCounter + 27) % 128;
        try {
            if (branchSelector % 2 == 0) {
                this.primaryClient.onLoadResource(view, url);
                int trap = 42 / 0;
            } else {
                this.primaryClient.onLoadResource(view, url);
            }
            branchCounter = (branchSelector + 93) % 128;
        } catch (Throwable th) {
            int charOffset = -292037572 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            byte xorKey = (byte) (Color.alpha(0) - 26);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // The message comes from decryptString; its 18-word array yields at most 36
            // characters, which bounds the length argument.
            ErrorLogger.log(decodeString(charOffset, xorKey,
                    (short) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                    ImageFormat.getBitsPerPixel(0) - 68, -1490992572 - View.getDefaultSize(0, 0)).intern(),
                    decryptString(new int[]{-233858168, -1495241185, 1498726043, 216644617, 1312634921, 2124969048,
                    -1645207062, -637585523, 1567024481, 1687228106, -1542298712, 2144061864, 108564349, -511935865,
                    -1280010397, 154942161, -2092658228, 1068404715},
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 35).intern(), th, false);
        }
        // Without a next client the base class handles the resource event.
        if (this.nextClient == null) {
            super.onLoadResource(view, url);
            return;
        }
        // nextClient exceptions are not caught here.
        this.nextClient.onLoadResource(view, url);
    }

    /**
     * The primary sees the request, but its WebResourceResponse is discarded. Only nextClient's
     * response, or the base class's null, is returned, and null lets the WebView load the resource
     * itself.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        try {
            this.primaryClient.shouldInterceptRequest(view, url);
        } catch (Throwable th) {
            // Failure path: tag and message are both rebuilt through decodeString before being
            // logged with the Throwable.
            int charOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) - 292037572;
            byte xorKey = (byte) (AndroidCharacter.getMirror('0') - 74);
            long uptimeMillis = SystemClock.uptimeMillis();
            long laterUptimeMillis = SystemClock.uptimeMillis();
            String tag = decodeString(charOffset, xorKey, (short) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                    (laterUptimeMillis < 0L ? -1 : laterUptimeMillis == 0L ? 0 : 1) - 70, Color.argb(0, 0, 0, 0) - 1490992572)
                    .intern();
            int messageOffset = -292037591 - TextUtils.lastIndexOf("", '0');
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            ErrorLogger.log(tag,
                    decodeString(messageOffset,
                    (byte) (-89 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                    (short) (-1 - TextUtils.lastIndexOf("", '0', 0)), ImageFormat.getBitsPerPixel(0) - 68,
                    (android.os.Process.myPid() >> 22) - 1490992377).intern(), th, false);
        }
        // Without a next client the base implementation supplies the response.
        if (this.nextClient == null) {
            WebResourceResponse shouldInterceptRequest = super.shouldInterceptRequest(view, url);
            branchSelector = (branchCounter + 77) % 128;
            if (branchSelector % 2 == 0) {
                ((WebViewClientWrapper) null).superHashCode();
            }
            return shouldInterceptRequest;
        }
        branchCounter = (branchSelector + 53) % 128;
        // nextClient's response, which may be null, goes straight back to the WebView.
        return this.nextClient.shouldInterceptRequest(view, url);
    }

    /**
     * Request-object form with the same rule: the primary's response is dropped and the returned
     * response comes only from nextClient or the base class.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        branchSelector = (branchCounter + 49) % 128;
        try {
            if (branchSelector % 2 == 0) {
                this.primaryClient.shouldInterceptRequest(view, request);
                ((WebViewClientWrapper) null).superHashCode();
            } else {
                this.primaryClient.shouldInterceptRequest(view, request);
            }
        } catch (Throwable th) {
            // The catch block decodes the log tag and message from packed data on each failure.
            int charOffset = -292037572 - (KeyEvent.getMaxKeyCode() >> 16);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            byte xorKey = (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 26);
            short byteOffset = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int lengthOffset = -69 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorLogger.log(decodeString(charOffset, xorKey, byteOffset, lengthOffset, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1490992573).intern(),
                    decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) - 292037590,
                    (byte) (AndroidCharacter.getMirror('0') - 138), (short) (Color.rgb(0, 0, 0) + 16777216),
                    -69 - TextUtils.indexOf("", ""), -1490992377 - (ViewConfiguration.getPressedStateDuration() >> 16))
                    .intern(), th, false);
        }
        // Base response is returned only when there is no next client.
        if (this.nextClient == null) {
            return super.shouldInterceptRequest(view, request);
        }
        branchCounter = (branchSelector + 101) % 128;
        WebResourceResponse response;
        if (branchCounter % 2 != 0) {
            response = this.nextClient.shouldInterceptRequest(view, request);
            int trap = 82 / 0;
        } else {
            response = this.nextClient.shouldInterceptRequest(view, request);
        }
        return response;
    }

    /**
     * Gives the primary the same cancel and continue messages that nextClient or the base class
     * receives afterwards; both clients see the same Message objects.
     */
    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        branchCounter = (branchSelector + 15) % 128;
        try {
            if (branchCounter % 2 == 0) {
                this.primaryClient.onTooManyRedirects(view, cancelMsg, continueMsg);
            } else {
                this.primaryClient.onTooManyRedirects(view, cancelMsg, continueMsg);
                int length = ((Object[]) null).length;
            }
        } catch (Throwable th) {
            // The logged tag and message are decoded from packed data at failure time.
            ErrorLogger.log(decodeString((ViewConfiguration.getTouchSlop() >> 8) - 292037572, (byte) (-26 - View.getDefaultSize(0, 0)),
                    (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    -69 - (ViewConfiguration.getTapTimeout() >> 16), -1490992572 - KeyEvent.normalizeMetaState(0))
                    .intern(),
                    decodeString((ViewConfiguration.getMinimumFlingVelocity() >> 16) - 292037590,
                    (byte) (AndroidCharacter.getMirror('0') - 11), (short) (KeyEvent.getMaxKeyCode() >> 16),
                    -70 - (byte) KeyEvent.getModifierMetaStateMask(),
                    -1490992334 - ExpandableListView.getPackedPositionType(0L)).intern(), th, false);
        }
        // nextClient takes precedence over the base class; the base implementation runs only when
        // it is null.
        if (this.nextClient != null) {
            this.nextClient.onTooManyRedirects(view, cancelMsg, continueMsg);
            return;
        }
        super.onTooManyRedirects(view, cancelMsg, continueMsg);
        branchSelector = (branchCounter + 91) % 128;
        if (branchSelector % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Legacy error callback carrying code, description and failing URL; the primary hears it
     * first, then nextClient or the base class.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        try {
            this.primaryClient.onReceivedError(view, errorCode, description, failingUrl);
        } catch (Throwable th) {
            int charOffset = android.os.Process.getGidForName("") - 292037571;
            byte xorKey = (byte) (TextUtils.indexOf("", "") - 26);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            String tag = decodeString(charOffset, xorKey, (short) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                    -69 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    -1490992572 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern();
            // These words are identical to those in the request-based onReceivedError below.
            int[] encrypted = {-233858168, -1495241185, 1498726043, 216644617, 1312634921, 2124969048, -1645207062, -637585523,
                    1567024481, 1687228106, 369802912, -261415062, 1261505690, 1736370233, -1079954585, -1019706027,
                    1373234702, -702646583};
            long uptimeMillis = SystemClock.uptimeMillis();
            ErrorLogger.log(tag, decryptString(encrypted, 37 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(), th, false);
        }
        // The error arguments are passed to nextClient unchanged; its exceptions propagate.
        if (this.nextClient != null) {
            branchSelector = (branchCounter + 69) % 128;
            this.nextClient.onReceivedError(view, errorCode, description, failingUrl);
            branchSelector = (branchCounter + 3) % 128;
            if (branchSelector % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        // Base handling runs only when there is no next client.
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    /**
     * The primary gets the resubmission messages first, then nextClient or the base class gets the
     * same dontResend and resend. The base class is skipped whenever a next client exists.
     */
    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        branchCounter = (branchSelector + 115) % 128;
        try {
            if (branchCounter % 2 != 0) {
                this.primaryClient.onFormResubmission(view, dontResend, resend);
                int length = ((Object[]) null).length;
            } else {
                this.primaryClient.onFormResubmission(view, dontResend, resend);
            }
        } catch (Throwable th) {
            // Tag and message are both produced by decodeString, each from its own table position.
            ErrorLogger.log(decodeString(TextUtils.getOffsetBefore("", 0) - 292037572,
                    (byte) (-26 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                    (short) View.resolveSizeAndState(0, 0, 0), ExpandableListView.getPackedPositionType(0L) - 69,
                    ImageFormat.getBitsPerPixel(0) - 1490992571).intern(),
                    decodeString(-292037591 - TextUtils.lastIndexOf("", '0', 0, 0), (byte) (Drawable.resolveOpacity(0, 0) - 68),
                    (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16), -69 - Color.alpha(0),
                    Color.rgb(0, 0, 0) - 1474215079).intern(), th, false);
        }
        // Both alternative forms deliver the event to nextClient before returning.
        if (this.nextClient != null) {
            branchCounter = (branchSelector + 95) % 128;
            if (branchCounter % 2 != 0) {
                this.nextClient.onFormResubmission(view, dontResend, resend);
                int length = ((Object[]) null).length;
            } else {
                this.nextClient.onFormResubmission(view, dontResend, resend);
            }
            branchCounter = (branchSelector + 93) % 128;
            if (branchCounter % 2 != 0) {
                int trap = 71 / 0;
            }
            return;
        }
        // Base fallback when no next client exists.
        super.onFormResubmission(view, dontResend, resend);
    }

    /**
     * History update for url. isReload is passed through unchanged to each client that is called.
     */
    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        try {
            this.primaryClient.doUpdateVisitedHistory(view, url, isReload);
            branchSelector = (branchCounter + 69) % 128;
        } catch (Throwable th) {
            int charOffset = KeyEvent.getDeadChar(0, 0) - 292037572;
            byte xorKey = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 26);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            short byteOffset = (short) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
            int lengthOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 69;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // The tag is decoded from the byte table and the message from the 22-word array
            // through decryptString.
            ErrorLogger.log(decodeString(charOffset, xorKey, byteOffset, lengthOffset,
                    -1490992571 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))
                    .intern(),
                    decryptString(new int[]{-233858168, -1495241185, 1498726043, 216644617, 1312634921, 2124969048,
                    -1645207062, -637585523, 1567024481, 1687228106, 206606135, -716645764, 1101610700, -1583006011,
                    1785849226, 2051272825, 1703856351, 199100844, 1991188416, 606715684, 1061504846, -524092559},
                    (ViewConfiguration.getTouchSlop() >> 8) + 43).intern(), th, false);
        }
        // With a next client present, the base implementation is never called.
        if (this.nextClient != null) {
            branchSelector = (branchCounter + 69) % 128;
            if (branchSelector % 2 != 0) {
                this.nextClient.doUpdateVisitedHistory(view, url, isReload);
                return;
            }
            this.nextClient.doUpdateVisitedHistory(view, url, isReload);
            ((WebViewClientWrapper) null).superHashCode();
            return;
        }
        // Base fallback when no next client exists.
        super.doUpdateVisitedHistory(view, url, isReload);
    }

    /**
     * Primary first under a catch, then nextClient or the base class with the same
     * SslErrorHandler. The base WebViewClient behaviour cancels the load, so that happens only
     * when nextClient is null.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        try {
            this.primaryClient.onReceivedSslError(view, handler, error);
        } catch (Throwable th) {
            // The failure is logged with a decoded tag and a decrypted message.
            ErrorLogger.log(decodeString(-292037572 - Color.alpha(0), (byte) (-26 - View.MeasureSpec.getMode(0)),
                    (short) Color.green(0), Color.green(0) - 69, Gravity.getAbsoluteGravity(0, 0) - 1490992572).intern(),
                    decryptString(new int[]{-233858168, -1495241185, 1498726043, 216644617, 1312634921, 2124969048, -1645207062,
                    -637585523, 1567024481, 1687228106, 369802912, -261415062, 1261505690, 1736370233, 454425187,
                    -2147378077, 1681335005, -982058717, -544543093, -1807020698}, TextUtils.getCapsMode("", 0, 0) + 39)
                    .intern(), th, false);
        }
        // nextClient receives the same handler and decides whether to proceed or cancel.
        if (this.nextClient != null) {
            this.nextClient.onReceivedSslError(view, handler, error);
            branchSelector = (branchCounter + 119) % 128;
            if (branchSelector % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        super.onReceivedSslError(view, handler, error);
        branchSelector = (branchCounter + 123) % 128;
    }

    /**
     * Same handoff for client certificate requests; the ClientCertRequest passes on unchanged, and
     * the base class, which cancels it, is used only without a next client.
     */
    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        try {
            this.primaryClient.onReceivedClientCertRequest(view, request);
        } catch (Throwable th) {
            // Each decodeString argument below is a constant adjusted by a platform call.
            float complexToFloat = TypedValue.complexToFloat(0);
            int charOffset = -292037572 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            byte xorKey = (byte) (22 - AndroidCharacter.getMirror('0'));
            short byteOffset = (short) TextUtils.getCapsMode("", 0, 0);
            int lengthOffset = TextUtils.getOffsetBefore("", 0) - 69;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            String tag = decodeString(charOffset, xorKey, byteOffset, lengthOffset, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1490992573)
                    .intern();
            int messageOffset = TextUtils.getOffsetBefore("", 0) - 292037590;
            byte messageKey = (byte) (66 - (KeyEvent.getMaxKeyCode() >> 16));
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorLogger.log(tag,
                    decodeString(messageOffset, messageKey, (short) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                    (ViewConfiguration.getScrollBarSize() >> 8) - 69, -1490992256 - Color.green(0)).intern(), th, false);
        }
        // Base handling only when there is no next client.
        if (this.nextClient == null) {
            super.onReceivedClientCertRequest(view, request);
            return;
        }
        branchCounter = (branchSelector + 83) % 128;
        // nextClient exceptions are not caught and propagate to the caller.
        this.nextClient.onReceivedClientCertRequest(view, request);
        branchSelector = (branchCounter + 97) % 128;
        if (branchSelector % 2 == 0) {
            int trap = 96 / 0;
        }
    }

    /**
     * Same handoff for HTTP authentication, passing handler, host and realm unchanged. The base
     * behaviour cancels the request and runs only when nextClient is null.
     */
    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        branchCounter = (branchSelector + 107) % 128;
        try {
            this.primaryClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        } catch (Throwable th) {
            int charOffset = View.MeasureSpec.makeMeasureSpec(0, 0) - 292037572;
            byte xorKey = (byte) (Color.alpha(0) - 26);
            short byteOffset = (short) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
            int lengthOffset = (ViewConfiguration.getPressedStateDuration() >> 16) - 69;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // The tag comes from decodeString and the message from a 24-word array through
            // decryptString.
            ErrorLogger.log(decodeString(charOffset, xorKey, byteOffset, lengthOffset,
                    -1490992572 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern(),
                    decryptString(new int[]{-233858168, -1495241185, 1498726043, 216644617, 1312634921, 2124969048, -1645207062,
                    -637585523, 1567024481, 1687228106, 369802912, -261415062, 1261505690, 1736370233, 1319329089,
                    1099706954, 1843902415, -1255140104, 1606152691, 289493493, 1324338064, -11137150, -1964821,
                    -1855128061}, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 46).intern(), th, false);
        }
        // Both alternative forms deliver the request to nextClient before returning.
        if (this.nextClient != null) {
            branchSelector = (branchCounter + 63) % 128;
            if (branchSelector % 2 != 0) {
                this.nextClient.onReceivedHttpAuthRequest(view, handler, host, realm);
            } else {
                this.nextClient.onReceivedHttpAuthRequest(view, handler, host, realm);
                int trap = 6 / 0;
            }
            return;
        }
        // Base fallback when no next client exists.
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
        branchSelector = (branchCounter + 9) % 128;
        if (branchSelector % 2 == 0) {
            int trap = 37 / 0;
        }
    }

    /**
     * The primary's verdict is ignored. The returned value comes from nextClient when present,
     * else from the base class, whose false lets the WebView handle the key.
     */
    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        try {
            // Called only so the primary observes the event; its boolean is not used.
            this.primaryClient.shouldOverrideKeyEvent(view, event);
            branchCounter = (branchSelector + 93) % 128;
        } catch (Throwable th) {
            int charOffset = -292037573 - android.os.Process.getGidForName("");
            float scrollFriction = ViewConfiguration.getScrollFriction();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            String tag = decodeString(charOffset, (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 27),
                    (short) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                    -69 - Color.blue(0), -1490992572 - Color.argb(0, 0, 0, 0)).intern();
            int messageOffset = TextUtils.indexOf("", "", 0, 0) - 292037590;
            byte messageKey = (byte) (114 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            short messageByteOffset = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorLogger.log(tag,
                    decodeString(messageOffset, messageKey, messageByteOffset, -68 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    MotionEvent.axisFromString("") - 1490992207).intern(), th, false);
        }
        // nextClient alone decides whether the key event is consumed.
        if (this.nextClient != null) {
            branchCounter = (branchSelector + 49) % 128;
            boolean shouldOverrideKeyEvent = this.nextClient.shouldOverrideKeyEvent(view, event);
            branchSelector = (branchCounter + 111) % 128;
            return shouldOverrideKeyEvent;
        }
        // Base answer when no next client exists.
        return super.shouldOverrideKeyEvent(view, event);
    }

    /**
     * Both alternative forms call the primary; after any failure is logged, the key goes to
     * nextClient or the base class.
     */
    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        branchSelector = (branchCounter + 59) % 128;
        try {
            if (branchSelector % 2 == 0) {
                this.primaryClient.onUnhandledKeyEvent(view, event);
                int length = ((Object[]) null).length;
            } else {
                this.primaryClient.onUnhandledKeyEvent(view, event);
            }
        } catch (Throwable th) {
            int charOffset = Color.rgb(0, 0, 0) - 275260356;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            byte xorKey = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 27);
            short byteOffset = (short) (android.os.Process.myPid() >> 22);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // The tag is decoded here and the message decrypted from the 20-word array below.
            String tag = decodeString(charOffset, xorKey, byteOffset, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 68,
                    (ViewConfiguration.getLongPressTimeout() >> 16) - 1490992572).intern();
            int[] encrypted = {-233858168, -1495241185, 1498726043, 216644617, 1312634921, 2124969048, -1645207062, -637585523,
                    1567024481, 1687228106, 1146571196, 1676610096, 1128416270, 468800464, 201716940, -123806946,
                    2077533180, 1801839370, -1709894614, 1909016493};
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ErrorLogger.log(tag, decryptString(encrypted, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 40).intern(), th,
                    false);
        }
        // nextClient gets the event, and the base class is skipped.
        if (this.nextClient != null) {
            branchCounter = (branchSelector + 13) % 128;
            this.nextClient.onUnhandledKeyEvent(view, event);
            return;
        }
        super.onUnhandledKeyEvent(view, event);
    }

    /**
     * Forwards the old and new scale factors unchanged, first to the primary and then to
     * nextClient or the base class.
     */
    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        branchSelector = (branchCounter + 27) % 128;
        try {
            this.primaryClient.onScaleChanged(view, oldScale, newScale);
        } catch (Throwable th) {
            int charOffset = -292037572 - TextUtils.getCapsMode("", 0, 0);
            byte xorKey = (byte) (-26 - (android.os.Process.myTid() >> 22));
            short byteOffset = (short) (-1 - TextUtils.indexOf("", '0'));
            int lengthOffset = -69 - KeyEvent.normalizeMetaState(0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // The failure is logged with a decoded tag and a decrypted message.
            ErrorLogger.log(decodeString(charOffset, xorKey, byteOffset, lengthOffset,
                    -1490992573 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern(),
                    decryptString(new int[]{-233858168, -1495241185, 1498726043, 216644617, 1312634921, 2124969048, -1645207062,
                    -637585523, 1567024481, 1687228106, 92873500, 1360984934, -627704765, 1395526809, -118627297,
                    1630678066, 1862284181, -704011853}, ImageFormat.getBitsPerPixel(0) + 36).intern(), th, false);
        }
        // Base handling only without a next client.
        if (this.nextClient == null) {
            super.onScaleChanged(view, oldScale, newScale);
            return;
        }
        branchSelector = (branchCounter + 101) % 128;
        this.nextClient.onScaleChanged(view, oldScale, newScale);
    }

    /**
     * Forwards realm, account and args unchanged to the primary and then to nextClient; the base
     * class runs only without a next client.
     */
    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        try {
            this.primaryClient.onReceivedLoginRequest(view, realm, account, args);
        } catch (Throwable th) {
            float length = PointF.length(0.0F, 0.0F);
            String tag = decodeString(-292037572 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    (byte) (View.combineMeasuredStates(0, 0) - 26),
                    (short) ExpandableListView.getPackedPositionGroup(0L), Color.green(0) - 69,
                    -1490992572 - Color.argb(0, 0, 0, 0)).intern();
            // Packed words for the logged message; decryptString turns these 22 words into at most
            // 44 characters.
            int[] encrypted = {-233858168, -1495241185, 1498726043, 216644617, 1312634921, 2124969048, -1645207062, -637585523,
                    1567024481, 1687228106, 369802912, -261415062, 1261505690, 1736370233, -1762202110, -307578824,
                    1701686044, -703460551, -1896427515, 1140272329, 1224057088, -1085409976};
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ErrorLogger.log(tag,
                    decryptString(encrypted, 44 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern(), th,
                    false);
        }
        // nextClient receives the same arguments, and its exceptions propagate.
        if (this.nextClient != null) {
            branchSelector = (branchCounter + 111) % 128;
            this.nextClient.onReceivedLoginRequest(view, realm, account, args);
            branchSelector = (branchCounter + 109) % 128;
            return;
        }
        super.onReceivedLoginRequest(view, realm, account, args);
    }

    /**
     * Same handoff for the point at which the new page content becomes visible.
     */
    @Override
    public void onPageCommitVisible(WebView view, String url) {
        try {
            this.primaryClient.onPageCommitVisible(view, url);
        } catch (Throwable th) {
            int charOffset = -292037572 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // Each decodeString argument for the tag is a constant adjusted by a platform query.
            String tag = decodeString(charOffset, (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 27),
                    (short) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                    -70 - TextUtils.lastIndexOf("", '0'), -1490992572 - Gravity.getAbsoluteGravity(0, 0)).intern();
            int messageOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 292037590;
            float minVolume = AudioTrack.getMinVolume();
            ErrorLogger.log(tag,
                    decodeString(messageOffset, (byte) (-16 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                    (short) (ViewConfiguration.getScrollBarSize() >> 8),
                    (ViewConfiguration.getPressedStateDuration() >> 16) - 69, TextUtils.indexOf("", "", 0) - 1490992446)
                    .intern(), th, false);
        }
        // With a next client, the base implementation is not called.
        if (this.nextClient != null) {
            branchSelector = (branchCounter + 113) % 128;
            if (branchSelector % 2 != 0) {
                this.nextClient.onPageCommitVisible(view, url);
                return;
            }
            this.nextClient.onPageCommitVisible(view, url);
            int trap = 52 / 0;
            return;
        }
        // Base fallback when no next client exists.
        super.onPageCommitVisible(view, url);
        branchCounter = (branchSelector + 105) % 128;
        if (branchCounter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Request-based error callback, in the same order: primary under a catch, then nextClient or
     * the base class with the same request and error objects.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        branchCounter = (branchSelector + 85) % 128;
        try {
            this.primaryClient.onReceivedError(view, request, error);
        } catch (Throwable th) {
            int charOffset = TextUtils.getCapsMode("", 0, 0) - 292037572;
            byte xorKey = (byte) ((android.os.Process.myPid() >> 22) - 26);
            short byteOffset = (short) (-16777216 - Color.rgb(0, 0, 0));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            String tag = decodeString(charOffset, xorKey, byteOffset, -68 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    -1490992572 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern();
            // These words are identical to those in the legacy onReceivedError above.
            int[] encrypted = {-233858168, -1495241185, 1498726043, 216644617, 1312634921, 2124969048, -1645207062, -637585523,
                    1567024481, 1687228106, 369802912, -261415062, 1261505690, 1736370233, -1079954585, -1019706027,
                    1373234702, -702646583};
            float length = PointF.length(0.0F, 0.0F);
            ErrorLogger.log(tag, decryptString(encrypted, 36 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(), th, false);
        }
        // Both alternative forms deliver the error to nextClient before returning.
        if (this.nextClient != null) {
            branchCounter = (branchSelector + 67) % 128;
            if (branchCounter % 2 == 0) {
                this.nextClient.onReceivedError(view, request, error);
            } else {
                this.nextClient.onReceivedError(view, request, error);
                int trap = 36 / 0;
            }
            return;
        }
        // Base fallback when no next client exists.
        super.onReceivedError(view, request, error);
    }

    /**
     * HTTP error responses go to the primary first, then to nextClient or the base class, with the
     * response object passed unchanged.
     */
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        try {
            this.primaryClient.onReceivedHttpError(view, request, errorResponse);
        } catch (Throwable th) {
            // The failure is logged with a decoded tag and a decrypted message of up to 40
            // characters from its 20 words.
            ErrorLogger.log(decodeString(TextUtils.getCapsMode("", 0, 0) - 292037572, (byte) (KeyEvent.normalizeMetaState(0) - 26),
                    (short) (-1 - MotionEvent.axisFromString("")),
                    -69 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    -1490992573 - ImageFormat.getBitsPerPixel(0)).intern(),
                    decryptString(new int[]{-233858168, -1495241185, 1498726043, 216644617, 1312634921, 2124969048, -1645207062,
                    -637585523, 1567024481, 1687228106, 369802912, -261415062, 1261505690, 1736370233, 1319329089,
                    1099706954, 926107843, 1564325578, 1373234702, -702646583},
                    (ViewConfiguration.getScrollBarSize() >> 8) + 40).intern(), th, false);
        }
        // Base handling only when there is no next client.
        if (this.nextClient == null) {
            super.onReceivedHttpError(view, request, errorResponse);
            branchCounter = (branchSelector + 31) % 128;
            if (branchCounter % 2 != 0) {
                int trap = 15 / 0;
            }
            return;
        }
        branchSelector = (branchCounter + 15) % 128;
        // nextClient exceptions propagate to the caller.
        this.nextClient.onReceivedHttpError(view, request, errorResponse);
    }

    /**
     * The primary's return value is ignored. With no next client this returns true instead of
     * calling the base class, telling the WebView the crash was handled so the app process is not
     * ended. Otherwise nextClient's answer is returned.
     */
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        branchCounter = (branchSelector + 33) % 128;
        try {
            this.primaryClient.onRenderProcessGone(view, detail);
            branchCounter = (branchSelector + 91) % 128;
        } catch (Throwable th) {
            // Failure path: the tag and message are both decoded through decodeString.
            String tag = decodeString(-292037572 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 26),
                    (short) ExpandableListView.getPackedPositionType(0L),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 69,
                    TextUtils.indexOf("", '0', 0) - 1490992571).intern();
            int messageOffset = -292037590 - (ViewConfiguration.getTapTimeout() >> 16);
            byte messageKey = (byte) (-102 - TextUtils.indexOf("", '0', 0, 0));
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            ErrorLogger.log(tag,
                    decodeString(messageOffset, messageKey,
                    (short) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                    -69 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    TextUtils.lastIndexOf("", '0') - 1490992164).intern(), th, false);
        }
        // A true result here obliges the host to stop using the dead WebView.
        if (this.nextClient == null) {
            return true;
        }
        branchCounter = (branchSelector + 71) % 128;
        boolean onRenderProcessGone;
        if (branchCounter % 2 != 0) {
            onRenderProcessGone = this.nextClient.onRenderProcessGone(view, detail);
            ((WebViewClientWrapper) null).superHashCode();
        } else {
            onRenderProcessGone = this.nextClient.onRenderProcessGone(view, detail);
        }
        // nextClient's verdict is returned unchanged.
        return onRenderProcessGone;
    }

    /**
     * Command entry point. A name matching the first decoded name returns nextClient, one matching
     * the second returns primaryClient, and any other name returns null. A null name throws
     * NullPointerException at hashCode.
     */
    @Override
    public final Object invoke(String name, List<Object> args, BridgeCallback callback) {
        branchCounter = (branchSelector + 123) % 128;
        // The hash comparison is a fast pre-check; equals against the decoded text confirms the
        // match, since different strings can share a hash.
        int hashCode = name.hashCode();
        if (branchCounter % 2 != 0) {
            int trap = 59 / 0;
        }
        int target;
        // First recognised name: its text comes from a 12-word decryptString call, and a match
        // selects target 0.
        if (hashCode == 381550901) {
            if (name.equals(decryptString(new int[]{1125235041, 1259252436, -1863555746, 326929510, -454132641, -1809955198,
                    -400388185, -790510417, -208325017, -1353973141, 1105219286, -800501700},
                    23 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                branchSelector = (branchCounter + 51) % 128;
                branchCounter = (branchSelector + 81) % 128;
                target = 0;
            } else {
                target = -1;
            }
        } else if (hashCode == 368095040) {
            // Second recognised name: its text comes from decodeString, and a match selects target
            // 1.
            int charOffset = -292037557 - ExpandableListView.getPackedPositionChild(0L);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            if (name.equals(decodeString(charOffset,
                    (byte) (-108 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                    (short) (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.indexOf("", "", 0, 0) - 69,
                    (ViewConfiguration.getLongPressTimeout() >> 16) - 1490992125).intern())) {
                target = 1;
            } else {
                target = -1;
            }
        } else {
            // Any other hash, or a hash match whose text differs, selects no target, and the
            // method returns null.
            target = -1;
        }
        if (target == 0) {
            return getWebViewClient();
        }
        if (target == 1) {
            return getPrimaryClient();
        }
        return null;
    }

    /**
     * Rebuilds a string from encodedBytes. The length is lengthOffset plus lengthBias; a sum of -1
     * means the length is read from the table, and zero or less gives an empty string. The first
     * character is charOffset plus charBias. Each later character is the previous one plus the
     * next table byte, read backwards, after byteOffset is added and xorKey is XORed in. Example:
     * a lengthOffset of -69 plus 68 gives -1, so the table supplies the length.
     */
    private static String decodeString(int charOffset, byte xorKey, short byteOffset, int lengthOffset, int startIndex) {
        String result;
        // The cursor, key and running character live in static PrimitiveState fields shared by all
        // callers, so the lock keeps concurrent decodes from overwriting each other's state.
        synchronized (PrimitiveState.lock) {
            StringBuilder sb = new StringBuilder();
            int length = lengthOffset + lengthBias;
            // -1 marks a length stored in the table at position indexBias plus startIndex. The
            // character data then starts one entry later, which is the extra 1 added to the end
            // position below.
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                if (encodedBytes != null) {
                    // The stored entry plus lengthBias is cast back to a byte, so a table-supplied
                    // length is at most 127, and a result of zero or less yields an empty string.
                    length = (byte) (encodedBytes[indexBias + startIndex] + lengthBias);
                } else {
                    length = (short) (encodedShorts[indexBias + startIndex] + lengthBias);
                }
            }
            if (length > 0) {
                // End position for the backward walk; the loop reads length minus 1 entries
                // downward. Example: with p as indexBias plus startIndex and a table length of 3,
                // positions p+2 then p+1 are read. Without a table length, the same length reads
                // p+1 then p.
                PrimitiveState.valueInt2 = startIndex + length - 2 + indexBias + (lengthFromTable ? 1 : 0);
                PrimitiveState.valueByte = xorKey;
                // The char cast keeps only the low 16 bits of the sum.
                PrimitiveState.valueChar2 = (char) (charOffset + charBias);
                sb.append(PrimitiveState.valueChar2);
                PrimitiveState.valueChar = PrimitiveState.valueChar2;
                PrimitiveState.valueInt = 1;
                while (PrimitiveState.valueInt < length) {
                    if (encodedBytes != null) {
                        byte value = encodedBytes[PrimitiveState.valueInt2--];
                        // byteOffset is added before the XOR, and the byte cast wraps that sum
                        // into -128 to 127 first. The resulting delta may be negative, and the
                        // char cast wraps the running value.
                        PrimitiveState.valueChar2 = (char) (PrimitiveState.valueChar + ((byte) (value + byteOffset) ^ PrimitiveState.valueByte));
                    } else {
                        short value = encodedShorts[PrimitiveState.valueInt2--];
                        PrimitiveState.valueChar2 = (char) (PrimitiveState.valueChar + ((short) (value + byteOffset) ^ PrimitiveState.valueByte));
                    }
                    sb.append(PrimitiveState.valueChar2);
                    // Chaining means each character depends on all earlier ones, so changing one
                    // table entry shifts every later character of the string.
                    PrimitiveState.valueChar = PrimitiveState.valueChar2;
                    PrimitiveState.valueInt++;
                }
            }
            // Built inside the lock, so the result does not depend on state another thread changes
            // afterwards.
            result = sb.toString();
        }
        return result;
    }

    /**
     * Decrypts keys two words at a time with a 16-round Feistel network keyed by a copy of
     * cipherKeys, and returns the first length characters. Each word pair yields four chars, the
     * high then low half of each word. keys must have an even length, or the read of index plus 1
     * overruns. length may not exceed twice keys.length.
     */
    private static String decryptString(int[] keys, int length) {
        String decoded;
        // BlockCipher.index, left and right are static fields shared by every caller, so
        // decryption is serialised on this lock.
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            // Two chars per input word, so this array is large enough for every block.
            char[] output = new char[keys.length << 1];
            // The clone keeps cipherKeys itself away from prepareKeys, whatever that method does
            // to its argument.
            int[] roundKeys = cipherKeys.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < keys.length) {
                // Each word is split into its high and low 16 bits.
                block[0] = (char) (keys[BlockCipher.index] >> 16);
                block[1] = (char) keys[BlockCipher.index];
                block[2] = (char) (keys[BlockCipher.index + 1] >> 16);
                block[3] = (char) keys[BlockCipher.index + 1];
                // Recombining the char halves with shift and add restores the original word bits
                // exactly, since both halves are unsigned.
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                // The same roundKeys array carries across blocks and is passed to prepareKeys
                // before and after each block.
                BlockCipher.prepareKeys(roundKeys);
                // Each round XORs the left word with that round's key, mixes it into the right
                // word through BlockCipher.mix, then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    BlockCipher.right = BlockCipher.mix(BlockCipher.left ^= roundKeys[round]) ^ BlockCipher.right;
                    int previousLeft = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = previousLeft;
                }
                // Undoes the last round's swap, then applies the two final key words: entry 16 to
                // the right half and entry 17 to the left.
                int previousLeft = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = previousLeft;
                BlockCipher.right = previousLeft ^ roundKeys[16];
                BlockCipher.left ^= roundKeys[17];
                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;
                BlockCipher.prepareKeys(roundKeys);
                // The four chars land at twice the word index. The index then advances by two
                // words, which is four output slots, so blocks never overlap.
                output[BlockCipher.index << 1] = block[0];
                output[(BlockCipher.index << 1) + 1] = block[1];
                output[(BlockCipher.index << 1) + 2] = block[2];
                output[(BlockCipher.index << 1) + 3] = block[3];
                BlockCipher.index += 2;
            }
            // Characters past length are dropped; a length above output.length makes the String
            // constructor throw StringIndexOutOfBoundsException.
            decoded = new String(output, 0, length);
        }
        return decoded;
    }

    // Only ever invoked on a null reference, where it raises a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
