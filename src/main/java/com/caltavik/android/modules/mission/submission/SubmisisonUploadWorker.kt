/*
 * Runs the upload stage of a mission submission as an RxJava WorkManager job. It reads the
 * submission data from the input JSON and shows a progress notification. When there is media, it
 * enqueues uploads for every media path that has no stored submission yet. It then watches all
 * submissions for the entity, user and session until each one has had its processing request sent,
 * tracking upload start and completion along the way. A final list with an error state stores
 * UPLOAD_FAILED and yields Result.failure, otherwise the success result; a stream error also
 * stores UPLOAD_FAILED and shows the cancel notification.
 */
package com.caltavik.android.modules.mission.submission

import android.content.Context
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.caltavik.android.MTApplication
import com.caltavik.android.analytics.mission.MissionAnalyticsTracker
import com.caltavik.android.core.rx.toSingle
import com.caltavik.android.database.enums.SubmissionState
import com.caltavik.android.util.CalendarUtils
import com.caltavik.android.vos.mission.analytics.MissionAnalyticsData
import com.splunk.android.R
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

class SubmisisonUploadWorker : BaseMissionSubmissionWorker {

    /**
     * Set at construction and used to report upload duration in whole seconds: for example, 90,999
     * ms becomes 90.
     */
    private var startTime = CalendarUtils.currentTimeMillis()

    constructor(
        context: Context,
        parameters: WorkerParameters
    ) : super(context, parameters)

    /**
     * Injected in createWork unless running under test; used both to enqueue uploads and to build
     * submissions for size reporting.
     */
    @Inject lateinit var submissionUploadHelper: SubmissionUploadScheduler

    /**
     * Passes the list through unchanged. When hasErrorState finds an error, it first shows the
     * cancel notification and stores UPLOAD_FAILED, so the later map can still turn the same list
     * into Result.failure.
     */
    private fun markFailedStates(states: Single<List<SubmissionState>>): Single<List<SubmissionState>> {
        return states.flatMap { status ->
            if (hasErrorState(status)) {
                showCancelNotification()
                updateSubmissionStateRx(SubmissionState.UPLOAD_FAILED).andThen(Single.just(status))
            } else {
                Single.just(status)
            }
        }
    }

    override fun createWork(): Single<Result> {
        loadSubmissionData()

        if (!isFromTesting()) {
            (applicationContext as MTApplication).appComponent().inject(this)
        }

        Timber.d("emailSubmission This is the upload worker")
        val nb = getNotificationManager()
        // Fills the string resource's placeholder with an empty string for the initial 0-of-100
        // progress notification.
        val title = applicationContext.getString(R.string.uploading_file_notification, "")
        setForegroundNotification(
            createProgressNotification(
                nb, 0, 100, title
            )
        )

        // Reads the JSON stored under missionSubmissionData, the same key the processing worker
        // writes its serialized output to; this object, not getMissionSubmissionData, drives the
        // paths and ids used below.
        val submissionData = Gson().fromJson(inputData.getString("missionSubmissionData"), MissionSubmissionData::class.java)
        return if (submissionData.hasMediaToBeUploaded.not()) {
            updateSubmissionStateRx(SubmissionState.UPLOAD_IN_PROGRESS)
                .andThen(Single.just(createSuccessResult()))
        } else {
            updateSubmissionStateRx(SubmissionState.UPLOAD_IN_PROGRESS)
                .andThen(getSubmissionDataSource().observeSubmissionsForPaths(submissionData.mediaPaths, submissionData.sessionNo))
                .map {
                    // Reduces the stored submissions to their local file paths so they can be
                    // compared with the requested media paths.
                    it.map { st ->
                        st.fileLocalPath
                    }
                }
                .flatMap { paths ->
                    val remainingPaths = submissionData.mediaPaths.filterNot(paths::contains)
                    // Only paths without a stored submission are enqueued: with mediaPaths [a, b,
                    // c] and stored paths [a], uploads are enqueued for b and c.
                    submissionUploadHelper.enqueueUploads(
                        submissionData,
                        remainingPaths,
                        applicationContext
                    )
                }
                .doOnNext {
                    MissionAnalyticsTracker.INSTANCE.trackUploadStarted(
                        MissionAnalyticsData(entity = entity, sessionNo = submissionData.sessionNo),
                        getTotalFileSize(submissionUploadHelper.createSubmissions(submissionData)),
                        0L
                    )
                }
                .flatMap {
                    // Switches to watching every submission for the entity, user and session, so
                    // progress also covers uploads that were stored before this run.
                    getSubmissionDataSource().observeSubmissions(submissionData.entityId, submissionData.userId, submissionData.sessionNo)
                }
                .doOnNext {
                    // let's track when all medias are uploaded
                    if (it.all { st -> st.state.processingRequestSent() }) {
                        // Fires on each emission where every submission has had its processing
                        // request sent, with the size taken from those same submissions.
                        MissionAnalyticsTracker.INSTANCE.trackUploadComplete(
                            MissionAnalyticsData(entity = entity, sessionNo = submissionData.sessionNo),
                            getTotalFileSize(it),
                            0L,
                            (Date().time - startTime) / 1000
                        )
                    }
                }
                .map { st ->
                    st.map { s -> s.state }
                }
                .filter { st -> st.all { it.processingRequestSent() } }
                .doOnError {
                    // A stream error stores UPLOAD_FAILED and shows the cancel notification; the
                    // error still propagates, so markFailedStates and the final map do not run.
                    Timber.e("emailSubmission on error called bro for uploading")
                    updateSubmissionState(SubmissionState.UPLOAD_FAILED)
                    showCancelNotification()
                }
                .let {
                    // The filtered stream becomes a Single before the failure check, so only a
                    // list where every request has been sent reaches markFailedStates.
                    markFailedStates(it.toSingle())
                }
                .map { state ->
                    if (state.any { it.isError() }) {
                        // Any error state in the final list fails the work with no output data.
                        Result.failure()
                    } else {
                        createSuccessResult()
                    }
                }
        }
    }
}
