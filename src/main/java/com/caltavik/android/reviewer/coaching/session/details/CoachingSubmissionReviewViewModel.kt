/*
 * Drives the reviewer's coaching-submission screen. It reads the entity, learner, reviewer,
 * session number and entity version from the SavedStateHandle, and fetches review metadata first
 * when the screen is opened by deeplink or notification. It then starts or resumes the session on
 * the server and collects the model's form data into stateFlow. Each form emission either rebuilds
 * the whole SubmissionReviewModelState, including the rendered form and media lists looked up by
 * id, or only swaps in the fresh answers. The screen reacts through stateFlow, navigationEvents,
 * navigationRelay and errorRelay. User actions read the current formData from stateFlow and show
 * failures as toasts.
 */
package com.caltavik.android.reviewer.coaching.session.details

import android.annotation.SuppressLint
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.caltavik.android.UserSession
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator
import com.caltavik.android.core.beans.Result
import com.caltavik.android.core.extensions.asResult
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.support.NetworkUtils
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.database.entities.content.Media
import com.caltavik.android.base.viewmodel.errorConsumer
import com.caltavik.android.exceptions.toError
import com.caltavik.android.parser.dwo.module.base.CoachingSessionType
import com.caltavik.android.reviewer.form.MissionFormFragmentHelper
import com.caltavik.android.reviewer.mission.details.SubmissionReviewModelState
import com.caltavik.android.reviewer.mission.details.getEvalParamIds
import com.caltavik.android.reviewer.mission.details.isFormDataResponseEmpty
import com.caltavik.android.reviewer.mission.details.isNotEqual
import com.caltavik.android.reviewer.mission.details.isSessionActive
import com.caltavik.android.reviewer.mission.details.toAttachmentItems
import com.caltavik.android.reviewer.mission.details.toExternalFileFromMedia
import com.caltavik.android.reviewer.mission.details.toFormData
import com.caltavik.android.reviewer.mission.details.convertMediaToMediaDto
import com.caltavik.android.error.NoInternet
import com.caltavik.android.error.ScreenError
import com.caltavik.android.error.UnexpectedErrorRetryCloud
import com.caltavik.android.ui.navigation.CertificateNavEvent
import com.caltavik.android.navigation.MediaNavEvent
import com.caltavik.android.ui.navigation.SessionDetailNavEvent
import com.caltavik.android.navigation.SessionNavEvent
import com.caltavik.android.util.CalendarUtils
import com.caltavik.android.util.ErrorHandler
import com.caltavik.android.util.DownloadUtils
import com.caltavik.android.util.fromFormData
import com.caltavik.android.util.getNormalSectionFormItems
import com.caltavik.android.vos.ExternalFileVo
import com.caltavik.android.vos.coaching.FormData as CoachingFormData
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsData
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsLogger
import com.caltavik.android.vos.coaching.analytics.CoachingLocation
import com.caltavik.android.vos.coaching.learnerform.LearnerFormData
import com.caltavik.android.vos.coaching.session.CoachingViewType
import com.caltavik.android.basebottomsheet.LearnerFormListener
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment.ButtonAction as DialogAction
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment.DialogEvent as DialogButtonEvent
import com.caltavik.android.coaching.reviewoptions.ReviewOptionRecyclerItem
import com.caltavik.downloader.DownloadController
import com.caltavik.downloader.dao.DownloadStatus
import com.caltavik.downloader.exception.NotEnoughMemoryException
import com.caltavik.downloader.request.DownloadRequest
import com.caltavik.downloader.request.DownloadRequestBuilder
import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVo
import com.caltavik.felix.beans.enity.form.FormData
import com.caltavik.felix.beans.enity.form.getFormModeFor
import com.caltavik.felix.beans.enity.form.totalMaxScore
import com.caltavik.felix.beans.enity.form.totalScore
import com.caltavik.felix.beans.enums.ReviewOption
import com.caltavik.felix.beans.enums.ReviewerState
import com.caltavik.felix.beans.error.ErrorCodes
import com.caltavik.felix.beans.media.MediaExtKt
import com.caltavik.felix.datasource.repository.MediaRepository
import com.caltavik.felix.datasource.repository.reviewer.caoching.ReviewerCoachingDashboardRepository
import com.caltavik.felix.datasource.repository.reviewer.caoching.ReviewerCoachingDetailsRepository
import com.caltavik.felix.datasource.request.CoachingSessionUpdateRequestData
import com.caltavik.felix.datasource.request.SessionRequestObject
import com.caltavik.felix.reviewer.models.coaching.CoachingDetailsModel
import com.splunk.android.R
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.toFlowable
import io.reactivex.rxkotlin.toObservable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Session identity (session number, entity version, active flag) lives in handle, not in fields.
 * Every getter reads it fresh, and later requests use the values that fetchReviewMetaData and
 * startSession store there. The LearnerFormListener part only reacts to certificate paths, in
 * onFormDataChanged.
 */
