/*
 * Lets callers that work through reflection reach a fixed set of SDK classes and values through
 * the BaseAdapter interface. resolveClass turns a requested name into a Class in two steps. It
 * switches on the name's hash code and confirms the candidate with equals against a name built by
 * decodeString, which sets an index. A second switch then maps that index to a class literal, or
 * to null. getHandlers builds a map from decoded names to Handler objects; each handler calls an
 * access method, which calls a private getter that reads one field or accessor of an SDK object.
 * Every name lookup depends on the decode table and key set once in the static initializer, and
 * decoding is serialized on DecoderState.lock.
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

import com.draratix.android.BuildConfig;
import com.draratix.android.sdk.activity.DraraTixBaseViewController;
import com.draratix.android.sdk.activity.DraraTixMraidViewController;
import com.draratix.android.sdk.activity.DraraTixNoOffersActivity;
import com.draratix.android.sdk.activity.DraraTixOfferViewerActivity;
import com.draratix.android.sdk.activity.DraraTixOfferWebViewController;
import com.draratix.android.sdk.activity.DraraTixRequiredInformationActivity;
import com.draratix.android.sdk.activity.DraraTixVastViewController;
import com.draratix.android.sdk.activity.DraraTixWebTrafficViewController;
import com.draratix.android.sdk.activity.DraraTixWebView;
import com.draratix.android.sdk.activity.DraraTixWebViewClient;
import com.draratix.android.sdk.activity.OfferViewerHandler;
import com.draratix.android.sdk.api.data.Ad;
import com.draratix.android.sdk.api.data.OfferCacheEntity;
import com.draratix.android.sdk.api.data.WebTrafficObject;
import com.draratix.android.sdk.core.DependencyHolder;
import com.draratix.android.sdk.core.DraraTix;
import com.draratix.android.sdk.core.DraraTixController;
import com.draratix.android.sdk.graphics.DraraTixLearnMoreController;
import com.draratix.android.sdk.graphics.DraraTixSkipController;
import com.draratix.android.sdk.graphics.DraraTixWebViewWithClosableNavBar;
import com.draratix.android.sdk.model.PreloadedVastData;
import com.draratix.android.sdk.overlay.DraraTixBrowserActivity;
import com.draratix.android.sdk.placement.PlacementController;
import com.draratix.android.sdk.placement.PlacementType;
import com.draratix.android.sdk.utility.DraraTixProperties;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Maps between classes that need to be accessed from reflection
 * and the interface that is used to access them.
 */
final public class DraraTixBridge extends BaseAdapter {
    private static int rollingIndex = 1;
    private static int rollingOffset;
    /**
     * Packed character table that decodeString reads from; it is assigned only in the static
     * initializer and no element is written afterwards.
     */
    private static char[] decodeTable;
    /**
     * Multiplier combined with each character's position during decoding, so the same table char
     * decodes to different output at different positions.
     */
    private static long decodeKey;

