/*
 * Drives a submission through two phases: an S3 transfer through AWSManager, whose UploadJobState
 * events are written back to the repository, and a server-side media conversion that is polled
 * until it ends and mapped to a final processing state. uploadToAws fetches credentials before
 * starting a transfer and uploadSubmission resumes one by its id; both route events through
 * trackUploadState, which copies the submission per event and persists progress or state.
 * convertMedia records the returned media and marks the submission PROCESSING, after which
 * processSubmission needs its mediaId and ends in PROCESSING_COMPLETED or PROCESSING_FAILED.
 * AWSManager's credentials field is shared: uploadToAws overwrites it, while getUploadStatus fills
 * it only when it is null.
 */
package com.caltavik.android.submission.upload

import android.content.Context
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.caltavik.android.UserSession
import com.caltavik.android.beans.uploader.AWSUploadRequestObj
import com.caltavik.android.beans.uploader.ConvertMediaRequestObj
import com.caltavik.android.beans.uploader.ConvertMediaStatus
import com.caltavik.android.beans.uploader.UploadedMediaResponse
import com.caltavik.android.core.rx.applyIOSchedulers
import com.caltavik.android.core.rx.toSingle
import com.caltavik.android.core.rx.toTry
import com.caltavik.android.database.entities.content.Media
import com.caltavik.android.database.entities.upload.Submission
import com.caltavik.android.database.enums.MediaStatus
import com.caltavik.android.database.enums.SubmissionState
import com.caltavik.android.datasource.submission.RoutingUploadDataSource
import com.caltavik.android.error.isDueToConnectivityLost
import com.caltavik.android.modules.notification.PushNotificationHandler
import com.caltavik.android.uploader.aws2.AWSManager
import com.caltavik.android.uploader.aws2.UploadJobState
import com.caltavik.android.uploader.service.UploadStatus
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Uploads submission media to AWS and keeps the stored upload and processing state of submissions up to date.
 */

