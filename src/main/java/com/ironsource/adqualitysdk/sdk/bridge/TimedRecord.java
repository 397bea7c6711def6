/*
 * Wraps a RecordStorage and exposes its JSON data as a record that sorts by a timestamp field,
 * then by a priority field, and equals another record when their storage ids match. Field names
 * are not held as plain text: each accessor decodes its key from a pair of ints through
 * decryptKey, which runs a Feistel cipher over shared BlockCipher state under BlockCipher.lock,
 * and interns the result. getData and persist synchronize on the record, and the ordering, name
 * and category accessors read the JSON through getData. persist truncates long string values in
 * place through JsonUtils. Most methods also advance two static counters whose parity chooses
 * between code paths.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimedRecord implements Comparable {
    // Opaque-predicate state, updated on every call.
    private static int branchSeed;
    /**
     * Both counters are only ever set to a sum taken modulo 128, so after their first update they
     * stay within 0..127; their parity decides which of two paths a method takes.
     */
    private static int branchState = 1;
    /**
     * Eighteen words: decryptKey uses entries 0..15 as round keys and entries 16 and 17 as final
     * whitening keys, so the array must keep at least 18 entries.
     */
    private static int[] keySchedule = {-2142598826, -1000487290, 916696887, -148186373, 414020255, -1017295817, 1128237163,
            954736939, 155610073, -100460886, 1508272184, -742571859, -1375689316, 2033552978, 1247931841, 1371229432,
            -2076555837, 879482128};
    /**
     * Backing storage that supplies both the JSON data and the id behind equals and hashCode.
     */
    private RecordStorage store;

    /**
     * Natural order is ascending by timestamp, with priority breaking ties; see
     * compareByTimestamp.
     */
    @Override
    public final int compareTo(Object o) {
        int i = branchSeed + 27;
        branchState = i % 128;
        int i1 = i % 2;
        int result = compareByTimestamp((TimedRecord) o);
        int i3 = branchState + 63;
        branchSeed = i3 % 128;
        if ((i3 % 2 != 0 ? 66 : 17) != 66) {
            return result;
        }
        try {
            int i4 = 74 / 0;
            return result;
        } catch (Throwable th) {
            throw th;
        }
    }

    public TimedRecord(RecordStorage storage) {
        this.store = storage;
    }

    /**
     * Returns the storage's live JSONObject rather than a copy, so setValue and persist change the
     * stored data directly.
     */
    public final synchronized JSONObject getData() {
        int i = branchSeed + 35;
        branchState = i % 128;
        JSONObject data;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            data = this.store.getData();
            try {
                ((TimedRecord) null).baseHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            data = this.store.getData();
        }
        return data;
    }

    /**
     * Does nothing when the storage has no data; otherwise it shortens string values to at most
     * maxStringLengthInJson, changing the stored object in place.
     */
    public final synchronized void persist(int maxStringLengthInJson) {
        int i1 = branchState + 97;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        if (i2 != 0) {
            JSONObject data = this.store.getData();
            boolean missing;
            try {
                int length = ((Object[]) null).length;
                missing = data == null;
            } catch (Throwable th) {
                throw th;
            }
            if (missing) {
                return;
            }
        } else if (this.store.getData() == null) {
            return;
        }
        // Passes the one-element key list from getFieldKeys so JsonUtils can treat that field
        // differently from the rest.
        JsonUtils.truncateStrings(this.store.getData(), maxStringLengthInJson, getFieldKeys());
        int i4 = branchSeed + 55;
        branchState = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Builds a new one-element list on each call; both branches hold the same EventKeys constant.
     */
    private static List<String> getFieldKeys() {
        int i = branchSeed + 103;
        branchState = i % 128;
        List<String> asList = (i % 2 == 0 ? 21 : 96) != 96 ? Arrays.asList(new String[]{EventKeys.decodedString37})
                : Arrays.asList(new String[]{EventKeys.decodedString37});
        int i1 = branchState + 85;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        return asList;
    }

    /**
     * Exposes the same storage that was given to the constructor.
     */
    public final RecordStorage getStore() {
        int i = branchSeed + 121;
        branchState = i % 128;
        RecordStorage recordStorage;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            recordStorage = this.store;
        } else {
            recordStorage = this.store;
            try {
                ((TimedRecord) null).baseHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return recordStorage;
    }

    /**
     * Reads a long from the data under a decoded key; the length argument tells decryptKey how
     * many decoded chars to keep.
     */
    private long getTimestamp() {
        int i = branchSeed + 111;
        branchState = i % 128;
        JSONObject data;
        String key;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            data = getData();
            key = decryptKey(new int[]{-778201136, 1981757912}, 3 >> TextUtils.lastIndexOf("", '"', 0, 0));
        } else {
            data = getData();
            key = decryptKey(new int[]{-778201136, 1981757912}, TextUtils.lastIndexOf("", '0', 0, 0) + 3);
        }
        // optLong yields 0 when the key is absent or not numeric, so records without a timestamp
        // sort as time 0.
        return data.optLong(key.intern());
    }

    /**
     * In the first branch complexToFraction with data 0 gives 0.0, so the signum term is 0 and the
     * decoded key keeps 2 chars.
     */
    private long getPriority() {
        int i = branchState + 85;
        branchSeed = i % 128;
        JSONObject data;
        String key;
        if ((i % 2 != 0 ? 49 : 17) != 49) {
            data = getData();
            int[] encoded = {1326931241, 913080849};
            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            key = decryptKey(encoded, (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 2);
        } else {
            data = getData();
            int[] encoded = {1326931241, 913080849};
            float fraction = TypedValue.complexToFraction(1, 0.0f, 2.0f);
            key = decryptKey(encoded, 5 << (fraction > 1.0f ? 1 : fraction == 1.0f ? 0 : -1));
        }
        // optInt yields 0 for a missing field, and the int is widened to long for the comparison.
        return data.optInt(key.intern());
    }

    /**
     * The identity key is the storage id, which equals and hashCode both rely on.
     */
    private String getKey() {
        int i = branchState + 11;
        branchSeed = i % 128;
        String key;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            key = this.store.getId();
            try {
                ((TimedRecord) null).baseHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            key = this.store.getId();
        }
        int i1 = branchSeed + 71;
        branchState = i1 % 128;
        if ((i1 % 2 == 0 ? 61 : 76) != 61) {
            return key;
        }
        try {
            ((TimedRecord) null).baseHashCode();
            return key;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final String getName() {
        int i = branchSeed + 29;
        branchState = i % 128;
        int i1 = i % 2;
        // Color.red(0) is 0, so 4 chars of the decoded pair are kept; optString returns an empty
        // string, not null, when the field is missing.
        String optString = getData().optString(decryptKey(new int[]{-989598282, -1356832342}, 4 - Color.red(0)).intern());
        int i2 = branchSeed + 29;
        branchState = i2 % 128;
        if ((i2 % 2 == 0 ? 5 : 67) != 5) {
            return optString;
        }
        try {
            int length = ((Object[]) null).length;
            return optString;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Reads an optional string field; the length argument is 2 or 3 minus or plus the sign of a
     * packed list position.
     */
    public final String getCategory() {
        int i = branchState + 27;
        branchSeed = i % 128;
        JSONObject data;
        String key;
        if ((i % 2 != 0 ? 12 : 44) != 44) {
            data = getData();
            int[] encoded = {1283006038, -1106991812};
            long packedPosition = ExpandableListView.getPackedPositionForChild(1, 0);
            key = decryptKey(encoded, 3 << (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
        } else {
            data = getData();
            int[] encoded = {1283006038, -1106991812};
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            key = decryptKey(encoded, 2 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
        }
        // The null fallback makes a missing field come back as null rather than an empty string.
        String optString = data.optString(key.intern(), null);
        int i1 = branchSeed + 47;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        return optString;
    }

    /**
     * Writes value under the key decoded from the same int pair that getCategory reads.
     */
    public final void setValue(String value) {
        int i = branchSeed + 107;
        branchState = i % 128;
        int i1 = i % 2;
        try {
            getData().put(decryptKey(new int[]{1283006038, -1106991812}, 3 - (ViewConfiguration.getScrollDefaultDelay() >> 16))
                    .intern(), value);
        } catch (JSONException e) {
            // If put throws JSONException, the value is not stored and the caller is not told.
            return;
        }
        int i2 = branchSeed + 123;
        branchState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Renders the current JSON data, so the text changes as the stored data changes.
     */
    @Override
    public final String toString() {
        int i = branchState + 13;
        branchSeed = i % 128;
        String text;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            text = getData().toString();
            try {
                int i1 = 18 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            text = getData().toString();
        }
        int i1 = branchSeed + 11;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        return text;
    }

    /**
     * Identity gives true at once; otherwise the objects must share a class and have equal storage
     * ids.
     */
    @Override
    public final boolean equals(Object o) {
        int i = branchSeed + 101;
        branchState = i % 128;
        int i1;
        if (i % 2 == 0) {
            int same;
            try {
                int length = ((Object[]) null).length;
                same = this == o ? 0 : 1;
            } catch (Throwable th) {
                throw th;
            }
            if (same == 0) {
                i1 = branchSeed + 99;
                branchState = i1 % 128;
                int i3 = i1 % 2;
                return true;
            }
        } else if ((this == o ? 96 : 26) == 96) {
            i1 = branchSeed + 99;
            branchState = i1 % 128;
            int i2 = i1 % 2;
            return true;
        }
        // Rejects null and subclasses or other types before the cast below.
        if ((o != null ? 1 : 0) != 1 || getClass() != o.getClass()) {
            return false;
        }
        TimedRecord other = (TimedRecord) o;
        // Compares ids with String.equals, so two wrappers around different storages with the same
        // id are equal.
        return getKey().equals(other.getKey());
    }

    /**
     * Returns 0 for a null id and otherwise the id's hash, which keeps it consistent with equals.
     */
    @Override
    public final int hashCode() {
        int i = branchState + 3;
        branchSeed = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            String key = getKey();
            try {
                int i1 = 58 / 0;
            } catch (Throwable th) {
                throw th;
            }
            if (key == null) {
                return 0;
            }
        } else if ((getKey() != null ? 0 : 1) == 1) {
            return 0;
        }
        int i1 = branchState + 71;
        branchSeed = i1 % 128;
        if ((i1 % 2 != 0 ? 32 : 51) != 51) {
            int hashCode = getKey().hashCode();
            try {
                int i2 = 75 / 0;
                return hashCode;
            } catch (Throwable th) {
                throw th;
            }
        }
        return getKey().hashCode();
    }

    /**
     * Orders by timestamp and turns to priority only on a tie: timestamps 5 and 9 give -1, 9 and 5
     * give 1, and 7 and 7 defer to priority.
     */
    private int compareByTimestamp(TimedRecord timedRecord) {
        long timestamp = getTimestamp();
        long timestamp2 = timedRecord.getTimestamp();
        // Compares the long values directly instead of subtracting them, so large values cannot
        // overflow the result.
        if ((timestamp < timestamp2 ? 43 : 27) != 43) {
            if ((timestamp == timestamp2 ? 8 : 29) != 29) {
                int i = branchState + 99;
                branchSeed = i % 128;
                int i1 = i % 2;
                int compareByPriority = compareByPriority(timedRecord);
                int i3 = branchState + 89;
                branchSeed = i3 % 128;
                if ((i3 % 2 != 0 ? 0 : 1) != 1) {
                    try {
                        int length = ((Object[]) null).length;
                        return compareByPriority;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return compareByPriority;
            }
            // Reached when this timestamp is strictly greater than the other.
            return 1;
        }
        int i = branchState + 67;
        branchSeed = i % 128;
        int i1 = i % 2;
        return -1;
    }

    /**
     * Ascending by priority: priorities 2 and 1 give 1, 1 and 2 give -1, and equal priorities give
     * 0.
     */
    private int compareByPriority(TimedRecord timedRecord) {
        int i = branchSeed + 79;
        branchState = i % 128;
        long priority;
        long otherPriority;
        if (i % 2 == 0) {
            priority = getPriority();
            otherPriority = timedRecord.getPriority();
            try {
                int i1 = 82 / 0;
            } catch (Throwable th) {
                throw th;
            }
            if (priority < otherPriority) {
                return -1;
            }
        } else {
            priority = getPriority();
            otherPriority = timedRecord.getPriority();
            if ((priority < otherPriority ? 0 : 1) == 0) {
                return -1;
            }
        }
        if ((priority == otherPriority ? 0 : 1) != 1) {
            int i1 = branchState + 79;
            branchSeed = i1 % 128;
            int i2 = i1 % 2;
            return 0;
        }
        // Reached only when this priority is strictly greater than the other.
        return 1;
    }

    // Decodes an obfuscated string constant with a 16-round Feistel block cipher.
    private static String decryptKey(int[] encoded, int length) {
        String s;
        // BlockCipher.index, left and right are shared static fields, so the whole decode must
        // hold the lock or concurrent calls would corrupt each other.
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            // Each pair of ints becomes four chars, so encoded must hold an even number of ints
            // and length must not exceed twice its size.
            char[] out = new char[encoded.length << 1];
            // Works on a clone so any change expandKeys makes to the schedule stays local to this
            // call.
            int[] keys = keySchedule.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < encoded.length) {
                // A shift right by 16 followed by a char cast takes the high 16 bits, and a plain
                // char cast takes the low 16 bits of each int.
                block[0] = (char) (encoded[BlockCipher.index] >> 16);
                block[1] = (char) encoded[BlockCipher.index];
                block[2] = (char) (encoded[BlockCipher.index + 1] >> 16);
                block[3] = (char) encoded[BlockCipher.index + 1];
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                BlockCipher.expandKeys(keys);
                // Each round XORs left with its round key, feeds it through feistel, XORs the
                // output into right and swaps the halves.
                for (int round = 0; round < 16; round++) {
                    BlockCipher.right = BlockCipher.feistel(BlockCipher.left ^= keys[round]) ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                // Swaps the halves back to cancel the swap from the last round, then XORs in the
                // two whitening keys.
                int swap = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swap;
                BlockCipher.right = swap ^ keys[16];
                BlockCipher.left ^= keys[17];
                int leftHalf = BlockCipher.left;
                int rightHalf = BlockCipher.right;
                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;
                BlockCipher.expandKeys(keys);
                out[BlockCipher.index << 1] = block[0];
                out[(BlockCipher.index << 1) + 1] = block[1];
                out[(BlockCipher.index << 1) + 2] = block[2];
                out[(BlockCipher.index << 1) + 3] = block[3];
                // Moves by two because each block uses two ints and writes four chars at index
                // times two.
                BlockCipher.index += 2;
            }
            // Keeps only the first length chars, so a pair that decodes to 4 chars with length 2
            // gives a 2-char string.
            s = new String(out, 0, length);
        }
        return s;
    }

    /**
     * Returns the identity-based Object hash, bypassing the id-based override.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
