/*
 * Checks that SearchFilter turns an InvocationMatcher into a MatcherConfig whose matcher selects
 * fields of a sample object, and whose class-name prefixes and limit come back unchanged. The
 * helper matching runs any ValueMatcher over each declared field of a fresh Sample, wrapped in a
 * ReflectiveAccessor, and collects the names that match. Each assertion then compares field-name
 * lists in the order getDeclaredFields returns them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

public class SearchMatcherTest {
    /**
     * Three fields whose declared types differ, although title and label both hold a String.
     * exactType(String) picks only title, so the matcher goes by the declared type, not by the
     * runtime value.
     */
    public static final class Sample {
        public String title = "t";
        public Integer count = 3;
        public CharSequence label = "l";
    }

    // A search as ScriptInvoker builds it: the SearchFilter's matcher, wrapped for the searcher, judges each field
    @Test
    public void searchFilterPicksFieldsByTypeAndBoundsTheSearchByClassNames() {
        BlockScope scope = new BlockScope(Environment.getInstance());
        JsBridge bridge = new JsBridge("test", scope, new HashMap<String, CallHandler>(), null, null, null, null, null);
        List<String> names = Collections.singletonList("com.ironsource.");

        SearchFilter exact = new SearchFilter(new InvocationMatcher.Builder().exactType(String.class).build(),
                new SearchFilter.Options(names, 4));
        MatcherConfig config = exact.buildMatcher(new FindAllFilter(exact, scope, bridge, new ArrayList<Object>()));
        assertEquals(Collections.singletonList("title"), matching(config.getMatcher()));
        assertEquals(names, config.getNames());
        assertEquals(4, config.getLimit());
        assertTrue(ReflectUtils.matchesClassName(Sample.class, config.getNames()));
        assertFalse(ReflectUtils.matchesClassName(String.class, config.getNames()));

        SearchFilter assignable = new SearchFilter(new InvocationMatcher.Builder().assignableFrom(CharSequence.class).build(),
                new SearchFilter.Options(names, 4));
        // assignableFrom(CharSequence) accepts title (String is a CharSequence) and label, and
        // skips count.
        assertEquals(Arrays.asList("title", "label"),
                matching(assignable.buildMatcher(new GraphSearchFilter(assignable, scope, bridge, new ArrayList<Object>())).getMatcher()));
        // A bare InvocationMatcher needs scope, bridge and arguments, so it is wrapped in a
        // ValueMatcher to fit the helper; instanceOf(Number) picks only count.
        assertEquals(Collections.singletonList("count"), matching(new ValueMatcher() {
            @Override
            public boolean matches(FieldAccessor node) {
                return new InvocationMatcher.Builder().instanceOf(Number.class).build().matches(node, scope, bridge, new ArrayList<Object>());
            }
        }));
        assertEquals(Arrays.asList("title", "label"), matching(new StringValueMatcher()));
    }

    /**
     * Returns the names of Sample's fields that the matcher accepts, for example ["title",
     * "label"] for StringValueMatcher.
     */
    private static List<String> matching(ValueMatcher matcher) {
        Sample sample = new Sample();
        List<String> names = new ArrayList<>();
        for (Field field : Sample.class.getDeclaredFields()) {
            if (matcher.matches(new ReflectiveAccessor<Object>(field, sample, null))) {
                names.add(field.getName());
            }
        }
        return names;
    }
}
