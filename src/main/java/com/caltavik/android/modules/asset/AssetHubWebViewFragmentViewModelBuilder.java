/*
 * Builds AssetHubWebViewFragmentViewModel by combining a caller-supplied SavedStateHandle with
 * five dependencies taken from Dagger providers. provideViewModel reads each provider once per
 * call and hands the values to createViewModel, which calls the view model constructor directly.
 * The static create is the entry point that builds the builder itself. Parameter order is user
 * session, learner data source, network receiver, caching holder, deeplink router, and it matches
 * createViewModel and the view model constructor.
 */
package com.caltavik.android.modules.asset;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.receivers.NetworkChangeReceiver;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.deeplink.DeeplinkRouter;

import javax.inject.Provider;

public final class AssetHubWebViewFragmentViewModelBuilder {
    private final Provider<AssetHubWebViewCaching> assetHubWebViewCachingProvider;
    private final Provider<DeeplinkRouter> deeplinkUtilsProvider;
    private final Provider<LearnerLocalDataSource> learnerRepositoryProvider;
    private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;
    private final Provider<UserSession> userContextProvider;

    /**
     * Each provider parameter has a distinct type argument, so swapping two of them fails to
     * compile rather than wiring the wrong dependency.
     */
    public AssetHubWebViewFragmentViewModelBuilder(
            Provider<UserSession> provider,
            Provider<LearnerLocalDataSource> provider2,
            Provider<NetworkChangeReceiver> provider3,
            Provider<AssetHubWebViewCaching> provider4,
            Provider<DeeplinkRouter> provider5) {
        this.userContextProvider = provider;
        this.learnerRepositoryProvider = provider2;
        this.networkChangeReceiverProvider = provider3;
        this.assetHubWebViewCachingProvider = provider4;
        this.deeplinkUtilsProvider = provider5;
    }

    public static AssetHubWebViewFragmentViewModelBuilder create(
            Provider<UserSession> provider,
            Provider<LearnerLocalDataSource> provider2,
            Provider<NetworkChangeReceiver> provider3,
            Provider<AssetHubWebViewCaching> provider4,
            Provider<DeeplinkRouter> provider5) {
        return new AssetHubWebViewFragmentViewModelBuilder(provider, provider2, provider3, provider4, provider5);
    }

    public static AssetHubWebViewFragmentViewModel createViewModel(
            SavedStateHandle savedStateHandle,
            UserSession userContext,
            LearnerLocalDataSource learnerRepository,
            NetworkChangeReceiver networkChangeReceiver,
            AssetHubWebViewCaching assetHubWebViewCaching,
            DeeplinkRouter deeplinkUtils) {
        return new AssetHubWebViewFragmentViewModel(savedStateHandle, userContext, learnerRepository, networkChangeReceiver, assetHubWebViewCaching, deeplinkUtils);
    }

    /**
     * Every call gets fresh values from each provider, so whether two view models share the same
     * caching holder or network receiver depends on how those providers are scoped. The handle is
     * passed through unchanged.
     */
    public AssetHubWebViewFragmentViewModel provideViewModel(SavedStateHandle savedStateHandle) {
        return createViewModel(savedStateHandle,
                this.userContextProvider.get(),
                this.learnerRepositoryProvider.get(),
                this.networkChangeReceiverProvider.get(),
                this.assetHubWebViewCachingProvider.get(),
                this.deeplinkUtilsProvider.get());
    }
}
