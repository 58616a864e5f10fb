/*
 * Builds DashboardWebViewFragmentViewModel instances from a caller-supplied SavedStateHandle plus
 * six provider-backed dependencies, including an Android Context, a LastSeenTracker and a
 * DeeplinkRouter. create wraps the providers, get resolves them on each call, and newInstance
 * invokes the view model constructor. The handle passes through without being stored, while the
 * providers live as long as this factory.
 */
package com.caltavik.android.modules.dashboard;

import android.content.Context;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.receivers.NetworkChangeReceiver;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.deeplink.DeeplinkRouter;

public final class DashboardWebViewViewModelFactory {
    private final javax.inject.Provider<UserSession> appProvider;
    private final javax.inject.Provider<LearnerLocalDataSource> dataSourceProvider;
    private final javax.inject.Provider<DeeplinkRouter> deeplinkProvider;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<NetworkChangeReceiver> receiverProvider;
    private final javax.inject.Provider<LastSeenTracker> presenterProvider;

    /**
     * The constructor takes the receiver before the context and presenter, which differs from the
     * field order. All parameter types differ, so passing one out of place fails to compile.
     */
    public DashboardWebViewViewModelFactory(javax.inject.Provider<UserSession> appProvider, javax.inject.Provider<LearnerLocalDataSource> dataSourceProvider, javax.inject.Provider<NetworkChangeReceiver> receiverProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<LastSeenTracker> presenterProvider, javax.inject.Provider<DeeplinkRouter> deeplinkProvider) {
        this.appProvider = appProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.receiverProvider = receiverProvider;
        this.contextProvider = contextProvider;
        this.presenterProvider = presenterProvider;
        this.deeplinkProvider = deeplinkProvider;
    }

    public static DashboardWebViewViewModelFactory create(javax.inject.Provider<UserSession> appProvider, javax.inject.Provider<LearnerLocalDataSource> dataSourceProvider, javax.inject.Provider<NetworkChangeReceiver> receiverProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<LastSeenTracker> presenterProvider, javax.inject.Provider<DeeplinkRouter> deeplinkProvider) {
        return new DashboardWebViewViewModelFactory(appProvider, dataSourceProvider, receiverProvider, contextProvider, presenterProvider, deeplinkProvider);
    }

    /**
     * The argument order matches the view model constructor: handle, session, learner data source,
     * receiver, context, tracker, router.
     */
    public static DashboardWebViewFragmentViewModel newInstance(androidx.lifecycle.SavedStateHandle owner, UserSession app, LearnerLocalDataSource dataSource, NetworkChangeReceiver receiver, Context context, LastSeenTracker presenter, DeeplinkRouter deeplink) {
        return new DashboardWebViewFragmentViewModel(owner, app, dataSource, receiver, context, presenter, deeplink);
    }

    public DashboardWebViewFragmentViewModel get(androidx.lifecycle.SavedStateHandle owner) {
        // Every call resolves all six providers again, so the Context and other dependencies
        // reflect each provider's binding at that moment rather than a cached value.
        return newInstance(owner, this.appProvider.get(), this.dataSourceProvider.get(), this.receiverProvider.get(), this.contextProvider.get(), this.presenterProvider.get(), this.deeplinkProvider.get());
    }
}
