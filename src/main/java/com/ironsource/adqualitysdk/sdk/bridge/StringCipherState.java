/*
 * Static index and key shared process-wide, with a lock for guarding them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class StringCipherState {
    public static final Object lock = new Object();
    public static int index;
    public static int key;
}
