/*
 * Dagger Factory that builds ImageViewerViewModel in two steps. First, newInstance passes the four
 * constructor dependencies; then three further dependencies are set through
 * BaseContentViewModelInjector. Every get call pulls values from all seven providers and returns a
 * new view model; whether the dependencies themselves are shared depends on the providers. The
 * static create and newInstance methods need no existing factory.
 */
package com.caltavik.android.modules.content.media.image;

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

public final class ImageViewerViewModelFactory implements Factory<ImageViewerViewModel>  {

    private final Provider<LearningObjectDataSource> contentRepositoryProvider;
    private final Provider<ContentEventRelay> contentEventEmitterProvider;
    private final Provider<SyncRepository> dirtySyncManagerProvider;
    private final Provider<UserSession> userContextProvider;
    /**
     * This provider and the next two are not constructor arguments; get passes their values to the
     * injector setters after construction.
     */
    private final Provider<EntityRepository> contentLoaderProvider;
    private final Provider<ContentPlayerDataHolder> detailPresenterProvider;
    private final Provider<MediaCacheCleaner> contentCacheProvider;

    public ImageViewerViewModelFactory(Provider<LearningObjectDataSource> contentRepositoryProvider,
            Provider<ContentEventRelay> contentEventEmitterProvider,
            Provider<SyncRepository> dirtySyncManagerProvider,
            Provider<UserSession> userContextProvider,
            Provider<EntityRepository> contentLoaderProvider,
            Provider<ContentPlayerDataHolder> detailPresenterProvider,
            Provider<MediaCacheCleaner> contentCacheProvider) {
        // Providers are stored as given and queried only in get, so nothing is resolved when the
        // factory is constructed.
        this.contentRepositoryProvider = contentRepositoryProvider;
        this.contentEventEmitterProvider = contentEventEmitterProvider;
        this.dirtySyncManagerProvider = dirtySyncManagerProvider;
        this.userContextProvider = userContextProvider;
        this.contentLoaderProvider = contentLoaderProvider;
        this.detailPresenterProvider = detailPresenterProvider;
        this.contentCacheProvider = contentCacheProvider;
    }

    @Override
    public ImageViewerViewModel get() {
        // Construction comes first because the injector setters need an existing instance to write
        // into.
        ImageViewerViewModel imageViewerViewModel = newInstance(contentRepositoryProvider.get(),
                contentEventEmitterProvider.get(), dirtySyncManagerProvider.get(),
                userContextProvider.get());
        // The view model lacks these three dependencies until every setter has run, so it is
        // returned only after all of them.
        BaseContentViewModelInjector.setEntityDataSource(imageViewerViewModel,
                contentLoaderProvider.get());
        BaseContentViewModelInjector.setContentDataProvider(imageViewerViewModel,
                detailPresenterProvider.get());
        BaseContentViewModelInjector.setMediaHelper(imageViewerViewModel,
                contentCacheProvider.get());
        return imageViewerViewModel;
    }

    /**
     * Takes the same seven providers in the same order as the constructor.
     */
    public static ImageViewerViewModelFactory create(Provider<LearningObjectDataSource> contentRepositoryProvider,
            Provider<ContentEventRelay> contentEventEmitterProvider,
            Provider<SyncRepository> dirtySyncManagerProvider,
            Provider<UserSession> userContextProvider,
            Provider<EntityRepository> contentLoaderProvider,
            Provider<ContentPlayerDataHolder> detailPresenterProvider,
            Provider<MediaCacheCleaner> contentCacheProvider) {
        return new ImageViewerViewModelFactory(contentRepositoryProvider, contentEventEmitterProvider,
                dirtySyncManagerProvider, userContextProvider, contentLoaderProvider, detailPresenterProvider,
                contentCacheProvider);
    }

    /**
     * Builds a view model without the three injected extras; get applies those setters afterwards,
     * so a direct caller receives the view model without them.
     */
    public static ImageViewerViewModel newInstance(LearningObjectDataSource contentDataRepository,
            ContentEventRelay contentEventEmitter,
            SyncRepository dirtySyncManager,
            UserSession userContext) {
        return new ImageViewerViewModel(contentDataRepository, contentEventEmitter, dirtySyncManager,
                userContext);
    }
}
