package com.caltavik.android.datasource.mission;

import com.caltavik.android.UserSession;

/**
 * Builds a MissionRepository from two MissionService values and two further dependencies.
 * sessionProvider goes first and reviewerProvider second. Both share a type, so only position
 * distinguishes them.
 */
public final class MissionDetailFactory implements n.a.d<MissionRepository> {
  private final q.a.a<MissionService> sessionProvider;

  private final q.a.a<MissionService> reviewerProvider;

  private final q.a.a<UserSession> apiProvider;

  private final q.a.a<m.e.c.f> schedulerProvider;

  public MissionDetailFactory(q.a.a<MissionService> sessionProvider,
      q.a.a<MissionService> reviewerProvider, q.a.a<UserSession> apiProvider,
      q.a.a<m.e.c.f> schedulerProvider) {
    this.sessionProvider = sessionProvider;
    this.reviewerProvider = reviewerProvider;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MissionDetailFactory create(q.a.a<MissionService> sessionProvider,
      q.a.a<MissionService> reviewerProvider, q.a.a<UserSession> apiProvider,
      q.a.a<m.e.c.f> schedulerProvider) {
    return new MissionDetailFactory(sessionProvider, reviewerProvider, apiProvider, schedulerProvider);
  }

  public static MissionRepository newInstance(MissionService sessionProvider,
      MissionService reviewerProvider, UserSession apiProvider, m.e.c.f schedulerProvider) {
    return new MissionRepository(sessionProvider, reviewerProvider, apiProvider, schedulerProvider);
  }

  @Override
  public MissionRepository get() {
    // Each call constructs a new MissionRepository from the current get() results.
    return newInstance(sessionProvider.get(), reviewerProvider.get(), apiProvider.get(), schedulerProvider.get());
  }
}
