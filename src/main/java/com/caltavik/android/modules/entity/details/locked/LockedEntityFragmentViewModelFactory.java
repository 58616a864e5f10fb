/*
 * Builds locked entity view models from a saved state handle plus a sync manager and a sync
 * fetcher taken from providers. createViewModel asks each provider for its value at call time, so
 * dependencies are resolved for each view model rather than when the factory is made.
 */
package com.caltavik.android.modules.entity.details.locked;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.sync.manager.SyncManager;

import javax.inject.Provider;

public final class LockedEntityFragmentViewModelFactory {
    private final Provider<SyncManager> syncManagerProvider;
    private final Provider<SyncFetcher> dataFetcherProvider;

    public LockedEntityFragmentViewModelFactory(Provider<SyncManager> syncManagerProvider, Provider<SyncFetcher> dataFetcherProvider) {
        this.syncManagerProvider = syncManagerProvider;
        this.dataFetcherProvider = dataFetcherProvider;
    }

    public LockedEntityFragmentViewModel createViewModel(SavedStateHandle handle) {
        return LockedEntityFragmentViewModelFactory.newInstance(handle,
                syncManagerProvider.get(),
                        dataFetcherProvider.get());
    }

    public static LockedEntityFragmentViewModelFactory create(
                    Provider<SyncManager> syncManagerProvider,
                    Provider<SyncFetcher> dataFetcherProvider
    ) {
        return new LockedEntityFragmentViewModelFactory(syncManagerProvider, dataFetcherProvider);
    }

    /**
     * Static entry point that constructs with the given dependencies directly. The constructor it
     * calls starts a fetch and subscribes to sync status at once.
     */
    public static LockedEntityFragmentViewModel newInstance(SavedStateHandle handle,
                                                            SyncManager syncManager,
                                                            SyncFetcher dataFetcher) {
        return new LockedEntityFragmentViewModel(handle, syncManager, dataFetcher);
    }
}
