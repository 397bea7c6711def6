/*
 * Holds the statuses that finish a session when recorded.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class AdStatus {

    public enum Status {
        ERROR,
        OUTDATED
    }
}
