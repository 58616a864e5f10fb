/*
 * Adapts ReviewerMissionDashboardViewModelFactory to the ReviewerDashboardFactory interface. A
 * view model is built from the given SavedStateHandle plus dependencies that the wrapped factory
 * pulls from its providers.
 */
package com.caltavik.android.reviewer.mission.review;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class DashboardViewModelFactory implements ReviewerMissionDashboardViewModel.ReviewerDashboardFactory {
    private final ReviewerMissionDashboardViewModelFactory factory;

    DashboardViewModelFactory(ReviewerMissionDashboardViewModelFactory reviewerMissionDashboardViewModelFactory) {
        this.factory = reviewerMissionDashboardViewModelFactory;
    }

    /**
     * Wraps a single adapter in an InstanceFactory, so every get on the returned provider yields
     * that same adapter.
     */
    public static Provider<ReviewerMissionDashboardViewModel.ReviewerDashboardFactory> provideFactory(ReviewerMissionDashboardViewModelFactory reviewerMissionDashboardViewModelFactory) {
        return InstanceFactory.create(new DashboardViewModelFactory(reviewerMissionDashboardViewModelFactory));
    }

    @Override
    public ReviewerMissionDashboardViewModel create(SavedStateHandle savedStateHandle) {
        return this.factory.createViewModel(savedStateHandle);
    }
}
