/*
 * Creates CoachingSessionsListReviewerViewModel instances. It holds providers for the user session
 * and resources, and pairs their values with the SavedStateHandle passed in when each view model
 * is made. The static create and newInstance let callers build the factory or a view model without
 * an instance.
 */
package com.caltavik.android.reviewer.sessionlist;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.support.ResourceProvider;

import javax.inject.Provider;

public final class CoachingSessionsListReviewerViewModelFactory {
  private final Provider<UserSession> userContextProvider;

  private final Provider<ResourceProvider> resourceHelperProvider;

  public CoachingSessionsListReviewerViewModelFactory(Provider<UserSession> userContextProvider,
      Provider<ResourceProvider> resourceHelperProvider) {
    this.userContextProvider = userContextProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  public static CoachingSessionsListReviewerViewModelFactory create(
      Provider<UserSession> userContextProvider,
      Provider<ResourceProvider> resourceHelperProvider) {
    return new CoachingSessionsListReviewerViewModelFactory(userContextProvider, resourceHelperProvider);
  }

  /**
   * Passes its three arguments straight to the view model constructor, with no checks of its own.
   */
  public static CoachingSessionsListReviewerViewModel newInstance(SavedStateHandle handle, UserSession userContext,
      ResourceProvider resourceHelper) {
    return new CoachingSessionsListReviewerViewModel(handle, userContext, resourceHelper);
  }

  /**
   * Asks each provider for a value on every call, then delegates to newInstance.
   */
  public CoachingSessionsListReviewerViewModel createViewModel(SavedStateHandle handle) {
    return newInstance(handle, userContextProvider.get(), resourceHelperProvider.get());
  }
}
