/*
 * Exposes Tapjoy SDK types and Tapjoy object getters to a name-based bridge. resolveClass turns a
 * requested name into one of the Tapjoy classes. getHandlers returns a map from names to small
 * handler objects, and each handler casts its arguments and calls one of the static read or write
 * helpers. getVersion reports the Tapjoy SDK version. Every name used for matching or as a map key
 * is rebuilt at call time by decryptLiteral or decryptString, which keep their working values in
 * static fields of SdkSharedState and PrimitiveState under those classes' locks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All fields are static, so every instance of this adapter shares the counters, offsets and key
 * tables below.
 */
public final class TapjoyEntry extends BaseAdapter {
    /**
     * A 16-bit key table that decryptLiteral reads in place of keyBytes whenever keyBytes is null.
     */
    private static short[] keyShorts;
    /**
     * flowBranch and flowCounter are updated in turn by most methods. Each update stores the other
     * counter plus a constant, reduced modulo 128, so a non-negative start keeps both in 0..127.
     */
    private static int flowBranch = 1;
    private static int flowCounter;
    /**
     * Added to charBase in decryptLiteral to give the first character of each rebuilt string.
     */
    private static int charOffset = -1051461526;
    /**
     * Added to lengthBase in decryptLiteral to give the string length, and also added to any
     * length entry read from the key table.
     */
    private static int lengthOffset = 74;
    /**
     * Added to indexBase in decryptLiteral to give the position in the key table where a string's
     * entries lie.
     */
    private static int indexOffset = 916831270;
    /**
     * Mixed into every character by decryptString. The final char cast keeps only the low 16 bits
     * of the combined value.
     */
    private static long xorKey = -7248377962597603795L;
    /**
     * The primary key table for decryptLiteral. It is read whenever it is non-null, and keyShorts
     * is used only otherwise.
     */
    private static byte[] keyBytes = {};

