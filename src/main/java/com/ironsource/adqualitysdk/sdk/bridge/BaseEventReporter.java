package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseEventReporter {

    private static int keyBase = -98443279;
    private static int cursor = 1;
    private static int state;
    private static short[] intTable;
    private static int offset = 83;
    private static int mask = 21;
    private static int salt = 1103771181;
    private static byte[] byteTable = {
            (byte) 0xB0, (byte) 0xE2, (byte) 0xE3, (byte) 0xAF, (byte) 0xEF, (byte) 0xB2, (byte) 0xAC, (byte) 0xAA,
    (byte) 0xD1, (byte) 0xBB, (byte) 0xB2, (byte) 0xE6, (byte) 0x31, (byte) 0xE7, (byte) 0x3B, (byte) 0xAE,
    (byte) 0xB2, (byte) 0x4D, (byte) 0x53, (byte) 0xBF, (byte) 0x50, (byte) 0xB9, (byte) 0x41, (byte) 0x9B,
    (byte) 0x91, (byte) 0x4D, (byte) 0x3D, (byte) 0x4A, (byte) 0x93, (byte) 0x9D, (byte) 0x47, (byte) 0x41,
    (byte) 0x98, (byte) 0xB5, (byte) 0xBE, (byte) 0x36, (byte) 0x30, (byte) 0xC5, (byte) 0x26, (byte) 0xC4,
    (byte) 0xBB, (byte) 0xB4, (byte) 0x9C, (byte) 0x9B, (byte) 0x9A, (byte) 0x67, (byte) 0x8F, (byte) 0x6A,
    (byte) 0xB0, (byte) 0xE6, (byte) 0xE1, (byte) 0xAF, (byte) 0x7E, (byte) 0xB1, (byte) 0xBC, (byte) 0x3F,
    (byte) 0xA0,
    };

    private Context context;
    private ConsentState appInfo;

    public BaseEventReporter(Context context, ConsentState appInfo) {
        this.context = context;
        this.appInfo = appInfo;

        new PackageTimes(context);
    }

    public JSONObject buildEvent(JSONObject payload, boolean installChanged, boolean isSystemApp, boolean isLauncher) throws JSONException {
        int step = cursor + 15;
        state = step % 128;
        // opaque branch, never taken while cursor stays 1
        if (step % 2 != 0) {
            int nullLength = ((Object[]) null).length;
        }
        if (payload == null) {
            payload = new JSONObject();
            step = cursor + 81;
            state = step % 128;
        }
        JSONObject returnValue = JsonUtils.copyWithoutMarker(payload);

        float minVolume = AudioTrack.getMinVolume();
        returnValue.put(decodeShifted(true, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1,
                6 - ExpandableListView.getPackedPositionGroup(0L), View.MeasureSpec.getSize(0) + 124,
                "\ufffa\u0012\ufffe\uffe4\t\t").intern(), appInfo.getAdvertisingId());
        if (isSystemApp) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            returnValue.put(decodeTable(98443396 - ExpandableListView.getPackedPositionType(0L),
                    (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) - 100),
                    (short) (-122 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                    -83 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    -1103771181 - View.getDefaultSize(0, 0)).intern(), appInfo.getAppSetId());

            long elapsedRealtime = SystemClock.elapsedRealtime();
            returnValue.put(decodeTable(98443395 - TextUtils.lastIndexOf("", '0'),
                    (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 9),
                    (short) (-12 - TextUtils.lastIndexOf("", '0')), -84 - TextUtils.getCapsMode("", 0, 0),
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 1103771178).intern(), appInfo.getInstallId());

            float secondMinVolume = AudioTrack.getMinVolume();
            returnValue.put(decodeShifted(true, 2 - (ViewConfiguration.getLongPressTimeout() >> 16),
                    (secondMinVolume > 0.0F ? 1 : secondMinVolume == 0.0F ? 0 : -1) + 2,
                    android.os.Process.getGidForName("") + 141, "\u0003\ufffd").intern(),
                    Calendar.getInstance().getTimeZone().getRawOffset() / 3.6E06); //ms to hours

            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            long uptimeMillis = SystemClock.uptimeMillis();
            returnValue.put(decodeTable(98443395 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    (byte) (126 - KeyEvent.normalizeMetaState(0)), (short) (-58 - TextUtils.lastIndexOf("", '0', 0)),
                    TextUtils.lastIndexOf("", '0', 0) - 83, -1103771176 - View.MeasureSpec.getSize(0)).intern(),
                    decodeTable(TextUtils.indexOf("", "", 0) + 98443334,
                    (byte) ((android.os.Process.myPid() >> 22) + 88),
                    (short) (117 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                    TextUtils.getTrimmedLength("") - 84, -1103771171 - ExpandableListView.getPackedPositionGroup(0L))
                    .intern());

            returnValue.put(decodeTable(98443395 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    (byte) (Color.argb(0, 0, 0, 0) - 82), (short) (-18 - TextUtils.lastIndexOf("", '0')),
                    ExpandableListView.getPackedPositionType(0L) - 84, -1103771166 - Color.alpha(0)).intern(),
                    SessionInfoWriter.getSessionId());
            returnValue.put(decodeTable(98443388 - View.resolveSizeAndState(0, 0, 0), (byte) (View.getDefaultSize(0, 0) - 50),
                    (short) (124 - Color.argb(0, 0, 0, 0)), TextUtils.indexOf("", '0', 0) - 83,
                    View.getDefaultSize(0, 0) - 1103771165).intern(), Build.MODEL);

            long secondElapsedRealtime = SystemClock.elapsedRealtime();
            returnValue.put(decodeTable(Color.argb(0, 0, 0, 0) + 98443388,
                    (byte) ((secondElapsedRealtime < 0L ? -1 : secondElapsedRealtime == 0L ? 0 : 1) - 35),
                    (short) ((ViewConfiguration.getPressedStateDuration() >> 16) - 110),
                    -85 - ExpandableListView.getPackedPositionChild(0L),
                    (ViewConfiguration.getPressedStateDuration() >> 16) - 1103771160).intern(), Build.MANUFACTURER);

            float pointLength = PointF.length(0.0F, 0.0F);
            returnValue.put(decodeTable(Color.green(0) + 98443391, (byte) (62 - ExpandableListView.getPackedPositionType(0L)),
                    (short) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 7), -84 - Color.green(0),
                    TextUtils.getOffsetAfter("", 0) - 1103771148).intern(),
                    decodeTable(98443376 - Gravity.getAbsoluteGravity(0, 0), (byte) (102 - View.resolveSizeAndState(0, 0, 0)),
                    (short) (1 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                    -85 - TextUtils.lastIndexOf("", '0', 0), (ViewConfiguration.getTouchSlop() >> 8) - 1103771140)
                    .intern());
            returnValue.put(decodeTable(98443390 - (android.os.Process.myPid() >> 22),
                    (byte) (-20 - (byte) KeyEvent.getModifierMetaStateMask()), (short) (8 - Color.alpha(0)),
                    -84 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    -1103771133 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), ScreenData.getTimeZone());
            returnValue.put(decodeTable(View.getDefaultSize(0, 0) + 98443378, (byte) (-50 - TextUtils.indexOf("", "")),
                    (short) (80 - View.resolveSize(0, 0)), View.combineMeasuredStates(0, 0) - 84,
                    -1103771130 - TextUtils.indexOf("", "")).intern(), ScreenData.getNetworkOperator(context));

            SessionInfoWriter.write(context, returnValue);
            ScreenData.addDisplay(context, returnValue);
            ScreenData.addScreen(context, returnValue, isLauncher);

            ScreenData.addSize(returnValue);
            ScreenData.addOrientation(returnValue);

            long secondZoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            returnValue.put(decodeTable(98443389 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 43),
                    (short) ((secondZoomControlsTimeout < 0L ? -1 : secondZoomControlsTimeout == 0L ? 0 : 1) - 127),
                    (ViewConfiguration.getPressedStateDuration() >> 16) - 84, -1103771128 - Color.alpha(0)).intern(),
                    installChanged);

            ScreenData.addWindow(context, returnValue);
            ScreenData.addLocale(context, returnValue);

            ScreenData.addDensity(returnValue);
        }
        return returnValue;
    }

    public final ConsentState getAppInfo() {
        int step = cursor + 61;
        state = step % 128;
        ConsentState info = appInfo;
        step = cursor + 73;
        state = step % 128;
        return info;
    }

    // shifts each char, optionally rotates and reverses the result
    private static String decodeShifted(boolean reverse, int rotation, int length, int delta, String encoded) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        synchronized (ShiftState.lock) {
            char[] chars = new char[length];
            ShiftState.index = 0;
            while (ShiftState.index < length) {
                ShiftState.temp = source[ShiftState.index];
                chars[ShiftState.index] = (char) (ShiftState.temp + delta);
                chars[ShiftState.index] -= mask;
                ShiftState.index++;
            }
            if (rotation > 0) {
                ShiftState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - ShiftState.shift, ShiftState.shift);
                System.arraycopy(copy, ShiftState.shift, chars, 0, length - ShiftState.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ShiftState.index = 0;
                while (ShiftState.index < length) {
                    reversed[ShiftState.index] = chars[length - ShiftState.index - 1];
                    ShiftState.index++;
                }
                chars = reversed;
            }
            decoded = new String(chars);
        }
        return decoded;
    }

    // walks the table backwards, each char derived from the previous one
    private static String decodeTable(int firstChar, byte xorKey, short tableShift, int lengthBase, int position) {
        String decoded;
        synchronized (PrimitiveState.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            int count = lengthBase + offset;
            int fromTable;
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                if (byteTable != null) {
                    count = (byte) (byteTable[salt + position] + offset);
                } else {
                    count = (short) (intTable[salt + position] + offset);
                }
            }
            if (count > 0) {
                PrimitiveState.valueInt2 = position + count - 2 + salt + (fromTable != 0 ? 1 : 0);
                PrimitiveState.valueByte = xorKey;
                PrimitiveState.valueChar2 = (char) (firstChar + keyBase);
                stringBuilder.append(PrimitiveState.valueChar2);
                PrimitiveState.valueChar = PrimitiveState.valueChar2;
                PrimitiveState.valueInt = 1;
                while (PrimitiveState.valueInt < count) {
                    if (byteTable != null) {
                        byte tableByte = byteTable[PrimitiveState.valueInt2--];
                        PrimitiveState.valueChar2 = (char) (PrimitiveState.valueChar
                                + ((byte) (tableByte + tableShift) ^ PrimitiveState.valueByte));
                    } else {
                        short tableShort = intTable[PrimitiveState.valueInt2--];
                        PrimitiveState.valueChar2 = (char) (PrimitiveState.valueChar
                                + ((short) (tableShort + tableShift) ^ PrimitiveState.valueByte));
                    }
                    stringBuilder.append(PrimitiveState.valueChar2);
                    PrimitiveState.valueChar = PrimitiveState.valueChar2;
                    PrimitiveState.valueInt++;
                }
            }
            decoded = stringBuilder.toString();
        }
        return decoded;
    }
}
