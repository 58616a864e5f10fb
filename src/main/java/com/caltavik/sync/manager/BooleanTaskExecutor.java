package com.caltavik.sync.manager;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides a fixed set of threads that executes each of the tasks.
 *
 * Every submitted task yields a future that completes with true once the task has run.
 *
 * There is no role of return value of the task.
 *
 * @param threadCount Number of threads that would be initiated for this thread pool to function.
 */
public final class BooleanTaskExecutor extends ThreadPoolExecutor {
    /**
     * Core and maximum size are both threadCount, so the pool stays fixed and the zero keep-alive
     * never removes a thread. The unbounded queue holds extra tasks instead of rejecting them.
     * threadCount must be positive.
     */
    public BooleanTaskExecutor(int threadCount, ThreadFactory threadFactory) {
        super(threadCount,
                threadCount,
                0,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(),
                requireThreadFactory(threadFactory));
    }

    @Override
    public Future<Boolean> submit(Runnable task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // If the task throws, get() throws ExecutionException instead of returning true.
        FutureTask<Boolean> futureTask = new FutureTask<>(task, Boolean.TRUE);
        this.execute(futureTask);
        return futureTask;
    }

    // Checks the factory before it is handed to the super constructor.
    private static ThreadFactory requireThreadFactory(ThreadFactory threadFactory) {
        Intrinsics.checkNotNullParameter(threadFactory, "threadFactory");
        return threadFactory;
    }
}
