/*
 * Holds consent and identity state for one object: a consent value, a tag, enabled and pending
 * flags, and advertising, app-set and install ids. The tag starts as a string that decodeString
 * rebuilds from four ints when the object is made. It uses the same BlockCipher routine as
 * ConfigReader, but with its own key table. Only the id and tag accessors are synchronized; the
 * consent value and both flags are read and written without a lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class ConsentState {

    /**
     * Starts empty rather than null, so getConsentValue returns an empty string until set.
     */
    private String consentValue = "";
    /**
     * Length is 7 because MeasureSpec.getSize(0) is 0; four ints decode to eight chars and the
     * last is dropped.
     */
    private String tag = decodeString(new int[]{1271052600, -1312936352, 510399829, 1965247177}, 7 - View.MeasureSpec.getSize(0)).intern();
    private boolean enabled = true;
    private boolean pending = false;
    /**
     * Null at construction; getAdvertisingId and getAppSetId return them as they stand.
     */
    private String advertisingId;
    private String appSetId;
    private String installId;

    public final synchronized String getAdvertisingId() {
        return this.advertisingId;
    }

    public final synchronized String getAppSetId() {
        return this.appSetId;
    }

    // One id for this install of the app, made when first asked for.
    public final synchronized String getInstallId() {
        // Synchronized, so two threads asking at once share one UUID. The id lives only in this
        // object, so a new ConsentState makes a new one.
        if (this.installId == null) {
            this.installId = java.util.UUID.randomUUID().toString();
        }
        return this.installId;
    }

    public final String getConsentValue() {
        return consentValue;
    }

    public final void setConsentValue(String consentValue) {
        this.consentValue = consentValue;
    }

    public final synchronized String getTag() {
        return tag;
    }

    public final synchronized void setTag(final String tag) {
        this.tag = tag;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(final boolean isEnabled) {
        this.enabled = isEnabled;
    }

    public final boolean isPending() {
        return pending;
    }

    public final void setPending(boolean pending) {
        this.pending = pending;
    }

    /**
     * Decodes an obfuscated string constant of the given length.
     */
    private static String decodeString(int[] T, int length) {
        // Same 16-round pass as in ConfigReader; the lock guards BlockCipher's shared index, left
        // and right fields.
        synchronized (BlockCipher.lock) {
            char[] HT = new char[0x4];
            char[] L = new char[T.length << 1];
            // Cloned so that mix can't change the static table between calls.
            int[] K = keySchedule.clone();
            BlockCipher.index = 0x0;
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
            // Truncates the 2 * T.length chars to length, which must not exceed that count.
            return new String(L, 0x0, length);
        }
    }

    /**
     * Eighteen words: sixteen round keys, then the two final words used after the loop.
     */
    private static int[] keySchedule = new int[]{973895893, 61496465, -2068971585, 348958866, -1105466867, 2036913858, -2081379470,
            1299248789, -2122112961, 310889985, 976889506, -699335926, 897553481, -1870617890, 1441280835, -324636712,
            850309779, 1759377830};
}
