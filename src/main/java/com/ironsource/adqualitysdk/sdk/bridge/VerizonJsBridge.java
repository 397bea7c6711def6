/*
 * Exposes selected classes and accessor calls of the Verizon ads SDK to a bridge layer through
 * string keys. resolveClass maps an incoming class name to a concrete SDK class, and getHandlers
 * returns named handlers that cast their arguments and call one SDK getter or setter each.
 * getVersion reads a string field of the SDK's BuildConfig through the registry's searcher. Every
 * name these methods compare against or register under is produced at run time by decodeString.
 * decodeString reads a char table and seed that the static initializer sets up when the class
 * loads, and it serializes all callers on one shared lock.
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

import com.verizon.ads.AdContent;
import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.DataStore;
import com.verizon.ads.VASAds;
import com.verizon.ads.Waterfall;
import com.verizon.ads.WaterfallResult;
import com.verizon.ads.edition.BuildConfig;
import com.verizon.ads.inlineplacement.InlineAdAdapter;
import com.verizon.ads.inlineplacement.InlineAdView;
import com.verizon.ads.interstitialplacement.InterstitialAd;
import com.verizon.ads.interstitialplacement.InterstitialAdAdapter;
import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.verizon.ads.interstitialvastadapter.VASTActivity;
import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.verizon.ads.interstitialwebadapter.WebViewActivity;
import com.verizon.ads.support.VASActivity;
import com.verizon.ads.support.VASPlacement;
import com.verizon.ads.vastcontroller.VASTController;
import com.verizon.ads.vastcontroller.VASTVideoView;
import com.verizon.ads.webcontroller.WebController;
import com.verizon.ads.webview.MRAIDExpandedActivity;
import com.verizon.ads.webview.VASAdsMRAIDWebView;
import com.verizon.ads.webview.VASAdsWebView;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final bridge bound to one bridge instance; all SDK access goes through the static helpers below,
 * so the class itself keeps no per-instance state beyond what the superclass holds.
 */
public final class VerizonJsBridge extends BaseAdapter {

    /**
     * The instance id is only handed to the superclass; nothing here reads it again.
     */
    public VerizonJsBridge(final String instanceId) {
        super(instanceId);
    }

