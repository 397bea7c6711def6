/*
 * Tracks fields in nested frames: add and remove act on the top list, while push and pop open or
 * drop a frame.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldFrameStack {

    private List<List<Field>> frames = new ArrayList<>();
    private int depth = -1;

    {
        // Starts depth at 0 with an empty base frame.
        frames.add(++depth, new ArrayList<Field>());
    }

    final void addField(Field field) {
        frames.get(depth).add(field);
    }

    final void removeField(Field field) {
        frames.get(depth).remove(field);
    }

    final void pushFrame() {
        frames.add(++depth, new ArrayList<Field>());
    }

    final void popFrame() {
        // Popping the base frame leaves depth at -1, so later calls fail on index.
        frames.remove(depth--);
    }

    final List<List<Field>> getFrames() {
        return frames;
    }
}
