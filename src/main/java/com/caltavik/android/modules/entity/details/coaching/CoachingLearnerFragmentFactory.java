/*
 * Builds a CoachingLearnerFragment from five injected dependencies, in the shape of a Dagger
 * factory. create only stores five providers; get resolves each of them and passes the results to
 * newInstance, which calls the fragment constructor. Each get call builds a new fragment, while
 * whether the dependencies themselves are shared depends on the providers passed in.
 */
package com.caltavik.android.modules.entity.details.coaching;

import com.caltavik.android.UserSession;
import com.caltavik.android.di.component.activity.CreatorViewModelFactory;
import com.caltavik.android.modules.entity.details.EntityDetailsFragmentViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachingLearnerFragmentFactory implements Factory<CoachingLearnerFragment> {
    private final Provider<CreatorViewModelFactory> dispatcherProvider;

    /**
     * Factory for the fragment's own view model, held beside a separate factory for the parent
     * EntityDetailsFragmentViewModel.
     */
    private final Provider<CoachingLearnerViewModel.Factory> viewModelFactoryProvider;

    private final Provider<EntityDetailsFragmentViewModel.Factory> parentViewModelFactoryProvider;

    private final Provider<CoachingNavigator> navigatorProvider;

    private final Provider<UserSession> appServicesProvider;

    public CoachingLearnerFragmentFactory(Provider<CreatorViewModelFactory> dispatcherProvider,
                                          Provider<CoachingLearnerViewModel.Factory> viewModelFactoryProvider, Provider<EntityDetailsFragmentViewModel.Factory> parentViewModelFactoryProvider, Provider<CoachingNavigator> navigatorProvider, Provider<UserSession> appServicesProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.parentViewModelFactoryProvider = parentViewModelFactoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.appServicesProvider = appServicesProvider;
    }

    /**
     * Static entry point that only wraps the providers; nothing is resolved until get is called.
     */
    public static CoachingLearnerFragmentFactory create(Provider<CreatorViewModelFactory> dispatcherProvider,
                                                        Provider<CoachingLearnerViewModel.Factory> viewModelFactoryProvider,
                                                        Provider<EntityDetailsFragmentViewModel.Factory> parentViewModelFactoryProvider,
                                                        Provider<CoachingNavigator> navigatorProvider, Provider<UserSession> appServicesProvider) {
        return new CoachingLearnerFragmentFactory(
                dispatcherProvider,
                viewModelFactoryProvider,
                parentViewModelFactoryProvider,
                navigatorProvider,
                appServicesProvider);
    }

    /**
     * Calls the fragment constructor directly with already resolved values, so callers holding
     * plain instances can skip the providers.
     */
    public static CoachingLearnerFragment newInstance(CreatorViewModelFactory dispatcher,
                                                      CoachingLearnerViewModel.Factory viewModelFactory, EntityDetailsFragmentViewModel.Factory parentViewModelFactory, CoachingNavigator navigator, UserSession appServices) {
        return new CoachingLearnerFragment(dispatcher, viewModelFactory, parentViewModelFactory, navigator, appServices);
    }

    @Override
    public CoachingLearnerFragment get() {
        // Resolves the five providers left to right on every call, following Java argument
        // evaluation order, then hands the values to newInstance.
        return newInstance(
                dispatcherProvider.get(),
                viewModelFactoryProvider.get(),
                parentViewModelFactoryProvider.get(),
                navigatorProvider.get(),
                appServicesProvider.get());
    }
}
