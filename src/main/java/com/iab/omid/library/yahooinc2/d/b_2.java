/*
 * Compares two JSON state objects by content. They must have the same key count, and each key of
 * the first must have an equal value in the second, with nested objects and arrays compared
 * recursively.
 */
package com.iab.omid.library.yahooinc2.d;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

// Compares ad session states.
public class b_2
{
    public static boolean b(JSONObject first, JSONObject second)
    {
        // Two nulls count as equal, while one null against an object does not.
        if (first == null || second == null)
        {
            return first == second;
        }

        // Checked first because the loop below walks only the first object's keys.
        if (first.length() != second.length())
        {
            return false;
        }

        Iterator<String> keys = first.keys();

        while (keys.hasNext())
        {
            String key = keys.next();

            // opt returns null for a key the second object lacks.
            if (!valuesEqual(first.opt(key), second.opt(key)))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Arrays must match element by element in order, so [2,3] and [3,2] differ. Other values use
     * equals, so an Integer 1 and a Long 1 are unequal.
     */
    private static boolean valuesEqual(Object first, Object second)
    {
        if (first instanceof JSONObject && second instanceof JSONObject)
        {
            return b((JSONObject) first, (JSONObject) second);
        }

        if (first instanceof JSONArray && second instanceof JSONArray)
        {
            JSONArray firstArray = (JSONArray) first;
            JSONArray secondArray = (JSONArray) second;

            if (firstArray.length() != secondArray.length())
            {
                return false;
            }

            for (int i = 0; i < firstArray.length(); i++)
            {
                if (!valuesEqual(firstArray.opt(i), secondArray.opt(i)))
                {
                    return false;
                }
            }

            return true;
        }

        return first != null && first.equals(second);
    }
}
