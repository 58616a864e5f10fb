/*
 * Adapts MissionReviewViewModelFactory to the MissionReviewViewModel.ViewModelFactory interface by
 * forwarding create to its get. createProvider wraps a single adapter in a Dagger InstanceFactory,
 * so that same adapter object is returned on every request.
 */
package com.caltavik.android.reviewer.mission.details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class MissionReviewViewModelFactoryProvider implements MissionReviewViewModel.ViewModelFactory {
    private final MissionReviewViewModelFactory factory;

    MissionReviewViewModelFactoryProvider(MissionReviewViewModelFactory factory) {
        this.factory = factory;
    }

    @Override
    public MissionReviewViewModel create(SavedStateHandle viewModelOwner) {
        return factory.get(viewModelOwner);
    }

    public static Provider<MissionReviewViewModel.ViewModelFactory> createProvider(MissionReviewViewModelFactory factory) {
        return InstanceFactory.create(new MissionReviewViewModelFactoryProvider(factory));
    }
}
