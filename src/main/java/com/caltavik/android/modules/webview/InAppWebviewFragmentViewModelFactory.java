/*
 * Builds InAppWebviewFragmentViewModel instances from one caller-supplied SavedStateHandle plus
 * four dependencies drawn from providers. newViewModel takes the state handle and fetches the
 * network receiver, learner data source, user session and deep-link router. It forwards all five
 * to newInstance, which calls the view-model constructor. Beyond its providers the class keeps no
 * state, so one instance can serve any number of view models.
 */
package com.caltavik.android.modules.webview;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.receivers.NetworkChangeReceiver;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.deeplink.DeeplinkRouter;

public final class InAppWebviewFragmentViewModelFactory {
    private final javax.inject.Provider<NetworkChangeReceiver> networkChangeReceiverProvider;
    private final javax.inject.Provider<LearnerLocalDataSource> dataSourceProvider;
    private final javax.inject.Provider<UserSession> sessionProvider;
    private final javax.inject.Provider<DeeplinkRouter> deepLinkProvider;

    public InAppWebviewFragmentViewModelFactory(javax.inject.Provider<NetworkChangeReceiver> networkChangeReceiverProvider, javax.inject.Provider<LearnerLocalDataSource> dataSourceProvider, javax.inject.Provider<UserSession> sessionProvider, javax.inject.Provider<DeeplinkRouter> deepLinkProvider) {
        this.networkChangeReceiverProvider = networkChangeReceiverProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.sessionProvider = sessionProvider;
        this.deepLinkProvider = deepLinkProvider;
    }

    /**
     * Static entry point that only wraps the constructor; the providers are stored here and are
     * not read until newViewModel runs.
     */
    public static InAppWebviewFragmentViewModelFactory create(javax.inject.Provider<NetworkChangeReceiver> networkChangeReceiverProvider, javax.inject.Provider<LearnerLocalDataSource> dataSourceProvider, javax.inject.Provider<UserSession> sessionProvider, javax.inject.Provider<DeeplinkRouter> deepLinkProvider) {
        return new InAppWebviewFragmentViewModelFactory(networkChangeReceiverProvider, dataSourceProvider, sessionProvider, deepLinkProvider);
    }

    public static InAppWebviewFragmentViewModel newInstance(SavedStateHandle stateHandle, NetworkChangeReceiver networkChangeReceiver, LearnerLocalDataSource dataSource, UserSession session, DeeplinkRouter deeplinkRouter) {
        return new InAppWebviewFragmentViewModel(stateHandle, networkChangeReceiver, dataSource, session, deeplinkRouter);
    }

    /**
     * The state handle is the only argument not taken from a provider. Each call reads all four
     * providers again, so whether view models share dependencies depends on those providers.
     */
    public InAppWebviewFragmentViewModel newViewModel(SavedStateHandle stateHandle) {
        return newInstance(stateHandle, (NetworkChangeReceiver)this.networkChangeReceiverProvider.get(), (LearnerLocalDataSource)this.dataSourceProvider.get(), (UserSession)this.sessionProvider.get(), (DeeplinkRouter)this.deepLinkProvider.get());
    }
}
