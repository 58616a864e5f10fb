/*
 * Supplies the sync fetcher as a SyncFetcher. get() takes a SyncFetcherImpl from its provider,
 * passes it through ApiModule and returns that same object after a null check. The instance's
 * lifetime is therefore whatever the SyncFetcherImpl provider gives.
 */
package com.caltavik.android.di;

import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.core.sync.SyncFetcherImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SyncableFactory implements Factory<SyncFetcher> {
    private final ApiModule module;

    /**
     * Resolved on every get(), so this factory adds no caching of its own.
     */
    private final Provider<SyncFetcherImpl> syncDataFetcherProvider;

    public SyncableFactory(ApiModule module, Provider<SyncFetcherImpl> syncDataFetcherProvider) {
        this.module = module;
        this.syncDataFetcherProvider = syncDataFetcherProvider;
    }

    @Override
    public SyncFetcher get() {
        return provideSyncable(module, syncDataFetcherProvider.get());
    }

    public static SyncableFactory create(ApiModule module,
            Provider<SyncFetcherImpl> syncDataFetcherProvider) {
        return new SyncableFactory(module, syncDataFetcherProvider);
    }

    public static SyncFetcher provideSyncable(ApiModule module, SyncFetcherImpl syncDataFetcher) {
        // ApiModule.provideSyncable throws on a null argument, so a null never reaches the check
        // below.
        module.provideSyncable(syncDataFetcher);
        Preconditions.checkNotNull(syncDataFetcher);
        return syncDataFetcher;
    }
}
