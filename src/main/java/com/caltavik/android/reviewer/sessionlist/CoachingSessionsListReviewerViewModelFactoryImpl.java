/*
 * Adapts the factory class to the nested factory interface that
 * CoachingSessionsListReviewerViewModel declares, passing each create call straight through.
 */
package com.caltavik.android.reviewer.sessionlist;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CoachingSessionsListReviewerViewModelFactoryImpl implements CoachingSessionsListReviewerViewModel.CoachingSessionsListReviewerViewModelFactory {
  /**
   * The fully qualified name is needed because the nested interface has the same simple name, and
   * it would otherwise hide this package's class here.
   */
  private final com.caltavik.android.reviewer.sessionlist.CoachingSessionsListReviewerViewModelFactory factory;

  CoachingSessionsListReviewerViewModelFactoryImpl(
      com.caltavik.android.reviewer.sessionlist.CoachingSessionsListReviewerViewModelFactory factory) {
    this.factory = factory;
  }

  /**
   * InstanceFactory wraps one adapter, so every get() on the provider returns that same object.
   */
  public static Provider<CoachingSessionsListReviewerViewModel.CoachingSessionsListReviewerViewModelFactory> provide(
      com.caltavik.android.reviewer.sessionlist.CoachingSessionsListReviewerViewModelFactory factory) {
    return InstanceFactory.create(new CoachingSessionsListReviewerViewModelFactoryImpl(factory));
  }

  @Override
  public CoachingSessionsListReviewerViewModel create(SavedStateHandle handle) {
    return factory.createViewModel(handle);
  }
}
