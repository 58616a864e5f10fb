/*
 * Creates LearnerSearchViewModel instances from a caller's SavedStateHandle and six dependencies.
 * The providers are stored at construction, through the constructor or create, and are not
 * resolved until createViewModel runs. That method draws one value from each provider and hands
 * them, with the handle, to newInstance, which calls the view model constructor.
 */
package com.caltavik.android.modules.search;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.receivers.NetworkChangeReceiver;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.datasource.search.SearchDataSource;
import com.caltavik.android.deeplink.DeeplinkRouter;

import javax.inject.Provider;

/**
 * Builds LearnerSearchViewModel from a SavedStateHandle given by the caller plus dependencies
 * drawn from providers. It is not a Dagger Factory itself; LearnerSearchViewModelProvider wraps
 * it.
 */
public final class LearnerSearchViewModel_Factory {
    /**
     * The six providers are kept unresolved; their order matches the constructor and newInstance
     * argument order after the handle.
     */
    private final Provider<SearchDataSource> searchRepository;
    private final Provider<EntityDataSource> filesRepository;
    private final Provider<DeeplinkRouter> deeplinkManager;
    private final Provider<NetworkChangeReceiver> networkReceiver;
    private final Provider<UserSession> appSettings;
    private final Provider<ResourceProvider> coreSettings;

    public LearnerSearchViewModel_Factory(
            Provider<SearchDataSource> searchRepository,
            Provider<EntityDataSource> filesRepository,
            Provider<DeeplinkRouter> deeplinkManager,
            Provider<NetworkChangeReceiver> networkReceiver,
            Provider<UserSession> appSettings,
            Provider<ResourceProvider> coreSettings
    ) {
        this.searchRepository = searchRepository;
        this.filesRepository = filesRepository;
        this.deeplinkManager = deeplinkManager;
        this.networkReceiver = networkReceiver;
        this.appSettings = appSettings;
        this.coreSettings = coreSettings;
    }

    /**
     * Same as the constructor, with no checks or caching, so two calls give two separate factories
     * over the same providers.
     */
    public static LearnerSearchViewModel_Factory create(
            Provider<SearchDataSource> searchRepository,
            Provider<EntityDataSource> filesRepository,
            Provider<DeeplinkRouter> deeplinkManager,
            Provider<NetworkChangeReceiver> networkReceiver,
            Provider<UserSession> appSettings,
            Provider<ResourceProvider> coreSettings) {
        return new LearnerSearchViewModel_Factory(
                searchRepository,
                filesRepository,
                deeplinkManager,
                networkReceiver,
                appSettings,
                coreSettings);
    }

    /**
     * Usable without providers when every dependency is already resolved. The arguments follow the
     * LearnerSearchViewModel constructor order.
     */
    public static LearnerSearchViewModel newInstance(
            SavedStateHandle savedState,
            SearchDataSource searchRepository,
            EntityDataSource filesRepository,
            DeeplinkRouter deeplinkManager,
            NetworkChangeReceiver networkReceiver,
            UserSession appSettings,
            ResourceProvider coreSettings) {
        // Each call constructs a new view model; no instance is cached here.
        return new LearnerSearchViewModel(
                savedState,
                searchRepository,
                filesRepository,
                deeplinkManager,
                networkReceiver,
                appSettings,
                coreSettings);
    }

    /**
     * Every call pulls values from all six providers, so each view model gets whatever instances
     * their scopes give. The handle is passed through and not kept here.
     */
    public LearnerSearchViewModel createViewModel(SavedStateHandle savedState) {
        // Two calls with two handles yield two view models, each with its own handle and with
        // dependencies as the providers return them on those two calls.
        return newInstance(
                savedState,
                searchRepository.get(),
                filesRepository.get(),
                deeplinkManager.get(),
                networkReceiver.get(),
                appSettings.get(),
                coreSettings.get());
    }
}
