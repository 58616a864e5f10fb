/*
 * Builds form-action update requests and writes them through ReviewerFormActionModel, taking the
 * fields either from FormData or from a saved ReviewerFormSubmissionMeta. It also watches
 * supporting-document uploads for the mission and coaching screens and binds each finished upload
 * into the given views. For bulk offline submission, felixBulkSubmissions reads the pending
 * supporting documents first. When there are some, each upload is marked IN_PROGRESS, then
 * COMPLETED, the document is saved and that one form's saved actions are submitted. Otherwise
 * every saved action is submitted at once, the downloads of successful forms are removed, and
 * failure notifications are posted.
 */
package com.caltavik.android.reviewer.form

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.caltavik.android.beans.uploader.UploadRequestPayload
import com.caltavik.android.core.result.getError
import com.caltavik.android.core.result.getValue
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.rx.applyIOSchedulers
import com.caltavik.android.core.rx.observeOnMainThread
import com.caltavik.android.core.rx.toTry
import com.caltavik.android.deeplink.DeeplinkRouter
import com.caltavik.android.error.ScreenError
import com.caltavik.android.error.UnexpectedErrorRetryCloud
import com.caltavik.android.notification.OfflineNotificationType
import com.caltavik.android.notification.OfflineNotificationHelper
import com.caltavik.android.reviewer.coaching.session.details.CoachingSubmissionReviewViewModel
import com.caltavik.android.reviewer.mission.details.MissionReviewViewModel
import com.caltavik.android.reviewer.mission.details.isEditable
import com.caltavik.android.reviewer.mission.details.toFormData
import com.caltavik.android.reviewer.mission.details.convertMediaToMediaDto
import com.caltavik.android.upload.MediaUploadResult
import com.caltavik.android.uploader.service.UploadRequestManager
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.ErrorHandler.logError
import com.caltavik.android.util.setVisibleOrGone
import com.caltavik.android.util.withNonNull2
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsData
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsLogger
import com.caltavik.downloader.DownloadController
import com.caltavik.felix.beans.enity.form.FormActionResult
import com.caltavik.felix.beans.enity.form.FormData
import com.caltavik.felix.beans.enity.form.getFormModeFor
import com.caltavik.felix.beans.enity.form.isOfflineReviewed
import com.caltavik.felix.beans.enums.FormMode
import com.caltavik.felix.beans.enums.MediaState
import com.caltavik.felix.beans.enums.ResultType
import com.caltavik.felix.beans.enums.ReviewerState
import com.caltavik.felix.database.media.SupportedDocument
import com.caltavik.felix.database.submission.ReviewerFormSubmissionMeta
import com.caltavik.felix.datasource.repository.MediaRepository
import com.caltavik.felix.datasource.repository.reviewer.ReviewerFormRepository
import com.caltavik.felix.datasource.request.FormActionRequest
import com.caltavik.felix.reviewer.models.ReviewerFormActionModel
import com.caltavik.felix.reviewer.models.mission.MissionDetailsModel
import com.splunk.android.R
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.toObservable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal object MissionFormFragmentHelper {
    /**
     * One shared instance for every call on this object; submitSavedActions uses it to clear the
     * stored download path and size of media that belong to successfully submitted forms.
     */
    private val mediaRepository = MediaRepository()
    private val missionReviewModel = MissionDetailsModel()

    /**
     * Maps FormData onto a positional FormActionRequest and writes it through a new
     * ReviewerFormActionModel. A missing learner, entity or reviewer id becomes an empty string.
     * isDirty defaults to true and the other optional fields default to null, and the eleventh
     * argument is always null.
     */
    suspend fun updateFormAction(
        formData: FormData,
        formAction: ReviewerState? = null,
        offlineReviewedOn: Long? = null,
        isSubmissionDownloaded: Boolean? = null,
        supportingDocUrl: String? = null,
        mediaState: MediaState? = null,
        offlineScore: Int? = null,
        offlineMaxScore: Int? = null,
        isDirty: Boolean? = true
    ) =
        ReviewerFormActionModel().updateFormAction(
            FormActionRequest(
                formData.learner?.id.orEmpty(),
                formData.entityActivityDetailsVo?.entityId.orEmpty(),
                formData.sessionNumber,
                formData.reviewer?.id.orEmpty(),
                formData.entityVersion,
                isDirty,
                formAction,
                isSubmissionDownloaded,
                supportingDocUrl,
                mediaState,
                null,
                offlineReviewedOn,
                offlineScore,
                offlineMaxScore
            )
        )


    /**
     * Counts the FAILURE results whose entity type is a mission and builds one notification for
     * all of them, targeted at the first such result. For example, a list of three results with
     * two mission failures gives a title formatted with 2. Nothing is shown when no mission result
     * failed.
     */
    private fun notifyMissionFailures(
        list: List<FormActionResult>,
        context: Context,
        deepLinkRouter: DeeplinkRouter
    ) {
        val failedSessions = list.filter { it.entityType.isMission && it.resultType == ResultType.FAILURE }
        val totalFailed = failedSessions.size
        val firstFailed = list.firstOrNull { it.entityType.isMission && it.resultType == ResultType.FAILURE }
        if (firstFailed != null && totalFailed > 0) {
            val title = context.getString(R.string.notification_review_failed, totalFailed)
            val action = context.getString(R.string.go_to_mission_reviews)
            val notificationVo = OfflineNotificationHelper.INSTANCE.createNotificationVo(
                firstFailed,
                title,
                OfflineNotificationType.MISSION,
                action
            )
            OfflineNotificationHelper.INSTANCE.showNotification(context, notificationVo, deepLinkRouter)
        }
    }

    /**
     * Coaching counterpart of notifyMissionFailures: every result whose entity type is not a
     * mission is counted here, and the notification opens the coaching sessions action.
     */
    private fun notifyCoachingFailures(
        list: List<FormActionResult>,
        context: Context,
        deepLinkRouter: DeeplinkRouter
    ) {
        val filteredList = list.filter { !it.entityType.isMission && it.resultType == ResultType.FAILURE }
        val totalFailed = filteredList.size
        val firstFailed = list.firstOrNull { !it.entityType.isMission && it.resultType == ResultType.FAILURE }
        if (firstFailed != null && totalFailed > 0) {
            val title = context.getString(R.string.notification_review_failed, totalFailed)
            val action = context.getString(R.string.go_to_coaching_sessions)
            val notificationVo = OfflineNotificationHelper.INSTANCE.createNotificationVo(
                firstFailed,
                title,
                OfflineNotificationType.COACHING,
                action
            )
            OfflineNotificationHelper.INSTANCE.showNotification(context, notificationVo, deepLinkRouter)
        }
    }

    /**
     * Submits all saved form actions. When that call has no data, nothing else runs. Otherwise the
     * SUCCESS results are used to look up the media to delete, and failure notifications are sent
     * for the whole result list. The notifications are sent even when the media lookup has no
     * data.
     */
    internal suspend fun submitSavedActions(
        context: Context,
        deepLinkRouter: DeeplinkRouter,
        downloader: DownloadController
    ) {
        ReviewerFormActionModel().submitSavedFormActions().run {
            if (hasData) {
                val list = this.value
                val successSessions = list.filter { it.resultType == ResultType.SUCCESS }
                ReviewerFormActionModel().mediasToDelete(successSessions).run {
                    if (hasData) {
                        this.value.forEach { media ->
                            media.downloadedUrlPath?.run {
                                // The downloaded file is removed first. The repository record then
                                // gets a null path and a null size.
                                downloader.removeDownload(this)
                            }
                            // The record is cleared for each returned media, including media that
                            // had no downloaded path and so had no file removed.
                            mediaRepository.updateDownloadedUrlAndSize(
                                media.id,
                                null, null
                            )
                        }
                    }
                }
                // Notifications use the full result list, not only the successes, so mission and
                // coaching failures are reported separately.
                notifyMissionFailures(list, context, deepLinkRouter)
                notifyCoachingFailures(list, context, deepLinkRouter)
            }
        }
    }

    /**
     * Does nothing when the view model is null. It tracks the upload for this learner, entity and
     * session with an empty url, delays each state by 500 ms and moves the work across schedulers.
     * Only completed states, error states and failed Try values reach the subscriber. The
     * subscription is added to compositeDisposable, so it lives as long as that container.
     */
    fun uploadMissionDocument(
        data: FormData,
        loggedInUserId: String,
        missionViewModel: MissionReviewViewModel?,
        compositeDisposable: CompositeDisposable,
        uploadManagerImpl: UploadRequestManager,
        showErrorToast: (ScreenError) -> Unit,
        uploadSupportingFileTitleTv: TextView,
        uploadSupportingFileClearIv: ImageView
    ) {
        missionViewModel?.apply {
            with(data) {
                uploadManagerImpl.trackUpload(
                    UploadRequestPayload(
                        learner?.id.orEmpty(),
                        entityActivityDetailsVo?.entityId.orEmpty(),
                        sessionNumber, ""
                    )
                )
            }.toTry().delay(500, TimeUnit.MILLISECONDS).applyIOMainSchedulers().filter { uploadStateTry ->
                !uploadStateTry.isSuccess() || uploadStateTry.getValue().second.let { it is MediaUploadResult.MediaCompleted || it is MediaUploadResult.MediaError }
            }.subscribe(
                {
                    // Because of the filter above, the loading flag is cleared only when an upload
                    // completes or fails.
                    missionViewModel.loadingRelay.accept(false)
                    // A failed Try gives a null state, so both a failed Try and a MediaError state
                    // fall to the else branch and show the retry toast.
                    val uploadState = if (it.isSuccess()) it.getValue().second else null
                    if (uploadState is MediaUploadResult.MediaCompleted) {
                        bindUploadTitle(
                            uploadState.media.title,
                            uploadSupportingFileTitleTv,
                            uploadSupportingFileClearIv,
                            data.isEditable(missionViewModel.isSubmitting(), loggedInUserId)
                        )
                        //show in UI
                        missionViewModel.saveSupportingDocument(uploadState.media)
                        logUploadSuccess(data, uploadState.media.size)
                    } else {
                        Timber.d(it.getError())
                        showErrorToast(UnexpectedErrorRetryCloud.INSTANCE)
                    }
                    // This emission happens after every handled result, success or failure, once
                    // the views and toast have been updated.
                    getPendingIdSubject().onNext("")
                }
            ).let(compositeDisposable::add)
        }
    }

    /**
     * Same pipeline as uploadMissionDocument, except that editability is taken from isEdited and
     * the final empty emission goes to messageSubject.
     */
    fun uploadCoachingDocument(
        data: FormData,
        loggedInUserId: String,
        coachingViewModel: CoachingSubmissionReviewViewModel?,
        compositeDisposable: CompositeDisposable,
        uploadManagerImpl: UploadRequestManager,
        showErrorToast: (ScreenError) -> Unit,
        uploadSupportingFileTitleTv: TextView,
        uploadSupportingFileClearIv: ImageView
    ) {
        coachingViewModel?.apply {
            with(data) {
                uploadManagerImpl.trackUpload(
                    UploadRequestPayload(
                        learner?.id.orEmpty(),
                        entityActivityDetailsVo?.entityId.orEmpty(),
                        sessionNumber, ""
                    )
                )
            }.toTry().delay(500, TimeUnit.MILLISECONDS)
                .applyIOMainSchedulers()
                .filter { uploadStateTry ->
                    !uploadStateTry.isSuccess() || uploadStateTry.getValue().second.let { it is MediaUploadResult.MediaCompleted || it is MediaUploadResult.MediaError }
                }
                .subscribe(
                    {
                        // Because of the filter above, the loading flag is cleared only when an
                        // upload completes or fails.
                        coachingViewModel.loadingRelay.accept(false)
                        val uploadState = if (it.isSuccess()) it.getValue().second else null
                        if (uploadState is MediaUploadResult.MediaCompleted) {
                            bindUploadTitle(
                                uploadState.media.title,
                                uploadSupportingFileTitleTv,
                                uploadSupportingFileClearIv,
                                data.isEditable(coachingViewModel.isEdited, loggedInUserId)
                            )
                            //show in UI
                            coachingViewModel.saveSupportingDocument(uploadState.media)
                            logUploadSuccess(data, uploadState.media.size)
                        } else {
                            Timber.d(it.getError())
                            showErrorToast(UnexpectedErrorRetryCloud.INSTANCE)
                        }
                        messageSubject.onNext("")
                    }
                ).let(compositeDisposable::add)
        }
    }

    /**
     * An offline-reviewed form always gets VIEW_OFFLINE_SUBMITTED. A null form gets VIEW, and any
     * other form gets the mode from getFormModeFor with the flag and user id. For example,
     * formData = null gives VIEW.
     */
    fun resolveFormMode(
        formData: FormData?,
        userId: String,
        showReviewOneUiChange: Boolean,
    ): FormMode {
        return when {
            formData != null && formData.isOfflineReviewed() -> FormMode.VIEW_OFFLINE_SUBMITTED
            else -> formData?.getFormModeFor(showReviewOneUiChange, userId) ?: FormMode.VIEW
        }
    }

    /**
     * Rewrites the stored action with every field copied from meta except the media state, which
     * is replaced by state. The eleventh argument is null, as in updateFormAction.
     */
    internal suspend fun markSubmissionState(
        meta: ReviewerFormSubmissionMeta,
        state: MediaState
    ) =
        ReviewerFormActionModel().updateFormAction(
            meta.run {
                FormActionRequest(
                    learnerId,
                    entityId,
                    sessionNo,
                    reviewerId,
                    entityVersion,
                    isDirty,
                    formAction,
                    isSubmissionDownloaded,
                    supportingDocUrl,
                    state,
                    null,
                    offlineReviewedOn,
                    offlineScore,
                    offlineMaxScore
                )
            }
        )

    /**
     * Sets the title text and color. The clear icon is only ever made visible here and never
     * hidden, so an icon shown earlier stays visible when isEditable is false.
     */
    fun bindUploadTitle(
        title: String,
        uploadSupportingFileTitleTv: TextView,
        uploadSupportingFileClearIv: ImageView,
        isEditable: Boolean
    ) {
        withNonNull2(uploadSupportingFileTitleTv, uploadSupportingFileClearIv) { titleTv, fileClearTv ->
            titleTv.setTextColor(ContextCompat.getColor(titleTv.context, R.color.title_color))
            titleTv.text = title
            if (isEditable) {
                fileClearTv.setVisibleOrGone(true)
            }
        }
    }

    /**
     * Only the first document's title is shown. For example, with two documents the title comes
     * from index 0, and a null or empty list hides the whole preview.
     */
    fun showSupportingDocumentPreview(
        supportingDocuments: List<SupportedDocument>?,
        previewFileView: ViewGroup,
        previewFileTitleTv: TextView
    ) {
        if (supportingDocuments.isNullOrEmpty()) {
            previewFileView.setVisibleOrGone(false)
        } else {
            previewFileView.setVisibleOrGone(true)
            previewFileTitleTv.text = supportingDocuments[0].title
        }
    }

    /**
     * For each meta, starts an upload of its supportingDocUrl and pairs every upload state with
     * that meta, so that later steps know which form the state belongs to. Only successful
     * MediaCompleted states pass the filter; progress states, error states and failed Try values
     * are dropped without any handling here. After a completion, that one form's saved actions are
     * submitted, and stream errors go to handleThrowable.
     */
    private fun uploadSupportingDocuments(
        viewModelScope: CoroutineScope,
        list: List<ReviewerFormSubmissionMeta>,
        uploadManager: UploadRequestManager,
        reviewerFormRepository: ReviewerFormRepository
    ) {
        uploadManager.run {
            list.toObservable()
                .applyIOSchedulers()
                .flatMap { reviewerFormSubmissionMeta ->
                    val payload = UploadRequestPayload(
                        reviewerFormSubmissionMeta.learnerId,
                        reviewerFormSubmissionMeta.entityId,
                        reviewerFormSubmissionMeta.sessionNo,
                        reviewerFormSubmissionMeta.supportingDocUrl
                    )

                    // The IN_PROGRESS write runs in its own coroutine and is not awaited before
                    // startUpload is called.
                    viewModelScope.launch {
                        markSubmissionState(reviewerFormSubmissionMeta, MediaState.IN_PROGRESS)
                    }
                    // Each emitted upload state becomes a pair of the state and its meta, so
                    // it.getValue().first.second further down is the upload state.
                    startUpload(payload).flatMap {
                        Observable.just(Pair(it, reviewerFormSubmissionMeta))
                    }
                }
                .toTry()
                .delay(500, TimeUnit.MILLISECONDS)
                .filter { uploadStateTry ->
                    uploadStateTry.isSuccess() &&
                            uploadStateTry.getValue().first.second is MediaUploadResult.MediaCompleted
                }
                .map {
                    // The filter above has already ensured that the state is MediaCompleted, which
                    // is why the cast below holds.
                    val updateMeta = it.getValue().second
                    val media = (it.getValue().first.second as MediaUploadResult.MediaCompleted).media
                    // The COMPLETED write and the document save run in order inside one coroutine,
                    // but this map step does not wait for them.
                    viewModelScope.launch {
                        markSubmissionState(updateMeta, MediaState.COMPLETED)
                        reviewerFormRepository.saveSupportingDocument(
                            media.run {
                                media.convertMediaToMediaDto()
                            }, updateMeta.learnerId,
                            updateMeta.entityId,
                            updateMeta.sessionNo,
                            updateMeta.reviewerId
                        )
                    }
                    // The item is passed on unchanged; this map step exists only for the side
                    // effects it launches.
                    it
                }
                .observeOnMainThread()
                .subscribe({
                    // Submits only the saved actions matching this meta's reviewer, learner,
                    // entity and session, not every saved action as submitSavedActions does.
                    val meta = it.getValue().second
                    viewModelScope.launch {
                        ReviewerFormActionModel().submitSavedFormActions(
                            meta.reviewerId, meta.learnerId, meta.entityId, meta.sessionNo
                        )
                    }
                }, ::handleThrowable)
        }
    }

    private fun submitSubmissions(
        context: Context,
        deepLinkRouter: DeeplinkRouter,
        downloader: DownloadController,
        viewModelScope: CoroutineScope
    ) {
        // Runs on the main dispatcher with SubmissionExceptionHandler, so an exception thrown by
        // the submission reaches that handler and is logged.
        viewModelScope.launch(
            Dispatchers.Main +
                    SubmissionExceptionHandler()
        )
        {
            submitSavedActions(context, deepLinkRouter, downloader)
        }
    }

    /**
     * Registered under the CoroutineExceptionHandler key, so it takes the place of any handler
     * already in the scope's context for this launch.
     */
    private class SubmissionExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Only the exception's string form is logged, without its stack trace.
            logError("Submission Exception", exception.toString())
        }
    }

    /**
     * Entry point for bulk submission. When the pending-document query has no data, nothing
     * happens. In the upload path, submitSavedActions is not called, so no media are deleted and
     * no failure notifications come from this call.
     */
    fun felixBulkSubmissions(
        context: Context,
        uploadManagerImpl: UploadRequestManager,
        viewModelScope: CoroutineScope,
        deeplinkUtils: DeeplinkRouter,
        downloader: DownloadController,
        reviewerFormRepository: ReviewerFormRepository
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            ReviewerFormActionModel().pendingSupportingDocuments().run {
                if (hasData) {
                    // Pending supporting documents are uploaded first; otherwise the saved actions are submitted directly
                    if (this.value.isNotEmpty()) {
                        uploadSupportingDocuments(
                            viewModelScope,
                            this.value,
                            uploadManagerImpl,
                            reviewerFormRepository
                        )
                    } else submitSubmissions(
                        context,
                        deeplinkUtils,
                        downloader,
                        viewModelScope

                    )
                }
            }
        }
    }

    /**
     * The form is converted in VIEW mode, and the non-null assertion throws if toFormData returns
     * null.
     */
    fun logUploadSuccess(
        formData: FormData,
        uploadedDocumentSize: Long
    ) =
        CoachingAnalyticsLogger.logMobileappReviewerUploadSupportingDocumentSuccess(
            CoachingAnalyticsData(
                formData.toFormData(
                    FormMode.VIEW
                )!!
            ),
            uploadedDocumentSize
        )

    // Without form data a fixed key is used
    fun buildSubmissionKey(formData: FormData?) =
        if (formData == null) "parentId"
        else "${formData.learner?.email}${formData.entityActivityDetailsVo?.entityId}"

    /**
     * A null formData does nothing. Otherwise the document url is set to empty and the media state
     * to NOT_STARTED, while the downloaded flag, form action and offline review time are kept from
     * the saved meta. The offline scores are left at null and isDirty defaults to true.
     */
    suspend fun deleteSupportDocument(formData: FormData?) {
        formData?.let {
            updateFormAction(
                it,
                isSubmissionDownloaded = it.reviewerFormSubmissionMeta?.isSubmissionDownloaded,
                formAction = it.reviewerFormSubmissionMeta?.formAction,
                offlineReviewedOn = it.reviewerFormSubmissionMeta?.offlineReviewedOn,
                supportingDocUrl = "",
                mediaState = MediaState.NOT_STARTED
            )
        }
    }

}
