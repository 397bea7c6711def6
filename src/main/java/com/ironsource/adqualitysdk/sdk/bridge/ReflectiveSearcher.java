/*
 * Searches live object graphs by reflection, either for a String field whose value fully matches a
 * regex or for a field, element or value that satisfies a ValueMatcher. searchGraph first replays
 * a field path cached in typeCache under the Options built from the config and the root's class.
 * If that path no longer yields a value the matcher accepts, the entry is dropped and a
 * depth-first walk runs through searchNode and visitNode. The walk wraps each field, collection
 * element and map entry in a FieldAccessor chained to its parent, and records the current path in
 * the MatchContext's FieldFrameStack, so the stack holds the path to a hit when one is found.
 * findAll and findStrings call finish() first; whenever the context's isDone() is true, hits are
 * stored in the context and the walk goes on instead of stopping at the first one.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;

public final class ReflectiveSearcher {
    /**
     * Passes a null owner, so only static String fields can be read; reading an instance field
     * throws NullPointerException, which searchStringField catches and skips.
     */
    public final String findStringFieldOf(Class type, String pattern) {
        int i2 = sStepB + 13;
        sStepA = i2 % 128;
        int i3 = i2 % 2;
        String found = searchStringField(null, type, pattern);
        int i4 = sStepB + 27;
        sStepA = i4 % 128;
        if ((i4 % 2 == 0 ? '\t' : '\\') != '\\') {
            ((Object) null).hashCode();
            return found;
        }
        return found;
    }

    /**
     * Searches the owner's runtime class and then its superclasses; owner must be non-null because
     * getClass() is called on it.
     */
    public final String findStringFieldIn(Object owner, String pattern) {
        int i2 = sStepA + 79;
        sStepB = i2 % 128;
        int i3 = i2 % 2;
        String found = searchStringField(owner, owner.getClass(), pattern);
        int i4 = sStepB + 45;
        sStepA = i4 % 128;
        if (i4 % 2 != 0) {
            return found;
        }
        int i5 = 71 / 0;
        return found;
    }

    /**
     * Tries each array entry as a regex, in array order, and returns the value found by the first
     * entry that yields a match; a null array returns null and an array with no match returns
     * null.
     */
    public final String findStringInArray(Object owner, JSONArray array) {
        int i2 = sStepB + 87;
        sStepA = i2 % 128;
        int i3 = i2 % 2;
        int i4 = 0;
        if (i3 == 0) {
            int i5 = 21 / 0;
            if (array == null) {
                return null;
            }
        } else if (array == null) {
            return null;
        }
        while (i4 < array.length()) {
            // optString turns each entry into text, and each pattern gets a full walk of the
            // owner's class hierarchy before the next pattern is tried.
            String found = findStringFieldIn(owner, array.optString(i4));
            if (found == null) {
                i4++;
                int i5 = sStepA + 47;
                sStepB = i5 % 128;
                int i6 = i5 % 2;
                continue;
            }
            int i7 = sStepB + 63;
            sStepA = i7 % 128;
            if (i7 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return found;
        }
        return null;
    }

    /**
     * Walks from the given class up through its superclasses, stopping before Object, and returns
     * the first non-null String field value that fully matches the pattern. Fields are read from
     * owner, so with a null owner only static fields give values. Fields that cannot be read or
     * hold null are skipped, and a pattern that fails to compile throws inside the try, so such a
     * pattern finds nothing and the method returns null.
     */
    private String searchStringField(Object owner, Class type, String pattern) {
        while (type != null) {
            int i2 = sStepB + 87;
            sStepA = i2 % 128;
            if (i2 % 2 == 0) {
                boolean isObject = type.equals(Object.class);
                ((Object) null).hashCode();
                if (isObject) {
                    return null;
                }
            } else if (type.equals(Object.class)) {
                return null;
            }
            // Only fields declared on this exact class are taken here; inherited ones are reached
            // on later passes of the loop via getSuperclass.
            Field[] stringFields = getStringFields(type);
            for (Field field : stringFields) {
                // Needed so that private and otherwise inaccessible fields can be read through
                // Field.get.
                field.setAccessible(true);
                String value;
                try {
                    value = (String) field.get(owner);
                    if (value == null) {
                        continue;
                    }
                } catch (Exception e) {
                    continue;
                }
                int i3 = sStepB + 101;
                sStepA = i3 % 128;
                int i4 = i3 % 2;
                boolean matches;
                try {
                    if (i4 != 0) {
                        // matches() requires the whole value to fit the pattern; for example,
                        // pattern "ab" accepts "ab" but not "abc".
                        if (Pattern.compile(pattern).matcher(value).matches()) {
                            return value;
                        }
                        continue;
                    }
                    matches = Pattern.compile(pattern).matcher(value).matches();
                } catch (Exception e) {
                    continue;
                }
                try {
                    int length = ((Object[]) null).length;
                    if (matches) {
                        return value;
                    }
                } catch (Exception e) {
                }
            }
            // Moves one level up the hierarchy, so for class B extends A, B's own fields are
            // tested before A's, and the first hit in that order wins.
            type = type.getSuperclass();
            int i5 = sStepA + 7;
            sStepB = i5 % 128;
            int i6 = i5 % 2;
        }
        return null;
    }

    /**
     * Keeps, in declaration order, the declared fields of exactly this class whose declared type
     * is String, static fields included; an empty array is returned when there are none.
     */
    private static Field[] getStringFields(Class type) {
        ArrayList fields = new ArrayList();
        Field[] declaredFields = type.getDeclaredFields();
        int length = declaredFields.length;
        for (int i2 = 0; i2 < length; i2++) {
            int i3 = sStepB + 39;
            sStepA = i3 % 128;
            int i4 = i3 % 2;
            Field field = declaredFields[i2];
            if (field.getType().equals(String.class)) {
                fields.add(field);
            }
            int i5 = sStepB + 75;
            sStepA = i5 % 128;
            int i6 = i5 % 2;
        }
        return (Field[]) fields.toArray(new Field[0]);
    }

    /**
     * Writes an info log line made of the root object and the timing text, and appends the
     * accessor's current value when a result was found.
     */
    private static void logResult(FieldAccessor accessor, Object root, String timing) {
        int i2 = sStepB + 63;
        sStepA = i2 % 128;
        int i3 = i2 % 2;
        if (accessor != null) {
            SdkLog.info(decryptText("", Color.blue(0) + 12).intern(), root + decryptText("", 2 - (KeyEvent.getMaxKeyCode() >> 16)).intern() + timing + decodeText(true, new int[]{}, "").intern() + accessor.getValue());
            int i4 = sStepA + 37;
            sStepB = i4 % 128;
            int i5 = i4 % 2;
            return;
        }
        SdkLog.info(decryptText("", 11 - TextUtils.indexOf("", '0', 0, 0)).intern(), root + decryptText("", 2 - View.getDefaultSize(0, 0)).intern() + timing);
    }

    /**
     * Maps the Options key of a search (config plus root class) to the FieldFrameStack path that
     * last led to a match; entries are added only after a successful full walk and removed when
     * replaying them fails.
     */
    private Map<MatcherConfig.Options, FieldFrameStack> typeCache;
    private static int sStepA = 1;
    private static int sStepB;
    /**
     * Key words mixed into both halves of each round in decryptText.
     */
    private static char sCipherKeyA = 13004;
    private static char sCipherKeyB = 58458;
    private static char sCipherKeyC = 15433;
    private static char sCipherKeyD = 17066;
    /**
     * Source characters that decodeText slices by offset and length.
     */
    private static char[] sCharTable = {};

    /**
     * The decryptText call's result is discarded; the constructor's only lasting effect is an
     * empty path cache.
     */
    public ReflectiveSearcher() {
        decryptText("", 12 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern();
        typeCache = new HashMap<>();
    }

    /**
     * Asks the registry's finder for the field in type described by config and reads it from
     * instance, which may be null for a static field. If no field is found, fallback comes back
     * with no log. Any Throwable during lookup or read is swallowed, logged at debug level with
     * the config name and type, and turned into fallback. The cast to T is unchecked, so a type
     * mismatch shows up in the caller, not here.
     */
    public static <T> T readFieldOrDefault(Class type, Object instance, ClassMatchConfig config, T fallback) {
        int i2 = sStepB + 87;
        sStepA = i2 % 128;
        int i3 = i2 % 2;
        try {
            Field field = ComponentRegistry.getInstance().getFinder().findField(type, config);
            if (field == null) {
                return fallback;
            }
            int i4 = sStepB + 35;
            sStepA = i4 % 128;
            int i5 = i4 % 2;
            if (i5 != 0) {
                return (T) field.get(instance);
            }
            Object value = field.get(instance);
            int length = ((Object[]) null).length;
            return (T) value;
        } catch (Throwable th) {
        }
        SdkLog.debug(decryptText("", (ViewConfiguration.getTapTimeout() >> 16) + 12).intern(), decryptText("", 14 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern() + config.getName() + decodeText(true, new int[]{}, "").intern() + type + decryptText("", 6 - (ViewConfiguration.getTapTimeout() >> 16)).intern());
        return fallback;
    }

    /**
     * Reads every field the finder returns for type and config, in iterator order. If any lookup
     * or read throws, the failure is logged and the values read so far are returned, so callers
     * can get a partial list rather than an exception.
     */
    public static List<Object> readFieldValues(Class type, Object instance, ClassMatchConfig config) {
        List<Object> values = new ArrayList<>();
        try {
            Iterator<Field> iterator = ComponentRegistry.getInstance().getFinder().findFields(type, config).iterator();
            int i2 = sStepA + 63;
            sStepB = i2 % 128;
            int i3 = i2 % 2;
            while (iterator.hasNext()) {
                int i4 = sStepB + 93;
                sStepA = i4 % 128;
                if (i4 % 2 == 0) {
                    values.add(iterator.next().get(instance));
                    int length = ((Object[]) null).length;
                    continue;
                }
                values.add(iterator.next().get(instance));
            }
            return values;
        } catch (Throwable th) {
        }
        SdkLog.debug(decryptText("", 12 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), decryptText("", (ViewConfiguration.getScrollBarSize() >> 8) + 14).intern() + config.getName() + decodeText(true, new int[]{}, "").intern() + type + decryptText("", Drawable.resolveOpacity(0, 0) + 6).intern());
        return values;
    }

    /**
     * Builds a config flagged as having an unbounded limit, with the matcher, container filter,
     * class names and limit, and runs it through searchGraph, so a hit found this way is also
     * cached for the next call.
     */
    public final <T> FieldAccessor<T> findObject(Object root, ValueMatcher matcher, ContainerFilter containerFilter, List<String> classNames, int limit) {
        FieldAccessor<T> found = searchGraph(root, new MatcherConfig.Builder().setLimitUnbounded(true).createWithTransformer(matcher, containerFilter, classNames, limit));
        int i3 = sStepA + 55;
        sStepB = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return found;
        }
        int i4 = 91 / 0;
        return found;
    }

    /**
     * Returns the accessor for the first value the config's matcher accepts, or null. root must be
     * non-null because its class goes into the cache key. The elapsed milliseconds since startTime
     * are logged in each outcome.
     */
    public final <T> FieldAccessor<T> searchGraph(Object root, MatcherConfig matcherConfig) {
        int i2 = sStepB + 121;
        sStepA = i2 % 128;
        long startTime = System.currentTimeMillis();
        // The Options returned here key typeCache, so a cached path is reused only for a search
        // that produces an equal key.
        MatcherConfig.Options options = matcherConfig.setType(root.getClass());
        FieldFrameStack fieldFrameStack = typeCache.get(options);
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        // A cached path is only a hint: the object graph may have changed since it was stored, so
        // the replayed value is checked again with the matcher before it is returned.
        if (fieldFrameStack != null) {
            FieldAccessor<T> cached = searchFields(root, fieldFrameStack);
            if (cached != null && matchesCondition(matcherConfig.getMatcher(), cached)) {
                logResult(cached, root, decryptText("", 19 - ExpandableListView.getPackedPositionType(0L)).intern() + (System.currentTimeMillis() - startTime) + decryptText("", 2 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern());
                int i3 = sStepB + 27;
                sStepA = i3 % 128;
                if (i3 % 2 != 0) {
                    return cached;
                }
                ((Object) null).hashCode();
                return cached;
            }
            SdkLog.debug(decryptText("", TextUtils.getOffsetBefore("", 0) + 12).intern(), root + decodeText(false, new int[]{}, "").intern());
            // The stale path is dropped before the full walk, which may store a fresh one.
            typeCache.remove(options);
        }
        MatchContext<T> matchContext = new MatchContext<>(matcherConfig);
        // A full walk starts at depth 0 with no parent accessor, and the context's visited set
        // starts empty.
        FieldAccessor<T> found = searchNode(root, matchContext, 0, null);
        if (found != null) {
            logResult(found, root, decryptText("", (ViewConfiguration.getEdgeSlop() >> 16) + 9).intern() + (System.currentTimeMillis() - startTime) + decryptText("", (android.os.Process.myPid() >> 22) + 4).intern() + matchContext.getObjects().size() + decryptText("", 15 - ExpandableListView.getPackedPositionType(0L)).intern());
            // searchNode leaves the winning field, and visitNode leaves the winning element frame,
            // in the index when returning a hit, so the stored stack describes the path to this
            // result.
            typeCache.put(options, matchContext.getIndex());
            return found;
        }
        // The failure log also reports how many objects the walk visited, which helps judge
        // whether the limit cut the search short.
        logResult(null, root, decryptText("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 13).intern() + (System.currentTimeMillis() - startTime) + decryptText("", 3 - TextUtils.lastIndexOf("", '0', 0, 0)).intern() + matchContext.getObjects().size() + decryptText("", View.MeasureSpec.makeMeasureSpec(0, 0) + 15).intern());
        return null;
    }

    /**
     * finish() is called before walking, so each accepted accessor is recorded in the context
     * rather than ending the walk; the returned list is a new copy of those nodes, and nothing is
     * cached.
     */
    public final List<FieldAccessor> findAll(Object root, MatcherConfig matcherConfig) {
        MatchContext matchContext = new MatchContext(matcherConfig);
        matchContext.finish();
        searchNode(root, matchContext, 0, null);
        ArrayList nodes = new ArrayList(matchContext.getNodes());
        int i2 = sStepB + 81;
        sStepA = i2 % 128;
        int i3 = i2 % 2;
        return nodes;
    }

    /**
     * Replays a cached path: frame 0 is a plain field chain followed from root, and each later
     * frame starts inside a container reached by the previous one. Any exception, including an
     * empty frame list, is logged and yields null.
     */
    private <T> FieldAccessor<T> searchFields(Object root, FieldFrameStack fieldFrameStack) {
        int i2 = sStepB + 57;
        sStepA = i2 % 128;
        int i3 = i2 % 2;
        FieldAccessor<T> found;
        try {
            found = searchPath(followFields(root, (List<Field>) fieldFrameStack.getFrames().get(0), null), fieldFrameStack, 1);
        } catch (Exception e2) {
            float minVolume = AudioTrack.getMinVolume();
            SdkLog.error(decryptText("", 12 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern(), decodeText(false, new int[]{}, "").intern(), e2);
            return null;
        }
        int i4 = sStepB + 105;
        sStepA = i4 % 128;
        int i5 = i4 % 2;
        return found;
    }

    /**
     * Recursively applies frame frameIndex to every element of the container held by the current
     * accessor. The first element whose field chain can be followed decides the result: the
     * recursive result for that element, null included, is returned. Later elements are tried only
     * when following an element's chain throws.
     */
    private <T> FieldAccessor<T> searchPath(FieldAccessor<T> fieldAccessor, FieldFrameStack fieldFrameStack, int frameIndex) {
        // All frames are used up, so the current accessor is the answer; for example, with three
        // frames the call at index 3 returns its input.
        if (frameIndex >= fieldFrameStack.getFrames().size()) {
            return fieldAccessor;
        }
        int i3 = sStepA + 91;
        sStepB = i3 % 128;
        int i4 = i3 % 2;
        List<Field> fields = (List<Field>) fieldFrameStack.getFrames().get(frameIndex);
        Object value = fieldAccessor.getValue();
        List elements = flattenContainer(value);
        // The value is neither a collection nor a map, so the cached shape no longer fits; its
        // class is logged and the replay gives up.
        if (elements == null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            SdkLog.debug(decryptText("", 13 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(), decryptText("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 37).intern() + value.getClass());
            return null;
        }
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            int i5 = sStepA + 117;
            sStepB = i5 % 128;
            FieldAccessor<T> found;
            if (i5 % 2 != 0) {
                Object element = it.next();
                try {
                    found = followFields(element, fields, wrapElement(value, element, fieldAccessor));
                } catch (Exception e2) {
                    continue;
                }
                try {
                    int length = ((Object[]) null).length;
                    if (found == null) {
                        continue;
                    }
                } catch (Exception e2) {
                    continue;
                }
            } else {
                Object element = it.next();
                try {
                    found = followFields(element, fields, wrapElement(value, element, fieldAccessor));
                    if (found == null) {
                        continue;
                    }
                } catch (Exception e3) {
                    continue;
                }
            }
            try {
                return searchPath(found, fieldFrameStack, frameIndex + 1);
            } catch (Exception e4) {
            }
        }
        return null;
    }

    /**
     * Follows a list of fields from root, reading each one from the object the previous field
     * produced, and returns an accessor for the last field chained onto the given one. An empty
     * list returns the given accessor unchanged. An intermediate null makes the next Field.get
     * throw, and the caller deals with that.
     */
    private static <T> FieldAccessor<T> followFields(Object root, List<Field> fields, FieldAccessor<T> fieldAccessor) throws IllegalAccessException {
        Object current = root;
        FieldAccessor<T> accessor = fieldAccessor;
        Iterator<Field> iterator = fields.iterator();
        while (iterator.hasNext()) {
            int i2 = sStepB + 51;
            sStepA = i2 % 128;
            int i3 = i2 % 2;
            Field field = iterator.next();
            Object next;
            // A field typed as WeakReference is read and then dereferenced, so the next field is
            // read from the referent while the accessor still describes the reference field
            // itself.
            if (!WeakReference.class.isAssignableFrom(field.getType())) {
                next = field.get(current);
            } else {
                int i4 = sStepA + 83;
                sStepB = i4 % 128;
                if (i4 % 2 != 0) {
                    next = ((WeakReference) field.get(current)).get();
                    ((Object) null).hashCode();
                } else {
                    next = ((WeakReference) field.get(current)).get();
                }
            }
            accessor = wrapField(field, current, accessor);
            int i5 = sStepA + 91;
            sStepB = i5 % 128;
            int i6 = i5 % 2;
            current = next;
        }
        return accessor;
    }

    /**
     * Scans every field of node and hands each to visitNode, returning the first hit in
     * first-match mode. It returns null at once when depth equals the configured limit, when node
     * is null or when node was already visited, which keeps reference cycles from looping. For
     * example, a limit of 3 allows nodes at depths 0, 1 and 2; a negative limit never equals a
     * depth, so it never stops the walk.
     */
    private <T> FieldAccessor<T> searchNode(Object node, MatchContext<T> matchContext, int depth, FieldAccessor<T> parent) {
        if (depth != matchContext.getConfig().getLimit() && node != null && !matchContext.getObjects().contains(node)) {
            // Only the root may be an Activity; an Activity met deeper in the graph is not
            // entered.
            if (depth > 0) {
                int i3 = sStepA + 35;
                sStepB = i3 % 128;
                int i4 = i3 % 2;
                if (node instanceof Activity) {
                    int i5 = sStepB + 9;
                    sStepA = i5 % 128;
                    int i6 = i5 % 2;
                    return null;
                }
            }
            // Marked visited before its fields are scanned, so any path leading back to this node
            // stops at the contains check above.
            matchContext.getObjects().add(node);
            try {
                Field[] fields;
                // Without a transformer, fields come from the node's class plus as many superclass
                // levels as getResultFor(depth) allows; with one, the transformer chooses the
                // fields for this node.
                if (matchContext.getConfig().getTransformer() == null) {
                    fields = collectFields(node.getClass(), matchContext.getConfig().getResultFor(depth));
                } else {
                    int i7 = sStepB + 63;
                    sStepA = i7 % 128;
                    if (i7 % 2 == 0) {
                        fields = matchContext.getConfig().getTransformer().apply(node);
                        int nullLength = ((Object[]) null).length;
                    } else {
                        fields = matchContext.getConfig().getTransformer().apply(node);
                    }
                }
                FieldFrameStack index = matchContext.getIndex();
                int length = fields.length;
                for (int i = 0; i < length; i++) {
                    Field field = fields[i];
                    field.setAccessible(true);
                    // The field is pushed onto the path before visiting so that a hit deeper down
                    // leaves a complete path in the index.
                    index.addField(field);
                    FieldAccessor<T> found = visitNode(wrapField(field, node, parent), matchContext, depth);
                    if (found != null) {
                        int i9 = sStepA + 15;
                        sStepB = i9 % 128;
                        int i10 = i9 % 2;
                        // In collect mode a hit is already recorded by visitNode, so scanning goes
                        // on; otherwise the field stays on the path and the hit is returned.
                        if (!matchContext.isDone()) {
                            int i11 = sStepA + 115;
                            sStepB = i11 % 128;
                            int i12 = i11 % 2;
                            return found;
                        }
                    }
                    // Backtracks: the field is taken off the path when it led to no hit or when
                    // the context is collecting.
                    index.removeField(field);
                }
                return null;
            } catch (Throwable th) {
                float pointLength = PointF.length(0.0F, 0.0F);
                SdkLog.error(decryptText("", 12 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).intern(), decryptText("", 24 - android.os.Process.getGidForName("")).intern(), th);
                return null;
            }
        }
        int i13 = sStepB + 9;
        sStepA = i13 % 128;
        int i14 = i13 % 2;
        return null;
    }

    /**
     * Decides what to do with one accessor's value: accept it, descend into it, or expand it as a
     * container. A value already visited as a node or already collected is skipped and null is
     * returned. Descending into an object raises the depth by one, while container elements are
     * visited at the same depth.
     */
    private FieldAccessor visitNode(FieldAccessor fieldAccessor, MatchContext matchContext, int depth) {
        Object value = fieldAccessor.getValue();
        boolean contains = matchContext.getObjects().contains(value);
        FieldAccessor found = null;
        if (!contains && !matchContext.getValues().contains(value)) {
            // The matcher is consulted only once depth reaches the configured minimum level, so
            // shallower values are never reported even if they would match.
            if (matchContext.getConfig().meetsMinLevel(depth)) {
                int i3 = sStepB + 63;
                sStepA = i3 % 128;
                boolean matched;
                if (i3 % 2 == 0) {
                    matched = matchesCondition(matchContext.getConfig().getMatcher(), fieldAccessor);
                    int length = ((Object[]) null).length;
                } else {
                    matched = matchesCondition(matchContext.getConfig().getMatcher(), fieldAccessor);
                }
                if (matched) {
                    // In collect mode the hit is recorded with its value; the accessor is returned
                    // in both modes, and searchNode decides whether to stop.
                    if (matchContext.isDone()) {
                        matchContext.addNode(fieldAccessor);
                        matchContext.addValue(value);
                    }
                    return fieldAccessor;
                }
            }
            // A live weak referent whose class is in the name list is searched directly, provided
            // depth is within the limit, and its result is returned even when null, skipping the
            // container handling below.
            if (value instanceof WeakReference) {
                Reference weakReference = (WeakReference) value;
                if (weakReference.get() != null && matchContext.getConfig().meetsLimit(depth) && classMatches(weakReference.get(), matchContext.getConfig().getNames())) {
                    return searchNode(weakReference.get(), matchContext, depth + 1, fieldAccessor);
                }
            }
            // Only objects whose class matches the configured names are opened field by field; any
            // other value is treated as a possible container.
            if (classMatches(value, matchContext.getConfig().getNames())) {
                found = searchNode(value, matchContext, depth + 1, fieldAccessor);
            } else {
                // When the config is enabled, a value not entered here is still marked visited so
                // that later paths to the same object are skipped.
                if (matchContext.getConfig().isEnabled() && value != null) {
                    matchContext.getObjects().add(value);
                }
                // Yields null for non-containers and for containers whose kind the config does not
                // expand at this depth, in which case nothing more is searched.
                List children = expandChildren(value, matchContext.getConfig(), depth);
                FieldFrameStack index = matchContext.getIndex();
                if (children != null) {
                    int i5 = sStepB + 101;
                    sStepA = i5 % 128;
                    Iterator it = children.iterator();
                    if (i5 % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    found = null;
                    while (it.hasNext()) {
                        FieldAccessor element = wrapElement(value, it.next(), fieldAccessor);
                        // Each element gets its own frame on the path, popped again unless this
                        // element produced the returned hit.
                        index.pushFrame();
                        found = visitNode(element, matchContext, depth);
                        if (found == null || matchContext.isDone()) {
                            index.popFrame();
                            continue;
                        }
                        int i6 = sStepA + 19;
                        sStepB = i6 % 128;
                        if (i6 % 2 == 0) {
                            return found;
                        }
                        ((Object) null).hashCode();
                        return found;
                    }
                }
            }
        }
        return found;
    }

    /**
     * Collects String values reachable from root with counts left unbounded and a result level of
     * -1, and returns them as a new list. A value already collected is skipped by visitNode, so it
     * is recorded once per equal value in the context's value collection.
     */
    public final List<String> findStrings(Object root, List<String> classNames, int limit) {
        StringValueMatcher stringValueMatcher = new StringValueMatcher();
        MatcherConfig config = new MatcherConfig.Builder().setMinCountUnbounded(true).setMaxCountUnbounded(true).setResult(-1).create(stringValueMatcher, classNames, limit);
        MatchContext matchContext = new MatchContext(config);
        matchContext.finish();
        searchNode(root, matchContext, 0, null);
        ArrayList strings = new ArrayList(matchContext.getValues());
        int i3 = sStepA + 17;
        sStepB = i3 % 128;
        if ((i3 % 2 != 0 ? '.' : '1') != '1') {
            int length = ((Object[]) null).length;
            return strings;
        }
        return strings;
    }

    /**
     * Wraps the matcher so that any Exception it throws counts as no match rather than stopping
     * the walk.
     */
    private static boolean matchesCondition(ValueMatcher valueMatcher, FieldAccessor fieldAccessor) {
        boolean matches;
        int i2 = sStepA + 89;
        sStepB = i2 % 128;
        try {
            if (i2 % 2 == 0) {
                return valueMatcher.matches(fieldAccessor);
            }
            matches = valueMatcher.matches(fieldAccessor);
        } catch (Exception e) {
            return false;
        }
        try {
            ((Object) null).hashCode();
            return matches;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * A null value never matches; otherwise the decision is left to ReflectUtils on the value's
     * runtime class.
     */
    private static boolean classMatches(Object value, List<String> classNames) {
        if (value != null) {
            int i2 = sStepA + 73;
            sStepB = i2 % 128;
            int b2 = i2 % 2 != 0 ? '\n' : 'I';
            boolean matches = ReflectUtils.matchesClassName(value.getClass(), classNames);
            if (b2 == '\n') {
                ((Object) null).hashCode();
            }
            int i3 = sStepB + 19;
            sStepA = i3 % 128;
            int i4 = i3 % 2;
            return matches;
        }
        return false;
    }

    /**
     * Returns the class's declared fields followed by those of its superclasses, one level per
     * loop pass, until level equals maxLevel or the hierarchy ends. For C extends B extends A with
     * maxLevel 1, the result is C's fields then B's. maxLevel 0 gives only C's fields, and a
     * negative maxLevel never equals level, so every superclass is included.
     */
    private static Field[] collectFields(Class type, int maxLevel) {
        Field[] declaredFields;
        int level;
        int i5 = sStepA + 85;
        sStepB = i5 % 128;
        if (i5 % 2 != 0) {
            declaredFields = type.getDeclaredFields();
            level = 0;
        } else {
            declaredFields = type.getDeclaredFields();
            level = 0;
        }
        while (type != null) {
            int i6 = sStepB + 9;
            sStepA = i6 % 128;
            if (i6 % 2 == 0) {
                int i7 = 93 / 0;
                if (level == maxLevel) {
                    return declaredFields;
                }
            } else if (level == maxLevel) {
                return declaredFields;
            }
            type = type.getSuperclass();
            // Past the top of the hierarchy nothing is appended; level still rises and the loop
            // ends because type is null.
            if (type != null) {
                int i8 = sStepA + 3;
                sStepB = i8 % 128;
                if (i8 % 2 != 0) {
                    declaredFields = ReflectUtils.concat(declaredFields, type.getDeclaredFields());
                    ((Object) null).hashCode();
                } else {
                    declaredFields = ReflectUtils.concat(declaredFields, type.getDeclaredFields());
                }
            }
            level++;
        }
        return declaredFields;
    }

    /**
     * Cached paths were recorded through containers, so replay expands both collections and maps
     * regardless of the config.
     */
    private static List flattenContainer(Object container) {
        int i2 = sStepA + 51;
        sStepB = i2 % 128;
        int i3 = i2 % 2;
        List elements = expandElements(container, true, true);
        int i4 = sStepA + 79;
        sStepB = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 77 / 0;
            return elements;
        }
        return elements;
    }

    /**
     * The config decides per depth: reachesMaxCount gates collections and withinMaxLevel gates
     * maps.
     */
    private static List expandChildren(Object value, MatcherConfig config, int depth) {
        int i3 = sStepA + 61;
        sStepB = i3 % 128;
        int i4 = i3 % 2;
        List elements = expandElements(value, config.reachesMaxCount(depth), config.withinMaxLevel(depth));
        int i5 = sStepB + 81;
        sStepA = i5 % 128;
        if ((i5 % 2 == 0 ? '4' : 'T') != '4') {
            return elements;
        }
        int length = ((Object[]) null).length;
        return elements;
    }

    /**
     * Returns a new list holding a collection's elements in iteration order, or a map's values
     * followed by its keys. For example, a map holding a=1 gives [1, a], so both keys and values
     * are searched. Non-containers, and containers whose kind is turned off, give null. The copy
     * means the walk iterates a snapshot of the container, not the container itself.
     */
    private static List expandElements(Object container, boolean expandCollections, boolean expandMaps) {
        int i2 = sStepB + 109;
        sStepA = i2 % 128;
        int i3 = i2 % 2;
        List elements = null;
        if (container instanceof Collection) {
            int i4 = sStepA + 53;
            sStepB = i4 % 128;
            int i5 = i4 % 2;
            if (expandCollections) {
                elements = new ArrayList((Collection) container);
                int i6 = sStepA + 5;
                sStepB = i6 % 128;
                int i7 = i6 % 2;
                return elements;
            }
        }
        if (container instanceof Map) {
            int i8 = sStepB + 25;
            sStepA = i8 % 128;
            int i9 = i8 % 2;
            if (expandMaps) {
                Map map = (Map) container;
                elements = new ArrayList(map.values());
                elements.addAll(map.keySet());
            }
        }
        return elements;
    }

    /**
     * Creates the accessor for a field of owner and links it to parent, so each result can be
     * traced back to the root.
     */
    private static <T> FieldAccessor<T> wrapField(Field field, Object owner, FieldAccessor<T> parent) {
        ReflectiveAccessor<T> reflectiveAccessor = new ReflectiveAccessor<>(field, owner, parent);
        int i2 = sStepA + 79;
        sStepB = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            return reflectiveAccessor;
        }
        return reflectiveAccessor;
    }

    /**
     * Creates an accessor for an element inside a collection or map, linked to parent; any other
     * container kind yields null.
     */
    private static <T> FieldAccessor<T> wrapElement(Object container, Object element, FieldAccessor<T> parent) {
        if (container instanceof Collection) {
            return new ReflectiveAccessor<>((Collection) container, element, parent);
        }
        if (container instanceof Map) {
            ReflectiveAccessor<T> accessor = new ReflectiveAccessor<>((Map) container, element, parent);
            int i2 = sStepA + 65;
            sStepB = i2 % 128;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
                return accessor;
            }
            return accessor;
        }
        int i3 = sStepB + 75;
        sStepA = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    // Decrypts a packed constant with 16 rounds of a TEA-style block cipher.
    private static String decryptText(String text, int length) {
        // Each pair of chars is one block, and the result is cut to length chars, so length must
        // not exceed the text's length.
        char[] chars = text != null ? text.toCharArray() : null;
        String result;
        // The shared static position counter is only touched under this lock, so concurrent calls
        // cannot interleave their indexes.
        synchronized (DecryptState.lock) {
            char[] output = new char[chars.length];
            DecryptState.position = 0;
            char[] block = new char[2];
            while (DecryptState.position < chars.length) {
                block[0] = chars[DecryptState.position];
                block[1] = chars[DecryptState.position + 1];
                // The running sum restarts for every block, so each pair decodes independently of
                // the others.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + sCipherKeyC ^ (block[0] >>> 5) + sCipherKeyA;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + sCipherKeyB ^ (block[1] >>> 5) + sCipherKeyD;
                    sum -= 40503;
                }
                output[DecryptState.position] = block[0];
                output[DecryptState.position + 1] = block[1];
                DecryptState.position += 2;
            }
            result = new String(output, 0, length);
        }
        return result;
    }

    // Rebuilds a constant from a slice of sCharTable: params are offset, length, shift and rotation.
    private static String decodeText(boolean reverse, int[] params, String flags) {
        try {
            // Any failure, including a checked encoding exception from getBytes, is rethrown
            // unchanged by the catch below.
            byte[] bytes = flags != null ? flags.getBytes("") : null;
            String result;
            synchronized (DecodeState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = sCharTable;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (bytes != null) {
                    char[] decoded = new char[length];
                    DecodeState.position = 0;
                    char previous = '\0';
                    // With flags, each output char is twice the table char, plus the flag bit,
                    // minus the previous output char; for table chars 3 and 5 with flags 1 and 0,
                    // this gives 7 and then 10 minus 7, which is 3.
                    while (DecodeState.position < length) {
                        if (bytes[DecodeState.position] == 1) {
                            decoded[DecodeState.position] = (char) ((chars[DecodeState.position] << 1) + 1 - previous);
                        } else {
                            decoded[DecodeState.position] = (char) ((chars[DecodeState.position] << 1) - previous);
                        }
                        previous = decoded[DecodeState.position];
                        DecodeState.position++;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation places; for example, "abcde" with rotation 2 becomes
                // "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                // Reversal runs after rotation, so "cdeab" would become "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.position = 0;
                    while (DecodeState.position < length) {
                        reversed[DecodeState.position] = chars[length - DecodeState.position - 1];
                        DecodeState.position++;
                    }
                    chars = reversed;
                }
                // The last step lowers every char by the shift amount.
                if (shift > 0) {
                    DecodeState.position = 0;
                    while (DecodeState.position < length) {
                        chars[DecodeState.position] = (char) (chars[DecodeState.position] - params[2]);
                        DecodeState.position++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows thrown unchanged, even a checked exception, because the cast to the erased type T
     * is unchecked. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...), since no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
