/*
 * Adapts EntitySummaryFragmentViewModelFactory to EntitySummaryFragmentViewModel.Factory by
 * forwarding create() to createViewModel. The static create() wraps one adapter in an
 * InstanceFactory, so that provider hands back the same adapter on every get().
 */
package com.caltavik.android.modules.hof.summary;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class EntitySummaryViewModelProvider
implements EntitySummaryFragmentViewModel.Factory {
    private final EntitySummaryFragmentViewModelFactory factory;

    /**
     * Package-private; outside code obtains the adapter through the static create().
     */
    EntitySummaryViewModelProvider(EntitySummaryFragmentViewModelFactory factory) {
        this.factory = factory;
    }

    public static Provider<EntitySummaryFragmentViewModel.Factory> create(
            EntitySummaryFragmentViewModelFactory factory) {
        return InstanceFactory.create(new EntitySummaryViewModelProvider(factory));
    }

    @Override
    public EntitySummaryFragmentViewModel create(SavedStateHandle savedStateHandle) {
        return factory.createViewModel(savedStateHandle);
    }
}
