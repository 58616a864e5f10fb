/*
 * Stops the app's background network activity in one call: downloads, sync, all WorkManager work
 * for the app, then every queued or running call on both OkHttp clients.
 */
package com.caltavik.android.util;

import android.content.Context;

import androidx.work.WorkManager;

import com.caltavik.android.network.OkHttpClients;
import com.caltavik.downloader.DownloadController;
import com.caltavik.sync.manager.SyncManager;
import kotlin.jvm.internal.Intrinsics;

public final class CancelApiCallsHelper {
    private final OkHttpClients okHttpClientProvider;
    private final SyncManager syncManager;
    private final DownloadController downloader;
    private final Context context;

    public CancelApiCallsHelper(
        final OkHttpClients okHttpClientProvider,
        final SyncManager syncManager,
        final DownloadController downloader,
        final Context context
    ) {
        Intrinsics.checkNotNullParameter(okHttpClientProvider, "okHttpClientProvider");
        Intrinsics.checkNotNullParameter(syncManager, "syncManager");
        Intrinsics.checkNotNullParameter(downloader, "downloader");
        Intrinsics.checkNotNullParameter(context, "context");
        this.okHttpClientProvider = okHttpClientProvider;
        this.syncManager = syncManager;
        this.downloader = downloader;
        this.context = context;
    }

    public final void cancelAll() {
        AppLogger.log("cancel", "CancelApiCallsHelper:cancelAll");
        this.downloader.cancelAll();
        this.syncManager.cancelSync();
        // Cancels all work the app has enqueued, not only work tied to this helper.
        WorkManager.getInstance(this.context).cancelAllWork();
        // Dispatcher.cancelAll affects only calls queued or running at this moment; a call
        // enqueued afterwards still runs.
        this.okHttpClientProvider.getAuthOkHttpClient().dispatcher().cancelAll();
        this.okHttpClientProvider.getExposedOkHttpClient().dispatcher().cancelAll();
    }
}
