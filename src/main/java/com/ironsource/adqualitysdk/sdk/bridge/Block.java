/*
 * Every step runs against the one scope passed in and the same bridge. The result of the last step
 * that ran is returned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * A block of statements, run in order; a result that breaks off the block ends it.
 */
public final class Block extends Step {
    private List<Step> steps;

    public Block(List<Step> steps) {
        this.steps = steps;
    }

    @Override
    public final EvalResult handle(BlockScope scope, JsBridge jsBridge) {
        // An empty block returns a result that wraps null.
        EvalResult evalResult = new EvalResult(null);
        for (Step step : this.steps) {
            evalResult = step.handle(scope, jsBridge);
            // An error stops the block just as a break does. The stopping result is passed up
            // unchanged so an enclosing construct can act on it.
            if (evalResult.isBreak() || evalResult.isError()) {
                return evalResult;
            }
        }
        return evalResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Equality and hash come from the step list, so blocks holding equal steps in the same
        // order are equal.
        return this.steps.equals(((Block) obj).steps);
    }

    @Override
    public final int hashCode() {
        return this.steps.hashCode();
    }
}
