/*
 * Creates TrueFalseViewModel objects for Dagger's Factory interface. The six provider fields are
 * filled at construction. On each get(), three provider values become constructor arguments
 * through newInstance, and the remaining three are assigned to the finished instance through
 * BaseContentViewModelInjector. Only get() yields a fully wired ViewModel.
 */
package com.caltavik.android.modules.content.quiz.truefalse;

import com.caltavik.android.datasource.entity.EntityRepository;
import com.caltavik.android.datasource.learningobject.CombinedContentDataSource;
import com.caltavik.android.modules.content.base.BaseContentViewModelInjector;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerDataHolder;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.modules.content.learningobject.MediaCacheCleaner;
import com.caltavik.sync.manager.SyncRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrueFalseViewModelFactory implements Factory<TrueFalseViewModel> {

  /**
   * Its value is the first argument handed to the TrueFalseViewModel constructor.
   */
  private final Provider<ContentEventRelay> contentEventEmitterProvider;

  private final Provider<CombinedContentDataSource> contentRepositoryProvider;

  private final Provider<SyncRepository> syncManagerProvider;

  /**
   * This provider and the next two feed the injector setters, not the constructor.
   */
  private final Provider<EntityRepository> dataSourceProvider;

  private final Provider<ContentPlayerDataHolder> detailProvider;

  private final Provider<MediaCacheCleaner> contentProvider;
  
  public TrueFalseViewModelFactory(
      Provider<ContentEventRelay> contentEventEmitterProvider,
      Provider<CombinedContentDataSource> contentRepositoryProvider,
      Provider<SyncRepository> syncManagerProvider,
      Provider<EntityRepository> dataSourceProvider,
      Provider<ContentPlayerDataHolder> detailProvider,
      Provider<MediaCacheCleaner> contentProvider) {
    this.contentEventEmitterProvider = contentEventEmitterProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.detailProvider = detailProvider;
    this.contentProvider = contentProvider;
  }

  /**
   * Static alternative to the constructor that takes the same six providers in the same order.
   */
  public static TrueFalseViewModelFactory create(
      Provider<ContentEventRelay> contentEventEmitterProvider,
      Provider<CombinedContentDataSource> contentRepositoryProvider,
      Provider<SyncRepository> syncManagerProvider,
      Provider<EntityRepository> dataSourceProvider,
      Provider<ContentPlayerDataHolder> detailProvider,
      Provider<MediaCacheCleaner> contentProvider) {
    return new TrueFalseViewModelFactory(contentEventEmitterProvider, contentRepositoryProvider, syncManagerProvider, dataSourceProvider, detailProvider, contentProvider);
  }

  /**
   * Makes a ViewModel with the three constructor dependencies only. The data source, content data
   * holder and media helper stay unset unless the caller injects them.
   */
  public static TrueFalseViewModel newInstance(ContentEventRelay contentEventEmitter,
      CombinedContentDataSource contentDataRepository, SyncRepository dirtySyncManager) {
    return new TrueFalseViewModel(contentEventEmitter, contentDataRepository, dirtySyncManager);
  }

  @Override
  public TrueFalseViewModel get() {
    // The instance must exist before the setters below can assign to it.
    TrueFalseViewModel instance = newInstance(contentEventEmitterProvider.get(), contentRepositoryProvider.get(), syncManagerProvider.get());
    // Each get() asks the providers again, so every new ViewModel receives its own injected
    // values.
    BaseContentViewModelInjector.setEntityDataSource(instance, dataSourceProvider.get());
    BaseContentViewModelInjector.setContentDataProvider(instance, detailProvider.get());
    BaseContentViewModelInjector.setMediaHelper(instance, contentProvider.get());
    return instance;
  }
}
