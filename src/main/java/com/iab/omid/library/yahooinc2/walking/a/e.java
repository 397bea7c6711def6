/*
 * Task that turns its stored JSON into a string in the background. On completion it gives that
 * string and the start timestamp to every registered ad session whose id is in the copied set,
 * then notifies the completion callback.
 */
package com.iab.omid.library.yahooinc2.walking.a;

import java.util.HashSet;

import org.json.JSONObject;

public class e extends com.iab.omid.library.yahooinc2.walking.a.a_2
{
    public e(b_2.b_3 listener, HashSet<String> sessionIds, JSONObject data, long startTime)
    {
        super(listener, sessionIds, data, startTime);
    }

    private void publishToSessions(String result)
    {
        com.iab.omid.library.yahooinc2.b.a_2 registry = com.iab.omid.library.yahooinc2.b.a_2.a();

        // With no registry, nothing is published, but the callback still fires.
        if (registry != null)
        {
            for (com.iab.omid.library.yahooinc2.adsession.a_2 adSession : registry.b())
            {
                if (a.contains(adSession.getAdSessionId()))
                {
                    adSession.getAdSessionStatePublisher().b(result, c);
                }
            }
        }
    }

    protected String a(Object... params)
    {
        return b.toString();
    }

    @Override
    protected void a(String result)
    {
        publishToSessions(result);
        // The callback is called after publishing, so the queue starts the next task only once all
        // matching sessions have received this result.
        super.a(result);
    }

    @Override
    protected Object doInBackground(Object[] objects)
    {
        return a(objects);
    }

    @Override
    protected void onPostExecute(Object o)
    {
        a((String) o);
    }
}
