/*
 * Supplies a single-thread DownloadThreadPool whose worker runs at Android's background priority.
 */
package com.caltavik.downloader.executor;

import android.os.Process;

public final class DefaultExecutorProvider implements ExecutorProvider {
    private final DownloadThreadPool threadPool;

    @Override
    public DownloadThreadPool getThreadPool() {
        return threadPool;
    }

    public DefaultExecutorProvider() {
        PriorityThreadFactory threadFactory = new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND);
        // With one thread, submitted downloads run one at a time in submission order while the
        // rest wait in the pool's queue.
        threadPool = new DownloadThreadPool(1, threadFactory);
    }
}
