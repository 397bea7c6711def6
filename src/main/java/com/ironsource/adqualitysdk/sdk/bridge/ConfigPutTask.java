/*
 * Builds a report event from an EventReporter, attaches the caller's events array under a fixed
 * key, and hands the finished JSONObject to an EventListener on the main thread. execute runs the
 * whole flow: buildEvent produces the object, put adds the array, and a Runnable posted through
 * MainThread delivers it. If put throws a JSONException, the error is logged and the event is
 * still delivered without the array. Key and log strings come from decrypt, which holds
 * SharedCipherState.lock because its loop state lives in static fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Puts the events array into the reporter's event object and posts the result to the listener.
 */
final class ConfigPutTask extends ReportingRunnable {
	private static char sKey;
	/**
	 * sMagic, sOffset and sKey are XORed into every character decrypt produces, so changing any of
	 * them changes every decoded string.
	 */
	private static long sMagic = -2204998826786687349L;
	private static int sIndex = 1;
	private static int sSeed;
	private static int sOffset;

	/**
	 * Final because the anonymous Runnable created in execute reads it after execute has returned.
	 */
	final EventReporter.EventListener listener;
	private EventReporter eventReporter;
	private JSONArray events;
	private boolean includeInfo;

	ConfigPutTask(EventReporter eventReporter, boolean includeInfo, JSONArray events, EventReporter.EventListener listener) {
		this.eventReporter = eventReporter;
		this.includeInfo = includeInfo;
		this.events = events;
		this.listener = listener;
	}

	@Override
	public final void execute() throws Exception {
		// The modulo keeps the counter in 0..127. From sSeed 0 it becomes 71, and the later update
		// sets sSeed to (71 + 85) % 128 = 28.
		sIndex = (sSeed + 71) % 128;

		// includeInfo is passed through unchanged from the constructor, next to a null first
		// argument and two false flags.
		final JSONObject data = eventReporter.buildEvent(null, includeInfo, false, false);
		try {
			data.put(decrypt("", -16777216 - Color.rgb(0, 0, 0), (char) (16194 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), "", "").intern(), events);
			sSeed = (sIndex + 85) % 128;
		} catch (JSONException e) {
			String tag = decrypt("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 259789670, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "", "").intern();
			int start = TextUtils.indexOf("", "");
			float scrollFriction = ViewConfiguration.getScrollFriction();
			SdkLog.logError(tag, decrypt("", start, (char) ((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) - 1), "", "").intern(), e);
		}
		// The post comes after the try, so the listener is called whether or not put succeeded.
		MainThread.post(new Runnable() {
			@Override
			public void run() {
				listener.onEventGenerated(data);
			}
		});
	}

	/**
	 * Decodes an obfuscated string literal.
	 */
	private static String decrypt(final String toDecrypt, final int keyInitializer, char key, final String decryptor, final String encoded) {
		final char[] encodedChars = (encoded != null) ? encoded.toCharArray() : null;
		final char[] dataCharArray = (decryptor != null) ? decryptor.toCharArray() : null;
		final char[] keyCharArray = (toDecrypt != null) ? toDecrypt.toCharArray() : null;
		String result;
		synchronized (SharedCipherState.lock) {
			char[] data = dataCharArray.clone();
			char[] keyState = keyCharArray.clone();

			// Seeds the running state by XORing the first data char with key and shifting the
			// third key-state char by keyInitializer. The same encoded text therefore decodes
			// differently for different key arguments.
			data[0] = (char) (key ^ data[0]);
			keyState[2] += (char) keyInitializer;

			final int length = encodedChars.length;
			final char[] decoded = new char[length];
			SharedCipherState.index = 0;
			while (SharedCipherState.index < length) {
				final int n2 = (SharedCipherState.index + 2) % 4;
				final int n3 = (SharedCipherState.index + 3) % 4;
				// Each step multiplies a state char by 32718, adds a key-state char and takes the
				// sum modulo 65535. The quotient of the companion sum becomes the next carry, and
				// the new state char is XORed with the encoded char.
				SharedCipherState.current = (char) ((data[SharedCipherState.index % 4] * 32718 + keyState[n2]) % 65535);
				keyState[n3] = (char) ((data[n3] * 32718 + keyState[n2]) / 65535);
				data[n3] = SharedCipherState.current;
				decoded[SharedCipherState.index] = (char) (encodedChars[SharedCipherState.index] ^ data[n3] ^ sMagic ^ sOffset ^ sKey);
				SharedCipherState.index++;
			}
			result = new String(decoded);
		}
		return result;
	}
}
