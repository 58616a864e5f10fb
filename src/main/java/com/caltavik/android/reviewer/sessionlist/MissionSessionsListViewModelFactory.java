/*
 * Creates MissionSessionsListViewModel instances. It holds providers for the user session and
 * resources, and pairs their values with a SavedStateHandle supplied at creation time. The static
 * create and newInstance let callers build the factory or a view model directly.
 */
package com.caltavik.android.reviewer.sessionlist;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.support.ResourceProvider;

import javax.inject.Provider;

public final class MissionSessionsListViewModelFactory {
  private final Provider<UserSession> userContextProvider;

  private final Provider<ResourceProvider> resourceHelperProvider;

  public MissionSessionsListViewModelFactory(Provider<UserSession> userContextProvider,
      Provider<ResourceProvider> resourceHelperProvider) {
    this.userContextProvider = userContextProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  public static MissionSessionsListViewModelFactory create(
      Provider<UserSession> userContextProvider,
      Provider<ResourceProvider> resourceHelperProvider) {
    return new MissionSessionsListViewModelFactory(userContextProvider, resourceHelperProvider);
  }

  /**
   * Hands its arguments unchanged to the view model constructor.
   */
  public static MissionSessionsListViewModel newInstance(SavedStateHandle handle, UserSession userContext,
      ResourceProvider resourceHelper) {
    return new MissionSessionsListViewModel(handle, userContext, resourceHelper);
  }

  /**
   * Asks both providers for a value on every call, then delegates to newInstance.
   */
  public MissionSessionsListViewModel createViewModel(SavedStateHandle handle) {
    return newInstance(handle, userContextProvider.get(), resourceHelperProvider.get());
  }
}
