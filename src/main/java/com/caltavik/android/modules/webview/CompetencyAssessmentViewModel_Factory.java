/*
 * Creates competency assessment view models from a SavedStateHandle plus four injected
 * dependencies. The providers are held, not their values, so each call to newViewModel asks each
 * provider again, and whether instances are shared between view models depends on how those
 * providers are scoped. create and provideViewModel are static entry points that let callers build
 * the factory or a view model without holding providers.
 */
package com.caltavik.android.modules.webview;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.receivers.NetworkChangeReceiver;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.deeplink.DeeplinkRouter;

import javax.inject.Provider;

public final class CompetencyAssessmentViewModel_Factory {
  private final Provider<NetworkChangeReceiver> receiverProvider;

  private final Provider<LearnerLocalDataSource> dataSourceProvider;

  private final Provider<UserSession> userContextProvider;

  private final Provider<DeeplinkRouter> deeplinkUtilsProvider;

  public CompetencyAssessmentViewModel_Factory(
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<LearnerLocalDataSource> dataSourceProvider,
      Provider<UserSession> userContextProvider,
      Provider<DeeplinkRouter> deeplinkUtilsProvider) {
    this.receiverProvider = receiverProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.userContextProvider = userContextProvider;
    this.deeplinkUtilsProvider = deeplinkUtilsProvider;
  }

  public static CompetencyAssessmentViewModel_Factory create(
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<LearnerLocalDataSource> dataSourceProvider,
      Provider<UserSession> userContextProvider,
      Provider<DeeplinkRouter> deeplinkUtilsProvider) {
    return new CompetencyAssessmentViewModel_Factory(receiverProvider, dataSourceProvider, userContextProvider, deeplinkUtilsProvider);
  }

  /**
   * Passes everything straight to the constructor; nothing is checked or cached here.
   */
  public static CompetencyAssessmentWebviewFragmentViewModel provideViewModel(
      SavedStateHandle handle, NetworkChangeReceiver networkChangeReceiver, LearnerLocalDataSource learnerDataSource,
      UserSession userContext, DeeplinkRouter deeplinkUtils) {
    return new CompetencyAssessmentWebviewFragmentViewModel(handle, networkChangeReceiver, learnerDataSource, userContext, deeplinkUtils);
  }

  /**
   * Resolves all four providers at call time, in constructor order.
   */
  public CompetencyAssessmentWebviewFragmentViewModel newViewModel(SavedStateHandle handle) {
    return provideViewModel(handle, receiverProvider.get(), dataSourceProvider.get(), userContextProvider.get(), deeplinkUtilsProvider.get());
  }
}
