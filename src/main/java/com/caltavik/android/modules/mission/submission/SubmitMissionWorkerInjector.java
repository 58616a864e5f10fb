/*
 * Sets the MissionService on a SubmitMissionWorker through its public coachingMissionDataSource
 * field, overwriting any value already there.
 */
package com.caltavik.android.modules.mission.submission;

public final class SubmitMissionWorkerInjector {
    public static void injectUploadSource(com.caltavik.android.modules.mission.submission.SubmitMissionWorker instance, com.caltavik.android.datasource.mission.MissionService service) {
        instance.coachingMissionDataSource = service;
    }
}
