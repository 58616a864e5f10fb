/*
 * Uploads one media file of a mission submission in the background and then asks the backend to
 * convert it. createWork marks the submission as uploading and loads the stored row for the media
 * path. The controller's status check then picks one of three paths: resume the upload, skip it as
 * already done, or start a fresh AWS upload. Upload states update the foreground progress
 * notification until a completed or failed state ends the stream. failOnUploadError turns a failed
 * state into an error. On success, the row is re-read and sent for conversion. loadSubmissionData
 * and injection both run before any injected field or mission data is read.
 */
package com.caltavik.android.modules.mission.submission

import android.content.Context
import androidx.work.WorkerParameters
import com.caltavik.android.MTApplication
import com.caltavik.android.UserSession
import com.caltavik.android.analytics.mission.MissionAnalyticsTracker
import com.caltavik.android.beans.uploader.ConvertMediaRequestObj
import com.caltavik.android.core.result.getOptionValue
import com.caltavik.android.core.rx.toSingle
import com.caltavik.android.database.entities.upload.Submission
import com.caltavik.android.database.enums.SubmissionState
import com.caltavik.android.analytics.ErrorType
import com.caltavik.android.analytics.PageErrorEvent
import com.caltavik.android.submission.upload.SubmissionUploader
import com.caltavik.android.submission.upload.UploadCheckResult
import com.caltavik.android.uploader.aws2.UploadJobState
import com.splunk.android.R
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class SingleUploadWorker(context: Context, parameters: WorkerParameters): BaseMissionSubmissionWorker(context, parameters) {

    @Inject
    lateinit var uploadController: SubmissionUploader

    @Inject
    lateinit var userContext: UserSession

    @Inject
    lateinit var uploadDataBuilder: AwsUploadRequestFactory

    /**
     * Set from the "mediaPath" input at the start of createWork, so reading it earlier throws, as
     * a lateinit property would.
     */
    lateinit var mediaPath: String

    override fun createWork(): Single<Result> {
        loadSubmissionData()

        // Under testing, injection is skipped, so tests must assign uploadController, userContext
        // and uploadDataBuilder themselves, or the first read of these lateinit fields throws.
        if (isFromTesting().not()) {
            (applicationContext as MTApplication).component.inject(this)
        }

        // A missing "mediaPath" input fails the worker at once, before any submission state is
        // changed.
        mediaPath = inputData.getString("mediaPath") ?: throw IllegalStateException("Media path is null")

        timber.log.Timber.e("emailsubmission: starting worker for $mediaPath")
        timber.log.Timber.d("duplicatetesting: worker started for media path - $mediaPath and worker id - ${id} ")
        val notificationHandler = getNotificationManager()
        // Shows a 0-of-100 progress notification so the worker is in the foreground before the
        // first upload state arrives.
        setForegroundNotification(
            createProgressNotification(
                notificationHandler,
                0,
                100,
                applicationContext.getString(R.string.uploading_file_notification, mediaPath.toFileName())
            )
        )

        val packFileUpload = updateSubmissionStateRx(SubmissionState.UPLOAD_IN_PROGRESS)
            .andThen(getSubmissions(getMissionSubmissionData(), mediaPath))
            .flatMapObservable { submission ->
                when (uploadStatus(submission)) {
                    UploadCheckResult.IN_PROGRESS -> {
                        uploadController
                            .uploadSubmission(submission, false)
                            .map { it to submission }
                    }

                    UploadCheckResult.COMPLETED -> {
                        // Already uploaded: emit a finished state right away
                        Observable.just(UploadJobState.CompletedState(1, ""))
                            .map { it to submission }
                    }

                    // No upload exists yet, so a new request is built from the mission data, the
                    // media path and the company URL, and handed to uploadToAws.
                    UploadCheckResult.DOES_NOT_EXIST -> {
                        uploadController
                            .uploadToAws(submission, uploadDataBuilder.createUploadRequest(getMissionSubmissionData(), mediaPath, userContext.fetchCompanyUrl()), false)
                            .map { it to submission }
                    }
                }
            }
            .doOnNext { (state, _) ->
                timber.log.Timber.d("emailsubmission state for $mediaPath is $state ")
                // Only UploadingState moves the bar, using its byte counts as progress and
                // maximum; for example, 512 of 2048 bytes shows a quarter done.
                if (state is UploadJobState.UploadingState) {
                    setForegroundNotification(
                        createProgressNotification(
                            getNotificationManager(),
                            state.bytesCurrent,
                            state.bytesTotal,
                            applicationContext.getString(
                                R.string.uploading_file_notification,
                                mediaPath.toFileName()
                            )
                        )
                    )
                }
            }
            .filter { (state, _) ->
                state is UploadJobState.CompletedState || state is UploadJobState.FailedState
            }
            // A failed transfer ends the task through failOnUploadError instead of waiting for ever.
            .map { (state, submission) -> if (state is UploadJobState.FailedState) submission.copy(state = SubmissionState.UPLOAD_FAILED) else submission }
            .toSingle()

        // The submission is read again by id, so that convertMedia works from the stored row and
        // its s3Path. convertMedia gets the full path and the part after the last slash; for
        // example, "a/b/clip.mp4" gives "clip.mp4". A null s3Path throws here and lands in
        // doOnError.
        return failOnUploadError(packFileUpload)
            .flatMap { submission ->
                submissionDataSource
                    .getSubmissionById(submission.id)
                    .map { submissionOption -> submissionOption.getOptionValue() }
            }
            .flatMap { submission ->
                uploadController.convertMedia(submission, ConvertMediaRequestObj(submission.s3Path!!, submission.s3Path!!.afterLastSlash()))
            }
            .doOnError {
                // Runs for any error in the chain, including the plain Exception from
                // failOnUploadError and a missing submission. The error still reaches the Single
                // after this, so the worker does not return success.
                updateSubmissionState(SubmissionState.UPLOAD_FAILED)
                showCancelNotification()
                timber.log.Timber.d(it)
                MissionAnalyticsTracker.INSTANCE.trackPageError(PageErrorEvent(null, ErrorType.UPLOAD_ERROR, it.message, null, null, null))
            }
            .map {
                timber.log.Timber.e("emailsubmission: Upload successful")
                Result.success()
            }
    }

    private fun uploadStatus(submission: Submission): UploadCheckResult = uploadController.getUploadStatus(submission)

    /**
     * Takes only the first matching row. An empty result makes first() throw
     * NoSuchElementException, which errors the whole upload chain.
     */
    private fun getSubmissions(data: MissionSubmissionData, path: String): Single<Submission> {
        timber.log.Timber.e("emailsubmission getting submissions for $path")
        return submissionDataSource
            .getSubmissionsForMediaPath(data.entityId, data.userId, data.sessionNo, data.entityVersion, path)
            .map { submissions -> submissions.first() }
    }

    /**
     * With no slash, lastIndexOf gives -1 and the substring starts at 0, so the whole string comes
     * back.
     */
    private fun String.afterLastSlash() = this.substring(this.lastIndexOf("/") + 1)

    /**
     * Passes the submission on unless its state reports isError(). In that case it shows the
     * cancel notification and stores UPLOAD_FAILED, and only after that store completes does it
     * emit a plain Exception.
     */
    private fun failOnUploadError(source: Single<Submission>): Single<Submission> =
        source.flatMap {
            if (it.state.isError()) {
                timber.log.Timber.e("Upload failed")
                showCancelNotification()
                updateSubmissionStateRx(SubmissionState.UPLOAD_FAILED)
                    .andThen(Single.error(Exception()))
            } else {
                Single.just(it)
            }
        }
}
