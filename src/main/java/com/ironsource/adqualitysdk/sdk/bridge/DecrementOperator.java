package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecrementOperator extends Element {
    private VariableRef target;

    public DecrementOperator(VariableRef variableRef, NamedValue namedValue) {
        super(namedValue);
        this.target = variableRef;
    }

    @Override
    public final EvalResult render(Environment configManager, JsBridge jsBridge) {
        EvalResult resolve = this.target.resolve(configManager, jsBridge);
        configManager.put(this.target.getName(), Integer.valueOf(resolve.getNumber().intValue() - 1));
        return resolve;
    }
}
