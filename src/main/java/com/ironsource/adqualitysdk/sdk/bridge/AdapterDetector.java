/*
 * Keeps an ordered, read-only table that maps decoded string keys to lists of SdkInfo targets, and
 * reports which of those targets can be loaded in the running process. The static initializer
 * first sets the decoder constants. It then builds each key with decodeString or decryptString and
 * pairs the key with its targets. isAvailable and getTargets look up a key and test each target
 * through isClassLoadable. That method either reaches the target's SDK class directly or loads its
 * library name by reflection. Two static counters advance mod 128 throughout, and the parity of
 * their sums picks between branches in several methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AdapterDetector {
    /**
     * Works as a pair with stepCounter. Each method sets one counter from the other plus a
     * constant, mod 128, so both stay in 0..127. In getTargets, decodeLabel, anyLoadable and
     * isClassLoadable, the parity of the sum before the mod chooses the branch.
     */
    private static int flowCounter;
    /**
     * One of three XOR terms folded into every char that decryptString produces; initDecoderState
     * sets all three.
     */
    private static long cipherKeyLong;
    private static char cipherKeyChar;
    private static int cipherKeyInt;
    /**
     * Fallback table for decodeString, read only when byteTable is null, with the same indexing as
     * byteTable.
     */
    private static short[] shortTable;
    /**
     * Added to charBase to give the first char of every decodeString result.
     */
    private static int charOffset;
    /**
     * Added to lengthBase in decodeString. A sum of -1 means the length comes from the table
     * instead of the argument.
     */
    private static int lengthOffset;
    /**
     * Added to each position argument so that it becomes an index into byteTable or shortTable.
     */
    private static int tableOffset;
    private static byte[] byteTable;
    /**
     * Maps a key to its candidate targets in insertion order, and becomes read-only once the
     * static block finishes.
     */
    private static Map<String, List<? extends SdkInfo>> targets;
    private static int stepCounter;

    static {
        stepCounter = 1;
        // Must run before the first put, because every key below is decoded with the offsets and
        // XOR terms it sets.
        initDecoderState();
        // LinkedHashMap keeps put order, and getNames later returns the keys in that order.
        Map<String, List<? extends SdkInfo>> linkedHashMap = new LinkedHashMap<>();
        // The arguments are computed from Android API calls when the class loads. Each key is
        // interned so it shares one instance with equal strings.
        linkedHashMap.put(decryptString("\0\0\0\0", KeyEvent.getMaxKeyCode() >> 16, (char) TextUtils.getOffsetAfter("", 0),
                "", "").intern(), toList(new FirstTarget()));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        float complexToFloat = TypedValue.complexToFloat(0);
        linkedHashMap.put(decodeString(2057070237 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16), Color.alpha(0) - 59,
                -1420269773 - TextUtils.indexOf("", '0', 0, 0)).intern(), toList(new SecondTarget()));
        linkedHashMap.put(decryptString("\0\0\0\0", TextUtils.indexOf("", "") + 419039596, (char) TextUtils.getCapsMode("", 0, 0),
                "", "").intern(), toList(new ThirdTarget()));
        int fourthCharBase = 2057070235 - TextUtils.lastIndexOf("", '0');
        byte fourthKey = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        linkedHashMap.put(decodeString(fourthCharBase, fourthKey, (short) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                -56 - TextUtils.indexOf("", "", 0), -1420269768 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))
                .intern(), toList(new FourthTarget()));
        linkedHashMap.put(decodeString(2057070237 - View.MeasureSpec.getMode(0),
                (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (short) KeyEvent.keyCodeFromString(""),
                Color.alpha(0) - 55, TextUtils.lastIndexOf("", '0') - 1420269760).intern(), toList(new FifthTarget()));
        linkedHashMap.put(decodeString(2057070237 - TextUtils.lastIndexOf("", '0'), (byte) (TextUtils.lastIndexOf("", '0') + 1),
                (short) (TextUtils.lastIndexOf("", '0', 0) + 1), android.os.Process.getGidForName("") - 53,
                MotionEvent.axisFromString("") - 1420269752).intern(), toList(new SixthTarget()));
        linkedHashMap.put(decryptString("\0\0\0\0", TextUtils.getTrimmedLength(""), (char) (ViewConfiguration.getEdgeSlop() >> 16),
                "", "").intern(), toList(new SeventhTarget()));
        linkedHashMap.put(decryptString("\0\0\0\0", android.os.Process.getGidForName("") - 1794173800, (char) Color.green(0),
                "", "").intern(), toList(new EighthTarget()));
        linkedHashMap.put(decodeString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2057070241,
                (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (short) (ViewConfiguration.getEdgeSlop() >> 16), View.combineMeasuredStates(0, 0) - 58,
                (android.os.Process.getThreadPriority(0) + 20 >> 6) - 1420269744).intern(), toList(new NinthTarget()));
        linkedHashMap.put(decryptString("\0\0\0\0", TextUtils.indexOf("", "", 0, 0) - 1191418979,
                (char) (TextUtils.indexOf("", "") + 51422), "",
                "").intern(), toList(new TenthTarget()));
        int eleventhCharBase = KeyEvent.getDeadChar(0, 0) + 2057070243;
        float complexToFloat1 = TypedValue.complexToFloat(0);
        linkedHashMap.put(decodeString(eleventhCharBase, (byte) (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1),
                (short) Color.argb(0, 0, 0, 0), TextUtils.lastIndexOf("", '0', 0, 0) - 57,
                View.getDefaultSize(0, 0) - 1420269739).intern(), toList(new EleventhTarget()));
        linkedHashMap.put(decryptString("\0\0\0\0", Color.blue(0), (char) ((KeyEvent.getMaxKeyCode() >> 16) + 32864),
                "", "").intern(), toList(new TwelfthTarget()));
        linkedHashMap.put(decodeString(2057070244 - View.combineMeasuredStates(0, 0), (byte) TextUtils.getOffsetBefore("", 0),
                (short) (ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.indexOf("", "") - 53,
                -1420269734 - View.combineMeasuredStates(0, 0)).intern(), toList(new ThirteenthTarget()));
        float minVolume = AudioTrack.getMinVolume();
        linkedHashMap.put(decryptString("\0\0\0\0", minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                (char) (ViewConfiguration.getLongPressTimeout() >> 16), "",
                "").intern(), toList(new FourteenthTarget()));
        int fifteenthCharBase = 2057070248 - Gravity.getAbsoluteGravity(0, 0);
        byte fifteenthKey = (byte) TextUtils.getCapsMode("", 0, 0);
        short fifteenthShift = (short) TextUtils.indexOf("", "");
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        linkedHashMap.put(decodeString(fifteenthCharBase, fifteenthKey, fifteenthShift,
                -59 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                Color.rgb(0, 0, 0) - 1403492508).intern(), toList(new FifteenthTarget()));
        int sixteenthSeedShift = 701661457 - TextUtils.indexOf("", '0', 0, 0);
        float complexToFloat2 = TypedValue.complexToFloat(0);
        // This key's list holds two targets. isAvailable is true if either one loads, and
        // getTargets returns whichever do.
        linkedHashMap.put(decryptString("\0\0\0\0", sixteenthSeedShift, (char) (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1),
                "", "").intern(),
                toList(new SixteenthTargets.Primary(), new SixteenthTargets.Secondary()));
        linkedHashMap.put(decodeString(2057070247 - TextUtils.indexOf("", '0', 0), (byte) TextUtils.indexOf("", "", 0, 0),
                (short) Drawable.resolveOpacity(0, 0), (ViewConfiguration.getPressedStateDuration() >> 16) - 56,
                -1420269721 - Drawable.resolveOpacity(0, 0)).intern(), toList(new SeventeenthTarget()));
        linkedHashMap.put(decryptString("\0\0\0\0", -724666084 - android.os.Process.getGidForName(""),
                (char) (32190 - (ViewConfiguration.getJumpTapTimeout() >> 16)), "",
                "").intern(), toList(new EighteenthTarget()));
        float complexToFloat3 = TypedValue.complexToFloat(0);
        linkedHashMap.put(decryptString("\0\0\0\0", (complexToFloat3 > 0.0F ? 1 : complexToFloat3 == 0.0F ? 0 : -1) - 1761618477,
                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), "",
                "").intern(), toList(new NineteenthTarget()));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        linkedHashMap.put(decryptString("\0\0\0\0", -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                (char) (7223 - View.combineMeasuredStates(0, 0)), "",
                "").intern(), toList(new TwentiethTarget()));
        linkedHashMap.put(decryptString("\0\0\0\0", View.MeasureSpec.getMode(0),
                (char) (45950 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), "",
                "").intern(), toList(new TwentyFirstTarget()));
        linkedHashMap.put(decryptString("\0\0\0\0", TextUtils.lastIndexOf("", '0', 0, 0) + 683275444,
                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), "",
                "").intern(), toList(new TwentySecondTarget()));
        // The second key whose list holds two targets. Order inside the list decides the order
        // getTargets returns them in.
        linkedHashMap.put(decodeString(2057070256 - TextUtils.getOffsetAfter("", 0), (byte) TextUtils.indexOf("", "", 0),
                (short) TextUtils.indexOf("", "", 0, 0), TextUtils.getOffsetAfter("", 0) - 56,
                ExpandableListView.getPackedPositionGroup(0L) - 1420269714).intern(),
                toList(new TwentyThirdTarget(), new TwentyThirdTarget.Extra()));
        linkedHashMap.put(decryptString("\0\0\0\0", 1401654781 - ExpandableListView.getPackedPositionType(0L),
                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), "",
                "").intern(), toList(new TwentyFourthTarget()));
        linkedHashMap.put(decryptString("\0\0\0\0", -1 - ImageFormat.getBitsPerPixel(0), (char) (KeyEvent.getDeadChar(0, 0) + 11975),
                "", "").intern(), toList(new TwentyFifthTarget()));
        // After wrapping, any put or remove on targets throws UnsupportedOperationException. No
        // other reference to the LinkedHashMap is kept.
        targets = Collections.unmodifiableMap(linkedHashMap);
        stepCounter = (flowCounter + 41) % 128;
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the varargs array, so no target list can
     * grow after class init.
     */
    private static List<? extends SdkInfo> toList(SdkInfo... adRequests) {
        flowCounter = (stepCounter + 7) % 128;
        List<? extends SdkInfo> asList = Arrays.asList(adRequests);
        stepCounter = (flowCounter + 113) % 128;
        return asList;
    }

    /**
     * Returns a new ArrayList copy of the keys in insertion order, so callers can change it
     * without touching the map.
     */
    static List<String> getNames() {
        ArrayList names = new ArrayList(targets.keySet());
        stepCounter = (flowCounter + 1) % 128;
        return names;
    }

    /**
     * An id that is not a key gives false. Otherwise the result is true as soon as one listed
     * target passes isClassLoadable.
     */
    static boolean isAvailable(String pluginId) {
        List<? extends SdkInfo> list = targets.get(pluginId);
        if (!(list != null)) {
            stepCounter = (flowCounter + 101) % 128;
            return false;
        }
        flowCounter = (stepCounter + 107) % 128;
        boolean available = anyLoadable(list);
        stepCounter = (flowCounter + 21) % 128;
        return available;
    }

    /**
     * pluginId must be a key: for an unknown id, get returns null and the iterator call throws
     * NullPointerException. The result keeps list order and may be empty.
     */
    static List<SdkInfo> getTargets(String pluginId) {
        List<SdkInfo> found = new ArrayList<>();
        Iterator<? extends SdkInfo> it = targets.get(pluginId).iterator();
        while (it.hasNext()) {
            int step = stepCounter + 73;
            flowCounter = step % 128;
            SdkInfo next;
            // Either branch fetches the next target and skips it when isClassLoadable returns
            // false; only the counter parity differs.
            if (step % 2 == 0) {
                next = it.next();
                if (!isClassLoadable(next)) {
                    continue;
                }
            } else {
                next = it.next();
                boolean loadable = isClassLoadable(next);
                ((AdapterDetector) null).superHashCode();
                if (!loadable) {
                    continue;
                }
            }
            flowCounter = (stepCounter + 79) % 128;
            // Reached only for targets that passed the check, so found is the map's list with the
            // unloadable entries removed.
            found.add(next);
        }
        int step = stepCounter + 125;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            return found;
        }
        int i = 21 / 0;
        return found;
    }

    /**
     * Decodes one string that is not part of the target map and returns its interned instance.
     */
    static String decodeLabel() {
        flowCounter = (stepCounter + 11) % 128;
        float minVolume = AudioTrack.getMinVolume();
        String intern = decodeString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2057070236,
                (byte) (-1 - android.os.Process.getGidForName("")),
                (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16), Color.blue(0) - 49,
                -1420269787 - TextUtils.lastIndexOf("", '0')).intern();
        int step = flowCounter + 13;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            return intern;
        }
        ((AdapterDetector) null).superHashCode();
        return intern;
    }

    /**
     * Returns a fresh DefaultTarget on each call. It is not stored in targets, so getNames,
     * isAvailable and getTargets never see it.
     */
    static SdkInfo newDefaultTarget() {
        DefaultTarget defaultTarget = new DefaultTarget();
        flowCounter = (stepCounter + 15) % 128;
        return defaultTarget;
    }

    /**
     * Stops at the first loadable target, so later targets are not tested. An empty list yields
     * false.
     */
    private static boolean anyLoadable(List<? extends SdkInfo> list) {
        int step = stepCounter + 13;
        flowCounter = step % 128;
        Iterator<? extends SdkInfo> it = list.iterator();
        if (step % 2 != 0) {
            ((AdapterDetector) null).superHashCode();
        }
        flowCounter = (stepCounter + 37) % 128;
        while (it.hasNext()) {
            stepCounter = (flowCounter + 59) % 128;
            if (isClassLoadable(it.next())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any Throwable during the check, such as ClassNotFoundException or a linkage error, becomes
     * false, so no exception reaches the caller.
     */
    public static boolean isClassLoadable(SdkInfo target) {
        try {
            // When this check is enabled, reaching getSdkClass without a Throwable counts as
            // loadable. Otherwise the class named by getLibraryName is looked up by reflection.
            if (ClassReferenceCheck.isEnabled()) {
                int step = flowCounter + 23;
                stepCounter = step % 128;
                target.getSdkClass();
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return true;
            }
            // Class.forName with one argument also initializes the class, so on the first success
            // the target class's static initializer runs here.
            Class.forName(target.getLibraryName());
        } catch (Throwable th) {
            return false;
        }
        flowCounter = (stepCounter + 81) % 128;
        return true;
    }

    // Decodes a string from the byte (or short) table, each char built from the previous one.
    private static String decodeString(int charBase, byte xorKey, short shift, int lengthBase, int position) {
        String result;
        // The lock guards DecodeState's static fields, which hold the running table index, key and
        // previous char during a call.
        synchronized (DecodeState.lock) {
            StringBuilder sb = new StringBuilder();
            // With lengthOffset 64, a lengthBase of -59 gives 5 chars. A lengthBase of -65 gives
            // -1, so the length is read from the table instead.
            int length = lengthBase + lengthOffset;
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                // The stored length sits at tableOffset + position and is shifted by lengthOffset,
                // like an argument length.
                if (byteTable != null) {
                    length = (byte) (byteTable[tableOffset + position] + lengthOffset);
                } else {
                    length = (short) (shortTable[tableOffset + position] + lengthOffset);
                }
            }
            // A length of zero or less skips the loop and returns an empty string.
            if (length > 0) {
                // The table is read backward. For position p and length 5 given as an argument,
                // indices p+3 down to p run past tableOffset. When the length came from the table,
                // reading starts one entry later and stops before the length entry at p.
                DecodeState.valueInt2 = position + length - 2 + tableOffset + (lengthFromTable ? 1 : 0);
                DecodeState.valueByte = xorKey;
                DecodeState.valueChar2 = (char) (charBase + charOffset);
                sb.append(DecodeState.valueChar2);
                DecodeState.valueChar = DecodeState.valueChar2;
                DecodeState.valueInt = 1;
                while (DecodeState.valueInt < length) {
                    if (byteTable != null) {
                        byte tableByte = byteTable[DecodeState.valueInt2--];
                        // Each char is the previous char plus the shifted entry XORed with xorKey.
                        // A wrong entry therefore offsets every char after it, not just one.
                        DecodeState.valueChar2 = (char) (DecodeState.valueChar + ((byte) (tableByte + shift) ^ DecodeState.valueByte));
                    } else {
                        short tableShort = shortTable[DecodeState.valueInt2--];
                        DecodeState.valueChar2 = (char) (DecodeState.valueChar + ((short) (tableShort + shift) ^ DecodeState.valueByte));
                    }
                    sb.append(DecodeState.valueChar2);
                    DecodeState.valueChar = DecodeState.valueChar2;
                    DecodeState.valueInt++;
                }
            }
            result = sb.toString();
        }
        return result;
    }

    // Decrypts the given chars with a keystream derived from the seed and key chars.
    private static String decryptString(String seedText, int seedShift, char keyMask, String keyText, String cipherText) {
        char[] charArray;
        char[] charArray2;
        char[] charArray3;
        if (cipherText != null) {
            charArray = cipherText.toCharArray();
        } else {
            charArray = null;
        }
        if (keyText != null) {
            charArray2 = keyText.toCharArray();
        } else {
            charArray2 = null;
        }
        if ((null != seedText ? 'D' : 11) != 11) {
            charArray3 = seedText.toCharArray();
        } else {
            charArray3 = null;
        }
        String result;
        // SharedCipherState's index and value are static, so the lock keeps concurrent calls from
        // mixing their keystreams.
        synchronized (SharedCipherState.cipherLock) {
            // The work happens on clones. The key and seed each need at least four chars, because
            // slot indices run from 0 to 3.
            char[] keyChars = (char[]) charArray2.clone();
            char[] seedChars = (char[]) charArray3.clone();
            // Key char 0 and seed char 2 are adjusted per call, so one key and seed text can yield
            // different keystreams.
            keyChars[0] = (char) (keyMask ^ keyChars[0]);
            seedChars[2] = (char) (seedChars[2] + seedShift);
            int length = charArray.length;
            char[] output = new char[length];
            SharedCipherState.index = 0;
            while (SharedCipherState.index < length) {
                // For index 0 this reads seed slot 2 and updates slot 3; for index 1 it reads slot
                // 3 and updates slot 0. The four slots rotate every four chars.
                int seedIndex = (SharedCipherState.index + 2) % 4;
                int slot = (SharedCipherState.index + 3) % 4;
                // value is the multiply-add remainder mod 65535. The quotient of the slot's own
                // multiply-add becomes that slot's new seed before the key slot is overwritten.
                SharedCipherState.value = (char) ((keyChars[SharedCipherState.index % 4] * 32718 + seedChars[seedIndex]) % 65535);
                seedChars[slot] = (char) ((keyChars[slot] * 32718 + seedChars[seedIndex]) / 65535);
                keyChars[slot] = SharedCipherState.value;
                int position = SharedCipherState.index;
                char encrypted = charArray[SharedCipherState.index];
                // Output length equals cipherText length. The XOR runs in long, and the char cast
                // keeps only the low 16 bits, so higher bits of cipherKeyInt drop out.
                output[position] = (char) (int) (keyChars[slot] ^ encrypted ^ cipherKeyLong ^ cipherKeyInt ^ cipherKeyChar);
                SharedCipherState.index++;
            }
            result = new String(output);
        }
        return result;
    }

    /**
     * Resets every constant that decodeString and decryptString read. The static initializer calls
     * it before decoding any key, and calling it again restores the same values.
     */
    static void initDecoderState() {
        tableOffset = 1420269786;
        lengthOffset = 64;
        charOffset = -2057070171;
        byteTable = new byte[]{};
        cipherKeyLong = 0L;
        cipherKeyInt = -167937616;
        cipherKeyChar = '\0';
    }

    // Called on a null receiver to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
