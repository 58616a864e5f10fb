/*
 * Dagger factory that builds CatalogContentPlayerViewModel in two steps. Three dependencies go
 * through the constructor, and then three more are set on the instance through
 * BaseContentViewModelInjector. Every get() call builds a new instance and asks each of the six
 * providers for a value. create only stores the providers. newInstance builds through the
 * constructor alone and skips the three injected members.
 */
package com.caltavik.android.modules.content.media.syndicate;

import com.caltavik.android.datasource.entity.EntityRepository;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.modules.content.base.BaseContentViewModelInjector;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerDataHolder;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.modules.content.learningobject.MediaCacheCleaner;
import com.caltavik.sync.manager.SyncRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CatalogContentPlayerViewModelFactory implements Factory<CatalogContentPlayerViewModel> {
    private final Provider<ContentEventRelay> contentEventEmitter;

    private final Provider<SyncRepository> dirtySyncManager;

    private final Provider<LearningObjectDataSource> contentDataRepository;

    /**
     * This provider and the next two are not constructor arguments; get() applies them only after
     * the instance exists.
     */
    private final Provider<EntityRepository> contentLocalStore;

    private final Provider<ContentPlayerDataHolder> contentDetailController;

    private final Provider<MediaCacheCleaner> contentPlayerConfig;

    public CatalogContentPlayerViewModelFactory(
            Provider<ContentEventRelay> contentEventEmitter,
            Provider<SyncRepository> dirtySyncManager,
            Provider<LearningObjectDataSource> contentDataRepository,
            Provider<EntityRepository> contentLocalStore,
            Provider<ContentPlayerDataHolder> contentDetailController,
            Provider<MediaCacheCleaner> contentPlayerConfig) {
        this.contentEventEmitter = contentEventEmitter;
        this.dirtySyncManager = dirtySyncManager;
        this.contentDataRepository = contentDataRepository;
        this.contentLocalStore = contentLocalStore;
        this.contentDetailController = contentDetailController;
        this.contentPlayerConfig = contentPlayerConfig;
    }

    public CatalogContentPlayerViewModel get() {
        // The constructor dependencies are resolved first and in this order; each provider's get()
        // runs once per call of this method.
        CatalogContentPlayerViewModel instance =
                newInstance(contentEventEmitter.get(), dirtySyncManager.get(), contentDataRepository.get());
        // These setters run after the constructor returns, so code running inside the constructor
        // cannot see these three members.
        BaseContentViewModelInjector.setEntityDataSource(instance, contentLocalStore.get());
        BaseContentViewModelInjector.setContentDataProvider(instance, contentDetailController.get());
        BaseContentViewModelInjector.setMediaHelper(instance, contentPlayerConfig.get());
        return instance;
    }

    /**
     * Stores the providers only; no dependency is resolved until get() is called on the returned
     * factory.
     */
    public static CatalogContentPlayerViewModelFactory create(
            Provider<ContentEventRelay> contentEventEmitter,
            Provider<SyncRepository> dirtySyncManager,
            Provider<LearningObjectDataSource> contentDataRepository,
            Provider<EntityRepository> contentLocalStore,
            Provider<ContentPlayerDataHolder> contentDetailController,
            Provider<MediaCacheCleaner> contentPlayerConfig) {
        return new CatalogContentPlayerViewModelFactory(
                contentEventEmitter,
                dirtySyncManager,
                contentDataRepository,
                contentLocalStore,
                contentDetailController,
                contentPlayerConfig);
    }

    /**
     * Returns an instance without the entity source, data provider and media helper that get()
     * injects afterwards.
     */
    public static CatalogContentPlayerViewModel newInstance(ContentEventRelay contentEventEmitter, SyncRepository dirtySyncManager, LearningObjectDataSource contentDataRepository) {
        return new CatalogContentPlayerViewModel(contentEventEmitter, dirtySyncManager, contentDataRepository);
    }
}
