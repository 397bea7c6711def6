/*
 * Holds string keys as public static fields that any code can read or change; none is given a
 * value here, so each starts as null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ObfuscatedStrings {
    public static String EXCLUDED_FORWARD_KEY;
    public static String KEY_DATA;
    public static String KEY_EVENT;
    public static String KEY_MESSAGE;
    public static String KEY_ORIGINAL_URL;
    public static String KEY_SUCCEEDED;
    public static String KEY_TYPE;
    public static String KEY_URL;
    public static String TYPE_MESSAGE;
    public static String appIdKey;
    public static String deviceKey;
    public static String extrasKey;
    public static String packageNameKey;
    public static String tagsKey;
    public static String userIdKey;
}
