/*
 * Dagger factory that supplies SetupFragment instances. create and newInstance serve callers
 * holding either providers or plain values. get reads one value from each of the three providers
 * and builds a fresh fragment through newInstance.
 */
package com.caltavik.android.login.setup;

import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.UserSession;
import com.caltavik.android.login.LoginNavigationHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetupFragment_Factory implements Factory<SetupFragment> {

    private final Provider<UserSession> userContextProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<LoginNavigationHandler> loginNavigatorProvider;

    public SetupFragment_Factory(Provider<UserSession> userContextProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<LoginNavigationHandler> loginNavigatorProvider) {
        this.userContextProvider=userContextProvider;
        this.viewModelFactoryProvider=viewModelFactoryProvider;
        this.loginNavigatorProvider=loginNavigatorProvider;
    }

    public static SetupFragment_Factory create(Provider<UserSession> userContextProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<LoginNavigationHandler> loginNavigatorProvider) {
        return new SetupFragment_Factory(userContextProvider, viewModelFactoryProvider, loginNavigatorProvider);
    }

    public static SetupFragment newInstance(UserSession userContext, ViewModelProvider.Factory viewModelFactory, LoginNavigationHandler loginNavigator) {
        return new SetupFragment(userContext, viewModelFactory, loginNavigator);
    }

    @Override
    public SetupFragment get() {
        // Each call builds a new fragment, with providers queried in constructor order.
        return newInstance(userContextProvider.get(), viewModelFactoryProvider.get(), loginNavigatorProvider.get());
    }
}
