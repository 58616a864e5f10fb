package com.caltavik.android.reviewer.coaching.session.details;

import androidx.lifecycle.z;

/**
 * Adapts the factory to the ViewModelFactory interface declared inside
 * CoachingSubmissionReviewViewModel.
 */
public final class CoachingSubmissionReviewViewModelFactoryProvider implements CoachingSubmissionReviewViewModel.ViewModelFactory {
  private final CoachingSubmissionReviewViewModelFactory factory;

  CoachingSubmissionReviewViewModelFactoryProvider(CoachingSubmissionReviewViewModelFactory factory) {
    this.factory = factory;
  }

  @Override
  public CoachingSubmissionReviewViewModel create(z savedStateHandle) {
    return factory.get(savedStateHandle);
  }

  public static q.a.a<CoachingSubmissionReviewViewModel.ViewModelFactory> createFactoryProvider(
      CoachingSubmissionReviewViewModelFactory factory) {
    return n.a.e.a(new CoachingSubmissionReviewViewModelFactoryProvider(factory));
  }
}
