/*
 * Builds CoachingSessionDashBoardFragment instances from three providers: a view model factory,
 * the user session and a CoachingDetailsNavigator. create() stores the providers once, and each
 * get() pulls one value from each of them and passes the three to the fragment constructor through
 * newInstance().
 */
package com.caltavik.android.reviewer.coaching.session.dashboard;

import com.caltavik.android.UserSession;
import com.caltavik.android.reviewer.coaching.session.details.CoachingDetailsNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoachingSessionDashBoardFragment_Factory implements Factory<CoachingSessionDashBoardFragment> {
    private final Provider<CoachingSessionDashBoardViewModel.ViewModelFactory> factoryProvider;
    private final Provider<CoachingDetailsNavigator> navigatorProvider;
    private final Provider<UserSession> sessionProvider;

    /**
     * Takes the providers in the order factory, session, navigator, which is also the order
     * newInstance() and the fragment constructor expect; the fields are declared in a different
     * order, so match them by these assignments.
     */
    public CoachingSessionDashBoardFragment_Factory(Provider<CoachingSessionDashBoardViewModel.ViewModelFactory> provider, Provider<UserSession> provider2, Provider<CoachingDetailsNavigator> provider3) {
        this.factoryProvider = provider;
        this.sessionProvider = provider2;
        this.navigatorProvider = provider3;
    }

    public static CoachingSessionDashBoardFragment_Factory create(Provider<CoachingSessionDashBoardViewModel.ViewModelFactory> provider, Provider<UserSession> provider2, Provider<CoachingDetailsNavigator> provider3) {
        return new CoachingSessionDashBoardFragment_Factory(provider, provider2, provider3);
    }

    /**
     * Static so a caller that already holds the three values can build the fragment without any
     * providers.
     */
    public static CoachingSessionDashBoardFragment newInstance(CoachingSessionDashBoardViewModel.ViewModelFactory viewModelFactory, UserSession userSession, CoachingDetailsNavigator coachingDetailsNavigator) {
        return new CoachingSessionDashBoardFragment(viewModelFactory, userSession, coachingDetailsNavigator);
    }

    @Override // q.a.Provider
    public CoachingSessionDashBoardFragment get() {
        // Asks every provider on each call, so whether two fragments share a dependency depends
        // only on how that provider was bound.
        return newInstance(this.factoryProvider.get(), this.sessionProvider.get(), this.navigatorProvider.get());
    }
}
