/*
 * Collects web views for a given view by invoking a script call handler in the bridge's scope and
 * casting the handler's result to a list of web views. If the handler or the cast throws, the
 * exception is caught, a message made of a decoded prefix plus the label is logged, and null is
 * returned. The decryptText method produces the log texts from the static key, and it guards its
 * scratch state with a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.util.Collections;
import java.util.List;

final class WebViewSearch implements WebViewCollector {
  // Cross-updated counters whose parity selects the branch below
  private static int oddCounter = 1;
  private static int evenCounter;
  private static long cipherKey = 6075894432233916645L;
  
  private JsBridge bridge;
  
  private CallHandler handler;
  
  private String label;
  
  WebViewSearch(JsBridge bridge, CallHandler handler, String label) {
    this.bridge = bridge;
    this.handler = handler;
    this.label = label;
  }
  
  @Override
  public final List<WebView> findWebViews(Object view) {
    // The parity of the shared counter picks which of the two handler-invoking branches runs, and
    // the counter is updated on every call.
    int i = oddCounter + 15;
    evenCounter = i % 128;
    int i1 = i % 2 != 0 ? 67 : 21;
    try {
      if (i1 != 67) {
        return (List<WebView>)this.handler.invoke(JsBridge.scopeOf(this.bridge), this.bridge, Collections.singletonList(view)).getResult();
      }
      List<WebView> list = (List<WebView>)this.handler.invoke(JsBridge.scopeOf(this.bridge), this.bridge, Collections.singletonList(view)).getResult();
      int i2 = 42 / 0;
      return list;
    } catch (Exception exception) {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append(decryptText("", 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern());
      stringBuilder.append(this.label);
      SdkLog.log(decryptText("", TextUtils.getOffsetBefore("", 0) + 1).intern(), stringBuilder.toString());
      // On failure this returns null rather than an empty list, so callers have to handle null.
      return null;
    } 
  }
  
  // Decodes text by XOR-ing each character with the key stream
  private static String decryptText(String encoded, int length) {
    char[] chars = encoded != null ? encoded.toCharArray() : null;
    String result;
    synchronized (XorCipherState.lock) {
      // The prepare call builds the working buffer from the key, the characters and the length,
      // and the buffer's first four slots act as a key block.
      char[] buffer = XorCipherState.prepare(cipherKey, chars, length);
      XorCipherState.index = 4;
      while (XorCipherState.index < buffer.length) {
        XorCipherState.offset = XorCipherState.index - 4;
        // Each char after the header is XORed with header slot index % 4 and with its offset times
        // the key, and the result is truncated to a char.
        buffer[XorCipherState.index] = (char)(int)(buffer[XorCipherState.index] ^ buffer[XorCipherState.index % 4] ^ XorCipherState.offset * cipherKey);
        XorCipherState.index++;
      } 
      // Only the characters after the four-slot header make up the returned text.
      result = new String(buffer, 4, buffer.length - 4);
    } 
    return result;
  }
}
