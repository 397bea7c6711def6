/*
 * A static lock with one static index beside it, shared by every user of the class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class PairDecodeState {
    public static final Object lock = new Object();
    public static int index;
}
