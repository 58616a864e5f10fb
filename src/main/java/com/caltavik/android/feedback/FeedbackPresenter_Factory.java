package com.caltavik.android.feedback;

import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a FeedbackDialogController from a FeedbackConfigHelper, the
 * UserSession and a LearnerLocalDataSource. create() wraps the three providers. get() reads each
 * provider on every call and builds a new controller, so any sharing comes from the providers'
 * scopes.
 */
public final class FeedbackPresenter_Factory implements Factory<FeedbackDialogController> {
    private final Provider<FeedbackConfigHelper> feedbackConfigHelperProvider;
    private final Provider<LearnerLocalDataSource> learnerLocalDataSourceProvider;
    private final Provider<UserSession> userContextProvider;

    public FeedbackPresenter_Factory(Provider<FeedbackConfigHelper> feedbackConfigHelperProvider, Provider<UserSession> userContextProvider, Provider<LearnerLocalDataSource> learnerLocalDataSourceProvider) {
        this.feedbackConfigHelperProvider = feedbackConfigHelperProvider;
        this.userContextProvider = userContextProvider;
        this.learnerLocalDataSourceProvider = learnerLocalDataSourceProvider;
    }

    public static FeedbackPresenter_Factory create(Provider<FeedbackConfigHelper> feedbackConfigHelperProvider, Provider<UserSession> userContextProvider, Provider<LearnerLocalDataSource> learnerLocalDataSourceProvider) {
        return new FeedbackPresenter_Factory(feedbackConfigHelperProvider, userContextProvider, learnerLocalDataSourceProvider);
    }

    public static FeedbackDialogController newInstance(FeedbackConfigHelper feedbackConfigHelper, UserSession userSession, LearnerLocalDataSource learnerLocalDataSource) {
        // The order of the constructor arguments, with the config helper first and the learner
        // data source last, must match FeedbackDialogController's constructor.
        return new FeedbackDialogController(feedbackConfigHelper, userSession, learnerLocalDataSource);
    }

    @Override
    public FeedbackDialogController get() {
        // Pulls the providers in the same order as newInstance's parameters.
        return newInstance(this.feedbackConfigHelperProvider.get(), this.userContextProvider.get(), this.learnerLocalDataSourceProvider.get());
    }
}
