package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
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

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GdtAdMethods extends BaseAdapter {
    // Rolling counters stepped by the control-flow obfuscation
    private static int sequence = 1;
    private static char keyChar = '\u0007';
    private static int counter;
    private static char[] keyChars = {};
    private static int[] keyInts = {};

    static Map accessExts(RewardVideoAD ad) {
        int next = counter + 107;
        sequence = next % 128;
        int flag = next % 2 == 0 ? 1 : 0;
        Map<String, String> map = getExts(ad);
        if (flag == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = sequence + 27;
        counter = after % 128;
        int parity = after % 2;
        return map;
    }

    static int accessRewardAdType(RewardVideoAD ad) {
        int next = sequence + 99;
        counter = next % 128;
        int two = 2;
        int marker = next % 2 != 0 ? 67 : 31;
        int type = getRewardAdType(ad);
        if (marker != 31) {
            try {
                int zero = 4 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = sequence + 53;
        counter = after % 128;
        if ((after % 2 != 0 ? 98 : two) != 98) {
            return type;
        }
        try {
            int length = ((Object[]) null).length;
            return type;
        } catch (Throwable e) {
            throw e;
        }
    }

    static Map accessExt(UnifiedInterstitialAD ad) {
        int next = sequence + 71;
        counter = next % 128;
        int marker = next % 2 != 0 ? 44 : 42;
        Map map = getExt(ad);
        if (marker != 42) {
            try {
                ((GdtAdMethods) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = sequence + 63;
        counter = after % 128;
        int parity = after % 2;
        return map;
    }

    static Map accessExtraInfo(LiteAbstractAD ad) {
        int next = sequence + 49;
        counter = next % 128;
        int marker = next % 2 != 0 ? 87 : 6;
        Map<String, Object> map = getExtraInfo(ad);
        if (marker != 6) {
            try {
                int zero = 43 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = counter + 51;
        sequence = after % 128;
        int parity = after % 2;
        return map;
    }

    static IGDTAdManager accessAdManager() {
        int next = sequence + 59;
        counter = next % 128;
        IGDTAdManager manager;
        if ((next % 2 != 0 ? 70 : 61) != 70) {
            manager = getAdManager();
        } else {
            manager = getAdManager();
            try {
                ((GdtAdMethods) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = counter + 117;
        sequence = after % 128;
        int parity = after % 2;
        return manager;
    }

    static String accessAppId(APPStatus status) {
        int next = counter + 119;
        sequence = next % 128;
        int flag = next % 2 == 0 ? 0 : 1;
        String appId = getAppId(status);
        if (flag == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = counter + 113;
        sequence = after % 128;
        int parity = after % 2;
        return appId;
    }

    public GdtAdMethods(String name) {
        super(name);
    }

    @Override
    public final String getVersion() {
        int next = counter + 87;
        sequence = next % 128;
        int parity = next % 2;
        int one = 1;
        String sdkVersion;
        if ((parity == 0 ? 0 : 1) != 1) {
            sdkVersion = SDKStatus.getIntegrationSDKVersion();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sdkVersion = SDKStatus.getIntegrationSDKVersion();
        }
        int after = counter + 77;
        sequence = after % 128;
        if ((after % 2 != 0 ? 0 : one) != 0) {
            try {
                int zero = 3 / 0;
                return sdkVersion;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkVersion;
    }

    @Override
    final Class resolveClass(String name) {
        int next = counter + 115;
        sequence = next % 128;
        int parity = next % 2;
        int hashCode = name.hashCode();
        int filler = 56;
        int alternate = 8;
        int index = 16;
        int none = 0;
        switch (hashCode) {
            case -1950656211:
                if (name.equals(decryptXteaString(new int[]{}, 19 - View.combineMeasuredStates(0, 0))
                        .intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -1537668511:
                if ((name.equals(decryptString((byte) (70 - MotionEvent.axisFromString("")),
                        "",
                        21 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern()) ? 1 : 0) != 0) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case -1192770783:
                if (name.equals(decryptXteaString(new int[]{}, Gravity.getAbsoluteGravity(0, 0) + 30).intern())) {
                    int step = counter + 69;
                    sequence = step % 128;
                    if (step % 2 == 0) {
                        index = 105;
                        break;
                    }
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case -1125491209:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    if (name.equals(decryptString((byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2),
                            "",
                            10 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                        int step = sequence + 113;
                        counter = step % 128;
                        index = step % 2 != 0 ? 86 : 25;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1040623465:
                if (name.equals(decryptString((byte) (MotionEvent.axisFromString("") + 85),
                        "",
                        14 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -839956733:
                {
                    byte key = (byte) (118 - TextUtils.indexOf("", "", 0));
                    int gidForName = android.os.Process.getGidForName("");
                    alternate = 18;
                    if (name.equals(decryptString(key,
                            "",
                            gidForName + 18).intern())) {
                        int step = sequence + 53;
                        counter = step % 128;
                        if ((step % 2 != 0 ? 56 : 52) != 56) {
                            index = alternate;
                            break;
                        }
                        index = 52;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -570955421:
                if (name.equals(decryptString((byte) (35 - View.MeasureSpec.getMode(0)),
                        "",
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 21).intern())) {
                    break;
                }
                index = -1;
                break;
            case -427681737:
                if (name.equals(decryptString((byte) (59 - Gravity.getAbsoluteGravity(0, 0)),
                        "", View.MeasureSpec.makeMeasureSpec(0, 0) + 7).intern())) {
                    int step = sequence + 103;
                    counter = step % 128;
                    index = step % 2 != 0 ? 89 : 20;
                    break;
                }
                index = -1;
                break;
            case -358530385:
                if ((name.equals(decryptXteaString(new int[]{},
                        12 - (ViewConfiguration.getTouchSlop() >> 8)).intern()) ? 1 : none) != 1) {
                    index = -1;
                    break;
                }
                index = 17;
                break;
            case -311779863:
                {
                    if ((name.equals(decryptXteaString(new int[]{}, 91 - AndroidCharacter.getMirror('0')).intern())
                            ? 74 : filler) != 74) {
                        index = -1;
                        break;
                    }
                    int step = counter + 21;
                    sequence = step % 128;
                    int stepParity = step % 2;
                    index = 10;
                    break;
                }
            case -301299368:
                {
                    byte key = (byte) (30 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (name.equals(decryptString(key,
                            "",
                            18 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())) {
                        index = 22;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -287046183:
                {
                    int[] blocks = {};
                    float length = PointF.length(0.0F, 0.0F);
                    if (name.equals(decryptXteaString(blocks, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 29)
                            .intern())) {
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -207731435:
                if (name.equals(decryptXteaString(new int[]{}, 31 - TextUtils.getTrimmedLength("")).intern())) {
                    index = alternate;
                    break;
                }
                index = -1;
                break;
            case 2003474:
                {
                    int[] blocks = {1582944343, 1527828913};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (name.equals(decryptXteaString(blocks,
                            5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                        index = 23;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 167349330:
                {
                    byte key = (byte) (82 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if ((name.equals(decryptString(key, "",
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 9).intern())
                            ? 17 : 40) != 40) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 555831221:
                if (name.equals(decryptString((byte) (8 - Color.red(0)),
                        "",
                        23 - Color.alpha(0)).intern())) {
                    int step = counter + 37;
                    sequence = step % 128;
                    if ((step % 2 == 0 ? 1 : 0) != 0) {
                        index = 9;
                        break;
                    }
                    index = 19;
                    break;
                }
                index = -1;
                break;
            case 796884557:
                if ((name.equals(decryptXteaString(new int[]{}, View.MeasureSpec.getSize(0) + 18).intern()) ? 0
                        : 1) != 0) {
                    index = -1;
                    break;
                }
                index = 7;
                break;
            case 814717722:
                if (name.equals(decryptXteaString(new int[]{},
                        ExpandableListView.getPackedPositionChild(0L) + 24).intern())) {
                    int step = counter + 117;
                    sequence = step % 128;
                    int stepParity = step % 2;
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 937653587:
                if (name.equals(decryptString((byte) (73 - (android.os.Process.myTid() >> 22)),
                        "", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9)
                        .intern())) {
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case 1265986405:
                if ((name.equals(decryptXteaString(new int[]{}, 32 - (ViewConfiguration.getScrollBarSize() >> 8))
                        .intern()) ? 0 : 1) != 0) {
                    index = -1;
                    break;
                }
                index = 6;
                break;
            case 1305853839:
                if ((name.equals(decryptXteaString(new int[]{}, TextUtils.indexOf("", "") + 13).intern()) ? 51 : 38)
                        != 38) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case 1336889139:
                if (name.equals(decryptXteaString(new int[]{},
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 14).intern())) {
                    int step = sequence + 15;
                    counter = step % 128;
                    int stepParity = step % 2;
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case 1773421109:
                {
                    byte key = (byte) (90 - TextUtils.getTrimmedLength(""));
                    float minVolume = AudioTrack.getMinVolume();
                    if (name.equals(decryptString(key,
                            "",
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 29).intern())) {
                        index = 14;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1874129984:
                if (name.equals(decryptString((byte) (33 - (ViewConfiguration.getTouchSlop() >> 8)),
                        "", 56 - AndroidCharacter.getMirror('0')).intern())) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 1958130193:
                if (name.equals(decryptXteaString(new int[]{}, 42 - (ViewConfiguration.getDoubleTapTimeout() >> 16))
                        .intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 2111488863:
                if (name.equals(decryptString((byte) (124 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                        "",
                        27 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                return GDTAdSdk.class;
            case 1:
            case 2:
                return ADActivity.class;
            case 3:
            case 4:
                return DialogActivity.class;
            case 5:
            case 6:
                return LandscapeADActivity.class;
            case 7:
            case 8:
                return PortraitADActivity.class;
            case 9:
            case 10:
                return RewardvideoLandscapeADActivity.class;
            case 11:
            case 12:
                return RewardvideoPortraitADActivity.class;
            case 13:
                return UnifiedInterstitialAD.class;
            case 14:
                return UnifiedInterstitialADListener.class;
            case 15:
                {
                    Class<RewardVideoAD> type = RewardVideoAD.class;
                    int step = sequence + 93;
                    counter = step % 128;
                    int stepParity = step % 2;
                    return type;
                }
            case 16:
                return RewardVideoADListener.class;
            case 17:
                return LoadAdParams.class;
            case 18:
                return UnifiedBannerView.class;
            case 19:
                return UnifiedBannerADListener.class;
            case 20:
                return ADEvent.class;
            case 21:
                return APPStatus.class;
            case 22:
                return RewardVideoAD.ADListenerAdapter.class;
            case 23:
                return ACTD.class;
            case 24:
                return LiteAbstractAD.class;
            case 25:
                return ADListener.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, BaseAdapter.Handler> getHandlers() {
        Map<String, BaseAdapter.Handler> handlers = new HashMap<>();
        handlers.put(decryptString((byte) (Color.rgb(0, 0, 0) + 16777235),
                "",
                android.os.Process.getGidForName("") + 15).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return GdtAdMethods.accessAdManager();
            }
        });
        handlers.put(decryptString((byte) (TextUtils.getOffsetBefore("", 0) + 60), "",
                TextUtils.indexOf("", '0') + 9).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return GdtAdMethods.accessAppId((APPStatus) args.get(0));
            }
        });
        handlers.put(decryptString((byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 87),
                "", 12 - KeyEvent.normalizeMetaState(0))
                .intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return GdtAdMethods.accessExtraInfo((LiteAbstractAD) args.get(0));
            }
        });
        float complexToFloat = TypedValue.complexToFloat(0);
        handlers.put(decryptString((byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 100),
                "",
                (ViewConfiguration.getScrollBarSize() >> 8) + 15).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return GdtAdMethods.accessRewardAdType((RewardVideoAD) args.get(0));
            }
        });
        handlers.put(decryptString((byte) (View.MeasureSpec.getMode(0) + 90),
                "",
                android.os.Process.getGidForName("") + 16).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return GdtAdMethods.accessExts((RewardVideoAD) args.get(0));
            }
        });
        handlers.put(decryptString((byte) (107 - (ViewConfiguration.getEdgeSlop() >> 16)),
                "",
                TextUtils.lastIndexOf("", '0') + 19).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return GdtAdMethods.accessExt((UnifiedInterstitialAD) args.get(0));
            }
        });
        int next = counter + 95;
        GdtAdMethods.sequence = next % 128;
        if ((next % 2 == 0 ? 41 : 73) != 73) {
            try {
                int zero = 84 / 0;
                return handlers;
            } catch (Throwable e) {
                throw e;
            }
        }
        return handlers;
    }

    private static IGDTAdManager getAdManager() {
        int next = counter + 119;
        sequence = next % 128;
        int parity = next % 2;
        IGDTAdManager gdtAdManger = GDTAdSdk.getGDTAdManger();
        int after = sequence + 125;
        counter = after % 128;
        if ((after % 2 != 0 ? 70 : 66) != 66) {
            try {
                ((GdtAdMethods) null).superHashCode();
                return gdtAdManger;
            } catch (Throwable e) {
                throw e;
            }
        }
        return gdtAdManger;
    }

    private static String getAppId(APPStatus status) {
        int next = counter + 93;
        sequence = next % 128;
        int flag = next % 2 == 0 ? 0 : 1;
        String appId = status.getAPPID();
        if (flag == 0) {
            try {
                int zero = 40 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = sequence + 1;
        counter = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                int zero = 26 / 0;
                return appId;
            } catch (Throwable e) {
                throw e;
            }
        }
        return appId;
    }

    private static Map<String, Object> getExtraInfo(LiteAbstractAD ad) {
        int next = sequence + 101;
        counter = next % 128;
        int parity = next % 2;
        Map extraInfo = ad.getExtraInfo();
        int after = sequence + 59;
        counter = after % 128;
        if ((after % 2 != 0 ? 54 : 56) != 54) {
            return extraInfo;
        }
        try {
            int length = ((Object[]) null).length;
            return extraInfo;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static int getRewardAdType(RewardVideoAD ad) {
        int next = sequence + 45;
        counter = next % 128;
        int flag = next % 2 != 0 ? 0 : 1;
        int rewardAdType = ad.getRewardAdType();
        if (flag == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = counter + 21;
        sequence = after % 128;
        if ((after % 2 == 0 ? 98 : 86) != 86) {
            try {
                int zero = 42 / 0;
                return rewardAdType;
            } catch (Throwable e) {
                throw e;
            }
        }
        return rewardAdType;
    }

    private static Map<String, String> getExts(RewardVideoAD ad) {
        int next = counter + 9;
        sequence = next % 128;
        int flag = next % 2 == 0 ? 1 : 0;
        Map exts = ad.getExts();
        if (flag == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return exts;
    }

    private static Map getExt(UnifiedInterstitialAD ad) {
        int next = sequence + 97;
        counter = next % 128;
        int marker = next % 2 != 0 ? 95 : 29;
        Map ext = ad.getExt();
        if (marker == 95) {
            try {
                int zero = 21 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = sequence + 51;
        counter = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return ext;
        }
        try {
            int zero = 97 / 0;
            return ext;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string by mapping character pairs through a square lookup table
    private static String decryptString(byte oneByteKey, String other, int originalByteLength) {
        char[] sourceChars = (char[]) (other != null ? other.toCharArray() : other);
        String result;
        synchronized (DecodeTables.lock) {
            char[] table = keyChars;
            char width = GdtAdMethods.keyChar;
            char[] decoded = new char[originalByteLength];
            if (originalByteLength % 2 != 0) {
                originalByteLength--;
                decoded[originalByteLength] = (char) (sourceChars[originalByteLength] - oneByteKey);
            }
            if (originalByteLength > 1) {
                DecodeTables.index = 0;
                while (DecodeTables.index < originalByteLength) {
                    DecodeTables.firstChar = sourceChars[DecodeTables.index];
                    DecodeTables.secondChar = sourceChars[DecodeTables.index + 1];
                    if (DecodeTables.firstChar == DecodeTables.secondChar) {
                        decoded[DecodeTables.index] = (char) (DecodeTables.firstChar - oneByteKey);
                        decoded[DecodeTables.index + 1] = (char) (DecodeTables.secondChar - oneByteKey);
                    } else {
                        DecodeTables.firstRow = DecodeTables.firstChar / width;
                        DecodeTables.firstColumn = DecodeTables.firstChar % width;
                        DecodeTables.secondRow = DecodeTables.secondChar / width;
                        DecodeTables.secondColumn = DecodeTables.secondChar % width;
                        if (DecodeTables.firstColumn == DecodeTables.secondColumn) {
                            DecodeTables.firstRow = (DecodeTables.firstRow + width - 1) % width;
                            DecodeTables.secondRow = (DecodeTables.secondRow + width - 1) % width;
                            int firstPosition = DecodeTables.firstRow * width + DecodeTables.firstColumn;
                            int secondPosition = DecodeTables.secondRow * width + DecodeTables.secondColumn;
                            decoded[DecodeTables.index] = table[firstPosition];
                            decoded[DecodeTables.index + 1] = table[secondPosition];
                        } else if (DecodeTables.firstRow == DecodeTables.secondRow) {
                            DecodeTables.firstColumn = (DecodeTables.firstColumn + width - 1) % width;
                            DecodeTables.secondColumn = (DecodeTables.secondColumn + width - 1) % width;
                            int firstPosition = DecodeTables.firstRow * width + DecodeTables.firstColumn;
                            int secondPosition = DecodeTables.secondRow * width + DecodeTables.secondColumn;
                            decoded[DecodeTables.index] = table[firstPosition];
                            decoded[DecodeTables.index + 1] = table[secondPosition];
                        } else {
                            int firstPosition = DecodeTables.firstRow * width + DecodeTables.secondColumn;
                            int secondPosition = DecodeTables.secondRow * width + DecodeTables.firstColumn;
                            decoded[DecodeTables.index] = table[firstPosition];
                            decoded[DecodeTables.index + 1] = table[secondPosition];
                        }
                    }
                    DecodeTables.index += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    // Decodes an obfuscated string with a 16-round Feistel cipher over pairs of 32-bit halves
    private static String decryptXteaString(int[] blocks, int length) {
        String result;
        synchronized (BlockCipher.lock) {
            char[] halves = new char[4];
            char[] output = new char[blocks.length << 1];
            int[] keys = keyInts.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < blocks.length) {
                halves[0] = (char) (blocks[BlockCipher.index] >> 16);
                halves[1] = (char) blocks[BlockCipher.index];
                halves[2] = (char) (blocks[BlockCipher.index + 1] >> 16);
                halves[3] = (char) blocks[BlockCipher.index + 1];
                BlockCipher.left = (halves[0] << 16) + halves[1];
                BlockCipher.right = (halves[2] << 16) + halves[3];
                BlockCipher.transform(keys);
                for (int round = 0; round < 16; round++) {
                    BlockCipher.right = BlockCipher.feistel(BlockCipher.left ^= keys[round]) ^ BlockCipher.right;
                    int held = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = held;
                }
                int swapped = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swapped;
                BlockCipher.right = swapped ^ keys[16];
                BlockCipher.left ^= keys[17];
                int finalLeft = BlockCipher.left;
                int finalRight = BlockCipher.right;
                halves[0] = (char) (BlockCipher.left >>> 16);
                halves[1] = (char) BlockCipher.left;
                halves[2] = (char) (BlockCipher.right >>> 16);
                halves[3] = (char) BlockCipher.right;
                BlockCipher.transform(keys);
                output[BlockCipher.index << 1] = halves[0];
                output[(BlockCipher.index << 1) + 1] = halves[1];
                output[(BlockCipher.index << 1) + 2] = halves[2];
                output[(BlockCipher.index << 1) + 3] = halves[3];
                BlockCipher.index += 2;
            }
            result = new String(output, 0, length);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
