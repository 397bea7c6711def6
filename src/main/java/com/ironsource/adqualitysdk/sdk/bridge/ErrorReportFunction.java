/*
 * Turns a script call into an error report: it reads the message, an optional throwable and
 * optional trailing data from the argument list and passes them to ErrorReporter.report. The
 * report's tag joins the bridge name, text rebuilt by decodeString and the message hash in hex.
 * decodeString rebuilds characters from the static tables, guarded by the shared DecodeState lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import java.util.List;

import org.json.JSONObject;

public final class ErrorReportFunction extends AbstractNode {
	// counters of the obfuscated control flow
	private static int flowSeed = 1;
	private static int flowState;
	/**
	 * decodeString reads byteTable whenever it is non-null, and falls back to shortTable only when
	 * it is null.
	 */
	private static byte[] byteTable = new byte[] { -124 };
	/**
	 * Added to seedMod to produce the first decoded character.
	 */
	private static int charBias = -142963752;
	private static int lengthBias = 125;
	private static int tableIndexBias = 1783717218;
	private static short[] shortTable = null;

	/**
	 * Argument layout: 0 is the message, 1 is the throwable, and 2 is either a JSONObject or a
	 * Boolean. Index 3 is a Boolean that is read only when index 2 is a JSONObject. Always returns
	 * null.
	 */
	public static Object reportError(JsBridge jsBridge, List<Object> args) {
		String msg = getArg(args, 0, String.class);
		String tag;
		// The message must be non-null, because hashCode is called on it directly.
		int hash = msg.hashCode();

		// These platform values serve only as arguments to decodeString below.
		int cacheShift = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
		int tapTimeout = ViewConfiguration.getTapTimeout();
		byte xorSeed = (byte) (tapTimeout >> 16);
		tapTimeout = ViewConfiguration.getTapTimeout();
		short valueSeed = (short) (tapTimeout >> 16);
		float friction = ViewConfiguration.getScrollFriction();
		int frictionSign = friction > 0.0F ? 1 : (friction == 0.0F ? 0 : -1);
		friction = ViewConfiguration.getScrollFriction();
		// A negative hash prints as eight unsigned hex digits, so -1 gives "ffffffff", while 255
		// gives "ff".
		tag = jsBridge.getName() + decodeString(142963810 - cacheShift, xorSeed, valueSeed,
				-125 - frictionSign, ((friction > 0.0F ? 1 : (friction == 0.0F ? 0 : -1)) - 1783717219)).intern()
				+ Integer.toHexString(hash);
		Throwable throwable = getArg(args, 1, Throwable.class);
		JSONObject jsonObject = null;
		boolean onlyOnce = false;
		if (args.size() > 2) {
			int counter = flowSeed + 39;
			flowState = counter % 128;
			// An argument of any other type at index 2 leaves jsonObject null and onlyOnce false.
			if (isArgType(args, 2, JSONObject.class)) {
				jsonObject = getArg(args, 2, JSONObject.class);
				if (args.size() > 3) {
					counter = flowState + 19;
					flowSeed = counter % 128;
					if (isArgType(args, 3, Boolean.class)) {
						onlyOnce = getArg(args, 3, Boolean.class);
					}
				}
			} else if (isArgType(args, 2, Boolean.class)) {
				onlyOnce = getArg(args, 2, Boolean.class);
				counter = flowState + 105;
				flowSeed = counter % 128;
			}
		}

		ErrorReporter.report(jsBridge.getName(), msg, tag, throwable, jsonObject, onlyOnce);
		return null;
	}

	// Decodes an obfuscated string from the byte (or short) table, chaining each character on the previous one.
	private static String decodeString(int seedMod, byte seedXor, short seedVal, int lengthOffset, int indexOffset) {
		// The lock stops concurrent decodes from overwriting each other's DecodeState fields.
		synchronized (DecodeState.sync) {
			StringBuilder builder = new StringBuilder();
			int length = lengthOffset + lengthBias;
			// A computed length of -1 means the real length is stored in the table itself.
			boolean lengthFromTable = length == -1;
			if (lengthFromTable) {
				if (byteTable != null) {
					length = (byte) (byteTable[indexOffset + tableIndexBias] + lengthBias);
				} else {
					length = (short) (shortTable[indexOffset + tableIndexBias] + lengthBias);
				}
			}

			// A length of zero or less returns an empty string.
			if (length > 0) {
				DecodeState.position = (indexOffset + length - 2) + tableIndexBias + (lengthFromTable ? 1 : 0);
				DecodeState.xorKey = seedXor;
				DecodeState.current = (char) (seedMod + charBias);
				builder.append(DecodeState.current);
				DecodeState.previous = DecodeState.current;
				DecodeState.count = 1;

				// Walking the table backwards, each character equals the previous one plus xorKey
				// XOR (table entry + seedVal, narrowed to the table's element type).
				while (DecodeState.count < length) {
					char mixed;
					if (byteTable != null) {
						mixed = (char) (byteTable[DecodeState.position--] + seedVal);
						DecodeState.current = (char) (DecodeState.previous + (DecodeState.xorKey ^ (byte) mixed));
					} else {
						mixed = (char) (shortTable[DecodeState.position--] + seedVal);
						DecodeState.current = (char) (DecodeState.previous + (DecodeState.xorKey ^ (short) mixed));
					}

					builder.append(DecodeState.current);
					DecodeState.previous = DecodeState.current;
					++DecodeState.count;
				}
			}

			return builder.toString();
		}
	}
}
