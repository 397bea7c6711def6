package com.ironsource.adqualitysdk.sdk.bridge;

// Keys of the controller's per-network JSON entries and of a network task's description.
final class JsonKeys {
    static final String PARAMS = "params";
    static final String DETAILS = "details";
    static final String ID = "id";
    static final String NAME = "name";
    static final String TYPE = "type";
    static final String SOURCE = "source";
    static final String PATH = "path";
    static final String METHOD = "method";
    static final String MIN_VERSION = "minVersion";
    static final String MAX_VERSION = "maxVersion";
    static final String KEY_NAME = "keyName";
    static final String CATEGORY = "category";
    static final String ACTION = "action";
    static final String LABEL = "label";
    static final String VALUE = "value";
}
