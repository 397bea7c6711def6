package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Keys of the controller's per-network JSON entries and of a network task's description. They are hidden like the
 * package's other strings (declared here without a value).
 */
final class JsonKeys {
    static String PARAMS;
    static String DETAILS;
    static String ID;
    static String NAME;
    static String TYPE;
    static String SOURCE;
    static String PATH;
    static String METHOD;
    static String MIN_VERSION;
    static String MAX_VERSION;
    static String KEY_NAME;
}
