/*
 * Runs the processing stage of a mission submission as a WorkManager job that returns an RxJava
 * Single. When the submission data has no media, it only moves the submission to PROCESSING and
 * succeeds. Otherwise it watches the stored submissions for the entity, user and session, asks the
 * upload controller to process each one, and waits until all of them report PROCESSING_COMPLETED.
 * On success it stores PROCESSING_COMPLETED, returns the serialized submission data as output and
 * sends size and duration to analytics. Any stream error stores PROCESSING_FAILED, shows the
 * cancel notification and logs a processing error event.
 */
package com.caltavik.android.modules.mission.submission

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.caltavik.android.MTApplication
import com.caltavik.android.analytics.mission.MissionAnalyticsTracker
import com.caltavik.android.core.rx.toSingle
import com.caltavik.android.database.enums.SubmissionState
import com.caltavik.android.analytics.ErrorType
import com.caltavik.android.analytics.PageErrorEvent
import com.caltavik.android.submission.SubmissionException
import com.caltavik.android.submission.upload.UploadControllerImpl
import com.caltavik.android.util.CalendarUtils
import com.caltavik.android.vos.mission.analytics.MissionAnalyticsData
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

class SubmisisonProcessingWorker : BaseMissionSubmissionWorker {

    /**
     * Unless running under test, createWork injects both fields from the application component, so
     * they are unset until that call.
     */
    @Inject lateinit var uploadController: UploadControllerImpl
    @Inject lateinit var submissionUploadHelper: SubmissionUploadScheduler

    /**
     * Captured when the worker is constructed; the success handler subtracts it from the current
     * time and divides by 1000, so 12,500 ms elapsed is reported as 12 whole seconds.
     */
    val startTime = CalendarUtils.currentTimeMillis()

    constructor(
        context: Context, parameters: WorkerParameters
    ) : super(context, parameters)

    override fun createWork(): Single<Result> {
        loadSubmissionData()

        if (!isFromTesting()) {
            (applicationContext as MTApplication).appComponent().inject(this)
        }

        setForegroundWith(::getProcessingNotification)

        Timber.d("emailSubmission This is the processing worker")
        return with(getMissionSubmissionData()) {
            // With no media there is nothing to process, so the state moves to PROCESSING and the
            // job succeeds at once.
            if (hasMediaToBeUploaded.not()) {
                updateSubmissionStateRx(SubmissionState.PROCESSING).andThen(
                    Single.just(
                        createSuccessResult()
                    )
                )
            } else {
                updateSubmissionStateRx(SubmissionState.PROCESSING)
                    .andThen(getSubmissionDataSource().observeSubmissionsForProcessing(entityId, userId, sessionNo))
                    .map {
                        // Checked on every emission of the stored submissions: if any submission
                        // has not yet had its processing request sent, the stream fails with a
                        // PROCESSING_ERROR, which reaches the doOnError handler below.
                        if (it.any { st -> st.state.processingRequestSent().not() }) {
                            throw SubmissionException(
                                Exception(),
                                null, null, ErrorType.PROCESSING_ERROR, 0
                            )
                        }
                        it
                    }
                    .flatMap {
                        // combineLatest emits only after each per-submission stream has produced a
                        // value, then again on every later change, giving the latest states in the
                        // same order as the submissions.
                        Observable.combineLatest(
                            it.map { submission ->
                                uploadController.processSubmission(submission)
                            }
                        ) {
                            // The combiner receives an untyped array, so each element is cast back
                            // to SubmissionState.
                            it.map { st -> st as SubmissionState }
                        }
                    }
                    .map { states ->
                        // throw if 1 of the state is error
                        if (states.any { it.isError() }) throw Exception()
                        states
                    }
                    .filter {
                        // emit when all are in process complete state
                        it.all { st -> st == SubmissionState.PROCESSING_COMPLETED }
                    }
                    .toSingle()
                    .flatMapCompletable {
                        // Reached only with a list where every state is PROCESSING_COMPLETED,
                        // because the filter above drops all other lists.
                        updateSubmissionStateRx(SubmissionState.PROCESSING_COMPLETED)
                    }
                    .andThen(
                        Single.just(
                            Result.success(
                                workDataOf(
                                    "missionSubmissionData" to serialize()
                                )
                            )
                        )
                    )
                    .doOnSuccess {
                        Timber.d("emailsubmission: processing done")
                        // Here this@with is the submission data from getMissionSubmissionData, so
                        // the size is computed from the submissions the scheduler builds for it,
                        // while the entity comes from the worker itself.
                        MissionAnalyticsTracker.INSTANCE.trackProcessingComplete(
                            MissionAnalyticsData(entity = this@SubmisisonProcessingWorker.entity, sessionNo = sessionNo),
                            getTotalFileSize(submissionUploadHelper.createSubmissions(this@with)),
                            0L,
                            (Date().time - startTime) / 1000
                        )
                    }
                    .doOnError { exception ->
                        updateSubmissionState(SubmissionState.PROCESSING_FAILED)
                        // The failed state is written with the non-Rx update because doOnError
                        // takes a plain callback and cannot chain a Completable; the notification
                        // and the analytics event follow it.
                        showCancelNotification()
                        MissionAnalyticsTracker.INSTANCE.trackError(
                            PageErrorEvent(
                                null, ErrorType.PROCESSING_ERROR,
                                exception.message, null, null, null
                            )
                        )
                    }
            }
        }
    }
}
