/*
 * Holds three key strings decoded when an instance is built, and compose joins the first one, a
 * decoded separator and a caller value. All text comes from decode, which maps codes through the
 * static sTable and subtracts sCount. initTables must set the table, offset and mode flags before
 * any decode, so the static initializer calls it first, and instance fields are decoded only at
 * construction. Decoding holds SharedState.lock because its loop counters are static fields of
 * SharedState.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.TypedValue;
import android.view.View;

public final class StringKeys {

    /**
     * Indexed by each code plus or minus the decode factor.
     */
    private static char[] sTable;

    /**
     * decode checks sFlagA before sFlagB, so when both are set the byte path wins.
     */
    private static boolean sFlagA;

    private static boolean sFlagB;

    private static int sCount;

    private String firstKey = decode(null, null, 127 - View.combineMeasuredStates(0, 0), "").intern();

    private String secondKey = decode(null, null, View.MeasureSpec.getSize(0) + 127, "").intern();

    private String thirdKey;

    static {
        // Assigned here because the declaration at the end of the class has no initializer.
        sIndexA = 1;
        initTables();
        decode(null, null, (android.os.Process.myTid() >> 22) + 127, "").intern();
        int i = StringKeys.sOffsetA + 75;
        sIndexA = i % 128;
        if (i % 2 == 0) {
            int trap = 25 / 0;
        }
    }

    public StringKeys() {
        float complexToFloat = TypedValue.complexToFloat(0);
        this.thirdKey = decode(null, null, 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), "").intern();
    }

    public final String compose(String signatureKey) {
        StringBuilder b = new StringBuilder();
        String prefix;
        // A null first key adds nothing, rather than the text "null" that StringBuilder.append
        // would add.
        if (firstKey == null) {
            prefix = "";
        } else {
            int i = sIndexA + 43;
            sOffsetA = i % 128;
            prefix = firstKey;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
        }
        StringBuilder a = b.append(prefix)
                .append(decode(null, null, 127 - View.MeasureSpec.getMode(0), "").intern());
        // Same null handling for the caller's value, so compose(null) returns just the prefix and
        // the separator.
        if (signatureKey == null) {
            int i = sIndexA + 27;
            sOffsetA = i % 128;
            signatureKey = "";
        }
        return a.append(signatureKey).toString();
    }

    public final String getFirstKey() {
        int i = sIndexA + 77;
        sOffsetA = i % 128;
        String key = firstKey;
        if (i % 2 != 0) {
            int trap = 32 / 0;
        }
        int next = sIndexA + 89;
        sOffsetA = next % 128;
        return key;
    }

    public final String getSecondKey() {
        int i = sOffsetA + 59;
        sIndexA = i % 128;
        String key = secondKey;
        int next = sIndexA + 27;
        sOffsetA = next % 128;
        return key;
    }

    public final String getThirdKey() {
        int i = sIndexA + 7;
        sOffsetA = i % 128;
        String key = thirdKey;
        int next = sIndexA + 79;
        sOffsetA = next % 128;
        if (next % 2 == 0) {
            return key;
        }
        ((Object) null).hashCode();
        return key;
    }

    /**
     * Decodes an obfuscated string literal through the lookup table.
     */
    private static String decode(final String text, final int[] codes, final int factor, final String encoded) {
        try {
            final byte[] chars = encoded != null ? encoded.getBytes("") : null;

            final char[] injected = text != null ? text.toCharArray() : null;

            String result;
            synchronized (SharedState.lock) {
                final char[] toUse = sTable;
                final int off = sCount;
                if (sFlagA) {
                    final char[] decrypted = new char[SharedState.stateB = chars.length];
                    SharedState.stateA = 0;
                    while (SharedState.stateA < SharedState.stateB) {
                        // Reads the bytes back to front. With bytes [2, 5], factor 127 and sCount
                        // 97, the first output char is sTable[132] - 97 and the second is
                        // sTable[129] - 97.
                        decrypted[SharedState.stateA] = (char) (toUse[chars[SharedState.stateB - 1 - SharedState.stateA] + factor] - off);
                        SharedState.stateA++;
                    }
                    // Returning inside the synchronized block still releases SharedState.lock.
                    return new String(decrypted);
                }
                if (sFlagB) {
                    final char[] decrypted = new char[SharedState.stateB = injected.length];
                    SharedState.stateA = 0;
                    while (SharedState.stateA < SharedState.stateB) {
                        // The text and code paths subtract factor from each entry instead of
                        // adding it, and they also read from the end.
                        decrypted[SharedState.stateA] = (char) (toUse[injected[SharedState.stateB - 1 - SharedState.stateA] - factor] - off);
                        SharedState.stateA++;
                    }
                    return new String(decrypted);
                }
                final char[] decrypted = new char[SharedState.stateB = codes.length];
                SharedState.stateA = 0;
                while (SharedState.stateA < SharedState.stateB) {
                    decrypted[SharedState.stateA] = (char) (toUse[codes[SharedState.stateB - 1 - SharedState.stateA] - factor] - off);
                    SharedState.stateA++;
                }
                result = new String(decrypted);
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static void initTables() {
        sFlagB = true;

        sFlagA = true;

        // Subtracted from every table lookup in decode.
        sCount = 0x61;

        sTable = new char[]{};
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static int sIndexA;
    private static int sOffsetA;

}
