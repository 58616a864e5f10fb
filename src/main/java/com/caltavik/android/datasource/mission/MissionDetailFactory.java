/*
 * Builds MissionRepository instances for Dagger from two MissionService providers, a UserSession
 * provider and a Gson provider. get() pulls one value from each provider and hands them to
 * newInstance, which forwards them to the MissionRepository constructor in the same order.
 */
package com.caltavik.android.datasource.mission;

import com.caltavik.android.UserSession;

public final class MissionDetailFactory implements dagger.internal.Factory<MissionRepository> {
  /**
   * sessionProvider and reviewerProvider both yield MissionService, so the compiler cannot catch a
   * swap. Their order must match the first and second MissionRepository constructor parameters.
   */
  private final javax.inject.Provider<MissionService> sessionProvider;

  private final javax.inject.Provider<MissionService> reviewerProvider;

  private final javax.inject.Provider<UserSession> apiProvider;

  private final javax.inject.Provider<com.google.gson.Gson> schedulerProvider;

  public MissionDetailFactory(javax.inject.Provider<MissionService> sessionProvider,
      javax.inject.Provider<MissionService> reviewerProvider, javax.inject.Provider<UserSession> apiProvider,
      javax.inject.Provider<com.google.gson.Gson> schedulerProvider) {
    this.sessionProvider = sessionProvider;
    this.reviewerProvider = reviewerProvider;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MissionDetailFactory create(javax.inject.Provider<MissionService> sessionProvider,
      javax.inject.Provider<MissionService> reviewerProvider, javax.inject.Provider<UserSession> apiProvider,
      javax.inject.Provider<com.google.gson.Gson> schedulerProvider) {
    return new MissionDetailFactory(sessionProvider, reviewerProvider, apiProvider, schedulerProvider);
  }

  public static MissionRepository newInstance(MissionService sessionProvider,
      MissionService reviewerProvider, UserSession apiProvider, com.google.gson.Gson schedulerProvider) {
    return new MissionRepository(sessionProvider, reviewerProvider, apiProvider, schedulerProvider);
  }

  @Override
  public MissionRepository get() {
    // Every call makes a new MissionRepository and no instance is kept here. The providers are
    // read left to right.
    return newInstance(sessionProvider.get(), reviewerProvider.get(), apiProvider.get(), schedulerProvider.get());
  }
}
