/*
 * Lazily creates one process-wide ExecutorHolder, and with it one DefaultExecutorProvider, on the
 * first getInstance call, so every caller shares the same download thread pool.
 */
package com.caltavik.downloader.executor;

public final class ExecutorHolder {
    private static com.caltavik.downloader.executor.ExecutorHolder instance;

    public static final Companion Companion = new Companion();

    private final ExecutorProvider executorProvider;


    public final ExecutorProvider getExecutorProvider() {
        return executorProvider;
    }

    private ExecutorHolder() {
        executorProvider = new DefaultExecutorProvider();
    }

    public static final class Companion {
        private Companion() {
        }

        public final ExecutorHolder getInstance() {
            // The outer check skips locking once the holder exists. The inner check stops two
            // threads that both saw null from creating two holders.
            if (instance == null) {
                synchronized (ExecutorHolder.class) {
                    if (instance == null) {

                        instance = new ExecutorHolder();

                    }
                }
            }

            return instance;
        }
    }
}
