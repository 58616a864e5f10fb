package com.caltavik.android.modules.dashboard;

import android.content.Context;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.receivers.NetworkChangeReceiver;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.deeplink.DeeplinkRouter;

/**
 * Holds providers for every dependency except the owner, which each get call supplies, and builds
 * a new DashboardWebViewFragmentViewModel per call.
 */
public final class DashboardWebViewViewModelFactory {
    private final q.a.a<UserSession> appProvider;
    private final q.a.a<LearnerLocalDataSource> dataSourceProvider;
    private final q.a.a<DeeplinkRouter> deeplinkProvider;
    private final q.a.a<Context> contextProvider;
    private final q.a.a<NetworkChangeReceiver> receiverProvider;
    private final q.a.a<LastSeenTracker> presenterProvider;

    /**
     * Parameter order differs from field order: receiver comes before context, then presenter,
     * with deeplink last. Callers of this constructor and create must follow this order.
     */
    public DashboardWebViewViewModelFactory(q.a.a<UserSession> appProvider, q.a.a<LearnerLocalDataSource> dataSourceProvider, q.a.a<NetworkChangeReceiver> receiverProvider, q.a.a<Context> contextProvider, q.a.a<LastSeenTracker> presenterProvider, q.a.a<DeeplinkRouter> deeplinkProvider) {
        this.appProvider = appProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.receiverProvider = receiverProvider;
        this.contextProvider = contextProvider;
        this.presenterProvider = presenterProvider;
        this.deeplinkProvider = deeplinkProvider;
    }

    public static DashboardWebViewViewModelFactory create(q.a.a<UserSession> appProvider, q.a.a<LearnerLocalDataSource> dataSourceProvider, q.a.a<NetworkChangeReceiver> receiverProvider, q.a.a<Context> contextProvider, q.a.a<LastSeenTracker> presenterProvider, q.a.a<DeeplinkRouter> deeplinkProvider) {
        return new DashboardWebViewViewModelFactory(appProvider, dataSourceProvider, receiverProvider, contextProvider, presenterProvider, deeplinkProvider);
    }

    /**
     * Argument order after owner matches the view model's constructor: app, dataSource, receiver,
     * context, presenter, deeplink.
     */
    public static DashboardWebViewFragmentViewModel newInstance(androidx.lifecycle.z owner, UserSession app, LearnerLocalDataSource dataSource, NetworkChangeReceiver receiver, Context context, LastSeenTracker presenter, DeeplinkRouter deeplink) {
        return new DashboardWebViewFragmentViewModel(owner, app, dataSource, receiver, context, presenter, deeplink);
    }

    public DashboardWebViewFragmentViewModel get(androidx.lifecycle.z owner) {
        // Every provider is read on each call; nothing is held between calls here.
        return newInstance(owner, this.appProvider.get(), this.dataSourceProvider.get(), this.receiverProvider.get(), this.contextProvider.get(), this.presenterProvider.get(), this.deeplinkProvider.get());
    }
}
