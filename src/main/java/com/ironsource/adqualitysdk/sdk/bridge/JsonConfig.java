/*
 * Reads configuration values from the JSON object returned by the inherited getJson and falls back
 * to fixed defaults when a key is missing. List values are merged with those held in the
 * ConfigStore passed to the constructor. Each getter gets its key from one of two decoders.
 * decryptString rebuilds text from sKeyChars through optional bit unpacking, rotation, reversal
 * and shifting. decryptInts runs pairs of ints through a 16-round Feistel network keyed by
 * sKeyInts. Both decoders keep loop positions in static holder fields and so run under that
 * holder's lock, and in several getters the parity of the sIndexB/sIndexC counters picks the key
 * or fallback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Configuration values read from a JSON object.
 */
public final class JsonConfig extends ConfigReaderBase {
	private static int sIndexB;
	private static int sIndexC = 1;
	private static char[] sKeyChars = {};
	private static int[] sKeyInts = {};
	/**
	 * TimeUnit turns 120 seconds into 120000 ms, which getTimeout returns when the key is absent
	 * or cannot be read as an int.
	 */
	private final int timeoutMillis = (int) TimeUnit.SECONDS.toMillis(120L);

	{
		// Runs on every construction. The decoded strings are only interned and not kept.
		decryptString(true, new int[]{}, "").intern();
		decryptString(true, new int[]{}, "").intern();
	}

	/**
	 * setStore has to run before getPlacements or getNetworks, which read their lists through
	 * getStore.
	 */
	public JsonConfig(final ConfigStore store) {
		setStore(store);
	}

	/**
	 * Gets the timeout in milliseconds; defaults to 120 seconds.
	 */
	public final int getTimeout() {
		sIndexC = (sIndexB + 33) % 128;
		final int ret = getJson().optInt(decryptString(false, new int[]{}, "").intern(), timeoutMillis);
		sIndexC = (sIndexB + 123) % 128;
		return ret;
	}

