/*
 * Supplies the SdkInfo values for the imported TTAdSdk class. Every string comes from
 * decryptString, which XORs each input char with its index times a per-call key and with the
 * constant seed, while holding the SdkSharedState lock. Each key is a constant adjusted by a value
 * read from an Android API, such as AudioTrack, ViewConfiguration, View.MeasureSpec or TextUtils.
 * Each getter rewrites stateIndex or stateOffset from the other plus a constant, modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class TtSdkInfo implements SdkInfo {
	private static int stateIndex = 1;
	private static int stateOffset;

	/**
	 * Only the low 16 bits of this value affect the output, because the char cast drops the rest.
	 */
	private static long seed = 7242508410329398549L;

	@Override
	public final String getLibraryName() {
		stateOffset = (stateIndex + 25) % 128;
		float maxVolume = AudioTrack.getMaxVolume();
		// The key is 24809, 24808 or 24807 when the maximum volume is positive, zero or negative.
		String libraryName = decryptString("",
				(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 24808).intern();
		stateOffset = (stateIndex + 67) % 128;
		return libraryName;
	}

	@Override
	public final Class getSdkClass() {
		stateOffset = (stateIndex + 59) % 128;
		Class<TTAdSdk> sdkClass = TTAdSdk.class;
		stateOffset = (stateIndex + 113) % 128;
		return sdkClass;
	}

	@Override
	public final SdkIntegration.Credentials getCredentials() {

		SdkIntegration.Credentials adMobCredentials = new SdkIntegration.Credentials(
				decryptString("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20101).intern(),
				decryptString("", 39971 - View.MeasureSpec.getSize(0)).intern());
		stateIndex = (stateOffset + 119) % 128;

		return adMobCredentials;
	}

	@Override
	public final BaseAdapter getSettings() {
		BaseAdapter baseAdapter = new FallbackProvider(decryptString("",
				TextUtils.indexOf("", '0', 0) + 2162).intern());
		stateOffset = (stateIndex + 3) % 128;
		if (stateOffset % 2 != 0) {
			// opaque branch: always fails with a NullPointerException
			int length = ((Object[]) null).length;
		}
		return baseAdapter;
	}

	@Override
	public final String getAppId() {
		stateIndex = (stateOffset + 19) % 128;
		// The parity of the freshly written stateIndex picks which of the two key expressions is
		// used.
		String appId = decryptString("",
				(stateIndex % 2 == 0) ? 14561 % ((int) (ViewConfiguration.getEdgeSlop() >> 49)) : 2161
						- ((int) (ViewConfiguration.getEdgeSlop() >> 16)))
				.intern();

		stateOffset = (stateIndex + 27) % 128;
		if (stateOffset % 2 != 0) {
			int j = 9 / 0;
		}

		return appId;
	}

	// Decodes an obfuscated string constant with a position-dependent XOR.
	private static String decryptString(String signatureEncoded, int realMask) {
		char[] encoded = signatureEncoded != null ? signatureEncoded.toCharArray() : null;
		synchronized (SdkSharedState.lock) {
			// counterA holds the key and counterB the index; both are shared static fields, so the
			// lock keeps a concurrent call from overwriting them mid-loop.
			SdkSharedState.counterA = realMask;
			char[] v = new char[encoded.length];
			SdkSharedState.counterB = 0;
			while (SdkSharedState.counterB < encoded.length) {
				// At index 0 the index-times-key term is 0, so the first char is XORed only with
				// seed.
				v[SdkSharedState.counterB] = (char) (encoded[SdkSharedState.counterB]
						^ SdkSharedState.counterB * SdkSharedState.counterA ^ seed);
				SdkSharedState.counterB++;
			}
			String signature = new String(v);
			return signature;
		}

	}
}
