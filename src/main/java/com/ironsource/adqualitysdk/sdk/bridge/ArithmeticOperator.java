package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class ArithmeticOperator extends BinaryNode {
    public abstract Number apply(Number number, Number number2);

    public ArithmeticOperator(Element element, Element element2, NamedValue namedValue) {
        super(element, element2, namedValue);
    }

    @Override
    public final EvalResult render(Environment environment, JsBridge jsBridge) {
        return new EvalResult(apply(getLeft().resolve(environment, jsBridge).getNumber(), getRight().resolve(environment, jsBridge).getNumber()));
    }
}
