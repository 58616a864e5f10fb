/*
 * Dagger factory that builds a ScheduleCoachingSessionFragment from two providers: one for the
 * view model factory and one for the navigator. get() pulls a fresh value from each provider on
 * every call and passes both to newInstance(), which calls the fragment's constructor. create()
 * only wraps the two providers, so nothing is resolved until get() runs.
 */
package com.caltavik.android.reviewer.coaching.schedule;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScheduleCoachingSessionFragmentFactory implements Factory<ScheduleCoachingSessionFragment> {
    private final Provider<ScheduleCoachingSessionViewModel.ScheduleViewModelFactory> viewModelFactoryProvider;

    private final Provider<ScheduleCoachingSessionNavigator> navigatorProvider;

    public ScheduleCoachingSessionFragmentFactory(
            Provider<ScheduleCoachingSessionViewModel.ScheduleViewModelFactory> viewModelFactoryProvider,
            Provider<ScheduleCoachingSessionNavigator> navigatorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public ScheduleCoachingSessionFragment get() {
        // Each call builds a new fragment; whether the two arguments are shared depends on the
        // providers.
        return newInstance(viewModelFactoryProvider.get(), navigatorProvider.get());
    }

    public static ScheduleCoachingSessionFragmentFactory create(
            Provider<ScheduleCoachingSessionViewModel.ScheduleViewModelFactory> viewModelFactoryProvider,
            Provider<ScheduleCoachingSessionNavigator> navigatorProvider) {
        return new ScheduleCoachingSessionFragmentFactory(viewModelFactoryProvider, navigatorProvider);
    }

    /**
     * Lets a caller that already holds both values build the fragment without any provider.
     */
    public static ScheduleCoachingSessionFragment newInstance(ScheduleCoachingSessionViewModel.ScheduleViewModelFactory viewModelFactory,
        ScheduleCoachingSessionNavigator navigator) {
        return new ScheduleCoachingSessionFragment(viewModelFactory, navigator);
    }
}
