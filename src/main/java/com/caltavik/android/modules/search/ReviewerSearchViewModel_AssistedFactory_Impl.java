/*
 * Implements ReviewerSearchViewModel.Factory by passing the SavedStateHandle to
 * ReviewerSearchViewModel_Factory, which supplies the other dependencies from its providers.
 * create wraps one implementation in an InstanceFactory, so the provider returns that same factory
 * object every time.
 */
package com.caltavik.android.modules.search;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class ReviewerSearchViewModel_AssistedFactory_Impl implements ReviewerSearchViewModel.Factory {
    private final ReviewerSearchViewModel_Factory factory;

    ReviewerSearchViewModel_AssistedFactory_Impl(ReviewerSearchViewModel_Factory factory) {
        this.factory = factory;
    }

    public static Provider<ReviewerSearchViewModel.Factory> create(ReviewerSearchViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new ReviewerSearchViewModel_AssistedFactory_Impl(delegateFactory));
    }

    @Override
    public ReviewerSearchViewModel create(androidx.lifecycle.SavedStateHandle savedStateHandle) {
        return this.factory.createViewModel(savedStateHandle);
    }
}
