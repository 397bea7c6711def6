/*
 * Holds the settings shared by match configurations: a required-flag mask, an enabled-flag mask, a
 * strict switch and a limit. Final getters expose them, and reset zeroes all four so that subclass
 * resets can chain to it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class BaseConfig extends AbstractNode {
    protected int requiredFlags;
    protected int enabledFlags;
    protected boolean strict;
    protected int limit;

    protected void reset() {
        this.requiredFlags = 0;
        this.enabledFlags = 0;
        this.strict = false;
        this.limit = 0;
    }

    public final int getRequiredFlags() {
        return this.requiredFlags;
    }

    public final int getEnabledFlags() {
        return this.enabledFlags;
    }

    public final boolean isStrict() {
        return this.strict;
    }

    public final int getLimit() {
        return this.limit;
    }

    public static abstract class BaseBuilder extends AbstractNode {
    }
}
