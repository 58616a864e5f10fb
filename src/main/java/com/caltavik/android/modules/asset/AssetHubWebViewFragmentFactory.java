/*
 * Dagger factory that builds an AssetHubWebViewFragment from three providers: the view model
 * factory, the navigator and the caching holder. get() pulls a value from each provider and passes
 * them to newInstance, which calls the fragment constructor directly. The static create and
 * newInstance let callers build the factory, or a fragment, without going through get().
 */
package com.caltavik.android.modules.asset;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetHubWebViewFragmentFactory implements Factory<AssetHubWebViewFragment> {
    private final Provider<AssetHubWebViewCaching> assetHubWebViewCachingProvider;
    private final Provider<AssetHubWebViewNavigator> navigatorProvider;
    private final Provider<AssetHubWebViewFragmentViewModel.AssetHubWebViewFragmentViewModelFactory> viewModelFactoryProvider;

    public AssetHubWebViewFragmentFactory(Provider<AssetHubWebViewFragmentViewModel.AssetHubWebViewFragmentViewModelFactory> provider, Provider<AssetHubWebViewNavigator> provider2, Provider<AssetHubWebViewCaching> provider3) {
        this.viewModelFactoryProvider = provider;
        this.navigatorProvider = provider2;
        this.assetHubWebViewCachingProvider = provider3;
    }

    public static AssetHubWebViewFragmentFactory create(Provider<AssetHubWebViewFragmentViewModel.AssetHubWebViewFragmentViewModelFactory> provider, Provider<AssetHubWebViewNavigator> provider2, Provider<AssetHubWebViewCaching> provider3) {
        return new AssetHubWebViewFragmentFactory(provider, provider2, provider3);
    }

    public static AssetHubWebViewFragment newInstance(AssetHubWebViewFragmentViewModel.AssetHubWebViewFragmentViewModelFactory assetHubWebViewFragmentViewModelFactory, AssetHubWebViewNavigator assetHubWebViewNavigator, AssetHubWebViewCaching assetHubWebViewCaching) {
        return new AssetHubWebViewFragment(assetHubWebViewFragmentViewModelFactory, assetHubWebViewNavigator, assetHubWebViewCaching);
    }

    @Override
    public AssetHubWebViewFragment get() {
        // Every call asks each provider again, so whether fragments share one caching holder
        // depends on how that provider is scoped.
        return newInstance(this.viewModelFactoryProvider.get(), this.navigatorProvider.get(), this.assetHubWebViewCachingProvider.get());
    }
}
