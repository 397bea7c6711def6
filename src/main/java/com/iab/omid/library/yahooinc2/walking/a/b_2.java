/*
 * Abstract AsyncTask base for tasks that share a state listener d and an optional completion
 * callback. When the background work ends, onPostExecute passes the String result to a(String),
 * which tells the callback this task is done.
 */
package com.iab.omid.library.yahooinc2.walking.a;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public abstract class b_2 extends AsyncTask
{
    protected final b_3 d;
    private a_2 callback;

    public b_2(b_3 listener)
    {
        this.d = listener;
    }

    /**
     * If this is never set, the task still runs, but nobody is notified when it finishes.
     */
    public void a(a_2 callback)
    {
        this.callback = callback;
    }

    protected void a(String result)
    {
        if (callback != null)
        {
            callback.a(this);
        }
    }

    public interface b_3
    {
        JSONObject b();

        void a(JSONObject data);
    }

    public interface a_2
    {
        void a(b_2 task);
    }

    public void a(ThreadPoolExecutor exec)
    {
        executeOnExecutor(exec);
    }

    @Override
    protected void onPostExecute(Object o)
    {
        // The cast requires doInBackground to return a String or null.
        a((String) o);
    }
}
