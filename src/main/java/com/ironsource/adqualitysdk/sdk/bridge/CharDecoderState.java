/*
 * A package-wide static index paired with its own lock object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CharDecoderState {
    public static final Object LOCK = new Object();
    public static int index;
}
