/*
 * Builds CoachingSessionDashBoardViewModel instances by combining a caller-supplied
 * SavedStateHandle with four dependencies taken from providers. Unlike the fragment factory it
 * does not implement Factory, because get() needs the handle as an argument;
 * DashBoardViewModelFactory wraps it to offer create(handle).
 */
package com.caltavik.android.reviewer.coaching.session.dashboard;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.deeplink.DeeplinkRouter;
import com.caltavik.sync.manager.FullSyncController;
import javax.inject.Provider;

public final class CoachingSessionDashBoardViewModel_Factory {
    /**
     * Field names don't match their types: coreSessionProvider supplies ResourceProvider,
     * sessionStoreProvider supplies UserSession and syncManagerProvider supplies
     * FullSyncController.
     */
    private final Provider<ResourceProvider> coreSessionProvider;
    private final Provider<DeeplinkRouter> deepLinkRouterProvider;
    private final Provider<UserSession> sessionStoreProvider;
    private final Provider<FullSyncController> syncManagerProvider;

    public CoachingSessionDashBoardViewModel_Factory(Provider<ResourceProvider> provider, Provider<DeeplinkRouter> provider2, Provider<UserSession> provider3, Provider<FullSyncController> provider4) {
        this.coreSessionProvider = provider;
        this.deepLinkRouterProvider = provider2;
        this.sessionStoreProvider = provider3;
        this.syncManagerProvider = provider4;
    }

    public static CoachingSessionDashBoardViewModel_Factory create(Provider<ResourceProvider> provider, Provider<DeeplinkRouter> provider2, Provider<UserSession> provider3, Provider<FullSyncController> provider4) {
        return new CoachingSessionDashBoardViewModel_Factory(provider, provider2, provider3, provider4);
    }

    public static CoachingSessionDashBoardViewModel newInstance(SavedStateHandle handle, ResourceProvider resourceProvider, DeeplinkRouter deeplinkRouter, UserSession userSession, FullSyncController fullSyncController) {
        return new CoachingSessionDashBoardViewModel(handle, resourceProvider, deeplinkRouter, userSession, fullSyncController);
    }

    /**
     * The handle goes first, then resource provider, deeplink router, user session and sync
     * controller, each fetched from its provider on this call.
     */
    public CoachingSessionDashBoardViewModel get(SavedStateHandle handle) {
        return newInstance(handle, this.coreSessionProvider.get(), this.deepLinkRouterProvider.get(), this.sessionStoreProvider.get(), this.syncManagerProvider.get());
    }
}
