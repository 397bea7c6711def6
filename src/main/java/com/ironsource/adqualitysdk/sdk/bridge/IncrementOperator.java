/*
 * Evaluates a postfix increment: it reads the variable, stores its integer value plus one back
 * into the environment, and returns the value read before the increment.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class IncrementOperator extends Element {
    private VariableRef variable;

    public IncrementOperator(VariableRef variableRef, NamedValue namedValue) {
        super(namedValue);
        this.variable = variableRef;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Element
    public final EvalResult render(Environment environment, JsBridge jSBridge) {
        EvalResult resolve = this.variable.resolve(environment, jSBridge);
        Number number = resolve.getNumber();
        // intValue truncates, so a stored 2.7 becomes 2 and is written back as 3.
        environment.set(this.variable.getName(), Integer.valueOf(number.intValue() + 1));
        return resolve;
    }
}
