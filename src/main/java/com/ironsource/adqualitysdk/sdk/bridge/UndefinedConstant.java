package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Constant to render undefined.
 */
public final class UndefinedConstant extends Step {

  private static int next;
  private static char[] c = new char[]{};
  private static int state = 1;

  @Override
  public final EvalResult handle(ConfigManager root, JsBridge jsBridge) {
    EvalResult evalResult = new EvalResult(null);
    evalResult.markUndefined();
    int i = state + 113;
    next = i % 128;
    boolean z = i % 2 != 0;
    if (z) {
      Object obj = null;
      obj.hashCode();
    }
    return evalResult;
  }

  @Override
  public final String toString() {
    int i = state + 79;
    next = i % 128;
    return (i % 2 == 0 ? decodeString(false, new int[]{}, "") : decodeString(true, new int[]{}, "")).intern();
  }

  private static String decodeString(boolean z, int[] iArr, String str) {
    byte[] bytes;
    if (str != null) {
      try {
        bytes = str.getBytes("");
      } catch (Throwable th) {
        throw sneakyThrow(th);
      }
    } else {
      bytes = null;
    }
    String str2;
    synchronized (DecodeTable.lock) {
      int i2 = iArr[0];
      int i3 = iArr[1];
      int i4 = iArr[2];
      int i5 = iArr[3];
      char[] cArr3 = new char[i3];
      System.arraycopy(c, i2, cArr3, 0, i3);
      if (bytes != null) {
        char[] cArr4 = new char[i3];
        DecodeTable.position = 0;
        char c2 = 0;
        while (DecodeTable.position < i3) {
          if (bytes[DecodeTable.position] == 1) {
            cArr4[DecodeTable.position] = (char) ((cArr3[DecodeTable.position] << 1) + 1  - c2);
          }
          else {
            cArr4[DecodeTable.position] = (char) ((cArr3[DecodeTable.position] << 1) - c2);
          }
          c2 = cArr4[DecodeTable.position];
          DecodeTable.position++;
        }
        cArr3 = cArr4;
      }
      if (i5 > 0) {
        char[] cArr5 = new char[i3];
        System.arraycopy(cArr3, 0, cArr5, 0, i3);
        System.arraycopy(cArr5, 0, cArr3, i3 - i5, i5);
        System.arraycopy(cArr5, i5, cArr3, 0, i3 - i5);
      }
      if (z) {
        char[] cArr6 = new char[i3];
        DecodeTable.position = 0;
        while (DecodeTable.position < i3) {
          cArr6[DecodeTable.position] = cArr3[(i3 - DecodeTable.position) - 1];
          DecodeTable.position++;
        }
        cArr3 = cArr6;
      }
      if (i4 > 0) {
        DecodeTable.position = 0;
        while (DecodeTable.position < i3) {
          cArr3[DecodeTable.position] = (char) (cArr3[DecodeTable.position] - iArr[2]);
          DecodeTable.position++;
        }
      }
      str2 = new String(cArr3);
    }
    return str2;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
