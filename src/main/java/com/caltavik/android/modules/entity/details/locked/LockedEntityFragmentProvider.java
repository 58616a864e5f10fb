/*
 * Dagger factory that builds locked entity fragments from injected dependencies. get() resolves
 * both providers on every call and passes the results to newInstance, so each call yields a new
 * fragment. create and newInstance let callers build one without the providers held here.
 */
package com.caltavik.android.modules.entity.details.locked;

import com.caltavik.android.modules.entity.details.EntityDetailsNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockedEntityFragmentProvider implements Factory<LockedEntityFragment> {
    private final Provider<LockedEntityFragmentViewModel.Factory> viewModelFactoryProvider;
    private final Provider<EntityDetailsNavigator> navigatorProvider;

    public LockedEntityFragmentProvider(
                    Provider<LockedEntityFragmentViewModel.Factory> viewModelFactoryProvider,
                    Provider<EntityDetailsNavigator> navigatorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static LockedEntityFragmentProvider create(
                    Provider<LockedEntityFragmentViewModel.Factory> viewModelFactoryProvider,
                    Provider<EntityDetailsNavigator> navigatorProvider) {
        return new LockedEntityFragmentProvider(viewModelFactoryProvider,
                navigatorProvider);
    }

    public static LockedEntityFragment newInstance(
                    LockedEntityFragmentViewModel.Factory viewModelFactory,
                    EntityDetailsNavigator navigator) {
        return new LockedEntityFragment(viewModelFactory, navigator);
    }

    @Override
    public LockedEntityFragment get() {
        // Provider.get is called here rather than in the constructor, so the dependencies are
        // looked up only when a fragment is requested.
        return LockedEntityFragmentProvider.newInstance(viewModelFactoryProvider.get(),
                navigatorProvider.get());
    }
}
