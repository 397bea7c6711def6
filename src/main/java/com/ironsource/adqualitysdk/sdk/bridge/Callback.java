/*
 * A single-method notification that some awaited work has finished.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface Callback {
    void onComplete();
}
