package com.caltavik.android.reviewer.mission.details

import android.annotation.SuppressLint
import android.util.Log
import android.util.Patterns
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.caltavik.android.UserSession
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator
import com.caltavik.android.core.beans.Result as CoreResult
import com.caltavik.android.core.rx.RxMarker
import com.caltavik.android.core.rx.FlowableExtensions
import com.caltavik.android.core.rx.ObservableExtensions
import com.caltavik.android.core.support.NetworkUtils
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.database.entities.content.Media as ContentMedia
import com.caltavik.android.deeplink.DeeplinkRouter
import com.caltavik.android.exceptions.toError
import com.caltavik.android.reviewer.coaching.session.details.PrefillMode
import com.caltavik.android.reviewer.form.CoachingFormNavigatorImpl
import com.caltavik.android.reviewer.form.MissionFormFragmentHelper
import com.caltavik.android.base.viewmodel.errorConsumer
import com.caltavik.android.error.NoInternet
import com.caltavik.android.error.ScreenError
import com.caltavik.android.error.UnexpectedErrorRetryCloud
import com.caltavik.android.navigation.MediaNavEvent
import com.caltavik.android.navigation.MissionFormDestination
import com.caltavik.android.navigation.MissionReviewsDestination
import com.caltavik.android.util.DownloadUtils
import com.caltavik.android.utils.getAvailableInternalSpace
import com.caltavik.android.vos.ExternalFileVo
import com.caltavik.android.basebottomsheet.FormEvent
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment.ButtonAction as PopupEvent
import com.caltavik.downloader.DownloadController
import com.caltavik.downloader.dao.DownloadStatus
import com.caltavik.downloader.exception.NotEnoughMemoryException
import com.caltavik.downloader.request.DownloadRequest
import com.caltavik.downloader.request.DownloadRequestBuilder
import com.caltavik.felix.beans.enity.coaching.SubmitReview
import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVo
import com.caltavik.felix.beans.enity.form.FormData
import com.caltavik.felix.beans.enity.form.getFormModeFor
import com.caltavik.felix.beans.enity.form.totalMaxScore
import com.caltavik.felix.beans.enity.form.totalScore
import com.caltavik.felix.beans.enums.EntityType
import com.caltavik.felix.beans.enums.ReviewerState
import com.caltavik.felix.beans.error.ErrorCodes
import com.caltavik.felix.beans.media.MediaExtKt
import com.caltavik.felix.database.media.Media
import com.caltavik.felix.datasource.repository.MediaRepository
import com.caltavik.felix.datasource.request.CreateSessionRequestObject
import com.caltavik.felix.reviewer.models.mission.MissionDetailsModel
import com.splunk.android.R
import io.reactivex.functions.Action
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.toFlowable
import io.reactivex.rxkotlin.toObservable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.TimeUnit

