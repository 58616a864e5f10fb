/*
 * Dagger factory that builds a new AudioViewModel on each get call. It first constructs the view
 * model from four providers, then sets three more dependencies through
 * BaseContentViewModelInjector, so those base class values are in place only once get returns. The
 * static create and createAudioViewModel methods offer separate entry points to build the factory
 * or a bare view model.
 */
package com.caltavik.android.modules.content.media.audio;

import com.caltavik.android.datasource.entity.EntityRepository;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.modules.content.base.BaseContentViewModelInjector;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerDataHolder;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.modules.content.learningobject.MediaCacheCleaner;
import com.caltavik.sync.manager.SyncRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AudioViewModel_Factory implements Factory<AudioViewModel> {
  /**
   * Supplies the data source that the view model keeps as its repository and also passes to its
   * base class.
   */
  private final Provider<LearningObjectDataSource> contentRepositoryProvider;

  private final Provider<ContentEventRelay> eventEmitterProvider;

  private final Provider<SyncRepository> syncManagerProvider;

  /**
   * Passed to the constructor and exposed afterwards through getOkHttpClient.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * These three providers are not constructor arguments; get injects them after construction.
   */
  private final Provider<EntityRepository> dataSourceProvider;

  private final Provider<ContentPlayerDataHolder> detailProvider;

  private final Provider<MediaCacheCleaner> contentProvider;

  public AudioViewModel_Factory(Provider<LearningObjectDataSource> contentRepositoryProvider,
      Provider<ContentEventRelay> eventEmitterProvider,
      Provider<SyncRepository> syncManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<EntityRepository> dataSourceProvider,
      Provider<ContentPlayerDataHolder> detailProvider,
      Provider<MediaCacheCleaner> contentProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.detailProvider = detailProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public AudioViewModel get() {
    // Every provider is asked again on each call, so whether a dependency is shared is decided by
    // the provider's scope, not here.
    AudioViewModel instance = createAudioViewModel(contentRepositoryProvider.get(), eventEmitterProvider.get(), syncManagerProvider.get(), okHttpClientProvider.get());
    // The setters run after construction, so the view model's constructor cannot rely on these
    // three values.
    BaseContentViewModelInjector.setEntityDataSource(instance, dataSourceProvider.get());
    BaseContentViewModelInjector.setContentDataProvider(instance, detailProvider.get());
    BaseContentViewModelInjector.setMediaHelper(instance, contentProvider.get());
    return instance;
  }

  public static AudioViewModel_Factory create(Provider<LearningObjectDataSource> contentRepositoryProvider,
      Provider<ContentEventRelay> eventEmitterProvider,
      Provider<SyncRepository> syncManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<EntityRepository> dataSourceProvider,
      Provider<ContentPlayerDataHolder> detailProvider,
      Provider<MediaCacheCleaner> contentProvider) {
    return new AudioViewModel_Factory(contentRepositoryProvider, eventEmitterProvider, syncManagerProvider, okHttpClientProvider, dataSourceProvider, detailProvider, contentProvider);
  }

  /**
   * Builds the view model with a plain constructor call and does not set the three injected
   * dependencies.
   */
  public static AudioViewModel createAudioViewModel(
      LearningObjectDataSource contentDataRepository, ContentEventRelay contentEventEmitter,
      SyncRepository dirtySyncManager, OkHttpClient okHttpClient) {
    return new AudioViewModel(contentDataRepository, contentEventEmitter, dirtySyncManager, okHttpClient);
  }
}
