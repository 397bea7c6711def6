/*
 * A lock object and a static index counter, shared package-wide.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CharCipher {
    public static final Object LOCK = new Object();
    public static int index;
}
