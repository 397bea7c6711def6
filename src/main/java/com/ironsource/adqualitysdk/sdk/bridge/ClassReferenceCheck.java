package com.ironsource.adqualitysdk.sdk.bridge;

// Whether AdapterDetector checks an SDK through its class reference instead of loading its class by name.
final class ClassReferenceCheck {
    static boolean isEnabled() {
        return false;
    }
}
