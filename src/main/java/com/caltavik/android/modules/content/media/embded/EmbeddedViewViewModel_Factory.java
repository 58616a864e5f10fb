/*
 * Dagger factory that creates a new EmbeddedViewViewModel on each get call. Construction takes
 * three providers, and three more are then injected through BaseContentViewModelInjector, so those
 * base class dependencies are set only after the constructor has run. The static create and
 * createEmbeddedViewViewModel methods offer the two steps separately: building the factory and
 * building a bare view model.
 */
package com.caltavik.android.modules.content.media.embded;

import com.caltavik.android.datasource.entity.EntityRepository;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.modules.content.base.BaseContentViewModelInjector;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerDataHolder;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.modules.content.learningobject.MediaCacheCleaner;
import com.caltavik.sync.manager.SyncRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmbeddedViewViewModel_Factory implements Factory<EmbeddedViewViewModel> {
  /**
   * Passed to the constructor, which hands it both to the base class and to the view model's own
   * field.
   */
  private final Provider<LearningObjectDataSource> contentDataRepositoryProvider;

  private final Provider<ContentEventRelay> eventEmitterProvider;

  private final Provider<SyncRepository> syncManagerProvider;

  /**
   * These three are not constructor arguments; get sets them after the instance exists.
   */
  private final Provider<EntityRepository> dataSourceProvider;

  private final Provider<ContentPlayerDataHolder> detailProvider;

  private final Provider<MediaCacheCleaner> contentProvider;

  public EmbeddedViewViewModel_Factory(
      Provider<LearningObjectDataSource> contentDataRepositoryProvider,
      Provider<ContentEventRelay> eventEmitterProvider,
      Provider<SyncRepository> syncManagerProvider, Provider<EntityRepository> dataSourceProvider,
      Provider<ContentPlayerDataHolder> detailProvider,
      Provider<MediaCacheCleaner> contentProvider) {
    this.contentDataRepositoryProvider = contentDataRepositoryProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.detailProvider = detailProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public EmbeddedViewViewModel get() {
    // Every call asks each provider again, so whether a dependency is shared depends on the
    // provider's scope.
    EmbeddedViewViewModel instance = createEmbeddedViewViewModel(contentDataRepositoryProvider.get(), eventEmitterProvider.get(), syncManagerProvider.get());
    // If any of these provider calls throws, the half-built instance is dropped and nothing is
    // returned.
    BaseContentViewModelInjector.setEntityDataSource(instance, dataSourceProvider.get());
    BaseContentViewModelInjector.setContentDataProvider(instance, detailProvider.get());
    BaseContentViewModelInjector.setMediaHelper(instance, contentProvider.get());
    return instance;
  }

  public static EmbeddedViewViewModel_Factory create(
      Provider<LearningObjectDataSource> contentDataRepositoryProvider,
      Provider<ContentEventRelay> eventEmitterProvider,
      Provider<SyncRepository> syncManagerProvider, Provider<EntityRepository> dataSourceProvider,
      Provider<ContentPlayerDataHolder> detailProvider,
      Provider<MediaCacheCleaner> contentProvider) {
    return new EmbeddedViewViewModel_Factory(contentDataRepositoryProvider, eventEmitterProvider, syncManagerProvider, dataSourceProvider, detailProvider, contentProvider);
  }

  /**
   * A plain constructor call with no member injection, so the three injected dependencies are not
   * set on the result.
   */
  public static EmbeddedViewViewModel createEmbeddedViewViewModel(
      LearningObjectDataSource contentDataRepository, ContentEventRelay contentEventEmitter,
      SyncRepository dirtySyncManager) {
    return new EmbeddedViewViewModel(contentDataRepository, contentEventEmitter, dirtySyncManager);
  }
}
