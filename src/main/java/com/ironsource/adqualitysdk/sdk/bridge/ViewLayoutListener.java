/*
 * Forwards every layout change of the view it is registered on to its ClassViewTracker's
 * handleLayout, and ignores the coordinates. Any Throwable from the tracker is caught and reported
 * through CrashReporter with two decoded strings and false, so the failure ends there instead of
 * reaching the view's layout pass. The decode helper builds strings by reading its input back to
 * front and looking each code up in a static table.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

final class ViewLayoutListener implements View.OnLayoutChangeListener {
    /**
     * useBytes and useChars choose which decode input is read; useBytes is checked first, so while
     * it is true the other inputs are ignored.
     */
    private static boolean useBytes = true;
    /**
     * Subtracted from every char looked up in the table.
     */
    private static int offset = 274;
    private static boolean useChars = true;
    private static char[] table = {};
    private ClassViewTracker tracker;

    ViewLayoutListener(ClassViewTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onLayoutChange(android.view.View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            this.tracker.handleLayout(view);
        } catch (Throwable e) {
            // After reporting, the exception is not rethrown, so layout continues.
            CrashReporter.report(decode(TextUtils.lastIndexOf("", '0') + 128, null, null, "").intern(), decode(Gravity.getAbsoluteGravity(0, 0) + 127, null, null, "").intern(), e, false);
        }

    }

    // Decodes a string by looking up each code point, read back to front, in the obfuscated table.
    private static String decode(int shift, String chars, int[] codes, String bytes) {
        try {
            byte[] byteData = bytes != null ? bytes.getBytes("") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;
            String result;
            // LookupDecoderState.index and length are shared statics, so the lock keeps concurrent
            // decodes from overwriting each other's counters.
            synchronized (LookupDecoderState.lock) {
                char[] source = table;
                int base = offset;
                if (useBytes) {
                    // The output length is stored in the shared length field as the array is
                    // allocated, and the loop bound reads it back from there.
                    char[] out = new char[LookupDecoderState.length = byteData.length];
                    LookupDecoderState.index = 0;
                    while (LookupDecoderState.index < LookupDecoderState.length) {
                        // The input is read from back to front: for three bytes, out[0] comes from
                        // byteData[2]. Each byte plus shift indexes the table, and offset is
                        // subtracted from the char found there.
                        out[LookupDecoderState.index] = (char) (source[byteData[LookupDecoderState.length - 1 - LookupDecoderState.index] + shift] - base);
                        LookupDecoderState.index++;
                    }
                    return new String(out);
                }
                if (useChars) {
                    char[] out = new char[LookupDecoderState.length = charData.length];
                    LookupDecoderState.index = 0;
                    while (LookupDecoderState.index < LookupDecoderState.length) {
                        // The char path subtracts shift from each code instead of adding it as the
                        // byte path does.
                        out[LookupDecoderState.index] = (char) (source[charData[LookupDecoderState.length - 1 - LookupDecoderState.index] - shift] - base);
                        LookupDecoderState.index++;
                    }
                    return new String(out);
                }
                // Reached only when both flags are false; it indexes the table with the int codes.
                char[] out = new char[LookupDecoderState.length = codes.length];
                LookupDecoderState.index = 0;
                while (LookupDecoderState.index < LookupDecoderState.length) {
                    out[LookupDecoderState.index] = (char) (source[codes[LookupDecoderState.length - 1 - LookupDecoderState.index] - shift] - base);
                    LookupDecoderState.index++;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions escape without being declared; the throw only satisfies the
            // compiler.
            throw rethrowUnchecked(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
