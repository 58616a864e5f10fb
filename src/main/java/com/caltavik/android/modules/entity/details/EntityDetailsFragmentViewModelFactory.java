package com.caltavik.android.modules.entity.details;

import androidx.lifecycle.z;

import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.datasource.series.SeriesDataSource;
import com.caltavik.android.modules.notification.NotificationHelper;
import com.caltavik.sync.manager.SyncManager;

/**
 * Builds EntityDetailsFragmentViewModel from a saved-state argument supplied per call plus seven
 * injected dependencies.
 */
public final class EntityDetailsFragmentViewModelFactory {
  private final q.a.a<EntityDataSource> entityDataSourceProvider;

  private final q.a.a<SeriesDataSource> seriesDataSourceProvider;

  private final q.a.a<m.c.a.a.j_2> analyticsTrackerProvider;

  private final q.a.a<SyncManager> syncManagerProvider;

  private final q.a.a<ResourceProvider> resourceHelperProvider;

  private final q.a.a<SyncFetcher> syncFetcherProvider;

  private final q.a.a<NotificationHelper> notificationHelperProvider;

  public EntityDetailsFragmentViewModelFactory(q.a.a<EntityDataSource> entityDataSourceProvider,
      q.a.a<SeriesDataSource> seriesDataSourceProvider,
      q.a.a<m.c.a.a.j_2> analyticsTrackerProvider, q.a.a<SyncManager> syncManagerProvider,
      q.a.a<ResourceProvider> resourceHelperProvider,
      q.a.a<SyncFetcher> syncFetcherProvider,
      q.a.a<NotificationHelper> notificationHelperProvider) {
    this.entityDataSourceProvider = entityDataSourceProvider;
    this.seriesDataSourceProvider = seriesDataSourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.syncFetcherProvider = syncFetcherProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  /**
   * Every provider is read on each call, so no dependency instance is held by this factory between
   * calls. Only savedStateHandle varies with the caller.
   */
  public EntityDetailsFragmentViewModel createViewModel(z savedStateHandle) {
    return newInstance(savedStateHandle, entityDataSourceProvider.get(), seriesDataSourceProvider.get(), analyticsTrackerProvider.get(), syncManagerProvider.get(), resourceHelperProvider.get(), syncFetcherProvider.get(), notificationHelperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It takes the same seven providers in the
   * same order.
   */
  public static EntityDetailsFragmentViewModelFactory create(
      q.a.a<EntityDataSource> entityDataSourceProvider,
      q.a.a<SeriesDataSource> seriesDataSourceProvider,
      q.a.a<m.c.a.a.j_2> analyticsTrackerProvider, q.a.a<SyncManager> syncManagerProvider,
      q.a.a<ResourceProvider> resourceHelperProvider,
      q.a.a<SyncFetcher> syncFetcherProvider,
      q.a.a<NotificationHelper> notificationHelperProvider) {
    return new EntityDetailsFragmentViewModelFactory(entityDataSourceProvider, seriesDataSourceProvider, analyticsTrackerProvider, syncManagerProvider, resourceHelperProvider, syncFetcherProvider, notificationHelperProvider);
  }

  /**
   * Parameter order mirrors the EntityDetailsFragmentViewModel constructor. Adding a dependency
   * means changing the fields, the constructor, create, createViewModel and this method together.
   */
  public static EntityDetailsFragmentViewModel newInstance(z savedStateHandle,
      EntityDataSource entityDataSource, SeriesDataSource seriesDataSource,
      m.c.a.a.j_2 analyticsTracker, SyncManager syncManager, ResourceProvider resourceHelper,
      SyncFetcher syncFetcher, NotificationHelper notificationHelper) {
    return new EntityDetailsFragmentViewModel(savedStateHandle, entityDataSource, seriesDataSource, analyticsTracker, syncManager, resourceHelper, syncFetcher, notificationHelper);
  }
}
