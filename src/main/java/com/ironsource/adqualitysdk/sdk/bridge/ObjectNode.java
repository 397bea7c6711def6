package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectNode extends Element {
    private static char gridSize = '\u0005';
    private static char[] alphabet = {};
    private Map<String, Element> entries = new HashMap<>();

    public ObjectNode(Map<String, Element> entries, NamedValue namedValue) {
        super(namedValue);
        Iterator iterator = entries.keySet().iterator();

        while(iterator.hasNext()) {
            String key = (String)iterator.next();
            this.entries.put(StringCache.canonicalize(key), entries.get(key));
        }

    }

    @Override
    public final EvalResult render(Environment environment, JsBridge bridge) {
        JSONObject object = new JSONObject();
        Iterator iterator = this.entries.keySet().iterator();

        while(iterator.hasNext()) {
            String key = (String)iterator.next();
            EvalResult result = this.entries.get(key).resolve(environment, bridge);

            try {
                object.put(key, result.getValue());
            } catch (JSONException e) {
                Logger.log(bridge.getTag(), decrypt((byte) 104, "".intern(), 25).intern() + this.describe(), e);
            }
        }

        return new EvalResult(object);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(decrypt((byte) 120, "".intern(), 1).intern());
        Iterator iterator = this.entries.keySet().iterator();

        for(boolean first = true; iterator.hasNext(); first = false) {
            String key = (String)iterator.next();
            if (!first) {
                builder.append(decrypt((byte) 125, "".intern(), 2).intern());
            }

            builder.append(decrypt((byte) 16, "".intern(), 1).intern());
            builder.append(key);
            builder.append(decrypt((byte) 84, "".intern(), 4).intern());
            builder.append(this.entries.get(key));
        }

        builder.append(decrypt((byte) 20, "".intern(), 1).intern());
        return builder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ObjectNode other = (ObjectNode)o;
            if (this.entries == null) {
                return other.entries == null;
            } else {
                return this.entries.equals(other.entries);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.entries != null ? this.entries.hashCode() : 0;
    }

    /**
     * Decodes a string pairwise through a square substitution grid; equal pairs
     * and a trailing odd char are shifted back by {@code src} instead.
     *
     * @param src   the shift for chars not looked up in the grid
     * @param value the encoded text
     * @param mode  the length of the decoded text
     * @return the decoded string
     */
    private static String decrypt(byte src, String value, int mode) {
        char[] b = value != null ? value.toCharArray() : null;
        synchronized (SharedState.lock) {
            char[] map = alphabet;
            char cols = gridSize;
            char[] dest = new char[mode];
            if (mode % 2 != 0) {
                dest[--mode] = (char) (b[mode] - src);
            }
            if (mode > 1) {
                for (SharedState.index = 0; SharedState.index < mode; SharedState.index += 2) {
                    SharedState.code1 = b[SharedState.index];
                    SharedState.code2 = b[SharedState.index + 1];
                    if (SharedState.code1 == SharedState.code2) {
                        dest[SharedState.index] = (char) (SharedState.code1 - src);
                        dest[SharedState.index + 1] = (char) (SharedState.code2 - src);
                    } else {
                        SharedState.row1 = SharedState.code1 / cols;
                        SharedState.col1 = SharedState.code1 % cols;
                        SharedState.row2 = SharedState.code2 / cols;
                        SharedState.col2 = SharedState.code2 % cols;
                        if (SharedState.col1 == SharedState.col2) {
                            SharedState.row1 = (SharedState.row1 + cols - 1) % cols;
                            SharedState.row2 = (SharedState.row2 + cols - 1) % cols;
                            int idx1 = SharedState.row1 * cols + SharedState.col1;
                            int idx2 = SharedState.row2 * cols + SharedState.col2;
                            dest[SharedState.index] = map[idx1];
                            dest[SharedState.index + 1] = map[idx2];
                        } else if (SharedState.row1 == SharedState.row2) {
                            SharedState.col1 = (SharedState.col1 + cols - 1) % cols;
                            SharedState.col2 = (SharedState.col2 + cols - 1) % cols;
                            int idx1 = SharedState.row1 * cols + SharedState.col1;
                            int idx2 = SharedState.row2 * cols + SharedState.col2;
                            dest[SharedState.index] = map[idx1];
                            dest[SharedState.index + 1] = map[idx2];
                        } else {
                            int idx1 = SharedState.row1 * cols + SharedState.col2;
                            int idx2 = SharedState.row2 * cols + SharedState.col1;
                            dest[SharedState.index] = map[idx1];
                            dest[SharedState.index + 1] = map[idx2];
                        }
                    }
                }
            }
            return new String(dest);
        }
    }
}
