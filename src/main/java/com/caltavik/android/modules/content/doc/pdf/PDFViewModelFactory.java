/*
 * Dagger factory for PDFViewModel. get builds the view model with its four constructor
 * dependencies through newInstance, then fills three members through BaseContentViewModelInjector
 * before returning it. create wraps the seven providers, and newInstance on its own does not set
 * the three injected members.
 */
package com.caltavik.android.modules.content.doc.pdf;

import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.entity.EntityRepository;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.modules.content.base.BaseContentViewModelInjector;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerDataHolder;
import com.caltavik.android.modules.content.learningobject.MediaCacheCleaner;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.sync.manager.SyncRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PDFViewModelFactory implements Factory<PDFViewModel> {
  private final Provider<LearningObjectDataSource> contentRepositoryProvider;

  private final Provider<ContentEventRelay> contentEventEmitterProvider;

  private final Provider<SyncRepository> dirtySyncManagerProvider;

  private final Provider<UserSession> userContextProvider;

  /**
   * Source of the EntityRepository handed to setEntityDataSource.
   */
  private final Provider<EntityRepository> contentHelperProvider;

  /**
   * Source of the ContentPlayerDataHolder handed to setContentDataProvider.
   */
  private final Provider<ContentPlayerDataHolder> detailProvider;

  /**
   * Source of the MediaCacheCleaner handed to setMediaHelper.
   */
  private final Provider<MediaCacheCleaner> contentAdapterProvider;

  public PDFViewModelFactory(Provider<LearningObjectDataSource> contentRepositoryProvider,
      Provider<ContentEventRelay> contentEventEmitterProvider,
      Provider<SyncRepository> dirtySyncManagerProvider,
      Provider<UserSession> userContextProvider, Provider<EntityRepository> contentHelperProvider,
      Provider<ContentPlayerDataHolder> detailProvider,
      Provider<MediaCacheCleaner> contentAdapterProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.contentEventEmitterProvider = contentEventEmitterProvider;
    this.dirtySyncManagerProvider = dirtySyncManagerProvider;
    this.userContextProvider = userContextProvider;
    this.contentHelperProvider = contentHelperProvider;
    this.detailProvider = detailProvider;
    this.contentAdapterProvider = contentAdapterProvider;
  }

  @Override
  public PDFViewModel get() {
    // Providers are read once per get, and newInstance always constructs, so each call yields a
    // new view model. Injection has to follow construction because the setters take the instance.
    PDFViewModel instance = newInstance(contentRepositoryProvider.get(), contentEventEmitterProvider.get(), dirtySyncManagerProvider.get(), userContextProvider.get());
    // All three setters run before the return, so callers of get receive the view model with each
    // of them set.
    BaseContentViewModelInjector.setEntityDataSource(instance, contentHelperProvider.get());
    BaseContentViewModelInjector.setContentDataProvider(instance, detailProvider.get());
    BaseContentViewModelInjector.setMediaHelper(instance, contentAdapterProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the seven providers; they are read later, in get.
   */
  public static PDFViewModelFactory create(Provider<LearningObjectDataSource> contentRepositoryProvider,
      Provider<ContentEventRelay> contentEventEmitterProvider,
      Provider<SyncRepository> dirtySyncManagerProvider,
      Provider<UserSession> userContextProvider, Provider<EntityRepository> contentHelperProvider,
      Provider<ContentPlayerDataHolder> detailProvider,
      Provider<MediaCacheCleaner> contentAdapterProvider) {
    return new PDFViewModelFactory(contentRepositoryProvider, contentEventEmitterProvider, dirtySyncManagerProvider, userContextProvider, contentHelperProvider, detailProvider, contentAdapterProvider);
  }

  public static PDFViewModel newInstance(LearningObjectDataSource contentRepository,
      ContentEventRelay contentEventEmitter, SyncRepository dirtySyncManager,
      UserSession userContext) {
    // Constructs only; get is what adds the three injected members.
    return new PDFViewModel(contentRepository, contentEventEmitter, dirtySyncManager, userContext);
  }
}
