/*
 * Static setter that gives a StartSessionWorker its mission service by assigning one field.
 */
package com.caltavik.android.modules.mission.submission;

import com.caltavik.android.datasource.mission.MissionService;

public final class StartSessionWorkerInjector {
   public static void injectSessionDataSource(StartSessionWorker worker, MissionService missionService) {
      worker.coachingMissionDataSource = missionService;
   }
}
