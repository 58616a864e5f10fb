/*
 * Dagger factory for TextViewerViewModel. create() stores six providers without reading them. Each
 * get() call reads all six and builds a new view model from the first three through newInstance.
 * It then fills in the entity repository, the content player data holder and the media cache
 * cleaner through BaseContentViewModelInjector. Its layout matches the randomize factory, and the
 * two differ only in the view model class they build.
 */
package com.caltavik.android.modules.content.text;

import com.caltavik.android.datasource.entity.EntityRepository;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.modules.content.base.BaseContentViewModelInjector;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerDataHolder;
import com.caltavik.android.modules.content.learningobject.MediaCacheCleaner;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.sync.manager.SyncRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextViewerViewModelFactory implements Factory<TextViewerViewModel> {
    private final Provider<LearningObjectDataSource> contentDataRepositoryProvider;

    private final Provider<ContentEventRelay> contentEventEmitterProvider;

    private final Provider<SyncRepository> dirtySyncManagerProvider;

    /**
     * Feeds setEntityDataSource; the field names here do not follow the setters they supply.
     */
    private final Provider<EntityRepository> dataHelperProvider;

    /**
     * Feeds setContentDataProvider.
     */
    private final Provider<ContentPlayerDataHolder> detailProvider;

    /**
     * Feeds setMediaHelper.
     */
    private final Provider<MediaCacheCleaner> eventProvider;

    public TextViewerViewModelFactory(Provider<LearningObjectDataSource> contentDataRepositoryProvider, Provider<ContentEventRelay> contentEventEmitterProvider, Provider<SyncRepository> dirtySyncManagerProvider, Provider<EntityRepository> dataHelperProvider, Provider<ContentPlayerDataHolder> detailProvider, Provider<MediaCacheCleaner> eventProvider) {
        this.contentDataRepositoryProvider = contentDataRepositoryProvider;
        this.contentEventEmitterProvider = contentEventEmitterProvider;
        this.dirtySyncManagerProvider = dirtySyncManagerProvider;
        this.dataHelperProvider = dataHelperProvider;
        this.detailProvider = detailProvider;
        this.eventProvider = eventProvider;
    }

    public static TextViewerViewModelFactory create(Provider<LearningObjectDataSource> contentDataRepositoryProvider, Provider<ContentEventRelay> contentEventEmitterProvider, Provider<SyncRepository> dirtySyncManagerProvider, Provider<EntityRepository> dataHelperProvider, Provider<ContentPlayerDataHolder> detailProvider, Provider<MediaCacheCleaner> eventProvider) {
        return new TextViewerViewModelFactory(contentDataRepositoryProvider, contentEventEmitterProvider, dirtySyncManagerProvider, dataHelperProvider, detailProvider, eventProvider);
    }

    /**
     * Constructor only. Callers that use it directly get an instance without the three injected
     * members.
     */
    public static TextViewerViewModel newInstance(LearningObjectDataSource contentDataRepository, ContentEventRelay contentEventEmitter, SyncRepository dirtySyncManager) {
        return new TextViewerViewModel(contentDataRepository, contentEventEmitter, dirtySyncManager);
    }

    @Override
    public TextViewerViewModel get() {
        TextViewerViewModel instance = newInstance(contentDataRepositoryProvider.get(), contentEventEmitterProvider.get(), dirtySyncManagerProvider.get());
        // The injector setters run after the constructor returns, so no constructor code can see
        // these values.
        BaseContentViewModelInjector.setEntityDataSource(instance, dataHelperProvider.get());
        BaseContentViewModelInjector.setContentDataProvider(instance, detailProvider.get());
        BaseContentViewModelInjector.setMediaHelper(instance, eventProvider.get());
        return instance;
    }
}
