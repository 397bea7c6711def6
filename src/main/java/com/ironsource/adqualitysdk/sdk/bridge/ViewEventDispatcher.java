package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Arrays;

import org.json.JSONObject;

final class ViewEventDispatcher extends ViewAdapter<View, Activity> {
  // Cross-updated counters whose parity selects the branches below
  private static int oddCounter = 1;
  private static char gridSize = '\u0006';
  private static int evenCounter;
  private static char[] cipherGrid = {};
  private JsBridge bridge;
  private boolean flag;
  
  ViewEventDispatcher(JsBridge bridge, boolean flag) {
    this.bridge = bridge;
    this.flag = flag;
  }
  
  private void dispatchEvent(String event, JSONObject data, View view, Object arg, Activity activity) {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(decodeText((byte)((ViewConfiguration.getJumpTapTimeout() >> 16) + 71), "", View.MeasureSpec.getMode(0) + 15).intern());
    stringBuilder.append(event);
    JsBridge.fireEvent(this.bridge, stringBuilder.toString(), this.flag, false, Arrays.asList(new Object[] { data, view, arg, activity }));
    int i = oddCounter + 85;
    evenCounter = i % 128;
    int i1 = i % 2;
  }
  
  @Override
  public final void onViewLoad(JSONObject data, View view, Activity activity) {
    int i = oddCounter + 81;
    evenCounter = i % 128;
    byte b;
    int i1;
    if ((i % 2 != 0 ? 1 : 0) != 0) {
      b = (byte)(62 >> Color.argb(0, 0, 1, 1));
      long elapsedRealtime = SystemClock.elapsedRealtime();
      i1 = 112 >> (elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1);
    } else {
      b = (byte)(Color.argb(0, 0, 0, 0) + 45);
      long elapsedRealtime = SystemClock.elapsedRealtime();
      i1 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 7;
    } 
    dispatchEvent(decodeText(b, "", i1).intern(), data, view, null, activity);
  }
  
  @Override
  public final void onViewLoadWithArg(JSONObject data, View view, Object arg, Activity activity) {
    int i = oddCounter + 125;
    evenCounter = i % 128;
    byte b;
    int i1;
    if ((i % 2 != 0 ? 12 : 54) != 54) {
      b = (byte)(Color.argb(1, 1, 1, 0) * 43);
      i1 = TextUtils.lastIndexOf("", 'K', 0, 0) * 23;
    } else {
      b = (byte)(Color.argb(0, 0, 0, 0) + 98);
      i1 = 14 - TextUtils.lastIndexOf("", '0', 0, 0);
    } 
    dispatchEvent(decodeText(b, "", i1).intern(), data, view, arg, activity);
    int i2 = evenCounter + 21;
    oddCounter = i2 % 128;
    if ((i2 % 2 == 0 ? 1 : 0) != 1) {
      return;
    }
    int i3 = 70 / 0;
  }
  
  @Override
  public final void onViewPause(JSONObject data, View view, Activity activity) {
    int i = evenCounter + 79;
    oddCounter = i % 128;
    byte b;
    int i1;
    if ((i % 2 == 0 ? 1 : 0) != 1) {
      b = (byte)(KeyEvent.getDeadChar(0, 0) + 32);
      float scrollFriction = ViewConfiguration.getScrollFriction();
      i1 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 15;
    } else {
      b = (byte)(KeyEvent.getDeadChar(0, 0) + 62);
      float scrollFriction = ViewConfiguration.getScrollFriction();
      i1 = 85 / (scrollFriction > 2.0F ? 1 : scrollFriction == 2.0F ? 0 : -1);
    } 
    dispatchEvent(decodeText(b, "", i1).intern(), data, view, null, activity);
  }
  
  @Override
  public final void onViewPauseWithArg(JSONObject data, View view, Object arg, Activity activity) {
    int i = oddCounter + 21;
    evenCounter = i % 128;
    byte b;
    int i1;
    if ((i % 2 != 0 ? 0 : 1) != 0) {
      b = (byte)((ViewConfiguration.getKeyRepeatDelay() >> 16) + 54);
      i1 = 20 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
    } else {
      b = (byte)(98 >> ViewConfiguration.getKeyRepeatDelay() % 50);
      i1 = 61 - (android.os.Process.getThreadPriority(0) >>> 21) % 83;
    } 
    dispatchEvent(decodeText(b, "", i1).intern(), data, view, arg, activity);
  }
  
  @Override
  public final void onViewResume(JSONObject data, View view, Activity activity) {
    int i = evenCounter + 1;
    oddCounter = i % 128;
    int i1 = i % 2;
    dispatchEvent(decodeText((byte)(73 - Color.argb(0, 0, 0, 0)), "", KeyEvent.keyCodeFromString("") + 11).intern(), data, view, null, activity);
    int i2 = evenCounter + 39;
    oddCounter = i2 % 128;
    int i3 = i2 % 2;
  }
  
