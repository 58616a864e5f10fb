/*
 * Runnable that DownloadManager.startDownload submits to the thread pool; running it passes the
 * request and context to a new DownloadWorker.
 */
package com.caltavik.downloader.internal;

import android.content.Context;

import com.caltavik.downloader.request.DownloadRequest;

public final class DownloadTask implements Runnable, Comparable<DownloadRequest> {

    private final DownloadRequest request;
    private final Context context;

    public DownloadTask(DownloadRequest request, Context context) {
        this.request = request;
        this.context = context;
    }

    @Override
    public int compareTo(DownloadRequest other) {
        // Reverse order of retry counts: with other at 3 and this at 1 the result is positive, so
        // the request with more retries sorts first.
        return Long.compare(other.getRetryCount(), request.getRetryCount());
    }

    @Override
    public void run() {
        new DownloadWorker(request, context).run();
    }
}
