/*
 * Builds a set of public static strings once, when the class is initialized, by running two
 * char-level transforms over constants held in private static fields. The static block first calls
 * initKeyTables to set the shift, table and seed, then fills each decodedString field in turn.
 * Each field is filled by either decryptString (offset, rotate and optionally reverse an input
 * string) or decryptChars (XOR a slice of keyTable with a position-based stream), and the result
 * is interned. Both transforms keep their loop state in static fields of helper classes and hold
 * those classes' locks, so calls from different threads run one at a time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class EventKeys {
    /**
     * Set to 1 at the top of the static block and read only at its end, where it feeds the
     * tableIndex calculation.
     */
    private static int initCounter;
    /**
     * Subtracted from every char in decryptString after the per-call value is added; initKeyTables
     * sets it to 44, so the net per-char offset is value - 44.
     */
    private static int keyShift;
    /**
     * Multiplied by the char position in decryptChars to form a key stream; the product is a long,
     * and only its low 16 bits survive the final char cast.
     */
    private static long keySeed;
    /**
     * Written once at the end of the static initializer and read nowhere in this class.
     */
    private static int tableIndex;
    /**
     * Source chars for decryptChars; each call reads count consecutive entries starting at offset,
     * so offset + count must not exceed the array length.
     */
    private static char[] keyTable;
    /**
     * Each decodedString field is assigned exactly once in the static initializer, in numeric
     * order, and holds an interned string, so equal values share one instance.
     */
    public static String decodedString1;
    public static String decodedString2;
    public static String decodedString3;
    public static String decodedString4;
    public static String decodedString5;
    public static String decodedString6;
    public static String decodedString7;
    public static String decodedString8;
    public static String decodedString9;
    public static String decodedString10;
    public static String decodedString11;
    public static String decodedString12;
    public static String decodedString13;
    public static String decodedString14;
    public static String decodedString15;
    public static String decodedString16;
    public static String decodedString17;
    public static String decodedString18;
    public static String decodedString19;
    public static String decodedString20;
    public static String decodedString21;
    public static String decodedString22;
    public static String decodedString23;
    public static String decodedString24;
    public static String decodedString25;
    public static String decodedString26;
    public static String decodedString27;
    public static String decodedString28;
    public static String decodedString29;
    public static String decodedString30;
    public static String decodedString31;
    public static String decodedString32;
    public static String decodedString33;
    public static String decodedString34;
    public static String decodedString35;
    public static String decodedString36;
    public static String decodedString37;
    public static String decodedString38;
    public static String decodedString39;
    public static String decodedString40;
    public static String decodedString41;
    public static String decodedString42;
    public static String decodedString43;
    public static String decodedString44;
    public static String decodedString45;
    public static String decodedString46;
    public static String decodedString47;
    public static String decodedString48;
    public static String decodedString49;
    public static String decodedString50;
    public static String decodedString51;
    public static String decodedString52;
    public static String decodedString53;
    public static String decodedString54;
    public static String KEY_OBJECT;
    public static String KEY_TIME;
    public static String dateSent;
    public static String label;
    public static String labelDetails;
    public static String originalLabel;
    public static String resolvedLabel;
    public static String payloadString;

    /**
     * Must run before either transform method, since both read keyShift, keyTable and keySeed; it
     * overwrites all three fields each time it is called.
     */
    static void initKeyTables() {
        keyShift = 44;
        keyTable = new char[] {};
        keySeed = -427954052997283094L;
    }

    // Offsets each char by value minus keyShift, rotates left by shiftValue and optionally reverses the result.
    private static String decryptString(boolean useReverse, int shiftValue, int bufferSize, int value, String inputText) {
        // Reads the first bufferSize chars of inputText, so the input must be at least that long
        // for the first loop to stay in bounds.
        char[] inputChars;
        if (inputText != null) {
            inputChars = inputText.toCharArray();
        } else {
            inputChars = null;
        }
        // The loop counter, current char and rotation amount live in static fields of CipherState
        // rather than in locals, so the whole transform holds CipherState.lock; without it, two
        // threads would overwrite each other's index mid-loop.
        synchronized(CipherState.lock) {
            char[] outputChars = new char[bufferSize];

            for(CipherState.index = 0; CipherState.index < bufferSize; ++CipherState.index) {
                CipherState.current = inputChars[CipherState.index];
                // Char arithmetic wraps modulo 65536; for example, with value 50 and keyShift 44
                // the net offset is +6, so 'A' (65) becomes 'G' (71).
                outputChars[CipherState.index] = (char)(CipherState.current + value);
                outputChars[CipherState.index] = (char)(outputChars[CipherState.index] - keyShift);
            }

            // A shiftValue of zero or below leaves the order unchanged; otherwise it must be at
            // most bufferSize, or the arraycopy lengths below go negative and throw.
            if (shiftValue > 0) {
                CipherState.shift = shiftValue;
                // The copy is needed because both arraycopy calls write into outputChars while
                // they must read the pre-rotation order.
                char[] temp = new char[bufferSize];
                System.arraycopy(outputChars, 0, temp, 0, bufferSize);
                // Rotation example with bufferSize 5 and shift 2 on "abcde": temp[0..1] ("ab")
                // lands in the last two slots and temp[2..4] ("cde") moves to the front, giving
                // "cdeab".
                System.arraycopy(temp, 0, outputChars, bufferSize - CipherState.shift, CipherState.shift);
                System.arraycopy(temp, CipherState.shift, outputChars, 0, bufferSize - CipherState.shift);
            }

            // Reversal runs after rotation, so the example above turns "cdeab" into "baedc";
            // swapping the two steps would give a different string.
            if (useReverse) {
                char[] reversed = new char[bufferSize];

                for(CipherState.index = 0; CipherState.index < bufferSize; ++CipherState.index) {
                    reversed[CipherState.index] = outputChars[bufferSize - CipherState.index - 1];
                }

                outputChars = reversed;
            }

            return new String(outputChars);
        }
    }

    // XORs a slice of keyTable with an index-based key stream and the mask.
    private static String decryptChars(int count, int offset, char mask) {
        // As in decryptString, the loop index is a static field, here of DecoderState, so the lock
        // keeps concurrent calls from sharing it.
        synchronized(DecoderState.lock) {
            // A count of zero allocates an empty array, skips the loop and returns an empty
            // string.
            char[] decoded = new char[count];

            for(DecoderState.index = 0; DecoderState.index < count; ++DecoderState.index) {
                // The XOR is done in long arithmetic because keySeed is long, and the (int) then
                // (char) casts keep the low 16 bits; at index 0 the key-stream term is zero, so
                // the first output char is keyTable[offset] ^ mask.
                decoded[DecoderState.index] = (char)(int)(keyTable[DecoderState.index + offset] ^ DecoderState.index * keySeed ^ mask);
            }

            return new String(decoded);
        }
    }

    // The arguments are built from framework calls that return fixed values.
    static {
        // initCounter is set before initKeyTables and is used only by the tableIndex step at the
        // end of this block.
        initCounter = 1;
        initKeyTables();
        // Arguments go to decryptString as (reverse flag, shift, size, value, input) and to
        // decryptChars as (count, offset, mask); the assignments can run in any order relative to
        // each other, because neither method changes keyShift, keyTable or keySeed.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The nested conditional x > 0 ? 1 : x == 0 ? 0 : -1 is the sign of x, so this term moves
        // the shift by at most one; the same pattern recurs below for each float and long reading.
        decodedString1 = decryptString(false, 4 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), View.resolveSize(0, 0) + 11, TextUtils.getCapsMode("", 0, 0) + 152, "").intern();
        // A right shift by 16 on a ViewConfiguration result keeps only bits 16 and up, so any
        // value below 65536 contributes 0 to the sum.
        decodedString2 = decryptString(false, (ViewConfiguration.getJumpTapTimeout() >> 16) + 3, TextUtils.indexOf("", "") + 4, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 152, "").intern();
        // Addition binds tighter than the shift, so this term is (priority + 20) >> 6, the floor
        // of (priority + 20) / 64, subtracted from 4.
        int count = 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int offset = TextUtils.getOffsetBefore("", 0);
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Here the comparison is against -1 rather than 0, so the term is the sign of threadTime +
        // 1: it is 1 for any reading of zero or more.
        decodedString3 = decryptChars(count, offset, (char)(1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1))).intern();
        decodedString4 = decryptString(true, 5 - Color.green(0), View.getDefaultSize(0, 0) + 6, 145 - ExpandableListView.getPackedPositionChild(0L), "").intern();
        // cpuTime is read again from Process.getElapsedCpuTime before each later use, so each sign
        // term reflects the time at that call, not at the first read.
        long cpuTime = android.os.Process.getElapsedCpuTime();
        decodedString5 = decryptChars(7 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), TextUtils.indexOf("", "") + 4, (char)(-1 - TextUtils.indexOf("", '0', 0))).intern();
        decodedString6 = decryptString(false, ExpandableListView.getPackedPositionType(0L) + 2, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2, (ViewConfiguration.getTouchSlop() >> 8) + 159, "").intern();
        decodedString7 = decryptChars(Color.argb(0, 0, 0, 0) + 6, (ViewConfiguration.getJumpTapTimeout() >> 16) + 10, (char)(-1 - TextUtils.lastIndexOf("", '0'))).intern();
        decodedString8 = decryptString(true, TextUtils.indexOf("", "", 0) + 7, KeyEvent.keyCodeFromString("") + 8, 149 - TextUtils.lastIndexOf("", '0', 0, 0), "").intern();
        long realtime = SystemClock.elapsedRealtime();
        // Process.myPid() >> 22 keeps only bits 22 and up of the pid, so it adds zero for any pid
        // below 4194304 (2^22).
        decodedString9 = decryptString(true, (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 7, (android.os.Process.myPid() >> 22) + 9, 147 - View.resolveSize(0, 0), "").intern();
        decodedString10 = decryptString(false, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4, 7 - (ViewConfiguration.getFadingEdgeLength() >> 16), 148 - ExpandableListView.getPackedPositionChild(0L), "").intern();
        // count, offset, shift and size are reused scratch locals, each reassigned just before the
        // call that consumes it, so moving one line past another can feed a stale value into a
        // call.
        count = 6 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        cpuTime = android.os.Process.getElapsedCpuTime();
        decodedString11 = decryptChars(count, (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 15, (char)(22125 - (ViewConfiguration.getJumpTapTimeout() >> 16))).intern();
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        count = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 10;
        offset = 22 - TextUtils.getOffsetAfter("", 0);
        float complexValue = TypedValue.complexToFloat(0);
        decodedString12 = decryptChars(count, offset, (char)(27025 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1))).intern();
        decodedString13 = decryptString(true, View.MeasureSpec.makeMeasureSpec(0, 0) + 4, View.MeasureSpec.getSize(0) + 5, (android.os.Process.myPid() >> 22) + 148, "").intern();
        int shift = 4 - TextUtils.indexOf("", '0', 0);
        int size = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
        cpuTime = android.os.Process.getElapsedCpuTime();
        decodedString14 = decryptString(true, shift, size, 152 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), "").intern();
        complexValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decodedString15 = decryptChars(5 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1), 32 - ExpandableListView.getPackedPositionGroup(0L), (char)(25275 - TextUtils.lastIndexOf("", '0', 0, 0))).intern();
        // Color.rgb(0, 0, 0) returns 0xFF000000, which as a signed int is -16777216 because alpha
        // fills the top byte, so this count works out to 7.
        count = Color.rgb(0, 0, 0) + 16777223;
        float minVolume = AudioTrack.getMinVolume();
        decodedString16 = decryptChars(count, 37 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (char)(ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern();
        decodedString17 = decryptString(true, (KeyEvent.getMaxKeyCode() >> 16) + 7, 8 - TextUtils.indexOf("", "", 0, 0), 147 - (ViewConfiguration.getLongPressTimeout() >> 16), "").intern();
        decodedString18 = decryptChars(ExpandableListView.getPackedPositionChild(0L) + 9, 44 - (KeyEvent.getMaxKeyCode() >> 16), (char)View.MeasureSpec.getSize(0)).intern();
        shift = (ViewConfiguration.getEdgeSlop() >> 16) + 4;
        cpuTime = android.os.Process.getElapsedCpuTime();
        decodedString19 = decryptString(true, shift, 7 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), 151 - (ViewConfiguration.getFadingEdgeLength() >> 16), "").intern();
        complexValue = TypedValue.complexToFloat(0);
        decodedString20 = decryptString(true, 5 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1), 7 - (ViewConfiguration.getFadingEdgeLength() >> 16), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 151, "").intern();
        shift = (ViewConfiguration.getEdgeSlop() >> 16) + 3;
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        decodedString21 = decryptString(true, shift, (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 5, 147 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "").intern();
        shift = 6 - Color.red(0);
        packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        decodedString22 = decryptString(false, shift, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 7, 151 - (android.os.Process.getThreadPriority(0) + 20 >> 6), "").intern();
        decodedString23 = decryptChars(TextUtils.indexOf("", '0', 0) + 8, 52 - (ViewConfiguration.getTouchSlop() >> 8), (char)TextUtils.getOffsetAfter("", 0)).intern();
        shift = 4 - Color.alpha(0);
        size = 7 - View.MeasureSpec.makeMeasureSpec(0, 0);
        packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        decodedString24 = decryptString(false, shift, size, 155 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), "").intern();
        // The same Color.rgb offset as above makes this bufferSize 7.
        decodedString25 = decryptString(false, View.getDefaultSize(0, 0) + 4, Color.rgb(0, 0, 0) + 16777223, (android.os.Process.myPid() >> 22) + 153, "").intern();
        decodedString26 = decryptString(true, KeyEvent.getDeadChar(0, 0) + 5, 6 - TextUtils.lastIndexOf("", '0', 0), 154 - ExpandableListView.getPackedPositionType(0L), "").intern();
        minVolume = AudioTrack.getMinVolume();
        decodedString27 = decryptString(false, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5, (ViewConfiguration.getScrollBarSize() >> 8) + 6, Color.red(0) + 153, "").intern();
        shift = 4 - View.MeasureSpec.getMode(0);
        threadTime = SystemClock.currentThreadTimeMillis();
        decodedString28 = decryptString(true, shift, 6 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), TextUtils.indexOf("", "", 0, 0) + 151, "").intern();
        count = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        decodedString29 = decryptChars(count, (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 58, (char)(29195 - (ViewConfiguration.getPressedStateDuration() >> 16))).intern();
        // shift is the negation of Process.getGidForName(""), so the rotation step runs only when
        // that call returns a negative id.
        shift = -android.os.Process.getGidForName("");
        threadTime = SystemClock.currentThreadTimeMillis();
        decodedString30 = decryptString(true, shift, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 4, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 150, "").intern();
        count = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        cpuTime = android.os.Process.getElapsedCpuTime();
        decodedString31 = decryptChars(count, 65 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), (char)(ViewConfiguration.getLongPressTimeout() >> 16)).intern();
        shift = -TextUtils.indexOf("", '0', 0);
        realtime = SystemClock.elapsedRealtime();
        decodedString32 = decryptString(true, shift, 5 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1), 144 - (android.os.Process.myTid() >> 22), "").intern();
        decodedString33 = decryptChars(TextUtils.lastIndexOf("", '0', 0, 0) + 6, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 69, (char)(android.os.Process.getGidForName("") + 60051)).intern();
        zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The (byte) cast keeps the low 8 bits of KeyEvent.getModifierMetaStateMask() as a signed
        // value, and -1 - b equals ~b, whose low 16 bits become the mask char.
        decodedString34 = decryptChars((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 3, (ViewConfiguration.getTapTimeout() >> 16) + 74, (char)(-1 - (byte)KeyEvent.getModifierMetaStateMask())).intern();
        scrollFriction = ViewConfiguration.getScrollFriction();
        decodedString35 = decryptChars(9 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), KeyEvent.normalizeMetaState(0) + 78, (char)Drawable.resolveOpacity(0, 0)).intern();
        decodedString36 = decryptChars(View.MeasureSpec.getSize(0) + 8, 86 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char)(KeyEvent.normalizeMetaState(0) + 16361)).intern();
        zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The shift here is a bare sign term in -1..1, so rotation by one position happens only
        // when zoomTimeout is positive.
        decodedString37 = decryptString(false, zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1, 9 - (KeyEvent.getMaxKeyCode() >> 16), TextUtils.indexOf("", "", 0) + 143, "").intern();
        decodedString38 = decryptChars(13 - Color.blue(0), 94 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char)(54368 - (ViewConfiguration.getTapTimeout() >> 16))).intern();
        shift = (ViewConfiguration.getPressedStateDuration() >> 16) + 9;
        complexValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decodedString39 = decryptString(true, shift, (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 10, 139 - TextUtils.indexOf("", '0', 0), "").intern();
        scrollFriction = ViewConfiguration.getScrollFriction();
        decodedString40 = decryptChars((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10, 107 - KeyEvent.keyCodeFromString(""), (char)(31856 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).intern();
        complexValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decodedString41 = decryptString(false, 4 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1), 11 - (android.os.Process.myPid() >> 22), View.MeasureSpec.makeMeasureSpec(0, 0) + 139, "").intern();
        decodedString42 = decryptChars(11 - Drawable.resolveOpacity(0, 0), 118 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char)(KeyEvent.getMaxKeyCode() >> 16)).intern();
        decodedString43 = decryptString(false, Drawable.resolveOpacity(0, 0) + 4, 11 - (android.os.Process.myTid() >> 22), (ViewConfiguration.getTapTimeout() >> 16) + 142, "").intern();
        decodedString44 = decryptChars(View.resolveSize(0, 0) + 13, View.getDefaultSize(0, 0) + 129, (char)(Color.red(0) + 22839)).intern();
        decodedString45 = decryptString(true, (ViewConfiguration.getLongPressTimeout() >> 16) + 2, 13 - ExpandableListView.getPackedPositionChild(0L), 141 - TextUtils.getTrimmedLength(""), "").intern();
        packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        decodedString46 = decryptChars((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 9, 142 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char)(61547 - ImageFormat.getBitsPerPixel(0))).intern();
        shift = ExpandableListView.getPackedPositionChild(0L) + 4;
        threadTime = SystemClock.currentThreadTimeMillis();
        decodedString47 = decryptString(false, shift, 11 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), KeyEvent.normalizeMetaState(0) + 147, "").intern();
        decodedString48 = decryptString(false, 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), Color.argb(0, 0, 0, 0) + 2, 159 - TextUtils.indexOf("", '0', 0), "").intern();
        packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        decodedString49 = decryptString(true, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1, 3 - Color.alpha(0), 156 - (ViewConfiguration.getDoubleTapTimeout() >> 16), "").intern();
        scrollFriction = ViewConfiguration.getScrollFriction();
        count = 4 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        offset = View.resolveSizeAndState(0, 0, 0) + 150;
        realtime = SystemClock.elapsedRealtime();
        decodedString50 = decryptChars(count, offset, (char)(1 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1))).intern();
        shift = (ViewConfiguration.getEdgeSlop() >> 16) + 2;
        // PointF.length returns the Euclidean length of the vector, which for (0, 0) is 0, so its
        // sign term adds nothing to the size.
        float length = PointF.length(0.0F, 0.0F);
        decodedString51 = decryptString(true, shift, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 14, 145 - KeyEvent.normalizeMetaState(0), "").intern();
        decodedString52 = decryptString(false, android.os.Process.getGidForName("") + 3, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8, 142 - ImageFormat.getBitsPerPixel(0), "").intern();
        decodedString53 = decryptChars(3 - View.MeasureSpec.makeMeasureSpec(0, 0), Color.blue(0) + 153, (char)(45509 - Gravity.getAbsoluteGravity(0, 0))).intern();
        decodedString54 = decryptChars(3 - (ViewConfiguration.getWindowTouchSlop() >> 8), TextUtils.indexOf("", '0', 0, 0) + 157, (char)((ViewConfiguration.getKeyRepeatDelay() >> 16) + 35545)).intern();
        // With initCounter still at 1 from the top of the block, next is 74 and tableIndex becomes
        // 74 % 128, which is 74.
        int next = initCounter + 73;
        tableIndex = next % 128;
        int parity = next % 2;
    }
}
