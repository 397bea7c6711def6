/*
 * Turns web view lifecycle callbacks into bridge events. Each write* override casts its untyped
 * tags and calls the matching onWebView* method. Each of those picks an event name from the
 * private decoder and calls logEvent, which adds a decoded prefix and fires the event through
 * JsBridge.fireEvent. The event carries the stored flag and a list of the params, the web view, an
 * optional extra argument and the activity. The static key fields feed the decoder, and the static
 * counters change on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.Arrays;

import org.json.JSONObject;

final class BridgeWebViewCallback extends WebViewAdapter {
    // Flow-control counters; their parity decides which branch each method takes.
    private static int pathCounter = 1;
    private static int pathSeed;
    // Key material mixed into every decoded character.
    private static int keyInt;
    private static char keyChar = '\u3f76';
    private static long keyLong;
    private JsBridge jsBridge;
    /**
     * Passed unchanged as fireEvent's third argument for every event.
     */
    private boolean flag;

    BridgeWebViewCallback(JsBridge jsBridge, boolean flag) {
        this.jsBridge = jsBridge;
        this.flag = flag;
    }

    @Override
    public final void writeEntry(JSONObject params, Object resultTag, Object errorTag) {
        int i1 = pathSeed + 15;
        pathCounter = i1 % 128;
        int i2 = i1 % 2;
        // resultTag must be a WebView and errorTag an Activity, otherwise the cast throws
        // ClassCastException; null passes both casts. writeEntry maps to the pause event.
        onWebViewPause(params, (WebView) resultTag, (Activity) errorTag);
        int i3 = pathCounter + 59;
        pathSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void writeList(JSONObject params, Object resultTag, Object errorTag) {
        int i1 = pathSeed + 53;
        pathCounter = i1 % 128;
        boolean z = i1 % 2 == 0;
        // writeList maps to the resume event.
        onWebViewResume(params, (WebView) resultTag, (Activity) errorTag);
        if (z) {
            ((BridgeWebViewCallback) null).baseHashCode();
        }
    }

    @Override
    public final void writeMap(JSONObject params, Object resultTag, Object errorTag) {
        int i1 = pathCounter + 19;
        pathSeed = i1 % 128;
        boolean z = i1 % 2 != 0;
        // writeMap maps to the load event.
        onWebViewLoad(params, (WebView) resultTag, (Activity) errorTag);
        if (z) {
            int length = ((Object[]) null).length;
        }
        int i2 = pathCounter + 1;
        pathSeed = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public final void writeMapWithValue(JSONObject params, Object resultTag, Object extraTag, Object errorTag) {
        int i1 = pathSeed + 19;
        pathCounter = i1 % 128;
        int i2 = i1 % 2;
        // The extra tag is passed on without a cast and becomes the third element of the event's
        // list; writeMapWithValue maps to resume with an argument.
        onWebViewResumeWithArg(params, (WebView) resultTag, extraTag, (Activity) errorTag);
        int i3 = pathSeed + 55;
        pathCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void writeCounter(JSONObject params, Object resultTag, Object errorTag) {
        int i1 = pathSeed + 25;
        pathCounter = i1 % 128;
        int i2 = i1 % 2;
        // writeCounter maps to the start event.
        onWebViewStart(params, (WebView) resultTag, (Activity) errorTag);
        int i3 = pathSeed + 61;
        pathCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void writeCounterWithValue(JSONObject params, Object resultTag, Object extraTag, Object errorTag) {
        int i1 = pathSeed + 81;
        pathCounter = i1 % 128;
        boolean z = i1 % 2 == 0;
        // writeCounterWithValue maps to pause with an argument.
        onWebViewPauseWithArg(params, (WebView) resultTag, extraTag, (Activity) errorTag);
        if (z) {
            ((BridgeWebViewCallback) null).baseHashCode();
        }
    }

    @Override
    public final void writeFlag(JSONObject params, Object resultTag, Object errorTag) {
        int i1 = pathSeed + 53;
        pathCounter = i1 % 128;
        boolean z = i1 % 2 == 0;
        // writeFlag maps to the stop event.
        onWebViewStop(params, (WebView) resultTag, (Activity) errorTag);
        if (z) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void writeFlagWithValue(JSONObject params, Object resultTag, Object extraTag, Object errorTag) {
        int i1 = pathCounter + 21;
        pathSeed = i1 % 128;
        int i2 = i1 % 2;
        // writeFlagWithValue maps to load with an argument.
        onWebViewLoadWithArg(params, (WebView) resultTag, extraTag, (Activity) errorTag);
        int i3 = pathSeed + 1;
        pathCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int j = 33 / 0;
        }
    }

    @Override
    public final void onWebViewPause(JSONObject params, WebView webView, Activity activity) {
        int i1 = pathSeed + 79;
        pathCounter = i1 % 128;
        // Which decoder inputs produce the event name depends on the counter's parity at this
        // call.
        logEvent((i1 % 2 == 0
                ? decode("\0\0\0\0", -750476443 >> ViewConfiguration.getKeyRepeatDelay() * 40,
                (char) (-1 % TextUtils.indexOf("", '\u0011')), "", "")
                : decode("\0\0\0\0", -750476443 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (char) (-1 - TextUtils.indexOf("", '0')), "", ""))
                .intern(), params, webView, null, activity);
        int i2 = pathSeed + 93;
        pathCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int j = 53 / 0;
    }

    /**
     * Every event name is joined to one shared decoded prefix. The bridge receives the list in the
     * order params, web view, argument, activity, and the argument is null for events that have
     * none. Arrays.asList accepts these null elements.
     */
    private void logEvent(String eventName, JSONObject params, WebView webView, Object arg, Activity activity) {
        JsBridge.fireEvent(this.jsBridge,
                decode("\0\0\0\0", -255512855 - TextUtils.getTrimmedLength(""),
                        (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 16496), "", "").intern() + eventName,
                this.flag, false, Arrays.asList(params, webView, arg, activity));
        int i1 = pathSeed + 97;
        pathCounter = i1 % 128;
        if (i1 % 2 == 0) {
            int i = 70 / 0;
        }
    }

    @Override
    public final void onWebViewStart(JSONObject params, WebView webView, Activity activity) {
        int i1 = pathSeed + 13;
        pathCounter = i1 % 128;
        int i2 = i1 % 2;
        // Decodes the start event's name.
        logEvent(decode("\0\0\0\0", View.MeasureSpec.getSize(0), (char) (TextUtils.indexOf("", '0', 0) + 45633),
                "", "")
                .intern(), params, webView, null, activity);
        int i3 = pathSeed + 45;
        pathCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void onWebViewLoadWithArg(JSONObject params, WebView webView, Object arg, Activity activity) {
        int i1 = pathCounter + 79;
        pathSeed = i1 % 128;
        int shift;
        int mask;
        // The shift and mask differ between the two branches, so the counter's parity decides the
        // decoder's inputs.
        if (i1 % 2 != 0) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(1);
            shift = -488146778 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            mask = KeyEvent.getMaxKeyCode() * 40;
        } else {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            shift = -488146778 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            mask = KeyEvent.getMaxKeyCode() >> 16;
        }
        logEvent(decode("\0\0\0\0", shift, (char) mask, "", "")
                .intern(), params, webView, arg, activity);
        int i2 = pathSeed + 83;
        pathCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i5 = 21 / 0;
        }
    }

    @Override
    public final void onWebViewResumeWithArg(JSONObject params, WebView webView, Object arg, Activity activity) {
        int i1 = pathSeed + 81;
        pathCounter = i1 % 128;
        int shift;
        int mask;
        if (i1 % 2 != 0) {
            shift = TextUtils.getOffsetBefore("", 0) + 1666422920;
            mask = 2602 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        } else {
            shift = TextUtils.getOffsetBefore("", 0) + 1666422920;
            mask = (ViewConfiguration.getScrollDefaultDelay() << 81) * 28817;
        }
        // The counter's parity picks the mask, and the decoded name goes to logEvent with the
        // extra argument.
        logEvent(decode("\0\0\0\0", shift, (char) mask, "", "").intern(), params, webView, arg, activity);
        int i2 = pathCounter + 51;
        pathSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final void onWebViewResume(JSONObject params, WebView webView, Activity activity) {
        int i1 = pathCounter + 19;
        pathSeed = i1 % 128;
        int defaultSize;
        int mask;
        if (i1 % 2 == 0) {
            defaultSize = View.getDefaultSize(0, 0);
            mask = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        } else {
            defaultSize = View.getDefaultSize(1, 1);
            mask = ViewConfiguration.getScrollBarFadeDuration() / 122;
        }
        // The resume event passes null as the argument.
        logEvent(decode("\0\0\0\0", defaultSize, (char) mask, "", "").intern(), params, webView, null, activity);
    }

    @Override
    public final void onWebViewStop(JSONObject params, WebView webView, Activity activity) {
        int i1 = pathCounter + 47;
        pathSeed = i1 % 128;
        int i2 = i1 % 2;
        logEvent(decode("\0\0\0\0", TextUtils.getOffsetBefore("", 0), (char) TextUtils.getOffsetBefore("", 0),
                "", "")
                .intern(), params, webView, null, activity);
        int i3 = pathCounter + 1;
        pathSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void onWebViewPauseWithArg(JSONObject params, WebView webView, Object arg, Activity activity) {
        int i1 = pathCounter + 79;
        pathSeed = i1 % 128;
        int i2 = i1 % 2;
        // The pause-with-argument event forwards arg as the third list element.
        logEvent(decode("\0\0\0\0", ExpandableListView.getPackedPositionChild(0L) + 1,
                (char) View.resolveSizeAndState(0, 0, 0), "", "")
                .intern(), params, webView, arg, activity);
        int i3 = pathCounter + 11;
        pathSeed = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        int i4 = 45 / 0;
    }

    @Override
    public final void onWebViewLoad(JSONObject params, WebView webView, Activity activity) {
        int i1 = pathSeed + 67;
        pathCounter = i1 % 128;
        // As for pause, the counter's parity picks which decoder inputs build the load event's
        // name.
        logEvent((i1 % 2 == 0
                ? decode("\0\0\0\0", 1954396104 % (ViewConfiguration.getFadingEdgeLength() % 117),
                (char) (1 >>> ExpandableListView.getPackedPositionChild(0L)), "", "")
                : decode("\0\0\0\0", (ViewConfiguration.getFadingEdgeLength() >> 16) + 1954396104,
                (char) (ExpandableListView.getPackedPositionChild(0L) + 1), "", ""))
                .intern(), params, webView, null, activity);
        int i2 = pathCounter + 113;
        pathSeed = i2 % 128;
        if (i2 % 2 != 0) {
            ((BridgeWebViewCallback) null).baseHashCode();
        }
    }

    // Decodes an obfuscated string using a rolling four-character state and the static key material.
    private static String decode(String state, int shift, char mask, String key, String data) {
        // Uses the same generator as the other decoders. Before the loop, mask is XORed into key
        // slot 0 and shift is added to state slot 2. Key and state each need at least four
        // characters.
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        String result;
        // CipherState holds the loop index and the running value as shared statics, so the loop
        // runs under its lock.
        synchronized (CipherState.lock) {
            char[] keyCopy = keyChars.clone();
            char[] stateCopy = stateChars.clone();
            keyCopy[0] = (char) (mask ^ keyCopy[0]);
            stateCopy[2] += (char) shift;
            int length = dataChars.length;
            char[] output = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                // The read slot is (index+2)%4 and the written slot is (index+3)%4: 2 and 3 at
                // index 0, then 3 and 0 at index 1.
                int i2 = (CipherState.index + 2) % 4;
                int i3 = (CipherState.index + 3) % 4;
                // Key slot index%4 times 32718 plus the state slot that was read, taken mod 65535,
                // becomes the new key value. The same kind of product divided by 65535 is carried
                // into the written state slot.
                CipherState.value = (char) ((keyCopy[CipherState.index % 4] * 32718 + stateCopy[i2]) % 65535);
                stateCopy[i3] = (char) ((keyCopy[i3] * 32718 + stateCopy[i2]) / 65535);
                keyCopy[i3] = CipherState.value;
                int position = CipherState.index;
                char c = dataChars[CipherState.index];
                // The XOR with keyLong widens the expression to long, and the char cast keeps only
                // the low 16 bits.
                output[position] = (char) (keyCopy[i3] ^ c ^ keyLong ^ keyInt ^ keyChar);
                CipherState.index++;
            }
            result = new String(output);
        }
        return result;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
