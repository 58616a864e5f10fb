/*
 * Dagger factory that builds ContentFragment objects from thirteen injected providers. The
 * constructor and create only keep the providers. get resolves each provider in field order and
 * passes the values by position to newContentFragment, which calls the ContentFragment
 * constructor. Because every hand-off is positional, the argument order in get, newContentFragment
 * and the fragment constructor must stay aligned. When editing, follow the declared types rather
 * than the field names to see which dependency reaches which parameter.
 */
package com.caltavik.android.modules.content.detail.fragment.detail;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.core.support.EventBus;
import com.caltavik.android.deeplink.DeeplinkRouter;
import com.caltavik.android.modules.content.ContentOrchestrator;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.util.TitleNumberer;
import com.caltavik.sync.manager.SyncManager;

public final class ContentFragmentFactory implements dagger.internal.Factory<ContentFragment> {
    /**
     * Yields the ViewModelFactory interface, whose create method takes a SavedStateHandle, as
     * ViewModelFactoryAdapter shows.
     */
    private final javax.inject.Provider<ContentDetailViewModel.ViewModelFactory> viewModelFactory;
    private final javax.inject.Provider<ContentOrchestrator> contentRepository;
    private final javax.inject.Provider<ContentDetailCallbacks> callbacks;
    private final javax.inject.Provider<ContentEventRelay> presenter;
    private final javax.inject.Provider<app.dirtysync.learningobject.LearningObjectErrorsHandler> analytics;
    private final javax.inject.Provider<SyncFetcher> syncHelper;
    private final javax.inject.Provider<SyncManager> syncStatus;
    private final javax.inject.Provider<ContentPlayerDataHolder> contentPlayerDataHolder;
    private final javax.inject.Provider<TitleNumberer> preferences;
    private final javax.inject.Provider<EventBus> connectivityMonitor;
    private final javax.inject.Provider<UserSession> appSettings;
    private final javax.inject.Provider<DeeplinkRouter> deepLinkHandler;
    /**
     * Yields an RxSharedPreferences from the rx-preferences library, which becomes the thirteenth
     * and last argument to the fragment constructor.
     */
    private final javax.inject.Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> eventTracker;


    /**
     * Only assigns fields and calls no provider here. Any failure while creating a dependency
     * therefore surfaces in get, not at construction.
     */
    public ContentFragmentFactory(javax.inject.Provider<ContentDetailViewModel.ViewModelFactory> viewModelFactory, javax.inject.Provider<ContentOrchestrator> contentRepository, javax.inject.Provider<ContentDetailCallbacks> callbacks, javax.inject.Provider<ContentEventRelay> presenter, javax.inject.Provider<app.dirtysync.learningobject.LearningObjectErrorsHandler> analytics, javax.inject.Provider<SyncFetcher> syncHelper, javax.inject.Provider<SyncManager> syncStatus, javax.inject.Provider<ContentPlayerDataHolder> contentPlayerDataHolder, javax.inject.Provider<TitleNumberer> preferences, javax.inject.Provider<EventBus> connectivityMonitor, javax.inject.Provider<UserSession> appSettings, javax.inject.Provider<DeeplinkRouter> deepLinkHandler, javax.inject.Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> eventTracker) {
        this.viewModelFactory = viewModelFactory;
        this.contentRepository = contentRepository;
        this.callbacks = callbacks;
        this.presenter = presenter;
        this.analytics = analytics;
        this.syncHelper = syncHelper;
        this.syncStatus = syncStatus;
        this.contentPlayerDataHolder = contentPlayerDataHolder;
        this.preferences = preferences;
        this.connectivityMonitor = connectivityMonitor;
        this.appSettings = appSettings;
        this.deepLinkHandler = deepLinkHandler;
        this.eventTracker = eventTracker;
    }

    /**
     * Static entry point that takes the same parameters, in the same order, as the constructor.
     */
    public static ContentFragmentFactory create(javax.inject.Provider<ContentDetailViewModel.ViewModelFactory> viewModelFactory, javax.inject.Provider<ContentOrchestrator> contentRepository, javax.inject.Provider<ContentDetailCallbacks> callbacks, javax.inject.Provider<ContentEventRelay> presenter, javax.inject.Provider<app.dirtysync.learningobject.LearningObjectErrorsHandler> analytics, javax.inject.Provider<SyncFetcher> syncHelper, javax.inject.Provider<SyncManager> syncStatus, javax.inject.Provider<ContentPlayerDataHolder> contentPlayerDataHolder, javax.inject.Provider<TitleNumberer> preferences, javax.inject.Provider<EventBus> connectivityMonitor, javax.inject.Provider<UserSession> appSettings, javax.inject.Provider<DeeplinkRouter> deepLinkHandler, javax.inject.Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> eventTracker) {
        return new ContentFragmentFactory(viewModelFactory, contentRepository, callbacks, presenter, analytics, syncHelper, syncStatus, contentPlayerDataHolder, preferences, connectivityMonitor, appSettings, deepLinkHandler, eventTracker);
    }

    /**
     * Builds a fragment from values that are already resolved, without touching any provider. get
     * delegates here, so the ContentFragment constructor call exists in only this one place.
     */
    public static ContentFragment newContentFragment(ContentDetailViewModel.ViewModelFactory viewModelFactory, ContentOrchestrator contentOrchestrator, ContentDetailCallbacks contentDetailCallbacks, ContentEventRelay contentEventRelay, app.dirtysync.learningobject.LearningObjectErrorsHandler learningObjectErrorsHandler, SyncFetcher syncFetcher, SyncManager syncManager, ContentPlayerDataHolder contentPlayerDataHolder, TitleNumberer titleNumberer, EventBus eventBus, UserSession userSession, DeeplinkRouter deeplinkRouter, com.f2prateek.rx.preferences2.RxSharedPreferences analyticsTracker) {
        return new ContentFragment(viewModelFactory, contentOrchestrator, contentDetailCallbacks, contentEventRelay, learningObjectErrorsHandler, syncFetcher, syncManager, contentPlayerDataHolder, titleNumberer, eventBus, userSession, deeplinkRouter, analyticsTracker);
    }

    /**
     * Every call resolves each provider again and constructs a new ContentFragment. The factory
     * caches nothing, so repeated calls return distinct fragments.
     */
    @Override
    public ContentFragment get() {
        return newContentFragment(this.viewModelFactory.get(), this.contentRepository.get(), this.callbacks.get(), this.presenter.get(), this.analytics.get(), this.syncHelper.get(), this.syncStatus.get(), this.contentPlayerDataHolder.get(), this.preferences.get(), this.connectivityMonitor.get(), this.appSettings.get(), this.deepLinkHandler.get(), this.eventTracker.get());
    }
}
