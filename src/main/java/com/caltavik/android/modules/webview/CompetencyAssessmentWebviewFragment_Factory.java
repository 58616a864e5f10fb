/*
 * Builds competency assessment fragments for injection. get asks both providers on every call and
 * passes their values to the constructor, so each call yields a new fragment.
 */
package com.caltavik.android.modules.webview;

import com.caltavik.android.reviewer.coaching.session.details.CoachingDetailsNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompetencyAssessmentWebviewFragment_Factory implements Factory<CompetencyAssessmentWebviewFragment> {
  private final Provider<CompetencyAssessmentWebviewFragmentViewModel.Factory> viewModelFactoryProvider;

  private final Provider<CoachingDetailsNavigator> navigatorProvider;

  public CompetencyAssessmentWebviewFragment_Factory(
      Provider<CompetencyAssessmentWebviewFragmentViewModel.Factory> viewModelFactoryProvider,
      Provider<CoachingDetailsNavigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static CompetencyAssessmentWebviewFragment_Factory create(
      Provider<CompetencyAssessmentWebviewFragmentViewModel.Factory> viewModelFactoryProvider,
      Provider<CoachingDetailsNavigator> navigatorProvider) {
    return new CompetencyAssessmentWebviewFragment_Factory(viewModelFactoryProvider, navigatorProvider);
  }

  /**
   * Static route used when the caller already holds both dependencies.
   */
  public static CompetencyAssessmentWebviewFragment provideFragment(
      CompetencyAssessmentWebviewFragmentViewModel.Factory viewModelFactory, CoachingDetailsNavigator navigator) {
    return new CompetencyAssessmentWebviewFragment(viewModelFactory, navigator);
  }

  @Override
  public CompetencyAssessmentWebviewFragment get() {
    return provideFragment(viewModelFactoryProvider.get(), navigatorProvider.get());
  }
}
