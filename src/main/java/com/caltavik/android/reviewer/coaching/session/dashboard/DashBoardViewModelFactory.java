/*
 * Adapts CoachingSessionDashBoardViewModel_Factory to the view model's ViewModelFactory interface,
 * so a view model can be created from a SavedStateHandle alone.
 */
package com.caltavik.android.reviewer.coaching.session.dashboard;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class DashBoardViewModelFactory implements CoachingSessionDashBoardViewModel.ViewModelFactory {
    private final CoachingSessionDashBoardViewModel_Factory factory;

    DashBoardViewModelFactory(CoachingSessionDashBoardViewModel_Factory factory) {
        this.factory = factory;
    }

    /**
     * Wraps one new adapter in an InstanceFactory, so every get() on the returned provider yields
     * that same adapter.
     */
    public static Provider<CoachingSessionDashBoardViewModel.ViewModelFactory> provide(CoachingSessionDashBoardViewModel_Factory factory) {
        return InstanceFactory.create(new DashBoardViewModelFactory(factory));
    }

    @Override // com.caltavik.android.reviewer.coaching.session.dashboard.CoachingSessionDashBoardViewModel.ViewModelFactory
    public CoachingSessionDashBoardViewModel create(SavedStateHandle handle) {
        return this.factory.get(handle);
    }
}
