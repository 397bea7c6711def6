package com.iab.omid.library.yahooinc2.b;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

// The registry of ad sessions: each session joins it when it is created.
public class a_2
{
    private static a_2 instance = new a_2();

    private final ArrayList<com.iab.omid.library.yahooinc2.adsession.a_2> adSessions = new ArrayList<>();

    public static a_2 a()
    {
        return instance;
    }

    public void a(com.iab.omid.library.yahooinc2.adsession.a_2 adSession)
    {
        adSessions.add(adSession);
    }

    public Collection<com.iab.omid.library.yahooinc2.adsession.a_2> b()
    {
        return Collections.unmodifiableCollection(adSessions);
    }
}
