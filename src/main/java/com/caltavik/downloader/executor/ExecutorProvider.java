/*
 * Source of the thread pool that runs download tasks.
 */
package com.caltavik.downloader.executor;

public interface ExecutorProvider {
    DownloadThreadPool getThreadPool();
}