class UploadControllerImpl(
    context: Context,
    userContext: UserSession,
    private val submissionRepository: RoutingUploadDataSource,
    private val awsManager: AWSManager,
    private val notificationManager: PushNotificationHandler
) : SubmissionUploader {

    /**
     * Polls the conversion status every 5 seconds until it is finished; on lost connectivity the request is retried
     * after 5 seconds.
     */
    private fun getMediaStatus(mediaId: String): Observable<arrow.core.Try<ConvertMediaStatus>> {
        timber.log.Timber.d("upload: getMediaStatus called")
        // Only connectivity-lost errors are retried: the flatMap turns them into a signal that
        // resubscribes to the status request after the delay, while any other error is rethrown
        // and ends retrying. toTry then wraps the outcome as a Try value. repeatWhen resubscribes
        // 5 seconds after each successful request, and takeUntil stops polling after passing on
        // the first response that ConvertMediaStatusChecker accepts, that response included.
        return submissionRepository
            .getMediaStatus(mediaId)
            .toSingle()
            .retryWhen { throwables ->
                throwables
                    .flatMap { error ->
                        if (error.isDueToConnectivityLost()) Flowable.just("") else Flowable.error<String>(error)
                    }
                    .delay(5, TimeUnit.SECONDS)
            }
            .toTry()
            .repeatWhen { it.delay(5, TimeUnit.SECONDS) }
            .takeUntil(Predicate { respTry -> ConvertMediaStatusChecker.isConvertMediaFinished(respTry) })
            .toObservable()

    }

    override fun convertMedia(submission: Submission, convertMediaRequestObj: ConvertMediaRequestObj): Single<UploadedMediaResponse> {
        // The save runs only in doOnSuccess, so an error from the conversion request leaves the
        // stored submission and media untouched; the response reaches the subscriber after both
        // writes.
        return submissionRepository.convertMedia(convertMediaRequestObj, submission.entityId)
            .doOnSuccess { saveUploadResult(submission, it)}
    }

    /**
     * Keeps every other field and replaces only media id, type and name from the response; a
     * response with id m1 gives a PROCESSING copy whose mediaId is m1, which processSubmission
     * later requires.
     */
    private fun buildProcessingSubmission(response: UploadedMediaResponse, submission: Submission): Submission {
        return submission.copy(
            mediaId = response.id,
            mediaType = response.type,
            mediaName = response.title,
            state = SubmissionState.PROCESSING
        )
    }

    private fun saveUploadResult(submission: Submission, response: UploadedMediaResponse) {
        submissionRepository.saveSubmission(
            buildProcessingSubmission(response, submission)
        )
        // The submission row is written before the media record.
        submissionRepository.saveUploadedMedia(response)
    }

    override fun clearSubmission(submission: Submission) {
        timber.log.Timber.d("UPLOAD: Job cancelled called")
        // Only the AWS transfer is cancelled; the stored submission is not changed here, and a
        // submission without a transferId is ignored.
        submission.transferId?.let { awsManager.cancelTransfer(it) }
    }

    override fun uploadToAws(
        submission: Submission,
        uploadRequestObj: AWSUploadRequestObj,
        showNotification: Boolean
    ): Observable<UploadJobState> {
        timber.log.Timber.d("upload: upload called in uploadcontroller")
        // Shadows the parameter so the switchMap can reassign it. trackUploadState receives the
        // submission as it is when uploadToAws is called, because the switchMap body only runs
        // after subscription; the UPLOAD_IN_PROGRESS copy made there is used only for
        // updateSubmissionState.
        var submission = submission
        val uploadObservable = submissionRepository
            .getAwsCredentials(submission.entityId)
            .switchMap { response ->
                timber.log.Timber.d("upload: creds got succesfully")
                timber.log.Timber.d("upload: response for creds is received")
                timber.log.Timber.d("upload: starting upload for " + submission.fileLocalPath + " " + "")
                timber.log.Timber.d("upload: starting upload for submisison id -  " + submission.id + " " + "")
                // Credentials are stored on the shared AWSManager before the upload starts;
                // because of switchMap, a further credentials emission disposes the running upload
                // and starts another.
                awsManager.credentials = response.creds
                submission =
                    submission.copy(state = SubmissionState.UPLOAD_IN_PROGRESS)
                submissionRepository.updateSubmissionState(
                    submission.id,
                    submission.state
                )
                // progressUpdater is the transfer's progress callback, separate from the
                // UploadJobState events that trackUploadState handles.
                awsManager.uploadDocument(uploadRequestObj, this::progressUpdater)
                    .applyIOSchedulers()
            }
            .doOnComplete { timber.log.Timber.d("emailsubmission: oncomplete called") }
        return trackUploadState(uploadObservable, showNotification, submission)
    }

    override fun uploadSubmission(
        submission: Submission,
        showNotification: Boolean
    ): Observable<UploadJobState> {
        timber.log.Timber.d("uploaded: status testing  resuming upload for " + submission.transferId)
        // Needs a non-null transferId from an earlier transfer; a null one throws
        // NullPointerException before any observable is built. No credentials are fetched on this
        // path, unlike uploadToAws.
        val uploadObservable = awsManager.resume(submission.transferId!!.toInt(), ::progressUpdater)
        return trackUploadState(uploadObservable, showNotification, submission)
    }

    private fun trackUploadState(
        it: Observable<UploadJobState>,
        showNotification: Boolean,
        submission: Submission
    ): Observable<UploadJobState> {
        // The local copy accumulates across events: an UploadingState with 400 of 1000 bytes sets
        // totalBytes 1000 and uploadedBytes 400, and a following CompletedState saves those counts
        // with state UPLOAD_COMPLETED and the s3Path. The variable is captured once per call, so
        // resubscribing to the returned observable continues from the last copy.
        var submission = submission
        return it.map { uploadState ->
            timber.log.Timber.d("upload: upload state from controller- " + uploadState.javaClass)
            when (uploadState) {
                is UploadJobState.UploadingState -> {
                    if(showNotification) {
                        // Notification only; progress is persisted below regardless of
                        // showNotification.
                        notificationManager.showUploadProgress(uploadState.bytesTotal, uploadState.bytesCurrent )
                    }
                    submission = submission.copy(
                        totalBytes = uploadState.bytesTotal,
                        uploadedBytes = uploadState.bytesCurrent,
                        transferId = uploadState.id,
                        state = SubmissionState.UPLOAD_IN_PROGRESS
                    )
                    // Progress events write bytes and transfer id through updateSubmissionProgress
                    // instead of saving the whole submission, so the copy above is stored only
                    // when a later state calls saveSubmission.
                    submissionRepository.updateSubmissionProgress(
                        uploadState.bytesTotal,
                        uploadState.bytesCurrent,
                        uploadState.id,
                        submission.id
                    )
                }
                is UploadJobState.FailedState -> {
                    // The saved submission keeps the transfer id, which is the id uploadSubmission
                    // resumes by.
                    submission = submission.copy(
                        transferId = uploadState.id,
                        state = SubmissionState.UPLOAD_FAILED
                    )
                    if(showNotification) {
                        notificationManager.showUploadFailedNotification()
                    }
                    submissionRepository.saveSubmission(submission)
                }
                is UploadJobState.WaitingForNetworkState -> {
                    // Waiting for network is saved without any notification, unlike the failed and
                    // cancelled cases.
                    submission = submission.copy(
                        transferId = uploadState.id,
                        state = SubmissionState.WAITING_FOR_NETWORK
                    )
                    submissionRepository.saveSubmission(submission)
                }
                is UploadJobState.CanceledState -> {
                    submission = submission.copy(
                        transferId = uploadState.id,
                        state = SubmissionState.CANCELLED
                    )
                    submissionRepository.saveSubmission(submission)
                    // The failed notification is shown on cancel only when showNotification is
                    // true.
                    if(showNotification) {
                        notificationManager.showUploadFailedNotification()
                    }
                }
                is UploadJobState.CompletedState -> {
                    timber.log.Timber.d("File path received from s3 is " + uploadState.s3Path)
                    // Completion shows no notification; the s3Path from the event is stored with
                    // the submission.
                    submission = submission.copy(
                        transferId = uploadState.id,
                        state = SubmissionState.UPLOAD_COMPLETED,
                        s3Path = uploadState.s3Path
                    )
                    submissionRepository.saveSubmission(submission)
                }
            }
            // The event is passed on unchanged; the branches above only produce side effects.
            uploadState
        }
    }

    override fun getUploadStatus(submission: Submission): UploadCheckResult {
        // A submission without a transferId never reaches AWSManager and is reported as
        // DOES_NOT_EXIST.
        submission.transferId?.let { id ->
            ensureCredentials(awsManager, submission.entityId)
            val uploadStatus = awsManager.getUploadStatus(id.toInt())
            timber.log.Timber.d("uploaded: status testing transfer state is  " + (uploadStatus?.name ?: " null"))
            return if (uploadStatus == null) {
                UploadCheckResult.DOES_NOT_EXIST
            } else {
                // Only TransferState.COMPLETED counts as completed; any other non-null state, such
                // as FAILED or CANCELED, is reported as IN_PROGRESS.
                when (uploadStatus) {
                    TransferState.COMPLETED -> UploadCheckResult.COMPLETED
                    else -> UploadCheckResult.IN_PROGRESS
                }
            }
        }
        return UploadCheckResult.DOES_NOT_EXIST
    }

    private fun progressUpdater(transferId: Int, current: Long, total: Long) {
        // Launched on the IO dispatcher so the repository call does not run on the thread
        // delivering transfer progress; the job is not awaited, so calls for successive progress
        // values may finish in any order.
        GlobalScope.launch(Dispatchers.IO) {
            submissionRepository.cleanupSubmissions(transferId, current, total)
        }
    }

    private fun ensureCredentials(awsManager: AWSManager, entityId: String) {
        // Fetches only when none are set, so credentials already stored by uploadToAws are reused.
        // blockingFirst waits for the first emission and throws if the request fails or completes
        // empty.
        if (awsManager.credentials == null) {
            awsManager.credentials =
                submissionRepository.getAwsCredentials(entityId).blockingFirst().creds
        }
    }

    private fun observeMediaStatus(media: Media): Observable<Pair<UploadStatus, Media>> {
        return getMediaStatus(media.id)
            .map { respTry ->
                when(respTry) {
                    is arrow.core.Try.Failure -> {
                        // A failed status request becomes a FAILED pair rather than an error, so
                        // the stream continues with a normal value.
                        timber.log.Timber.d(respTry.exception)
                        Pair(UploadStatus.FAILED, media)
                    }
                    is arrow.core.Try.Success -> {
                        val mediaDetailsPostConvert = respTry.value
                        // Statuses that are not yet complete emit IN_PROGRESS pairs while polling
                        // goes on.
                        if (!mediaDetailsPostConvert.status.isCompleteted()) {
                            Pair(UploadStatus.IN_PROGRESS,media)
                        } else {
                            timber.log.Timber.d(
                                "uploading " + Thread.currentThread() + " " + media.id + " " + mediaDetailsPostConvert.status.name
                            )
                            // A completed status counts as ready only for SUCCESS,
                            // PUBLISHABLE_PROCESSED or
                            // PUBLISHABLE_PROCESSED_BUT_FULLCONVERT_FAILED; any other completed
                            // status gives FAILED.
                            val isResourceReady =
                                mediaDetailsPostConvert.status == MediaStatus.PUBLISHABLE_PROCESSED_BUT_FULLCONVERT_FAILED
                                    || mediaDetailsPostConvert.status == MediaStatus.SUCCESS || mediaDetailsPostConvert.status == MediaStatus.PUBLISHABLE_PROCESSED
                            when(isResourceReady) {
                                true -> Pair(UploadStatus.SUCCESS,media)
                                false -> Pair(UploadStatus.FAILED,media)
                            }
                        }
                    }
                }
            }
    }

    /**
     * Needs a mediaId, which convertMedia sets; a null one throws NullPointerException as soon as
     * processSubmission is called, before subscription.
     */
    fun processSubmission(submission: Submission): Observable<SubmissionState> {
        timber.log.Timber.e("emailsubmission: about to process for submission $submission")
        var submission = submission
        return submissionRepository
            .getMedia(submission.mediaId!!)
            .flatMapObservable { media ->
                observeMediaStatus(media)
            }
            .filter { it.first.isCompleted() }
            .switchMap { pair ->
                val uploadStatus = pair.first
                val media = pair.second
                // Only pairs passing isCompleted reach here, and switchMap drops the inner stream
                // of an earlier pair when another arrives. SUCCESS becomes PROCESSING_COMPLETED
                // and any other status PROCESSING_FAILED. The inner Observable emits one state and
                // never calls onComplete.
                Observable.create<SubmissionState> { emitter ->
                    try {
                        timber.log.Timber.d(Thread.currentThread().toString() + " " + media.id+ " --> " + media.type)
                        when (uploadStatus) {
                            UploadStatus.SUCCESS -> {
                                submission = submission.copy(state = SubmissionState.PROCESSING_COMPLETED)
                                submissionRepository.saveSubmission(submission)
                                emitter.onNext(submission.state)
                            }
                            else -> {
                                submission = submission.copy(state = SubmissionState.PROCESSING_FAILED)
                                submissionRepository.saveSubmission(submission)
                                emitter.onNext(submission.state)
                            }
                        }
                    } catch (e: Throwable) {
                        timber.log.Timber.e(e, Thread.currentThread().toString() + " " + e.message)
                        // Overrides whatever state the try block set, including
                        // PROCESSING_COMPLETED, so the failure is what gets saved and emitted.
                        submission = submission.copy(state = SubmissionState.PROCESSING_FAILED)
                        submissionRepository.saveSubmission(submission)
                        emitter.onNext(submission.state)
                    }
                }
            }
            .subscribeOn(Schedulers.io())
    }
}
