/*
 * Supplies a shared monitor and static scratch fields for decode routines; the seek-complete
 * wrapper's decode locks on this object and uses position as its loop index.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecodeLock {
    public static final Object lock = new Object();
    public static int position;
    public static int cursor;
    public static int index;
}
