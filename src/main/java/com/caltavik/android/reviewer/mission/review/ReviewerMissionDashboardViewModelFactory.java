/*
 * Builds dashboard view models from a caller-supplied SavedStateHandle combined with a resource
 * provider, a user session and a sync controller taken from injected providers.
 * DashboardViewModelFactory calls createViewModel through the ReviewerDashboardFactory interface.
 */
package com.caltavik.android.reviewer.mission.review;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.sync.manager.FullSyncController;

import javax.inject.Provider;

public final class ReviewerMissionDashboardViewModelFactory {
    /**
     * Field names do not follow their types: analyticsProvider supplies the UserSession and
     * repositoryProvider the ResourceProvider. Keep this mapping when editing the constructor.
     */
    private final Provider<UserSession> analyticsProvider;
    private final Provider<ResourceProvider> repositoryProvider;
    private final Provider<FullSyncController> syncManagerProvider;

    public ReviewerMissionDashboardViewModelFactory(Provider<ResourceProvider> repositoryProvider, Provider<UserSession> analyticsProvider, Provider<FullSyncController> syncManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.syncManagerProvider = syncManagerProvider;
    }

    public static ReviewerMissionDashboardViewModelFactory create(Provider<ResourceProvider> repositoryProvider, Provider<UserSession> analyticsProvider, Provider<FullSyncController> syncManagerProvider) {
        return new ReviewerMissionDashboardViewModelFactory(repositoryProvider, analyticsProvider, syncManagerProvider);
    }

    public static ReviewerMissionDashboardViewModel newInstance(SavedStateHandle savedStateHandle, ResourceProvider resourceProvider, UserSession userSession, FullSyncController fullSyncController) {
        return new ReviewerMissionDashboardViewModel(savedStateHandle, resourceProvider, userSession, fullSyncController);
    }

    /**
     * Reads all three providers on every call, so each view model gets whatever instances they
     * hand out at that moment; the handle is passed through unchanged.
     */
    public ReviewerMissionDashboardViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return newInstance(savedStateHandle, this.repositoryProvider.get(), this.analyticsProvider.get(), this.syncManagerProvider.get());
    }
}
