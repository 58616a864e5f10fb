package com.caltavik.android.modules.files;

/**
 * Completion action for cancel-download: it only writes a log line.
 */
final class DownloadCancelLogger implements p.b.e0.a {
    public static final DownloadCancelLogger INSTANCE = new DownloadCancelLogger();

    DownloadCancelLogger() {
    }

    @Override
    public final void run() {
        y.a.a.f("Download canceled");
    }
}
