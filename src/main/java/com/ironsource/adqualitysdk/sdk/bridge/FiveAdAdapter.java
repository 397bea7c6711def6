package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.WebViewRequestInterceptor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FiveAdAdapter extends BaseAdapter {
    private static int sequence;
    private static int lastSequence = 1;
    private static int[] cipherKeys = {};
    private static char gridSize = '\u0006';
    private static char[] gridChars = {};

    static CreativeType readCreativeType(FiveAdInterface fiveAdInterface) {
        int i = sequence + 31;
        lastSequence = i % 128;
        int i1 = i % 2 == 0 ? 45 : 50;
        CreativeType creativeType = getCreativeType(fiveAdInterface);
        if (i1 != 50) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = lastSequence + 59;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return creativeType;
    }

    static String readAppId(FiveAdConfig fiveAdConfig) {
        int i = sequence + 37;
        lastSequence = i % 128;
        int i1 = i % 2;
        String appId = getAppId(fiveAdConfig);
        int i2 = lastSequence + 99;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return appId;
    }

    static String readAdvertiserName(FiveAdCustomLayout fiveAdCustomLayout) {
        int i = sequence + 41;
        lastSequence = i % 128;
        int i1 = i % 2 == 0 ? 67 : 64;
        String advertiserName = getAdvertiserName(fiveAdCustomLayout);
        if (i1 != 64) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = sequence + 93;
        lastSequence = i2 % 128;
        int i3 = i2 % 2;
        return advertiserName;
    }

    static void applyListener(FiveAdInterface fiveAdInterface, FiveAdListener fiveAdListener) {
        int i = sequence + 41;
        lastSequence = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        setListener(fiveAdInterface, fiveAdListener);
        if (i1 == 1) {
            try {
                int i2 = 89 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = lastSequence + 109;
        sequence = i2 % 128;
        if ((i2 % 2 != 0 ? 96 : 68) != 68) {
            try {
                int i3 = 19 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    static String readFiveAdTag(FiveAdInterface fiveAdInterface) {
        int i = lastSequence + 125;
        sequence = i % 128;
        int i1 = i % 2;
        String fiveAdTag = getFiveAdTag(fiveAdInterface);
        int i2 = lastSequence + 121;
        sequence = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i3 = 17 / 0;
                return fiveAdTag;
            } catch (Throwable th) {
                throw th;
            }
        }
        return fiveAdTag;
    }

    static String readAdParameter(FiveAdInterface fiveAdInterface) {
        int i = sequence + 41;
        lastSequence = i % 128;
        int i1 = i % 2;
        String adParameter = getAdParameter(fiveAdInterface);
        int i2 = lastSequence + 87;
        sequence = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return adParameter;
        }
        try {
            int length = ((Object[]) null).length;
            return adParameter;
        } catch (Throwable th) {
            throw th;
        }
    }

    static FiveAd readSingleton() {
        int i = lastSequence + 95;
        sequence = i % 128;
        int i1 = i % 2;
        FiveAd fiveAd = getSingleton();
        int i2 = sequence + 105;
        lastSequence = i2 % 128;
        int i3 = i2 % 2;
        return fiveAd;
    }

    static String readSlotId(FiveAdInterface fiveAdInterface) {
        int i = lastSequence + 91;
        sequence = i % 128;
        int i1 = i % 2;
        String slotId = getSlotId(fiveAdInterface);
        int i2 = lastSequence + 79;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return slotId;
    }

    static FiveAdListener readListener(FiveAdInterface fiveAdInterface) {
        int i = sequence + 23;
        lastSequence = i % 128;
        int i1 = i % 2;
        FiveAdListener listener = getListener(fiveAdInterface);
        int i2 = lastSequence + 93;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return listener;
    }

    public FiveAdAdapter(String name) {
        super(name);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseAdapter
    public final String getVersion() {
        String version = new StringBuilder().append(FiveAd.getSdkVersion()).toString();
        int i = sequence + 95;
        lastSequence = i % 128;
        int i1 = i % 2;
        return version;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseAdapter
    final Class resolveClass(String name) {
        int match = -1;
        int hashCode = name.hashCode();
        int noMatch = 0;
        switch (hashCode) {
            case -939888073:
                if (name.equals(decodeChars((byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 120),
                        "",
                        12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                    int i2 = sequence + 17;
                    lastSequence = i2 % 128;
                    int i3 = i2 % 2;
                    match = 2;
                }
                break;
            case -853874964:
                if (name.equals(decodeChars((byte) (85 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                        "", Color.alpha(0) + 12)
                        .intern())) {
                    match = 5;
                }
                break;
            case -624329424:
                if (name.equals(decodeChars((byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 10),
                        "",
                        18 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                    int i2 = sequence + 45;
                    lastSequence = i2 % 128;
                    if (i2 % 2 == 0) {
                        match = 4;
                        break;
                    }
                    match = 3;
                }
                break;
            case -189625759:
                if ((name.equals(decodeChars((byte) (AndroidCharacter.getMirror('0') + 8),
                        "",
                        TextUtils.getCapsMode("", 0, 0) + 18).intern()) ? 1 : noMatch) != 1) {
                    break;
                }
                match = 7;
                break;
            case -6611420:
                if (name.equals(decodeChars((byte) (View.combineMeasuredStates(0, 0) + 98),
                        "",
                        15 - KeyEvent.getDeadChar(0, 0)).intern())) {
                    int i2 = lastSequence + 33;
                    sequence = i2 % 128;
                    match = i2 % 2 != 0 ? 122 : 6;
                }
                break;
            case 400045039:
                if ((name.equals(decodeWords(new int[]{},
                        25 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern()) ? 19 : 77) != 77) {
                    int i2 = sequence + 89;
                    lastSequence = i2 % 128;
                    int i3 = i2 % 2;
                    match = 10;
                }
                break;
            case 636996201:
                {
                    int[] words = {};
                    float length = PointF.length(0.0F, 0.0F);
                    if (name.equals(decodeWords(words, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 14).intern())) {
                        match = 8;
                    }
                    break;
                }
            case 890103511:
                {
                    byte shift = (byte) (120 - (ViewConfiguration.getTouchSlop() >> 8));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if ((name.equals(decodeChars(shift,
                            "",
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 34).intern())
                            ? 1 : noMatch) != 1) {
                        break;
                    }
                    match = 4;
                    break;
                }
            case 1252059573:
                {
                    int[] words = {};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (name.equals(decodeWords(words, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 17)
                            .intern())) {
                        match = 9;
                    }
                    break;
                }
            case 1508614908:
                if ((name.equals(decodeWords(new int[]{},
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 11).intern()) ? 99 : 80) != 80) {
                    int i2 = lastSequence + 93;
                    sequence = i2 % 128;
                    int i3 = i2 % 2;
                    match = 11;
                }
                break;
            case 1942443945:
                if (name.equals(decodeWords(new int[]{},
                        (android.os.Process.myTid() >> 22) + 12).intern())) {
                    int i2 = sequence + 37;
                    lastSequence = i2 % 128;
                    int i3 = i2 % 2;
                    match = 1;
                }
                break;
            case 2104624789:
                if (name.equals(decodeWords(new int[]{},
                        6 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                    match = 0;
                }
                break;
            default:
                break;
        }
        switch (match) {
            case 0:
                return FiveAd.class;
            case 1:
                return CreativeType.class;
            case 2:
                return FiveAdConfig.class;
            case 3:
            case 4:
                return FiveAdCustomLayout.class;
            case 5:
                return FiveAdFormat.class;
            case 6:
                return FiveAdInterface.class;
            case 7:
                return FiveAdInterstitial.class;
            case 8:
                return FiveAdListener.class;
            case 9:
                return FiveAdVideoReward.class;
            case 10:
                return WebViewRequestInterceptor.class;
            case 11:
                return FiveAdState.class;
            default:
                return null;
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseAdapter
    final Map<String, BaseAdapter.Handler> getHandlers() {
        Map<String, BaseAdapter.Handler> handlers = new HashMap<>();
        float maxVolume = AudioTrack.getMaxVolume();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        handlers.put(decodeChars((byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15),
                "",
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 20).intern(), new BaseAdapter.Handler() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseAdapter.Handler
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return FiveAdAdapter.readAppId((FiveAdConfig) args.get(0));
            }
        });
        handlers.put(decodeWords(new int[]{},
                24 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), new BaseAdapter.Handler() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseAdapter.Handler
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return FiveAdAdapter.readSlotId((FiveAdInterface) args.get(0));
            }
        });
        int[] words = {};
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        handlers.put(decodeWords(words, 21 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1)).intern(),
                new BaseAdapter.Handler() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseAdapter.Handler
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return FiveAdAdapter.readFiveAdTag((FiveAdInterface) args.get(0));
            }
        });
        handlers.put(decodeWords(new int[]{}, Color.blue(0) + 30).intern(), new BaseAdapter.Handler() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseAdapter.Handler
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return FiveAdAdapter.readCreativeType((FiveAdInterface) args.get(0));
            }
        });
        int[] words1 = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        handlers.put(decodeWords(words1, 30 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(), new BaseAdapter.Handler() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseAdapter.Handler
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return FiveAdAdapter.readAdParameter((FiveAdInterface) args.get(0));
            }
        });
        handlers.put(decodeWords(new int[]{},
                TextUtils.indexOf("", "") + 26).intern(), new BaseAdapter.Handler() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseAdapter.Handler
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return FiveAdAdapter.readListener((FiveAdInterface) args.get(0));
            }
        });
        int[] words2 = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        handlers.put(decodeWords(words2, 27 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(), new BaseAdapter.Handler() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseAdapter.Handler
            public final Object handle(List<Object> args, BridgeCallback callback) {
                FiveAdAdapter.applyListener((FiveAdInterface) args.get(0), (FiveAdListener) args.get(1));
                return null;
            }
        });
        handlers.put(decodeChars((byte) (View.resolveSizeAndState(0, 0, 0) + 45),
                "",
                TextUtils.indexOf("", '0', 0) + 19).intern(), new BaseAdapter.Handler() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseAdapter.Handler
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return FiveAdAdapter.readSingleton();
            }
        });
        handlers.put(decodeChars((byte) (ImageFormat.getBitsPerPixel(0) + 79),
                "",
                TextUtils.lastIndexOf("", '0', 0) + 36).intern(), new BaseAdapter.Handler() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseAdapter.Handler
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return FiveAdAdapter.readAdvertiserName((FiveAdCustomLayout) args.get(0));
            }
        });
        int i = lastSequence + 19;
        sequence = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return handlers;
        }
        try {
            int i1 = 56 / 0;
            return handlers;
        } catch (Throwable th) {
            throw th;
        }
    }

    private static String getAppId(FiveAdConfig fiveAdConfig) {
        int i = lastSequence + 9;
        sequence = i % 128;
        int i1 = i % 2 != 0 ? 70 : 23;
        String str = fiveAdConfig.appId;
        if (i1 == 70) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = lastSequence + 39;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    private static String getSlotId(FiveAdInterface fiveAdInterface) {
        int i = sequence + 93;
        lastSequence = i % 128;
        int i1 = i % 2 == 0 ? 97 : 81;
        String slotId = fiveAdInterface.getSlotId();
        if (i1 == 97) {
            try {
                int i2 = 30 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return slotId;
    }

    private static String getFiveAdTag(FiveAdInterface fiveAdInterface) {
        int i = lastSequence + 47;
        sequence = i % 128;
        int i1 = i % 2;
        String fiveAdTag = fiveAdInterface.getFiveAdTag();
        int i2 = lastSequence + 65;
        sequence = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return fiveAdTag;
            } catch (Throwable th) {
                throw th;
            }
        }
        return fiveAdTag;
    }

    private static CreativeType getCreativeType(FiveAdInterface fiveAdInterface) {
        int i = lastSequence + 97;
        sequence = i % 128;
        int i1 = i % 2 != 0 ? 32 : 90;
        CreativeType creativeType = fiveAdInterface.getCreativeType();
        if (i1 == 32) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return creativeType;
    }

    private static String getAdParameter(FiveAdInterface fiveAdInterface) {
        int i = sequence + 1;
        lastSequence = i % 128;
        int i1 = i % 2;
        String adParameter = fiveAdInterface.getAdParameter();
        int i2 = lastSequence + 29;
        sequence = i2 % 128;
        if ((i2 % 2 != 0 ? 63 : 16) != 16) {
            try {
                ((FiveAdAdapter) null).superHashCode();
                return adParameter;
            } catch (Throwable th) {
                throw th;
            }
        }
        return adParameter;
    }

    private static FiveAdListener getListener(FiveAdInterface fiveAdInterface) {
        int i = lastSequence + 83;
        sequence = i % 128;
        int i1 = i % 2;
        FiveAdListener listener = fiveAdInterface.getListener();
        int i2 = lastSequence + 79;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return listener;
    }

    private static void setListener(FiveAdInterface fiveAdInterface, FiveAdListener fiveAdListener) {
        int i = lastSequence + 109;
        sequence = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        fiveAdInterface.setListener(fiveAdListener);
        if (i1 == 0) {
            try {
                ((FiveAdAdapter) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    private static FiveAd getSingleton() {
        int i = sequence + 101;
        lastSequence = i % 128;
        int i1 = i % 2;
        FiveAd singleton = FiveAd.getSingleton();
        int i2 = sequence + 43;
        lastSequence = i2 % 128;
        int i3 = i2 % 2;
        return singleton;
    }

    private static String getAdvertiserName(FiveAdCustomLayout fiveAdCustomLayout) {
        int i = sequence + 91;
        lastSequence = i % 128;
        int i1 = i % 2 == 0 ? 72 : 30;
        String advertiserName = fiveAdCustomLayout.getAdvertiserName();
        if (i1 == 72) {
            try {
                int i2 = 96 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return advertiserName;
    }

    // Decodes a string packed into 32-bit words with a 16-round Feistel network.
    private static String decodeWords(int[] words, int length) {
        String result;
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            char[] chars = new char[words.length << 1];
            int[] keys = cipherKeys.clone();
            BlockCipherState.index = 0;
            while (BlockCipherState.index < words.length) {
                block[0] = (char) (words[BlockCipherState.index] >> 16);
                block[1] = (char) words[BlockCipherState.index];
                block[2] = (char) (words[BlockCipherState.index + 1] >> 16);
                block[3] = (char) words[BlockCipherState.index + 1];
                BlockCipherState.left = (block[0] << 16) + block[1];
                BlockCipherState.right = (block[2] << 16) + block[3];
                BlockCipherState.reorderKeys(keys);
                for (int round = 0; round < 16; round++) {
                    BlockCipherState.right = BlockCipherState.roundFunction(BlockCipherState.left ^= keys[round]) ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                BlockCipherState.right = swap ^ keys[16];
                BlockCipherState.left ^= keys[17];
                int left = BlockCipherState.left;
                int right = BlockCipherState.right;
                block[0] = (char) (BlockCipherState.left >>> 16);
                block[1] = (char) BlockCipherState.left;
                block[2] = (char) (BlockCipherState.right >>> 16);
                block[3] = (char) BlockCipherState.right;
                BlockCipherState.reorderKeys(keys);
                chars[BlockCipherState.index << 1] = block[0];
                chars[(BlockCipherState.index << 1) + 1] = block[1];
                chars[(BlockCipherState.index << 1) + 2] = block[2];
                chars[(BlockCipherState.index << 1) + 3] = block[3];
                BlockCipherState.index += 2;
            }
            result = new String(chars, 0, length);
        }
        return result;
    }

    // Decodes a string by digraph substitution over a square character grid.
    private static String decodeChars(byte shift, String encoded, int length) {
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String result;
        synchronized (DigraphCipherState.lock) {
            char[] grid = gridChars;
            char size = gridSize;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                DigraphCipherState.index = 0;
                while (DigraphCipherState.index < length) {
                    DigraphCipherState.first = source[DigraphCipherState.index];
                    DigraphCipherState.second = source[DigraphCipherState.index + 1];
                    if (DigraphCipherState.first == DigraphCipherState.second) {
                        decoded[DigraphCipherState.index] = (char) (DigraphCipherState.first - shift);
                        decoded[DigraphCipherState.index + 1] = (char) (DigraphCipherState.second - shift);
                    } else {
                        DigraphCipherState.firstRow = DigraphCipherState.first / size;
                        DigraphCipherState.firstColumn = DigraphCipherState.first % size;
                        DigraphCipherState.secondRow = DigraphCipherState.second / size;
                        DigraphCipherState.secondColumn = DigraphCipherState.second % size;
                        if (DigraphCipherState.firstColumn == DigraphCipherState.secondColumn) {
                            DigraphCipherState.firstRow = (DigraphCipherState.firstRow + size - 1) % size;
                            DigraphCipherState.secondRow = (DigraphCipherState.secondRow + size - 1) % size;
                            int firstPosition = DigraphCipherState.firstRow * size + DigraphCipherState.firstColumn;
                            int secondPosition = DigraphCipherState.secondRow * size + DigraphCipherState.secondColumn;
                            decoded[DigraphCipherState.index] = grid[firstPosition];
                            decoded[DigraphCipherState.index + 1] = grid[secondPosition];
                        } else if (DigraphCipherState.firstRow == DigraphCipherState.secondRow) {
                            DigraphCipherState.firstColumn = (DigraphCipherState.firstColumn + size - 1) % size;
                            DigraphCipherState.secondColumn = (DigraphCipherState.secondColumn + size - 1) % size;
                            int firstPosition = DigraphCipherState.firstRow * size + DigraphCipherState.firstColumn;
                            int secondPosition = DigraphCipherState.secondRow * size + DigraphCipherState.secondColumn;
                            decoded[DigraphCipherState.index] = grid[firstPosition];
                            decoded[DigraphCipherState.index + 1] = grid[secondPosition];
                        } else {
                            int firstPosition = DigraphCipherState.firstRow * size + DigraphCipherState.secondColumn;
                            int secondPosition = DigraphCipherState.secondRow * size + DigraphCipherState.firstColumn;
                            decoded[DigraphCipherState.index] = grid[firstPosition];
                            decoded[DigraphCipherState.index + 1] = grid[secondPosition];
                        }
                    }
                    DigraphCipherState.index += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
