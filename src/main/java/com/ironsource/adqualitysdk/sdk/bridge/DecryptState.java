/*
 * A static lock and one position counter shared by callers that hold it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecryptState {
    public static final Object lock = new Object();
    public static int position;
}
