/*
 * Dagger factory that builds a CancelApiCallsHelper from four providers: create wraps the
 * providers, get resolves them and constructs the helper, and newInstance constructs directly from
 * ready values.
 */
package com.caltavik.android.util;

import android.content.Context;

import com.caltavik.android.network.OkHttpClients;
import com.caltavik.downloader.DownloadController;
import com.caltavik.sync.manager.SyncManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CancelApiCallsHelperFactory implements Factory<CancelApiCallsHelper> {
    private final Provider<OkHttpClients> okHttpClientProvider;
    private final Provider<SyncManager> syncManagerProvider;
    private final Provider<DownloadController> downloaderProvider;
    private final Provider<Context> contextProvider;

    public CancelApiCallsHelperFactory(
        Provider<OkHttpClients> okHttpClientProvider,
        Provider<SyncManager> syncManagerProvider,
        Provider<DownloadController> downloaderProvider,
        Provider<Context> contextProvider
    ) {
        // Providers are stored, not resolved, so dependencies are fetched only when get runs.
        this.okHttpClientProvider = okHttpClientProvider;
        this.syncManagerProvider = syncManagerProvider;
        this.downloaderProvider = downloaderProvider;
        this.contextProvider = contextProvider;
    }

    public static CancelApiCallsHelperFactory create(
        Provider<OkHttpClients> okHttpClientProvider,
        Provider<SyncManager> syncManagerProvider,
        Provider<DownloadController> downloaderProvider,
        Provider<Context> contextProvider
    ) {
        return new CancelApiCallsHelperFactory(
            okHttpClientProvider,
            syncManagerProvider,
            downloaderProvider,
            contextProvider);
    }

    /**
     * Lets callers that already hold the dependencies skip the providers; the helper's constructor
     * rejects null arguments.
     */
    public static CancelApiCallsHelper newInstance(
        OkHttpClients okHttpClient,
        SyncManager syncManager,
        DownloadController downloader,
        Context context
    ) {
        return new CancelApiCallsHelper(okHttpClient, syncManager, downloader, context);
    }

    @Override
    public CancelApiCallsHelper get() {
        // Each call asks every provider anew and builds a new helper; this factory caches nothing.
        return newInstance(
            okHttpClientProvider.get(),
            syncManagerProvider.get(),
            downloaderProvider.get(),
            contextProvider.get());
    }
}