    @Override
    public final String getVersion() {
        // The timeout is only used for its sign: a positive value yields 1, so the key passed
        // below becomes 56399 + 1 = 56400, and a zero or negative value shifts it to 56399 or
        // 56398.
        try {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The searcher looks up a string field of BuildConfig whose name is decoded on the
            // spot, so the version comes from the SDK build actually linked, not from a constant
            // in this class.
            return ComponentRegistry.getInstance().getSearcher().findStringFieldOf(BuildConfig.class,
                    decodeString(12 - TextUtils.indexOf("", ""), Color.argb(0, 0, 0, 0),
                            (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 56399))
                            .intern());
        } catch (Throwable e) {
            // Any failure, including a missing field, a missing SDK class or an error while
            // decoding, is turned into a null version instead of being thrown to the caller.
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    final Class resolveClass(final String className) {
        // Each case assigns this exactly once and falls through to a single return, so a hash hit
        // with a different name and an unknown hash both end as null.
        final Class nativeClass;
        // Names are kept encoded; the hash picks the candidate and the decoded name confirms it.
        switch (className.hashCode()) {
            // Worked example: getAbsoluteGravity(0, 0) is 0, so the length is 15; with a positive
            // uptime the offset is 59 - 1 = 58; with a positive zoom-controls timeout the key is
            // 11897 - 1 = 11896. The same sign-of-a-clock pattern fixes the arguments in the other
            // cases.
            case -1985702360: {
                long uptimeMillis = SystemClock.uptimeMillis();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // equals guards against a different string that happens to share the hash; without
                // it a colliding name would resolve to this class.
                nativeClass = className.equals(decodeString(Gravity.getAbsoluteGravity(0, 0) + 15,
                        59 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (char) (11897 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                        .intern()) ? WebViewActivity.class : null;
                break;
            }
            case -1886126167:
                nativeClass = className.equals(decodeString(44 - KeyEvent.getDeadChar(0, 0),
                        (byte) KeyEvent.getModifierMetaStateMask() + 270,
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())
                        ? InlineAdView.class : null;
                break;
            case -1770293112:
                nativeClass = className.equals(decodeString(5 - TextUtils.indexOf("", '0'),
                        TextUtils.getOffsetAfter("", 0) + 500, (char) Gravity.getAbsoluteGravity(0, 0)).intern())
                        ? VASAds.class : null;
                break;
            case -1695562663:
                // Addition binds tighter than the shift, so this is (priority + 20) >> 6; thread
                // priorities run from -20 to 19, giving 0 to 39, which shifts to 0 and leaves a
                // length of 17.
                nativeClass = className.equals(decodeString(17 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        631 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (23536 - Color.alpha(0))).intern())
                        ? VASActivity.VASActivityConfig.class : null;
                break;
            case -1577933199: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                nativeClass = className.equals(decodeString((ViewConfiguration.getDoubleTapTimeout() >> 16) + 13,
                        TextUtils.indexOf("", '0', 0, 0) + 374,
                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).intern())
                        ? VASAdsWebView.class : null;
                break;
            }
            case -1275452944:
                nativeClass = className.equals(decodeString(TextUtils.getOffsetAfter("", 0) + 13,
                        685 - (android.os.Process.myPid() >> 22), (char) (Color.alpha(0) + 49952)).intern())
                        ? WebController.class : null;
                break;
            case -1247968508:
                nativeClass = className.equals(decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 45,
                        212 - View.resolveSizeAndState(0, 0, 0), (char) TextUtils.indexOf("", "")).intern())
                        ? MRAIDExpandedActivity.class : null;
                break;
            case -1093658057:
                nativeClass = className.equals(decodeString(10 - TextUtils.indexOf("", '0'),
                        12 - TextUtils.getCapsMode("", 0, 0), (char) (View.resolveSize(0, 0) + 7418)).intern())
                        ? VASActivity.class : null;
                break;
            case -1041559633: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                // getMirror returns '0' itself (48) because the digit has no mirrored form, so the
                // length is 63 - 48 = 15.
                nativeClass = className.equals(decodeString(63 - AndroidCharacter.getMirror('0'),
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 729,
                        (char) ((packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 38140))
                        .intern()) ? WaterfallResult.class : null;
                break;
            }
            case -934975289:
                nativeClass = className.equals(decodeString(23 - View.resolveSizeAndState(0, 0, 0),
                        522 - TextUtils.indexOf("", ""), (char) TextUtils.indexOf("", "", 0, 0)).intern())
                        ? InlineAdAdapter.InlineAdAdapterListener.class : null;
                break;
            // A second accepted name for WebViewActivity; the same doubling appears for
            // InlineAdView, VASAdsWebView, MRAIDExpandedActivity, VASActivity, VASTActivity and
            // VASAdsMRAIDWebView, each reachable from two distinct names.
            case -832601017: {
                float length = PointF.length(0.0F, 0.0F);
                nativeClass = className.equals(decodeString(54 - TextUtils.getTrimmedLength(""),
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 73,
                        (char) (View.resolveSize(0, 0) + 19813)).intern())
                        ? WebViewActivity.class : null;
                break;
            }
            case -744650788: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                nativeClass = className.equals(decodeString(
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 22,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 662,
                        (char) (36854 - (ViewConfiguration.getLongPressTimeout() >> 16))).intern())
                        ? VASTController.VASTControllerListener.class : null;
                break;
            }
            case -716864842: {
                float maxVolume = AudioTrack.getMaxVolume();
                nativeClass = className.equals(decodeString(9 - Color.red(0),
                        560 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21257)).intern())
                        ? AdContent.class : null;
                break;
            }
            case -679258090:
                // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int, so
                // the length is -16777216 + 16777253 = 37.
                nativeClass = className.equals(decodeString(Color.rgb(0, 0, 0) + 16777253,
                        386 - View.getDefaultSize(0, 0), (char) (KeyEvent.getMaxKeyCode() >> 16)).intern())
                        ? VASAdsWebView.class : null;
                break;
            case -550936197: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                nativeClass = className.equals(decodeString(
                        13 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127,
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 60489)).intern())
                        ? VASTActivity.class : null;
                break;
            }
            case -498709917: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float complexToFloat = TypedValue.complexToFloat(0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                nativeClass = className.equals(decodeString(
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 21,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 449,
                        (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                        .intern()) ? InterstitialAd.InterstitialAdListener.class : null;
                break;
            }
            case -127691628:
                nativeClass = className.equals(decodeString(29 - TextUtils.indexOf("", ""),
                        471 - Gravity.getAbsoluteGravity(0, 0),
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())
                        ? InterstitialAdAdapter.InterstitialAdAdapterListener.class : null;
                break;
            case 19250561:
                nativeClass = className.equals(decodeString(12 - (android.os.Process.myPid() >> 22),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 257,
                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())).intern())
                        ? InlineAdView.class : null;
                break;
            case 60535239:
                nativeClass = className.equals(decodeString(TextUtils.indexOf("", '0', 0, 0) + 23,
                        587 - Color.alpha(0), (char) (24752 - TextUtils.indexOf("", '0', 0))).intern())
                        ? InterstitialWebAdapter.class : null;
                break;
            case 316592339: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                nativeClass = className.equals(decodeString(
                        10 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        Color.argb(0, 0, 0, 0) + 569,
                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 53816)).intern())
                        ? AdSession.class : null;
                break;
            }
            case 320151695:
                nativeClass = className.equals(decodeString(14 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        ExpandableListView.getPackedPositionGroup(0L) + 435,
                        (char) (KeyEvent.normalizeMetaState(0) + 8841)).intern())
                        ? InterstitialAd.class : null;
                break;
            case 658170611: {
                long uptimeMillis = SystemClock.uptimeMillis();
                nativeClass = className.equals(decodeString((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14,
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 545,
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())
                        ? InlineAdAdapter.class : null;
                break;
            }
            case 791823967:
                nativeClass = className.equals(decodeString((KeyEvent.getMaxKeyCode() >> 16) + 21,
                        KeyEvent.keyCodeFromString("") + 191, (char) View.MeasureSpec.getMode(0)).intern())
                        ? MRAIDExpandedActivity.class : null;
                break;
            case 904737560: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // Thread CPU time is never below -1, so this comparison always yields 1 and the
                // length is 52; it differs from the other cases by comparing against -1 instead of
                // 0.
                nativeClass = className.equals(decodeString(
                        53 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        (android.os.Process.myPid() >> 22) + 139, (char) Gravity.getAbsoluteGravity(0, 0)).intern())
                        ? VASTActivity.class : null;
                break;
            }
            case 1082677956: {
                float complexToFloat = TypedValue.complexToFloat(0);
                nativeClass = className.equals(decodeString(
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 21,
                        MotionEvent.axisFromString("") + 699,
                        (char) (TextUtils.indexOf("", "", 0, 0) + 53807)).intern())
                        ? WebController.WebControllerListener.class : null;
                break;
            }
            case 1229221076: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                nativeClass = className.equals(decodeString(
                        13 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        TextUtils.getOffsetAfter("", 0) + 743,
                        (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 53771)).intern())
                        ? VASTVideoView.class : null;
                break;
            }
            case 1327838359:
                nativeClass = className.equals(decodeString((android.os.Process.myPid() >> 22) + 23,
                        Color.green(0) + 609, (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 50209)).intern())
                        ? InterstitialVASTAdapter.class : null;
                break;
            case 1379339461: {
                float minVolume = AudioTrack.getMinVolume();
                nativeClass = className.equals(decodeString(42 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 331,
                        (char) View.getDefaultSize(0, 0)).intern())
                        ? VASAdsMRAIDWebView.class : null;
                break;
            }
            case 1580628368:
                nativeClass = className.equals(decodeString(16 - (android.os.Process.myTid() >> 22),
                        506 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (char) (46584 - Drawable.resolveOpacity(0, 0))).intern())
                        ? InlineAdView.InlineAdListener.class : null;
                break;
            case 1629516599: {
                long uptimeMillis = SystemClock.uptimeMillis();
                nativeClass = className.equals(decodeString(9 - (ViewConfiguration.getEdgeSlop() >> 16),
                        578 - View.getDefaultSize(0, 0),
                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).intern())
                        ? DataStore.class : null;
                break;
            }
            case 1715070728:
                nativeClass = className.equals(decodeString(14 - KeyEvent.normalizeMetaState(0),
                        649 - KeyEvent.getDeadChar(0, 0), (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern())
                        ? VASTController.class : null;
                break;
            case 1785823050:
                // As in the earlier rgb case, -16777216 + 16777529 gives an offset of 313.
                nativeClass = className.equals(decodeString(18 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        Color.rgb(0, 0, 0) + 16777529, (char) (Color.alpha(0) + 58581)).intern())
                        ? VASAdsMRAIDWebView.class : null;
                break;
            case 1790335218:
                nativeClass = className.equals(decodeString((ViewConfiguration.getTouchSlop() >> 8) + 9,
                        TextUtils.lastIndexOf("", '0') + 720, (char) TextUtils.getCapsMode("", 0, 0)).intern())
                        ? Waterfall.class : null;
                break;
            case 1942105373:
                nativeClass = className.equals(decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 12,
                        android.os.Process.getGidForName("") + 424,
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16)).intern())
                        ? CreativeInfo.class : null;
                break;
            case 2112693234:
                // getMirror('0') is 48, so the key is 19468 + 48 = 19516.
                nativeClass = className.equals(decodeString(34 - ExpandableListView.getPackedPositionChild(0L),
                        23 - View.MeasureSpec.getMode(0), (char) (AndroidCharacter.getMirror('0') + 19468)).intern())
                        ? VASActivity.class : null;
                break;
            // Names outside the table are not an error; the caller receives null and must treat
            // the class as unavailable. A null className never gets here, because hashCode throws
            // first.
            default:
                nativeClass = null;
                break;
        }

