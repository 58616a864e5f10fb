/*
 * Lets Dagger build PDFViewerHomeViewModel from seven Providers. Four resolved values go to the
 * constructor through newInstance. The other three are then set on the finished instance through
 * BaseContentViewModelInjector, so the view model is complete only once get returns. Each get call
 * asks every Provider again, so whether dependencies are shared between view models depends on how
 * those Providers are scoped.
 */
package com.caltavik.android.modules.content.doc.pdf;

import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.entity.EntityRepository;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.modules.content.base.BaseContentViewModelInjector;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerDataHolder;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.modules.content.learningobject.MediaCacheCleaner;
import com.caltavik.sync.manager.SyncRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PDFViewerHomeViewModelFactory implements Factory<PDFViewerHomeViewModel> {
  private final Provider<LearningObjectDataSource> contentDataRepositoryProvider;

  private final Provider<ContentEventRelay> contentEventEmitterProvider;

  private final Provider<SyncRepository> dirtySyncManagerProvider;

  private final Provider<UserSession> appPreferencesProvider;

  /**
   * Supplies the EntityRepository that get hands to setEntityDataSource after construction, not to
   * the constructor.
   */
  private final Provider<EntityRepository> contentSyncRepositoryProvider;

  /**
   * Supplies a ContentPlayerDataHolder, whatever the field name says; get passes it to
   * setContentDataProvider.
   */
  private final Provider<ContentPlayerDataHolder> contentDetailNavigatorProvider;

  /**
   * Supplies a MediaCacheCleaner, whatever the field name says; get passes it to setMediaHelper.
   */
  private final Provider<MediaCacheCleaner> contentAnalyticsProvider;

  public PDFViewerHomeViewModelFactory(
      Provider<LearningObjectDataSource> contentDataRepositoryProvider,
      Provider<ContentEventRelay> contentEventEmitterProvider,
      Provider<SyncRepository> dirtySyncManagerProvider,
      Provider<UserSession> appPreferencesProvider,
      Provider<EntityRepository> contentSyncRepositoryProvider,
      Provider<ContentPlayerDataHolder> contentDetailNavigatorProvider,
      Provider<MediaCacheCleaner> contentAnalyticsProvider) {
    this.contentDataRepositoryProvider = contentDataRepositoryProvider;
    this.contentEventEmitterProvider = contentEventEmitterProvider;
    this.dirtySyncManagerProvider = dirtySyncManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.contentSyncRepositoryProvider = contentSyncRepositoryProvider;
    this.contentDetailNavigatorProvider = contentDetailNavigatorProvider;
    this.contentAnalyticsProvider = contentAnalyticsProvider;
  }

  /**
   * Static counterpart of the constructor; it only stores the Providers and calls none of them, so
   * no dependency is resolved until get runs.
   */
  public static PDFViewerHomeViewModelFactory create(
      Provider<LearningObjectDataSource> contentDataRepositoryProvider,
      Provider<ContentEventRelay> contentEventEmitterProvider,
      Provider<SyncRepository> dirtySyncManagerProvider,
      Provider<UserSession> appPreferencesProvider,
      Provider<EntityRepository> contentSyncRepositoryProvider,
      Provider<ContentPlayerDataHolder> contentDetailNavigatorProvider,
      Provider<MediaCacheCleaner> contentAnalyticsProvider) {
    return new PDFViewerHomeViewModelFactory(contentDataRepositoryProvider, contentEventEmitterProvider, dirtySyncManagerProvider, appPreferencesProvider, contentSyncRepositoryProvider, contentDetailNavigatorProvider, contentAnalyticsProvider);
  }

  /**
   * Builds the view model from four already-resolved values only. An instance made here directly
   * lacks the entity data source, content data provider and media helper that get injects
   * afterward.
   */
  public static PDFViewerHomeViewModel newInstance(
      LearningObjectDataSource contentDataRepository, ContentEventRelay contentEventEmitter,
      SyncRepository dirtySyncManager, UserSession appPreferences) {
    return new PDFViewerHomeViewModel(contentDataRepository, contentEventEmitter, dirtySyncManager, appPreferences);
  }

  @Override
  public PDFViewerHomeViewModel get() {
    PDFViewerHomeViewModel instance = newInstance(contentDataRepositoryProvider.get(), contentEventEmitterProvider.get(), dirtySyncManagerProvider.get(), appPreferencesProvider.get());
    // These setters run after the constructor has returned, so nothing in the view model's
    // constructor can rely on the three injected values being present yet.
    BaseContentViewModelInjector.setEntityDataSource(instance, contentSyncRepositoryProvider.get());
    BaseContentViewModelInjector.setContentDataProvider(instance, contentDetailNavigatorProvider.get());
    BaseContentViewModelInjector.setMediaHelper(instance, contentAnalyticsProvider.get());
    return instance;
  }
}
