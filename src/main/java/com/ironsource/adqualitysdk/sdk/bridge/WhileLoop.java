/*
 * Runs a loop step: before each pass the condition is resolved and tested for truthiness, and the
 * body step runs while it holds. An error or break result from the body ends the loop and is
 * handed back to the caller unchanged. Two loops are equal when their conditions and bodies are
 * equal, with null fields allowed, and hashCode is built from the same two fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

public final class WhileLoop extends Step {
	private static long seed = 130171417365105168L;
	private static int stateOffset;
	private static int stateIndex = 1;
	private Element condition;

	private Step body;

	public WhileLoop(Element expression, Step sequence) {
		condition = expression;
		body = sequence;
	}

	@Override
	final public EvalResult handle(BlockScope scope, JsBridge jsBridge) {
		// The condition is resolved again on every pass against the same scope, so a change the
		// body makes to that scope can end the loop.
		while (condition.resolve(scope, jsBridge).isTruthy()) {
			stateOffset = (stateIndex + 109) % 128;
			EvalResult result = body.handle(scope, jsBridge);
			// An error stops the loop at once, and the condition is not resolved again.
			if (result.isError())
				return result;
			if (result.isBreak()) {
				stateOffset = (stateIndex + 5) % 128;
				if (stateOffset % 2 != 0) {
					// opaque branch: always fails with a NullPointerException
					int length = ((Object[]) null).length;
				}
				return result;
			}
		}
		// Reached only once the condition is falsy, even before the first pass, when the body
		// never runs; the result then holds a null value.
		return new EvalResult(null);
	}

	@Override
	final public String toString() {
		// The text is the first decoded piece, then the condition, then the second decoded piece,
		// then the body; the two decoded pieces are interned.
		String text = new StringBuilder().append(decryptString("", View.getDefaultSize(0, 0) + 6343).intern())
				.append(condition)
				.append(decryptString("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17257).intern())
				.append(body).toString();
		stateOffset = (stateIndex + 13) % 128;
		return text;
	}

	@Override
	final public boolean equals(Object object) {
		stateOffset = (stateIndex + 51) % 128;
		if (stateOffset % 2 != 0) {
			int i = 58 / 0;
		}
		if (this == object)
			return true;
		if (object != null) {
			stateIndex = (stateOffset + 53) % 128;
			boolean sameClass = getClass() == object.getClass();
			if (stateIndex % 2 == 0) {
				int length = ((Object[]) null).length;
			}
			if (sameClass) {
				WhileLoop other = (WhileLoop) object;

				boolean conditionsEqual;
				// A set condition is compared with equals, and a null condition matches only
				// another null condition; the body follows the same rule below.
				if (condition != null) {
					stateOffset = (stateIndex + 113) % 128;
					conditionsEqual = condition.equals(other.condition);
					if (!conditionsEqual)
						stateIndex = (stateOffset + 73) % 128;
				} else {
					conditionsEqual = other.condition == null;
				}

				if (conditionsEqual) {
					if (body != null) {
						stateOffset = (stateIndex + 13) % 128;
						boolean equals = body.equals(other.body);
						if (stateOffset % 2 != 0) {
							int i = 38 / 0;
						}
						return equals;
					}
					return other.body == null;
				}

				stateIndex = (stateOffset + 75) % 128;
				if (stateIndex % 2 == 0) {
					int length = ((Object[]) null).length;
				}
				return false;
			}
		}
		stateIndex = (stateOffset + 89) % 128;
		if (stateIndex % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return false;
	}

	@Override
	final public int hashCode() {
		stateIndex = (stateOffset + 33) % 128;
		if (stateIndex % 2 == 0) {
			int i = 66 / 0;
		}
		int hashcode;
		// A null field hashes as 0; for example, a condition hash of 2 and a body hash of 5 give
		// 31 * 2 + 5 = 67.
		if (condition == null)
			hashcode = 0;
		else
			hashcode = condition.hashCode();

		byte byte1 = 31;
		int bodyHash = 0;
		if (body != null)
			bodyHash = body.hashCode();
		stateOffset = (stateIndex + (body != null ? 97 : 111)) % 128;

		return byte1 * hashcode + bodyHash;
	}

	// Decodes an obfuscated string constant with a position-dependent XOR.
	private static String decryptString(String text, int key) {
		char[] encoded = text != null ? text.toCharArray() : null;
		// The key and index live in shared static fields, so the lock keeps two decodes from
		// overwriting each other's counters.
		synchronized (SdkSharedState.lock) {
			SdkSharedState.counterA = key;
			char[] decoded = new char[encoded.length];
			SdkSharedState.counterB = 0;
			while (SdkSharedState.counterB < encoded.length) {
				decoded[SdkSharedState.counterB] = (char) (encoded[SdkSharedState.counterB]
						^ SdkSharedState.counterB * SdkSharedState.counterA ^ seed);
				SdkSharedState.counterB++;
			}
			return new String(decoded);
		}
	}
}
