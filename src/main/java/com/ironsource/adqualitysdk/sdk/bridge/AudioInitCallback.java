/*
 * Reacts to audio readiness for an AudioInitTask. onReady copies the manager's current app key
 * onto the task's controller, writes a log line whose tag and message come from decodeText, and
 * then clears the controller's ads. decodeText turns encoded text into a string under the shared
 * ArrayDecodeState lock, keyed by this class's own long key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;

final class AudioInitCallback implements AudioCallback {
  private static int counter = 1;
  private static int seed;
  private static long key = -5893122286531368061L;
  
  /**
   * Task that registered this callback; its controller is the one updated in onReady.
   */
  private AudioInitTask owner;
  
  AudioInitCallback(AudioInitTask owner) {
    this.owner = owner;
  }

  @Override
  public final void onReady() {
    int next = seed + 101;
    counter = next % 128;
    int parity = next % 2;
    // The key is read again at callback time, so the controller holds the manager's value as of
    // readiness rather than as of task creation.
    AdQualityController.setAppKey(owner.controller, AdQualityManager.getInstance().getAppKey());
    String s = decodeText("", -TextUtils.indexOf("", '0', 0, 0)).intern();
    float minVolume = AudioTrack.getMinVolume();
    // The offset is 1 minus the sign of the minimum volume: 0.0 gives 1 and a positive value gives
    // 0.
    SdkLog.log(s, decodeText("", 1 - ((minVolume > 0.0F) ? 1 : (
          (minVolume == 0.0F) ? 0 : -1))).intern());
    AdQualityController.clearAds(this.owner.controller);
    int next2 = seed + 95;
    counter = next2 % 128;
    if ((next2 % 2 != 0 ? 1 : 0) != 1) {
      try {
        ((AudioInitCallback) null).superHashCode();
        return;
      } finally {
       }
    }
  }

  private static String decodeText(String text, int offset) {
    char[] chars = (char[])(text != null ? text.toCharArray() : text);
    String result;
    // The lock is held across prepare and the whole loop because index and value are static fields
    // of ArrayDecodeState, shared by every decoder class.
    synchronized (ArrayDecodeState.lock) {
      char[] out = ArrayDecodeState.prepare(key, chars, offset);
      ArrayDecodeState.index = 4;
      while (ArrayDecodeState.index < out.length) {
        ArrayDecodeState.value = ArrayDecodeState.index - 4;
        // Each char from position 4 on is XORed with one of the first four chars (index % 4) and
        // with its position past 4 times key, truncated to a char; for example, position 6 uses
        // out[2] and 2*key.
        out[ArrayDecodeState.index] = (char)(out[ArrayDecodeState.index] ^ out[ArrayDecodeState.index % 4] ^ ArrayDecodeState.value * key);
        ArrayDecodeState.index++;
      }
      // The four leading chars only feed the XOR and are dropped from the result.
      result = new String(out, 4, out.length - 4);
    }
    return result;
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
