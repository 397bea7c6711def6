/*
 * Read-only view over a ConfigStore given at construction. The list, count and timeout getters
 * pass straight through to the store. The two flags are looked up in the base class's JSON, using
 * keys that decodeString rebuilds at call time. decodeString runs a 16-round pass over pairs of
 * ints under BlockCipher.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;

import java.util.List;

public final class ConfigReader extends ConfigReaderBase {

    /**
     * The store must be set here, since every list, count and timeout getter reads it through
     * getStore().
     */
    public ConfigReader(final ConfigStore configStore) {
        setStore(configStore);
    }

    public final List<String> getWhitelist() {
        return getStore().getWhitelist();
    }

    public final List<String> getBlacklist() {
        return getStore().getBlacklist();
    }

    public final int getCount() {
        return getStore().getCount();
    }

    public final int getTimeout() {
        return getStore().getTimeout();
    }

    public final boolean isFlagOne() {
        // Key length is 4, since Drawable.resolveOpacity(0, 0) returns 0 for equal opacities;
        // optBoolean yields true when the key is absent or its value can't be read as a boolean.
        return getJson()
                .optBoolean(decodeString(new int[]{850829439, -1059519925}, 4 - Drawable.resolveOpacity(0, 0)).intern(), true);
    }

    public final boolean isFlagTwo() {
        // Length is 4 whenever the key repeat timeout is below 65536, since shifting it right by
        // 16 then gives 0; the fallback is again true.
        return getJson().optBoolean(decodeString(new int[]{1514001063, -2114785160}, 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 0x10)).intern(), true);
    }

    /**
     * Decodes an obfuscated string constant of the given length.
     */
    private static String decodeString(int[] T, int length) {
        // The lock is needed because index, left and right are shared static fields of
        // BlockCipher.
        synchronized (BlockCipher.lock) {
            char[] HT = new char[0x4];
            char[] L = new char[T.length << 1];
            // Works on a copy so whatever mix does to K leaves keySchedule unchanged for later
            // calls.
            int[] K = keySchedule.clone();
            BlockCipher.index = 0x0;
            // Each pass consumes two ints, so T needs an even length or T[index + 1] goes out of
            // bounds.
            while (BlockCipher.index < T.length) {
                HT[0] = (char) (T[BlockCipher.index] >> 0x10);
                HT[1] = (char) T[BlockCipher.index];
                HT[2] = (char) (T[BlockCipher.index + 1] >> 0x10);
                HT[3] = (char) T[BlockCipher.index + 1];
                BlockCipher.left = (HT[0] << 0x10) + HT[1];
                BlockCipher.right = (HT[2] << 0x10) + HT[3];
                BlockCipher.mix(K);
                for (int i = 0; i < 0x10; i++) {
                    BlockCipher.right = BlockCipher.transform(BlockCipher.left ^= K[i]) ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                int swap = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swap;
                // Undoes the last round's swap, then mixes in the final key words K[16] and K[17].
                BlockCipher.right = swap ^ K[0x10];
                BlockCipher.left ^= K[0x11];
                HT[0] = (char) (BlockCipher.left >>> 0x10);
                HT[1] = (char) BlockCipher.left;
                HT[2] = (char) (BlockCipher.right >>> 0x10);
                HT[3] = (char) BlockCipher.right;
                BlockCipher.mix(K);
                L[BlockCipher.index << 1] = HT[0];
                L[(BlockCipher.index << 1) + 1] = HT[1];
                L[(BlockCipher.index << 1) + 2] = HT[2];
                L[(BlockCipher.index << 1) + 3] = HT[3];
                BlockCipher.index = BlockCipher.index + 0x2;
            }
            // Output holds two chars per input int, cut to length: two ints give four chars, all
            // kept when length is 4.
            return new String(L, 0x0, length);
        }
    }

    private static int[] keySchedule = new int[]{-1619393196, -747047936, -1850539628, 515701525, 334395460, -613115972, 871060105,
            -1934288153, -1330146574, 1396007005, 1280198741, -1541556852, 1340391359, -563920800, -372931354,
            198985096, -1480958622, -1785728261};
}
