/*
 * Holds one listener, possibly null, fixed at construction and returned by get().
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public class ListenerHolder <T> implements Supplier <T> {
    private T listener;

    public ListenerHolder(final T listener) {
        this.listener = listener;
    }

    @Override
    public final T get() {
        return listener;
    }
}
