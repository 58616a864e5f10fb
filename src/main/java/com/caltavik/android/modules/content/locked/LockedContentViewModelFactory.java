/*
 * A Dagger factory for LockedContentViewModel. get() builds the view model through its constructor
 * from three providers, then sets three more members through BaseContentViewModelInjector: the
 * entity data source, the content data provider and the media helper. Construction must come
 * before those setters because they need the instance. Every get() call asks each of the six
 * providers again. newInstance does only the constructor part, so a view model built with it has
 * none of the three later members set.
 */
package com.caltavik.android.modules.content.locked;

import com.caltavik.android.datasource.entity.EntityRepository;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.modules.content.base.BaseContentViewModelInjector;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerDataHolder;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.modules.content.learningobject.MediaCacheCleaner;
import com.caltavik.sync.manager.SyncRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockedContentViewModelFactory implements Factory<LockedContentViewModel> {
    /**
     * Supplies the data source passed to the constructor, which the base class also receives.
     */
    private final Provider<LearningObjectDataSource> contentDataSource;

    private final Provider<ContentEventRelay> contentEventEmitter;

    private final Provider<SyncRepository> dirtySyncManager;

    /**
     * Supplies the EntityRepository that is set as the view model's entity data source.
     */
    private final Provider<EntityRepository> syncHelper;

    /**
     * Supplies the ContentPlayerDataHolder that is set as the content data provider.
     */
    private final Provider<ContentPlayerDataHolder> detailPresenter;

    /**
     * Supplies the MediaCacheCleaner that is set as the media helper.
     */
    private final Provider<MediaCacheCleaner> cacheCleaner;

    public LockedContentViewModelFactory(
            Provider<LearningObjectDataSource> contentDataSource,
            Provider<ContentEventRelay> contentEventEmitter,
            Provider<SyncRepository> dirtySyncManager,
            Provider<EntityRepository> syncHelper,
            Provider<ContentPlayerDataHolder> detailPresenter,
            Provider<MediaCacheCleaner> cacheCleaner) {
        this.contentDataSource = contentDataSource;
        this.contentEventEmitter = contentEventEmitter;
        this.dirtySyncManager = dirtySyncManager;
        this.syncHelper = syncHelper;
        this.detailPresenter = detailPresenter;
        this.cacheCleaner = cacheCleaner;
    }

    @Override
    public LockedContentViewModel get() {
        // Only the first three providers feed the constructor; the rest are applied afterwards.
        LockedContentViewModel lockedContentViewModel =
                newInstance(contentDataSource.get(), contentEventEmitter.get(),
                        dirtySyncManager.get());
        // Member injection starts here, after construction, in the order entity source, content
        // provider, media helper.
        BaseContentViewModelInjector.setEntityDataSource(
                lockedContentViewModel, syncHelper.get());
        BaseContentViewModelInjector.setContentDataProvider(
                lockedContentViewModel, detailPresenter.get());
        BaseContentViewModelInjector.setMediaHelper(lockedContentViewModel, cacheCleaner.get());
        return lockedContentViewModel;
    }

    /**
     * Builds a factory that holds the providers without calling any of them yet.
     */
    public static LockedContentViewModelFactory create(
            Provider<LearningObjectDataSource> contentDataSource,
            Provider<ContentEventRelay> contentEventEmitter,
            Provider<SyncRepository> dirtySyncManager,
            Provider<EntityRepository> syncHelper,
            Provider<ContentPlayerDataHolder> detailPresenter,
            Provider<MediaCacheCleaner> cacheCleaner) {
        return new LockedContentViewModelFactory(contentDataSource, contentEventEmitter, dirtySyncManager, syncHelper, detailPresenter, cacheCleaner);
    }

    /**
     * Constructor injection only; the injector setters used in get() are not applied here.
     */
    public static LockedContentViewModel newInstance(LearningObjectDataSource contentDataSource,
                                                     ContentEventRelay contentEventEmitter,
                                                     SyncRepository dirtySyncManager) {
        return new LockedContentViewModel(contentDataSource, contentEventEmitter, dirtySyncManager);
    }
}
