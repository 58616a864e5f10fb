/*
 * Rx action that writes one info log line. StarredFilesFragment runs it when its cancel-download
 * chain completes.
 */
package com.caltavik.android.modules.files;

final class DownloadCancelLogger implements io.reactivex.functions.Action {
    public static final DownloadCancelLogger INSTANCE = new DownloadCancelLogger();

    DownloadCancelLogger() {
    }

    @Override
    public final void run() {
        timber.log.Timber.i("Download canceled");
    }
}
