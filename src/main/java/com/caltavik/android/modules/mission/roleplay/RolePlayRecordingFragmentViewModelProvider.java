/*
 * Dagger factory for RolePlayRecordingFragmentViewModel that holds seven providers. On each get it
 * asks every provider for a value and passes the values to the view model constructor. The create
 * method builds the factory and newInstance builds the view model directly, each taking arguments
 * in its own fixed order. Field names do not describe the types they supply, so the parameter
 * order, not the names, decides where each dependency lands.
 */
package com.caltavik.android.modules.mission.roleplay;

import com.caltavik.android.UserSession;
import com.caltavik.android.analytics.mission.MissionAnalyticsHolder;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.mission.MissionService;
import com.caltavik.android.datasource.profile.ProfileDataSource;
import com.caltavik.android.modules.mission.submission.WorkerMissionSubmitter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RolePlayRecordingFragmentViewModelProvider implements Factory<RolePlayRecordingFragmentViewModel> {
   /**
    * Supplies the Gson instance, the fourth view model argument.
    */
   private final Provider<com.google.gson.Gson> analyticsProvider;
   private final Provider<MissionService> dataSourceProvider;
   /**
    * Supplies the MissionAnalyticsHolder, the fifth view model argument.
    */
   private final Provider<MissionAnalyticsHolder> networkProvider;
   /**
    * Supplies the ResourceProvider, the first view model argument.
    */
   private final Provider<ResourceProvider> stateProvider;
   private final Provider<UserSession> userProvider;
   private final Provider<WorkerMissionSubmitter> submissionProvider;
   /**
    * Supplies the ProfileDataSource, the last view model argument.
    */
   private final Provider<ProfileDataSource> transcriptionProvider;

   /**
    * Parameter order follows the view model constructor, not the order of the field declarations.
    */
   public RolePlayRecordingFragmentViewModelProvider(Provider<ResourceProvider> stateProvider, Provider<MissionService> dataSourceProvider, Provider<UserSession> userProvider, Provider<com.google.gson.Gson> analyticsProvider, Provider<MissionAnalyticsHolder> networkProvider, Provider<WorkerMissionSubmitter> submissionProvider, Provider<ProfileDataSource> transcriptionProvider) {
      this.stateProvider = stateProvider;
      this.dataSourceProvider = dataSourceProvider;
      this.userProvider = userProvider;
      this.analyticsProvider = analyticsProvider;
      this.networkProvider = networkProvider;
      this.submissionProvider = submissionProvider;
      this.transcriptionProvider = transcriptionProvider;
   }

   public static RolePlayRecordingFragmentViewModelProvider create(Provider<ResourceProvider> stateProvider, Provider<MissionService> dataSourceProvider, Provider<UserSession> userProvider, Provider<com.google.gson.Gson> analyticsProvider, Provider<MissionAnalyticsHolder> networkProvider, Provider<WorkerMissionSubmitter> submissionProvider, Provider<ProfileDataSource> transcriptionProvider) {
      return new RolePlayRecordingFragmentViewModelProvider(stateProvider, dataSourceProvider, userProvider, analyticsProvider, networkProvider, submissionProvider, transcriptionProvider);
   }

   public static RolePlayRecordingFragmentViewModel newInstance(ResourceProvider resourceProvider, MissionService missionService, UserSession userSession, com.google.gson.Gson analytics, MissionAnalyticsHolder analyticsHolder, WorkerMissionSubmitter submitter, ProfileDataSource profileDataSource) {
      return new RolePlayRecordingFragmentViewModel(resourceProvider, missionService, userSession, analytics, analyticsHolder, submitter, profileDataSource);
   }

   @Override
   public RolePlayRecordingFragmentViewModel get() {
      // Order here must match newInstance: resource provider, mission service, user session, Gson,
      // analytics holder, submitter, profile data source. All seven types differ, so a misplaced
      // provider fails to compile.
      return newInstance(this.stateProvider.get(), this.dataSourceProvider.get(), this.userProvider.get(), this.analyticsProvider.get(), this.networkProvider.get(), this.submissionProvider.get(), this.transcriptionProvider.get());
   }
}
