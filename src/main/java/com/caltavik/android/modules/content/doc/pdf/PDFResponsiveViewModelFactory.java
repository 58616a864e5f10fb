/*
 * Dagger factory that builds PDFResponsiveViewModel in two steps. get calls the four-argument
 * constructor through newInstance, then sets three more dependencies through
 * BaseContentViewModelInjector. create only wraps the seven providers and reads none of them.
 * newInstance on its own does not set the three injected members.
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

public final class PDFResponsiveViewModelFactory implements Factory<PDFResponsiveViewModel> {
  private final Provider<LearningObjectDataSource> contentRepositoryProvider;

  private final Provider<ContentEventRelay> contentEventEmitterProvider;

  private final Provider<SyncRepository> dirtySyncManagerProvider;

  private final Provider<UserSession> userContextProvider;

  /**
   * Supplies the EntityRepository given to setEntityDataSource.
   */
  private final Provider<EntityRepository> contentHelperProvider;

  /**
   * Supplies the ContentPlayerDataHolder given to setContentDataProvider.
   */
  private final Provider<ContentPlayerDataHolder> detailProvider;

  /**
   * Supplies the MediaCacheCleaner given to setMediaHelper.
   */
  private final Provider<MediaCacheCleaner> contentAdapterProvider;

  public PDFResponsiveViewModelFactory(
      Provider<LearningObjectDataSource> contentRepositoryProvider,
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
  public PDFResponsiveViewModel get() {
    // Each get reads every provider once, so whether dependencies are shared between view models
    // depends on each provider's scope. Construction has to come first because the setters take
    // the instance.
    PDFResponsiveViewModel instance = newInstance(contentRepositoryProvider.get(), contentEventEmitterProvider.get(), dirtySyncManagerProvider.get(), userContextProvider.get());
    // The three setters run after construction and before the instance is returned, so a caller of
    // get receives it with all three set.
    BaseContentViewModelInjector.setEntityDataSource(instance, contentHelperProvider.get());
    BaseContentViewModelInjector.setContentDataProvider(instance, detailProvider.get());
    BaseContentViewModelInjector.setMediaHelper(instance, contentAdapterProvider.get());
    return instance;
  }

  public static PDFResponsiveViewModelFactory create(
      Provider<LearningObjectDataSource> contentRepositoryProvider,
      Provider<ContentEventRelay> contentEventEmitterProvider,
      Provider<SyncRepository> dirtySyncManagerProvider,
      Provider<UserSession> userContextProvider, Provider<EntityRepository> contentHelperProvider,
      Provider<ContentPlayerDataHolder> detailProvider,
      Provider<MediaCacheCleaner> contentAdapterProvider) {
    return new PDFResponsiveViewModelFactory(contentRepositoryProvider, contentEventEmitterProvider, dirtySyncManagerProvider, userContextProvider, contentHelperProvider, detailProvider, contentAdapterProvider);
  }

  public static PDFResponsiveViewModel newInstance(
      LearningObjectDataSource contentRepository, ContentEventRelay contentEventEmitter,
      SyncRepository dirtySyncManager, UserSession userContext) {
    // Builds the instance only; the entity source, the content data provider and the media helper
    // are set by get, not here.
    return new PDFResponsiveViewModel(contentRepository, contentEventEmitter, dirtySyncManager, userContext);
  }
}
