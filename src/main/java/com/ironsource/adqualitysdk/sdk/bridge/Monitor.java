/*
 * A shared lock object with two static int state fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class Monitor {
    public static final Object lock = new Object();
    public static int stateA;
    public static int stateB;
}
