/*
 * Abstract task base that keeps its own copy of a set of session ids, a JSON payload and a start
 * timestamp for subclasses to use.
 */
package com.iab.omid.library.yahooinc2.walking.a;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class a_2 extends b_2
{
    protected final HashSet<String> a;
    protected final long c;

    protected final JSONObject b;

    public a_2(b_2.b_3 listener, HashSet<String> sessionIds, JSONObject data, long startTime)
    {
        super(listener);
        // The ids are copied, so later changes to the caller's set do not reach this task.
        this.a = new HashSet<>(sessionIds);
        this.b = data;
        this.c = startTime;
    }
}
