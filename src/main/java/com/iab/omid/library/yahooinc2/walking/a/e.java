package com.iab.omid.library.yahooinc2.walking.a;

import java.util.HashSet;

import org.json.JSONObject;

public class e extends com.iab.omid.library.yahooinc2.walking.a.a_2
{
    public e(b_2.b_3 listener, HashSet<String> sessionIds, JSONObject data, long startTime)
    {
        super(listener, sessionIds, data, startTime);
    }

    private void b(String result)
    {
        com.iab.omid.library.yahooinc2.b.a_2 omidInstance = com.iab.omid.library.yahooinc2.b.a_2.a();

        if (omidInstance != null)
        {
            for (com.iab.omid.library.yahooinc2.adsession.a_2 adSession : omidInstance.b())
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
    protected void a(String s)
    {
        b(s);
        super.a(s);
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
