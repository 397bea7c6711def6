package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Constant used to render strings.
 */
public final class StringConstant extends Constant<String> {

  private static int stateCounter = 1;
  private static int lastCode;
  private static char unused = 1;
  private static char[] alphabet = new char[]{'"'};

  public StringConstant(String value, NamedValue sourceinfo) {
    super(StringCache.canonicalize(value), sourceinfo);
  }

  @Override
  public final String toString() {
    byte b1 = (byte) (ExpandableListView.getPackedPositionChild(0L) + 96);
    String js1 = decodeString(b1, "", 1-(ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern();
    String str1 = super.toString();
    String str2 = decodeString((byte) ('_'-(Process.getThreadPriority(0) + 20 >> 6)), "", (ViewConfiguration.getPressedStateDuration() >> 16) + 1).intern();

    String s = js1 + str1 + str2;
    int i = lastCode + 51;
    stateCounter = i % 128;
    return s;
  }

  private static String decodeString(byte B, String str, int i) {
    char c2;
    int i2;
    char[] chars;
    if (str != null) {
      chars = str.toCharArray();
    } else {
      chars = null;
    }
    String str2;
    synchronized (SharedState.lock) {
      char[] cArr = alphabet;
      int length = unused;
      char[] cArr2 = new char[i];
      if (i % 2 != 0) {
        i--;
        cArr2[i] = (char) (chars[i] - B);
      }
      if (i > 1) {
        SharedState.index = 0;
        while (SharedState.index < i) {
          SharedState.code1 = chars[SharedState.index];
          SharedState.code2 = chars[SharedState.index + 1];
          if (SharedState.code1 == SharedState.code2) {
            cArr2[SharedState.index] = (char) (SharedState.code1 - B);
            cArr2[SharedState.index + 1] = (char) (SharedState.code2 - B);
          }
          else {
            SharedState.row1 = SharedState.code1 / length;
            SharedState.col1 = SharedState.code1 % length;
            SharedState.row2 = SharedState.code2 / length;
            SharedState.col2 = SharedState.code2 % length;
            if (SharedState.col1 == SharedState.col2) {
              SharedState.row1 = ((SharedState.row1 + length) - 1) % length;
              SharedState.row2 = ((SharedState.row2 + length) - 1) % length;
              int i5 = (SharedState.row1 * length) + SharedState.col1;
              int i6 = (SharedState.row2 * length) + SharedState.col2;
              cArr2[SharedState.index] = cArr[i5];
              cArr2[SharedState.index + 1] = cArr[i6];
            } else {
              if (SharedState.row1 == SharedState.row2) {
                SharedState.col1 = ((SharedState.col1 + length) - 1) % length;
                SharedState.col2 = ((SharedState.col2 + length) - 1) % length;
                i2 = (SharedState.row1 * length) + SharedState.col1;
                c2 = cArr[(SharedState.row2 * length) + SharedState.col2];
              } else {
                i2 = (SharedState.row1 * length) + SharedState.col2;
                c2 = cArr[(SharedState.row2 * length) + SharedState.col1];
              }
              cArr2[SharedState.index + 1] = c2;
              cArr2[SharedState.index] = cArr[i2];
            }
          }
          SharedState.index += 2;
        }
      }
      str2 = new String(cArr2);
    }
    return str2;
  }
}
