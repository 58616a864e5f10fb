package com.caltavik.android.modules.content.detail.fragment.detail;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.core.support.EventBus;
import com.caltavik.android.deeplink.DeeplinkRouter;
import com.caltavik.android.modules.content.ContentOrchestrator;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.util.TitleNumberer;
import com.caltavik.sync.manager.SyncManager;

/**
 * Each get() builds a new ContentFragment and pulls every dependency from its provider at that
 * moment.
 */
public final class ContentFragmentFactory implements n.a.d<ContentFragment> {
    private final q.a.a<ContentDetailViewModel.ViewModelFactory> viewModelFactory;
    private final q.a.a<ContentOrchestrator> contentRepository;
    private final q.a.a<ContentDetailCallbacks> callbacks;
    private final q.a.a<ContentEventRelay> presenter;
    private final q.a.a<m.g.c.b.b.d.a.k.f> analytics;
    private final q.a.a<SyncFetcher> syncHelper;
    private final q.a.a<SyncManager> syncStatus;
    private final q.a.a<ContentPlayerDataHolder> contentPlayerDataHolder;
    private final q.a.a<TitleNumberer> preferences;
    private final q.a.a<EventBus> connectivityMonitor;
    private final q.a.a<UserSession> appSettings;
    private final q.a.a<DeeplinkRouter> deepLinkHandler;
    private final q.a.a<m.c.a.a.j_2> eventTracker;


    /**
     * Only stores the providers. No dependency is created until get().
     */
    public ContentFragmentFactory(q.a.a<ContentDetailViewModel.ViewModelFactory> viewModelFactory, q.a.a<ContentOrchestrator> contentRepository, q.a.a<ContentDetailCallbacks> callbacks, q.a.a<ContentEventRelay> presenter, q.a.a<m.g.c.b.b.d.a.k.f> analytics, q.a.a<SyncFetcher> syncHelper, q.a.a<SyncManager> syncStatus, q.a.a<ContentPlayerDataHolder> contentPlayerDataHolder, q.a.a<TitleNumberer> preferences, q.a.a<EventBus> connectivityMonitor, q.a.a<UserSession> appSettings, q.a.a<DeeplinkRouter> deepLinkHandler, q.a.a<m.c.a.a.j_2> eventTracker) {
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

    public static ContentFragmentFactory create(q.a.a<ContentDetailViewModel.ViewModelFactory> viewModelFactory, q.a.a<ContentOrchestrator> contentRepository, q.a.a<ContentDetailCallbacks> callbacks, q.a.a<ContentEventRelay> presenter, q.a.a<m.g.c.b.b.d.a.k.f> analytics, q.a.a<SyncFetcher> syncHelper, q.a.a<SyncManager> syncStatus, q.a.a<ContentPlayerDataHolder> contentPlayerDataHolder, q.a.a<TitleNumberer> preferences, q.a.a<EventBus> connectivityMonitor, q.a.a<UserSession> appSettings, q.a.a<DeeplinkRouter> deepLinkHandler, q.a.a<m.c.a.a.j_2> eventTracker) {
        return new ContentFragmentFactory(viewModelFactory, contentRepository, callbacks, presenter, analytics, syncHelper, syncStatus, contentPlayerDataHolder, preferences, connectivityMonitor, appSettings, deepLinkHandler, eventTracker);
    }

    /**
     * The argument order must match ContentFragment's constructor. Field names differ from the
     * parameter they feed (analytics feeds learningObjectErrorsHandler, eventTracker feeds
     * analyticsTracker), so match by type, not by name.
     */
    public static ContentFragment newContentFragment(ContentDetailViewModel.ViewModelFactory viewModelFactory, ContentOrchestrator contentOrchestrator, ContentDetailCallbacks contentDetailCallbacks, ContentEventRelay contentEventRelay, m.g.c.b.b.d.a.k.f learningObjectErrorsHandler, SyncFetcher syncFetcher, SyncManager syncManager, ContentPlayerDataHolder contentPlayerDataHolder, TitleNumberer titleNumberer, EventBus eventBus, UserSession userSession, DeeplinkRouter deeplinkRouter, m.c.a.a.j_2 analyticsTracker) {
        return new ContentFragment(viewModelFactory, contentOrchestrator, contentDetailCallbacks, contentEventRelay, learningObjectErrorsHandler, syncFetcher, syncManager, contentPlayerDataHolder, titleNumberer, eventBus, userSession, deeplinkRouter, analyticsTracker);
    }

    @Override
    public ContentFragment get() {
        // If the contentPlayerDataHolder provider is ContentPlayerDataFactory, this fragment gets
        // its own new holder. It would then not share that holder with a view model built
        // elsewhere.
        return newContentFragment(this.viewModelFactory.get(), this.contentRepository.get(), this.callbacks.get(), this.presenter.get(), this.analytics.get(), this.syncHelper.get(), this.syncStatus.get(), this.contentPlayerDataHolder.get(), this.preferences.get(), this.connectivityMonitor.get(), this.appSettings.get(), this.deepLinkHandler.get(), this.eventTracker.get());
    }
}
