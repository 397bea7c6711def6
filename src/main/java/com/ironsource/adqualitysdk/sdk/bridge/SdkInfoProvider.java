/*
 * Implements SdkInfo: getSdkClass returns VungleApiClient's class, and the library name, the two
 * Credentials strings, the string given to FallbackProvider and the app id are each built by
 * decodeText and interned. decodeText hands the input and a key bit to ArrayDecodeState.prepare.
 * It then XORs every char from position 4 on with one of the first four chars and with a product
 * of sKey, and returns only the chars after those four. Each getter also advances the static
 * counters sCounter and sSeed, which all instances share.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.vungle.warren.VungleApiClient;

public final class SdkInfoProvider implements SdkInfo {
    private static int sCounter = 1;
    private static int sSeed;
    private static long sKey = 4272093281660751699L;

    @Override
    public final String getLibraryName() {
        int i = sCounter + 59;
        sSeed = i % 128;
        return decodeText("", -TextUtils.indexOf("", (i % 2 != 0 ? 0 : 1) != 0 ? '0' : '6')).intern();
    }

    @Override
    public final Class getSdkClass() {
        Class clazz;
        int i = sCounter + 53;
        sSeed = i % 128;
        if (i % 2 != 0) {
            clazz = VungleApiClient.class;
            // Deliberate null dereference on an odd counter.
            int length = ((Object[]) null).length;
        } else {
            clazz = VungleApiClient.class;
        }
        int next = sSeed + 21;
        sCounter = next % 128;
        if (next % 2 == 0) {
            // Deliberate division by zero on an even counter.
            int trap = 9 / 0;
        }
        return clazz;
    }

    @Override
    public final SdkIntegration.Credentials getCredentials() {
        // Both strings are decoded again on every call, so each call yields a new Credentials
        // object holding interned strings.
        SdkIntegration.Credentials credentials = new SdkIntegration.Credentials(decodeText("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1).intern(),
                decodeText("", 1 - TextUtils.getOffsetAfter("", 0)).intern());
        int i = sSeed + 57;
        sCounter = i % 128;
        if (i % 2 != 0) {
            return credentials;
        }
        // Deliberate null dereference on an even counter.
        int length = ((Object[]) null).length;
        return credentials;
    }

    @Override
    public final BaseAdapter getSettings() {
        // Wraps one decoded string in a FallbackProvider and returns it as a BaseAdapter; each
        // call builds a new instance.
        BaseAdapter settings = new FallbackProvider(decodeText("",
                1 - TextUtils.getCapsMode("", 0, 0)).intern());
        int i = sSeed + 107;
        sCounter = i % 128;
        return settings;
    }

    @Override
    public final String getAppId() {
        String appId;
        int i = sCounter + 115;
        sSeed = i % 128;
        if (i % 2 != 0) {
            appId = decodeText("",
                    -(byte) KeyEvent.getModifierMetaStateMask()).intern();
            // Deliberate null dereference on an odd counter.
            ((SdkInfoProvider) null).baseHashCode();
        }
        else {
            appId = decodeText("", -(byte) KeyEvent.getModifierMetaStateMask()).intern();
        }
        int next = sSeed + 71;
        sCounter = next % 128;
        if (next % 2 != 0) {
            return appId;
        }
        // Deliberate null dereference on an even counter.
        ((SdkInfoProvider) null).baseHashCode();
        return appId;
    }

    // Decodes an obfuscated string constant.
    private static String decodeText(String encoded, int keyBit) {
        char[] buffer = encoded != null ? encoded.toCharArray() : null;
        char[] chars;
        synchronized(ArrayDecodeState.lock) {
            // prepare gets sKey, the input and keyBit, and returns the working array, whose first
            // four chars serve as the key for the loop below.
            chars = ArrayDecodeState.prepare(sKey, buffer, keyBit);
            int offset, index;
            // Position i XORs with chars[i % 4], so positions 4, 8 and 12 all use chars[0].
            for(ArrayDecodeState.counter = 4; ArrayDecodeState.counter < chars.length; ++ArrayDecodeState.counter) {
                ArrayDecodeState.offset = ArrayDecodeState.counter - 4;
                index = ArrayDecodeState.counter % 4;
                // offset is the distance past the four key chars times sKey, cut to int; example:
                // position 4 has offset 0, so it XORs only with chars[0].
                offset = (int)(sKey * (long)ArrayDecodeState.offset);
                chars[ArrayDecodeState.counter] = (char)(chars[ArrayDecodeState.counter] ^ chars[index] ^ offset);
            }
            // The four key chars are left out of the result.
            return new String(chars, 4, chars.length - 4);
        }
    }

    /**
     * Returns Object's hashCode, since no superclass here overrides it.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
