/*
 * Base for an evaluation unit whose handle method runs against a BlockScope and JsBridge and
 * yields an EvalResult.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class Step {
	public abstract EvalResult handle(BlockScope scope, JsBridge jsBridge);
}
