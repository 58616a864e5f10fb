/*
 * Dagger factory that builds LabelViewModel from seven providers. get() resolves four of them for
 * the constructor, then passes the other three to BaseContentViewModelInjector setters, so the
 * instance is only complete once get() returns. newInstance covers constructor injection alone,
 * and create only wraps the providers.
 */
package com.caltavik.android.modules.content.quiz.label;

import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.entity.EntityRepository;
import com.caltavik.android.datasource.learningobject.CombinedContentDataSource;
import com.caltavik.android.modules.content.base.BaseContentViewModelInjector;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerDataHolder;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.modules.content.learningobject.MediaCacheCleaner;
import com.caltavik.sync.manager.SyncRepository;

public final class LabelViewModelFactory implements dagger.internal.Factory<LabelViewModel> {
  /**
   * Each provider is resolved again on every get() call, so whether a dependency is shared or new
   * follows its binding's scope.
   */
  private final javax.inject.Provider<ContentEventRelay> contentEventEmitter;

  private final javax.inject.Provider<CombinedContentDataSource> contentDataRepository;

  private final javax.inject.Provider<SyncRepository> dirtySyncManager;

  /**
   * Supplies the ResourceProvider passed as the view model's fourth constructor argument.
   */
  private final javax.inject.Provider<ResourceProvider> coreSettings;

  /**
   * Supplies the EntityRepository set through setEntityDataSource after construction.
   */
  private final javax.inject.Provider<EntityRepository> labelDataSource;

  /**
   * Supplies the ContentPlayerDataHolder set through setContentDataProvider.
   */
  private final javax.inject.Provider<ContentPlayerDataHolder> detailStore;

  /**
   * Supplies the MediaCacheCleaner set through setMediaHelper.
   */
  private final javax.inject.Provider<MediaCacheCleaner> contentStore;

  public LabelViewModelFactory(javax.inject.Provider<ContentEventRelay> contentEventEmitter,
      javax.inject.Provider<CombinedContentDataSource> contentDataRepository,
      javax.inject.Provider<SyncRepository> dirtySyncManager, javax.inject.Provider<ResourceProvider> coreSettings,
      javax.inject.Provider<EntityRepository> labelDataSource,
      javax.inject.Provider<ContentPlayerDataHolder> detailStore,
      javax.inject.Provider<MediaCacheCleaner> contentStore) {
    this.contentEventEmitter = contentEventEmitter;
    this.contentDataRepository = contentDataRepository;
    this.dirtySyncManager = dirtySyncManager;
    this.coreSettings = coreSettings;
    this.labelDataSource = labelDataSource;
    this.detailStore = detailStore;
    this.contentStore = contentStore;
  }

  /**
   * Static entry point that stores the providers without resolving any of them.
   */
  public static LabelViewModelFactory create(
      javax.inject.Provider<ContentEventRelay> contentEventEmitter,
      javax.inject.Provider<CombinedContentDataSource> contentDataRepository,
      javax.inject.Provider<SyncRepository> dirtySyncManager, javax.inject.Provider<ResourceProvider> coreSettings,
      javax.inject.Provider<EntityRepository> labelDataSource,
      javax.inject.Provider<ContentPlayerDataHolder> detailStore,
      javax.inject.Provider<MediaCacheCleaner> contentStore) {
    return new LabelViewModelFactory(contentEventEmitter, contentDataRepository, dirtySyncManager, coreSettings, labelDataSource, detailStore, contentStore);
  }

  /**
   * Builds the view model with the three setter-injected dependencies left unset; get() fills them
   * in afterwards.
   */
  public static LabelViewModel newInstance(ContentEventRelay contentEventEmitter,
      CombinedContentDataSource contentDataRepository, SyncRepository dirtySyncManager,
      ResourceProvider coreSettings) {
    return new LabelViewModel(contentEventEmitter, contentDataRepository, dirtySyncManager, coreSettings);
  }

  @java.lang.Override
  public LabelViewModel get() {
    // Construction comes first because the injector setters below act on an existing instance.
    LabelViewModel instance = newInstance(contentEventEmitter.get(), contentDataRepository.get(), dirtySyncManager.get(), coreSettings.get());
    BaseContentViewModelInjector.setEntityDataSource(instance, labelDataSource.get());
    BaseContentViewModelInjector.setContentDataProvider(instance, detailStore.get());
    BaseContentViewModelInjector.setMediaHelper(instance, contentStore.get());
    return instance;
  }
}
