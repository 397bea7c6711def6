/*
 * Holds the callback type through which a boolean availability result is delivered.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class AvailabilityCheck {
    public interface BoolCallback {
        void onResult(boolean available);
    }
}
