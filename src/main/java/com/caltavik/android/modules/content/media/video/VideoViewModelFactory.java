/*
 * Dagger factory that builds VideoViewModel in two steps. Eight dependencies are passed to the
 * constructor, and then the entity source, content data provider and media helper are set through
 * BaseContentViewModelInjector. Each get() call builds a new instance and asks each of the eleven
 * providers for a value. create only stores the providers. newInstance takes the eight constructor
 * arguments and skips the three members that are injected later.
 */
package com.caltavik.android.modules.content.media.video;

import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.entity.EntityRepository;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.UserSession;
import com.caltavik.android.modules.content.base.BaseContentViewModelInjector;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerDataHolder;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.modules.content.learningobject.LanguageHolder;
import com.caltavik.android.modules.content.learningobject.MediaCacheCleaner;
import com.caltavik.android.remoteconfig.RemoteConfigChecker;
import com.caltavik.sync.manager.SyncRepository;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VideoViewModelFactory implements Factory<VideoViewModel> {
    private final Provider<LearningObjectDataSource> contentDataRepository;

    private final Provider<ContentEventRelay> contentEventEmitter;

    private final Provider<SyncRepository> dirtySyncManager;

    /**
     * Supplies the OkHttpClient that is passed as the fourth constructor argument.
     */
    private final Provider<OkHttpClient> contentNetworkClock;

    private final Provider<UserSession> playerEventFactory;

    private final Provider<ResourceProvider> playerEventHandler;

    private final Provider<LanguageHolder> playerUserPreferences;

    private final Provider<RemoteConfigChecker> playerTracker;

    /**
     * This provider and the next two are not constructor arguments; get() uses them only after the
     * instance is built.
     */
    private final Provider<EntityRepository> contentLocalStore;

    private final Provider<ContentPlayerDataHolder> contentDetailController;

    private final Provider<MediaCacheCleaner> contentPlayerConfig;

    /**
     * The parameter order here matches create, and the first eight parameters are in the same
     * order as newInstance's arguments.
     */
    public VideoViewModelFactory(Provider<LearningObjectDataSource> contentDataRepository,
            Provider<ContentEventRelay> contentEventEmitter,
            Provider<SyncRepository> dirtySyncManager, Provider<OkHttpClient> contentNetworkClock,
            Provider<UserSession> playerEventFactory,
            Provider<ResourceProvider> playerEventHandler,
            Provider<LanguageHolder> playerUserPreferences,
            Provider<RemoteConfigChecker> playerTracker,
            Provider<EntityRepository> contentLocalStore,
            Provider<ContentPlayerDataHolder> contentDetailController,
            Provider<MediaCacheCleaner> contentPlayerConfig) {
        this.contentDataRepository = contentDataRepository;
        this.contentEventEmitter = contentEventEmitter;
        this.dirtySyncManager = dirtySyncManager;
        this.contentNetworkClock = contentNetworkClock;
        this.playerEventFactory = playerEventFactory;
        this.playerEventHandler = playerEventHandler;
        this.playerUserPreferences = playerUserPreferences;
        this.playerTracker = playerTracker;
        this.contentLocalStore = contentLocalStore;
        this.contentDetailController = contentDetailController;
        this.contentPlayerConfig = contentPlayerConfig;
    }

    public VideoViewModel get() {
        // The eight providers are queried in argument order, once per get() call, before the
        // constructor runs.
        VideoViewModel instance =
                newInstance(contentDataRepository.get(), contentEventEmitter.get(), dirtySyncManager.get(), contentNetworkClock.get(), playerEventFactory.get(), playerEventHandler.get(), playerUserPreferences.get(), playerTracker.get());
        // These setters run after construction, so code inside the VideoViewModel constructor
        // cannot see these members.
        BaseContentViewModelInjector.setEntityDataSource(instance, contentLocalStore.get());
        BaseContentViewModelInjector.setContentDataProvider(instance, contentDetailController.get());
        BaseContentViewModelInjector.setMediaHelper(instance, contentPlayerConfig.get());
        return instance;
    }

    /**
     * Stores the providers only; no dependency is resolved until get() is called on the returned
     * factory.
     */
    public static VideoViewModelFactory create(
            Provider<LearningObjectDataSource> contentDataRepository,
            Provider<ContentEventRelay> contentEventEmitter,
            Provider<SyncRepository> dirtySyncManager,
            Provider<OkHttpClient> contentNetworkClock, Provider<UserSession> playerEventFactory,
            Provider<ResourceProvider> playerEventHandler,
            Provider<LanguageHolder> playerUserPreferences,
            Provider<RemoteConfigChecker> playerTracker, Provider<EntityRepository> contentLocalStore,
            Provider<ContentPlayerDataHolder> contentDetailController,
            Provider<MediaCacheCleaner> contentPlayerConfig) {
        return new VideoViewModelFactory(
                contentDataRepository, contentEventEmitter, dirtySyncManager, contentNetworkClock, playerEventFactory, playerEventHandler, playerUserPreferences, playerTracker, contentLocalStore, contentDetailController, contentPlayerConfig);
    }

    /**
     * Returns an instance without the three members that get() injects afterwards, so a caller
     * using this directly must set them itself.
     */
    public static VideoViewModel newInstance(
            LearningObjectDataSource contentDataRepository, ContentEventRelay contentEventEmitter,
            SyncRepository dirtySyncManager,
            OkHttpClient contentNetworkClock,
            UserSession playerEventFactory,
            ResourceProvider playerEventHandler,
            LanguageHolder playerUserPreferences,
            RemoteConfigChecker playerTracker) {
        return new VideoViewModel(contentDataRepository, contentEventEmitter, dirtySyncManager, contentNetworkClock, playerEventFactory, playerEventHandler, playerUserPreferences, playerTracker);
    }
}