	public final int getRetries() {
		int i = sIndexC + 123;
		sIndexB = i % 128;
		JSONObject json;
		String key;
		int fallback;
		// Parity picks the branch. With sIndexC 0, i is 123 (odd), so the fallback is 34. With
		// sIndexC 1, i is 124 (even), and the fallback is 40.
		if (i % 2 == 0) {
			json = getJson();
			key = decryptInts(new int[]{}, 3 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
			fallback = 40;
		} else {
			json = getJson();
			key = decryptInts(new int[]{}, 5 / View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
			fallback = 34;
		}
		return json.optInt(key, fallback);
	}

	public final int getInterval() {
		int i = sIndexC + 81;
		sIndexB = i % 128;
		JSONObject json;
		String key;
		int fallback;
		// An odd i gives fallback 24039 and an even i gives 9850. For example, sIndexC 0 makes i
		// 81, so an absent key yields 24039.
		if (i % 2 != 0) {
			json = getJson();
			key = decryptString(false, new int[]{}, "").intern();
			fallback = 24039;
		} else {
			json = getJson();
			key = decryptString(true, new int[]{}, "").intern();
			fallback = 9850;
		}
		final int ret = json.optInt(key, fallback);
		int next = sIndexC + 107;
		sIndexB = next % 128;
		if (next % 2 == 0) {
			return ret;
		}
		int trap = 61 / 0;
		return ret;
	}

	/**
	 * Stored placements plus those listed in the JSON.
	 */
	public final List<String> getPlacements() {
		// addAll appends the JSON entries after the stored ones, so stored entries come first and
		// duplicates are kept. An empty ArrayList is the default handed to getStringList.
		final List<String> placements = getStore().getPlacementList();
		placements.addAll(JsonUtils.getStringList(getJson(), decryptString(false, new int[]{}, "").intern(), new ArrayList<String>()));
		int i = sIndexB + 41;
		sIndexC = i % 128;
		if (i % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return placements;
	}

	/**
	 * Stored networks plus those listed in the JSON.
	 */
	public final List<String> getNetworks() {
		// Same merge as getPlacements, applied to the store's network list.
		final List<String> networks = getStore().getNetworkList();
		networks.addAll(JsonUtils.getStringList(getJson(), decryptString(false, new int[]{}, "").intern(), new ArrayList<String>()));
		int i = sIndexC + 117;
		sIndexB = i % 128;
		if (i % 2 == 0) {
			return networks;
		}
		((Object) null).hashCode();
		return networks;
	}

	public final String getName() {
		sIndexB = (sIndexC + 69) % 128;
		// optJSONObject yields null when the key is missing or holds a non-object, and the method
		// then returns a decoded default. Otherwise the nested optString supplies a decoded
		// default for a missing field.
		final JSONObject network = getJson().optJSONObject(decryptInts(new int[]{}, 3 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
		if (network != null) {
			final String name = network.optString(decryptString(true, new int[]{}, "").intern(), decryptString(true, new int[]{}, "").intern());
			sIndexB = (sIndexC + 75) % 128;
			return name;
		}
		return decryptString(true, new int[]{}, "").intern();
	}

	public final String getLabel() {
		int i = sIndexB + 17;
		sIndexC = i % 128;
		final JSONObject label;
		if (i % 2 == 0) {
			label = getJson().optJSONObject(decryptInts(new int[]{}, 3 >> TextUtils.indexOf("", "")).intern());
		} else {
			label = getJson().optJSONObject(decryptInts(new int[]{}, TextUtils.indexOf("", "") + 3).intern());
		}
		if (label != null) {
			sIndexB = (sIndexC + 117) % 128;
			return label.optString(decryptInts(new int[]{}, KeyEvent.normalizeMetaState(0) + 1).intern(), decryptString(true, new int[]{}, "").intern());
		}
		return decryptString(true, new int[]{}, "").intern();
	}

	public final long getLongTimeout() {
		sIndexC = (sIndexB + 55) % 128;
		// optLong falls back to 0 when the key is absent or unparseable, so 0 stands for "not
		// set".
		final long ret = getJson().optLong(decryptInts(new int[]{}, 3 - TextUtils.getTrimmedLength("")).intern(), 0L);
		int next = sIndexC + 117;
		sIndexB = next % 128;
		if (next % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return ret;
	}

	public final long getExpiry() {
		int i = sIndexC + 123;
		sIndexB = i % 128;
		final JSONObject json;
		final String ever;
		if (i % 2 != 0) {
			json = getJson();
			ever = decryptInts(new int[]{}, ExpandableListView.getPackedPositionGroup(0L) * 3);
		} else {
			json = getJson();
			ever = decryptInts(new int[]{}, 2 - ExpandableListView.getPackedPositionGroup(0L));
		}
		// A missing or non-numeric value yields 0L, as in getCreatedAt.
		return json.optLong(ever.intern(), 0L);
	}

	public final long getCreatedAt() {
		int i = sIndexC + 29;
		sIndexB = i % 128;
		final JSONObject json;
		final String y;
		if (i % 2 == 0) {
			json = getJson();
			y = decryptString(false, new int[]{}, "");
		} else {
			json = getJson();
			y = decryptString(true, new int[]{}, "");
		}
		return json.optLong(y.intern(), 0L);
	}

	/**
	 * Decodes an obfuscated string literal from the shared character table.
	 */
	private static String decryptString(final boolean find, final int[] nonce, final String subject) {
		try {
			// When subject is non-null, its bytes act as one flag bit per character in the
			// unpacking loop.
			final byte[] encrypted = subject != null ? subject.getBytes("") : null;
			String result;
			synchronized (DecodeLock.lock) {
				// nonce needs at least four entries: start offset into sKeyChars, output length, a
				// subtracted shift and a rotation count. start + length must lie within sKeyChars.
				final int start = nonce[0], length = nonce[1], encryptType = nonce[2], keyAdd = nonce[3];
				char[] decrypted = new char[length];
				System.arraycopy(sKeyChars, start, decrypted, 0, length);
				if (encrypted != null) {
					final char[] nEnc = new char[length];
					for (DecodeLock.position = 0; DecodeLock.position < length; DecodeLock.position++) {
						char pad = DecodeLock.position == 0 ? 0 : nEnc[DecodeLock.position - 1];
						// Each char is doubled, gets +1 when its byte is 1, and then has the
						// previous unpacked char subtracted. Table chars 3 and 5 with bytes 1 and
						// 0 give 7, then 10 - 7 = 3.
						nEnc[DecodeLock.position] = (char) (encrypted[DecodeLock.position] == 1 ? ((decrypted[DecodeLock.position] << 1) + 1) - pad : ((decrypted[DecodeLock.position] << 1) - pad));
					}
					decrypted = nEnc;
				}

				// Rotates left by keyAdd. With length 5 and keyAdd 2, [a b c d e] becomes [c d e a
				// b]: the first keyAdd chars go to the tail and the rest to the front.
				if (keyAdd > 0) {
					char[] num = new char[length];
					System.arraycopy(decrypted, 0, num, 0, length);
					System.arraycopy(num, 0, decrypted, length - keyAdd, keyAdd);
					System.arraycopy(num, keyAdd, decrypted, 0, length - keyAdd);
				}

				if (find) {
					char[] newText = new char[length];
					for (DecodeLock.position = 0; DecodeLock.position < length; DecodeLock.position++) newText[DecodeLock.position] = decrypted[length - DecodeLock.position - 1];
					decrypted = newText;
				}

				if (encryptType > 0) {
					// Subtracts nonce[2] directly, the same value read as encryptType, so the test
					// and the shift use one number.
					for (DecodeLock.position = 0; DecodeLock.position < length; DecodeLock.position++) decrypted[DecodeLock.position] = (char) (decrypted[DecodeLock.position] - nonce[2]);
				}
				result = new String(decrypted);
			}
			return result;
		} catch (Throwable t) {
			// Any checked exception, for example from getBytes, leaves through sneakyThrow without
			// being declared.
			throw sneakyThrow(t);
		}
	}

	/**
	 * Decodes an obfuscated string literal packed as pairs of ints.
	 */
	private static String decryptInts(final int[] nonce, final int packLength) {
		String result;
		synchronized (BlockCipher.lock) {
			// Each pair of ints yields four chars, so the buffer is twice nonce.length. For
			// example, 4 ints give 8 chars. packLength then trims the result and must not exceed
			// that size.
			char[] intHalves = new char[4], decrypted = new char[nonce.length << 1];
			// The schedule is cloned, so whatever expandKey changes lands on a per-call copy and
			// sKeyInts stays as it was for later calls.
			int[] encryptionKey = sKeyInts.clone();
			for (BlockCipher.index = 0; BlockCipher.index < nonce.length; BlockCipher.index = BlockCipher.index + 2) {
				intHalves[0] = (char) (nonce[BlockCipher.index] >> 16);
				intHalves[1] = (char) (nonce[BlockCipher.index]);
				intHalves[2] = (char) (nonce[BlockCipher.index + 1] >> 16);
				intHalves[3] = (char) (nonce[BlockCipher.index + 1]);
				BlockCipher.left = (intHalves[0] << 16) + intHalves[1];
				BlockCipher.right = (intHalves[2] << 16) + intHalves[3];
				BlockCipher.expandKey(encryptionKey);
				// Each round XORs the left half with a round key, XORs roundF of it into the right
				// half, and swaps the halves. The swap after the loop undoes the last round's swap
				// before keys 16 and 17 are applied, so encryptionKey needs at least 18 entries.
				for (int j = 0; j < 16; j++) {
					BlockCipher.left = BlockCipher.left ^ encryptionKey[j];
					BlockCipher.right = BlockCipher.roundF(BlockCipher.left) ^ BlockCipher.right;
					final int l = BlockCipher.left;
					BlockCipher.left = BlockCipher.right;
					BlockCipher.right = l;
				}
				final int l = BlockCipher.left;
				BlockCipher.left = BlockCipher.right;
				BlockCipher.right = l;
				BlockCipher.right = l ^ encryptionKey[16];
				BlockCipher.left = BlockCipher.left ^ encryptionKey[17];
				final int left = BlockCipher.left;
				final int right = BlockCipher.right;
				intHalves[0] = (char) (BlockCipher.left >>> 16);
				intHalves[1] = (char) (BlockCipher.left);
				intHalves[2] = (char) (BlockCipher.right >>> 16);
				intHalves[3] = (char) (BlockCipher.right);
				BlockCipher.expandKey(encryptionKey);
				decrypted[BlockCipher.index << 1] = intHalves[0];
				decrypted[(BlockCipher.index << 1) + 1] = intHalves[1];
				decrypted[(BlockCipher.index << 1) + 2] = intHalves[2];
				decrypted[(BlockCipher.index << 1) + 3] = intHalves[3];
			}
			// Built while still holding the lock, because the loop reads and writes the static
			// BlockCipher.index, left and right, which all callers share.
			result = new String(decrypted, 0, packLength);
		}
		return result;
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
