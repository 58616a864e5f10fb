/*
 * Implements LearnerSearchViewModel.Factory by forwarding each create call to a
 * LearnerSearchViewModel_Factory, and wraps one such instance as a Provider for dependency
 * injection.
 */
package com.caltavik.android.modules.search;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LearnerSearchViewModelProvider implements LearnerSearchViewModel.Factory {
    private final LearnerSearchViewModel_Factory factory;

    LearnerSearchViewModelProvider(LearnerSearchViewModel_Factory factory) {
        this.factory = factory;
    }

    /**
     * InstanceFactory hands back the same wrapper on every get, so all callers share one factory
     * instance.
     */
    public static Provider<LearnerSearchViewModel.Factory> createProvider(LearnerSearchViewModel_Factory factory) {
        return InstanceFactory.create(new LearnerSearchViewModelProvider(factory));
    }

    @Override
    public LearnerSearchViewModel create(SavedStateHandle savedState) {
        return factory.createViewModel(savedState);
    }
}
