/*
 * Builds AssessmentDrawerFragmentViewModel from three injected providers plus a SavedStateHandle
 * given at call time. get resolves each provider anew on every call and passes the results,
 * together with the handle, to newViewModel.
 */
package com.caltavik.android.modules.content.detail.fragment.drawer;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.modules.entity.details.assessment.service.AssessmentServiceClient;
import com.caltavik.android.util.TitleNumberer;

import javax.inject.Provider;

public final class AssessmentDrawerFragmentViewModelFactory {
  private final Provider<ResourceProvider> resourceHelperProvider;

  private final Provider<TitleNumberer> learningObjectHelperProvider;

  private final Provider<AssessmentServiceClient> assessmentManagerProvider;

  public AssessmentDrawerFragmentViewModelFactory(
      Provider<ResourceProvider> provider,
      Provider<TitleNumberer> provider2, Provider<AssessmentServiceClient> provider3) {
    this.resourceHelperProvider = provider;
    this.learningObjectHelperProvider = provider2;
    this.assessmentManagerProvider = provider3;
  }

  /**
   * Static creation entry point, equivalent to calling the constructor.
   */
  public static AssessmentDrawerFragmentViewModelFactory create(
      Provider<ResourceProvider> provider,
      Provider<TitleNumberer> provider2, Provider<AssessmentServiceClient> provider3) {
    return new AssessmentDrawerFragmentViewModelFactory(provider, provider2, provider3);
  }

  /**
   * Constructs the view model from explicit dependencies; the view model null-checks every
   * argument and throws on null.
   */
  public static AssessmentDrawerFragmentViewModel newViewModel(
      SavedStateHandle handle, ResourceProvider resourceProvider,
      TitleNumberer titleNumberer, AssessmentServiceClient assessmentServiceClient) {
    return new AssessmentDrawerFragmentViewModel(handle, resourceProvider, titleNumberer,
        assessmentServiceClient);
  }

  /**
   * Each call yields a new view model; whether its dependencies are shared depends on what the
   * providers return.
   */
  public AssessmentDrawerFragmentViewModel get(
      SavedStateHandle handle) {
    return newViewModel(handle, resourceHelperProvider.get(), learningObjectHelperProvider.get(),
        assessmentManagerProvider.get());
  }
}
