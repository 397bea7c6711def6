package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.my.target.ads.BaseInterstitialAd;
import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;
import com.my.target.ads.Reward;
import com.my.target.ads.RewardedAd;
import com.my.target.common.BaseAd;
import com.my.target.common.CustomParams;
import com.my.target.common.MyTargetActivity;
import com.my.target.common.MyTargetConfig;
import com.my.target.common.MyTargetManager;
import com.my.target.common.MyTargetVersion;
import com.my.target.common.models.AudioData;
import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exposes myTarget SDK classes and the reward type to the bridge layer.
 */
public final class MyTargetBridge extends BaseAdapter {
	// Size of the digraph substitution table used by decodeText.
	private static char key = '\u0006';
	// Counters driving the opaque branch checks.
	private static int counter = 1;
	private static int step;
	private static char[] data = {};
	private static int[] cipherKey = {};

	static String rewardTypeOf(final Reward reward) {
		counter = (step + 115) % 128;
		final String type = getRewardType(reward);
		counter = (step + 35) % 128;
		return type;
	}

	public MyTargetBridge(final String namespace) {
		super(namespace);
	}

	@Override
	public final String getVersion() {
		counter = (step + 47) % 128;
		String fallback = null;
		String version;
		try {
			version = (String) MyTargetVersion.class.getDeclaredField(decodeText((byte) (Color.blue(0) + 31), "", 55 - AndroidCharacter.getMirror('0')).intern()).get(null);
		} catch (Exception e) {
			// Field lookup failed, fall back to the registry's reflective reader.
			try {
				fallback = ComponentRegistry.getInstance().getFields().getField(MyTargetVersion.class,
						decodeText((byte) ((android.os.Process.myTid() >> 22) + 27), "", 12 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern());
			} catch (Exception ignored) {
			}
			return fallback;
		}
		step = (counter + 113) % 128;
		return version;
	}

	@Override
	final Class resolveClass(final String simpleName) {
		Class result = null;
		switch (simpleName.hashCode()) {
			case -2103294848: {
				final long cpuTime = android.os.Process.getElapsedCpuTime();
				final float scrollFriction = ViewConfiguration.getScrollFriction();
				if (simpleName.equals(decodeText((byte) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 65), "",
						10 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
					counter = (step + 119) % 128;
					result = AudioData.class;
					break;
				}
				break;
			}
			case -1850459313: {
				if (simpleName.equals(decodeText((byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 61), "", 6 - Color.green(0)).intern())) {
					final int next = step + 9;
					counter = next % 128;
					if (next % 2 != 0) {
						result = Reward.class;
					}
					break;
				}
				break;
			}
			case -1766129765: {
				if (simpleName.equals(decryptText(new int[]{}, Color.green(0) + 15).intern())) {
					result = MyTargetVersion.class;
					break;
				}
				break;
			}
			case -1282477456: {
				if (simpleName.equals(decryptText(new int[]{}, 15 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
					counter = (step + 9) % 128;
					result = MyTargetManager.class;
					break;
				}
				break;
			}
			case -958537051: {
				if (simpleName.equals(decryptText(new int[]{}, 9 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
					counter = (step + 105) % 128;
					result = VideoData.class;
					break;
				}
				break;
			}
			case -609786639: {
				if (simpleName.equals(decodeText((byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 68), "", 10 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
					result = RewardedAd.class;
					break;
				}
				break;
			}
			case -498709917: {
				if (simpleName.equals(decodeText((byte) ((ViewConfiguration.getTapTimeout() >> 16) + 35), "", (ViewConfiguration.getScrollBarSize() >> 8) + 22).intern())) {
					result = InterstitialAd.InterstitialAdListener.class;
					break;
				}
				break;
			}
			case -393802555: {
				if (simpleName.equals(decodeText((byte) (55 - View.MeasureSpec.getMode(0)), "", 18 - TextUtils.getOffsetBefore("", 0)).intern())) {
					final int next = counter + 117;
					step = next % 128;
					if (next % 2 == 0) {
						result = RewardedAd.RewardedAdListener.class;
					}
					break;
				}
				break;
			}
			case 65555862: {
				if (simpleName.equals(decryptText(new int[]{}, 20 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
					result = MyTargetView.MyTargetViewListener.class;
				}
				break;
			}
			case 320151695: {
				if (simpleName.equals(decryptText(new int[]{}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 14).intern())) {
					counter = (step + 63) % 128;
					result = InterstitialAd.class;
				}
				break;
			}
			case 421929408: {
				final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				if (simpleName.equals(decodeText((byte) (58 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), "",
						(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18).intern())) {
					result = BaseInterstitialAd.class;
					break;
				}
				break;
			}
			case 448638071: {
				final long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
				if (simpleName.equals(decryptText(new int[]{}, (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 12).intern())) {
					result = CustomParams.class;
					break;
				}
				break;
			}
			case 487251537: {
				final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
				if (simpleName.equals(decryptText(new int[]{}, 15 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())) {
					result = MyTargetActivity.ActivityEngine.class;
					break;
				}
				break;
			}
			case 544598087: {
				if (simpleName.equals(decryptText(new int[]{}, View.getDefaultSize(0, 0) + 37).intern())) {
					result = MyTargetActivity.class;
					break;
				}
				break;
			}
			case 1125320581: {
				if (simpleName.equals(decryptText(new int[]{}, 9 - Color.alpha(0)).intern())) {
					result = ImageData.class;
					break;
				}
				break;
			}
			case 1146816194: {
				if (simpleName.equals(decryptText(new int[]{}, MotionEvent.axisFromString("") + 13).intern())) {
					result = MyTargetView.class;
					break;
				}
				break;
			}
			case 1413638316: {
				final long threadTime = SystemClock.currentThreadTimeMillis();
				if (simpleName.equals(decryptText(new int[]{}, 17 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern())) {
					result = MyTargetActivity.class;
					break;
				}
				break;
			}
			case 1955824356: {
				if (simpleName.equals(decodeText((byte) (111 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), "",
						(ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6).intern())) {
					result = MyTargetView.AdSize.class;
					break;
				}
				break;
			}
			case 1982630644: {
				if (simpleName.equals(decodeText((byte) (TextUtils.getOffsetAfter("", 0) + 13), "", Color.blue(0) + 6).intern())) {
					result = BaseAd.class;
					break;
				}
				break;
			}
			case 2040577055: {
				final float scrollFriction = ViewConfiguration.getScrollFriction();
				if (simpleName.equals(decryptText(new int[]{}, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 13).intern())) {
					counter = (step + 111) % 128;
					result = MyTargetConfig.class;
					break;
				}
				break;
			}
		}
		return result;
	}

	@Override
	final Map<String, BaseAdapter.Handler> getHandlers() {
		final Map<String, BaseAdapter.Handler> map = new HashMap<>();
		final long threadTime = SystemClock.currentThreadTimeMillis();
		final long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
		map.put(decodeText((byte) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 25), "",
				(childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 14).intern(), new BaseAdapter.Handler() {
			@Override
			public final Object handle(final List<Object> args, final BridgeCallback bridgeCallback) {
				return MyTargetBridge.rewardTypeOf((Reward) args.get(0));
			}
		});
		step = (counter + 33) % 128;
		return map;
	}

	private static String getRewardType(final Reward reward) {
		final int next = counter + 81;
		step = next % 128;
		final String type = reward.type;
		if (next % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return type;
	}

	/**
	 * Decodes a string with a digraph substitution over the shared table.
	 */
	private static String decodeText(final byte offset, final String encoded, int length) {
		final char[] chars = encoded != null ? encoded.toCharArray() : null;
		String s;
		synchronized (DecodeTables.lock) {
			final char[] data = MyTargetBridge.data;
			final char key = MyTargetBridge.key;
			final char[] array = new char[length];
			if (length % 2 != 0) {
				length--;
				array[length] = (char) (chars[length] - offset);
			}
			if (length > 1) {
				DecodeTables.index = 0;
				while (DecodeTables.index < length) {
					DecodeTables.code1 = chars[DecodeTables.index];
					DecodeTables.code2 = chars[DecodeTables.index + 1];
					if (DecodeTables.code1 == DecodeTables.code2) {
						array[DecodeTables.index] = (char) (DecodeTables.code1 - offset);
						array[DecodeTables.index + 1] = (char) (DecodeTables.code2 - offset);
					} else {
						DecodeTables.row1 = DecodeTables.code1 / key;
						DecodeTables.col1 = DecodeTables.code1 % key;
						DecodeTables.row2 = DecodeTables.code2 / key;
						DecodeTables.col2 = DecodeTables.code2 % key;
						if (DecodeTables.col1 == DecodeTables.col2) {
							DecodeTables.row1 = (DecodeTables.row1 + key - 1) % key;
							DecodeTables.row2 = (DecodeTables.row2 + key - 1) % key;
							final int n2 = DecodeTables.row1 * key + DecodeTables.col1;
							final int n3 = DecodeTables.row2 * key + DecodeTables.col2;
							array[DecodeTables.index] = data[n2];
							array[DecodeTables.index + 1] = data[n3];
						} else if (DecodeTables.row1 == DecodeTables.row2) {
							DecodeTables.col1 = (DecodeTables.col1 + key - 1) % key;
							DecodeTables.col2 = (DecodeTables.col2 + key - 1) % key;
							final int n4 = DecodeTables.row1 * key + DecodeTables.col1;
							final int n5 = DecodeTables.row2 * key + DecodeTables.col2;
							array[DecodeTables.index] = data[n4];
							array[DecodeTables.index + 1] = data[n5];
						} else {
							final int n6 = DecodeTables.row1 * key + DecodeTables.col2;
							final int n7 = DecodeTables.row2 * key + DecodeTables.col1;
							array[DecodeTables.index] = data[n6];
							array[DecodeTables.index + 1] = data[n7];
						}
					}
					DecodeTables.index += 2;
				}
			}
			s = new String(array);
		}
		return s;
	}

	/**
	 * Decrypts a string packed as pairs of 32-bit words with a 16-round Feistel cipher.
	 */
	private static String decryptText(final int[] array, final int size) {
		String s;
		synchronized (BlockCipher.lock) {
			final char[] blockChars = new char[4];
			final char[] textChars = new char[array.length << 1];
			final int[] roundKeys = cipherKey.clone();
			BlockCipher.index = 0;
			while (BlockCipher.index < array.length) {
				blockChars[0] = (char) (array[BlockCipher.index] >> 16);
				blockChars[1] = (char) array[BlockCipher.index];
				blockChars[2] = (char) (array[BlockCipher.index + 1] >> 16);
				blockChars[3] = (char) array[BlockCipher.index + 1];
				BlockCipher.eInt = (blockChars[0] << 16) + blockChars[1];
				BlockCipher.dInt = (blockChars[2] << 16) + blockChars[3];
				BlockCipher.expandKey(roundKeys);
				for (int n = 0; n < 16; ++n) {
					BlockCipher.dInt = BlockCipher.roundFunction(BlockCipher.eInt ^= roundKeys[n]) ^ BlockCipher.dInt;
					final int eInt2 = BlockCipher.eInt;
					BlockCipher.eInt = BlockCipher.dInt;
					BlockCipher.dInt = eInt2;
				}
				final int eInt3 = BlockCipher.eInt;
				BlockCipher.eInt = BlockCipher.dInt;
				BlockCipher.dInt = eInt3;
				BlockCipher.dInt = (eInt3 ^ roundKeys[16]);
				BlockCipher.eInt ^= roundKeys[17];
				blockChars[0] = (char) (BlockCipher.eInt >>> 16);
				blockChars[1] = (char) BlockCipher.eInt;
				blockChars[2] = (char) (BlockCipher.dInt >>> 16);
				blockChars[3] = (char) BlockCipher.dInt;
				BlockCipher.expandKey(roundKeys);
				textChars[BlockCipher.index << 1] = blockChars[0];
				textChars[(BlockCipher.index << 1) + 1] = blockChars[1];
				textChars[(BlockCipher.index << 1) + 2] = blockChars[2];
				textChars[(BlockCipher.index << 1) + 3] = blockChars[3];
				BlockCipher.index += 2;
			}
			s = new String(textChars, 0, size);
		}
		return s;
	}
}
