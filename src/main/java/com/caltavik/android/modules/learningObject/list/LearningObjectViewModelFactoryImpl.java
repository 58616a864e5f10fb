/*
 * Adapts LearningObjectViewModelFactory to the LearningObjectFragmentViewModel.Factory interface
 * by forwarding each create call to createViewModel with the same SavedStateHandle.
 */
package com.caltavik.android.modules.learningObject.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class LearningObjectViewModelFactoryImpl implements LearningObjectFragmentViewModel.Factory {
    private final LearningObjectViewModelFactory factory;

    LearningObjectViewModelFactoryImpl(LearningObjectViewModelFactory factory) {
        this.factory = factory;
    }

    public static Provider<LearningObjectFragmentViewModel.Factory> createProvider(LearningObjectViewModelFactory learningObjectViewModelFactory) {
        // InstanceFactory returns this one wrapper on every get, so all callers share it and the
        // wrapped factory behind it.
        return InstanceFactory.create(new LearningObjectViewModelFactoryImpl(learningObjectViewModelFactory));
    }

    @Override
    public LearningObjectFragmentViewModel create(SavedStateHandle savedStateHandle) {
        return this.factory.createViewModel(savedStateHandle);
    }
}
