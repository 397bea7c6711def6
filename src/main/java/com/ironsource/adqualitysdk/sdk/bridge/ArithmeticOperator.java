/*
 * Base for binary arithmetic nodes. Rendering resolves both operands to numbers, passes them to
 * the subclass's apply, and wraps the returned Number in an EvalResult.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class ArithmeticOperator extends BinaryNode {
    public abstract Number apply(Number left, Number right);

    public ArithmeticOperator(Element left, Element right, NamedValue namedValue) {
        super(left, right, namedValue);
    }

    @Override
    public final EvalResult render(Environment environment, JsBridge jsBridge) {
        // The left operand is resolved before the right, so any side effects in the operands
        // happen in that order.
        return new EvalResult(apply(getLeft().resolve(environment, jsBridge).getNumber(), getRight().resolve(environment, jsBridge).getNumber()));
    }
}
