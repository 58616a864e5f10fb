/*
 * Dagger factory for HandoutViewModel. create stores six providers; each get() call pulls one
 * value from each, builds the model with the three constructor dependencies through newInstance,
 * then sets the other three with BaseContentViewModelInjector. Because those three arrive by
 * setter after the constructor returns, the constructor never sees the entity repository, content
 * data holder or media cache cleaner.
 */
package com.caltavik.android.modules.content.handout;

import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.datasource.entity.EntityRepository;
import com.caltavik.android.modules.content.base.BaseContentViewModelInjector;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerDataHolder;
import com.caltavik.android.modules.content.learningobject.MediaCacheCleaner;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.sync.manager.SyncRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandoutViewModelFactory implements Factory<HandoutViewModel> {
    private final Provider<ContentEventRelay> eventEmitterProvider;
    /**
     * Supplies the ContentPlayerDataHolder that get() hands to setContentDataProvider.
     */
    private final Provider<ContentPlayerDataHolder> detailProvider;
    private final Provider<SyncRepository> dirtySyncManagerProvider;
    /**
     * Supplies the EntityRepository that get() hands to setEntityDataSource.
     */
    private final Provider<EntityRepository> localSourceProvider;
    /**
     * Supplies the MediaCacheCleaner that get() hands to setMediaHelper.
     */
    private final Provider<MediaCacheCleaner> contentProvider;
    private final Provider<LearningObjectDataSource> repositoryProvider;

    public HandoutViewModelFactory(Provider<LearningObjectDataSource> repositoryProvider, Provider<ContentEventRelay> eventEmitterProvider, Provider<SyncRepository> dirtySyncManagerProvider, Provider<EntityRepository> localSourceProvider, Provider<ContentPlayerDataHolder> detailProvider, Provider<MediaCacheCleaner> contentProvider) {
        this.repositoryProvider = repositoryProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.dirtySyncManagerProvider = dirtySyncManagerProvider;
        this.localSourceProvider = localSourceProvider;
        this.detailProvider = detailProvider;
        this.contentProvider = contentProvider;
    }

    /**
     * Returns a new factory on every call, unlike the parameterless factories that share one
     * instance through a holder class.
     */
    public static HandoutViewModelFactory create(Provider<LearningObjectDataSource> repositoryProvider, Provider<ContentEventRelay> eventEmitterProvider, Provider<SyncRepository> dirtySyncManagerProvider, Provider<EntityRepository> localSourceProvider, Provider<ContentPlayerDataHolder> detailProvider, Provider<MediaCacheCleaner> contentProvider) {
        HandoutViewModelFactory handoutViewModelFactory = new HandoutViewModelFactory(repositoryProvider, eventEmitterProvider, dirtySyncManagerProvider, localSourceProvider, detailProvider, contentProvider);
        return handoutViewModelFactory;
    }

    /**
     * Runs only constructor injection; a model built here directly has none of the three
     * setter-injected dependencies set by this method.
     */
    public static HandoutViewModel newInstance(LearningObjectDataSource learningObjectDataSource, ContentEventRelay contentEventRelay, SyncRepository syncRepository) {
        HandoutViewModel handoutViewModel = new HandoutViewModel(learningObjectDataSource, contentEventRelay, syncRepository);
        return handoutViewModel;
    }

    @Override
    public HandoutViewModel get() {
        // Providers are read on each call, so every get() yields a new view model; whether the
        // injected dependencies are shared depends on how their providers are scoped.
        HandoutViewModel newInstance = newInstance(this.repositoryProvider.get(), this.eventEmitterProvider.get(), this.dirtySyncManagerProvider.get());
        BaseContentViewModelInjector.setEntityDataSource(newInstance, this.localSourceProvider.get());
        BaseContentViewModelInjector.setContentDataProvider(newInstance, this.detailProvider.get());
        BaseContentViewModelInjector.setMediaHelper(newInstance, this.contentProvider.get());
        return newInstance;
    }
}
