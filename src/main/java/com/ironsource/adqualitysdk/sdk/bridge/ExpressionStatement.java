/*
 * A script statement wrapping one expression element: handle resolves the element with the given
 * scope and bridge and returns its result unchanged, or a null-valued result when there is no
 * element. equals and hashCode follow the element, and toString joins its text with a constant
 * produced by decryptString.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;

public class ExpressionStatement extends Step {

	private static int opCounter;
	private static int opIndex = 1;
	/**
	 * Four 16-bit key words mixed into every round of decryptString.
	 */
	private static char xorKeyA = 10726;
	private static char xorKeyB = 27706;
	private static char xorKeyC = 61850;
	private static char xorKeyD = 60999;

	/**
	 * May be null: handle then returns a null result, hashCode returns 0, and only another
	 * statement without an element is equal.
	 */
	private Element delegate;

	public ExpressionStatement(Element delegate) {
		this.delegate = delegate;
	}

	final Element getDelegate() {
		opIndex = (opCounter + 15) % 128;
		if (opIndex % 2 == 0) {
			// opaque branch: always fails with a NullPointerException
			int length = ((Object[]) null).length;
		}
		return this.delegate;
	}

	@Override
	public EvalResult handle(BlockScope scope, JsBridge jsBridge) {
		opIndex = (opCounter + 69) % 128;
		if (opIndex % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		if (this.delegate == null)
			return new EvalResult(null);
		EvalResult resolve = this.delegate.resolve(scope, jsBridge);
		opCounter = (opIndex + 101) % 128;
		if (opCounter % 2 != 0) {
			int i = 40 / 0;
		}
		return resolve;
	}

	@Override
	public String toString() {
		opIndex = (opCounter + 41) % 128;
		if (opIndex % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		if (this.delegate != null)
			return new StringBuilder().append(this.delegate)
					.append(decryptString("", Color.argb(0, 0, 0, 0) + 1).intern()).toString();
		String text = decryptString("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1).intern();
		opIndex = (opCounter + 19) % 128;
		if (opIndex % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return text;
	}

	@Override
	public boolean equals(Object object) {
		boolean flag = true;
		if (this == object)
			return flag;
		if (object == null)
			return false;
		opIndex = (opCounter + 67) % 128;
		// Requires the exact same class, so a subclass instance is never equal to this one.
		if (getClass() != object.getClass())
			return false;
		ExpressionStatement other = (ExpressionStatement) object;
		if (this.delegate != null) {
			opCounter = (opIndex + 9) % 128;
			boolean equals = this.delegate.equals(other.delegate);
			opCounter = (opIndex + 119) % 128;
			if (opCounter % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			return equals;
		}
		return other.delegate == null;
	}

	@Override
	public int hashCode() {
		if (this.delegate == null) {
			opCounter = (opIndex + 75) % 128;
			return 0;
		}
		opIndex = (opCounter + 55) % 128;
		int hash = this.delegate.hashCode();
		opIndex = (opCounter + 9) % 128;
		if (opIndex % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return hash;
	}

	// Decodes an obfuscated string constant with a 16-round block cipher.
	private static String decryptString(String signatureEncoded, int salt) {
		char[] encoded = signatureEncoded != null ? signatureEncoded.toCharArray() : null;
		// The pass counter lives in SharedCounter, so the whole decode runs under its lock to keep
		// concurrent callers from moving it.
		synchronized (SharedCounter.lock) {
			char[] v = new char[encoded.length];
			SharedCounter.counter = 0;
			char[] k = new char[2];
			// Each pass takes two chars as the halves of one block and writes the decoded pair
			// back at the same positions.
			while (SharedCounter.counter < encoded.length) {
				k[0] = encoded[SharedCounter.counter];
				k[1] = encoded[SharedCounter.counter + 1];
				// Sixteen rounds each undo one half from the other using shifts of 4 and 5, two
				// key words and a running sum: 58224, then 17721, then -22782, and so on; results
				// wrap to 16 bits when stored into a char.
				int delta = 58224;
				int numRounds = 16;
				for (int i = 0; i < numRounds; i++) {
					k[1] -= ((k[0] << 4) + xorKeyD) ^ (k[0] + delta) ^ ((k[0] >>> 5) + xorKeyA);
					k[0] -= ((k[1] << 4) + xorKeyB) ^ (k[1] + delta) ^ ((k[1] >>> 5) + xorKeyC);
					delta -= 40503;
				}
				v[SharedCounter.counter] = k[0];
				v[SharedCounter.counter + 1] = k[1];
				SharedCounter.counter += 2;
			}
			// salt sets how many decoded chars are kept, counted from the start of the buffer.
			String signature = new String(v, 0, salt);
			return signature;
		}
	}
}
