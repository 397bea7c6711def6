/*
 * Lock and shared loop index used by SendBatchTask.decode while decoding.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class TeaDecodeState {
    public static final Object lock = new Object();
    public static int index;
}
