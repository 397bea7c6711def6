/*
 * Holds an immutable key and value string pair in the nested Credentials class. The outer class
 * has no members of its own.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SdkIntegration {

    public static final class Credentials {
        private final String key;
        private final String value;

        public Credentials(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public final String getKey() {
            return this.key;
        }

        public final String getValue() {
            return this.value;
        }
    }
}
