package com.caltavik.android.features.mission.upload

import android.content.Context
import androidx.work.WorkManager

/**
 * Cancels the queued work of a mission submission. Every worker of the submit chain carries the
 * per-entity tag that SubmissionUploadScheduler.getWorkTag gives.
 */
object MissionSubmissionScheduler {
    fun cancelSubmissionWork(entityId: String, context: Context) {
        WorkManager.getInstance(context).cancelAllWorkByTag("missionSubmisisonWorkTag_$entityId")
    }
}
