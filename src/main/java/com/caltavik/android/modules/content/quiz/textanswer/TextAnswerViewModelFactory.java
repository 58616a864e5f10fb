/*
 * Builds TextAnswerViewModel instances for dependency injection in two stages. newInstance calls
 * the constructor with the event relay, the combined content data source and the sync repository,
 * in that order. get then hands three more dependencies to the new instance through
 * BaseContentViewModelInjector setters. The constructor and create only store the providers, and
 * every get call asks all six providers again and returns a new view model.
 */
package com.caltavik.android.modules.content.quiz.textanswer;

import androidx.annotation.NonNull;

import com.caltavik.android.datasource.entity.EntityRepository;
import com.caltavik.android.datasource.learningobject.CombinedContentDataSource;
import com.caltavik.android.modules.content.base.BaseContentViewModelInjector;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerDataHolder;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.modules.content.learningobject.MediaCacheCleaner;
import com.caltavik.sync.manager.SyncRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TextAnswerViewModelFactory implements Factory<TextAnswerViewModel> {
    /**
     * Providers are held rather than instances, so nothing is fetched until get. The field names
     * do not match their types; the type decides what each supplies.
     */
    private final Provider<ContentEventRelay> contentRepository;
    private final Provider<CombinedContentDataSource> textAnswerRepository;
    private final Provider<SyncRepository> syncManager;
    private final Provider<EntityRepository> dataManager;
    private final Provider<ContentPlayerDataHolder> detailPresenter;
    private final Provider<MediaCacheCleaner> contentHelper;

    /**
     * The providers are stored without checks. A null provider only fails when get calls it.
     */
    public TextAnswerViewModelFactory(@NonNull Provider<ContentEventRelay> contentRepository, @NonNull Provider<CombinedContentDataSource> textAnswerRepository,
                                      @NonNull Provider<SyncRepository> syncManager, @NonNull Provider<EntityRepository> dataManager, @NonNull Provider<ContentPlayerDataHolder> detailPresenter,
                                      @NonNull Provider<MediaCacheCleaner> contentHelper) {
        this.contentRepository = contentRepository;
        this.textAnswerRepository = textAnswerRepository;
        this.syncManager = syncManager;
        this.dataManager = dataManager;
        this.detailPresenter = detailPresenter;
        this.contentHelper = contentHelper;
    }

    /**
     * Same as the constructor; lets callers build the factory without using new.
     */
    @NonNull
    public static TextAnswerViewModelFactory create(@NonNull Provider<ContentEventRelay> contentRepository, @NonNull Provider<CombinedContentDataSource> textAnswerRepository,
                                                    @NonNull Provider<SyncRepository> syncManager, @NonNull Provider<EntityRepository> dataManager,
                                                    @NonNull Provider<ContentPlayerDataHolder> detailPresenter, @NonNull Provider<MediaCacheCleaner> contentHelper) {
        return new TextAnswerViewModelFactory(contentRepository, textAnswerRepository, syncManager, dataManager, detailPresenter, contentHelper);
    }

    @NonNull
    public static TextAnswerViewModel newInstance(@NonNull ContentEventRelay contentRepository, @NonNull CombinedContentDataSource textAnswerRepository, @NonNull SyncRepository syncManager) {
        return new TextAnswerViewModel(contentRepository, textAnswerRepository, syncManager);
    }

    @NonNull
    @Override
    public TextAnswerViewModel get() {
        // Whether repeated calls share the same dependencies depends on how each provider is
        // scoped, not on this factory.
        TextAnswerViewModel textAnswerVewModel = newInstance(this.contentRepository.get(), this.textAnswerRepository.get(), this.syncManager.get());
        // Setter injection runs after construction because the setters need the instance; the view
        // model is complete only after all three calls.
        BaseContentViewModelInjector.setEntityDataSource(textAnswerVewModel, this.dataManager.get());
        BaseContentViewModelInjector.setContentDataProvider(textAnswerVewModel, this.detailPresenter.get());
        BaseContentViewModelInjector.setMediaHelper(textAnswerVewModel, this.contentHelper.get());
        return textAnswerVewModel;
    }
}
