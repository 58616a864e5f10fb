/*
 * Adapts the generated view model factory to the Factory interface: create hands the saved state
 * to newViewModel, and provideFactory wraps one adapter so every lookup returns that same
 * instance.
 */
package com.caltavik.android.modules.webview;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CompetencyAssessmentViewModelFactoryImpl implements CompetencyAssessmentWebviewFragmentViewModel.Factory {
  private final CompetencyAssessmentViewModel_Factory factory;

  CompetencyAssessmentViewModelFactoryImpl(CompetencyAssessmentViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public CompetencyAssessmentWebviewFragmentViewModel create(SavedStateHandle handle) {
    return factory.newViewModel(handle);
  }

  public static Provider<CompetencyAssessmentWebviewFragmentViewModel.Factory> provideFactory(
      CompetencyAssessmentViewModel_Factory factory) {
    return InstanceFactory.create(new CompetencyAssessmentViewModelFactoryImpl(factory));
  }
}
