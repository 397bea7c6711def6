/*
 * Holds a string that the constructor first passes through StringCache.canonicalize, and prints it
 * between a decoded prefix and suffix. decodeString rebuilds text two characters at a time from
 * positions in a grid of gridWidth columns over alphabet. It runs under SharedState.lock because
 * its working index, codes, rows and columns are shared static fields.
 */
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
  private static char gridWidth = 1;
  private static char[] alphabet = new char[]{'"'};

  public StringConstant(String value, NamedValue sourceinfo) {
    super(StringCache.canonicalize(value), sourceinfo);
  }

  @Override
  public final String toString() {
    byte b1 = (byte) (ExpandableListView.getPackedPositionChild(0L) + 96);
    String prefix = decodeString(b1, "", 1-(ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern();
    String value = super.toString();
    String suffix = decodeString((byte) ('_'-(Process.getThreadPriority(0) + 20 >> 6)), "", (ViewConfiguration.getPressedStateDuration() >> 16) + 1).intern();

    String s = prefix + value + suffix;
    int i = lastCode + 51;
    stateCounter = i % 128;
    return s;
  }

  private static String decodeString(byte key, String encoded, int length) {
    char pairChar;
    int pairIndex;
    char[] chars;
    if (encoded != null) {
      chars = encoded.toCharArray();
    } else {
      chars = null;
    }
    String result;
    synchronized (SharedState.lock) {
      char[] table = alphabet;
      int width = gridWidth;
      char[] decoded = new char[length];
      // length is the output size, not taken from encoded. When it is odd, the last char is
      // decoded alone by subtracting key and left out of the pairs, so length 5 decodes index 4
      // here and pairs 0-1 and 2-3 below.
      if (length % 2 != 0) {
        length--;
        decoded[length] = (char) (chars[length] - key);
      }
      if (length > 1) {
        SharedState.index = 0;
        while (SharedState.index < length) {
          SharedState.code1 = chars[SharedState.index];
          SharedState.code2 = chars[SharedState.index + 1];
          // A repeated pair skips the grid, and key is subtracted from both chars.
          if (SharedState.code1 == SharedState.code2) {
            decoded[SharedState.index] = (char) (SharedState.code1 - key);
            decoded[SharedState.index + 1] = (char) (SharedState.code2 - key);
          }
          else {
            SharedState.row1 = SharedState.code1 / width;
            SharedState.col1 = SharedState.code1 % width;
            SharedState.row2 = SharedState.code2 / width;
            SharedState.col2 = SharedState.code2 % width;
            // In the same column, each row moves back one and wraps modulo width, so the grid is
            // treated as width by width. With width 3, codes 4 and 7 give table[1] and table[4].
            if (SharedState.col1 == SharedState.col2) {
              SharedState.row1 = ((SharedState.row1 + width) - 1) % width;
              SharedState.row2 = ((SharedState.row2 + width) - 1) % width;
              int firstIndex = (SharedState.row1 * width) + SharedState.col1;
              int secondIndex = (SharedState.row2 * width) + SharedState.col2;
              decoded[SharedState.index] = table[firstIndex];
              decoded[SharedState.index + 1] = table[secondIndex];
            } else {
              // In the same row, each column moves back one, so with width 3, codes 3 and 5 give
              // table[5] and table[4].
              if (SharedState.row1 == SharedState.row2) {
                SharedState.col1 = ((SharedState.col1 + width) - 1) % width;
                SharedState.col2 = ((SharedState.col2 + width) - 1) % width;
                pairIndex = (SharedState.row1 * width) + SharedState.col1;
                pairChar = table[(SharedState.row2 * width) + SharedState.col2];
              } else {
                // Otherwise each char takes the other's column, so with width 3, codes 1 and 5
                // give table[2] and table[4].
                pairIndex = (SharedState.row1 * width) + SharedState.col2;
                pairChar = table[(SharedState.row2 * width) + SharedState.col1];
              }
              decoded[SharedState.index + 1] = pairChar;
              decoded[SharedState.index] = table[pairIndex];
            }
          }
          SharedState.index += 2;
        }
      }
      result = new String(decoded);
    }
    return result;
  }
}
