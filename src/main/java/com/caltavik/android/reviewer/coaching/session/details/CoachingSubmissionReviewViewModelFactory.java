/*
 * Builds CoachingSubmissionReviewViewModel instances by combining a SavedStateHandle from the
 * caller with three dependencies held as injected providers. The providers are stored at
 * construction and resolved only inside get. newInstance takes dependencies that are already
 * resolved, and get is the path that feeds it from the providers.
 */
package com.caltavik.android.reviewer.coaching.session.details;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.downloader.DownloadController;

public final class CoachingSubmissionReviewViewModelFactory {
  private final javax.inject.Provider<ResourceProvider> coreProvider;

  private final javax.inject.Provider<UserSession> userContextProvider;

  private final javax.inject.Provider<DownloadController> downloaderProvider;

  public CoachingSubmissionReviewViewModelFactory(javax.inject.Provider<ResourceProvider> coreProvider,
      javax.inject.Provider<UserSession> userContextProvider,
      javax.inject.Provider<DownloadController> downloaderProvider) {
    this.coreProvider = coreProvider;
    this.userContextProvider = userContextProvider;
    this.downloaderProvider = downloaderProvider;
  }

  public static CoachingSubmissionReviewViewModelFactory create(
      javax.inject.Provider<ResourceProvider> coreProvider, javax.inject.Provider<UserSession> userContextProvider,
      javax.inject.Provider<DownloadController> downloaderProvider) {
    return new CoachingSubmissionReviewViewModelFactory(coreProvider, userContextProvider, downloaderProvider);
  }

  public static CoachingSubmissionReviewViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider core, UserSession userContext, DownloadController downloader) {
    return new CoachingSubmissionReviewViewModel(savedStateHandle, core, userContext, downloader);
  }

  public CoachingSubmissionReviewViewModel get(SavedStateHandle savedStateHandle) {
    // Each call asks every provider again, so the view model receives whatever instance each
    // provider hands out at that moment rather than one captured at construction.
    return newInstance(savedStateHandle, coreProvider.get(), userContextProvider.get(), downloaderProvider.get());
  }
}
