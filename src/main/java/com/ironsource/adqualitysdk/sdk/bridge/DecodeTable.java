/*
 * A static lock with an index and a position shared by the callers that hold it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecodeTable {
    public static final Object lock = new Object();
    public static int index;
    public static int position;
}
