/*
 * Registers a mission session with the server and passes the resulting mission submission data on
 * as worker output. createWork first stores ADDED as the state, then calls
 * startMissionSessionSummary with a request built from the mission data. When the server's session
 * number differs from the local one, the mission data is updated and a new SubmissionParent row is
 * inserted for that number. The serialized data is returned under "missionSubmissionData". Any
 * error is tracked, marks START_SESSION_FAILED and shows the cancel notification.
 */
package com.caltavik.android.modules.mission.submission

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.caltavik.android.MTApplication
import com.caltavik.android.analytics.mission.MissionAnalyticsTracker
import com.caltavik.android.database.entities.mission.SubmissionParent
import com.caltavik.android.database.enums.SubmissionState
import com.caltavik.android.datasource.mission.MissionService
import com.caltavik.android.analytics.ErrorType
import com.caltavik.android.analytics.PageErrorEvent
import com.caltavik.android.vos.coaching.networkobjects.CreateSessionRequestObject
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class StartSessionWorker(
    context: Context,
    parameters: WorkerParameters,
    ) : BaseMissionSubmissionWorker(context, parameters) {

    @Inject
    lateinit var coachingMissionDataSource: MissionService

    override fun createWork(): Single<Result> {
        loadSubmissionData()
        // Tests skip injection, so they must assign coachingMissionDataSource before createWork
        // reaches the service call.
        if (!isFromTesting()) {
            (this.applicationContext as MTApplication).component.inject(this)
        }
        setForegroundWith(::getInitializingNotification)
        timber.log.Timber.d("emailSubmission This is the start Session")
        return updateSubmissionStateRx(SubmissionState.ADDED)
            .andThen(
                coachingMissionDataSource.startMissionSessionSummary(
                    createSessionRequest(getMissionSubmissionData()),
                    false, getMissionSubmissionData().seriesId)
            )
            .flatMapCompletable { entitySessionSummary ->
                if (entitySessionSummary.sessionNo != getMissionSubmissionData().sessionNo) {
                    // Replacing the stored mission data means both the SubmissionParent insert and
                    // the output carry the server's number; for example, a local session 3 and a
                    // server session 5 give 5 in both.
                    setMissionSubmissionData(getMissionSubmissionData().copy(
                        sessionNo = entitySessionSummary.sessionNo
                    ))
                    timber.log.Timber.i("missionSubmissionDats is ${getMissionSubmissionData()}")
                    submissionDataSource.insertSubmissionParent(SubmissionParent(
                        getMissionSubmissionData().entityId,
                        getMissionSubmissionData().sessionNo,
                        SubmissionState.ADDED, java.util.Date()
                    ))
                } else {
                    Completable.complete()
                }

            }
            .andThen(Single.fromCallable { Result.success(workDataOf("missionSubmissionData" to getMissionSubmissionData().serialize())) })
            .doOnError{
                MissionAnalyticsTracker.INSTANCE.trackPageError(PageErrorEvent(null, ErrorType.START_SESSION_ERROR, it.message, null, null, null))
                updateSubmissionState(SubmissionState.START_SESSION_FAILED)
                showCancelNotification()
            }
    }

    /**
     * Builds the request from the entity id, user id and entity version; the remaining three
     * arguments are fixed at null, null and false.
     */
    private fun createSessionRequest(data: MissionSubmissionData) =
        CreateSessionRequestObject(
            data.entityId,
            data.userId,
            data.entityVersion,
            null,
            null, false
        )
}
