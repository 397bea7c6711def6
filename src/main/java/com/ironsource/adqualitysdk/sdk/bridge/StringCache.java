/*
 * Keeps a static map so that equal strings resolve to the first instance seen.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes equal strings one shared instance
 *
 */
public final class StringCache {

    private static Map<String, String> cache = new HashMap<String, String>();

    /**
     * Stores the value on first sight and returns the stored instance afterwards. The map has no
     * locking and never shrinks.
     */
    public static String canonicalize(String value) {
        String existing = cache.get(value);
        if (existing == null) {
            cache.put(value, value);
            existing = value;
        }
        return existing;
    }
}
