/*
 * Dagger factory that builds ScormPlayerViewViewModel in two steps. The five constructor
 * dependencies go through newInstance, and then three more are set on the new instance through
 * BaseContentViewModelInjector. Each call to get builds a fresh view model and asks every provider
 * for a value again, so any sharing of dependencies depends on the providers themselves.
 */
package com.caltavik.android.modules.content.media.scorm;

import com.caltavik.android.datasource.entity.EntityRepository;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.modules.content.base.BaseContentViewModelInjector;
import com.caltavik.android.modules.content.learningobject.MediaCacheCleaner;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerDataHolder;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.sync.manager.SyncRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ScormPlayerViewViewModel_Factory implements Factory<ScormPlayerViewViewModel> {
  private final Provider<LearningObjectDataSource> contentDataRepositoryProvider;

  private final Provider<ContentEventRelay> contentEventEmitterProvider;

  private final Provider<SyncRepository> dirtySyncManagerProvider;

  /**
   * This provider and the two after it feed member injection only, never the constructor.
   */
  private final Provider<EntityRepository> dataSourceProvider;

  private final Provider<ContentPlayerDataHolder> contentDetailProvider;

  private final Provider<MediaCacheCleaner> contentSettingsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<com.caltavik.android.UserSession> userSessionProvider;

  /**
   * create passes its arguments here in the same order, so the two signatures must change
   * together.
   */
  public ScormPlayerViewViewModel_Factory(
      Provider<LearningObjectDataSource> contentDataRepositoryProvider,
      Provider<ContentEventRelay> contentEventEmitterProvider,
      Provider<SyncRepository> dirtySyncManagerProvider,
      Provider<EntityRepository> dataSourceProvider,
      Provider<ContentPlayerDataHolder> contentDetailProvider,
      Provider<MediaCacheCleaner> contentSettingsProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<com.caltavik.android.UserSession> userSessionProvider) {
    this.contentDataRepositoryProvider = contentDataRepositoryProvider;
    this.contentEventEmitterProvider = contentEventEmitterProvider;
    this.dirtySyncManagerProvider = dirtySyncManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.contentDetailProvider = contentDetailProvider;
    this.contentSettingsProvider = contentSettingsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public ScormPlayerViewViewModel get() {
    // The view model is fully constructed, including its own event subject and state store, before
    // member injection starts. The constructor therefore never sees the entity source, the data
    // holder or the media helper.
    ScormPlayerViewViewModel instance = newInstance(contentDataRepositoryProvider.get(), contentEventEmitterProvider.get(), dirtySyncManagerProvider.get(), okHttpClientProvider.get(), userSessionProvider.get());
    // Injection runs in this order: entity data source, content data provider, media helper. Each
    // of these providers is asked once per get.
    BaseContentViewModelInjector.setEntityDataSource(instance, dataSourceProvider.get());
    BaseContentViewModelInjector.setContentDataProvider(instance, contentDetailProvider.get());
    BaseContentViewModelInjector.setMediaHelper(instance, contentSettingsProvider.get());
    return instance;
  }

  /**
   * A static entry point that only wraps the eight providers; nothing is resolved until get is
   * called.
   */
  public static ScormPlayerViewViewModel_Factory create(
      Provider<LearningObjectDataSource> contentDataRepositoryProvider,
      Provider<ContentEventRelay> contentEventEmitterProvider,
      Provider<SyncRepository> dirtySyncManagerProvider,
      Provider<EntityRepository> dataSourceProvider,
      Provider<ContentPlayerDataHolder> contentDetailProvider,
      Provider<MediaCacheCleaner> contentSettingsProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<com.caltavik.android.UserSession> userSessionProvider) {
    return new ScormPlayerViewViewModel_Factory(contentDataRepositoryProvider, contentEventEmitterProvider, dirtySyncManagerProvider, dataSourceProvider, contentDetailProvider, contentSettingsProvider, okHttpClientProvider, userSessionProvider);
  }

  /**
   * Builds through the constructor alone, so a caller that uses it directly must set the three
   * injected members itself, as get does.
   */
  public static ScormPlayerViewViewModel newInstance(
      LearningObjectDataSource contentDataRepository, ContentEventRelay contentEventEmitter,
      SyncRepository dirtySyncManager, OkHttpClient okHttpClient, com.caltavik.android.UserSession userSession) {
    return new ScormPlayerViewViewModel(contentDataRepository, contentEventEmitter, dirtySyncManager, okHttpClient, userSession);
  }
}