class MissionReviewViewModel (
    private val savedStateHandle: SavedStateHandle,
    internal val resourceHelper: ResourceProvider,
    internal val userContext: UserSession,
    private val deeplinkUtils: DeeplinkRouter,
    private val baseSchedulerProvider: RxMarker,
    private val downloader: DownloadController
): BaseNavigatorViewModel<CoachingFormNavigatorImpl>() {

    private var submitting = false
    private var initialized = true
    private val metaErrorHandler = CoroutineExceptionHandler { _, throwable ->
        showErrorFor(throwable.toError())
    }

    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        showErrorFor(throwable.toError())
    }

    internal val missionDetailsModel = MissionDetailsModel()

    private val mediaRepository = MediaRepository()
    private val modelState = MutableStateFlow<SubmissionReviewModelState?>(null)
    private var popupEvents: PublishSubject<FormEvent> = PublishSubject.create()
    private val submitReviewSubject: PublishSubject<SubmitReview> = PublishSubject.create()
    private val pendingIdSubject = BehaviorSubject.create<String>()
    private val messageSubject = BehaviorSubject.create<String>()
    var currentState = PrefillMode.NONE

    val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        showMessage(resourceHelper.getStringResource(R.string.mission_detail_loading))

        if (!isViaDeeplink() && readNotificationId().isBlank()) {
            startSession()
        } else {
            fetchReviewMetaData()
        }
    }

    private fun isViaDeeplink(): Boolean {
        val viaDeeplink = savedStateHandle.get<String>("viaDeeplink")?.trim()
        return viaDeeplink.toBoolean()
    }

    private fun readNotificationId() =
        savedStateHandle.get<String>("notificationId").orEmpty()

    private fun isSessionNoSpecified() =
        savedStateHandle.get<Boolean>("sessionNoSpecified") ?: false

    private fun isForceRefresh() =
        savedStateHandle.get<Boolean>("forceRefresh") ?: false

    private fun readOpenSpecificSession() =
        savedStateHandle.get<Boolean>("openSpecificSession") ?: false

    fun setReviewedFlag(value: Boolean) {
        savedStateHandle["isReviewed"] = value
    }

    fun setEntityVersion(value: Int) {
        savedStateHandle["entityVersion"] = value
    }

    private fun saveSessionId(value: Int) {
        savedStateHandle["sessionId"] = value
    }

    fun readEntityId(): String {
        return if (!isViaDeeplink() && readNotificationId().isEmpty()) {
            savedStateHandle.get<String>("com.caltavik:ARG:Course:ENTITY_ID") ?: ""
        } else {
            savedStateHandle.get<String>("entityId") ?: ""
        }
    }

    fun readEntityVersion(): Int =
        savedStateHandle.get<Int>("entityVersion") ?: 1

    fun readLearnerId(): String =
        savedStateHandle.get<String>("learnerId") ?: ""

    fun readReviewerId(): String =
        savedStateHandle.get<String>("reviewerId") ?: userContext.getUserId()

    fun readSessionId(): Int =
        savedStateHandle.get<Int>("sessionId") ?: 1

    fun readIsReviewed(): Boolean =
        savedStateHandle.get<Boolean>("isReviewed") ?: false

    private fun navigateToReviews() {
        getNavigationRelay().accept(
            MissionReviewsDestination.MissionReviews()
        )
    }

    private fun emitEvent(event: FormEvent) {
        popupEvents.onNext(event)
    }

    private fun fetchActivityDetails() {
        missionDetailsModel.fetchActivityDetails(
            NetworkUtils.isConnected(resourceHelper.getContext()),
            readEntityId(),
            readLearnerId(),
            readReviewerId(),
            readEntityVersion(),
            readSessionId()
        )
    }

    private fun proceedToNextReview(absorb: SubmitReview?) {
        if (absorb?.pendingMission == null) return
        getNavigationRelay().accept(
            MissionFormDestination.ReviewerMissionDetails(
                absorb.pendingMission?.reviewerId?:"",
                absorb.pendingMission?.learnerId?:"",
                absorb.pendingMission?.entityId?:"",
                absorb.pendingMission?.entityVersion?:1,
                absorb.pendingMission?.currentSession?:1,
                true,
                false,
                absorb.pendingMission?.reviewerState?.isReviewed?:false
            )
        )
    }

    // Deeplink back to this review, used when opening media
    private fun buildDeeplink(): String {
        return deeplinkUtils.getMissionReviewDeeplink(
            readLearnerId(),
            readEntityId(),
            readSessionId(),
            readReviewerId(),
            isSessionNoSpecified(),
            isForceRefresh()
        )
    }

    fun requestRemoveAttachment() {
        emitEvent(FormEvent.REMOVE_ATTACHMENT)
    }

    internal fun onReviewDataLoaded(formData: FormData) {
        val reviewed = formData.reviewerLearnerSummary?.reviewerState?.isReviewed ?: false
        if (reviewed) {
            emitEvent(FormEvent.DISPLAY_NONE)
        } else {
            if (formData.reviewerFormSubmissionMeta?.isSubmissionDownloaded == true) {
                val event = FormEvent.DOWNLOAD_COMPLETED
                emitEvent(event)
            } else {
                checkDownloadStatus()
            }

        }
    }

    fun refreshDownloadState() {
        val formData = getModelState()?.formData ?: return
        onReviewDataLoaded(formData)
    }

    internal fun showErrorFor(screenError: ScreenError?) {
        var error = screenError
        if (getModelState() != null) {
            val formData = getModelState()?.formData
            if (formData == null || !formData.isFormDataResponseEmpty()) {
                if (error != null) {
                    getErrorRelay().accept(error)
                }
                return
            }
        }

        if (error == null) {
            error = UnexpectedErrorRetryCloud.INSTANCE
        }

        if (!NetworkUtils.isConnected(resourceHelper.getContext())) {
            error = NoInternet.INSTANCE
        }

        error.setActionText(resourceHelper.getStringResource(R.string.retry))
        error.setAction(Action { retryLoad() })

        showError(error)
    }

    private fun refreshFormStateFor(offline: Boolean = false) {
        fetchActivityDetails()
        observeFormData(offline)
    }

    private fun observeFormData(offline: Boolean) {
        var copyModelState = SubmissionReviewModelState()
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            val formData = missionDetailsModel.getFormData(offline) ?: return@launch
            copyModelState = (getModelState() ?: copyModelState).let { it.copy(it.forceUpdateForm, formData, it.formDataSage, it.reviewDocs, it.attachments, it.attachmentsFileVo, it.submissionList, it.vopSubmissionList) }
            // The form the screen renders, in the mode of this reviewer (as ActivityDetailsLoader builds it).
            copyModelState.formDataSage = formData.toFormData(formData.getFormModeFor(isSubmitting(), userContext.getUserId()), resourceHelper)
            if (isSameForm(getModelState() ?: SubmissionReviewModelState(), formData)) {
                setModelState(copyModelState)
                resetViewState()
                onReviewDataLoaded(formData)
                updateMediaFromForm(formData)
            }
            hideLoading()
        }
    }

    internal fun updateMediaFromForm(formData: FormData) {
        updateAttachmentsFromMediaIds(formData.mediaList.map(SupportedDocumentIdSelector))
        updateReviewDocsFromMediaIds(formData.reviewDocs.map(ReviewDocumentIdSelector))
        updateSubmissionsFromMediaIds(formData.submissionMediaList.map(SubmissionDocumentIdSelector))
    }

    private fun updateAttachmentsFromMediaIds(mediaIds: List<String>?) {
        Log.e("REVIEW_MEDIA", "updateAttachmentsFromMediaIds IN")
        if (mediaIds.isNullOrEmpty()) {
            Log.e("REVIEW_MEDIA", "updateAttachmentsFromMediaIds return 1")
            return
        }
        val media = modelState.value?.attachments?.map { it.id }
        if (!media.isNullOrEmpty() && mediaIds.containsAll(media)) {
            Log.e("REVIEW_MEDIA", "updateAttachmentsFromMediaIds return 3")
            return
        }
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            try {
                val mediaList = mediaRepository.getMediaList(mediaIds)
                Log.e("REVIEW_MEDIA", "updateAttachmentsFromMediaIds mediaList -> ${mediaList?.size}")
                if (mediaList != null) {
                    val files = mediaList.mapNotNull(MediaToExternalFileMapper)
                    val attachments = mediaList.toAttachmentItems().orEmpty()
                    if (getModelState()?.attachments == attachments) {
                        Log.e("REVIEW_MEDIA", "updateAttachmentsFromMediaIds return 2")
                        return@launch
                    }

                    Log.e("REVIEW_MEDIA", "updateAttachmentsFromMediaIds updateModelState")
                    setModelState(
                        getModelState()?.let {
                            it.copy(it.forceUpdateForm, it.formData, it.formDataSage, it.reviewDocs, attachments, files, it.submissionList, it.vopSubmissionList)
                        }
                    )
                }
            } catch (e: Exception) {
                Log.e("REVIEW_MEDIA", "updateAttachmentsFromMediaIds catch " + e.stackTrace)
            }
        }
    }

    private fun updateReviewDocsFromMediaIds(mediaIds: List<String>?) {
        if (mediaIds.isNullOrEmpty()) {
            return
        }
        val media = modelState.value?.reviewDocs?.map { it.id }
        if (!media.isNullOrEmpty() && mediaIds.containsAll(media)) {
            return
        }

        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            val coachingDocs = mediaRepository.getMediaList(mediaIds)

            if (coachingDocs != null) {
                val externalVos = coachingDocs.mapNotNull(ReviewDocumentToExternalFileMapper)
                if (getModelState()?.reviewDocs == externalVos) {
                    return@launch
                }
                val formHeader = getModelState()?.formData?.let { actionState ->
                    actionState.toFormData(
                        actionState.getFormModeFor(isSubmitting(), userContext.getUserId()),
                        resourceHelper
                    )?.copy(
                        thumbPath = MediaExtKt.getThumbPath(coachingDocs[0])
                    )
                }
                setModelState(
                    getModelState()?.let {
                        it.copy(it.forceUpdateForm, it.formData, formHeader, externalVos, it.attachments, it.attachmentsFileVo, it.submissionList, it.vopSubmissionList)
                    }
                )
            }
        }
    }

    private fun updateSubmissionsFromMediaIds(mediaIds: List<String>?) {
        if (mediaIds.isNullOrEmpty()) {
            return
        }

        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            val submissionDocs = mediaRepository.getMediaList(mediaIds)
            val nonNullEntityType = getModelState()?.formData?.entityActivityDetailsVo?.type
            when (nonNullEntityType) {
                EntityType.VOICE_OVER_PPT_COACHING -> {
                    if (submissionDocs != null) {
                        val vopSubmissions = submissionDocs.map(MediaBundleMapper)
                        if (getModelState()?.vopSubmissionList == vopSubmissions) {
                            return@launch
                        }
                        setModelState(getModelState()?.let { it.copy(it.forceUpdateForm, it.formData, it.formDataSage, it.reviewDocs, it.attachments, it.attachmentsFileVo, it.submissionList, vopSubmissions) })
                    }
                }
                EntityType.SCREEN_CAPTURE_COACHING -> {
                    val screenMediaId = submissionDocs?.get(0)?.screenMediaId ?: return@launch
                    val autoMedia = mediaRepository.getMedia(screenMediaId) ?: return@launch
                    val external = toExternalFile(autoMedia) ?: return@launch
                    if (getModelState()?.submissionList == listOf(external)) {
                        return@launch
                    }
                    setModelState(getModelState()?.let { it.copy(it.forceUpdateForm, it.formData, it.formDataSage, it.reviewDocs, it.attachments, it.attachmentsFileVo, listOf(external), it.vopSubmissionList) })
                }
                else -> {
                    if (submissionDocs == null) {
                        return@launch
                    }

                    val externalVos = submissionDocs.mapNotNull(SubmissionToExternalFileMapper)
                    if (getModelState()?.submissionList == externalVos) {
                        return@launch
                    }
                    setModelState(getModelState()?.let { it.copy(it.forceUpdateForm, it.formData, it.formDataSage, it.reviewDocs, it.attachments, it.attachmentsFileVo, externalVos, it.vopSubmissionList) })
                }
            }
        }
    }

    private fun fetchReviewMetaData() {
        showMessage(resourceHelper.getStringResource(R.string.mission_detail_loading))
        Log.e("REVIEW_SESSION", "getReviewMetaData IN")
        viewModelScope.launch(Dispatchers.IO + metaErrorHandler) {
            val result = missionDetailsModel.reviewMetaData(
                readReviewerId(),
                readEntityId(),
                readLearnerId(),
                NetworkUtils.isConnected(resourceHelper.getContext())
            )
            if (result.hasData) {
                val metaData = result.value
                Log.e("REVIEW_SESSION", "getReviewMetaData onSuccess")
                metaData.reviewerState?.let { reviewerState ->
                    setReviewedFlag(reviewerState.isReviewed)
                }
                metaData.entityVersion?.let { entityVersion ->
                    setEntityVersion(entityVersion.toInt())
                }
                metaData.sessionNo?.let { sessionNo ->
                    saveSessionId(sessionNo.toInt())
                }
                startSession()
            }

            result.errorOrNull()?.let {
                if (it.code == ErrorCodes.NO_SESSION_FOUND) {
                    Log.e("REVIEW_SESSION", "getReviewMetaData onfailure with startSession")
                    startSession()
                } else {
                    Log.e("REVIEW_SESSION", "getReviewMetaData onfailure with error")
                    showErrorFor(it.cause?.toError())
                }
            }
        }
    }

    private fun retryLoad() {
        val notificationId = readNotificationId()

        if (isViaDeeplink() || notificationId.trim().isNotEmpty()) {
            fetchReviewMetaData()
        } else {
            startSession()
        }
    }

    fun startSession() {
        showMessage(resourceHelper.getStringResource(R.string.mission_detail_loading))
        Log.e("REVIEW_SESSION", "startSession IN")
        if (readIsReviewed()) {
            Log.e("REVIEW_SESSION", "startSession isReviewed")
            refreshFormStateFor(true)
        } else {
            Log.e("REVIEW_SESSION", "startSession make call")
            val reviewerId = readReviewerId()
            val requestObject = CreateSessionRequestObject(
                readEntityVersion(),
                readEntityId(),
                readLearnerId()
            )

            viewModelScope.launch(Dispatchers.IO + metaErrorHandler) {
                val result = missionDetailsModel.startSession(requestObject, reviewerId)
                result.errorOrNull()?.let {
                    if(it.code == ErrorCodes.REVIEWER_NOT_ASSOCIATED) {
                        Log.e("REVIEW_SESSION", "startSession onFailure with error")
                        showErrorFor(it.cause?.toError())
                    } else {
                        Log.e("REVIEW_SESSION", "startSession onFailure with fetch")
                        refreshFormStateFor(true)
                    }
                }
                if (result.hasData) {
                    val (sessionNo, entityVersion) = result.value
                    Log.e("REVIEW_SESSION", "startSession onSuccess")
                    if(!readOpenSpecificSession()) {
                        sessionNo?.let(::saveSessionId)
                        entityVersion?.let(::setEntityVersion)
                    }
                    refreshFormStateFor(false)
                }
            }
        }
    }

    @SuppressLint("LogNotTimber")
    fun submitReview() {
        val currentState = getModelState() ?: return

        val formInstance = currentState.formData ?: return
        showLoading()
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            val entityId = formInstance.entityActivityDetailsVo?.entityId.orEmpty()
            val sessionId = formInstance.sessionNumber
            val learnerId = formInstance.learner?.id.orEmpty()
            val userId = formInstance.reviewer?.id.orEmpty()

            val result = missionDetailsModel.submitReview(
                entityId,
                formInstance.entityVersion,
                sessionId, learnerId, userId
            )
            if (result.hasData) {
                val submitReview = result.value
                hideLoading()
                deleteOfflineReviewedFiles()
                setSubmitting(false)
                getSubmitReviewSubject().onNext(submitReview)
            }
            result.errorOrNull()?.let {
                hideLoading()
                showApiError(it.cause?.toError())
            }
        }
    }

    fun submitReviewOffline() {
        val formData = getModelState()?.formData ?: return
        showLoading()
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            val totalScore = formData.totalScore(
                formData.getFormModeFor(isSubmitting(), userContext.getUserId())
            )
            val maxScore = formData.totalMaxScore()
            val result = MissionFormFragmentHelper.updateFormAction(
                formData,
                formAction = ReviewerState.SUBMITTED,
                offlineReviewedOn = System.currentTimeMillis(),
                offlineScore = totalScore,
                offlineMaxScore = maxScore
            )
            if (result.hasData) {
                hideLoading()
                setSubmitting(false)
                val review = SubmitReview(
                    formData.learner?.id.orEmpty(),
                    formData.learner?.userName.orEmpty()
                )
                getSubmitReviewSubject().onNext(review)
            }
            result.errorOrNull()?.let {
                hideLoading()
                showApiError(it.cause?.toError())
            }
        }
    }

    fun askToReAttempt() {
        val formData = getModelState()?.formData ?: return
        showLoading()
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            val result = missionDetailsModel.redoLearnerReview(
                formData.entityActivityDetailsVo?.entityId.orEmpty(),
                formData.learner?.id.orEmpty(),
                formData.sessionNumber
            )
            if (result.hasData) {
                hideLoading()
                emitEvent(FormEvent.ASK_TO_REATTEMPT_SUCCESSFUL)
            }
            result.errorOrNull()?.let {
                hideLoading()
                emitEvent(FormEvent.ERROR)
                showApiError(it.cause?.toError())
            }
        }
    }

    fun declineReview() {
        val formData = getModelState()?.formData ?: return
        if (formData.entityActivityDetailsVo == null) {
            return
        }
        showLoading()
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            val result = missionDetailsModel.declineLearnerReview(
                formData.entityActivityDetailsVo?.entityId.orEmpty(),
                formData.learner?.id.orEmpty(),
                formData.sessionNumber,
                formData.entityActivityDetailsVo?.type ?: EntityType.UNKNOWN
            )
            if (result.hasData) {
                hideLoading()
                emitEvent(FormEvent.REVIEW_DECLINED_SUCCESSFUL)
            }
            result.errorOrNull()?.let {
                hideLoading()
                showApiError(it.cause?.toError())
            }
        }
    }

    fun onSaveEvalParamChanges(evalParamId: String, evaluation: EvalParamEvaluationVo?) {
        val formData = getModelState()?.formData ?: return
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            missionDetailsModel.saveEvalParamDraft(
                evalParamId,
                evaluation!!,
                formData.learner?.id.orEmpty(),
                formData.reviewer?.id.orEmpty(),
                formData.sessionNumber,
                formData.entityActivityDetailsVo?.entityId.orEmpty(),
                formData.entityVersion
            )
        }
    }

    fun openAttachments(mediasList: List<ExternalFileVo>, position: Int) {
        val medias = mediasList.map { it }
        getNavigationRelay().accept(
            MediaNavEvent.ViewMediasEvent(medias, position, true, false, false, buildDeeplink(), "VIEW_MEDIAS")
        )
    }

    fun openReviewerSession(
        reviewerId: String,
        learnerId: String,
        entityId: String,
        entityVersion: Int,
        sessionNumber: Int,
        sessionCount: Int
    ) {
        getNavigationRelay().accept(
            MissionReviewsDestination.SessionsList(
                reviewerId, learnerId, entityId, entityVersion, sessionNumber, sessionCount
            )
        )
    }

    fun openReviewDoc(reviewDocMedia: ExternalFileVo) {
        val reviewDoc = reviewDocMedia
        getNavigationRelay().accept(
            MediaNavEvent.ViewMediasEvent(mutableListOf(reviewDoc), 0, false, false, false, null, "VIEW_MEDIAS")
        )
    }

    fun populateFromPreviousSession() {
        val formData = getModelState()?.formData ?: return
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            missionDetailsModel.populateScoreFromLastCompletedSession(
                formData.learner?.id.orEmpty(),
                formData.entityActivityDetailsVo?.entityId.orEmpty(),
                formData.reviewer?.id.orEmpty(),
                readSessionId()
            )
            when (val result = ObservableExtensions.asSuccessResult(Unit)) {
                is CoreResult.Success -> currentState = PrefillMode.POPULATE_FROM_PREV_SESSION
                is CoreResult.Error -> showApiError(result.throwable.toError())
            }
        }
    }

    fun deleteOfflineReviewedFiles() {
        val state = getModelState() ?: return
        val formData = getModelState()?.formData ?: return
        val medias = ArrayList<Pair<String, String?>>()
        var cleanupFailed = false
        state.vopSubmissionList.forEach { submission ->
            submission.media?.let { medias.add(it.id to it.originalPath) }
        }
        state.submissionList
            .filter { it.filepath.isNotEmpty() }
            .forEach { medias.add(it.id to it.filepath) }
        state.attachmentsFileVo
            .filter { it.filepath.isNotEmpty() }
            .forEach { medias.add(it.id to it.filepath) }
        downloader.cancelChildren(MissionFormFragmentHelper.buildSubmissionKey(getModelState()?.formData))
        medias.toObservable()
            .let(ObservableExtensions::applyIOSchedulers)
            .map { (id, path) -> id to path.orEmpty() }
            .map { media ->
                viewModelScope.launch(Dispatchers.IO + getErrorHandler()) {
                    val result = mediaRepository.updateDownloadedUrlAndSize(media.first, null, null)
                    if (result.errorOrNull() != null) {
                        cleanupFailed = true
                        showApiError(result.errorOrNull()?.cause?.toError())
                    }
                }
                media
            }
            .toList()
            .delay(1000L, TimeUnit.MILLISECONDS)
            .subscribe({
                if (cleanupFailed) return@subscribe
                viewModelScope.launch(Dispatchers.IO + getErrorHandler()) {
                    MissionFormFragmentHelper.updateFormAction(
                        formData,
                        isSubmissionDownloaded = false,
                        supportingDocUrl = null
                    )
                }
            }, errorConsumer())
            .addTo(disposables)
    }

    fun saveSupportingDocument(media: ContentMedia) {
        val formData = getModelState()?.formData ?: return
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            missionDetailsModel.saveSupportingDocument(
                media.convertMediaToMediaDto(),
                formData.learner?.id.orEmpty(),
                formData.entityActivityDetailsVo?.entityId.orEmpty(),
                formData.sessionNumber,
                formData.reviewer?.id.orEmpty()
            )
            when (val result = ObservableExtensions.asSuccessResult(Unit)) {
                is CoreResult.Success -> {
                    val reviewDoc = toExternalFileFromMedia(media) ?: return@launch
                    setModelState(getModelState()?.let { it.copy(it.forceUpdateForm, it.formData, it.formDataSage, listOf(reviewDoc), it.attachments, it.attachmentsFileVo, it.submissionList, it.vopSubmissionList) })
                }
                is CoreResult.Error -> showApiError(result.throwable.toError())
            }
        }
    }

    /**
     * Offline, the picked supporting document is kept as the submission's supportingDocUrl; it is
     * uploaded with the saved actions once the device is online again.
     */
    fun updateNote(filePath: String) {
        val formData = getModelState()?.formData ?: return
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            MissionFormFragmentHelper.updateFormAction(formData, supportingDocUrl = filePath)
        }
    }

    fun deleteSupportingDocuments() {
        val reviewDocIds = getModelState()?.reviewDocs?.map { it.id } ?: emptyList()
        if (reviewDocIds.isEmpty()) {
            viewModelScope.launch(Dispatchers.IO + errorHandler) {
                MissionFormFragmentHelper.deleteSupportDocument(getModelState()?.formData)
            }
            return
        }
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            missionDetailsModel.deleteSupportingDocuments(
                readLearnerId(),
                readEntityId(),
                readSessionId(),
                readReviewerId(),
                reviewDocIds
            )
            when (val result = ObservableExtensions.asSuccessResult(Unit)) {
                is CoreResult.Success -> {
                    val formData = getModelState()?.formData?.copy(reviewDocs = mutableListOf())
                    setModelState(getModelState()?.let { it.copy(it.forceUpdateForm, formData, it.formDataSage, emptyList(), it.attachments, it.attachmentsFileVo, it.submissionList, it.vopSubmissionList) })
                }
                is CoreResult.Error -> showApiError(result.throwable.toError())
            }
        }
    }

    fun downloadSubmissionOffline() {
        if (getAvailableInternalSpace() < 50) {
            popupEvents.onNext(FormEvent.OUT_OF_MEMORY)
            return
        }
        val state = getModelState() ?: return
        val formData = state.formData ?: return
        val taskKey = MissionFormFragmentHelper.buildSubmissionKey(getModelState()?.formData)
        val downloadedRequests = buildDownloadRequests(state)
        if (downloadedRequests.isEmpty()) {
            popupEvents.onNext(FormEvent.DISPLAY_PROGRESS)
            onDownloadCompleted(formData)
            return
        }
        popupEvents.onNext(FormEvent.DOWNLOAD_STARTED)
        downloadedRequests.toFlowable()
            .let(FlowableExtensions::applyIOSchedulers)
            .map { request -> request.apply { setStatusMessage(taskKey) } }
            .toList()
            .subscribe({ downloadRequests ->
                downloader.downloadAll(downloadRequests)
            }, { throwable ->
                if (throwable is NotEnoughMemoryException) {
                    getPopupEventSubject().onNext(FormEvent.OUT_OF_MEMORY)
                }
                Timber.e(throwable, "From Mission offline downloading content")
            })
            .addTo(disposables)
    }

    private fun buildDownloadRequests(state: SubmissionReviewModelState): List<DownloadRequest> {
        val requests = ArrayList<DownloadRequest>()
        state.submissionList
            .filter { it.filepath.isNotEmpty() }
            .map { submission ->
                DownloadRequestBuilder(
                    submission.filepath,
                    resourceHelper.getDownloadDir2(true),
                    submission.id,
                    true,
                    0L,
                    null
                ).build()
            }
            .toCollection(requests)
        state.attachmentsFileVo
            .filter { it.filepath.isNotEmpty() }
            .map { attachment ->
                DownloadRequestBuilder(
                    attachment.filepath,
                    resourceHelper.getDownloadDir2(true),
                    attachment.id,
                    true,
                    0L,
                    null
                ).build()
            }
            .toCollection(requests)
        val vopSubmission = state.vopSubmissionList.firstOrNull()
        vopSubmission?.media?.let { media ->
            media.originalPath?.let { path ->
                requests.add(
                    DownloadRequestBuilder(path, resourceHelper.getDownloadDir2(true), media.id, true, media.size, null).build()
                )
            }
        }
        vopSubmission?.pptMedia?.let { media ->
            media.originalPath?.let { path ->
                requests.add(
                    DownloadRequestBuilder(path, resourceHelper.getDownloadDir2(true), media.id, true, media.size ?: 0L, null).build()
                )
            }
        }
        vopSubmission?.audioMedia?.let { media ->
            media.originalPath?.let { path ->
                requests.add(
                    DownloadRequestBuilder(path, resourceHelper.getDownloadDir2(true), media.id, true, media.size ?: 0L, null).build()
                )
            }
        }
        return requests.filter { Patterns.WEB_URL.matcher(it.url).matches() }
    }

    fun toggleLoadingState() {
        val state = loadingState
        state.value = !(state.value ?: true)
    }

    fun downloadStatus() {
        val formData = getModelState()?.formData ?: return
        val taskKey = MissionFormFragmentHelper.buildSubmissionKey(getModelState()?.formData)
        downloader.observeChildren(taskKey)
            .let(ObservableExtensions::applyIOSchedulers)
            .debounce(3000L, TimeUnit.MILLISECONDS)
            .subscribe({ downloads ->
                if (DownloadUtils.areDownloadsCompleted(downloads)) {
                    onDownloadCompleted(formData)
                }
                downloads.forEach { download ->
                    viewModelScope.launch(getErrorHandler()) {
                        if (download.status == DownloadStatus.SUCCESS) {
                            mediaRepository.updateDownloadedUrlAndSize(download.fileName, download.url, null)
                                .errorOrNull()?.let { showApiError(it.cause?.toError()) }
                        }
                    }
                }
            }, errorConsumer())
            .addTo(disposables)
    }

    private suspend fun showApiError(error: ScreenError?) {
        emitEvent(FormEvent.ERROR)
        withContext(Dispatchers.Main) {
            val context = resourceHelper.getContext()
            Toast.makeText(
                context,
                error?.getMessageText(resourceHelper.getContext()),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    fun isSubmitting(): Boolean {
        return submitting
    }

    fun setSubmitting(value: Boolean) {
        submitting = value
    }

    fun setInitialized(value: Boolean) {
        initialized = value
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    fun getErrorHandler(): CoroutineExceptionHandler {
        return errorHandler
    }

    fun getSubmitReviewSubject(): PublishSubject<SubmitReview> {
        return submitReviewSubject
    }

    fun getPendingIdSubject(): BehaviorSubject<String> {
        return pendingIdSubject
    }

    fun getMessageSubject(): BehaviorSubject<String> {
        return messageSubject
    }

    fun getModelStateFlow(): MutableStateFlow<SubmissionReviewModelState?> {
        return modelState
    }

    fun setModelState(modelState: SubmissionReviewModelState?) {
        this.modelState.value = modelState

    }

    fun getModelState(): SubmissionReviewModelState? {
        return modelState.value
    }

    fun getPopupEventSubject(): PublishSubject<FormEvent> {
        return popupEvents
    }

    private fun checkDownloadStatus() {
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            val taskKey = MissionFormFragmentHelper.buildSubmissionKey(getModelState()?.formData)
            val downloadRequests = downloader.getChildren(taskKey)
            val downloadEvent =
                if (DownloadUtils.getDownloadCountInProgress(downloadRequests) > 0) {
                    downloader.resumeAll()
                    FormEvent.DOWNLOAD_STARTED
                } else if (DownloadUtils.areDownloadsCompleted(downloadRequests)) {
                    getModelState()?.formData?.let { onDownloadCompleted(it) }
                    downloadRequests.forEach { request ->
                        viewModelScope.launch(Dispatchers.IO + getErrorHandler()) {
                            mediaRepository.updateDownloadedUrlAndSize(request.fileName, request.url, null)
                        }
                    }
                    FormEvent.DOWNLOAD_COMPLETED
                } else {
                    FormEvent.DOWNLOAD_AVAILABLE
                }

            getPopupEventSubject().onNext(downloadEvent)
        }
    }

    private fun onDownloadCompleted(formData: FormData): Job {
        return viewModelScope.launch(Dispatchers.IO + errorHandler) {
            MissionFormFragmentHelper.updateFormAction(formData, isSubmissionDownloaded = true)
        }
    }

    fun isSameForm(copyModelState: SubmissionReviewModelState, formData: FormData): Boolean {
        var flag = false
        copyModelState.formData?.sections?.forEach { temp ->
            val isSame = temp.items.size == formData.sections.find { it.id == temp.id }?.items?.size
            if (!isSame) {
                flag = true
                return@forEach
            }
        }
        if (copyModelState.formData?.sessionNumber == formData.sessionNumber &&
            copyModelState.formData?.entityActivityDetailsVo?.entityVersion == formData.entityActivityDetailsVo?.entityVersion &&
            !flag && currentState == PrefillMode.NONE
        )
            return false
        currentState = PrefillMode.NONE
        return true
    }

    fun updateComment(comment: String?) {
        val formData = getModelState()?.formData ?: return
        viewModelScope.launch {
            missionDetailsModel.saveComment(
                comment,
                formData.learner?.id.orEmpty(),
                formData.entityActivityDetailsVo?.entityId.orEmpty(),
                formData.sessionNumber
            )
        }
    }

    fun onPopupEvent(popupEvent: PopupEvent, submitReview: SubmitReview) {
        val event = when (popupEvent) {
            PopupEvent.GO_TO_NEXT_REVIEW -> {
                proceedToNextReview(submitReview)
                return
            }
            PopupEvent.GO_TO_REVIEWS -> {
                navigateToReviews()
                return
            }
            PopupEvent.ASK_TO_RE_ATTEMPT -> FormEvent.ASK_TO_REATTEMPT_REQUESTED
            PopupEvent.DECLINE_REVIEW -> FormEvent.REVIEW_DECLINED_REQUESTED
            else -> return
        }
        emitEvent(event)
    }

    fun showOfflineOptions(isOnline: Boolean) {
        val reviewed = getModelState()?.formData?.reviewerLearnerSummary?.reviewerState?.isReviewed
        if (reviewed == true) {
            return
        }
        val formData = getModelState()?.formData ?: return
        val event = if (formData.reviewerFormSubmissionMeta?.isSubmissionDownloaded != true) {
            if (isOnline) {
                FormEvent.ASK_TO_DOWNLOAD_OFFLINE
            } else {
                FormEvent.INTERNET_ERROR
            }
        } else {
            if (formData.reviewerFormSubmissionMeta?.isSubmissionDownloaded != true) {
                return
            }
            FormEvent.ASK_TO_DELETE_OFFLINE
        }
        popupEvents.onNext(event)
    }

    fun onDiscardChanges() {
        val formData = getModelState()?.formData ?: return
        val evalParamIds = formData.getEvalParamIds(
            formData.getFormModeFor(submitting, userContext.getUserId())
        )
        if (evalParamIds == null || evalParamIds.isEmpty()) {
            navigateBack()
            return
        }
        showLoading()
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            missionDetailsModel.removeEvalParamDraft(
                evalParamIds,
                formData.learner?.id.orEmpty(),
                formData.entityActivityDetailsVo?.entityId.orEmpty(),
                formData.reviewer?.id.orEmpty(),
                formData.sessionNumber
            )
            when (val result = ObservableExtensions.asSuccessResult(Unit)) {
                is CoreResult.Success -> {
                    currentState = PrefillMode.RESET_PARAM
                    hideLoading()
                }
                is CoreResult.Error -> {
                    hideLoading()
                    showApiError(result.throwable.toError())
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        missionDetailsModel.clear()
    }

    interface ViewModelFactory: ViewModelCreator<MissionReviewViewModel>
}
