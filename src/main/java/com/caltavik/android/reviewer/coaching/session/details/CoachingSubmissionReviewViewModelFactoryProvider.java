/*
 * Adapts the generated factory to CoachingSubmissionReviewViewModel.ViewModelFactory, so callers
 * pass only a SavedStateHandle and the wrapped factory supplies the remaining dependencies.
 */
package com.caltavik.android.reviewer.coaching.session.details;

import androidx.lifecycle.SavedStateHandle;

public final class CoachingSubmissionReviewViewModelFactoryProvider implements CoachingSubmissionReviewViewModel.ViewModelFactory {
  private final CoachingSubmissionReviewViewModelFactory factory;

  CoachingSubmissionReviewViewModelFactoryProvider(CoachingSubmissionReviewViewModelFactory factory) {
    this.factory = factory;
  }

  @Override
  public CoachingSubmissionReviewViewModel create(SavedStateHandle savedStateHandle) {
    return factory.get(savedStateHandle);
  }

  public static javax.inject.Provider<CoachingSubmissionReviewViewModel.ViewModelFactory> createFactoryProvider(
      CoachingSubmissionReviewViewModelFactory factory) {
    // Wraps a single adapter object in Dagger's InstanceFactory, so the returned provider yields
    // that same adapter on every get.
    return dagger.internal.InstanceFactory.create(new CoachingSubmissionReviewViewModelFactoryProvider(factory));
  }
}
