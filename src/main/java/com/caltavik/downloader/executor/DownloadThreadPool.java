/*
 * Fixed-size executor for download tasks, whose submit returns a Future that completes with TRUE
 * once the task finishes.
 */
package com.caltavik.downloader.executor;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.caltavik.downloader.internal.DownloadTask;

public final class DownloadThreadPool extends ThreadPoolExecutor {
    public DownloadThreadPool(int poolSize, ThreadFactory threadFactory) {
        // Core and maximum sizes are equal and the queue is unbounded. The pool therefore never
        // exceeds poolSize threads, and extra tasks wait in the queue instead of being rejected.
        super(poolSize, poolSize, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory);
    }

    @Override
    public Future<Boolean> submit(Runnable task) {
        // Only DownloadTask instances are accepted; any other Runnable fails this cast with
        // ClassCastException before being queued.
        FutureTask<Boolean> result = new FutureTask<>((DownloadTask) task, Boolean.TRUE);
        this.execute(result);
        return result;
    }
}
