/*
 * Dagger factory that builds the dashboard fragment on each get by pulling a view model factory, a
 * user session and a navigator from its three providers. The static newInstance builds the
 * fragment directly from dependencies that are already resolved.
 */
package com.caltavik.android.reviewer.mission.review;

import com.caltavik.android.UserSession;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReviewerMissionDashboardFragmentFactory implements Factory<ReviewerMissionDashboardFragment> {
    private final Provider<MissionReviewNavigator> navigatorProvider;
    private final Provider<UserSession> sessionProvider;
    private final Provider<ReviewerMissionDashboardViewModel.ReviewerDashboardFactory> viewModelFactoryProvider;

    public ReviewerMissionDashboardFragmentFactory(Provider<ReviewerMissionDashboardViewModel.ReviewerDashboardFactory> viewModelFactoryProvider, Provider<UserSession> sessionProvider, Provider<MissionReviewNavigator> navigatorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.sessionProvider = sessionProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Arguments are taken in the order view model factory, session, navigator, matching the
     * constructor. The providers are only stored here and are not read until get.
     */
    public static ReviewerMissionDashboardFragmentFactory create(Provider<ReviewerMissionDashboardViewModel.ReviewerDashboardFactory> viewModelFactoryProvider, Provider<UserSession> sessionProvider, Provider<MissionReviewNavigator> navigatorProvider) {
        return new ReviewerMissionDashboardFragmentFactory(viewModelFactoryProvider, sessionProvider, navigatorProvider);
    }

    public static ReviewerMissionDashboardFragment newInstance(ReviewerMissionDashboardViewModel.ReviewerDashboardFactory reviewerDashboardFactory, UserSession userSession, MissionReviewNavigator missionReviewNavigator) {
        return new ReviewerMissionDashboardFragment(reviewerDashboardFactory, userSession, missionReviewNavigator);
    }

    @Override
    public ReviewerMissionDashboardFragment get() {
        // Each call asks every provider again, so whether the fragments share instances depends on
        // how each provider is bound.
        return newInstance(this.viewModelFactoryProvider.get(), this.sessionProvider.get(), this.navigatorProvider.get());
    }
}
