/*
 * Dagger factory for MapQuizPlayerViewModel. get() resolves three providers for the constructor,
 * then sets the other three through BaseContentViewModelInjector, so only get() returns a fully
 * injected instance. create wraps the providers without resolving them, and newInstance does
 * constructor injection only.
 */
package com.caltavik.android.modules.content.quiz.map;

import com.caltavik.android.datasource.entity.EntityRepository;
import com.caltavik.android.datasource.learningobject.CombinedContentDataSource;
import com.caltavik.android.modules.content.base.BaseContentViewModelInjector;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerDataHolder;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.modules.content.learningobject.MediaCacheCleaner;
import com.caltavik.sync.manager.SyncRepository;

public final class MapQuizPlayerViewModelFactory implements dagger.internal.Factory<MapQuizPlayerViewModel> {
  /**
   * Each field is a provider that is resolved again on every get(), so sharing of dependencies
   * follows their binding scopes.
   */
  private final javax.inject.Provider<ContentEventRelay> contentEventEmitter;

  private final javax.inject.Provider<CombinedContentDataSource> contentDataRepository;

  private final javax.inject.Provider<SyncRepository> dirtySyncManager;

  /**
   * Supplies the EntityRepository given to setEntityDataSource after construction.
   */
  private final javax.inject.Provider<EntityRepository> mapDataSource;

  /**
   * Supplies the ContentPlayerDataHolder given to setContentDataProvider.
   */
  private final javax.inject.Provider<ContentPlayerDataHolder> detailStore;

  /**
   * Supplies the MediaCacheCleaner given to setMediaHelper.
   */
  private final javax.inject.Provider<MediaCacheCleaner> contentStore;

  public MapQuizPlayerViewModelFactory(javax.inject.Provider<ContentEventRelay> contentEventEmitter,
      javax.inject.Provider<CombinedContentDataSource> contentDataRepository,
      javax.inject.Provider<SyncRepository> dirtySyncManager,
      javax.inject.Provider<EntityRepository> mapDataSource,
      javax.inject.Provider<ContentPlayerDataHolder> detailStore,
      javax.inject.Provider<MediaCacheCleaner> contentStore) {
    this.contentEventEmitter = contentEventEmitter;
    this.contentDataRepository = contentDataRepository;
    this.dirtySyncManager = dirtySyncManager;
    this.mapDataSource = mapDataSource;
    this.detailStore = detailStore;
    this.contentStore = contentStore;
  }

  /**
   * Stores the six providers; nothing is resolved until get() is called.
   */
  public static MapQuizPlayerViewModelFactory create(
      javax.inject.Provider<ContentEventRelay> contentEventEmitter,
      javax.inject.Provider<CombinedContentDataSource> contentDataRepository,
      javax.inject.Provider<SyncRepository> dirtySyncManager,
      javax.inject.Provider<EntityRepository> mapDataSource,
      javax.inject.Provider<ContentPlayerDataHolder> detailStore,
      javax.inject.Provider<MediaCacheCleaner> contentStore) {
    return new MapQuizPlayerViewModelFactory(contentEventEmitter, contentDataRepository, dirtySyncManager, mapDataSource, detailStore, contentStore);
  }

  /**
   * Leaves the setter-injected dependencies unset; get() adds them afterwards.
   */
  public static MapQuizPlayerViewModel newInstance(ContentEventRelay contentEventEmitter,
      CombinedContentDataSource contentDataRepository, SyncRepository dirtySyncManager) {
    return new MapQuizPlayerViewModel(contentEventEmitter, contentDataRepository, dirtySyncManager);
  }

  @java.lang.Override
  public MapQuizPlayerViewModel get() {
    // Construct first, since the injector setters below act on the created instance.
    MapQuizPlayerViewModel instance = newInstance(contentEventEmitter.get(), contentDataRepository.get(), dirtySyncManager.get());
    BaseContentViewModelInjector.setEntityDataSource(instance, mapDataSource.get());
    BaseContentViewModelInjector.setContentDataProvider(instance, detailStore.get());
    BaseContentViewModelInjector.setMediaHelper(instance, contentStore.get());
    return instance;
  }
}
