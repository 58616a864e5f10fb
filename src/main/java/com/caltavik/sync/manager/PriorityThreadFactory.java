/*
 * Creates threads that set their own Android priority as the first step of run.
 * Process.setThreadPriority changes the priority of the thread that calls it, so it has to run on
 * the new thread rather than in newThread. If setting the priority fails, the error is logged and
 * the task still runs.
 */
package com.caltavik.sync.manager;

import java.util.concurrent.ThreadFactory;
import timber.log.Timber;

public final class PriorityThreadFactory implements ThreadFactory {
    private final int priority;

    public PriorityThreadFactory(int i) {
        this.priority = i;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(new Runnable() {
            @Override
            public final void run() {
                try {
                    android.os.Process.setThreadPriority(PriorityThreadFactory.this.priority);
                } catch (Throwable th) {
                    Timber.e(th, "Unable to set thread priority", new Object[0]);
                }
                runnable.run();
            }
        });
    }
}
