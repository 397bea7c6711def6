/*
 * Evaluates an index expression: the right operand gives the container and the left the key. JSON
 * objects and maps use the key as is; JSON arrays, lists and object arrays use its int value. Any
 * other type, or any exception, is logged under the bridge's tag and gives a null result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IndexAccess extends BinaryNode {
    public IndexAccess(Element target, Element index, NamedValue namedValue) {
        super(target, index, namedValue);
    }

    @Override
    public final String getOperator() {
        return "[]";
    }

    @Override
    public final EvalResult render(Environment environment, JsBridge jsBridge) {
        // The key is resolved first and outside the try, so an exception there reaches the caller
        // instead of being logged.
        EvalResult resolve = getLeft().resolve(environment, jsBridge);
        try {
            Object object = getRight().resolve(environment, jsBridge).getObject();
            if (object instanceof JSONObject) {
                return new EvalResult(((JSONObject) object).opt((String) resolve.getObject()));
            }
            if (object instanceof JSONArray) {
                // JSONArray.opt returns null when the index is out of range, whereas the List and
                // array branches throw and end in the catch.
                return new EvalResult(((JSONArray) object).opt(resolve.getNumber().intValue()));
            }
            if (object instanceof Map) {
                return new EvalResult(((Map) object).get(resolve.getObject()));
            }
            if (object instanceof List) {
                return new EvalResult(((List) object).get(resolve.getNumber().intValue()));
            }
            // A null container throws here and is caught, giving a null result.
            if (!object.getClass().isArray()) {
                Logger.log(jsBridge.getTag(), decodeString("", 23269).intern() + this + describe() + decodeString("", 5639).intern() + object, null);
                return new EvalResult((Object) null);
            }
            return new EvalResult(((Object[]) object)[resolve.getNumber().intValue()]);
        } catch (Exception e) {
            Logger.log(jsBridge.getTag(), decodeString("", 23269).intern() + this + describe(), e);
            return new EvalResult((Object) null);
        }
    }

    // Decodes an obfuscated string literal
    private static String decodeString(String str, int multiplier) {
        char[] charArray = str == null ? null : str.toCharArray();
        synchronized (SdkSharedState.lock) {
            SdkSharedState.multiplier = multiplier;
            char[] decoded = new char[charArray.length];
            // Each char is XORed with a fixed 64-bit constant and with index times multiplier,
            // keeping the low 16 bits; the index is a shared static field, hence the lock.
            for (SdkSharedState.index = 0; SdkSharedState.index < charArray.length; SdkSharedState.index = SdkSharedState.index + 1) {
                decoded[SdkSharedState.index] = (char) (int) (charArray[SdkSharedState.index] ^ -4186458501817217064L ^ ((long) (SdkSharedState.index * SdkSharedState.multiplier)));
            }
            str = new String(decoded);
        }
        return str;
    }
}
