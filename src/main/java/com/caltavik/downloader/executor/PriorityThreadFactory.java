/*
 * Creates threads that set their own Android scheduling priority before running their task.
 */
package com.caltavik.downloader.executor;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

import timber.log.Timber;

public final class PriorityThreadFactory implements ThreadFactory {
    private final int priority;

    @Override
    public Thread newThread(Runnable runnable) {
        // Process.setThreadPriority with one argument changes the calling thread, so the call must
        // run inside the new thread, not in newThread.
        Runnable wrapperRunnable = () -> {
            try {
                Process.setThreadPriority(priority);
            } catch (Throwable e) {
                // If setting the priority fails, the error is logged and the task still runs at
                // whatever priority the thread already has.
                Timber.e(e, "Unable to set thread priority");
            }
            runnable.run();
        };
        return new Thread(wrapperRunnable);
    }

    public PriorityThreadFactory(int priority) {
        this.priority = priority;
    }
}