    static {
        // Any failure while building the table goes through rethrow, which throws the original
        // throwable unchanged even when it is checked; a throwable other than an Error leaving a
        // static initializer makes class initialization fail with ExceptionInInitializerError.
        try {
            char[] decodeTableCopy = new char[1107];
            // ByteBuffer defaults to big-endian order, so the CharBuffer view turns each
            // consecutive pair of ISO-8859-1 bytes into one char before exactly 1107 chars are
            // copied.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(decodeTableCopy, 0, 1107);
            decodeTable = decodeTableCopy;
            decodeKey = 7168842355793375736L;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Decodes a string of the given length starting at the given offset of the packed character table.
    private static String decodeString(int length, int offset, char key) {
        String decoded;
        // DecoderState.index is shared static state used as the loop counter, so the lock keeps
        // concurrent callers from resetting each other's position partway through a decode.
        synchronized (DecoderState.lock) {
            char[] chars = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                // Each output char is table[offset + i] XOR (i * decodeKey) XOR key, and only the
                // low 16 bits survive the casts; for i = 0 the position term is zero, so the first
                // char is just table[offset] XOR key. offset + length must stay within the
                // 1107-entry table or the read throws ArrayIndexOutOfBoundsException.
                chars[DecoderState.index] = (char) (int) (decodeTable[DecoderState.index + offset] ^ DecoderState.index * decodeKey ^ key);
                DecoderState.index++;
            }
            decoded = new String(chars);
        }
        return decoded;
    }

    /**
     * Reached from the handler in getHandlers that casts its first argument to the controller
     * type; the returned value is whatever getPlacementController obtains from that controller.
     */
    static PlacementController accessPlacementController(DraraTixController controller) {
        int next = rollingOffset + 99;
        rollingIndex = next % 128;
        int parity = next % 2 == 0 ? 87 : 36;
        PlacementController placementController = getPlacementController(controller);
        if (parity != 36) {
            try {
                int unused = 68 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = rollingIndex + 11;
        rollingOffset = after % 128;
        int afterParity = after % 2;
        return placementController;
    }

    /**
     * Reached from the handler that casts its first argument to PreloadedVastData; it returns the
     * JSONObject that getVastParameters reads from that object.
     */
    static JSONObject accessVastParameters(PreloadedVastData data) {
        int next = rollingOffset + 103;
        rollingIndex = next % 128;
        int parity = next % 2;
        JSONObject parameters = getVastParameters(data);
        int after = rollingOffset + 113;
        rollingIndex = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 0) {
            try {
                int unused = 58 / 0;
                return parameters;
            } catch (Throwable e) {
                throw e;
            }
        }
        return parameters;
    }

    /**
     * Reached from the handler that casts its first argument to DependencyHolder; it returns the
     * preloaded VAST data that getPreloadedVastData asks the holder for.
     */
    static PreloadedVastData accessPreloadedVastData(DependencyHolder holder) {
        int next = rollingIndex + 65;
        rollingOffset = next % 128;
        int parity = next % 2;
        PreloadedVastData data = getPreloadedVastData(holder);
        int after = rollingOffset + 51;
        rollingIndex = after % 128;
        int afterParity = after % 2;
        return data;
    }

    /**
     * Reached from the handler that takes a String argument; it returns the PlacementType constant
     * chosen by toPlacementType, typed as Object, or null for an unrecognized name.
     */
    static Object accessPlacementType(String value) {
        int next = rollingIndex + 87;
        rollingOffset = next % 128;
        int parity = next % 2;
        Object placementType = toPlacementType(value);
        int after = rollingOffset + 43;
        rollingIndex = after % 128;
        int afterParity = after % 2;
        return placementType;
    }

    /**
     * Reached from the only handler that reads no arguments; either branch returns the singleton
     * obtained through getDependencyHolder.
     */
    static DependencyHolder accessDependencyHolder() {
        int next = rollingOffset + 57;
        rollingIndex = next % 128;
        DependencyHolder holder;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            holder = getDependencyHolder();
        } else {
            holder = getDependencyHolder();
            try {
                int unused = 70 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return holder;
    }

    /**
     * Reached from the handler that casts its first argument to Ad; it returns the ad's type
     * string read by getAdType.
     */
    static String accessAdType(Ad ad) {
        int next = rollingOffset + 55;
        rollingIndex = next % 128;
        int parity = next % 2;
        String adType = getAdType(ad);
        int after = rollingIndex + 69;
        rollingOffset = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return adType;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adType;
    }

    /**
     * Reached from the handler that casts its first argument to OfferCacheEntity; it returns the
     * click-through URL read by getClickThroughUrl.
     */
    static String accessClickThroughUrl(OfferCacheEntity entity) {
        int next = rollingOffset + 27;
        rollingIndex = next % 128;
        int parity = next % 2 == 0 ? 33 : 21;
        String clickThroughUrl = getClickThroughUrl(entity);
        if (parity == 33) {
            try {
                int unused = 53 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = rollingIndex + 17;
        rollingOffset = after % 128;
        int afterParity = after % 2;
        return clickThroughUrl;
    }

    /**
     * Reached from the handler that casts its first argument to DependencyHolder; it returns the
     * distributor id that getDistributorId asks the holder for.
     */
    static String accessDistributorId(DependencyHolder holder) {
        int next = rollingIndex + 37;
        rollingOffset = next % 128;
        int parity = next % 2 != 0 ? 1 : 0;
        String distributorId = getDistributorId(holder);
        if (parity != 0) {
            try {
                int unused = 65 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return distributorId;
    }

    /**
     * Reached from the handler that casts its first argument to WebTrafficObject; it returns the
     * URL list read by getWebTrafficUrls as a raw List.
     */
    static List accessWebTrafficUrls(WebTrafficObject webTrafficObject) {
        int next = rollingIndex + 5;
        rollingOffset = next % 128;
        int parity = next % 2 != 0 ? 1 : 0;
        List urls = getWebTrafficUrls(webTrafficObject);
        if (parity == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = rollingOffset + 97;
        rollingIndex = after % 128;
        if ((after % 2 == 0 ? 49 : 33) != 49) {
            return urls;
        }
        try {
            ((DraraTixBridge) null).superHashCode();
            return urls;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the value of a static String field of BuildConfig whose name is produced by
     * decodeString. The parity of the rolling counter decides which of two decoded names the first
     * attempt uses.
     */
    @Override
    public final String getVersion() {
        int next = rollingOffset + 69;
        rollingIndex = next % 128;
        int parity = next % 2 == 0 ? 1 : 0;
        // getDeclaredField(...).get(null) only works for a static field. A missing field or a
        // denied access lands in the catch below, and so does a non-String value, since the
        // resulting ClassCastException is also an Exception.
        try {
            return (String) (parity != 0
                    ? BuildConfig.class
                    .getDeclaredField(decodeString(62 >> View.getDefaultSize(1, 1),
                    android.os.Process.getThreadPriority(0) * 5 / 19, (char) View.MeasureSpec.makeMeasureSpec(1, 1))
                    .intern())
                    : BuildConfig.class
                    .getDeclaredField(decodeString(View.getDefaultSize(0, 0) + 12,
                    android.os.Process.getThreadPriority(0) + 20 >> 6, (char) View.MeasureSpec.makeMeasureSpec(0, 0))
                    .intern())).get(null);
        } catch (Exception e) {
            // fall back to the reflection helper
            try {
                // Fallback path: a third decoded name is read through the Jvm reflection helper's
                // getStaticField and cast to String.
                return Jvm.getInstance().getReflection()
                        .getStaticField(BuildConfig.class,
                        decodeString(11 - (byte) KeyEvent.getModifierMetaStateMask(), 12 - TextUtils.getCapsMode("", 0, 0),
                        (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 26222)).intern());
            } catch (Exception ignored) {
                // When both attempts fail, callers get null rather than an exception, so a missing
                // version must be handled as null.
                return null;
            }
        }
    }

    public DraraTixBridge(String test) {
        super(test);
    }

    /**
     * Resolves a requested name in two stages. The first switch narrows by String.hashCode and
     * confirms with equals, setting match; the second switch maps match to a class literal. A hash
     * with no case, or a failed equals, leaves match at -1 and the method returns null.
     */
    @Override
    final Class resolveClass(String canonicalName) {
        // A null name throws NullPointerException here, before any comparison.
        int hashCode = canonicalName.hashCode();
        int match = -1;
        // flag starts at 1 and serves both as a match value and as the non-zero marker in the
        // inverted tests below. The case that sets it to 17 then stores it as match, while the
        // case that uses it directly stores 1.
        int flag = 1;
        int zero = 0;
        // Different strings can share a hash code, so each case still compares the full name; a
        // colliding but different name leaves match at -1.
        switch (hashCode) {
            case -2118473762:
                {
                    int decodeLength = Color.blue(0) + 6;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (canonicalName.equals(decodeString(decodeLength, 25 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            (char) Color.alpha(0)).intern())) {
                        match = 0;
                    }
                    break;
                }
            case -2115661176:
                flag = 17;
                if (canonicalName.equals(decodeString((ViewConfiguration.getDoubleTapTimeout() >> 16) + 30, Color.green(0) + 508,
                        (char) (59702 - (ViewConfiguration.getTouchSlop() >> 8))).intern())) {
                    match = flag;
                }
                break;
            case -2082076211:
                {
                    int decodeLength = 28 - TextUtils.getCapsMode("", 0, 0);
                    int decodeOffset = ExpandableListView.getPackedPositionChild(0L) + 791;
                    float minVolume = AudioTrack.getMinVolume();
                    if (canonicalName.equals(decodeString(decodeLength, decodeOffset, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                        match = 30;
                    }
                    break;
                }
            case -2060981001:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (canonicalName.equals(decodeString((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 17,
                            61 - Gravity.getAbsoluteGravity(0, 0), (char) (KeyEvent.getDeadChar(0, 0) + 7974)).intern())) {
                        match = 4;
                    }
                    break;
                }
            case -1783324338:
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (canonicalName.equals(decodeString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 53,
                            226 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                        int next = rollingIndex + 61;
                        rollingOffset = next % 128;
                        int parity = next % 2;
                        match = 10;
                    }
                    break;
                }
            case -1711062568:
                // The ternary is inverted: a successful equals yields 0, so the break is taken
                // only on a mismatch, and a matching name reaches match = 7.
                if ((canonicalName.equals(decodeString((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31,
                        110 - (android.os.Process.myPid() >> 22), (char) (ViewConfiguration.getTouchSlop() >> 8))
                        .intern()) ? 0 : flag) != 0) {
                    break;
                }
                match = 7;
                break;
            case -1632261541:
                if (canonicalName.equals(decodeString(13 - Color.red(0), 661 - TextUtils.getCapsMode("", 0, 0),
                        (char) (47100 - Color.blue(0))).intern())) {
                    match = 24;
                }
                break;
            case -1625751435:
                if (canonicalName.equals(decodeString(65 - Color.green(0), (android.os.Process.myTid() >> 22) + 395,
                        (char) (TextUtils.lastIndexOf("", '0') + 1)).intern())) {
                    int next = rollingOffset + 19;
                    rollingIndex = next % 128;
                    int parity = next % 2;
                    match = 14;
                }
                break;
            case -1429076201:
                {
                    // A matching name yields 15, so the != 15 test breaks only on a mismatch; a
                    // match falls through to set 23.
                    if ((canonicalName.equals(decodeString(Color.blue(0) + 28, TextUtils.indexOf("", "", 0) + 633,
                            (char) KeyEvent.getDeadChar(0, 0)).intern()) ? 15 : 83) != 15) {
                        break;
                    }
                    int next = rollingIndex + 37;
                    rollingOffset = next % 128;
                    int parity = next % 2;
                    match = 23;
                    break;
                }
            case -1345825871:
                if (canonicalName.equals(decodeString(16 - TextUtils.getCapsMode("", 0, 0), 94 - Color.alpha(0),
                        (char) View.MeasureSpec.getSize(0)).intern())) {
                    match = 6;
                }
                break;
            case -1289932600:
                if (canonicalName.equals(decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 16,
                        553 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (KeyEvent.getMaxKeyCode() >> 16))
                        .intern())) {
                    int next = rollingIndex + 27;
                    rollingOffset = next % 128;
                    int parity = next % 2;
                    match = 19;
                }
                break;
            case -1102538544:
                if (canonicalName.equals(decodeString(TextUtils.getTrimmedLength("") + 26, 743 - (byte) KeyEvent.getModifierMetaStateMask(),
                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 52961)).intern())) {
                    match = 28;
                }
                break;
            case -1056910325:
                if (canonicalName.equals(decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 63, -16777075 - Color.rgb(0, 0, 0),
                        (char) Drawable.resolveOpacity(0, 0)).intern())) {
                    match = 8;
                }
                break;
            case -793729563:
                // equals gives 1 on a match and zero otherwise, so only a mismatch takes the break
                // and a match sets 9.
                if ((canonicalName.equals(decodeString(22 - Drawable.resolveOpacity(0, 0), TextUtils.lastIndexOf("", '0') + 205,
                        (char) (37126 - TextUtils.lastIndexOf("", '0', 0))).intern()) ? 1 : zero) != 1) {
                    break;
                }
                match = 9;
                break;
            case -684201479:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // Same inverted pattern as above: a match gives 0 and skips the break, so
                    // match becomes 29.
                    if ((canonicalName.equals(decodeString((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19,
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 770,
                            (char) (12840 - View.combineMeasuredStates(0, 0))).intern()) ? 0 : flag) != 0) {
                        break;
                    }
                    int next = rollingIndex + 11;
                    rollingOffset = next % 128;
                    int parity = next % 2;
                    match = 29;
                    break;
                }
            case -411143178:
                if (canonicalName.equals(decodeString(57 - Drawable.resolveOpacity(0, 0), TextUtils.lastIndexOf("", '0', 0) + 306,
                        (char) View.resolveSize(0, 0)).intern())) {
                    int next = rollingOffset + 15;
                    rollingIndex = next % 128;
                    match = next % 2 == 0 ? 38 : 12;
                }
                break;
            case -352824194:
                {
                    int decodeLength = TextUtils.getOffsetAfter("", 0) + 17;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (canonicalName.equals(decodeString(decodeLength, 78 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (char) (45154 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).intern())) {
                        int next = rollingOffset + 55;
                        rollingIndex = next % 128;
                        int parity = next % 2;
                        match = 5;
                    }
                    break;
                }
            case -58290677:
                {
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int decodeLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 24;
                    int decodeOffset = 483 - TextUtils.lastIndexOf("", '0', 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (canonicalName.equals(decodeString(decodeLength, decodeOffset, (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                            .intern())) {
                        match = 16;
                    }
                    break;
                }
            case -52302939:
                {
                    int decodeLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 52;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (canonicalName.equals(decodeString(decodeLength,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 838,
                            (char) (49357 - (android.os.Process.myPid() >> 22))).intern())) {
                        match = 32;
                    }
                    break;
                }
            case -48720897:
                if (canonicalName.equals(decodeString(24 - ExpandableListView.getPackedPositionChild(0L),
                        280 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (char) (1876 - TextUtils.getTrimmedLength(""))).intern())) {
                    match = 11;
                }
                break;
            case 2115:
                if (canonicalName.equals(decodeString(android.os.Process.getGidForName("") + 3, TextUtils.indexOf("", "") + 59,
                        (char) (54516 - (ViewConfiguration.getTouchSlop() >> 8))).intern())) {
                    match = 3;
                    int next = rollingIndex + 49;
                    rollingOffset = next % 128;
                    int parity = next % 2;
                }
                break;
            case 5206681:
                if (canonicalName.equals(decodeString(MotionEvent.axisFromString("") + 22, 818 - View.MeasureSpec.getSize(0),
                        (char) (62361 - TextUtils.indexOf("", ""))).intern())) {
                    match = 31;
                }
                break;
            case 9755866:
                if (canonicalName.equals(decodeString(27 - (ViewConfiguration.getTouchSlop() >> 8),
                        693 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 44328)).intern())) {
                    int next = rollingIndex + 23;
                    rollingOffset = next % 128;
                    match = next % 2 != 0 ? 121 : 26;
                }
                break;
            case 99044255:
                {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (canonicalName.equals(decodeString((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 12,
                            46 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) TextUtils.indexOf("", "", 0, 0))
                            .intern())) {
                        match = 2;
                    }
                    break;
                }
            case 217655834:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (canonicalName.equals(decodeString(16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 30,
                            (char) (TextUtils.indexOf("", "", 0) + 31430)).intern())) {
                        match = flag;
                    }
                    break;
                }
            case 748493318:
                {
                    int decodeLength = Color.blue(0) + 19;
                    int decodeOffset = AndroidCharacter.getMirror('0') + 626;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (canonicalName.equals(decodeString(decodeLength, decodeOffset,
                            (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))).intern())) {
                        match = 25;
                    }
                    break;
                }
            case 902272186:
                // 76 is produced only when equals succeeds, so match = 22 is set only for an equal
                // name.
                if ((canonicalName.equals(decodeString(TextUtils.indexOf("", "") + 25, View.getDefaultSize(0, 0) + 608,
                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 52731)).intern()) ? 76 : 30) != 30) {
                    match = 22;
                }
                break;
            case 1056638846:
                {
                    // 54 comes only from a successful equals; any other name breaks out with match
                    // still -1.
                    if ((canonicalName.equals(decodeString(TextUtils.getCapsMode("", 0, 0) + 33, 362 - KeyEvent.getDeadChar(0, 0),
                            (char) (4313 - Color.blue(0))).intern()) ? 54 : 50) != 54) {
                        break;
                    }
                    int next = rollingOffset + 43;
                    rollingIndex = next % 128;
                    if ((next % 2 != 0 ? 1 : zero) != 1) {
                        match = 11;
                        break;
                    }
                    match = 13;
                    break;
                }
            case 1527993897:
                // flag is 1 here, so a mismatch yields a non-zero value and breaks, while an equal
                // name sets 18.
                if ((canonicalName.equals(decodeString(16 - ExpandableListView.getPackedPositionGroup(0L), 538 - View.getDefaultSize(0, 0),
                        (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 58917)).intern()) ? 0 : flag) != 0) {
                    break;
                }
                match = 18;
                break;
            case 1564846544:
                if (canonicalName.equals(decodeString(24 - TextUtils.indexOf("", "", 0), TextUtils.indexOf("", '0') + 461,
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))).intern())) {
                    match = 15;
                }
                break;
            case 1575934042:
                // Negated test: an equal name yields flag, which is 1, so 27 is set only when the
                // names are equal.
                if ((!canonicalName.equals(decodeString(24 - TextUtils.indexOf("", "", 0, 0), 720 - TextUtils.getOffsetBefore("", 0),
                        (char) ExpandableListView.getPackedPositionType(0L)).intern()) ? 0 : flag) != 0) {
                    match = 27;
                }
                break;
            case 1775126662:
                if (canonicalName.equals(decodeString(Gravity.getAbsoluteGravity(0, 0) + 13,
                        570 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) TextUtils.indexOf("", "", 0))
                        .intern())) {
                    match = 20;
                }
                break;
            case 1872662391:
                if (canonicalName.equals(decodeString(25 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        View.getDefaultSize(0, 0) + 583, (char) (54441 - (ViewConfiguration.getTapTimeout() >> 16)))
                        .intern())) {
                    match = 21;
                }
                break;
            default:
                break;
        }
        // Several indices share one class (7 and 8, 9 and 10, 11 and 12, 13 and 14, 31 and 32), so
        // two different names can resolve to the same class; any index without a case returns
        // null.
        switch (match) {
            case 0:
                return DraraTix.class;
            case 1:
                return DraraTixController.class;
            case 2:
                return PlacementType.class;
            case 3:
                return Ad.class;
            case 4:
                return DependencyHolder.class;
            case 5:
                return PreloadedVastData.class;
            case 6:
                return DraraTixProperties.class;
            case 7:
            case 8:
                return DraraTixWebViewWithClosableNavBar.class;
            case 9:
            case 10:
                return DraraTixNoOffersActivity.class;
            case 11:
            case 12:
                return DraraTixOfferViewerActivity.class;
            case 13:
            case 14:
                return DraraTixRequiredInformationActivity.class;
            case 15:
                return DraraTixBaseViewController.class;
            case 16:
                return DraraTixVastViewController.class;
            case 17:
                return DraraTixWebTrafficViewController.class;
            case 18:
                return OfferCacheEntity.class;
            case 19:
                return WebTrafficObject.class;
            case 20:
                return WebTrafficObject.WebTrafficURL.class;
            case 21:
                return DraraTixLearnMoreController.class;
            case 22:
                return DraraTixMraidViewController.class;
            case 23:
                return DraraTixOfferWebViewController.class;
            case 24:
                return DraraTixWebView.class;
            case 25:
                return DraraTixWebViewClient.class;
            case 26:
                return DraraTixWebViewClient.DraraTixWebViewClientListener.class;
            case 27:
                return OfferViewerHandler.class;
            case 28:
                return OfferViewerHandler.OfferViewerHandlerListener.class;
            case 29:
                return DraraTixSkipController.class;
            case 30:
                return DraraTixSkipController.Listener.class;
            case 31:
            case 32:
                return DraraTixBrowserActivity.class;
            default:
                return null;
        }
    }

    /**
     * Builds a new map on each call from decoded names to handlers. put replaces an earlier entry
     * with an equal key, so two names that decode to the same string would leave only the last
     * handler. No handler uses the callback; each returns its value synchronously.
     */
    @Override
    final Map<String, BaseAdapter.Handler> getHandlers() {
        Map<String, BaseAdapter.Handler> handlerMap = new HashMap<>();
        // Each handler that reads args.get(0) casts it to its expected type, so an empty list
        // throws IndexOutOfBoundsException and an argument of the wrong type throws
        // ClassCastException.
        handlerMap.put(decodeString((ViewConfiguration.getTouchSlop() >> 8) + 23, 891 - (ViewConfiguration.getEdgeSlop() >> 16),
                (char) (43112 - Color.argb(0, 0, 0, 0))).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                // Returns the WebTrafficObject's own URL list, as handed back by
                // accessWebTrafficUrls.
                return DraraTixBridge.accessWebTrafficUrls((WebTrafficObject) args.get(0));
            }
        });
        handlerMap.put(decodeString(ExpandableListView.getPackedPositionChild(0L) + 29,
                (ViewConfiguration.getPressedStateDuration() >> 16) + 914,
                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return DraraTixBridge.accessClickThroughUrl((OfferCacheEntity) args.get(0));
            }
        });
        handlerMap.put(decodeString(9 - View.MeasureSpec.makeMeasureSpec(0, 0), 942 - Color.red(0),
                (char) TextUtils.getOffsetBefore("", 0)).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return DraraTixBridge.accessAdType((Ad) args.get(0));
            }
        });
        long uptimeMillis = SystemClock.uptimeMillis();
        handlerMap.put(decodeString((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19,
                (ViewConfiguration.getScrollBarSize() >> 8) + 951, (char) (-1 - TextUtils.lastIndexOf("", '0', 0)))
                .intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return DraraTixBridge.accessPlacementType((String) args.get(0));
            }
        });
        handlerMap.put(decodeString(27 - Color.blue(0), 971 - ExpandableListView.getPackedPositionGroup(0L),
                (char) KeyEvent.keyCodeFromString("")).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                // Uses no arguments, so this handler also accepts an empty args list.
                return DraraTixBridge.accessDependencyHolder();
            }
        });
        handlerMap.put(decodeString(16 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 997 - android.os.Process.getGidForName(""),
                (char) Color.red(0)).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return DraraTixBridge.accessDistributorId((DependencyHolder) args.get(0));
            }
        });
        handlerMap.put(decodeString(22 - Gravity.getAbsoluteGravity(0, 0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 1014,
                (char) (62250 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                // The argument must be the controller type, or the cast fails before
                // accessPlacementController runs.
                return DraraTixBridge.accessPlacementController((DraraTixController) args.get(0));
            }
        });
        handlerMap.put(decodeString(16 - (android.os.Process.myPid() >> 22), (KeyEvent.getMaxKeyCode() >> 16) + 1036,
                (char) (TextUtils.indexOf("", '0', 0) + 19069)).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return DraraTixBridge.accessPreloadedVastData((DependencyHolder) args.get(0));
            }
        });
        long uptimeMillisAgain = SystemClock.uptimeMillis();
        handlerMap.put(decodeString(14 - (uptimeMillisAgain < 0L ? -1 : uptimeMillisAgain == 0L ? 0 : 1), TextUtils.indexOf("", "") + 1052,
                (char) (54486 - (ViewConfiguration.getWindowTouchSlop() >> 8))).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return DraraTixBridge.accessVastParameters((PreloadedVastData) args.get(0));
            }
        });
        int next = rollingIndex + 21;
        rollingOffset = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return handlerMap;
        }
        try {
            int unused = 16 / 0;
            return handlerMap;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the urls field itself, so the caller holds the same list object as the
     * WebTrafficObject; changes made through it are visible there as well.
     */
    private static List<WebTrafficObject.WebTrafficURL> getWebTrafficUrls(WebTrafficObject webTrafficObject) {
        int next = rollingIndex + 21;
        rollingOffset = next % 128;
        int parity = next % 2;
        List<WebTrafficObject.WebTrafficURL> webTrafficUrls = webTrafficObject.urls;
        int after = rollingOffset + 79;
        rollingIndex = after % 128;
        int afterParity = after % 2;
        return webTrafficUrls;
    }

    /**
     * Reads the clickThroughUrl field directly; a null entity throws NullPointerException when the
     * field is read.
     */
    private static String getClickThroughUrl(OfferCacheEntity offerCacheEntity) {
        int next = rollingOffset + 1;
        rollingIndex = next % 128;
        int parity = next % 2 == 0 ? 81 : 47;
        String clickThroughUrl = offerCacheEntity.clickThroughUrl;
        if (parity == 81) {
            try {
                int unused = 57 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = rollingIndex + 55;
        rollingOffset = after % 128;
        int afterParity = after % 2;
        return clickThroughUrl;
    }

    /**
     * Calls getPreloadedData on the holder and passes its result through unchanged; a null holder
     * throws NullPointerException.
     */
    private static PreloadedVastData getPreloadedVastData(DependencyHolder instance) {
        int next = rollingOffset + 123;
        rollingIndex = next % 128;
        int parity = next % 2 == 0 ? 56 : 87;
        PreloadedVastData preloadedData = instance.getPreloadedData();
        if (parity != 87) {
            try {
                int unused = 63 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = rollingOffset + 121;
        rollingIndex = after % 128;
        int afterParity = after % 2;
        return preloadedData;
    }

    /**
     * Calls getParameters on the preloaded data and returns that JSONObject as is; a null argument
     * throws NullPointerException.
     */
    private static JSONObject getVastParameters(PreloadedVastData preloadedVastData) {
        int next = rollingOffset + 13;
        rollingIndex = next % 128;
        int parity = next % 2 == 0 ? 1 : 0;
        JSONObject vastParameters = preloadedVastData.getParameters();
        if (parity == 1) {
            try {
                int unused = 42 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return vastParameters;
    }

    /**
     * Reads the type field of the ad directly; a null ad throws NullPointerException.
     */
    private static String getAdType(Ad ad) {
        int next = rollingOffset + 115;
        rollingIndex = next % 128;
        int parity = next % 2;
        String adType = ad.type;
        int after = rollingOffset + 53;
        rollingIndex = after % 128;
        int afterParity = after % 2;
        return adType;
    }

    /**
     * Maps a placement name to one of four PlacementType constants, using the same
     * hash-then-equals scheme as resolveClass. A null name throws NullPointerException at
     * hashCode, and any unrecognized name returns null.
     */
    private static Object toPlacementType(String placementType) {
        int next = rollingOffset + 7;
        rollingIndex = next % 128;
        int parity = next % 2;
        int match = -1;
        int hashCode = placementType.hashCode();
        int other = 12;
        int zero = 0;
        switch (hashCode) {
            case -1617199657:
                if (placementType.equals(decodeString(7 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        1085 - Color.argb(0, 0, 0, 0), (char) (39319 - (KeyEvent.getMaxKeyCode() >> 16))).intern())) {
                    int step = rollingIndex + 113;
                    rollingOffset = step % 128;
                    int stepParity = step % 2;
                    match = 2;
                }
                break;
            case -1372958932:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // equals gives 1 on a match and zero otherwise, so match = 1 is set only for
                    // an equal name.
                    if ((placementType.equals(decodeString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 12,
                            1073 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (char) (ViewConfiguration.getPressedStateDuration() >> 16)).intern()) ? 1 : zero) != 0) {
                        int step = rollingOffset + 125;
                        rollingIndex = step % 128;
                        int stepParity = step % 2;
                        match = 1;
                    }
                    break;
                }
            case -65580248:
                // 9 comes only from a successful equals, so a mismatch breaks with match still -1
                // and a match sets 3.
                if ((placementType.equals(decodeString(14 - TextUtils.indexOf("", '0', 0),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1092,
                        (char) (KeyEvent.getMaxKeyCode() >> 16)).intern()) ? 9 : 2) != 9) {
                    break;
                }
                match = 3;
                break;
            case 543046670:
                // Negated test: an equal name yields other, which is 12 and not 73, so match = 0
                // is set only when the names are equal.
                if ((!placementType.equals(decodeString(7 - android.os.Process.getGidForName(""), 1065 - View.MeasureSpec.getMode(0),
                        (char) TextUtils.getOffsetBefore("", 0)).intern()) ? 73 : other) != 73) {
                    match = 0;
                }
                break;
            default:
                break;
        }
        // Traced: match 0 returns REWARDED, 1 INTERSTITIAL, 2 INVALID and 3 NOT_INITIALIZED, while
        // the default -1 fails every test and returns null.
        if (match != 0) {
            if (match != 1) {
                if (match != 2) {
                    if (match != 3) {
                        return null;
                    }
                    return PlacementType.NOT_INITIALIZED;
                }
                return PlacementType.INVALID;
            }
            return PlacementType.INTERSTITIAL;
        }
        return PlacementType.REWARDED;
    }

    /**
     * Both branches read the same DependencyHolder.INSTANCE singleton, so every caller shares one
     * holder.
     */
    private static DependencyHolder getDependencyHolder() {
        int next = rollingOffset + 99;
        rollingIndex = next % 128;
        DependencyHolder dependencyHolder;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            dependencyHolder = DependencyHolder.INSTANCE;
        } else {
            dependencyHolder = DependencyHolder.INSTANCE;
            try {
                int unused = 98 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = rollingIndex + 41;
        rollingOffset = after % 128;
        int afterParity = after % 2;
        return dependencyHolder;
    }

    /**
     * Asks the holder for its distributor id and returns it unchanged; a null holder throws
     * NullPointerException.
     */
    private static String getDistributorId(DependencyHolder instance) {
        int next = rollingIndex + 31;
        rollingOffset = next % 128;
        int parity = next % 2;
        String distributorId = instance.getDistributorId();
        int after = rollingIndex + 75;
        rollingOffset = after % 128;
        int afterParity = after % 2;
        return distributorId;
    }

    /**
     * Asks the controller for its placement controller and returns it unchanged; a null controller
     * throws NullPointerException.
     */
    private static PlacementController getPlacementController(DraraTixController draraTixController) {
        int next = rollingIndex + 69;
        rollingOffset = next % 128;
        int parity = next % 2;
        PlacementController placementController = draraTixController.getPlacementController();
        int after = rollingOffset + 75;
        rollingIndex = after % 128;
        int afterParity = after % 2;
        return placementController;
    }

    /**
     * T is erased at runtime, so the cast checks nothing and the original throwable is thrown as
     * is, checked or not. The RuntimeException return type lets a caller write throw rethrow(t),
     * which satisfies the compiler's flow rules.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Returns the hash code inherited through BaseAdapter, since this class does not override
     * hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
