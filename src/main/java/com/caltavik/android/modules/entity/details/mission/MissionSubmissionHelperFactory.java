/*
 * Dagger factory for MissionSubmissionHelper. get() resolves the WorkerMissionSubmitter provider
 * on each call and passes it to newInstance, so every call constructs a new helper.
 */
package com.caltavik.android.modules.entity.details.mission;

import com.caltavik.android.modules.mission.submission.WorkerMissionSubmitter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MissionSubmissionHelperFactory implements Factory<MissionSubmissionHelper> {
  private final Provider<WorkerMissionSubmitter> submitterProvider;

  public MissionSubmissionHelperFactory(Provider<WorkerMissionSubmitter> submitterProvider) {
    this.submitterProvider = submitterProvider;
  }

  @Override
  public MissionSubmissionHelper get() {
    return newInstance(submitterProvider.get());
  }

  /**
   * Stores the provider without resolving it; the submitter is fetched only when get() runs.
   */
  public static MissionSubmissionHelperFactory create(
      Provider<WorkerMissionSubmitter> submitterProvider) {
    return new MissionSubmissionHelperFactory(submitterProvider);
  }

  public static MissionSubmissionHelper newInstance(WorkerMissionSubmitter submitter) {
    return new MissionSubmissionHelper(submitter);
  }
}
