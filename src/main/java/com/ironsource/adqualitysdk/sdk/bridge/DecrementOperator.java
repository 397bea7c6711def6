/*
 * Post-decrement of a variable. It reads the current value, stores that value minus one back under
 * the same name, and yields the value read before the change.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecrementOperator extends Element {
    private VariableRef target;

    public DecrementOperator(VariableRef variableRef, NamedValue namedValue) {
        super(namedValue);
        this.target = variableRef;
    }

    @Override
    public final EvalResult render(Environment environment, JsBridge jsBridge) {
        EvalResult resolve = this.target.resolve(environment, jsBridge);
        // The stored value is always an Integer built from intValue, so a Long or Double variable
        // is truncated first; for example, 2.7 becomes 1.
        environment.put(this.target.getName(), Integer.valueOf(resolve.getNumber().intValue() - 1));
        return resolve;
    }
}
