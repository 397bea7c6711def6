/*
 * Resolves a few class names to classes of the Fyber library and reports that library's release
 * string as its version, as a BaseAdapter subclass. resolveClass hashes the requested name,
 * then confirms the match by comparing it with a string rebuilt by decodeString from the byteData
 * table, and maps each hit to Fyber, OfferWallActivity or Offer. Every method also advances two
 * static counters, branchSeed and branchState, by fixed amounts modulo 128, and one resolveClass
 * branch reads their parity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.Fyber;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.ofw.OfferWallActivity;

import java.util.HashMap;
import java.util.Map;

public final class FyberProvider extends BaseAdapter {
    /**
     * Shared counters kept in 0..127 by each update; being static, every instance and thread
     * advances the same pair.
     */
    private static int branchSeed = 1;
    private static int branchState;
    /**
     * Added to decodeString's last argument to index byteData; the final arguments in resolveClass
     * are close to its negation, so the sum lands on small indices.
     */
    private static int dataOffset = -1877044606;
    private static short[] shortData;
    /**
     * Added to decodeString's first argument to form the first output character.
     */
    private static int charBase = -1887523386;
    /**
     * Added to the requested length; a sum of -1 makes decodeString read the length from the table
     * instead.
     */
    private static int lengthBias = 24;
    private static byte[] byteData = {63, 49, -37, 1, 51, 61, -59, 59, -61, 39, 20, -29, 54, 61, 60, -45, 59, -55, 54, 33,
            -107, -101, 99, -99, 101, -127, -78, 69, -112, -101, -102, 117, -99, 111, -112, -121, -79, 39, -127, 103,
            -47, 43, -97, -109, -93, 44, -99, -109, 121, -125, -88, 81, 110, -100, 16, -30, 29, 10, 0, 0, 0, 0};

    public FyberProvider(String name) {
        super(name);
    }

    @Override
    final Class resolveClass(String name) {
        // -1 means no match; 0 to 4 choose the class returned at the end.
        int match = -1;
        // The hash only preselects a candidate; equals against the rebuilt string confirms it, so
        // another name with the same hash still returns null.
        int hashCode = name.hashCode();
        int i1 = 0;
        switch (hashCode) {
            case -2030618966:
                {
                    int base = 1887523485 - KeyEvent.getDeadChar(0, 0);
                    byte xorKey = (byte) ((android.os.Process.myPid() >> 22) - 112);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Enters only when name equals the rebuilt string: a mismatch yields 1 and
                    // fails the != 1 test.
                    if ((!name.equals(decodeString(base, xorKey, (short) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11,
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1877044626).intern()) ? 1 : i1) != 1) {
                        int i3 = branchState + 33;
                        branchSeed = i3 % 128;
                        // The outcome then depends on the shared counter's parity: even picks 4,
                        // which maps to null below, odd picks 2, which maps to OfferWallActivity.
                        if (i3 % 2 == 0) {
                            match = 4;
                            break;
                        }
                        match = 2;
                    }
                    break;
                }
            case 68348604:
                if (name.equals(decodeString((ViewConfiguration.getLongPressTimeout() >> 16) + 1887523456,
                        (byte) (50 - View.resolveSize(0, 0)), (short) View.MeasureSpec.getSize(0),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) - 19, TextUtils.indexOf("", "", 0) + 1877044606)
                        .intern())) {
                    match = 0;
                }
                break;
            case 76098108:
                // The 95/81 ternary is only an equality test; a match sets 3, mapped to Offer.
                if ((name.equals(decodeString(1887523465 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 29),
                        (short) (ViewConfiguration.getEdgeSlop() >> 16), Drawable.resolveOpacity(0, 0) - 19,
                        View.resolveSize(0, 0) + 1877044660).intern()) ? 95 : 81) != 81) {
                    int i2 = branchSeed + 13;
                    branchState = i2 % 128;
                    int i3 = i2 % 2;
                    match = 3;
                }
                break;
            case 701989717:
                {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (name.equals(decodeString(1887523466
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            (byte) (54 - ExpandableListView.getPackedPositionGroup(0L)),
                            (short) (ViewConfiguration.getTouchSlop() >> 8), -8 - TextUtils.lastIndexOf("", '0', 0, 0),
                            TextUtils.indexOf("", '0') + 1877044611).intern())) {
                        int i2 = branchSeed + 123;
                        branchState = i2 % 128;
                        int i3 = i2 % 2;
                        int i4 = branchSeed + 11;
                        branchState = i4 % 128;
                        int i5 = i4 % 2;
                        match = 1;
                    }
                    break;
                }
            default:
                break;
        }
        // Mapping: 0 gives Fyber, 1 and 2 give OfferWallActivity, 3 gives Offer, and -1 or 4 give
        // null.
        if (match != 0) {
            if (match != 1 && match != 2) {
                if (match != 3) {
                    return null;
                }
                return Offer.class;
            }
            return OfferWallActivity.class;
        }
        return Fyber.class;
    }

    @Override
    final Map<String, BaseAdapter.Handler> getHandlers() {
        // A new empty map on every call, so callers never share or receive entries.
        HashMap<String, BaseAdapter.Handler> handlers = new HashMap<>();
        int i = branchSeed + 49;
        branchState = i % 128;
        int i2 = i % 2;
        return handlers;
    }

    @Override
    public final String getVersion() {
        int i = branchState + 57;
        branchSeed = i % 128;
        int i2 = i % 2;
        // The name is the library's version constant, not a fixed label.
        String str = Fyber.RELEASE_VERSION_STRING;
        int i3 = branchSeed + 71;
        branchState = i3 % 128;
        if ((i3 % 2 != 0 ? 'J' : '-') != 'J') {
            return str;
        }
        try {
            int length = 0 / 0;
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string from the embedded data tables.
    private static String decodeString(int base, byte xorKey, short delta, int lengthOffset, int indexOffset) {
        String result;
        // The lock guards DecodeState's static scratch fields, which every step reads and writes;
        // without it two threads would corrupt each other's position and characters.
        synchronized (DecodeState.lock) {
            StringBuilder sb = new StringBuilder();
            // Example: lengthOffset = -19 gives a length of 5. The -1 case instead takes the length from the
            // table byte at dataOffset + indexOffset.
            int length = lengthOffset + lengthBias;
            boolean lengthFromTable = false;
            if (length == -1) {
                lengthFromTable = true;
            }
            if (lengthFromTable) {
                if (byteData != null) {
                    length = (byte) (byteData[dataOffset + indexOffset] + lengthBias);
                } else {
                    length = (short) (shortData[dataOffset + indexOffset] + lengthBias);
                }
            }
            // A length of zero or less skips all reads and returns an empty string.
            if (length > 0) {
                // With indexOffset = 1877044606, dataOffset + indexOffset is 0, so length 5 starts at index 3 and
                // the loop reads indices 3, 2, 1, 0 going downward; when the length came from the
                // table, one is added so that length byte is never read as data.
                DecodeState.position = ((dataOffset + length) + indexOffset) - 2 + (lengthFromTable ? 1 : 0);
                DecodeState.valueByte = xorKey;
                // The first character comes straight from base; each later one is built on its
                // predecessor.
                DecodeState.currentChar = (char) (base + charBase);
                sb.append(DecodeState.currentChar);
                DecodeState.valueChar = DecodeState.currentChar;
                for (DecodeState.valueInt = 1; DecodeState.valueInt < length; DecodeState.valueInt++) {
                    if (byteData != null) {
                        byte next = byteData[DecodeState.position];
                        DecodeState.position--;
                        // Each step adds delta to the table byte, truncated to a byte, XORed with xorKey
                        // and added to the previous character, so one changed byte shifts every
                        // character after it.
                        DecodeState.currentChar = (char) (DecodeState.valueChar + ((byte) (next + delta) ^ DecodeState.valueByte));
                    } else {
                        short next = shortData[DecodeState.position];
                        DecodeState.position--;
                        DecodeState.currentChar = (char) (DecodeState.valueChar + ((short) (next + delta) ^ DecodeState.valueByte));
                    }
                    sb.append(DecodeState.currentChar);
                    DecodeState.valueChar = DecodeState.currentChar;
                }
            }
            result = sb.toString();
        }
        return result;
    }
}
