/*
 * Global mutable counter and index fields, with a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SharedCounter {

    public static int counter;
    public static final Object lock = new Object();
    public static int index;
}
