/*
 * Builds PollViewModel instances for dependency injection in two stages. newInstance calls the
 * constructor with the learning-object data source, the event relay and the sync repository. get
 * then hands three more dependencies to the new instance through BaseContentViewModelInjector
 * setters. The constructor and create only store the providers. Nothing is resolved until get
 * runs, and every get call asks all six providers again and returns a new view model.
 */
package com.caltavik.android.modules.content.quiz.poll;

import com.caltavik.android.datasource.entity.EntityRepository;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.modules.content.base.BaseContentViewModelInjector;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerDataHolder;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.modules.content.learningobject.MediaCacheCleaner;
import com.caltavik.sync.manager.SyncRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PollViewModelFactory implements Factory<PollViewModel> {

    /**
     * The field names do not match the types they provide; the Provider type decides what each one
     * supplies.
     */
    private final Provider<LearningObjectDataSource> dataSource;
    private final Provider<ContentEventRelay> contentRepository;
    private final Provider<SyncRepository> syncManager;
    private final Provider<EntityRepository> dataManager;
    private final Provider<ContentPlayerDataHolder> detailPresenter;
    private final Provider<MediaCacheCleaner> contentHelper;

    public PollViewModelFactory(Provider<LearningObjectDataSource> dataSource,
                                Provider<ContentEventRelay> contentRepository,
                                Provider<SyncRepository> syncManager,
                                Provider<EntityRepository> dataManager,
                                Provider<ContentPlayerDataHolder> detailPresenter,
                                Provider<MediaCacheCleaner> contentHelper) {
        this.dataSource = dataSource;
        this.contentRepository = contentRepository;
        this.syncManager = syncManager;
        this.dataManager = dataManager;
        this.detailPresenter = detailPresenter;
        this.contentHelper = contentHelper;
    }

    /**
     * Same as the constructor; lets callers build the factory without using new.
     */
    public static PollViewModelFactory create(Provider<LearningObjectDataSource> dataSource,
                                              Provider<ContentEventRelay> contentRepository,
                                              Provider<SyncRepository> syncManager,
                                              Provider<EntityRepository> dataManager,
                                              Provider<ContentPlayerDataHolder> detailPresenter,
                                              Provider<MediaCacheCleaner> contentHelper) {
        return new PollViewModelFactory(dataSource, contentRepository, syncManager, dataManager, detailPresenter, contentHelper);
    }

    /**
     * Takes only the three constructor dependencies. A view model built here lacks the entity
     * source, content data provider and media helper until something sets them, as get does.
     */
    public static PollViewModel newInstance(LearningObjectDataSource dataSource, ContentEventRelay contentRepository,
                                            SyncRepository syncManager) {
        return new PollViewModel(dataSource, contentRepository, syncManager);
    }

    @Override
    public PollViewModel get() {
        // Construction must come first, because the setter injection below needs an existing
        // instance. The three setters that follow are independent of each other.
        PollViewModel quizViewModel = newInstance(dataSource.get(), contentRepository.get(), syncManager.get());
        BaseContentViewModelInjector.setEntityDataSource(quizViewModel, dataManager.get());
        BaseContentViewModelInjector.setContentDataProvider(quizViewModel, detailPresenter.get());
        BaseContentViewModelInjector.setMediaHelper(quizViewModel, contentHelper.get());
        return quizViewModel;
    }
}
