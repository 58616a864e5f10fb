/*
 * Builds EntityDetailsFragmentViewModel instances from a SavedStateHandle supplied by the caller
 * plus seven injected collaborators: entity and series data sources, RxSharedPreferences, a
 * SyncManager, a ResourceProvider, a SyncFetcher and a NotificationHelper. The providers stay
 * unresolved until createViewModel, which pulls one instance from each and passes them straight to
 * newInstance. create is the static wiring hook, and newInstance is the direct constructor call.
 */
package com.caltavik.android.modules.entity.details;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.datasource.series.SeriesDataSource;
import com.caltavik.android.modules.notification.NotificationHelper;
import com.caltavik.sync.manager.SyncManager;

public final class EntityDetailsFragmentViewModelFactory {
  private final javax.inject.Provider<EntityDataSource> entityDataSourceProvider;

  private final javax.inject.Provider<SeriesDataSource> seriesDataSourceProvider;

  /**
   * Supplies an RxSharedPreferences instance, which reaches the view model constructor in its
   * analyticsTracker position.
   */
  private final javax.inject.Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> analyticsTrackerProvider;

  /**
   * Two sync types are injected, SyncManager here and SyncFetcher below, and each is passed to the
   * view model separately.
   */
  private final javax.inject.Provider<SyncManager> syncManagerProvider;

  private final javax.inject.Provider<ResourceProvider> resourceHelperProvider;

  private final javax.inject.Provider<SyncFetcher> syncFetcherProvider;

  private final javax.inject.Provider<NotificationHelper> notificationHelperProvider;

  public EntityDetailsFragmentViewModelFactory(javax.inject.Provider<EntityDataSource> entityDataSourceProvider,
      javax.inject.Provider<SeriesDataSource> seriesDataSourceProvider,
      javax.inject.Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> analyticsTrackerProvider, javax.inject.Provider<SyncManager> syncManagerProvider,
      javax.inject.Provider<ResourceProvider> resourceHelperProvider,
      javax.inject.Provider<SyncFetcher> syncFetcherProvider,
      javax.inject.Provider<NotificationHelper> notificationHelperProvider) {
    this.entityDataSourceProvider = entityDataSourceProvider;
    this.seriesDataSourceProvider = seriesDataSourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.syncFetcherProvider = syncFetcherProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public EntityDetailsFragmentViewModel createViewModel(SavedStateHandle savedStateHandle) {
    // Arguments follow the view model constructor order: the handle first, then the seven
    // providers in field order. All seven types are distinct, so swapping two of them fails to
    // compile rather than miswiring silently. Each provider resolves once per call, so whether two
    // view models share an instance depends on that provider's scoping.
    return newInstance(savedStateHandle, entityDataSourceProvider.get(), seriesDataSourceProvider.get(), analyticsTrackerProvider.get(), syncManagerProvider.get(), resourceHelperProvider.get(), syncFetcherProvider.get(), notificationHelperProvider.get());
  }

  public static EntityDetailsFragmentViewModelFactory create(
      javax.inject.Provider<EntityDataSource> entityDataSourceProvider,
      javax.inject.Provider<SeriesDataSource> seriesDataSourceProvider,
      javax.inject.Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> analyticsTrackerProvider, javax.inject.Provider<SyncManager> syncManagerProvider,
      javax.inject.Provider<ResourceProvider> resourceHelperProvider,
      javax.inject.Provider<SyncFetcher> syncFetcherProvider,
      javax.inject.Provider<NotificationHelper> notificationHelperProvider) {
    return new EntityDetailsFragmentViewModelFactory(entityDataSourceProvider, seriesDataSourceProvider, analyticsTrackerProvider, syncManagerProvider, resourceHelperProvider, syncFetcherProvider, notificationHelperProvider);
  }

  /**
   * Direct construction with resolved dependencies; when adding a dependency, extend this
   * signature, the constructor, create and createViewModel together.
   */
  public static EntityDetailsFragmentViewModel newInstance(SavedStateHandle savedStateHandle,
      EntityDataSource entityDataSource, SeriesDataSource seriesDataSource,
      com.f2prateek.rx.preferences2.RxSharedPreferences analyticsTracker, SyncManager syncManager, ResourceProvider resourceHelper,
      SyncFetcher syncFetcher, NotificationHelper notificationHelper) {
    return new EntityDetailsFragmentViewModel(savedStateHandle, entityDataSource, seriesDataSource, analyticsTracker, syncManager, resourceHelper, syncFetcher, notificationHelper);
  }
}
