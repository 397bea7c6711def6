/*
 * Named variable reference. Rendering looks the name up in the Environment and falls back to a
 * call handler registered on the JsBridge under the same name. If neither is found, it logs and
 * yields a null result. The name is canonicalized in the constructor, and equality and hashing use
 * only the name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class VariableRef extends Element {
    private static char[] encodedChars = {};
    private String name;

    public VariableRef(String name, NamedValue namedValue) {
        super(namedValue);
        this.name = StringCache.canonicalize(name);
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final EvalResult render(Environment environment, JsBridge jsBridge) {
        // The fallback path runs only when environment.get throws. Whatever it returns, null
        // included, is wrapped as it is.
        try {
            return new EvalResult(environment.get(getName()));
        } catch (Exception e) {
            // A name missing from the environment may still match a handler on the bridge, and
            // that handler is returned wrapped as the value.
            CallHandler callHandler = jsBridge.getCallHandler(getName());
            if (callHandler != null) {
                return new EvalResult(callHandler);
            }
            // The log message joins decoded text, this reference's name via toString, and
            // describe(), and the caught exception is passed along with it.
            Logger.log(jsBridge.getTag(), decodeString(28, 0, '\0').intern() + this + describe(), e);
            return new EvalResult((Object) null);
        }
    }

    @Override
    public final String toString() {
        return getName();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Two references are equal exactly when their names match; the NamedValue given to the
        // constructor plays no part.
        return this.name.equals(((VariableRef) obj).name);
    }

    @Override
    public final int hashCode() {
        // The null check means a null name hashes to 0 instead of throwing.
        return this.name != null ? this.name.hashCode() : 0;
    }

    // Decodes an obfuscated string literal from the encoded character table
    private static String decodeString(int length, int offset, char key) {
        String result;
        // index is a field on the shared DecoderState, so the lock stops concurrent callers from
        // overwriting each other's position.
        synchronized (DecoderState.lock) {
            char[] chars = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                chars[DecoderState.index] = (char) (int) (encodedChars[DecoderState.index + offset] ^ DecoderState.index * -832852781671550442L ^ key);
                DecoderState.index++;
            }
            result = new String(chars);
        }
        return result;
    }
}
