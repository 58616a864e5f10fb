/*
 * Dagger factory for MissionLearnerReviewerReviewsFragmentViewModel, built from six injected
 * dependencies: resources, mission service, user session, learning object and login data sources,
 * and mission analytics. create stores the providers without resolving them. newInstance calls the
 * view model constructor directly. get resolves all six providers on each call and passes them to
 * newInstance, so every call yields a separate view model instance.
 */
package com.caltavik.android.modules.mission.reviewer;

import com.caltavik.android.UserSession;
import com.caltavik.android.analytics.mission.MissionAnalyticsHolder;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.login.LoginDataSource;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.datasource.mission.MissionService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MissionLearnerReviewerReviewsFragmentViewModelFactory implements Factory<MissionLearnerReviewerReviewsFragmentViewModel> {
    /**
     * The fields follow the view model constructor's argument order.
     */
    private final Provider<ResourceProvider> resourceProviderProvider;

    private final Provider<MissionService> missionServiceProvider;

    private final Provider<UserSession> userSessionProvider;

    private final Provider<LearningObjectDataSource> learningObjectDataSourceProvider;

    private final Provider<LoginDataSource> loginDataSourceProvider;

    private final Provider<MissionAnalyticsHolder> missionAnalyticsHolderProvider;

    /**
     * Only stores the providers; nothing is fetched until get runs.
     */
    public MissionLearnerReviewerReviewsFragmentViewModelFactory(Provider<ResourceProvider> provider, Provider<MissionService> provider2, Provider<UserSession> provider3, Provider<LearningObjectDataSource> provider4, Provider<LoginDataSource> provider5, Provider<MissionAnalyticsHolder> provider6) {
        this.resourceProviderProvider = provider;
        this.missionServiceProvider = provider2;
        this.userSessionProvider = provider3;
        this.learningObjectDataSourceProvider = provider4;
        this.loginDataSourceProvider = provider5;
        this.missionAnalyticsHolderProvider = provider6;
    }

    public static MissionLearnerReviewerReviewsFragmentViewModelFactory create(Provider<ResourceProvider> provider, Provider<MissionService> provider2, Provider<UserSession> provider3, Provider<LearningObjectDataSource> provider4, Provider<LoginDataSource> provider5, Provider<MissionAnalyticsHolder> provider6) {
        return new MissionLearnerReviewerReviewsFragmentViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * The argument order matches the view model constructor exactly; keep the two in step when
     * either changes.
     */
    public static MissionLearnerReviewerReviewsFragmentViewModel newInstance(ResourceProvider resourceProvider, MissionService missionService, UserSession userSession, LearningObjectDataSource learningObjectDataSource, LoginDataSource loginDataSource, MissionAnalyticsHolder missionAnalyticsHolder) {
        return new MissionLearnerReviewerReviewsFragmentViewModel(resourceProvider, missionService, userSession, learningObjectDataSource, loginDataSource, missionAnalyticsHolder);
    }

    @Override
    public MissionLearnerReviewerReviewsFragmentViewModel get() {
        // Providers are resolved in field order, one get() each, on every call.
        return newInstance(this.resourceProviderProvider.get(), this.missionServiceProvider.get(), this.userSessionProvider.get(), this.learningObjectDataSourceProvider.get(), this.loginDataSourceProvider.get(), this.missionAnalyticsHolderProvider.get());
    }
}
