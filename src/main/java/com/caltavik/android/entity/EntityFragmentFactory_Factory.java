/*
 * Dagger factory for EntityFragmentFactory. It holds providers for the FragmentFactory and the
 * UserSession and reads both each time it builds an instance. create() wraps the providers, and
 * newInstance() builds directly from values that are already resolved.
 */
package com.caltavik.android.entity;

import androidx.fragment.app.FragmentFactory;

import com.caltavik.android.UserSession;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class EntityFragmentFactory_Factory implements Factory<EntityFragmentFactory> {
    private final Provider<FragmentFactory> fragmentFactoryProvider;
    private final Provider<UserSession> userContextProvider;

    public EntityFragmentFactory_Factory(Provider<FragmentFactory> fragmentFactoryProvider, Provider<UserSession> userContextProvider) {
        this.fragmentFactoryProvider = fragmentFactoryProvider;
        this.userContextProvider = userContextProvider;
    }

    public static EntityFragmentFactory_Factory create(Provider<FragmentFactory> fragmentFactoryProvider, Provider<UserSession> userContextProvider) {
        return new EntityFragmentFactory_Factory(fragmentFactoryProvider, userContextProvider);
    }

    public static EntityFragmentFactory newInstance(FragmentFactory fragmentFactory, UserSession userContext) {
        return new EntityFragmentFactory(fragmentFactory, userContext);
    }

    @Override
    public EntityFragmentFactory get() {
        // Asks both providers for a value on every call and builds a new EntityFragmentFactory
        // each time. Whether the dependencies are shared depends on how the providers are scoped.
        return newInstance(this.fragmentFactoryProvider.get(), this.userContextProvider.get());
    }
}
