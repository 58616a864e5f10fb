/*
 * Dagger factory that builds a HomeActivityViewModel from eleven dependency providers. create()
 * just stores them. get() resolves each provider once, in the order of the view model
 * constructor's parameters, and hands the values to newInstance(), which invokes that constructor.
 * Nothing is cached here, so each get() yields a new view model, and whether the injected
 * dependencies are shared depends on the providers' scopes.
 */
package com.caltavik.android.modules.home;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.features.badge.BadgeCountDataSource;
import com.caltavik.android.datasource.notification.NotificationLocalDataSource;
import com.caltavik.android.datasource.profile.ProfileDataSource;
import com.caltavik.android.modules.asset.AssetHubWebViewCaching;
import com.caltavik.android.modules.dashboard.LastSeenTracker;
import com.caltavik.android.modules.notification.PushNotificationHandler;
import com.caltavik.android.sync.AppDownErrorProvider;
import com.caltavik.sync.manager.SyncRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeActivityViewModelFactory implements Factory<HomeActivityViewModel> {
    /**
     * Supplies the BadgeCountDataSource, the first constructor argument.
     */
    private final Provider<BadgeCountDataSource> dataSourceProvider;

    /**
     * Supplies the RxSharedPreferences that reaches the view model as its second argument.
     */
    private final Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> menuItemProvider;

    /**
     * Supplies the LastSeenTracker, the third argument.
     */
    private final Provider<LastSeenTracker> dashboardProvider;

    /**
     * Supplies the AssetHubWebViewCaching, the fourth argument.
     */
    private final Provider<AssetHubWebViewCaching> assetProvider;

    /**
     * Supplies the NotificationLocalDataSource, the fifth argument.
     */
    private final Provider<NotificationLocalDataSource> dataSourceFProvider;

    /**
     * Supplies the SyncRepository, the sixth argument.
     */
    private final Provider<SyncRepository> syncManagerProvider;

    /**
     * Supplies the PushNotificationHandler, the seventh argument.
     */
    private final Provider<PushNotificationHandler> notificationProvider;

    /**
     * Supplies the ResourceProvider, the eighth argument.
     */
    private final Provider<ResourceProvider> coreProvider;

    /**
     * Supplies the ProfileDataSource, the ninth argument.
     */
    private final Provider<ProfileDataSource> dataSourceHProvider;

    /**
     * Supplies the UserSession, the tenth argument.
     */
    private final Provider<UserSession> appProvider;

    /**
     * Supplies the AppDownErrorProvider, the last argument.
     */
    private final Provider<AppDownErrorProvider> syncProvider;

    /**
     * Keeps the providers without calling them. A null provider only fails later, when get()
     * dereferences it.
     */
    public HomeActivityViewModelFactory(Provider<BadgeCountDataSource> dataSourceProvider, Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> menuItemProvider,
                                        Provider<LastSeenTracker> dashboardProvider, Provider<AssetHubWebViewCaching> assetProvider,
                                        Provider<NotificationLocalDataSource> dataSourceFProvider,
                                        Provider<SyncRepository> syncManagerProvider,
                                        Provider<PushNotificationHandler> notificationProvider,
                                        Provider<ResourceProvider> coreProvider,
                                        Provider<ProfileDataSource> dataSourceHProvider,
                                        Provider<UserSession> appProvider,
                                        Provider<AppDownErrorProvider> syncProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.menuItemProvider = menuItemProvider;
        this.dashboardProvider = dashboardProvider;
        this.assetProvider = assetProvider;
        this.dataSourceFProvider = dataSourceFProvider;
        this.syncManagerProvider = syncManagerProvider;
        this.notificationProvider = notificationProvider;
        this.coreProvider = coreProvider;
        this.dataSourceHProvider = dataSourceHProvider;
        this.appProvider = appProvider;
        this.syncProvider = syncProvider;
    }

    /**
     * Does the same as the constructor: no provider is resolved when the factory is created.
     */
    public static HomeActivityViewModelFactory create(Provider<BadgeCountDataSource> dataSourceProvider,
                                                      Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> menuItemProvider,
                                                      Provider<LastSeenTracker> dashboardProvider,
                                                      Provider<AssetHubWebViewCaching> assetProvider,
                                                      Provider<NotificationLocalDataSource> dataSourceFProvider,
                                                      Provider<SyncRepository> syncManagerProvider,
                                                      Provider<PushNotificationHandler> notificationProvider,
                                                      Provider<ResourceProvider> coreProvider,
                                                      Provider<ProfileDataSource> dataSourceHProvider,
                                                      Provider<UserSession> appProvider,
                                                      Provider<AppDownErrorProvider> syncProvider) {
        return new HomeActivityViewModelFactory(dataSourceProvider, menuItemProvider, dashboardProvider, assetProvider, dataSourceFProvider, syncManagerProvider, notificationProvider, coreProvider, dataSourceHProvider, appProvider, syncProvider);
    }

    /**
     * Skips the providers and builds the view model from ready values, keeping the constructor's
     * argument order.
     */
    public static HomeActivityViewModel newInstance(
            BadgeCountDataSource dataSource,
            com.f2prateek.rx.preferences2.RxSharedPreferences menuItem,
            LastSeenTracker dashboard,
            AssetHubWebViewCaching asset,
            NotificationLocalDataSource dataSourceF,
            SyncRepository syncManager,
            PushNotificationHandler notification,
            ResourceProvider core,
            ProfileDataSource dataSourceH, UserSession app,
            AppDownErrorProvider sync) {
        // The arguments go through unchanged and unchecked, so null handling is left to the
        // HomeActivityViewModel constructor.
        return new HomeActivityViewModel(dataSource, menuItem, dashboard, asset, dataSourceF, syncManager, notification, core, dataSourceH, app, sync);
    }

    @Override
    public HomeActivityViewModel get() {
        // Calls each provider's get() once per call, left to right. An exception from any provider
        // aborts construction before the view model exists.
        return newInstance(dataSourceProvider.get(), menuItemProvider.get(), dashboardProvider.get(), assetProvider.get(), dataSourceFProvider.get(), syncManagerProvider.get(), notificationProvider.get(), coreProvider.get(), dataSourceHProvider.get(), appProvider.get(), syncProvider.get());
    }
}
