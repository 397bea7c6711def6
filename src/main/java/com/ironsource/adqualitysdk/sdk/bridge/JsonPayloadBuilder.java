/*
 * Builds the JSON object for the running app. It reads the app's own install and update times,
 * adds optional flags and the caller's string, then merges two JSON views of the controller into
 * it. Every key comes from decodeString at runtime. decodeString turns each pair of ints into four
 * chars through a keyed block transform held under a shared lock, then truncates the result to a
 * requested length.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPayloadBuilder {
    private static int cycleC;
    private static int cycleD = 1;
    /**
     * Eighteen round keys. Entries 0 to 15 are mixed in one per round, and 16 and 17 are applied
     * after the last round.
     */
    private static int[] cipherKeys = {-1879304390, -1972421759, 1773895007, 1399045033, -1291344557, -46404085, -1232076203, 316035595, -1947242265, 757790412, 1706615077, 729937123, 433469338, 1800489367, 501935673, 2082586531, 1122191021, 2081104944};

    /**
     * Returns a new object on each call. str is always put, while the other entries depend on
     * their inputs. A JSONException from a put is logged and skips the remaining puts, but the two
     * merges below still run, so the caller gets a partial object instead of an exception.
     */
    public static JSONObject buildPayload(String str, AdQualityController adQualityController, PackageTimes packageTimes, Context context, boolean z, ConsentState consentState) {
        JSONObject payload = new JSONObject();
        // Both times are looked up for the running app's own package name; a result of zero or
        // below is left out of the payload.
        long firstInstallTime = packageTimes.getFirstInstallTime(context.getPackageName());
        long lastUpdateTime = packageTimes.getLastUpdateTime(context.getPackageName());
        try {
            if (firstInstallTime > 0) {
                // The second argument is the number of characters kept: Color.alpha(0) is 0, so 3
                // of the 4 characters decoded from these two ints form the key.
                payload.put(decodeString(new int[]{-1723909727, -1102419401}, 3 - Color.alpha(0)).intern(), firstInstallTime);
            }
            if (lastUpdateTime > 0) {
                int cycle = cycleC + 45;
                cycleD = cycle % 128;
                payload.put(decodeString(new int[]{1858209113, 1278369933}, 3 - Color.red(0)).intern(), lastUpdateTime);
            }
            // When z is false nothing is written, so the key is absent rather than false; the
            // consent entry below follows the same rule.
            if (z) {
                int cycle = cycleD + 65;
                cycleC = cycle % 128;
                payload.put(decodeString(new int[]{-2082802757, -55282961}, 2 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), true);
            }
            if (consentState.isEnabled()) {
                payload.put(decodeString(new int[]{-1672286618, -941168591, -476367416, -1395097406}, 4 - ExpandableListView.getPackedPositionChild(0L)).intern(), true);
            }
            payload.put(decodeString(new int[]{-713544790, 1164198221}, View.MeasureSpec.getSize(0) + 4).intern(), str);
        } catch (JSONException e) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // While elapsedRealtime is positive the first length works out to 26 of the 28 decoded
            // characters; the exception itself is passed to the logger as well.
            SdkLog.error(decodeString(new int[]{-2042895868, -348931090, -536223019, -478731851, -612242079, -1817388401, 2066151924, -1295030757, -1217104603, -1794933446, 621330246, -1654886545, -1275590507, 106553256}, (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 25).intern(), decodeString(new int[]{-1292068461, -477236633, -1548677127, -524545946, 1014555294, -500780740, -389993489, -1329763529, 425362937, 1449432110, -1954788587, -352136486, -1577951848, 1446122508, 1691699950, -636925104, -1412216041, 570047829, -1466918756, 1462484791, -52430901, -1910734401, 602347003, -1883095707, 355062351, 1275108830}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 51).intern(), e);
        }
        // These merges sit outside the try and after the local puts, so they run even when a put
        // failed; the controller's fields go first, then its key-value pairs.
        JsonUtils.mergeJson(payload, adQualityController.toJson());
        JsonUtils.mergeJson(payload, adQualityController.keyValuesToJson());
        int cycle = cycleD + 123;
        cycleC = cycle % 128;
        return payload;
    }

    // Decodes an obfuscated string with a 16-round Feistel cipher.
    private static String decodeString(int[] data, int length) {
        String decoded;
        // The block index and both halves live in static fields of BlockCipher, so the lock keeps
        // concurrent decodes from overwriting each other's state.
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            // Each int yields two chars, so two ints make one four-char block; data needs an even
            // length or data[index + 1] runs past the end.
            char[] out = new char[data.length << 1];
            // expandKey gets a fresh copy before and after each block, so whatever it does to the
            // array stays within this call and cipherKeys keeps its values.
            int[] keys = cipherKeys.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < data.length) {
                block[0] = (char) (data[BlockCipher.index] >> 16);
                block[1] = (char) data[BlockCipher.index];
                block[2] = (char) (data[BlockCipher.index + 1] >> 16);
                block[3] = (char) data[BlockCipher.index + 1];
                // Rebuilds the two 32-bit halves from the high and low 16-bit chars of each int.
                BlockCipher.left = block[0] << 16;
                BlockCipher.left += block[1];
                BlockCipher.right = block[2] << 16;
                BlockCipher.right += block[3];
                BlockCipher.expandKey(keys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs the left half with that round's key, passes it to feistel,
                    // XORs the result into the right half, then swaps the halves.
                    BlockCipher.right = BlockCipher.feistel(BlockCipher.left ^= keys[round]) ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                // Undoes the swap made by the last round, then XORs right with key 16 and left
                // with key 17.
                int swap = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swap;
                BlockCipher.right = swap ^ keys[16];
                BlockCipher.left ^= keys[17];
                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;
                BlockCipher.expandKey(keys);
                out[BlockCipher.index << 1] = block[0];
                out[(BlockCipher.index << 1) + 1] = block[1];
                out[(BlockCipher.index << 1) + 2] = block[2];
                out[(BlockCipher.index << 1) + 3] = block[3];
                BlockCipher.index += 2;
            }
            // length truncates the output; a value above data.length * 2 makes the String
            // constructor throw IndexOutOfBoundsException.
            decoded = new String(out, 0, length);
        }
        return decoded;
    }
}