  @Override
  public final void onViewStart(JSONObject data, View view, Activity activity) {
    int i = oddCounter + 13;
    evenCounter = i % 128;
    int i1 = i % 2;
    dispatchEvent(decodeText((byte)(21 - TextUtils.indexOf("", "", 0, 0)), "", TextUtils.lastIndexOf("", '0', 0) + 12).intern(), data, view, null, activity);
    int i2 = evenCounter + 23;
    oddCounter = i2 % 128;
    if ((i2 % 2 == 0 ? 64 : 81) != 64) {
      return;
    }
    ((ViewEventDispatcher) null).superHashCode();
  }
  
  @Override
  public final void onViewStartWithArg(JSONObject data, View view, Object arg, Activity activity) {
    int i = evenCounter + 121;
    oddCounter = i % 128;
    byte b;
    int i1;
    if ((i % 2 == 0 ? 1 : 0) != 1) {
      b = (byte)(View.MeasureSpec.getSize(0) + 7);
      float minVolume = AudioTrack.getMinVolume();
      i1 = 9 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
    } else {
      b = (byte)(75 / View.MeasureSpec.getSize(1));
      float minVolume = AudioTrack.getMinVolume();
      i1 = 37 % (minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1);
    } 
    dispatchEvent(decodeText(b, "", i1).intern(), data, view, arg, activity);
    int i2 = oddCounter + 101;
    evenCounter = i2 % 128;
    if ((i2 % 2 != 0 ? 18 : 88) != 88) {
      int length = ((Object[]) null).length;
    }
  }
  
  @Override
  public final void onViewStop(JSONObject data, View view, Activity activity) {
    int i = oddCounter + 29;
    evenCounter = i % 128;
    byte b;
    int i1;
    if ((i % 2 != 0 ? 0 : 1) != 1) {
      b = (byte)(2 / Color.argb(0, 1, 0, 1));
      i1 = ViewConfiguration.getKeyRepeatDelay() - 9 + 96;
    } else {
      b = (byte)(58 - Color.argb(0, 0, 0, 0));
      i1 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 12;
    } 
    dispatchEvent(decodeText(b, "", i1).intern(), data, view, null, activity);
  }
  
  // Decodes character pairs through the shared cipher grid
  private static String decodeText(byte shift, String encoded, int length) {
    char[] chars = encoded != null ? encoded.toCharArray() : null;
    String result;
    synchronized (PairCipherState.lock) {
      char[] grid = cipherGrid;
      char size = gridSize;
      char[] decoded = new char[length];
      if (length % 2 != 0) {
        length--;
        decoded[length] = (char)(chars[length] - shift);
      } 
      if (length > 1) {
        PairCipherState.index = 0;
        while (PairCipherState.index < length) {
          PairCipherState.first = chars[PairCipherState.index];
          PairCipherState.second = chars[PairCipherState.index + 1];
          if (PairCipherState.first == PairCipherState.second) {
            decoded[PairCipherState.index] = (char)(PairCipherState.first - shift);
            decoded[PairCipherState.index + 1] = (char)(PairCipherState.second - shift);
          } else {
            PairCipherState.firstRow = PairCipherState.first / size;
            PairCipherState.firstColumn = PairCipherState.first % size;
            PairCipherState.secondRow = PairCipherState.second / size;
            PairCipherState.secondColumn = PairCipherState.second % size;
            if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
              PairCipherState.firstRow = (PairCipherState.firstRow + size - 1) % size;
              PairCipherState.secondRow = (PairCipherState.secondRow + size - 1) % size;
              int firstPos = PairCipherState.firstRow * size + PairCipherState.firstColumn;
              int secondPos = PairCipherState.secondRow * size + PairCipherState.secondColumn;
              decoded[PairCipherState.index] = grid[firstPos];
              decoded[PairCipherState.index + 1] = grid[secondPos];
            } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
              PairCipherState.firstColumn = (PairCipherState.firstColumn + size - 1) % size;
              PairCipherState.secondColumn = (PairCipherState.secondColumn + size - 1) % size;
              int firstPos = PairCipherState.firstRow * size + PairCipherState.firstColumn;
              int secondPos = PairCipherState.secondRow * size + PairCipherState.secondColumn;
              decoded[PairCipherState.index] = grid[firstPos];
              decoded[PairCipherState.index + 1] = grid[secondPos];
            } else {
              int firstPos = PairCipherState.firstRow * size + PairCipherState.secondColumn;
              int secondPos = PairCipherState.secondRow * size + PairCipherState.firstColumn;
              decoded[PairCipherState.index] = grid[firstPos];
              decoded[PairCipherState.index + 1] = grid[secondPos];
            } 
          } 
          PairCipherState.index += 2;
        } 
      } 
      result = new String(decoded);
    } 
    return result;
  }
  
  private int superHashCode() {
    return super.hashCode();
  }
}
