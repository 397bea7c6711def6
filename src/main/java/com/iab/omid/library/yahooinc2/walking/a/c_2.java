package com.iab.omid.library.yahooinc2.walking.a;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Runs queued tasks one at a time on a single-thread executor.
public class c_2 implements b_2.a_2
{
    private final ArrayDeque<b_2> c = new ArrayDeque<>();
    private b_2 d = null;

    private final BlockingQueue<Runnable> a = new LinkedBlockingQueue<>();
    private final ThreadPoolExecutor b = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, a);

    private void a()
    {
        d = c.poll();

        if (d != null)
        {
            d.a(b);
        }
    }

    @Override
    public void a(b_2 task)
    {
        d = null;
        a();
    }

    public void b(b_2 task)
    {
        task.a(this);
        c.add(task);

        if (d == null)
        {
            a();
        }
    }
}
