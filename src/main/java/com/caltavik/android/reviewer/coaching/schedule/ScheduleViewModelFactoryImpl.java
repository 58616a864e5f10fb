/*
 * Implements the view model factory interface by forwarding create() to
 * ScheduleCoachingSessionViewModelCreator. provide() wraps one instance in a Dagger
 * InstanceFactory, so every get() on that provider returns the same factory object.
 */
package com.caltavik.android.reviewer.coaching.schedule;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class ScheduleViewModelFactoryImpl implements ScheduleCoachingSessionViewModel.ScheduleViewModelFactory {
    private final ScheduleCoachingSessionViewModelCreator factory;

    ScheduleViewModelFactoryImpl(
            ScheduleCoachingSessionViewModelCreator factory) {
        this.factory = factory;
    }

    @Override
    public ScheduleCoachingSessionViewModel create(
            SavedStateHandle owner) {
        // The caller's SavedStateHandle goes to the creator, which adds the Context.
        return factory.createViewModel(owner);
    }

    public static Provider<ScheduleCoachingSessionViewModel.ScheduleViewModelFactory> provide(
            ScheduleCoachingSessionViewModelCreator factory) {
        return InstanceFactory.create(new ScheduleViewModelFactoryImpl(factory));
    }
}