        return nativeClass;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    final Map<String, Handler> getHandlers() {
        // A new map is built on every call, so callers that cache it get a stable snapshot, and
        // calling this repeatedly re-runs every decode.
        Map<String, Handler> map = new HashMap<>();
        // Each key is decoded and interned; if two keys decoded to the same text the later put
        // would replace the earlier handler, because HashMap keeps one value per key.
        map.put(decodeString(9 - TextUtils.getOffsetBefore("", 0), 755 - TextUtils.indexOf("", '0'),
                (char) ((android.os.Process.myPid() >> 22) + 59730)).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> args, final BridgeCallback bridgeCallback) {
                // Site id is global to the SDK, so this handler ignores its arguments entirely.
                return getSiteId();
            }
        });
        map.put(decodeString(View.MeasureSpec.getMode(0) + 26, 765 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                (char) (AndroidCharacter.getMirror('0') + 7839)).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> args, final BridgeCallback bridgeCallback) {
                // Handlers trust the caller's argument order: the first element must be an
                // InterstitialAd, otherwise the cast throws ClassCastException, and an empty list
                // throws IndexOutOfBoundsException.
                return getPlacementId((InterstitialAd) args.get(0));
            }
        });
        // Only the sign relative to -1 matters here; as thread CPU time is at least 0, the length
        // evaluates to 25 - 1 = 24.
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        map.put(decodeString(25 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                TextUtils.getOffsetAfter("", 0) + 791, (char) (AndroidCharacter.getMirror('0') - 48)).intern(),
                new Handler() {
            @Override
            public final Object handle(final List<Object> args, final BridgeCallback bridgeCallback) {
                return getAdSession((InterstitialAd) args.get(0));
            }
        });
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        map.put(decodeString(TextUtils.getOffsetBefore("", 0) + 20,
                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 814,
                (char) View.resolveSize(0, 0)).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> args, final BridgeCallback bridgeCallback) {
                // Same lookup as the interstitial placement-id handler but for inline ads, so the
                // two are registered under different keys and resolved by overload on the cast
                // type.
                return getPlacementId((InlineAdView) args.get(0));
            }
        });
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        map.put(decodeString((globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 17,
                836 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1),
                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> args, final BridgeCallback bridgeCallback) {
                return getAdSession((InlineAdView) args.get(0));
            }
        });
        map.put(decodeString(15 - Color.red(0), 852 - MotionEvent.axisFromString(""),
                (char) (MotionEvent.axisFromString("") + 1)).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> args, final BridgeCallback bridgeCallback) {
                // Returns the creative info object itself so the bridge can pass it back in as the
                // argument to the creative-id or demand-source handlers below.
                return getCreativeInfo((VASPlacement) args.get(0));
            }
        });
        map.put(decodeString(61 - AndroidCharacter.getMirror('0'), KeyEvent.getDeadChar(0, 0) + 868,
                (char) (TextUtils.getOffsetAfter("", 0) + 33569)).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> args, final BridgeCallback bridgeCallback) {
                return getCreativeId((CreativeInfo) args.get(0));
            }
        });
        map.put(decodeString(15 - View.resolveSizeAndState(0, 0, 0), 880 - TextUtils.indexOf("", '0', 0),
                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 40499)).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> args, final BridgeCallback bridgeCallback) {
                return getDemandSource((CreativeInfo) args.get(0));
            }
        });
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        map.put(decodeString((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 31,
                TextUtils.getOffsetBefore("", 0) + 896,
                (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 44617)).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> args, final BridgeCallback bridgeCallback) {
                // The web and VAST interstitial adapters each get their own key; both return
                // AdContent, which the content and metadata handlers then unpack.
                return getAdContent((InterstitialWebAdapter) args.get(0));
            }
        });
        map.put(decodeString(TextUtils.getOffsetBefore("", 0) + 28, 926 - TextUtils.indexOf("", '0', 0),
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> args, final BridgeCallback bridgeCallback) {
                return getAdContent((InterstitialVASTAdapter) args.get(0));
            }
        });
        map.put(decodeString(Color.alpha(0) + 10, 955 - (android.os.Process.myTid() >> 22),
                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 58053)).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> args, final BridgeCallback bridgeCallback) {
                return getContent((AdContent) args.get(0));
            }
        });
        map.put(decodeString(Drawable.resolveOpacity(0, 0) + 11,
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 965,
                (char) (ViewConfiguration.getScrollBarSize() >> 8)).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> args, final BridgeCallback bridgeCallback) {
                return getMetadata((AdContent) args.get(0));
            }
        });
        map.put(decodeString(25 - (ViewConfiguration.getPressedStateDuration() >> 16), 976 - View.resolveSize(0, 0),
                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 30089)).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> args, final BridgeCallback bridgeCallback) {
                // Takes two arguments in fixed order, controller first and listener second; a
                // missing second element throws before any listener is set.
                attachListener((VASTController) args.get(0), (VASTController.VASTControllerListener) args.get(1));
                // Null signals that this handler is a side effect only and has no value to return
                // to the bridge.
                return null;
            }
        });
        // The returned map is mutable, so a caller may add or remove handlers without affecting
        // later calls, each of which rebuilds the map.
        return map;
    }

    /**
     * The static helpers below each wrap exactly one SDK call, so the handlers stay one-liners and
     * any change to an SDK signature is confined to one helper.
     */
    private static String getSiteId() {
        return VASAds.getSiteId();
    }

    private static String getPlacementId(final InterstitialAd ad) {
        return ad.getPlacementId();
    }

    private static AdSession getAdSession(final InterstitialAd ad) {
        return ad.getAdSession();
    }

    private static String getPlacementId(final InlineAdView adView) {
        return adView.getPlacementId();
    }

    private static AdSession getAdSession(final InlineAdView adView) {
        return adView.getAdSession();
    }

    private static CreativeInfo getCreativeInfo(final VASPlacement placement) {
        return placement.getCreativeInfo();
    }

    private static String getCreativeId(final CreativeInfo creativeInfo) {
        return creativeInfo.getCreativeId();
    }

    private static String getDemandSource(final CreativeInfo creativeInfo) {
        return creativeInfo.getDemandSource();
    }

    private static AdContent getAdContent(final InterstitialWebAdapter interstitialWebAdapter) {
        return interstitialWebAdapter.getAdContent();
    }

    private static AdContent getAdContent(final InterstitialVASTAdapter interstitialVASTAdapter) {
        return interstitialVASTAdapter.getAdContent();
    }

    private static String getContent(final AdContent adContent) {
        return adContent.getContent();
    }

    private static Map<String, Object> getMetadata(final AdContent adContent) {
        return adContent.getMetadata();
    }

    /**
     * Whatever listener the controller held before is handed to setListener's replacement logic;
     * this helper adds nothing beyond the single call.
     */
    private static void attachListener(final VASTController vastController, final VASTController.VASTControllerListener vastControllerListener) {
        vastController.setListener(vastControllerListener);
    }

    /**
     * Char table indexed by decodeString at offset plus position; every offset and length passed
     * to decodeString must stay within its 1001 entries.
     */
    private static char[] encodedChars;
    /**
     * Multiplied by each character's position during decoding, so the mask changes from one
     * character to the next.
     */
    private static long xorSeed;

    static {
        // Runs once when the class is initialized, before any static method here can run, so
        // decodeString never sees an unset table or seed.
        loadEncodedChars();
    }

    /**
     * The table must hold at least 1001 chars, because resolveClass offsets reach into the 900s
     * and handler keys up to the 970s.
     */
    private static void loadEncodedChars() {
        char[] chars = new char[1001];
        // ByteBuffer defaults to big-endian, so each pair of ISO-8859-1 bytes becomes one char
        // with the first byte as the high half; get copies exactly 1001 chars and throws
        // BufferUnderflowException if fewer are available.
        ByteBuffer.wrap("".getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 1001);
        encodedChars = chars;
        // Assigned after the table so both are set together by the time initialization finishes.
        xorSeed = 6620501103331933780L;
    }

    // Decodes a run of the encoded table starting at offset, xoring each char with its index times the seed and the key.
    private static String decodeString(int length, int offset, char key) {
        String value;
        // The loop counter lives in shared static state, so the lock keeps two threads from
        // advancing or resetting the same index mid-decode.
        synchronized (DecoderState.lock) {
            char[] decoded = new char[length];
            // Reset on each call because the counter is shared and still holds the previous call's
            // final length.
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                // Worked example: at position 0 the product with the seed is 0, so the first char
                // is table[offset] ^ key; later positions also xor in position times seed. The xor
                // runs in long arithmetic and the cast keeps only the low 16 bits.
                decoded[DecoderState.index] = (char) (int) (encodedChars[DecoderState.index + offset] ^ DecoderState.index * xorSeed ^ key);
                DecoderState.index++;
            }
            // The result is built from a private array, so later decodes cannot change a string
            // already returned.
            value = new String(decoded);
        }
        return value;
    }

}
