/*
 * Builds one ad network's configuration from a JSON settings object: a code, an enabled flag, a
 * URL list, a list of AdUnit entries, a map of AdConfig by ad type, and a map of child
 * AdNetworkConfig objects built recursively, one for each key of a nested object. Each JSON field
 * key is produced during construction by the private decodeString, which does its work while
 * holding SharedCipherState.lock. Absent arrays or objects pass through orEmptyList or orEmptyMap,
 * so the collection getters hand back non-null collections. All fields are set only in the
 * constructor, and the getters return them unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdNetworkConfig {

    private String name;
    private String code;
    private boolean enabled;
    private List<String> urls;
    private Map<String, AdNetworkConfig> networks;
    private List<AdUnit> ads;
    private Map<String, AdConfig> adTypes;

    /**
     * The name field is filled from the code argument; the name argument is used only as the first
     * argument of each child constructor.
     */
    public AdNetworkConfig(final String name, final String code, final JSONObject settings) {
        this.name = StringCache.canonicalize(code);
        // org.json optString returns an empty string when the key is absent, so code is
        // canonicalized from "" rather than null.
        this.code = StringCache.canonicalize(settings.optString(decodeString("\0\0\0\0", -521154357 - Color.red(0), (char) (TextUtils.getTrimmedLength("") + 62806), "", "").intern()));
        // optBoolean yields false when the key is missing or the value is not a boolean.
        this.enabled = settings.optBoolean(decodeString("\0\0\0\0", Color.green(0), (char) TextUtils.indexOf("", "", 0, 0), "", "").intern());
        // Each array element is read with optString and canonicalized; whatever mapArrayItems
        // returns goes through orEmptyList, so a null result becomes an empty ArrayList.
        this.urls = orEmptyList(JsonUtils.mapArrayItems(settings.optJSONArray(decodeString("\0\0\0\0", Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 1674048148, (char) (ImageFormat.getBitsPerPixel(0) + 1), "", "").intern()), new JsonUtils.ArrayItemReader() {
            @Override
            public final Object extract(final JSONArray array, final int index) {
                return StringCache.canonicalize(array.optString(index));
            }
        }));
        // These two values exist only to build the arguments of the next decodeString call.
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        float minVolume = AudioTrack.getMinVolume();
        this.ads = orEmptyList(JsonUtils.mapArrayItems(settings.optJSONArray(decodeString("\0\0\0\0", Long.signum(globalActionKeyTimeout) + 1944879321, (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 40310), "", "").intern()), new JsonUtils.ArrayItemReader() {
            @Override
            public final Object extract(final JSONArray array, final int index) {
                // optJSONObject gives null for an element that is not an object, and the AdUnit
                // constructor calls methods on its argument, so such an element ends construction
                // with a NullPointerException.
                return new AdUnit(array.optJSONObject(index));
            }
        }));
        this.adTypes = orEmptyMap(JsonUtils.mapObjectValues(settings.optJSONObject(decodeString("\0\0\0\0", TextUtils.getCapsMode("", 0, 0), (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 33628), "", "").intern()), new JsonUtils.ObjectValueReader() {
            @Override
            public final Object extract(final JSONObject object, final String key) {
                return new AdConfig(object.optJSONObject(key));
            }
        }));
        // Each key of this object becomes a child config whose code argument, and therefore whose
        // name field, is that key; the nesting depth follows the JSON depth.
        this.networks = orEmptyMap(JsonUtils.mapObjectValues(settings.optJSONObject(decodeString(
                "\0\0\0\0",
                TextUtils.indexOf("", '0') - 456847398,
                (char) KeyEvent.getDeadChar(0, 0),
                "",
                "").intern()), new JsonUtils.ObjectValueReader() {
            @Override
            public final Object extract(final JSONObject object, final String key) {
                return new AdNetworkConfig(name, key, object.optJSONObject(key));
            }
        }));
    }

    /**
     * Returns the given list unchanged, or a new mutable ArrayList when it is null; the static
     * counters are advanced on both paths but hold no instance state.
     */
    private static <T> List<T> orEmptyList(final List<T> list) {
        if (list == null) {
            ArrayList<T> empty = new ArrayList<T>();
            int i = lastIndex + 95;
            seed = i % 128;
            return empty;
        }
        int i = seed + 85;
        lastIndex = i % 128;
        return list;
    }

    /**
     * Same contract as orEmptyList, returning a new HashMap in place of null.
     */
    private static <K, V> Map<K, V> orEmptyMap(Map<K, V> map) {
        int i = lastIndex + 79;
        seed = i % 128;
        if (map == null) {
            map = new HashMap<K, V>();
            int i3 = lastIndex + 115;
            seed = i3 % 128;
        }
        return map;
    }

    public final String getName() {
        int i = lastIndex + 69;
        seed = i % 128;
        String s = name;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return s;
    }

    public final String getCode() {
        int i = lastIndex + 57;
        seed = i % 128;
        String s = code;
        if (i % 2 != 0) {
            int trap = 99 / 0;
        }
        int i2 = lastIndex + 125;
        seed = i2 % 128;
        return s;
    }

    public final boolean isEnabled() {
        int i = seed + 71;
        lastIndex = i % 128;
        boolean value = enabled;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    public final List<String> getUrls() {
        int i = seed + 97;
        lastIndex = i % 128;
        List<String> list = urls;
        if (i % 2 == 0) {
            int trap = 63 / 0;
        }
        return list;
    }

    public final Map<String, AdNetworkConfig> getNetworks() {
        int i = seed + 11;
        lastIndex = i % 128;
        Map<String, AdNetworkConfig> map = networks;
        int i3 = lastIndex + 115;
        seed = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return map;
    }

    public final List<AdUnit> getAds() {
        int i = seed + 5;
        lastIndex = i % 128;
        List<AdUnit> list = ads;
        int i3 = seed + 61;
        lastIndex = i3 % 128;
        return list;
    }

    public final Map<String, AdConfig> getAdTypes() {
        int i = lastIndex + 7;
        seed = i % 128;
        Map<String, AdConfig> map = adTypes;
        if (i % 2 != 0) {
            int trap = 36 / 0;
        }
        return map;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(final String key, final int offset, final char keyOffset, final String name, final String seed) {
        // Each output char consumes one char of seed, so the result is exactly as long as seed,
        // while name and key act as four-slot rings indexed mod 4.
        char[] seedBuffer = (seed != null) ? seed.toCharArray() : null;
        char[] nameBuffer = (name != null) ? name.toCharArray() : null;
        char[] keyBuffer = (key != null) ? key.toCharArray() : null;
        // SharedCipherState.index and current are static and shared across calls, so the whole
        // decode runs under one lock.
        synchronized (SharedCipherState.lock) {
            // The cipher mutates these buffers in place, so it works on copies.
            nameBuffer = nameBuffer.clone();
            keyBuffer = keyBuffer.clone();
            nameBuffer[0] ^= keyOffset;
            keyBuffer[2] += (char) offset;
            int length = seedBuffer.length;
            char[] result = new char[length];
            SharedCipherState.index = 0;
            while (SharedCipherState.index < length) {
                // Index 0 reads key slot 2 and writes slot 3; index 1 reads slot 3 and writes slot
                // 0, and so on around the ring.
                final int keyIndex = (SharedCipherState.index + 2) % 4;
                final int seedIndex = (SharedCipherState.index + 3) % 4;
                // Multiply-with-carry step: the product plus key slot, taken mod 0xFFFF, becomes
                // the new name value, and the quotient is stored as the next carry in key.
                SharedCipherState.current = (char) ((nameBuffer[SharedCipherState.index % 4] * 32718 + keyBuffer[keyIndex]) % '\uffff');
                keyBuffer[seedIndex] = (char) ((nameBuffer[seedIndex] * 32718 + keyBuffer[keyIndex]) / '\uffff');
                nameBuffer[seedIndex] = SharedCipherState.current;
                final int result_index = SharedCipherState.index;
                final char seedToken = seedBuffer[SharedCipherState.index];
                // The new generator value is XORed with the seed char and the three static
                // constants declared at the bottom of the class.
                final long decodedInt = nameBuffer[seedIndex] ^ seedToken ^ keyMask ^ cipherOffset ^ keyChar;
                result[result_index] = (char) (int) decodedInt;
                SharedCipherState.index++;
            }
            return new String(result);
        }
    }

    // Obfuscation counters updated by the accessors; some parity branches above deliberately throw.
    private static int seed;
    private static int lastIndex = 1;

    /**
     * keyChar, cipherOffset and keyMask are mixed into every output char by decodeString.
     */
    private static char keyChar = '\uf381';
    private static int cipherOffset;
    private static long keyMask;
}
