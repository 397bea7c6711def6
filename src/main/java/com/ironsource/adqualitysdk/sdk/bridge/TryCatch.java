/*
 * A script step that runs its primary block in a child scope. If that throws anything, the
 * fallback block runs in a new scope holding the throwable under the error variable's name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class TryCatch extends Step {
	private Block primary;
	private Block fallback;
	private VariableRef errorInfo;

	public TryCatch(Block sequence1, Block sequence2, VariableRef variableRef) {
		this.primary = sequence1;
		this.fallback = sequence2;
		this.errorInfo = variableRef;
	}

	@Override
	final public EvalResult handle(BlockScope scope, JsBridge jsBridge) {
		try {
			// With no primary block, nothing runs and the method falls through to an empty result.
			if (this.primary != null)
				return this.primary.handle(new BlockScope(scope), jsBridge);
		} catch (Throwable h) {
			// With no fallback block, the throwable is dropped and the step yields an empty result
			// instead of failing.
			if (this.fallback != null) {
				Map<String, Object> hashmap = new HashMap<String, Object>();
				// The name is canonicalized so the key is the shared instance of that string.
				// Without errorInfo, the fallback still runs, with an empty map.
				if (this.errorInfo != null)
					hashmap.put(StringCache.canonicalize(this.errorInfo.getName()), h);
				// The map becomes the fallback scope's own variables, layered over the enclosing
				// scope. Because Throwable is caught, Errors reach the fallback too.
				return this.fallback.handle(new BlockScope(hashmap, scope),
						jsBridge);
			}
		}

		return new EvalResult(null);
	}

	@Override
	final public boolean equals(Object object) {
		boolean flag = true;

		if (this == object)
			return flag;

		if (object == null || getClass() != object.getClass())
			return false;
		TryCatch other = (TryCatch) object;
		// Each of the three fields is compared null-safely, so two steps with null fields in the
		// same places are equal.
		if (this.primary != null ? !this.primary.equals(other.primary) : other.primary != null)
			return false;

		if (this.fallback != null ? !this.fallback.equals(other.fallback) : other.fallback != null)
			return false;

		if (this.errorInfo != null) {
			return this.errorInfo.equals(other.errorInfo);
		}
		return other.errorInfo == null;
	}

	@Override
	final public int hashCode() {
		int hashcode;
		if (this.primary != null)
			hashcode = this.primary.hashCode();
		else
			hashcode = 0;

		byte byte1 = 31;
		int fallbackHash;
		if (this.fallback != null) {
			fallbackHash = this.fallback.hashCode();
		} else {
			fallbackHash = 0;
		}

		int refHash;
		if (this.errorInfo != null) {
			refHash = this.errorInfo.hashCode();
		} else {
			refHash = 0;
		}
		// This is the usual 31 multiplier chain over primary, fallback and errorInfo. For example,
		// hashes 1, 2 and 3 give 31 * (31 + 2) + 3 = 1026, and equal steps hash alike.
		return byte1 * (byte1 * hashcode + fallbackHash) + refHash;
	}
}
