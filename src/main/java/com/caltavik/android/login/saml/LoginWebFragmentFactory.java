/*
 * Dependency-injection factory for LoginWebFragment. It holds four providers, and on each get it
 * pulls one value from each and passes them to the fragment constructor. create wraps the
 * providers into a factory. newInstance builds the fragment directly from ready values, for
 * callers that already have the dependencies.
 */
package com.caltavik.android.login.saml;

import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.login.LoginNavigationHandler;
import com.caltavik.android.modules.webview.RegionCookieSetter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginWebFragmentFactory implements Factory<LoginWebFragment> {
    private final Provider<LoginWebFragmentViewModel.Creator> viewModelCreatorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<LoginNavigationHandler> navigatorProvider;

    private final Provider<RegionCookieSetter> multiRegionSupportHelperProvider;

    public LoginWebFragmentFactory(Provider<LoginWebFragmentViewModel.Creator> viewModelCreatorProvider,
                                   Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                   Provider<LoginNavigationHandler> navigatorProvider,
                                   Provider<RegionCookieSetter> multiRegionSupportHelperProvider) {
        this.viewModelCreatorProvider = viewModelCreatorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.multiRegionSupportHelperProvider = multiRegionSupportHelperProvider;
    }

    @Override
    public LoginWebFragment get() {
        // Each provider's get runs on every request, so whether the creator, factory, navigator
        // and cookie setter are shared or fresh depends on how those providers are scoped; every
        // call returns a new fragment.
        return newInstance(viewModelCreatorProvider.get(), viewModelFactoryProvider.get(), navigatorProvider.get(), multiRegionSupportHelperProvider.get());
    }

    public static LoginWebFragmentFactory create(
            Provider<LoginWebFragmentViewModel.Creator> viewModelCreatorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<LoginNavigationHandler> navigatorProvider,
            Provider<RegionCookieSetter> multiRegionSupportHelperProvider) {
        return new LoginWebFragmentFactory(viewModelCreatorProvider, viewModelFactoryProvider, navigatorProvider, multiRegionSupportHelperProvider);
    }

    public static LoginWebFragment newInstance(LoginWebFragmentViewModel.Creator viewModelCreator,
                                               ViewModelProvider.Factory viewModelFactory,
                                               LoginNavigationHandler navigator,
                                               RegionCookieSetter multiRegionSupportHelper) {
        // Arguments are passed by position, so their order must match the LoginWebFragment
        // constructor: creator, view model factory, navigator, region cookie setter.
        return new LoginWebFragment(viewModelCreator, viewModelFactory, navigator, multiRegionSupportHelper);
    }
}
