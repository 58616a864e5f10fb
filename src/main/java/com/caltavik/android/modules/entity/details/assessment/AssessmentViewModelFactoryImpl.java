/*
 * Adapts AssessmentViewModelProviderFactory to AssessmentFragmentViewModel.ViewModelFactory by
 * passing the SavedStateHandle straight to createViewModel.
 */
package com.caltavik.android.modules.entity.details.assessment;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AssessmentViewModelFactoryImpl implements AssessmentFragmentViewModel.ViewModelFactory {
    private final AssessmentViewModelProviderFactory factory;

    /**
     * Wraps one adapter in an InstanceFactory, so every get on the returned Provider yields that
     * same object.
     */
    public static Provider<AssessmentFragmentViewModel.ViewModelFactory> create(AssessmentViewModelProviderFactory factory) {
        return InstanceFactory.create(new AssessmentViewModelFactoryImpl(factory));
    }

    AssessmentViewModelFactoryImpl(AssessmentViewModelProviderFactory factory) {
        this.factory = factory;
    }

    @Override
    public AssessmentFragmentViewModel create(SavedStateHandle owner) {
        return this.factory.createViewModel(owner);
    }
}
