package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The value of an evaluated node or statement, with the flags a statement leaves on it.
 */
public final class EvalResult {
    private Object value;
    private boolean undefined;
    private boolean breaking;
    private boolean error;

    public EvalResult(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    public final Object getObject() {
        return getValue();
    }

    public final Object getResult() {
        return getValue();
    }

    public final Object getJson() {
        return getValue();
    }

    // The value itself: a String only when the value is one, so that "+" joins strings and adds numbers
    public final Object asString() {
        return getValue();
    }

    public final Number getNumber() {
        return (Number) this.value;
    }

    public final boolean getBoolean() {
        if (this.value instanceof Boolean) {
            return ((Boolean) this.value).booleanValue();
        }
        return this.value != null;
    }

    public final boolean isTruthy() {
        return getBoolean();
    }

    public final boolean asBoolean() {
        return getBoolean();
    }

    public final boolean isTrue() {
        return getBoolean();
    }

    public final void markUndefined() {
        this.undefined = true;
    }

    public final boolean isBreak() {
        return this.breaking;
    }

    public final boolean isError() {
        return this.error;
    }
}