    /**
     * Returns a placement's name, fetched through nameOf. One of the single-argument handlers
     * built in getHandlers calls it.
     */
    static String readName(TJPlacement placement) {
        // Stores flowCounter + 47 into flowBranch modulo 128. For example, a flowCounter of 100
        // gives 147 % 128 = 19.
        int i = flowCounter + 47;
        flowBranch = i % 128;
        int mark = i % 2 == 0 ? 96 : 1;
        // nameOf reads the name directly from the placement, so the placement must be non-null.
        String name = nameOf(placement);
        if (mark != 1) {
            try {
                ((TapjoyEntry) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    /**
     * Returns the URL held by a TJPlacementData, fetched through urlOf. A getHandlers entry calls
     * it.
     */
    static String readUrl(TJPlacementData data) {
        int i = flowCounter + 27;
        flowBranch = i % 128;
        int mark = i % 2 == 0 ? 33 : 25;
        // urlOf rewrites both shared counters, so the values they hold after this line differ from
        // those set just above.
        String url = urlOf(data);
        if (mark != 25) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Updates flowBranch again from the flowCounter that urlOf left behind. One call to
        // readUrl therefore changes the shared counters several times.
        int j = flowCounter + 61;
        flowBranch = j % 128;
        int parity = j % 2;
        return url;
    }

    /**
     * Returns the raw HTTP response string of a TJPlacementData through httpResponseOf. Unlike
     * readUrl, it reads flowBranch and writes flowCounter.
     */
    static String readHttpResponse(TJPlacementData data) {
        int i = flowBranch + 119;
        flowCounter = i % 128;
        int mark = i % 2;
        // httpResponseOf dereferences data, so a null argument is not allowed here.
        String response = httpResponseOf(data);
        // The second update reads flowBranch again, and httpResponseOf may have changed it in
        // between.
        int j = flowBranch + 123;
        flowCounter = j % 128;
        int parity = j % 2;
        return response;
    }

    /**
     * Returns the video listener currently set on a placement, fetched through videoListenerOf.
     * This is the read side of the pair whose write side is writeVideoListener.
     */
    static TJPlacementVideoListener readVideoListener(TJPlacement placement) {
        int i = flowBranch + 111;
        flowCounter = i % 128;
        int mark = i % 2 != 0 ? 1 : 0;
        // videoListenerOf updates flowBranch twice from flowCounter, so the flowCounter read on
        // the following line still holds the value set just above.
        TJPlacementVideoListener listener = videoListenerOf(placement);
        if (mark == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // This counter update writes flowBranch from flowCounter, the reverse of the direction
        // used at the top of this method.
        int j = flowCounter + 99;
        flowBranch = j % 128;
        if ((j % 2 == 0 ? 51 : 3) != 3) {
            try {
                int length = ((Object[]) null).length;
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }
        return listener;
    }

    /**
     * Returns the placement name stored in a TJPlacementData. The name comes from the data object,
     * not from a TJPlacement, so it is distinct from readName.
     */
    static String readPlacementName(TJPlacementData data) {
        int i = flowCounter + 63;
        flowBranch = i % 128;
        int mark = i % 2 != 0 ? 85 : 2;
        // placementNameOf calls getPlacementName on data, so data must be non-null.
        String placementName = placementNameOf(data);
        if (mark != 85) {
            try {
                ((TapjoyEntry) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return placementName;
    }

    /**
     * Returns the last URL recorded by a TJSplitWebView, fetched through lastUrlOf. The handler
     * that calls it passes the view from index 0 of its argument list.
     */
    static String readLastUrl(TJSplitWebView view) {
        int i = flowCounter + 73;
        flowBranch = i % 128;
        int mark = i % 2;
        String lastUrl = lastUrlOf(view);
        // Updates flowCounter from the flowBranch value that lastUrlOf may already have left
        // unchanged, since lastUrlOf writes only flowCounter.
        int j = flowBranch + 105;
        flowCounter = j % 128;
        if ((j % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((TapjoyEntry) null).superHashCode();
                return lastUrl;
            } catch (Throwable e) {
                throw e;
            }
        }
        return lastUrl;
    }

    /**
     * Returns the TJPlacementListener attached to a placement, fetched through listenerOf.
     */
    static TJPlacementListener readListener(TJPlacement placement) {
        int i = flowCounter + 51;
        flowBranch = i % 128;
        int mark = i % 2;
        // listenerOf rewrites flowCounter and flowBranch, so the update that follows reads the
        // flowCounter it leaves behind.
        TJPlacementListener listener = listenerOf(placement);
        int j = flowCounter + 111;
        flowBranch = j % 128;
        if ((j % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }
        return listener;
    }

    /**
     * Sets the video listener on a placement through applyVideoListener. It is the only write path
     * in this class and is called by the two-argument handler in getHandlers.
     */
    static void writeVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        int i = flowBranch + 5;
        flowCounter = i % 128;
        int mark = i % 2;
        // The listener is handed on unchanged. Whatever setVideoListener does with it, including
        // null, decides the outcome.
        applyVideoListener(placement, listener);
        // The return branch is chosen from the flowCounter value that applyVideoListener leaves
        // behind.
        int j = flowCounter + 117;
        flowBranch = j % 128;
        if ((j % 2 == 0 ? 32 : 43) != 32) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Passes the name straight to the BaseAdapter constructor. No static state is touched when an
     * instance is created.
     */
    public TapjoyEntry(String name) {
        super(name);
    }

    /**
     * Maps a requested name to a Tapjoy class in two passes. The first switch on name.hashCode()
     * narrows the name to one candidate, then equals against the rebuilt literal confirms it,
     * because different strings can share a hash code. A confirmed match sets caseIndex and a miss
     * sets -1. The second switch maps caseIndex to a class. An unknown hash, a failed equals, or
     * any index without a mapping returns null. name must be non-null, since hashCode is called on
     * it directly.
     */
    @Override
    final Class resolveClass(String name) {
        int i = flowCounter + 57;
        flowBranch = i % 128;
        // Starts at 2 rather than -1 because one case breaks on a match without assigning. That
        // case keeps this value, which the second switch maps to TJContentActivity.
        int caseIndex = 2;
        int startParity = i % 2;
        int hashCode = name.hashCode();
        // Used as a truthy constant inside several of the ternary tests below.
        int flag = 1;
        // Each case rebuilds its literal only after its hash matches, so at most one string is
        // built per call.
        switch (hashCode) {
            case -1983375197:
                {
                    // These platform calls take zero or empty arguments and serve only to shift
                    // the constants that become decryptLiteral's charBase, xorByte and the other
                    // inputs.
                    int charBase = ExpandableListView.getPackedPositionGroup(0L) + 1051461610;
                    byte xorByte = (byte) (-98 - Gravity.getAbsoluteGravity(0, 0));
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The elapsedRealtime value is reduced to its sign, -1, 0 or 1, before use.
                    // The same sign-of pattern recurs for other platform values throughout this
                    // method.
                    if (name.equals(decryptLiteral(charBase, xorByte, (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 21),
                            -59 - View.MeasureSpec.getMode(0), -916831105 - KeyEvent.normalizeMetaState(0)).intern())) {
                        caseIndex = 22;
                        break;
                    }
                    // A hash match whose equals test fails is treated like an unknown name.
                    caseIndex = -1;
                    break;
                }
            case -1687314074:
                {
                    // This case confirms the name with decryptString, whose key argument is a
                    // constant shifted by a platform call.
                    if (name.equals(decryptString("",
                            31858 - TextUtils.indexOf("", '0', 0)).intern())) {
                        // On a match this also advances flowBranch. The parity it computes does
                        // not affect caseIndex.
                        int next = flowCounter + 45;
                        flowBranch = next % 128;
                        int parity = next % 2;
                        caseIndex = 8;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -1640254126:
                // On a match this case breaks without assigning anything, so caseIndex keeps its
                // initial 2.
                if (name.equals(decryptString("",
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 7151).intern())) {
                    break;
                }
                caseIndex = -1;
                break;
            case -1628534628:
                // The ternary inverts the test. A match yields 0 and falls through to caseIndex 9,
                // while a miss yields flag (1) and sets -1.
                if ((name.equals(decryptString("",
                        31699 - TextUtils.getCapsMode("", 0, 0)).intern()) ? 0 : flag) != 0) {
                    caseIndex = -1;
                    break;
                }
                caseIndex = 9;
                break;
            case -1429063965:
                if (name.equals(decryptString("",
                        ExpandableListView.getPackedPositionGroup(0L) + 35509).intern())) {
                    caseIndex = 14;
                    break;
                }
                caseIndex = -1;
                break;
            case -1414965228:
                {
                    // The five decryptLiteral inputs are prepared in locals here. Their meaning is
                    // the same as in every other case, and only their values differ.
                    int charBase = 1051461591 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    byte xorByte = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) - 49);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    short shift = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 128);
                    int lengthBase = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 61;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (name.equals(decryptLiteral(charBase, xorByte, shift, lengthBase,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 916831228)
                            .intern())) {
                        int next = flowCounter + 49;
                        flowBranch = next % 128;
                        int parity = next % 2;
                        caseIndex = 5;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -1147119309:
                {
                    // Another literal built from five shifted constants. Its match sets 12, which
                    // shares TJWebView with index 11.
                    int charBase = View.resolveSizeAndState(0, 0, 0) + 1051461625;
                    byte xorByte = (byte) (-21 - Drawable.resolveOpacity(0, 0));
                    short shift = (short) (TextUtils.lastIndexOf("", '0', 0) + 79);
                    int lengthBase = TextUtils.indexOf("", "", 0, 0) - 54;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (name.equals(decryptLiteral(charBase, xorByte, shift, lengthBase,
                            -916831188 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))
                            .intern())) {
                        caseIndex = 12;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -872754855:
                {
                    // getElapsedCpuTime is reduced to its sign and folded into the xor byte. The
                    // thread priority term is shifted by 6 before the constant is subtracted.
                    int charBase = TextUtils.getCapsMode("", 0, 0) + 1051461610;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    byte xorByte = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 122);
                    short shift = (short) ((android.os.Process.getThreadPriority(0) + 20 >> 6) - 53);
                    int lengthBase = Color.alpha(0) - 59;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (name.equals(decryptLiteral(charBase, xorByte, shift, lengthBase,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 916831243).intern())) {
                        caseIndex = 4;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -721136035:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (name.equals(decryptLiteral((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                            + 1051461611, (byte) (115 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                            (short) (36 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                            -66 - TextUtils.getCapsMode("", 0, 0),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) - 916831168).intern())) {
                        int next = flowBranch + 29;
                        flowCounter = next % 128;
                        caseIndex = (next % 2 != 0 ? 0 : flag) != 0 ? 13 : 97;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -668579974:
                {
                    // A match on this case sets 10, which shares MraidView with index 9.
                    int charBase = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1051461625;
                    byte xorByte = (byte) (123 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    short shift = (short) (TextUtils.getOffsetAfter("", 0) + 15);
                    float maxVolume = AudioTrack.getMaxVolume();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (name.equals(decryptLiteral(charBase, xorByte, shift, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 44,
                            -916831216 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())) {
                        caseIndex = 10;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -593336436:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // A match maps to 19 and a miss to 55. Because the test compares against 55, a
                    // match gives 23 and a miss gives -1.
                    if ((name.equals(decryptString("",
                            63277 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern()) ? 19
                            : 55) != 55) {
                        caseIndex = 23;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -217417742:
                // Confirms with decryptString. A match sets 6, which shares ActionHandler with
                // index 5.
                if (name.equals(decryptString("",
                        33317 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    caseIndex = 6;
                    break;
                }
                caseIndex = -1;
                break;
            case 178410181:
                {
                    // A match here sets 25, which shares TJSplitWebView with index 24.
                    int charBase = 1051461625 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    byte xorByte = (byte) (-30 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    short shift = (short) (89 - KeyEvent.keyCodeFromString(""));
                    int lengthBase = KeyEvent.normalizeMetaState(0) - 49;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (name.equals(decryptLiteral(charBase, xorByte, shift, lengthBase,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 916831077)
                            .intern())) {
                        caseIndex = 25;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case 206635148:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (name.equals(decryptString("",
                            35984 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
                        caseIndex = 0;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case 268330895:
                {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // A match sets 19, which the second switch maps to TJAdUnitJSBridge.
                    if (name.equals(decryptLiteral((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                            + 1051461610, (byte) (KeyEvent.keyCodeFromString("") + 30),
                            (short) (ExpandableListView.getPackedPositionType(0L) - 36),
                            -58 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            -916831139 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                        caseIndex = 19;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case 327820672:
                {
                    if (name.equals(decryptString("",
                            TextUtils.lastIndexOf("", '0') + 28860).intern())) {
                        int next = flowBranch + 51;
                        flowCounter = next % 128;
                        caseIndex = (next % 2 == 0 ? 0 : flag) != 0 ? 88 : 18;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case 705136807:
                // All five arguments are built inline. A match sets 20, which maps to TJCurrency.
                if (name.equals(decryptLiteral(1051461610 - TextUtils.getOffsetAfter("", 0),
                        (byte) (60 - Gravity.getAbsoluteGravity(0, 0)), (short) (92 - KeyEvent.keyCodeFromString("")),
                        -65 - TextUtils.lastIndexOf("", '0', 0), -916831124 - View.combineMeasuredStates(0, 0)).intern())) {
                    caseIndex = 20;
                    break;
                }
                caseIndex = -1;
                break;
            case 741045788:
                {
                    // On a match the parity test chooses 1 or 0. Both map to TJAdUnitActivity in
                    // the second switch, so the counter state does not change the result here.
                    if (name.equals(decryptString("",
                            6701 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                        int next = flowBranch + 87;
                        flowCounter = next % 128;
                        if ((next % 2 != 0 ? 1 : 0) != 1) {
                            caseIndex = 1;
                            break;
                        }
                        caseIndex = 0;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case 832039888:
                {
                    int charBase = Color.alpha(0) + 1051461610;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // A match sets 16, which maps to the nested TJAdUnit.TJAdUnitWebViewListener
                    // type.
                    if (name.equals(decryptLiteral(charBase,
                            (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 47),
                            (short) (View.getDefaultSize(0, 0) + 46),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) - 51, View.MeasureSpec.getSize(0) - 916831161)
                            .intern())) {
                        caseIndex = 16;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case 906946425:
                if (name.equals(decryptString("",
                        Color.red(0) + 21727).intern())) {
                    caseIndex = 15;
                    break;
                }
                caseIndex = -1;
                break;
            case 1317517621:
                {
                    // A match sets 24. This is one of the two names that resolve to
                    // TJSplitWebView.
                    int charBase = 1051461610 - TextUtils.getOffsetAfter("", 0);
                    byte xorByte = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 49);
                    short shift = (short) (MotionEvent.axisFromString("") - 38);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (name.equals(decryptLiteral(charBase, xorByte, shift, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 61,
                            -916831091 - TextUtils.getOffsetBefore("", 0)).intern())) {
                        caseIndex = 24;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case 1504750787:
                if (name.equals(decryptString("",
                        TextUtils.getTrimmedLength("") + 25013).intern())) {
                    caseIndex = 11;
                    break;
                }
                caseIndex = -1;
                break;
            case 1519750415:
                {
                    int charBase = 1051461610 - Gravity.getAbsoluteGravity(0, 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (name.equals(decryptLiteral(charBase, (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 85),
                            (short) (9 - (ViewConfiguration.getEdgeSlop() >> 16)),
                            -63 - (ViewConfiguration.getEdgeSlop() >> 16),
                            -916831115 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                        caseIndex = 21;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case 1815593736:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // The CPU time sign shifts the decryptString key. A match sets 7, which shares
                    // Browser with index 8.
                    if (name.equals(decryptString("",
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 23398).intern())) {
                        caseIndex = 7;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case 1891461874:
                // A match yields 51, which skips the -1 branch and reaches caseIndex 17.
                if ((name.equals(decryptString("",
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 8237).intern()) ? 51 : 80) != 51) {
                    caseIndex = -1;
                    break;
                }
                caseIndex = 17;
                break;
            case 2041573826:
                // A match sets 3. This name and the one that keeps the initial 2 both resolve to
                // TJContentActivity.
                if (name.equals(decryptLiteral(1051461625 - Color.red(0), (byte) (-21 - android.os.Process.getGidForName("")),
                        (short) (49 - AndroidCharacter.getMirror('0')), -46 - (KeyEvent.getMaxKeyCode() >> 16),
                        -916831270 - View.combineMeasuredStates(0, 0)).intern())) {
                    caseIndex = 3;
                    break;
                }
                caseIndex = -1;
                break;
            // Any hash value not listed resolves to -1 and therefore to null below.
            default:
                caseIndex = -1;
                break;
        }
        // In this second pass, index pairs 0-1, 2-3, 5-6, 7-8, 9-10, 11-12 and 24-25 each share a
        // class, so two different requested names can return the same class.
        switch (caseIndex) {
            case 0:
            case 1:
                return TJAdUnitActivity.class;
            case 2:
            case 3:
                return TJContentActivity.class;
            case 4:
                return TJPlacementData.class;
            case 5:
            case 6:
                return ActionHandler.class;
            case 7:
            case 8:
                return Browser.class;
            case 9:
            case 10:
                return MraidView.class;
            case 11:
            case 12:
                return TJWebView.class;
            case 13:
                return TJAdUnit.class;
            case 14:
                return TJPlacementListener.class;
            case 15:
                return TJVideoListener.class;
            case 16:
                return TJAdUnit.TJAdUnitWebViewListener.class;
            case 17:
                return TJAdUnit.TJAdUnitVideoListener.class;
            case 18:
                return TJPlacementVideoListener.class;
            case 19:
                return TJAdUnitJSBridge.class;
            case 20:
                return TJCurrency.class;
            case 21:
                return TJPlacement.class;
            case 22:
                return TJActionRequest.class;
            case 23:
                return TJAwardCurrencyListener.class;
            case 24:
            case 25:
                return TJSplitWebView.class;
            // Covers -1 and any other index not listed above.
            default:
                return null;
        }
    }

    /**
     * Returns Tapjoy.getVersion(). Both branches of the parity test make the same call, so the
     * string returned does not depend on the counters.
     */
    @Override
    public final String getVersion() {
        int i = flowCounter + 15;
        flowBranch = i % 128;
        String version;
        if ((i % 2 == 0 ? 54 : 77) != 77) {
            version = Tapjoy.getVersion();
            try {
                ((TapjoyEntry) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            version = Tapjoy.getVersion();
        }
        // This counter update runs after the version is read and has no effect on the return
        // value.
        int j = flowCounter + 123;
        flowBranch = j % 128;
        int parity = j % 2;
        return version;
    }

    /**
     * Builds a new HashMap on every call, keyed by rebuilt literals, with one anonymous handler
     * per Tapjoy getter or setter. Each handler reads its arguments by position and casts them, so
     * args must hold the expected Tapjoy object at index 0, and the listener at index 1 for the
     * setter. A wrong type fails with ClassCastException and a short list fails with
     * IndexOutOfBoundsException. If two keys rebuild to the same string, the later put replaces
     * the earlier handler.
     */
    @Override
    final Map<String, BaseAdapter.Handler> getHandlers() {
        Map<String, BaseAdapter.Handler> handlers = new HashMap<>();
        // The key inputs are derived as in resolveClass, from constants shifted by platform calls
        // or by the signs of their results.
        int charBase = MotionEvent.axisFromString("") + 1051461630;
        byte xorByte = (byte) (View.MeasureSpec.getSize(0) + 59);
        float length = PointF.length(0.0F, 0.0F);
        float minVolume = AudioTrack.getMinVolume();
        handlers.put(decryptLiteral(charBase, xorByte, (short) (-76 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 58,
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 916831054).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                // Expects a TJPlacementData at index 0 and returns its placement name.
                return TapjoyEntry.readPlacementName((TJPlacementData) args.get(0));
            }
        });
        handlers.put(decryptString("", Gravity.getAbsoluteGravity(0, 0) + 65323).intern(),
                new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                // Expects a TJPlacementData at index 0 and returns its URL.
                return TapjoyEntry.readUrl((TJPlacementData) args.get(0));
            }
        });
        handlers.put(decryptString("",
                42611 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                // Expects a TJPlacementData at index 0 and returns its HTTP response string.
                return TapjoyEntry.readHttpResponse((TJPlacementData) args.get(0));
            }
        });
        handlers.put(decryptString("",
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 27947).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                // Expects a TJPlacement at index 0 and returns its name.
                return TapjoyEntry.readName((TJPlacement) args.get(0));
            }
        });
        handlers.put(decryptLiteral(Color.red(0) + 1051461629, (byte) (124 - TextUtils.getCapsMode("", 0, 0)),
                (short) (-72 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), -63 - TextUtils.getCapsMode("", 0, 0),
                -916831039 - KeyEvent.keyCodeFromString("")).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                // Expects a TJPlacement at index 0 and returns its placement listener.
                return TapjoyEntry.readListener((TJPlacement) args.get(0));
            }
        });
        handlers.put(decryptLiteral((ViewConfiguration.getKeyRepeatDelay() >> 16) + 1051461629,
                (byte) (84 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                (short) ((ViewConfiguration.getEdgeSlop() >> 16) - 82), -58 - TextUtils.getCapsMode("", 0, 0),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) - 916831029).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                // Expects a TJPlacement at index 0 and returns its video listener.
                return TapjoyEntry.readVideoListener((TJPlacement) args.get(0));
            }
        });
        // The inputs for the setter's key are kept in locals. They feed decryptLiteral the same
        // way as the other keys.
        int setterCharBase = Color.argb(0, 0, 0, 0) + 1051461641;
        byte setterXorByte = (byte) (AndroidCharacter.getMirror('0') - 95);
        short shift = (short) (TextUtils.getTrimmedLength("") - 127);
        int lengthBase = -58 - TextUtils.getOffsetAfter("", 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        handlers.put(decryptLiteral(setterCharBase, setterXorByte, shift, lengthBase, -916831014 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(),
                new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                // A null at index 1 passes the cast unchanged and is handed on to
                // setVideoListener.
                TapjoyEntry.writeVideoListener((TJPlacement) args.get(0), (TJPlacementVideoListener) args.get(1));
                // Returns null because the setter produces no result for the bridge.
                return null;
            }
        });
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        handlers.put(decryptLiteral(1051461629 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                (byte) (TextUtils.getCapsMode("", 0, 0) - 50), (short) (-78 - TextUtils.getCapsMode("", 0, 0)),
                -64 - (KeyEvent.getMaxKeyCode() >> 16), -916831000 - android.os.Process.getGidForName("")).intern(),
                new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                // Expects a TJSplitWebView at index 0 and returns its last URL.
                return TapjoyEntry.readLastUrl((TJSplitWebView) args.get(0));
            }
        });
        // A final counter update. The map is returned whatever the parity turns out to be.
        int next = flowBranch + 13;
        flowCounter = next % 128;
        int parity = next % 2;
        return handlers;
    }

    /**
     * Reads getPlacementName() from the data object, so data must be non-null. This is the lowest
     * layer beneath readPlacementName.
     */
    private static String placementNameOf(TJPlacementData data) {
        int i = flowBranch + 25;
        flowCounter = i % 128;
        int mark = i % 2;
        String placementName = data.getPlacementName();
        // The branch test reads flowBranch, which this method has not changed, so both updates
        // here derive flowCounter from the same flowBranch.
        int j = flowBranch + 91;
        flowCounter = j % 128;
        if ((j % 2 != 0 ? 16 : 72) != 72) {
            try {
                int length = ((Object[]) null).length;
                return placementName;
            } catch (Throwable e) {
                throw e;
            }
        }
        return placementName;
    }

    /**
     * Returns data.getUrl() for readUrl. It writes flowCounter from flowBranch, then writes
     * flowBranch from the new flowCounter.
     */
    private static String urlOf(TJPlacementData data) {
        int i = flowBranch + 97;
        flowCounter = i % 128;
        int mark = i % 2;
        String url = data.getUrl();
        int j = flowCounter + 87;
        flowBranch = j % 128;
        if ((j % 2 == 0 ? 19 : 37) != 37) {
            try {
                int quotient = 87 / 0;
                return url;
            } catch (Throwable e) {
                throw e;
            }
        }
        return url;
    }

    /**
     * Returns data.getHttpResponse() for readHttpResponse. Both counter updates here write
     * flowCounter and never flowBranch.
     */
    private static String httpResponseOf(TJPlacementData data) {
        int i = flowBranch + 51;
        flowCounter = i % 128;
        int mark = i % 2 != 0 ? 90 : 26;
        String httpResponse = data.getHttpResponse();
        if (mark == 90) {
            try {
                int quotient = 20 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int j = flowBranch + 91;
        flowCounter = j % 128;
        int parity = j % 2;
        return httpResponse;
    }

    /**
     * Returns placement.getName() for readName. It writes only flowCounter.
     */
    private static String nameOf(TJPlacement placement) {
        int i = flowBranch + 83;
        flowCounter = i % 128;
        int mark = i % 2 != 0 ? 1 : 0;
        String name = placement.getName();
        if (mark != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    /**
     * Returns placement.getListener() for readListener. The second update reads the flowCounter
     * just written, so the two updates chain.
     */
    private static TJPlacementListener listenerOf(TJPlacement placement) {
        int i = flowBranch + 125;
        flowCounter = i % 128;
        int mark = i % 2;
        TJPlacementListener listener = placement.getListener();
        int j = flowCounter + 103;
        flowBranch = j % 128;
        if ((j % 2 == 0 ? 21 : 2) != 21) {
            return listener;
        }
        try {
            int quotient = 5 / 0;
            return listener;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns placement.getVideoListener() for readVideoListener. Both updates write flowBranch
     * from the unchanged flowCounter, so the second overwrites the first.
     */
    private static TJPlacementVideoListener videoListenerOf(TJPlacement placement) {
        int i = flowCounter + 101;
        flowBranch = i % 128;
        int mark = i % 2;
        TJPlacementVideoListener videoListener = placement.getVideoListener();
        int j = flowCounter + 39;
        flowBranch = j % 128;
        int parity = j % 2;
        return videoListener;
    }

    /**
     * Calls placement.setVideoListener(listener) for writeVideoListener. The placement must be
     * non-null.
     */
    private static void applyVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        int i = flowBranch + 61;
        flowCounter = i % 128;
        int mark = i % 2 != 0 ? 73 : 14;
        placement.setVideoListener(listener);
        if (mark == 73) {
            try {
                ((TapjoyEntry) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int j = flowBranch + 39;
        flowCounter = j % 128;
        if ((j % 2 != 0 ? 94 : 75) != 94) {
            return;
        }
        try {
            int quotient = 79 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns view.getLastUrl() for readLastUrl. It writes only flowCounter.
     */
    private static String lastUrlOf(TJSplitWebView view) {
        int i = flowBranch + 19;
        flowCounter = i % 128;
        int mark = i % 2 != 0 ? 14 : 92;
        String lastUrl = view.getLastUrl();
        if (mark == 14) {
            try {
                int quotient = 64 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return lastUrl;
    }

    // XORs each character with its index times the key and the class-wide key.
    private static String decryptString(String encoded, int key) {
        // The output array is allocated with the input's length, so the result always has exactly
        // as many characters as the input.
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String result;
        // The key and the loop index live in shared static fields of SdkSharedState. Holding the
        // lock keeps concurrent callers from overwriting each other's counterA and counterB
        // mid-loop.
        synchronized (SdkSharedState.lockThis) {
            SdkSharedState.counterA = key;
            char[] out = new char[chars.length];
            SdkSharedState.counterB = 0;
            while (SdkSharedState.counterB < chars.length) {
                // The output char at index k is input[k] XOR (k * key) XOR xorKey. Because XOR
                // undoes itself, applying the same key to the output restores the input. For k = 3
                // and key = 10 the index term is 30. The int product may wrap for large keys, but
                // only its low 16 bits survive the char cast, and those are unaffected by the
                // wrap.
                out[SdkSharedState.counterB] = (char) (int) (chars[SdkSharedState.counterB] ^ SdkSharedState.counterB * SdkSharedState.counterA ^ xorKey);
                SdkSharedState.counterB++;
            }
            result = new String(out);
        }
        return result;
    }

    // Rebuilds a string from the key table, each character derived from the previous one.
    private static String decryptLiteral(int charBase, byte xorByte, short shift, int lengthBase, int indexBase) {
        String result;
        // Every working value lives in PrimitiveState, which all callers share, so the whole build
        // runs under PrimitiveState.lockThis.
        synchronized (PrimitiveState.lockThis) {
            StringBuilder builder = new StringBuilder();
            // The length is lengthBase plus lengthOffset. The special result -1 means the real
            // length is stored in the key table instead.
            int length = lengthBase + lengthOffset;
            int zero = 0;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                // The table entry at indexOffset + indexBase, plus lengthOffset, becomes the
                // length. The cast to byte or short keeps it within that type's range.
                if (keyBytes != null) {
                    length = (byte) (keyBytes[indexOffset + indexBase] + lengthOffset);
                } else {
                    length = (short) (keyShorts[indexOffset + indexBase] + lengthOffset);
                }
            }
            // A length of zero or less returns an empty string without reading the table.
            if (length > 0) {
                // Reading starts at the far end of the span and moves backwards. When the length
                // came from the table, the start moves one further along, past that length entry.
                // For indexBase + indexOffset = 10 and length 4, the reads go 12, 11, 10 without a
                // table length, or 13, 12, 11 with one.
                PrimitiveState.position = indexBase + length - 2 + indexOffset + (fromTable != 0 ? 1 : zero);
                PrimitiveState.keyByte = xorByte;
                // The first character needs no table entry. It is charBase plus charOffset, cast
                // to char.
                PrimitiveState.current = (char) (charBase + charOffset);
                builder.append(PrimitiveState.current);
                PrimitiveState.previous = PrimitiveState.current;
                PrimitiveState.count = 1;
                // Each later character adds (entry + shift) XOR xorByte to the previous one. For
                // example, previous 100, entry 5, shift 3 and xorByte 1 give 8 XOR 1 = 9, so the
                // new character is 109. The sum is first cast back to byte, so 120 + 10 becomes
                // -126, and the char cast wraps totals past 65535.
                while (PrimitiveState.count < length) {
                    if (keyBytes != null) {
                        byte value = keyBytes[PrimitiveState.position--];
                        PrimitiveState.current = (char) (PrimitiveState.previous + ((byte) (value + shift) ^ PrimitiveState.keyByte));
                    } else {
                        // The same step using 16-bit entries, taken only when keyBytes is null.
                        short value = keyShorts[PrimitiveState.position--];
                        PrimitiveState.current = (char) (PrimitiveState.previous + ((short) (value + shift) ^ PrimitiveState.keyByte));
                    }
                    builder.append(PrimitiveState.current);
                    PrimitiveState.previous = PrimitiveState.current;
                    PrimitiveState.count++;
                }
            }
            // The builder holds exactly length characters, counting the first one made from
            // charBase.
            result = builder.toString();
        }
        return result;
    }

    /**
     * Returns the hash code through super, skipping any override of hashCode in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
