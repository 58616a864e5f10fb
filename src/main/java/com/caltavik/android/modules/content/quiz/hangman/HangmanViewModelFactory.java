/*
 * Builds a HangmanViewModel in two stages: constructor injection with three dependencies, then
 * setter injection of three more through BaseContentViewModelInjector. Each dependency comes from
 * its own Provider. The field names do not match the types they hold; for example,
 * contentRepository supplies the ContentEventRelay and quizRepository supplies the
 * MediaCacheCleaner.
 */
package com.caltavik.android.modules.content.quiz.hangman;

import com.caltavik.android.datasource.entity.EntityRepository;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.modules.content.base.BaseContentViewModelInjector;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerDataHolder;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.modules.content.learningobject.MediaCacheCleaner;
import com.caltavik.sync.manager.SyncRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HangmanViewModelFactory
  implements Factory<HangmanViewModel>
{
  private final Provider<LearningObjectDataSource> contentStore;
  private final Provider<ContentEventRelay> contentRepository;
  private final Provider<SyncRepository> syncManager;
  private final Provider<EntityRepository> dataSourceHelper;
  private final Provider<ContentPlayerDataHolder> detailRepository;
  private final Provider<MediaCacheCleaner> quizRepository;

  public HangmanViewModelFactory(Provider<LearningObjectDataSource> contentStoreProvider,
      Provider<ContentEventRelay> contentRepositoryProvider, Provider<SyncRepository> syncManagerProvider,
      Provider<EntityRepository> dataSourceHelperProvider, Provider<ContentPlayerDataHolder> detailRepositoryProvider,
      Provider<MediaCacheCleaner> quizRepositoryProvider) {
    this.contentStore = contentStoreProvider;
    this.contentRepository = contentRepositoryProvider;
    this.syncManager = syncManagerProvider;
    this.dataSourceHelper = dataSourceHelperProvider;
    this.detailRepository = detailRepositoryProvider;
    this.quizRepository = quizRepositoryProvider;
  }

  /**
   * Only stores the six providers. None of them is resolved until get() is called.
   */
  public static HangmanViewModelFactory newInstance(
      Provider<LearningObjectDataSource> contentStoreProvider,
      Provider<ContentEventRelay> contentRepositoryProvider, Provider<SyncRepository> syncManagerProvider,
      Provider<EntityRepository> dataSourceHelperProvider,
      Provider<ContentPlayerDataHolder> detailRepositoryProvider,
      Provider<MediaCacheCleaner> quizRepositoryProvider) {
    return new HangmanViewModelFactory(contentStoreProvider, contentRepositoryProvider, syncManagerProvider, dataSourceHelperProvider, detailRepositoryProvider, quizRepositoryProvider);
  }

  /**
   * Takes only the three constructor dependencies, so a view model made here directly still lacks
   * the entity source, content data provider and media helper that get() sets afterwards.
   */
  public static HangmanViewModel createViewModel(LearningObjectDataSource contentStore,
      ContentEventRelay contentRepository, SyncRepository syncManager) {
    return new HangmanViewModel(contentStore, contentRepository, syncManager);
  }

  @Override
  public HangmanViewModel get() {
    // Every call builds a new view model from the providers' current values. It must be
    // constructed first, because the three setter injections below need an existing instance.
    HangmanViewModel hangmanViewModel = createViewModel(contentStore.get(), contentRepository.get(), syncManager.get());
    // The remaining three dependencies go in through the shared base injector rather than the
    // constructor. Skipping any of these calls would leave that base dependency unset on the
    // returned instance.
    BaseContentViewModelInjector.setEntityDataSource(hangmanViewModel, dataSourceHelper.get());
    BaseContentViewModelInjector.setContentDataProvider(hangmanViewModel, detailRepository.get());
    BaseContentViewModelInjector.setMediaHelper(hangmanViewModel, quizRepository.get());
    return hangmanViewModel;
  }
}
