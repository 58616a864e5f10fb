/*
 * Dagger factory that builds a CoachingSessionsListReviewerFragment through its constructor from
 * three injected providers. create wraps the providers into a factory. newInstance builds the
 * fragment straight from ready dependencies. get joins the two by resolving every provider at call
 * time and passing the results to newInstance.
 */
package com.caltavik.android.modules.mission.reviewer;

import com.caltavik.android.UserSession;
import com.caltavik.android.reviewer.form.CoachingFormNavigatorImpl;
import com.caltavik.android.reviewer.sessionlist.CoachingSessionsListReviewerViewModel.CoachingSessionsListReviewerViewModelFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoachingSessionsListReviewerFragmentFactory implements Factory<CoachingSessionsListReviewerFragment> {
    private final Provider<CoachingSessionsListReviewerViewModelFactory> viewModelFactoryProvider;

    private final Provider<UserSession> userSessionProvider;

    private final Provider<CoachingFormNavigatorImpl> coachingFormNavigatorProvider;

    public CoachingSessionsListReviewerFragmentFactory(Provider<CoachingSessionsListReviewerViewModelFactory> provider, Provider<UserSession> provider2, Provider<CoachingFormNavigatorImpl> provider3) {
        // The providers are kept unresolved; nothing is fetched until get runs.
        this.viewModelFactoryProvider = provider;
        this.userSessionProvider = provider2;
        this.coachingFormNavigatorProvider = provider3;
    }

    public static CoachingSessionsListReviewerFragmentFactory create(Provider<CoachingSessionsListReviewerViewModelFactory> provider, Provider<UserSession> provider2, Provider<CoachingFormNavigatorImpl> provider3) {
        return new CoachingSessionsListReviewerFragmentFactory(provider, provider2, provider3);
    }

    /**
     * The argument order must match the fragment constructor: view model factory, user session,
     * form navigator.
     */
    public static CoachingSessionsListReviewerFragment newInstance(CoachingSessionsListReviewerViewModelFactory coachingSessionsListReviewerViewModelFactory, UserSession userSession, CoachingFormNavigatorImpl coachingFormNavigator) {
        return new CoachingSessionsListReviewerFragment(coachingSessionsListReviewerViewModelFactory, userSession, coachingFormNavigator);
    }

    @Override
    public CoachingSessionsListReviewerFragment get() {
        // Each call asks every provider again and returns a new fragment; whether the dependencies
        // are shared between fragments depends on each provider's scope.
        return newInstance(this.viewModelFactoryProvider.get(), this.userSessionProvider.get(), this.coachingFormNavigatorProvider.get());
    }
}
