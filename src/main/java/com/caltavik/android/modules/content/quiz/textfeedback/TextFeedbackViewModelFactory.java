/*
 * Builds TextFeedbackViewModel instances under Dagger's Factory contract by holding six providers
 * and asking each of them for a value on every get() call. Three of the values go into the
 * constructor through newInstance. The other three are set afterwards through
 * BaseContentViewModelInjector. A ViewModel returned by get() therefore has all six dependencies,
 * while one made by newInstance alone has only the constructor three.
 */
package com.caltavik.android.modules.content.quiz.textfeedback;

import com.caltavik.android.datasource.entity.EntityRepository;
import com.caltavik.android.datasource.learningobject.CombinedContentDataSource;
import com.caltavik.android.modules.content.base.BaseContentViewModelInjector;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerDataHolder;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.modules.content.learningobject.MediaCacheCleaner;
import com.caltavik.sync.manager.SyncRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TextFeedbackViewModelFactory implements Factory<TextFeedbackViewModel> {

  /**
   * Supplies the relay that becomes the first constructor argument.
   */
  private final Provider<ContentEventRelay> eventEmitterProvider;

  private final Provider<CombinedContentDataSource> contentRepositoryProvider;

  private final Provider<SyncRepository> syncManagerProvider;

  /**
   * This provider and the two below are not constructor inputs. Their values are set on the
   * instance only after it exists.
   */
  private final Provider<EntityRepository> dataSourceProvider;

  private final Provider<ContentPlayerDataHolder> detailProvider;

  private final Provider<MediaCacheCleaner> contentProvider;
  
  public TextFeedbackViewModelFactory(Provider<ContentEventRelay> eventEmitterProvider, Provider<CombinedContentDataSource> contentRepositoryProvider, Provider<SyncRepository> syncManagerProvider, Provider<EntityRepository> dataSourceProvider, Provider<ContentPlayerDataHolder> detailProvider, Provider<MediaCacheCleaner> contentProvider) {
    this.eventEmitterProvider = eventEmitterProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.detailProvider = detailProvider;
    this.contentProvider = contentProvider;
  }

  /**
   * Static entry point that does the same as the constructor and keeps the six providers in the
   * same order.
   */
  public static TextFeedbackViewModelFactory create(
      Provider<ContentEventRelay> eventEmitterProvider,
      Provider<CombinedContentDataSource> contentRepositoryProvider,
      Provider<SyncRepository> syncManagerProvider,
      Provider<EntityRepository> dataSourceProvider,
      Provider<ContentPlayerDataHolder> detailProvider,
      Provider<MediaCacheCleaner> contentProvider) {
    return new TextFeedbackViewModelFactory(eventEmitterProvider, contentRepositoryProvider, syncManagerProvider, dataSourceProvider, detailProvider, contentProvider);
  }

  /**
   * Creates a ViewModel with only its constructor dependencies. A caller using this directly must
   * also perform the three injector calls that get() makes.
   */
  public static TextFeedbackViewModel newInstance(
      ContentEventRelay contentEventEmitter,
      CombinedContentDataSource contentDataRepository,
      SyncRepository dirtySyncManager) {
    return new TextFeedbackViewModel(contentEventEmitter, contentDataRepository, dirtySyncManager);
  }

  @Override
  public TextFeedbackViewModel get() {
    // Construction must come first because the injector calls below need an existing instance to
    // write into.
    TextFeedbackViewModel instance = newInstance(eventEmitterProvider.get(), contentRepositoryProvider.get(), syncManagerProvider.get());
    // Each setter takes a fresh value from its provider on this get() call, so separate get()
    // calls do not share these assignments.
    BaseContentViewModelInjector.setEntityDataSource(instance, dataSourceProvider.get());
    BaseContentViewModelInjector.setContentDataProvider(instance, detailProvider.get());
    BaseContentViewModelInjector.setMediaHelper(instance, contentProvider.get());
    return instance;
  }
}
