package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes equal strings one shared instance
 *
 */
public final class StringCache {

    private static Map<String, String> cache = new HashMap<String, String>();

    public static String canonicalize(String str) {
        String existing = cache.get(str);
        if (existing == null) {
            cache.put(str, str);
            existing = str;
        }
        return existing;
    }
}
