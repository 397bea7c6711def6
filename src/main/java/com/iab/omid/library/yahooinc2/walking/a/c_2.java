/*
 * Serial task queue: b registers itself as the task's callback and enqueues it, starting it only
 * when nothing is running. Each completion calls back into a, which starts the next queued task.
 */
package com.iab.omid.library.yahooinc2.walking.a;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Runs queued tasks one at a time on a single-thread executor.
public class c_2 implements b_2.a_2
{
    private final ArrayDeque<b_2> pendingTasks = new ArrayDeque<>();
    private b_2 currentTask = null;

    private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    /**
     * One core thread and at most one thread, with a one-second keep-alive.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue);

    private void startNext()
    {
        currentTask = pendingTasks.poll();

        if (currentTask != null)
        {
            currentTask.a(executor);
        }
    }

    @Override
    public void a(b_2 task)
    {
        currentTask = null;
        startNext();
    }

    public void b(b_2 task)
    {
        // The callback is attached before queuing, so every task's completion advances the queue.
        task.a(this);
        pendingTasks.add(task);

        // Only an idle queue starts work here, which keeps a single task in flight.
        if (currentTask == null)
        {
            startNext();
        }
    }
}
