package com.caltavik.android.reviewer.coaching.session.details;

import androidx.lifecycle.z;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.downloader.DownloadController;

/**
 * Builds CoachingSubmissionReviewViewModel instances. Each one combines the caller's saved-state
 * handle with dependencies taken from the three providers it holds.
 */
public final class CoachingSubmissionReviewViewModelFactory {
  private final q.a.a<ResourceProvider> coreProvider;

  private final q.a.a<UserSession> userContextProvider;

  private final q.a.a<DownloadController> downloaderProvider;

  public CoachingSubmissionReviewViewModelFactory(q.a.a<ResourceProvider> coreProvider,
      q.a.a<UserSession> userContextProvider,
      q.a.a<DownloadController> downloaderProvider) {
    this.coreProvider = coreProvider;
    this.userContextProvider = userContextProvider;
    this.downloaderProvider = downloaderProvider;
  }

  public static CoachingSubmissionReviewViewModelFactory create(
      q.a.a<ResourceProvider> coreProvider, q.a.a<UserSession> userContextProvider,
      q.a.a<DownloadController> downloaderProvider) {
    return new CoachingSubmissionReviewViewModelFactory(coreProvider, userContextProvider, downloaderProvider);
  }

  public static CoachingSubmissionReviewViewModel newInstance(z savedStateHandle,
      ResourceProvider core, UserSession userContext, DownloadController downloader) {
    return new CoachingSubmissionReviewViewModel(savedStateHandle, core, userContext, downloader);
  }

  /**
   * Each call asks every provider for a value at that moment. If a provider yields fresh objects,
   * each view model gets its own.
   */
  public CoachingSubmissionReviewViewModel get(z savedStateHandle) {
    return newInstance(savedStateHandle, coreProvider.get(), userContextProvider.get(), downloaderProvider.get());
  }
}
