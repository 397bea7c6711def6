package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public final class ListFunctions extends AbstractNode {
  // counters of the obfuscated control flow
  private static int flowSeed = 1;
  private static int flowState;
  private static char[] grid = new char[] {};
  private static char gridSize = '\u0005';

  public final Object map(JsBridge jsBridge, List<Object> args) {
    List list = getArg(args, 0, List.class);

    try {
      CallHandler callBack = getArg(args, 1, CallHandler.class);
      JsBridge callBridge;
      List<Object> arguments = new ArrayList();

      if (args.size() > 2) {
        int counter = flowState + 29;
        flowSeed = counter % 128;
        if (isArgType(args, 2, JsBridge.class)) {
          callBridge = getArg(args, 2, JsBridge.class);
          if (args.size() > 3) {
            arguments = argsFrom(args, 3);
          }
        } else {
          arguments = argsFrom(args, 2);
          counter = flowSeed + 77;
          flowState = counter % 128;
          callBridge = jsBridge;
        }
      } else {
        callBridge = jsBridge;
      }

      ArrayList results = new ArrayList();

      for (int i = 0; i < list.size(); ++i) {
        flowState = (flowSeed + 93) % 128;
        arguments.add(0, list.get(i));
        results.add(callBack.call(callBridge.getScope(), callBridge, arguments).getValue());
        arguments.remove(0);
      }

      return results;
    } catch (Exception e) {
      Logger.error(jsBridge.getName(),
          decodeText((byte) (29 - TextUtils.indexOf("", "")), "",
              ((ViewConfiguration.getTapTimeout() >> 16) + 33)).intern(),
          e);
      return list;
    }
  }

  public final Object forEach(JsBridge jsBridge, List<Object> args) {
    flowState = (flowSeed + 1) % 128;
    this.map(jsBridge, args);
    int counter = flowState + 27;
    flowSeed = counter % 128;
    if (counter % 2 == 0) {
      // branch of the obfuscated control flow that throws ArithmeticException
      int trap = 72 / 0;
    }

    return null;
  }

  public final Object filter(JsBridge jsBridge, List<Object> args) {
    List list = getArg(args, 0, List.class);

    try {
      CallHandler callBack = getArg(args, 1, CallHandler.class);
      List<Object> arguments = new ArrayList<>();
      JsBridge callBridge = jsBridge;
      if (args.size() > 2) {
        if (!isArgType(args, 2, JsBridge.class)) {
          arguments = argsFrom(args, 2);
        } else {
          callBridge = getArg(args, 2, JsBridge.class);
          if (args.size() > 3) {
            int counter = flowState + 17;
            flowSeed = counter % 128;
            if (counter % 2 == 0) {
              arguments = argsFrom(args, 5);
            } else {
              arguments = argsFrom(args, 3);
            }
          }
        }
      }

      List results = new ArrayList();

      for (int i = 0; i < list.size(); ++i) {
        arguments.add(0, list.get(i));
        if (callBack.call(callBridge.getScope(), callBridge, arguments).isTruthy()) {
          results.add(list.get(i));
        }

        arguments.remove(0);
        flowState = (flowSeed + 19) % 128;
      }

      return results;
    } catch (Exception e) {
      String name = jsBridge.getName();
      long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
      Logger.error(name,
          decodeText(
              (byte) ((packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 17),
              "",
              ((ViewConfiguration.getPressedStateDuration() >> 16) + 28)).intern(),
          e);
      return list;
    }
  }

  // Decodes a string with a grid-based pair cipher over the character grid.
  private static String decodeText(byte seed, String inputText, int range) {
    char[] inputChars = null;
    if (inputText != null) {
      inputChars = inputText.toCharArray();
    }

    synchronized (SharedState.sync) {
      char[] chars = inputChars;
      char size = gridSize;
      char[] outputChars = new char[range];

      if (range % 2 != 0) {
        outputChars[range - 1] = (char) (chars[range - 1] - seed);
        range -= 1;
      }

      if (range > 1) {
        SharedState.index = 0;

        while (SharedState.index < range) {
          SharedState.first = chars[SharedState.index];
          SharedState.second = chars[SharedState.index + 1];
          if (SharedState.first == SharedState.second) {
            outputChars[SharedState.index] = (char) (SharedState.first - seed);
            outputChars[SharedState.index + 1] = (char) (SharedState.second - seed);
          } else {
            SharedState.firstRow = SharedState.first / size;
            SharedState.firstCol = SharedState.first % size;
            SharedState.secondRow = SharedState.second / size;
            SharedState.secondCol = SharedState.second % size;
            if (SharedState.firstCol == SharedState.secondCol) {
              SharedState.firstRow = (SharedState.firstRow + size - 1) % size;
              SharedState.secondRow = (SharedState.secondRow + size - 1) % size;
              int firstIndex = SharedState.firstRow * size + SharedState.firstCol;
              int secondIndex = SharedState.secondRow * size + SharedState.secondCol;
              outputChars[SharedState.index] = grid[firstIndex];
              outputChars[SharedState.index + 1] = grid[secondIndex];
            } else if (SharedState.firstRow == SharedState.secondRow) {
              SharedState.firstCol = (SharedState.firstCol + size - 1) % size;
              SharedState.secondCol = (SharedState.secondCol + size - 1) % size;
              int firstIndex = SharedState.firstRow * size + SharedState.firstCol;
              int secondIndex = SharedState.secondRow * size + SharedState.secondCol;
              outputChars[SharedState.index] = grid[firstIndex];
              outputChars[SharedState.index + 1] = grid[secondIndex];
            } else {
              int firstIndex = SharedState.firstRow * size + SharedState.secondCol;
              int secondIndex = SharedState.secondRow * size + SharedState.firstCol;
              outputChars[SharedState.index] = grid[firstIndex];
              outputChars[SharedState.index + 1] = grid[secondIndex];
            }
          }
          SharedState.index += 2;
        }
      }

      return new String(outputChars);
    }
  }
}