class CoachingSubmissionReviewViewModel(
    private val handle: SavedStateHandle,
    internal val resourceHelper: ResourceProvider,
    internal val userContext: UserSession,
    private val downloader: DownloadController
) : BaseNavigatorViewModel<Any>(),
    LearnerFormListener {

    /**
     * Passed to getFormModeFor wherever the form mode is computed: rendering, draft reset, media
     * refresh and scoring. It is cleared after a submit, before a close or reopen, and before
     * populating from the previous session.
     */
    var isEdited = false

    /**
     * Every server call in this class except close/reopen and session time goes through this one
     * instance, and so does the formData() flow collected in updateSubmissionState.
     */
    var coachingDetailsModel = CoachingDetailsModel()
        private set
    val mediaRepository = MediaRepository()
    /**
     * Receives the closing-criteria message when a submitted review meets the closing criteria.
     */
    val messageSubject: BehaviorSubject<String> = BehaviorSubject.create()
    val titleSubject: BehaviorSubject<String> = BehaviorSubject.create()
    val uploadRequestSubject: BehaviorSubject<String> = BehaviorSubject.create()
    val filePathSubject: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * Null until the first form emission, and every action that needs form data returns early
     * while it is null. setCoachingState replaces it whole. The media lookups change it with
     * update, which leaves a null state untouched.
     */
    val stateFlow = MutableStateFlow<SubmissionReviewModelState?>(null)
    /**
     * Posted with postValue from IO coroutines and Rx callbacks. As with any LiveData, several
     * posts before the main thread runs collapse into the last one.
     */
    val navigationEvents: MutableLiveData<DetailsState?> = MutableLiveData(null)
    /**
     * Set after a successful draft reset or populate-from-previous-session, so hasSectionChanges
     * treats the next form emission as a change. hasSectionChanges then puts it back to NONE.
     */
    var pendingAction = PrefillMode.NONE
    var isFirstLoad = true
    val loading = MutableLiveData(false)

    /**
     * Used for the metadata and start-session calls. A thrown exception goes through handleError,
     * which shows a full-screen retry error while no form is loaded.
     */
    private val networkExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        handleError(throwable.toError())
    }
    /**
     * Used by the other coroutines. It hides any loading indicator and relays the error, without
     * handleError's retry screen.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        hideLoading()
        errorRelay.accept(throwable.toError())
    }

    /**
     * Loading starts as soon as the view model is created, so the handle must already hold the
     * navigation arguments.
     */
    init {
        showMessage(resourceHelper.getStringResource(R.string.coaching_detail_loading))
        initialize()
    }

    /**
     * Entry point, and also the Retry action of handleError. A direct open (no deeplink flag,
     * blank notification id) goes straight to startSession with whatever ids the handle already
     * holds. Otherwise the metadata fetch fills them in first.
     */
    private fun initialize() {
        if (!isViaDeeplink() && getNotificationId().trim().isEmpty()) {
            startSession()
            return
        }
        fetchReviewMetaData()
    }

    /**
     * The flag is stored as a string. parseBoolean gives true only for a case-insensitive "true",
     * so a missing or null value means false.
     */
    private fun isViaDeeplink() = java.lang.Boolean.parseBoolean(handle.get<String>("viaDeeplink")?.trim())

    /**
     * Defaults to false. Without metadata or an earlier set, startSession then skips the server
     * start and only loads data.
     */
    private fun isCoachingSessionActive() = handle.get<Boolean>("isCoachingSessionActive") ?: false

    private fun setCoachingSessionActive(isActive: Boolean) {
        handle.set("isCoachingSessionActive", isActive)
    }

    private fun isSingleSessionTypeReopened() = handle.get<Boolean>("isSingleSessionTypeReopened") ?: false

    /**
     * When true, startSession keeps the handle's session number and version rather than the ones
     * the server returns.
     */
    private fun isOpenSpecificSession() = handle.get<Boolean>("openSpecificSession") ?: false

    /**
     * 0 when absent. startSession and fetchActivityDetails send whatever is stored here.
     */
    fun getEntityVersion(): Int = handle.get<Int>("entityVersion") ?: 0

    fun setEntityVersion(entityVersion: Int) {
        handle.set("entityVersion", entityVersion)
    }

    fun getSessionId(): Int = handle.get<Int>("sessionId") ?: 0

    fun setSessionId(sessionId: Int) {
        handle.set("sessionId", sessionId)
    }

    fun getNotificationId(): String = handle.get<String>("notificationId") ?: ""

    /**
     * Falls back to the signed-in user's id when no learner argument was passed. The reviewer id
     * below does the same.
     */
    fun getLearnerId(): String = handle.get<String>("learnerId") ?: userContext.userId

    fun getReviewerId(): String = handle.get<String>("reviewerId") ?: userContext.userId

    /**
     * With a notification id, the id comes from the entityId argument. Otherwise it comes from the
     * course argument key. Either falls back to an empty string.
     */
    fun getEntityId(): String =
        if (getNotificationId().isNotEmpty()) {
            handle.get<String>("entityId") ?: ""
        } else {
            handle.get<String>("com.caltavik:ARG:Course:ENTITY_ID") ?: ""
        }

    /**
     * Runs on IO. When data arrives, it copies the active flag, version and session number into
     * the handle, each only if present, and then starts the session. NO_SESSION_FOUND is treated
     * as a new session: it is marked active so startSession asks the server to create one. Any
     * other error goes to handleError with its cause. The data and error checks are separate, so
     * each is handled on its own.
     */
    private fun fetchReviewMetaData() {
        Log.e("ROBIN", "getReviewMetaData IN")
        showMessage(resourceHelper.getStringResource(R.string.coaching_detail_loading))
        viewModelScope.launch(Dispatchers.IO + networkExceptionHandler) {
            val result = coachingDetailsModel.reviewMetaData(
                getReviewerId(),
                getEntityId(),
                getLearnerId(),
                NetworkUtils.isConnected(resourceHelper.context)
            )
            if (result.hasData) {
                val data = result.value
                Log.e("ROBIN", "getReviewMetaData onSuccess")
                data.entityState?.let { entityState ->
                    setCoachingSessionActive(entityState.isSessionActive())
                }
                data.entityVersion?.let { setEntityVersion(it.toInt()) }
                data.sessionNo?.let { setSessionId(it.toInt()) }
                startSession()
            }
            result.errorOrNull()?.let {
                if (it.code == ErrorCodes.NO_SESSION_FOUND) {
                    Log.e("ROBIN", "getReviewMetaData onfailure with startSession")
                    setCoachingSessionActive(true)
                    startSession()
                } else {
                    Log.e("ROBIN", "getReviewMetaData onfailure with error")
                    handleError(it.cause?.toError())
                }
            }
        }
    }

    /**
     * Calls the server only for an active session that is not a reopened single-type session.
     * Otherwise it just loads the data as a non-refresh. On success the returned session number
     * and version are stored, unless a specific session was requested, and then the data loads.
     * REVIEWER_NOT_ASSOCIATED becomes a screen error. Any other failure still loads, with
     * isRefreshAction true so that the first emission rebuilds the state.
     */
    fun startSession() {
        showMessage(resourceHelper.getStringResource(R.string.coaching_detail_loading))
        Log.e("ROBIN", "startSession IN")
        if (isCoachingSessionActive() && !isSingleSessionTypeReopened()) {
            Log.e("ROBIN", "startSession make call")
            val reviewerId = getReviewerId()
            val sessionRequest = SessionRequestObject(
                getEntityVersion(), null, null, getEntityId(), getLearnerId(), getReviewerId(), getSessionId(), null
            )
            viewModelScope.launch(Dispatchers.IO + networkExceptionHandler) {
                val result = coachingDetailsModel.startSessionForCoachingSession(sessionRequest, reviewerId)
                result.errorOrNull()?.let {
                    if (it.code == ErrorCodes.REVIEWER_NOT_ASSOCIATED) {
                        Log.e("ROBIN", "startSession onFailure with error")
                        handleError(it.cause?.toError())
                    } else {
                        Log.e("ROBIN", "startSession onFailure with fetch")
                        refreshSession(true)
                    }
                }
                if (result.hasData) {
                    val (sessionNo, entityVersion) = result.value
                    Log.e("ROBIN", "startSession onSuccess")
                    // Keeps the ids from the navigation arguments when a specific session was
                    // opened. Each returned value is applied only if non-null.
                    if (isOpenSpecificSession().not()) {
                        sessionNo?.let { setSessionId(it) }
                        entityVersion?.let { setEntityVersion(it) }
                    }
                    refreshSession()
                }
            }
            return
        }
        Log.e("ROBIN", "startSession isReviewed")
        refreshSession(false)
    }

    /**
     * Triggers the model's fetch and launches a new collector of formData(). Each call launches
     * its own collector.
     */
    private fun refreshSession(isRefreshAction: Boolean = false) {
        fetchActivityDetails()
        updateSubmissionState(isRefreshAction)
    }

    private fun fetchActivityDetails() {
        coachingDetailsModel.fetchActivityDetails(
            NetworkUtils.isConnected(resourceHelper.context),
            getEntityId(),
            getLearnerId(),
            getReviewerId(),
            getEntityVersion(),
            getSessionId()
        )
    }

    /**
     * modelState starts empty, so the first emission always rebuilds: its null formData never
     * matches the new session number in hasSectionChanges. A later emission with the same session
     * number, version and section item counts, and no pending prefill, only swaps formData into
     * the current stateFlow value, unless isRefreshAction forces a rebuild.
     */
    private fun updateSubmissionState(isRefreshAction: Boolean) {
        var modelState = SubmissionReviewModelState()
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            coachingDetailsModel.formData().onEach { formData ->
                if (isRefreshAction || hasSectionChanges(modelState, formData)) {
                    // copy is called positionally with every field and replaces only formData, so
                    // the argument order must match the state's constructor. The same holds for
                    // the other positional copies below.
                    modelState = modelState.let { it.copy(it.forceUpdateForm, formData, it.formDataSage, it.reviewDocs, it.attachments, it.attachmentsFileVo, it.submissionList, it.vopSubmissionList) }
                    // The form the screen renders, in the mode of this reviewer (as ActivityDetailsCollector builds it).
                    modelState.formDataSage = formData.toFormData(formData.getFormModeFor(isEdited, userContext.userId), resourceHelper)
                    // The state is published before the media lookups, which only change a
                    // non-null state. It is also published before checkReviewState, whose download
                    // check reads formData back from stateFlow.
                    setCoachingState(modelState)
                    updateMediaLists(formData)
                    resetViewState()
                    checkReviewState(formData)
                } else {
                    // A saved draft: the state's form data takes its answers, which the submit counts.
                    setCoachingState(getFormState()?.let { it.copy(it.forceUpdateForm, formData, it.formDataSage, it.reviewDocs, it.attachments, it.attachmentsFileVo, it.submissionList, it.vopSubmissionList) })
                }
            }.collect()
        }
    }

    /**
     * Attachments come from the form's mediaList and review docs from its reviewDocs. Each lookup
     * runs in its own coroutine and is skipped when its id list is null or empty, which leaves the
     * lists already in the state.
     */
    internal fun updateMediaLists(data: FormData) {
        updateAttachmentsFromMediaIds(data.mediaList?.map { it.id })
        updateReviewDocsFromMediaIds(data.reviewDocs?.map { it.id })
    }

    /**
     * Writes both the attachment items and their ExternalFileVo form into the current state. The
     * mapper drops media it cannot map, and a null repository result leaves the state unchanged.
     */
    private fun updateAttachmentsFromMediaIds(mediaIds: List<String>?) {
        if (mediaIds.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            mediaRepository.getMediaList(mediaIds)?.let { medias ->
                val attachmentsFileVo = medias.mapNotNull(MediaToExternalFileMapper)
                val attachmentItems = medias.toAttachmentItems() ?: emptyList()
                stateFlow.update { state ->
                    state?.let { it.copy(it.forceUpdateForm, it.formData, it.formDataSage, it.reviewDocs,
                        attachmentItems,
                        attachmentsFileVo, it.submissionList, it.vopSubmissionList)
                    }
                }
            }
        }
    }

    fun getFormState(): SubmissionReviewModelState? = stateFlow.value
    val coachingState: SubmissionReviewModelState? get() = getFormState()
    val coachingStateFlow get() = stateFlow
    /**
     * True from the first published form emission onward.
     */
    val isLoaded: Boolean get() = getFormState()?.formData != null

    /**
     * Kept in the handle so the expanded state survives recreation of the view model.
     */
    fun setActivityDetailsExpanded(expanded: Boolean) {
        handle.set("isActivityDetailsExpanded", expanded)
    }

    /**
     * A supporting file picked offline: its local path is stored on the form until it can be
     * uploaded.
     */
    fun setPendingAction(filePath: String) {
        // Does nothing until a form is loaded. The path is written in the background against the
        // form as it is at call time.
        val data = getFormState()?.formData ?: return
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            UpdateSupportFilePathCoroutine(data, filePath).run()
        }
    }

    /**
     * Replaces the whole state. As a StateFlow, it notifies collectors only when the new value is
     * not equal to the old one.
     */
    fun setCoachingState(data: SubmissionReviewModelState?) {
        stateFlow.value = data
    }

    /**
     * Besides the review docs, it rebuilds formDataSage from the current formData in the current
     * form mode. When any media came back, it also sets thumbPath from the first one. If the state
     * holds no formData, formDataSage becomes null.
     */
    private fun updateReviewDocsFromMediaIds(mediaIds: List<String>?) {
        if (mediaIds.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            mediaRepository.getMediaList(mediaIds)?.let { medias ->
                val reviewDocs = medias.mapNotNull(MediaToExternalFileMapper)
                val formData = getFormState()?.formData
                val coachingData = formData?.toFormData(
                    formData.getFormModeFor(isEdited, userContext.userId),
                    resourceHelper
                )?.let { if (medias.isEmpty()) it else it.copy(
                    thumbPath = MediaExtKt.getThumbPath(medias[0])
                ) }
                stateFlow.update { state ->
                    state?.let { it.copy(it.forceUpdateForm, it.formData,
                        coachingData,
                        reviewDocs, it.attachments, it.attachmentsFileVo, it.submissionList, it.vopSubmissionList)
                    }
                }
            }
        }
    }

    /**
     * Inspects the downloads registered as children of the submission key. While any are in
     * progress, the downloader is paused and the loading state is posted. When all are complete,
     * the submission is marked downloaded, each file's path is stored on its media record, and the
     * completed state is posted. Any other mix posts the hidden state.
     */
    private fun checkDownloadInProgress() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val contentKey = MissionFormFragmentHelper.buildSubmissionKey(getFormState()?.formData)
            val downloads = downloader.getChildren(contentKey)
            when {
                DownloadUtils.getDownloadCountInProgress(downloads) > 0 -> {
                    downloader.pauseAll()
                    navigationEvents.postValue(DetailsState.LoadingState.INSTANCE)
                }

                DownloadUtils.areDownloadsCompleted(downloads) -> {
                    getFormState()?.formData?.let { downloadFormData(it) }
                    // One coroutine per finished download. They run on their own, and the
                    // completed state is posted without waiting for them.
                    downloads.map { download ->
                        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                            mediaRepository.updateDownloadedUrlAndSize(download.fileName, download.filePath, null)
                        }
                    }
                    navigationEvents.postValue(DetailsState.CompletedState.INSTANCE)
                }

                else -> {
                    navigationEvents.postValue(DetailsState.HiddenState.INSTANCE)
                }
            }
        }
    }

    /**
     * Marks the submission as downloaded in the background. It returns the Job, but no caller here
     * waits for it.
     */
    private fun downloadFormData(data: FormData): Job =
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            MissionFormFragmentHelper.updateFormAction(data, isSubmissionDownloaded = true)
        }

    /**
     * Builds one request per attachment with no downloaded path yet, aimed at the download
     * directory. A missing attachment list gives an empty list, which downloadOfflineContent
     * treats as nothing left to fetch.
     */
    private fun buildDownloadRequests(formUiState: SubmissionReviewModelState): List<DownloadRequest> {
        return formUiState.attachmentsFileVo?.filter { it.downloadedPath.isNullOrEmpty() }?.map { attachment ->
            DownloadRequestBuilder(
                attachment.filepath,
                resourceHelper.getDownloadDir2(true),
                attachment.id,
                true,
                0L, null
            ).build()
        }.orEmpty()
    }

    /**
     * Works in two modes. While a state exists whose formData is not reported empty, including a
     * null formData, the error is only relayed and a null error is dropped, so the loaded screen
     * stays. Otherwise a full-screen error is shown: the given one, the retry-cloud error when
     * none is given, or NoInternet when offline. Its Retry action reruns initialize from the
     * start.
     */
    internal fun handleError(screenError: ScreenError?) {
        if (getFormState() != null && getFormState()?.formData?.isFormDataResponseEmpty() != true) {
            screenError?.let { errorRelay.accept(it) }
            return
        }
        var errorToShow = screenError ?: UnexpectedErrorRetryCloud.INSTANCE
        if (NetworkUtils.isConnected(resourceHelper.context).not()) {
            errorToShow = NoInternet.INSTANCE
        }
        errorToShow.setActionText(resourceHelper.getStringResource(R.string.retry))
        errorToShow.setAction { initialize() }
        showError(errorToShow)
    }

    /**
     * Uses -1 when the summary has no last completed session, and openSessionAt compares it with
     * the form's session number.
     */
    fun openLastCompletedSession() {
        val formData = getFormState()?.formData ?: return
        openSessionAt(formData.reviewerLearnerSummary?.lastCompletedSession ?: -1)
    }

    /**
     * Builds the session view from the loaded form, marked active or closed from the handle flag.
     * The view is disabled only when this is not a refresh and isNotEqual holds between the form's
     * session number and the index. Scheduling the next session passes -1 with isRefreshAction
     * true, so that view is never disabled.
     */
    private fun openSessionAt(index: Int, isRefreshAction: Boolean = false) {
        val formData = getFormState()?.formData ?: return
        val coachingSessionType =
            if (isCoachingSessionActive()) CoachingViewType.SESSION_ACTIVE
            else CoachingViewType.SESSION_CLOSED
        val coachingSession = fromFormData(resourceHelper, formData, coachingSessionType)
        navigationRelay.accept(
            SessionDetailNavEvent.OpenSessionEvent(
                coachingSession = coachingSession,
                isDisable = isRefreshAction.not() && formData.sessionNumber.isNotEqual(index)
            )
        )
    }

    /**
     * Navigates first and then logs the analytics event from the current formDataSage.
     */
    private fun goToReviews() {
        navigationRelay.accept(SessionNavEvent.CoachingDashboardEvent())
        logGoToReviews()
    }

    /**
     * Ignored once the review is done or before a form is loaded. A submission not yet downloaded
     * posts the queued state when online and a NoInternet error when offline. An already
     * downloaded one posts the killed state. Connectivity comes from the caller, not from a check
     * here.
     */
    fun onDownloadClicked(isConnected: Boolean) {
        if (getFormState()?.formData?.reviewerLearnerSummary?.reviewerState?.isReviewed() == true) {
            return
        }
        val data = getFormState()?.formData ?: return
        when {
            data.reviewerFormSubmissionMeta?.isSubmissionDownloaded != true -> {
                if (isConnected) {
                    navigationEvents.postValue(DetailsState.QueuedState.INSTANCE)
                } else {
                    navigationEvents.postValue(DetailsState.ErrorState(NoInternet.INSTANCE))
                }
            }

            data.reviewerFormSubmissionMeta?.isSubmissionDownloaded == true -> {
                navigationEvents.postValue(DetailsState.KilledState.INSTANCE)
            }
        }
    }

    /**
     * Removes the server drafts of the evaluation parameters for the current form mode. With no
     * ids there is nothing to reset, so it navigates back. On success pendingAction becomes
     * RESET_PARAM, so the next form emission is treated as a change and the state is rebuilt.
     */
    fun discardChanges() {
        val data = getFormState()?.formData ?: return
        val evalIds = data.getEvalParamIds(
            data.getFormModeFor(isEdited, userContext.userId)
        )
        if (evalIds.isNullOrEmpty()) {
            navigateBack()
            return
        }
        showLoading()
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Missing learner, entity or reviewer ids are sent as empty strings, like the other
            // server calls built from the form.
            val result = coachingDetailsModel.removeEvalParamDraft(
                evalIds,
                data.learner?.id ?: "",
                data.entityActivityDetailsVo?.entityId ?: "",
                data.reviewer?.id ?: "",
                data.sessionNumber
            ).asResult()
            when (result) {
                is Result.Success -> {
                    pendingAction = PrefillMode.RESET_PARAM
                    hideLoading()
                    logSessionParamsReset()
                }

                is Result.Error -> {
                    hideLoading()
                    showApiError(result.throwable.toError())
                }
            }
        }
    }

    /**
     * Each emitEvent method only posts one fixed DetailsState to navigationEvents.
     */
    fun emitEventJ() {
        navigationEvents.postValue(DetailsState.BackState.INSTANCE)
    }

    fun emitEventN() {
        navigationEvents.postValue(DetailsState.IdleState.INSTANCE)
    }

    fun emitEventL() {
        navigationEvents.postValue(DetailsState.InitialState.INSTANCE)
    }

    fun emitEventM() {
        navigationEvents.postValue(DetailsState.NavigatedState.INSTANCE)
    }

    fun emitEventO() {
        navigationEvents.postValue(DetailsState.RefreshedState.INSTANCE)
    }

    fun emitEventS() {
        navigationEvents.postValue(DetailsState.JoinedState.INSTANCE)
    }

    /**
     * Saves one parameter's evaluation as a server draft with the form's learner, reviewer,
     * session, entity and version. The evaluation must be non-null: the !! throws inside the
     * coroutine, and exceptionHandler relays that. Success is only logged, and failure shows a
     * toast.
     */
    fun saveEvalParamChanges(evalParamId: String, evalParamEvaluationVo: EvalParamEvaluationVo?) {
        val formData = getFormState()?.formData ?: return
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val result = coachingDetailsModel.saveEvalParamDraft(
                evalParamId,
                evalParamEvaluationVo!!,
                formData.learner?.id ?: "",
                formData.reviewer?.id ?: "",
                formData.sessionNumber,
                formData.entityActivityDetailsVo?.entityId ?: "",
                formData.entityVersion
            ).asResult()
            when (result) {
                is Result.Success -> {
                    Timber.d("DANA ssave eval param success")
                }

                is Result.Error -> {
                    showApiError(result.throwable.toError())
                }
            }
        }
    }

    /**
     * Sends CoachingSessionUpdateRequestData(true), or a copy with its first field set to false
     * for a reopen, through a new repository instance. isEdited is cleared even when no form is
     * loaded. Only a successful close logs the analytics event.
     */
    fun closeOrReopenSession(isReopen: Boolean = false) {
        isEdited = false
        val data = getFormState()?.formData ?: return
        showLoading()
        var updateRequestData = CoachingSessionUpdateRequestData(true)
        if (isReopen) {
            updateRequestData = updateRequestData.copy(false)
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val result = ReviewerCoachingDashboardRepository().updateSession(
                data.entityActivityDetailsVo?.entityId ?: "",
                data.learner?.id ?: "", updateRequestData
            ).asResult()
            when (result) {
                is Result.Success -> {
                    hideLoading()
                    if (!isReopen) logSessionClosed()
                }

                is Result.Error -> {
                    hideLoading()
                    showApiError(result.throwable.toError())
                }
            }
        }
    }

    /**
     * Flips the flag. A null value counts as true, so null becomes false.
     */
    fun toggleLoading() {
        loading.postValue(!(loading.value ?: true))
    }

    /**
     * Gathers the attachments that have a downloaded path, cancels the submission's downloads, and
     * clears each path on its media record in its own launched coroutine. After a one-second delay
     * the submission's downloaded flag is reset, unless a clear has already reported failure.
     */
    fun deleteOfflineReviewedFiles() {
        val formUiState = getFormState() ?: return
        val data = getFormState()?.formData ?: return
        val medias = ArrayList<ExternalFileVo>()
        var cleanupFailed = false
        formUiState.attachmentsFileVo.orEmpty().filter { !it.downloadedPath.isNullOrEmpty() }.map { medias.add(it) }
        downloader.cancelChildren(MissionFormFragmentHelper.buildSubmissionKey(getFormState()?.formData))
        // clear the stored download paths of the deleted files, then reset the submission's download flag
        medias
            .toObservable()
            .applyIOMainSchedulers()
            .map { it }
            .map { media ->
                viewModelScope.launch {
                    val result = mediaRepository.updateDownloadedUrlAndSize(media.id, null, null)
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
                viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                    MissionFormFragmentHelper.updateFormAction(
                        data,
                        isSubmissionDownloaded = false,
                    )
                }
            }, errorConsumer())
            .addTo(disposables)
    }

    /**
     * With no review docs in the state, only the form's local support document is deleted.
     * Otherwise the server delete runs with the handle's ids. On success the review docs are
     * emptied both inside formData and in the state.
     */
    fun deleteSupportingDocuments() {
        val reviewDocIds = getFormState()?.reviewDocs?.map { it.id } ?: emptyList()
        if (reviewDocIds.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                MissionFormFragmentHelper.deleteSupportDocument(getFormState()?.formData)
            }
            return
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val result = coachingDetailsModel.deleteSupportingDocuments(
                getLearnerId(),
                getEntityId(),
                getSessionId(),
                getReviewerId(),
                reviewDocIds
            ).asResult()
            when (result) {
                is Result.Success -> {
                    val data = getFormState()?.formData?.copy(reviewDocs = mutableListOf())
                    setCoachingState(getFormState()?.let { it.copy(it.forceUpdateForm, data, it.formDataSage, emptyList(), it.attachments, it.attachmentsFileVo, it.submissionList, it.vopSubmissionList) })
                }

                is Result.Error -> {
                    showApiError(result.throwable.toError())
                }
            }
        }
    }

    /**
     * Each file is copied before it goes into the viewer event, and the event's flags are passed
     * as they stand.
     */
    fun openMediaViewer(mediasList: List<ExternalFileVo>, position: Int) {
        val medias = mediasList.map { it.copy() }
        navigationRelay.accept(MediaNavEvent.ViewMediasEvent(medias, position, true, false, false, null, "VIEW_MEDIAS"))
    }

    /**
     * Sends the same viewer event with one document at index 0 and different flags from
     * openMediaViewer.
     */
    fun openReviewDoc(reviewDocMedia: ExternalFileVo) {
        val reviewDoc = reviewDocMedia.copy()
        navigationRelay.accept(
            MediaNavEvent.ViewMediasEvent(listOf(reviewDoc), 0, false, true, false, null, "VIEW_MEDIAS")
        )
    }

    /**
     * When getAvailableStorage is under 50, it posts the failed state and stops. With no
     * undownloaded attachments, it posts the opened state and marks the submission downloaded at
     * once. Otherwise it posts loading, tags each request with the submission key that the other
     * download methods use, and hands them all to the downloader.
     */
    fun downloadOfflineContent() {
        if (ErrorHandler.getAvailableStorage() < 50) {
            navigationEvents.postValue(DetailsState.FailedState.INSTANCE)
            return
        }
        val formUiState = getFormState() ?: return
        val data = getFormState()?.formData ?: return
        val contentKey = MissionFormFragmentHelper.buildSubmissionKey(getFormState()?.formData)
        val downloadedRequests = buildDownloadRequests(formUiState)
        if (downloadedRequests.isEmpty()) {
            navigationEvents.postValue(DetailsState.OpenedState.INSTANCE)
            downloadFormData(data)
            return
        }
        navigationEvents.postValue(DetailsState.LoadingState.INSTANCE)
        downloadedRequests.toFlowable()
            .applyIOMainSchedulers()
            .map { request -> request.apply { setStatusMessage(contentKey) } }
            .toList()
            .subscribe({ downloadRequests ->
                downloader.downloadAll(downloadRequests)
            }, { throwable ->
                if (throwable is NotEnoughMemoryException) {
                    navigationEvents.postValue(DetailsState.FailedState.INSTANCE)
                }
                Timber.e(throwable, "From Mission offline downloading content")
            })
            .addTo(disposables)
    }

    /**
     * Watches the children of the submission key, debounced by three seconds, so a burst of
     * updates becomes one pass over the latest list. Each pass marks the submission downloaded
     * once all downloads are complete. It also stores the path of every successful download on its
     * media record and shows a toast if storing fails.
     */
    fun observeDownloadStatus() {
        val data = getFormState()?.formData ?: return
        val contentKey = MissionFormFragmentHelper.buildSubmissionKey(getFormState()?.formData)
        downloader.observeChildren(contentKey)
            .applyIOMainSchedulers()
            .debounce(3000L, TimeUnit.MILLISECONDS)
            .subscribe({ downloads ->
                if (DownloadUtils.areDownloadsCompleted(downloads)) {
                    downloadFormData(data)
                }
                downloads.map { download ->
                    viewModelScope.launch {
                        if (download.status != DownloadStatus.SUCCESS) return@launch
                        val result = mediaRepository.updateDownloadedUrlAndSize(
                            download.fileName,
                            download.filePath,
                            null
                        )
                        if (result.errorOrNull() != null) {
                            showApiError(result.errorOrNull()?.cause?.toError())
                        }
                    }
                }
            }, errorConsumer())
            .addTo(disposables)
    }

    /**
     * Takes the version and session number from the loaded form, each 0 without one, and the ids
     * from the handle.
     */
    fun emitSessionParams() {
        val version = getFormState()?.formData?.entityVersion ?: 0
        val reviewerId = getReviewerId()
        val learnerId = getLearnerId()
        val entityId = getEntityId()
        val sessionNo = getFormState()?.formData?.sessionNumber ?: 0
        navigationRelay.accept(
            SessionNavEvent.SessionsListEvent(reviewerId, learnerId, entityId, version, sessionNo)
        )
    }

    /**
     * Asks the server to fill this session's scores from the last completed session. On success
     * pendingAction is set, so the following emission rebuilds the state. isEdited is cleared
     * before the call.
     */
    fun populateFromPreviousSession() {
        val data = getFormState()?.formData ?: return

        isEdited = false
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val result = coachingDetailsModel.populateScoreFromLastCompletedSession(
                data.learner?.id ?: "", //learnerId
                data.entityActivityDetailsVo?.entityId ?: "", //entityId
                data.reviewer?.id ?: "", //reviewerId
                data.sessionNumber
            ).asResult()
            when (result) {
                is Result.Success -> {
                    pendingAction = PrefillMode.POPULATE_FROM_PREV_SESSION
                }

                is Result.Error -> {
                    showApiError(result.throwable.toError())
                }
            }
        }
    }

    /**
     * Returns false only when the session number, entity version and every old section's item
     * count match and no prefill is pending. For example, a section with 5 items before and 6 now,
     * or one missing from the new form, returns true. Returning true also resets pendingAction to
     * NONE, so a pending prefill forces one rebuild.
     */
    fun hasSectionChanges(
        copyModelState: SubmissionReviewModelState,
        formData: FormData
    ): Boolean {
        // first section whose item count differs from (or is missing in) the new form data
        val changedSection = copyModelState.formData?.sections?.firstOrNull { section ->
            section.items.size != formData.sections.firstOrNull { it.id == section.id }?.items?.size
        }

        if (copyModelState.formData?.sessionNumber == formData.sessionNumber &&
            copyModelState.formData?.entityActivityDetailsVo?.entityVersion ==
            formData.entityActivityDetailsVo?.entityVersion &&
            changedSection == null && pendingAction == PrefillMode.NONE
        ) {
            return false
        }
        pendingAction = PrefillMode.NONE
        return true
    }

    /**
     * Sends the time, which may be null, with the form's ids through a new repository instance.
     * Success is only logged.
     */
    fun saveSessionTime(time: Long?) {
        val data = getFormState()?.formData ?: return
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val result = ReviewerCoachingDetailsRepository().saveSessionTimeWithLearner(
                time,
                data.learner?.id ?: "", //learnerId
                data.entityActivityDetailsVo?.entityId ?: "", //entityId
                data.sessionNumber, //sessionNumber
                data.reviewer?.id ?: "", //reviewerId
            ).asResult()
            when (result) {
                is Result.Success -> {
                    Log.e("Savetime", "Success")
                }

                is Result.Error -> {
                    showApiError(result.throwable.toError())
                }
            }
        }
    }

    /**
     * After the server accepts the document, the state's review docs become just this one file. If
     * the media cannot be turned into a file, the state is left as it is.
     */
    fun saveSupportingDocument(media: Media) {
        val data = getFormState()?.formData ?: return
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val result = coachingDetailsModel.saveSupportingDocument(
                media.convertMediaToMediaDto(),
                data.learner?.id ?: "",
                data.entityActivityDetailsVo?.entityId ?: "",
                data.sessionNumber,
                data.reviewer?.id ?: "", //reviewerId
            ).asResult()
            when (result) {
                is Result.Success -> {
                    val supportDocument = toExternalFileFromMedia(media) ?: return@launch
                    setCoachingState(getFormState()?.let { it.copy(it.forceUpdateForm, it.formData, it.formDataSage, listOf(supportDocument), it.attachments, it.attachmentsFileVo, it.submissionList, it.vopSubmissionList) })
                }

                is Result.Error -> {
                    showApiError(result.throwable.toError())
                }
            }
        }
    }

    /**
     * Used for a finished review: the first button schedules the next session and the second
     * closes the session.
     */
    fun getReviewedActionFor(event: DialogButtonEvent): DialogAction {
        return when (event) {
            DialogButtonEvent.CLOSE -> DialogAction.CANCEL
            DialogButtonEvent.FIRST_BUTTON_CLICKED -> DialogAction.SCHEDULE_NEXT_SESSION
            DialogButtonEvent.SECOND_BUTTON_CLICKED -> DialogAction.CLOSE_SESSION
            DialogButtonEvent.CENTER_BUTTON_CLICKED -> DialogAction.CENTER_BUTTON_CLICKED
        }
    }

    /**
     * For the SINGLE type the second button cancels. Any other type schedules the next session
     * with it. Both map the first button to going to reviews.
     */
    fun getActionFor(event: DialogButtonEvent, coachingSessionsType: CoachingSessionType): DialogAction {
        if (coachingSessionsType == CoachingSessionType.SINGLE) {
            return when (event) {
                DialogButtonEvent.CLOSE -> DialogAction.CANCEL
                DialogButtonEvent.FIRST_BUTTON_CLICKED -> DialogAction.GO_TO_REVIEWS
                DialogButtonEvent.SECOND_BUTTON_CLICKED -> DialogAction.CANCEL
                DialogButtonEvent.CENTER_BUTTON_CLICKED -> DialogAction.CENTER_BUTTON_CLICKED
            }
        }
        return when (event) {
            DialogButtonEvent.CLOSE -> DialogAction.CANCEL
            DialogButtonEvent.FIRST_BUTTON_CLICKED -> DialogAction.GO_TO_REVIEWS
            DialogButtonEvent.SECOND_BUTTON_CLICKED -> DialogAction.SCHEDULE_NEXT_SESSION
            DialogButtonEvent.CENTER_BUTTON_CLICKED -> DialogAction.CENTER_BUTTON_CLICKED
        }
    }

    override fun onLearnerFormChanged(data: LearnerFormData?) {
    }

    /**
     * Returns 0 when there is no rendered form or no completion criteria.
     */
    fun getCutoffPercentage(): Int =
        getFormState()?.formDataSage?.completionCriteria?.cutoffPercentage ?: 0

    /**
     * Opens the certificate only for a non-blank path. A null form or path does nothing, and a
     * blank path is only logged.
     */
    override fun onFormDataChanged(data: CoachingFormData?) {
        data?.certificatePath?.let {
            if (!it.isBlank()) {
                navigationRelay.accept(CertificateNavEvent.ViewCertificate(it))
            } else {
                Timber.d("Certificate url should not be null")
            }
        }
    }

    /**
     * Every option uses the highlighter color except closing the session, which uses the red
     * color. copy is positional: option, label, color.
     */
    fun reviewOptionFor(reviewOption: ReviewOption): ReviewOptionRecyclerItem {
        val item = ReviewOptionRecyclerItem(reviewOption, "", R.color.highlighter_color)
        return when (reviewOption) {
            ReviewOption.ViewOlderReviews ->
                item.copy(reviewOption, resourceHelper.getStringResource(R.string.view_older_reviews), item.colorCode)

            ReviewOption.ScheduleNextSession ->
                item.copy(reviewOption, resourceHelper.getStringResource(R.string.schedule_next_session), item.colorCode)

            ReviewOption.ReopenCoachingSession ->
                item.copy(reviewOption, resourceHelper.getStringResource(R.string.re_open_coaching_session), item.colorCode)

            ReviewOption.CloseCoachingSession ->
                item.copy(reviewOption,
                    resourceHelper.getStringResource(R.string.close_coaching_session),
                    R.color.wrong_red
                )
        }
    }

    fun saveSessionNotes(notes: String?) {
        val data = getFormState()?.formData ?: return
        // Launched on viewModelScope's default dispatcher, unlike the IO launches around it.
        viewModelScope.launch {
            coachingDetailsModel.saveSessionNotes(data, notes)
        }
    }

    /**
     * SCHEDULE_NEXT_SESSION opens the session view at -1 as a refresh, so that view is never
     * disabled. Actions not listed do nothing.
     */
    fun onDialogAction(event: DialogAction) {
        when (event) {
            DialogAction.CANCEL -> Timber.v("Do nothing")
            DialogAction.GO_TO_REVIEWS -> goToReviews()
            DialogAction.SCHEDULE_NEXT_SESSION -> openSessionAt(-1, true)
            DialogAction.CLOSE_SESSION -> closeOrReopenSession()
            // The center button, or the reopen confirmation, reopens the session.
            DialogAction.CENTER_BUTTON_CLICKED, DialogAction.REOPEN -> closeOrReopenSession(true)
            else -> Unit
        }
    }

    fun getNameOrEmail(): String =
        getFormState()?.formDataSage?.nameOrEmail ?: ""

    /**
     * Computes the score and max score first, for the current form mode. With isDraft true it
     * calls the model's submitReview on the server. When data comes back it clears isEdited and
     * posts the given state with the closing-criteria message if formDataSage asks for that
     * dialog, or the submitted state otherwise. With isDraft false it stores SUBMITTED locally
     * with the current time and the computed scores through updateFormAction.
     */
    @SuppressLint("LogNotTimber")
    fun submitReview(isDraft: Boolean) {
        val data = getFormState()?.formData ?: return
        showLoading()
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val score = data.totalScore(
                data.getFormModeFor(isEdited, userContext.userId)
            )
            val maxScore = data.totalMaxScore()
            if (isDraft) {
                val result = coachingDetailsModel.submitReview(
                    entityId = data.entityActivityDetailsVo?.entityId ?: "",
                    version = data.entityVersion,
                    sessionNumber = data.sessionNumber,
                    learnerId = data.learner?.id ?: "",
                    reviewerId = data.reviewer?.id ?: "",
                ).asResult()
                when (result) {
                    is Result.Success -> {
                        // Wraps the success data in the core Result, so hasData and errorOrNull
                        // are checked the same way as elsewhere.
                        val submitResult = com.caltavik.felix.core.data.Result.success(result.data)
                        hideLoading()
                        if (submitResult.hasData) {
                            isEdited = false
                            if (getFormState()?.formDataSage?.showClosingCriteriaDialog() == true) {
                                messageSubject.onNext(resourceHelper.getStringResource(R.string.closing_criteria_achieved))
                                navigationEvents.postValue(DetailsState.GivenState.INSTANCE)
                            } else {
                                navigationEvents.postValue(DetailsState.SubmittedState.INSTANCE)
                            }
                            logReviewSubmitted()
                        }
                        submitResult.errorOrNull()?.let {
                            hideLoading()
                            showApiError(it.cause?.toError())
                        }
                    }

                    is Result.Error -> {
                        hideLoading()
                        showApiError(result.throwable.toError())
                    }
                }
            } else {
                val result = MissionFormFragmentHelper.updateFormAction(
                    data,
                    ReviewerState.SUBMITTED,
                    CalendarUtils.currentTimeMillis(),
                    offlineScore = score, offlineMaxScore = maxScore
                )
                val error = result.errorOrNull()
                if (error == null) {
                    hideLoading()
                    isEdited = false
                    navigationEvents.postValue(DetailsState.SubmittedState.INSTANCE)
                    logReviewSubmitted()
                } else {
                    hideLoading()
                    showApiError(error.cause?.toError())
                }
            }
        }
    }

    fun reloadReviewState() {
        val data = getFormState()?.formData ?: return
        checkReviewState(data)
    }

    /**
     * A reviewed form posts the exited state and stops. Otherwise a downloaded submission posts
     * the completed state, and anything else asks the downloader about downloads in progress or
     * finished.
     */
    internal fun checkReviewState(data: FormData) {
        if (data.reviewerLearnerSummary?.reviewerState?.isReviewed() == true) {
            navigationEvents.postValue(DetailsState.ExitedState.INSTANCE)
            return
        }
        if (data.reviewerFormSubmissionMeta?.isSubmissionDownloaded == true) {
            navigationEvents.postValue(DetailsState.CompletedState.INSTANCE)
        } else {
            checkDownloadInProgress()
        }
    }

    /**
     * Switches to Main because a Toast is shown from the main thread, while its callers run on IO.
     */
    private suspend fun showApiError(
        error: ScreenError?
    ) {
        withContext(Dispatchers.Main) {
            Toast.makeText(
                resourceHelper.context,
                error?.getMessageText(resourceHelper.context),
                Toast.LENGTH_LONG
            )
                .show()
        }
    }

    /**
     * Each log helper does nothing until formDataSage exists, so events sent before the first
     * rebuild are dropped.
     */
    private fun logSessionClosed() {
        getFormState()?.formDataSage?.let {
            CoachingAnalyticsLogger.logModuleCoachingSessionClosed(
                CoachingAnalyticsData(it),
                CoachingLocation.COACHING_DETAIL
            )
        }
    }

    private fun logGoToReviews() {
        getFormState()?.formDataSage?.let {
            CoachingAnalyticsLogger.logModuleGoToReviewsClicked(CoachingAnalyticsData(it))
        }
    }

    private fun logReviewSubmitted() {
        getFormState()?.formDataSage?.let {
            CoachingAnalyticsLogger.logModuleReviewSubmitted(CoachingAnalyticsData(it))
        }
    }

    /**
     * Also reports how many items the rendered form's normal sections hold.
     */
    fun logSessionParamsReset() {
        getFormState()?.formDataSage?.let {
            CoachingAnalyticsLogger.logModuleSessionParametersResetClicked(
                CoachingAnalyticsData(it),
                it.getNormalSectionFormItems().size
            )
        }
    }

    interface ViewModelFactory : ViewModelCreator<CoachingSubmissionReviewViewModel>
}
