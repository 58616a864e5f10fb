/*
 * Implements CoachingLearnerViewModel.Factory by handing creation to CoachingViewModelModule,
 * which supplies the remaining dependencies.
 */
package com.caltavik.android.modules.entity.details.coaching;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CoachingLearnerViewModelFactoryProvider implements CoachingLearnerViewModel.Factory {
    private final CoachingViewModelModule module;

    CoachingLearnerViewModelFactoryProvider(CoachingViewModelModule module) {
        this.module = module;
    }

    public static Provider<CoachingLearnerViewModel.Factory> create(CoachingViewModelModule delegate) {
        // InstanceFactory wraps this one instance, so every get on the returned Provider yields
        // the same factory.
        return InstanceFactory.create(new CoachingLearnerViewModelFactoryProvider(delegate));
    }

    @Override
    public CoachingLearnerViewModel create(SavedStateHandle owner) {
        return module.createViewModel(owner);
    }
}
