/*
 * Task that, in the background, hands null to the listener's a method and returns a null result.
 */
package com.iab.omid.library.yahooinc2.walking.a;

public class d extends b_2
{
    public d(b_2.b_3 listener)
    {
        super(listener);
    }

    protected String a(Object... params)
    {
        this.d.a(null);
        return null;
    }

    @Override
    protected Object doInBackground(Object[] objects)
    {
        return a(objects);
    }
}
