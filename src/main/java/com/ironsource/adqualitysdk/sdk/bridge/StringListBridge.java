/*
 * Script helpers that unpack positional arguments and hand them to StringUtils or to the
 * registry's searcher. splitList and joinStrings accept either a String or a List at index 1. A
 * List is wrapped in a JSONArray and sent to the array version of the StringUtils call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;

public final class StringListBridge extends AbstractNode {

    /**
     * Returns StringUtils.compareVersions of the strings at indexes 0 and 1.
     */
    public static int compareStrings(List<Object> args) {
        String version1 = getArg(args,0, String.class);
        String version2 = getArg(args,1, String.class);

        return StringUtils.compareVersions(version1, version2);
    }

    @SuppressWarnings("unchecked")
    public static List<String> toStringList(List<Object> args) {
        Object list = getArg(args,0, Object.class);
        List<String> filter = getArg(args,1, List.class);
        // The Integer at index 2 is unboxed, so a null there throws a NullPointerException.
        int size = getArg(args,2, Integer.class);
        return ComponentRegistry.getInstance().getSearcher().findStrings(list, filter, size);
    }

    public static List<String> splitList(List<Object> args) {
        String delimiter = getArg(args, 0, String.class);

        if (args.get(1) instanceof String) {
            return StringUtils.findAll(delimiter, getArg(args, 1, String.class));
        }

        JSONArray array = new JSONArray(getArg(args,1, List.class));
        return StringUtils.findAllInArray(delimiter, array);
    }

    public static String joinStrings(List<Object> args) {
        String delimiter = getArg(args, 0, String.class);
        // reverse stays true when only two arguments are given. A null Boolean at index 2 throws
        // when it is unboxed.
        boolean reverse = true;

        if (args.size() > 2) {
            reverse = getArg(args, 2, Boolean.class);
        }

        if (args.get(1) instanceof String) {
            return StringUtils.extractFirst(delimiter, getArg(args, 1, String.class), reverse);
        }

        JSONArray array = new JSONArray(getArg(args,1, List.class));
        return StringUtils.findFirstInArray(delimiter, array, reverse);
    }

}
