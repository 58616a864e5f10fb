/*
 * Dagger factory for the coaching form view model. It holds providers for the mission service, the
 * learning object data source and the user session. On each get it takes one value from each
 * provider and passes them, in that order, to the view model constructor. create wraps a set of
 * providers in a new factory, while newInstance builds a view model from values that are already
 * resolved.
 */
package com.caltavik.android.reviewer.form;

import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.datasource.mission.MissionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachingFormViewModelFactory implements Factory<CoachingFormViewModel> {
    private final Provider<MissionService> coachingRepositoryProvider;
    private final Provider<LearningObjectDataSource> mediaRepositoryProvider;
    private final Provider<UserSession> resourceProvider;

    public CoachingFormViewModelFactory(Provider<MissionService> coachingRepositoryProvider, Provider<LearningObjectDataSource> mediaRepositoryProvider, Provider<UserSession> resourceProvider) {
        super();
        this.coachingRepositoryProvider = coachingRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public CoachingFormViewModel get() {
        // The providers are queried on every get, so each view model receives whatever instances
        // they return at that moment.
        MissionService coachingRepository = this.coachingRepositoryProvider.get();
        LearningObjectDataSource mediaRepository = this.mediaRepositoryProvider.get();
        UserSession userSession = this.resourceProvider.get();
        return newInstance(coachingRepository, mediaRepository, userSession);
    }

    public static CoachingFormViewModelFactory create(Provider<MissionService> coachingRepositoryProvider, Provider<LearningObjectDataSource> mediaRepositoryProvider, Provider<UserSession> resourceProvider) {
        return new CoachingFormViewModelFactory(coachingRepositoryProvider, mediaRepositoryProvider, resourceProvider);
    }

    public static CoachingFormViewModel newInstance(MissionService coachingRepository, LearningObjectDataSource mediaRepository, UserSession resourceProvider) {
        return new CoachingFormViewModel(coachingRepository, mediaRepository, resourceProvider);
    }
}
