/*
 * Implements the view model's Actions interface by passing create(SavedStateHandle) to a
 * MissionEntityDetailsViewModelBuilder. Callers supply only the saved state, and the builder adds
 * the injected services.
 */
package com.caltavik.android.modules.entity.details.mission;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class MissionEntityDetailsViewModelAssistedFactory implements MissionEntityDetailsFragmentViewModel.Actions {
    private final MissionEntityDetailsViewModelBuilder builder;

    MissionEntityDetailsViewModelAssistedFactory(MissionEntityDetailsViewModelBuilder builder) {
        this.builder = builder;
    }

    public static Provider<MissionEntityDetailsFragmentViewModel.Actions> create(MissionEntityDetailsViewModelBuilder builder) {
        // InstanceFactory wraps this single adapter, so every get() on the returned provider hands
        // back the same object.
        return InstanceFactory.create(new MissionEntityDetailsViewModelAssistedFactory(builder));
    }

    @Override
    public MissionEntityDetailsFragmentViewModel create(SavedStateHandle owner) {
        return this.builder.createViewModel(owner);
    }
}
