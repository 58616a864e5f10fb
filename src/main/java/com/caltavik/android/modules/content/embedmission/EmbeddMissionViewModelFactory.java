/*
 * Lets Dagger construct EmbeddMissionViewModel from seven Providers: four values go to the
 * constructor, and three are injected afterward through BaseContentViewModelInjector. The
 * constructor already subscribes to the invite stream, so that subscription exists before the
 * entity data source, content data provider and media helper are set. Each get call resolves every
 * Provider again, so sharing depends on their scoping.
 */
package com.caltavik.android.modules.content.embedmission;

import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.datasource.entity.EntityRepository;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.modules.content.base.BaseContentViewModelInjector;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerDataHolder;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.modules.content.learningobject.MediaCacheCleaner;
import com.caltavik.sync.manager.SyncRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory class for instantiating [EmbeddMissionViewModel].
 */
public final class EmbeddMissionViewModelFactory implements Factory<EmbeddMissionViewModel> {
  private final Provider<LearningObjectDataSource> contentDataRepositoryProvider;

  /**
   * Supplies the SyncFetcher that sendMissionInvite uses to start entity and node fetches.
   */
  private final Provider<SyncFetcher> dataFetcherProvider;

  private final Provider<ContentEventRelay> contentEventEmitterProvider;

  private final Provider<SyncRepository> dirtySyncManagerProvider;

  /**
   * Supplies the EntityRepository set through setEntityDataSource after construction.
   */
  private final Provider<EntityRepository> contentSyncRepositoryProvider;

  /**
   * Supplies a ContentPlayerDataHolder, whatever the field name says; it goes to
   * setContentDataProvider.
   */
  private final Provider<ContentPlayerDataHolder> contentDetailNavigatorProvider;

  /**
   * Supplies a MediaCacheCleaner, whatever the field name says; it goes to setMediaHelper.
   */
  private final Provider<MediaCacheCleaner> contentAnalyticsProvider;

  public EmbeddMissionViewModelFactory(
      Provider<LearningObjectDataSource> contentDataRepositoryProvider,
      Provider<SyncFetcher> dataFetcherProvider,
      Provider<ContentEventRelay> contentEventEmitterProvider,
      Provider<SyncRepository> dirtySyncManagerProvider,
      Provider<EntityRepository> contentSyncRepositoryProvider,
      Provider<ContentPlayerDataHolder> contentDetailNavigatorProvider,
      Provider<MediaCacheCleaner> contentAnalyticsProvider) {
    this.contentDataRepositoryProvider = contentDataRepositoryProvider;
    this.dataFetcherProvider = dataFetcherProvider;
    this.contentEventEmitterProvider = contentEventEmitterProvider;
    this.dirtySyncManagerProvider = dirtySyncManagerProvider;
    this.contentSyncRepositoryProvider = contentSyncRepositoryProvider;
    this.contentDetailNavigatorProvider = contentDetailNavigatorProvider;
    this.contentAnalyticsProvider = contentAnalyticsProvider;
  }

  /**
   * Static counterpart of the constructor; it stores the Providers without calling any of them.
   */
  public static EmbeddMissionViewModelFactory create(
      Provider<LearningObjectDataSource> contentDataRepositoryProvider,
      Provider<SyncFetcher> dataFetcherProvider,
      Provider<ContentEventRelay> contentEventEmitterProvider,
      Provider<SyncRepository> dirtySyncManagerProvider,
      Provider<EntityRepository> contentSyncRepositoryProvider,
      Provider<ContentPlayerDataHolder> contentDetailNavigatorProvider,
      Provider<MediaCacheCleaner> contentAnalyticsProvider) {
    return new EmbeddMissionViewModelFactory(contentDataRepositoryProvider, dataFetcherProvider, contentEventEmitterProvider, dirtySyncManagerProvider, contentSyncRepositoryProvider, contentDetailNavigatorProvider, contentAnalyticsProvider);
  }

  /**
   * Constructs from four resolved values only. The constructor's subscription starts here, but the
   * three post-construction dependencies stay unset unless get is used.
   */
  public static EmbeddMissionViewModel newInstance(
      LearningObjectDataSource contentDataRepository, SyncFetcher dataFetcher,
      ContentEventRelay contentEventEmitter, SyncRepository dirtySyncManager) {
    return new EmbeddMissionViewModel(contentDataRepository, dataFetcher, contentEventEmitter, dirtySyncManager);
  }

  @Override
  public EmbeddMissionViewModel get() {
    EmbeddMissionViewModel instance = newInstance(contentDataRepositoryProvider.get(), dataFetcherProvider.get(), contentEventEmitterProvider.get(), dirtySyncManagerProvider.get());
    // Runs after the constructor, so the view model's constructor-time subscription cannot rely on
    // these three values.
    BaseContentViewModelInjector.setEntityDataSource(instance, contentSyncRepositoryProvider.get());
    BaseContentViewModelInjector.setContentDataProvider(instance, contentDetailNavigatorProvider.get());
    BaseContentViewModelInjector.setMediaHelper(instance, contentAnalyticsProvider.get());
    return instance;
  }
}
