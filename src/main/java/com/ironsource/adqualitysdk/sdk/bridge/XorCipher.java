/*
 * A lock object and one static position counter that all callers share.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class XorCipher {
    public static final Object lock = new Object();
    public static int pos;
}
