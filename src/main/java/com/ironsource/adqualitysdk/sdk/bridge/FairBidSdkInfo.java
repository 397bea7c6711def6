/*
 * Supplies the SdkInfo values for the imported FairBid class: a library name, the SDK class, a
 * credentials pair, a settings adapter and an app id. Every string value comes from decryptString,
 * which rebuilds text from a slice of the static charTable while holding the DecodeTable lock.
 * Each getter rewrites one of the static counters stateIndex and stateOffset from the other plus a
 * constant, modulo 128, and some getters then branch on the result's parity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.FairBid;

public final class FairBidSdkInfo implements SdkInfo {
	/**
	 * Shared by all getters and reduced modulo 128, so after any getter has run the written
	 * counter lies in 0..127.
	 */
	private static int stateIndex;
	private static int stateOffset = 1;

	/**
	 * Source characters that decryptString copies from; keys[0] and keys[1] select the start and
	 * length of the slice.
	 */
	private static char[] charTable = {};

	@Override
	public final String getLibraryName() {
		stateOffset = (stateIndex + 41) % 128;
		String libraryName = decryptString(false, new int[] {}, "").intern();
		stateOffset = (stateIndex + 73) % 128;
		return libraryName;
	}

	@Override
	public final Class getSdkClass() {
		stateOffset = (stateIndex + 79) % 128;
		Class<FairBid> sdkClass = FairBid.class;
		stateOffset = (stateIndex + 103) % 128;
		if (stateOffset % 2 == 0) {
			int i = 90 / 0;
		}
		return sdkClass;
	}

	@Override
	public final SdkIntegration.Credentials getCredentials() {
		// The second string is built with the reverse flag set, so its characters are mirrored
		// before the shift step runs.
		SdkIntegration.Credentials credentials = new SdkIntegration.Credentials(
				decryptString(false, new int[] {}, "").intern(),
				decryptString(true, new int[] {}, "").intern());
		stateIndex = (stateOffset + 19) % 128;
		if (stateIndex % 2 != 0) {
			// opaque branch: always fails with a NullPointerException
			int length = ((Object[]) null).length;
		}

		return credentials;
	}

	@Override
	public final BaseAdapter getSettings() {
		// The settings adapter wraps a single decoded string in a FallbackProvider.
		BaseAdapter sdkSettings = new FallbackProvider(decryptString(false, new int[] {}, "").intern());
		stateIndex = (stateOffset + 79) % 128;
		return sdkSettings;
	}

	@Override
	public final String getAppId() {
		stateIndex = (stateOffset + 19) % 128;
		String appId = decryptString(false, new int[] {}, "").intern();
		stateIndex = (stateOffset + 47) % 128;
		return appId;
	}

	// Decodes an obfuscated string constant from the shared character table.
	private static String decryptString(boolean reverse, int[] keys, String encoded) {
		// The steps run in a fixed order: copy the slice, apply the bit-driven difference pass,
		// rotate, reverse, then shift. Each step reads the previous step's output, so reordering
		// them changes the result.
		try {
			byte[] bits = encoded != null ? encoded.getBytes("") : null;
			synchronized (DecodeTable.lock) {
				// keys must hold at least four ints: the slice start, the slice length, a value
				// subtracted from every char, and a left-rotation count.
				int start = keys[0];
				int length = keys[1];
				int shift = keys[2];
				int rotation = keys[3];
				char[] chars = new char[length];
				System.arraycopy(charTable, start, chars, 0, length);
				char[] buffer;
				if (bits != null) {
					buffer = new char[length];
					DecodeTable.position = 0;
					char c = '\0';
					// Each output char is twice the input char, plus 1 when the matching byte is
					// 1, minus the previous output char. For example, inputs 5 and 9 with bytes 1
					// and 0 give 11, then 18-11=7.
					do {
						if (DecodeTable.position >= length)
							break;
						if (bits[DecodeTable.position] == 1)
							buffer[DecodeTable.position] = (char) ((chars[DecodeTable.position] << 1) + 1 - c);
						else
							buffer[DecodeTable.position] = (char) ((chars[DecodeTable.position] << 1) - c);
						c = buffer[DecodeTable.position];
						DecodeTable.position++;
					} while (true);
					chars = buffer;
				}
				// Rotates left by rotation places, which must not exceed length; for example,
				// length 5 and rotation 2 turn abcde into cdeab.
				if (rotation > 0) {
					buffer = new char[length];
					System.arraycopy(chars, 0, buffer, 0, length);
					System.arraycopy(buffer, 0, chars, length - rotation, rotation);
					System.arraycopy(buffer, rotation, chars, 0, length - rotation);
				}
				if (reverse) {
					buffer = new char[length];
					DecodeTable.position = 0;
					do {
						if (DecodeTable.position >= length)
							break;
						buffer[DecodeTable.position] = chars[(length - DecodeTable.position) - 1];
						DecodeTable.position++;
					} while (true);
					chars = buffer;
				}
				// A shift of zero or less skips this pass.
				if (shift > 0) {
					DecodeTable.position = 0;
					do {
						if (DecodeTable.position >= length)
							break;
						chars[DecodeTable.position] = (char) (chars[DecodeTable.position] - keys[2]);
						DecodeTable.position++;
					} while (true);
				}
				return new String(chars);
			}
		} catch (Throwable throwable) {
			// Any failure, checked or not, leaves the method unchanged through rethrow.
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable, checked or not, without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		// The cast to T is erased at run time, so the original object is thrown; writing throw
		// rethrow(...) lets the compiler treat the caller as ending here.
		throw (T) throwable;
	}

}
