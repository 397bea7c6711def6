/*
 * Exposes selected ironSource mediation SDK classes and a few SDK operations to a bridge layer
 * through the BaseAdapter contract. resolveClass turns a class name into a Class object by
 * switching on the name's hash code and then confirming the match against a string decoded at run
 * time. getHandlers builds a map from decoded operation names to handlers; each handler takes its
 * first argument and forwards it through a static access method to a private helper that calls
 * Placement, IronSourceBannerLayout, ImpressionData or IronSource. Two decoders build every lookup
 * string from shared static tables, each under its own lock. Nearly every method also advances the
 * shared static counters flowStateA and flowStateB.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazon.device.ads.DTBAdView;
import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoAutomaticListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.OpenUrlActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class IronSourceEntry extends BaseAdapter {
    /**
     * Shared step counter. Each update stores a sum modulo 128, and the counters start at 0 and 1,
     * so the value stays in 0..127. It is read and written from many static methods without a
     * lock.
     */
    private static int flowStateA;
    /**
     * Source table that decodeByteString reads when byteTable is null; it is indexed the same way
     * as byteTable.
     */
    private static short[] shortTable;
    /**
     * Second step counter, updated in turn with flowStateA. It feeds the parity checks that choose
     * between some branches.
     */
    private static int flowStateB = 1;
    /**
     * Table that decodeCharString copies a slice from, using the start and length found in its
     * params array.
     */
    private static char[] charTable = {};
    /**
     * Added to tableOffset to form an index into byteTable or shortTable. For example, tableOffset
     * 2129417415 plus this seed gives index 27.
     */
    private static int seedA = -2129417388;
    /**
     * Added to lengthBase to get the decoded length. A lengthBase of -25 gives -1, which tells
     * decodeByteString to read the length from the table instead.
     */
    private static int offset = 24;
    /**
     * Added to charBase in decodeByteString to produce the first character of every decoded
     * string.
     */
    private static int seedB = 265238494;
    /**
     * Main table for decodeByteString: the byte at seedA + tableOffset can hold a length, and the
     * character deltas sit above it.
     */
    private static byte[] byteTable = {};

    /**
     * Static entry point used by one handler in getHandlers. It advances the counters and returns
     * the JSONObject from getImpressionJson without changing it.
     */
    static JSONObject accessImpressionJson(ImpressionData data) {
        int step = flowStateA + 99;
        flowStateB = step % 128;
        int parity = step % 2;
        JSONObject object = getImpressionJson(data);
        int nextStep = flowStateB + 45;
        flowStateA = nextStep % 128;
        int nextParity = nextStep % 2;
        return object;
    }

    /**
     * Static entry point for the placement-name handler. It delegates to getPlacementName, so a
     * null placement yields null rather than an exception.
     */
    static String accessPlacementName(Placement placement) {
        int step = flowStateB + 5;
        flowStateA = step % 128;
        int marker = step % 2 != 0 ? 71 : 17;
        String name = getPlacementName(placement);
        if (marker == 71) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    /**
     * Static entry point for the banner handler. It delegates to getBannerPlacementName, which
     * requires a non-null layout.
     */
    static String accessBannerPlacementName(IronSourceBannerLayout layout) {
        int step = flowStateA + 69;
        flowStateB = step % 128;
        int marker = step % 2 == 0 ? 1 : 0;
        String name = getBannerPlacementName(layout);
        if (marker != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    /**
     * Static entry point that registers an impression listener through addImpressionListener. The
     * handler that calls it returns null to the bridge.
     */
    static void accessAddImpressionListener(ImpressionDataListener listener) {
        int step = flowStateB + 47;
        flowStateA = step % 128;
        int parity = step % 2;
        addImpressionListener(listener);
        int nextStep = flowStateA + 39;
        flowStateB = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((IronSourceEntry) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Static entry point that unregisters an impression listener through removeImpressionListener,
     * the counterpart of accessAddImpressionListener.
     */
    static void accessRemoveImpressionListener(ImpressionDataListener listener) {
        int step = flowStateA + 115;
        flowStateB = step % 128;
        int marker = step % 2 == 0 ? 0 : 1;
        removeImpressionListener(listener);
        if (marker != 1) {
            try {
                int quotient = 49 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Passes the package string straight to BaseAdapter; this class adds no instance state of its
     * own.
     */
    public IronSourceEntry(String sdkPackage) {
        super(sdkPackage);
    }

    /**
     * Works in two stages. The first switch picks a match number from the hash code and confirms
     * it with a string comparison, because different names can share a hash. The second switch
     * maps that number to a Class. A name whose hash is not listed, or whose comparison fails,
     * ends as -1 and returns null.
     */
    @Override
    public final Class resolveClass(String className) {
        int hashCode = className.hashCode();
        // Starts at 1 because some branches break without assigning. The -498060603 case does this
        // on a successful comparison, so its name resolves to match 1, Placement.class.
        int match = 1;
        int zero = 0;
        // Each case compares against a string decoded on the spot. Several cases pass arguments
        // derived from platform calls, so the decoded name depends on the values those calls
        // return.
        switch (hashCode) {
            case -1879025222:
                if (className.equals(decodeCharString(false, new int[]{}, "").intern())) {
                    match = 0;
                }
                // This case sets match to 0 on equality and then inverts it: a matching name
                // becomes 19 (DTBAdView), and any other name becomes -1.
                if (match != 0) {
                    match = -1;
                    break;
                }
                match = 19;
                break;
            case -1704786309:
                {
                    int charBase = TextUtils.indexOf("", "") - 265238421;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (className.equals(decodeByteString(charBase, (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 23),
                            (short) (TextUtils.lastIndexOf("", '0', 0, 0) - 99), (KeyEvent.getMaxKeyCode() >> 16) - 25,
                            2129417415 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                        match = 4;
                        break;
                    }
                    match = -1;
                    break;
                }
            case -1678289205:
                if (className.equals(decodeCharString(false, new int[]{},
                        "")
                        .intern())) {
                    match = 3;
                    break;
                }
                match = -1;
                break;
            case -1627944928:
                if (className.equals(decodeByteString((ViewConfiguration.getEdgeSlop() >> 16) - 265238428,
                        (byte) (-27 - TextUtils.getOffsetAfter("", 0)), (short) (TextUtils.getOffsetAfter("", 0) + 66),
                        Color.red(0) - 25, 2129417564 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                    // A matching name takes its result from the counter's parity. For example,
                    // flowStateA 0 gives step 85, which is odd, so match is 11 (BannerListener).
                    // An even step gives 94, which has no entry in the second switch, so the
                    // method returns null.
                    int step = flowStateA + 85;
                    flowStateB = step % 128;
                    if (step % 2 == 0) {
                        match = 94;
                        break;
                    }
                    match = 11;
                    break;
                }
                match = -1;
                break;
            case -1474736959:
                // The comparison result is turned into 1 or zero and tested against 1; equality
                // gives 15 (RewardedVideoListener).
                if ((className.equals(decodeCharString(true, new int[]{},
                        "")
                        .intern()) ? 1 : zero) != 1) {
                    match = -1;
                    break;
                }
                match = 15;
                break;
            case -1406023077:
                {
                    int charBase = TextUtils.indexOf("", "", 0) - 265238395;
                    byte key = (byte) (View.getDefaultSize(0, 0) - 30);
                    short shift = (short) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 85);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The ternary yields 73 on equality and 41 otherwise, so only a matching name
                    // reaches match 5 (InterstitialActivity).
                    if ((className.equals(decodeByteString(charBase, key, shift,
                            -26 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2129417434)
                            .intern()) ? 73 : 41) != 41) {
                        match = 5;
                        break;
                    }
                    match = -1;
                    break;
                }
            case -1323215337:
                {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (className.equals(decodeByteString(-265238420 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            (byte) (55 - AndroidCharacter.getMirror('0')), (short) (Drawable.resolveOpacity(0, 0) + 28),
                            -25 - (ViewConfiguration.getTouchSlop() >> 8),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 2129417552).intern())) {
                        match = 10;
                        break;
                    }
                    match = -1;
                    break;
                }
            case -1276273849:
                {
                    int charBase = -265238421 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    byte key = (byte) ((KeyEvent.getMaxKeyCode() >> 16) - 32);
                    short shift = (short) (41 - View.resolveSize(0, 0));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (className.equals(decodeByteString(charBase, key, shift,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 24,
                            2129417628 - TextUtils.getOffsetBefore("", 0)).intern())) {
                        int step = flowStateA + 79;
                        flowStateB = step % 128;
                        int parity = step % 2;
                        match = 18;
                        break;
                    }
                    match = -1;
                    break;
                }
            case -1115843213:
                {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (className.equals(decodeByteString((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 265238422,
                            (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) - 31),
                            (short) (61 - View.getDefaultSize(0, 0)), -25 - TextUtils.getOffsetBefore("", 0),
                            2129417613 - ImageFormat.getBitsPerPixel(0)).intern())) {
                        match = 17;
                        break;
                    }
                    match = -1;
                    break;
                }
            case -755171110:
                {
                    // A matching name advances the counters and gets 14 (OfferwallListener); any
                    // other name gets -1.
                    if ((className.equals(decodeByteString(View.combineMeasuredStates(0, 0) - 265238415,
                            (byte) (TextUtils.getOffsetBefore("", 0) - 5),
                            (short) (-98 - (android.os.Process.myPid() >> 22)), View.resolveSizeAndState(0, 0, 0) - 25,
                            2129417597 - TextUtils.indexOf("", "", 0, 0)).intern()) ? 1 : zero) != 1) {
                        match = -1;
                        break;
                    }
                    int step = flowStateA + 101;
                    flowStateB = step % 128;
                    int parity = step % 2;
                    match = 14;
                    break;
                }
            case -643050252:
                {
                    int charBase = -265238395 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    byte key = (byte) (66 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    short shift = (short) (55 - ExpandableListView.getPackedPositionChild(0L));
                    int lengthBase = (android.os.Process.myTid() >> 22) - 25;
                    float minVolume = AudioTrack.getMinVolume();
                    if (className.equals(decodeByteString(charBase, key, shift, lengthBase, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2129417485)
                            .intern())) {
                        match = 7;
                        break;
                    }
                    match = -1;
                    break;
                }
            case -559540471:
                // Equality maps to 8 and inequality to 84; only 8 continues to match 24
                // (LevelPlayRewardedVideoListener).
                if ((className.equals(decodeCharString(false, new int[]{},
                        "")
                        .intern()) ? 8 : 84) != 8) {
                    match = -1;
                    break;
                }
                match = 24;
                break;
            case -498060603:
                // On equality this case breaks with match still at its initial 1, which the second
                // switch maps to Placement.class.
                if (className.equals(decodeByteString(-265238414 - Color.blue(0), (byte) (TextUtils.getCapsMode("", 0, 0) + 115),
                        (short) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 46),
                        -25 - TextUtils.indexOf("", "", 0, 0),
                        2129417388 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                    break;
                }
                match = -1;
                break;
            case 30304559:
                {
                    int charBase = -265238418 - (KeyEvent.getMaxKeyCode() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (className.equals(decodeByteString(charBase, (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 11),
                            (short) (16 - ExpandableListView.getPackedPositionType(0L)),
                            View.resolveSizeAndState(0, 0, 0) - 25, 2129417650 - View.MeasureSpec.makeMeasureSpec(0, 0))
                            .intern())) {
                        // The parity of flowStateA + 7 decides the result for a matching name. An
                        // odd step gives 25 (LevelPlayRewardedVideoManualListener); an even step
                        // gives 56, which falls to the default and returns null.
                        int step = flowStateA + 7;
                        flowStateB = step % 128;
                        if (step % 2 == 0) {
                            match = 56;
                            break;
                        }
                        match = 25;
                        break;
                    }
                    match = -1;
                    break;
                }
            case 149942051:
                if (className.equals(decodeCharString(true, new int[]{}, "")
                        .intern())) {
                    match = 16;
                    break;
                }
                match = -1;
                break;
            case 334118616:
                // The logic is inverted here: a name that does not match sets match to 0 and ends
                // as -1, while a matching name keeps the initial 1 and becomes 21
                // (LevelPlayBannerListener).
                if (!className.equals(decodeCharString(true, new int[]{},
                        "")
                        .intern())) {
                    match = 0;
                }
                if (match != 0) {
                    match = 21;
                    break;
                }
                match = -1;
                break;
            case 663296747:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    int charBase = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 265238427;
                    byte key = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) - 69);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (className.equals(decodeByteString(charBase, key, (short) (-96 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            -25 - TextUtils.indexOf("", "", 0), 2129417397 - KeyEvent.getDeadChar(0, 0)).intern())) {
                        // Both counter updates start from flowStateA, so the second assignment to
                        // flowStateB replaces the first. A matching name gets 2
                        // (ControllerActivity).
                        int step = flowStateA + 63;
                        flowStateB = step % 128;
                        int parity = step % 2;
                        int nextStep = flowStateA + 53;
                        flowStateB = nextStep % 128;
                        int nextParity = nextStep % 2;
                        match = 2;
                        break;
                    }
                    match = -1;
                    break;
                }
            case 779287609:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int charBase = -265238420 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    byte key = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 33);
                    short shift = (short) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 35);
                    int lengthBase = ExpandableListView.getPackedPositionChild(0L) - 24;
                    long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                    if (className.equals(decodeByteString(charBase, key, shift, lengthBase,
                            2129417530 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1))
                            .intern())) {
                        // This case reads flowStateB and writes flowStateA, the reverse of the
                        // nearby cases. An even step gives 8 (IronSourceBannerLayout); an odd step
                        // gives 81, which returns null.
                        int step = flowStateB + 95;
                        flowStateA = step % 128;
                        if (step % 2 != 0) {
                            match = 81;
                            break;
                        }
                        match = 8;
                        break;
                    }
                    match = -1;
                    break;
                }
            case 1180349927:
                if (className.equals(decodeCharString(true, new int[]{},
                        "")
                        .intern())) {
                    match = 9;
                    break;
                }
                match = -1;
                break;
            case 1297340448:
                if ((className.equals(decodeCharString(true, new int[]{},
                        "")
                        .intern()) ? 41 : 88) != 41) {
                    match = -1;
                    break;
                }
                match = 13;
                break;
            case 1304950957:
                // A matching name sets match to 0, which the second switch maps to
                // AbstractAdapter.class.
                if (className.equals(decodeCharString(true, new int[]{},
                        "").intern())) {
                    match = 0;
                    break;
                }
                match = -1;
                break;
            case 1432059210:
                if (className.equals(decodeCharString(false, new int[]{},
                        "")
                        .intern())) {
                    match = 23;
                    break;
                }
                match = -1;
                break;
            case 1517126868:
                if (className.equals(decodeCharString(false, new int[]{},
                        "").intern())) {
                    match = 6;
                    break;
                }
                match = -1;
                break;
            case 1910219460:
                if (className.equals(decodeByteString(ExpandableListView.getPackedPositionType(0L) - 265238428,
                        (byte) (-104 - View.combineMeasuredStates(0, 0)), (short) (Color.argb(0, 0, 0, 0) + 75),
                        -25 - (KeyEvent.getMaxKeyCode() >> 16), 2129417578 - KeyEvent.keyCodeFromString("")).intern())) {
                    match = 12;
                    break;
                }
                match = -1;
                break;
            case 1955530641:
                {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // This comparison is against -1 rather than 0, unlike the other sign tests in
                    // this method, so charBase depends on whether the thread time exceeds -1.
                    int charBase = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 265238430;
                    byte key = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 115);
                    short shift = (short) (KeyEvent.keyCodeFromString("") - 35);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (className.equals(decodeByteString(charBase, key, shift,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 26,
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2129417686).intern())) {
                        // Same inversion pattern as the first case: equality gives 0, which then
                        // becomes 26 (AdInfo); any other name becomes -1.
                        match = 0;
                    }
                    if (match != 0) {
                        match = -1;
                        break;
                    }
                    match = 26;
                    break;
                }
            case 2019413793:
                // Equality gives 25 and inequality gives 94; any value other than 94 means a
                // match, so a matching name gets 20 (DTBAdView).
                if ((className.equals(decodeCharString(true, new int[]{},
                        "")
                        .intern()) ? 25 : 94) != 94) {
                    int step = flowStateA + 19;
                    flowStateB = step % 128;
                    int parity = step % 2;
                    match = 20;
                    break;
                }
                match = -1;
                break;
            case 2019599576:
                if ((className.equals(decodeCharString(false, new int[]{},
                        "")
                        .intern()) ? 48 : 75) != 48) {
                    match = -1;
                    break;
                }
                match = 22;
                break;
            default:
                match = -1;
                break;
        }
        // Several match numbers share a class: 2 and 3 give ControllerActivity, 4 and 5
        // InterstitialActivity, 6 and 7 OpenUrlActivity, 8 and 9 IronSourceBannerLayout, and 19
        // and 20 DTBAdView. Every other number, including -1, falls to the default.
        switch (match) {
            case 0:
                return AbstractAdapter.class;
            case 1:
                return Placement.class;
            case 2:
            case 3:
                return ControllerActivity.class;
            case 4:
            case 5:
                return InterstitialActivity.class;
            case 6:
            case 7:
                return OpenUrlActivity.class;
            case 8:
            case 9:
                return IronSourceBannerLayout.class;
            case 10:
                return ISBannerSize.class;
            case 11:
                return BannerListener.class;
            case 12:
                return BannerSmashListener.class;
            case 13:
                return InterstitialListener.class;
            case 14:
                return OfferwallListener.class;
            case 15:
                return RewardedVideoListener.class;
            case 16:
                return IronSource.class;
            case 17:
                return ImpressionData.class;
            case 18:
                return ImpressionDataListener.class;
            case 19:
            case 20:
                return DTBAdView.class;
            case 21:
                return LevelPlayBannerListener.class;
            case 22:
                return LevelPlayInterstitialListener.class;
            case 23:
                return LevelPlayRewardedVideoAutomaticListener.class;
            case 24:
                return LevelPlayRewardedVideoListener.class;
            case 25:
                return LevelPlayRewardedVideoManualListener.class;
            case 26:
                return AdInfo.class;
            default:
                return null;
        }
    }

    /**
     * Reports the SDK version as returned by IronSourceUtils.getSDKVersion, after advancing the
     * counters.
     */
    @Override
    public final String getVersion() {
        int step = flowStateA + 79;
        flowStateB = step % 128;
        int parity = step % 2;
        String sdkVersion = IronSourceUtils.getSDKVersion();
        int nextStep = flowStateA + 65;
        flowStateB = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return sdkVersion;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkVersion;
    }

    /**
     * Builds a new HashMap on each call with five entries, each keyed by a decoded name. If two
     * names decoded to the same string, the later put would replace the earlier handler. Each
     * handler casts args.get(0) to its expected type, so an empty list makes List.get throw
     * IndexOutOfBoundsException and a wrong type throws ClassCastException.
     */
    @Override
    final Map<String, BaseAdapter.Handler> getHandlers() {
        Map<String, BaseAdapter.Handler> map = new HashMap<>();
        map.put(decodeByteString(-265238391 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                (byte) (-101 - TextUtils.getOffsetBefore("", 0)), (short) (View.getDefaultSize(0, 0) + 42),
                -25 - TextUtils.indexOf("", "", 0, 0), 2129417692 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(),
                new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                // Returns the placement name, or null when the first argument is null.
                return IronSourceEntry.accessPlacementName((Placement) args.get(0));
            }
        });
        // The decoding arguments for this entry are computed from platform values first, so the
        // key depends on what those calls return at run time.
        int charBase = -265238392 - TextUtils.indexOf("", '0');
        byte key = (byte) (-49 - (byte) KeyEvent.getModifierMetaStateMask());
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        short shift = (short) (-25 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        int lengthBase = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 25;
        float maxVolume = AudioTrack.getMaxVolume();
        map.put(decodeByteString(charBase, key, shift, lengthBase, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2129417707).intern(),
                new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return IronSourceEntry.accessBannerPlacementName((IronSourceBannerLayout) args.get(0));
            }
        });
        map.put(decodeCharString(false, new int[]{},
                "").intern(),
                new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                // Returns the impression's full data object as the handler result.
                return IronSourceEntry.accessImpressionJson((ImpressionData) args.get(0));
            }
        });
        map.put(decodeCharString(true, new int[]{},
                "")
                .intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                // Registers the listener with IronSource. The handler returns null because the
                // operation produces no value.
                IronSourceEntry.accessAddImpressionListener((ImpressionDataListener) args.get(0));
                return null;
            }
        });
        // Arguments for the removal key, derived from process and platform values in the same way
        // as the other keys.
        int listenerCharBase = -265238380 - (android.os.Process.myPid() >> 22);
        byte listenerKey = (byte) (ImageFormat.getBitsPerPixel(0) - 113);
        short listenerShift = (short) (KeyEvent.normalizeMetaState(0) + 126);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        map.put(decodeByteString(listenerCharBase, listenerKey, listenerShift, -25 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                ExpandableListView.getPackedPositionType(0L) + 2129417736).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                // Unregisters the listener. It must be the same instance passed to the add handler
                // for IronSource to find it.
                IronSourceEntry.accessRemoveImpressionListener((ImpressionDataListener) args.get(0));
                return null;
            }
        });
        // Advances flowStateA one last time before the map is returned to the caller.
        int step = flowStateB + 115;
        flowStateA = step % 128;
        if ((step % 2 != 0 ? 8 : 94) != 8) {
            return map;
        }
        try {
            ((IronSourceEntry) null).superHashCode();
            return map;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns null for a null placement instead of failing; otherwise it returns
     * Placement.getPlacementName.
     */
    private static String getPlacementName(Placement placement) {
        int step = flowStateB + 105;
        flowStateA = step % 128;
        int parity = step % 2;
        // The null check is written as a 1/0 comparison; a non-null placement continues to the
        // lookup.
        if ((placement != null ? 1 : 0) != 1) {
            return null;
        }
        String placementName = placement.getPlacementName();
        int nextStep = flowStateB + 63;
        flowStateA = nextStep % 128;
        int nextParity = nextStep % 2;
        return placementName;
    }

    /**
     * Unlike getPlacementName, this has no null guard: the layout must be non-null or the
     * getPlacementName call throws NullPointerException.
     */
    private static String getBannerPlacementName(IronSourceBannerLayout layout) {
        int step = flowStateA + 57;
        flowStateB = step % 128;
        int parity = step % 2;
        int one = 1;
        int marker = parity == 0 ? 1 : 0;
        // The name is read before any of the counter-dependent branches, so the SDK call happens
        // once on every path.
        String placementName = layout.getPlacementName();
        if (marker == 1) {
            try {
                int quotient = 96 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowStateB + 119;
        flowStateA = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : one) != 0) {
            try {
                ((IronSourceEntry) null).superHashCode();
                return placementName;
            } catch (Throwable e) {
                throw e;
            }
        }
        return placementName;
    }

    /**
     * Returns ImpressionData.getAllData as is; data must be non-null.
     */
    private static JSONObject getImpressionJson(ImpressionData data) {
        int step = flowStateA + 85;
        flowStateB = step % 128;
        int parity = step % 2;
        JSONObject allData = data.getAllData();
        int nextStep = flowStateB + 63;
        flowStateA = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return allData;
        }
        try {
            int length = ((Object[]) null).length;
            return allData;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Adds the listener to IronSource's static impression-data listeners, so it stays registered
     * until removeImpressionListener is called with the same instance.
     */
    private static void addImpressionListener(ImpressionDataListener listener) {
        int step = flowStateA + 73;
        flowStateB = step % 128;
        int parity = step % 2;
        IronSource.addImpressionDataListener(listener);
        int nextStep = flowStateB + 33;
        flowStateA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Removes the listener through IronSource.removeImpressionDataListener, then advances the
     * counters.
     */
    private static void removeImpressionListener(ImpressionDataListener listener) {
        int step = flowStateA + 9;
        flowStateB = step % 128;
        int marker = step % 2 == 0 ? 0 : 1;
        IronSource.removeImpressionDataListener(listener);
        if (marker != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowStateB + 91;
        flowStateA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // Rebuilds a string from a slice of the shared character table.
    private static String decodeCharString(boolean reverse, int[] params, String mask) {
        // Any Throwable, including a checked exception from getBytes, is passed to rethrow so it
        // leaves this method unchecked.
        try {
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
            String result;
            // CharCipherState.index is a shared static loop index, so the lock keeps two threads
            // from advancing it at the same time.
            synchronized (CharCipherState.lock) {
                // params holds four ints: the start and length of the slice in charTable, a
                // subtraction amount, and a rotation count.
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                // The mask pass turns each char into twice its value plus the mask bit, minus the
                // previous output. For example, chars {5, 7} with mask {1, 0} give 10+1-0 = 11,
                // then 14-11 = 3.
                if (maskBytes != null) {
                    char[] buffer = new char[length];
                    CharCipherState.index = 0;
                    char previous = '\0';
                    while (CharCipherState.index < length) {
                        if (maskBytes[CharCipherState.index] == 1) {
                            buffer[CharCipherState.index] = (char) ((chars[CharCipherState.index] << 1) + 1 - previous);
                        } else {
                            buffer[CharCipherState.index] = (char) ((chars[CharCipherState.index] << 1) - previous);
                        }
                        previous = buffer[CharCipherState.index];
                        CharCipherState.index++;
                    }
                    chars = buffer;
                }
                // A left rotation by rotation places. For example, "abcde" with rotation 2: the
                // first copy moves "ab" to index 3, the second moves "cde" to index 0, giving
                // "cdeab".
                if (rotation > 0) {
                    char[] buffer = new char[length];
                    System.arraycopy(chars, 0, buffer, 0, length);
                    int split = length - rotation;
                    System.arraycopy(buffer, 0, chars, split, rotation);
                    System.arraycopy(buffer, rotation, chars, 0, split);
                }
                // Reversal runs after the rotation, so the order of these steps decides the final
                // string.
                if (reverse) {
                    char[] buffer = new char[length];
                    CharCipherState.index = 0;
                    while (CharCipherState.index < length) {
                        buffer[CharCipherState.index] = chars[length - CharCipherState.index - 1];
                        CharCipherState.index++;
                    }
                    chars = buffer;
                }
                // Subtracts params[2] from every char, but only when it is positive; zero or a
                // negative amount leaves the chars unchanged.
                if (shift > 0) {
                    CharCipherState.index = 0;
                    while (CharCipherState.index < length) {
                        chars[CharCipherState.index] = (char) (chars[CharCipherState.index] - params[2]);
                        CharCipherState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rebuilds a string from the byte table, or the short table when no byte table is set.
    private static String decodeByteString(int charBase, byte xorKey, short byteShift, int lengthBase, int tableOffset) {
        String result;
        synchronized (ByteCipherState.lock) {
            StringBuilder builder = new StringBuilder();
            // With offset 24, a lengthBase of -25 gives -1, which selects the table-length path;
            // any other value is used directly as the length.
            int length = lengthBase + offset;
            int zero = 0;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                if (byteTable != null) {
                    // On the table path, the entry at seedA + tableOffset plus offset becomes the
                    // length, and fromTable shifts the read start up by one so that entry is not
                    // read as a character.
                    length = (byte) (byteTable[seedA + tableOffset] + offset);
                } else {
                    length = (short) (shortTable[seedA + tableOffset] + offset);
                }
            }
            // A length of zero or less skips decoding and returns an empty string.
            if (length > 0) {
                // Reading runs downward. For example, with seedA + tableOffset = 27 and a direct
                // length of 4, the position starts at 29 and reads 29, 28 and 27 for characters
                // two to four.
                ByteCipherState.position = tableOffset + length - 2 + seedA + (fromTable != 0 ? 1 : zero);
                ByteCipherState.key = xorKey;
                // The first character comes from charBase + seedB alone; the tables supply only
                // the remaining length - 1 characters.
                ByteCipherState.current = (char) (charBase + seedB);
                builder.append(ByteCipherState.current);
                ByteCipherState.previous = ByteCipherState.current;
                ByteCipherState.count = 1;
                while (ByteCipherState.count < length) {
                    if (byteTable != null) {
                        byte value = byteTable[ByteCipherState.position--];
                        // Each next character is the previous one plus ((value + byteShift) as a
                        // byte) XOR key. For example, previous 65, value 3, shift 2 and key 1 give
                        // 5 ^ 1 = 4, so the next char is 69.
                        ByteCipherState.current = (char) (ByteCipherState.previous + ((byte) (value + byteShift) ^ ByteCipherState.key));
                    } else {
                        short value = shortTable[ByteCipherState.position--];
                        // The short-table path applies the same rule but keeps the sum as a short
                        // before the XOR.
                        ByteCipherState.current = (char) (ByteCipherState.previous + ((short) (value + byteShift) ^ ByteCipherState.key));
                    }
                    builder.append(ByteCipherState.current);
                    ByteCipherState.previous = ByteCipherState.current;
                    ByteCipherState.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * Throws the given Throwable unchanged. T is inferred as an unchecked type at the call site,
     * so checked exceptions need no declaration. The RuntimeException return type lets callers
     * write throw rethrow(...) to end their method.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the superclass hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
