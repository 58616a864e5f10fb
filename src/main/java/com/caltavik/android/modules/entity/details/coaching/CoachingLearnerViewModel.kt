/*
 * Loads and shows a learner's read-only coaching form for one entity, and sends the learner's
 * approval or rejection of the reviewer's feedback. A BehaviorSubject of booleans picks the source
 * of the form query. True asks the repository for the latest query. False builds one from the
 * session values kept in the SavedStateHandle. Either way the form is fetched, filtered and posted
 * to coachingFormLiveData. The sync status stream sets the empty, loading or error state only
 * while no form has arrived, and approval calls need a loaded form, since they copy it and write
 * the returned learner approval back into the same LiveData.
 */
package com.caltavik.android.modules.entity.details.coaching

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.caltavik.android.UserSession
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator
import com.caltavik.android.core.pagetracking.PageTracker
import com.caltavik.android.core.beans.Result
import com.caltavik.android.core.result.getValue
import com.caltavik.android.core.rx.applyIOSchedulers
import com.caltavik.android.core.rx.toSingle
import com.caltavik.android.core.rx.toTry
import com.caltavik.android.core.rx.transformErrorToResult
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource
import com.caltavik.android.datasource.mission.MissionService
import com.caltavik.android.datasource.mission.removeUnfilledOverallFeedbackStream
import com.caltavik.android.exceptions.toError
import com.caltavik.android.navigation.AppTarget
import com.caltavik.android.navigation.SessionsNavEvent
import com.caltavik.android.state.UiState
import com.caltavik.android.util.formItemsForLearner
import com.caltavik.android.util.processFormDataForCoaching
import com.caltavik.android.vos.coaching.FormData
import com.caltavik.android.vos.coaching.FormQueryVo
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsData
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsLogger
import com.caltavik.android.vos.coaching.learnerform.LearnerFormData
import com.caltavik.android.vos.coaching.networkobjects.LearnerSessionRequestObject
import com.caltavik.android.vos.coaching.networkobjects.SessionRequestObject
import com.caltavik.android.vos.coaching.session.MinSessionVo
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo
import com.caltavik.android.vos.entity.EntityVoLite
import com.caltavik.sync.manager.SyncManager
import com.splunk.android.R
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

class CoachingLearnerViewModel(
    private val handle: SavedStateHandle,
    private val coachingMissionRepository: MissionService,
    private val contentDataSource: LearningObjectDataSource,
    private val resourceHelper: ResourceProvider,
    private val userContext: UserSession,
    private val syncManager: SyncManager,
) : BaseNavigatorViewModel<Any>(),
    LearnerApprovalListener {

    /**
     * This getter and the ones below read the handle on every access, so a later handle.set is
     * seen by the next query. A missing entity id or reviewer id gives an empty string, and a
     * missing version or session number gives 1.
     */
    private val entityId: String
        get() = handle.get<String>("com.caltavik:ARG:Course:ENTITY_ID").orEmpty()

    private val entityVersion: Int
        get() = handle.get<Int>("entityVersion") ?: 1

    private val reviewerId: String
        get() = handle.get<String>("reviewerId").orEmpty()

    private val sessionId: Int
        get() = handle.get<Int>("sessionId") ?: 1

    /**
     * Emits sync states for this entity id. Init throttles the stream and maps each state to a
     * screen state.
     */
    private fun getEntitySyncStatus() = syncManager.observeUserSyncStatus(entityId)

    /**
     * Empty when the caller did not pass it; it is sent as "redirected_from" in the module
     * analytics.
     */
    val fromScreen
        get() = handle.get<String>("fromScreen").orEmpty()

    val entityLite: EntityVoLite?
        get() = handle.get<EntityVoLite>("com.caltavik:ARG:Course:ENTITY_LITE")

    private fun buildModuleAnalytics(): Map<String, String> {
        // With no entityLite in the handle the result is an empty map, so tracking still runs
        // without module fields.
        return entityLite?.let { entityVoLite ->
            mapOf(
                "module_id" to entityVoLite.id,
                "module_name" to entityVoLite.validEntityName,
                "module_type" to entityVoLite.entityType.name,
                "module_status" to entityVoLite.status.name,
                "redirected_from" to fromScreen,
            )
        }.orEmpty()
    }

    /**
     * Emitting true again switches getFormData back to the latest session. The switchMap drops any
     * fetch still running, including one for a session picked through applySession.
     */
    override fun onReady() {
        trackContentLoad()
        isLatestSessionSubject.onNext(true)
    }

    /**
     * Holds only the last choice, and a new subscriber gets it at once. That is why init can emit
     * true before getFormData subscribes.
     */
    private val isLatestSessionSubject = BehaviorSubject.create<Boolean>()

    /**
     * Only non-empty repository results pass the filter before the value is taken out of its
     * wrapper.
     */
    fun fetchLatestFormQuery(): Single<FormQueryVo> {
        return coachingMissionRepository.fetchFormQuery(entityId, entityVersion, userContext.userId)
            .filter { it.nonEmpty() }
            .toSingle()
            .map { it.getValue() }
    }

    /**
     * switchMap restarts the whole fetch for each boolean, so only the newest choice can post a
     * form.
     */
    private fun getFormData(): Observable<Result<LearnerFormData>> {
        return isLatestSessionSubject.applyIOSchedulers()
            .switchMap { isLatestSession ->
                if (isLatestSession)
                    // Errors from fetchLatestFormQuery happen before fetchLearnerFormData can wrap
                    // them. The onErrorResumeNext turns them into a Result, so they do not end the
                    // outer stream tied to the subject.
                    fetchLatestFormQuery().toObservable()
                        .switchMap { formQuery -> fetchLearnerFormData(formQuery) }
                        .onErrorResumeNext { e: Throwable ->
                            Observable.error<LearnerFormData>(e).transformErrorToResult()
                        } else
                    Single.just(
                        FormQueryVo(
                            entityId,
                            entityVersion.toString(),
                            reviewerId,
                            sessionId,
                            userContext.userId,
                            ""
                        )
                    ).toObservable()
                        .switchMap { formQuery -> fetchLearnerFormData(formQuery) }
            }
    }

    /**
     * A form with no learner items, or no items left after unfilled overall feedback is removed,
     * ends the stream empty. In that case nothing is posted, and the sync status observer decides
     * what the screen shows.
     */
    private fun fetchLearnerFormData(vo: FormQueryVo): Observable<Result<LearnerFormData>> {
        return processFormDataForCoaching(coachingMissionRepository.fetchLearnerForm(vo), resourceHelper, userContext)
            .filter { formData -> formData.formItemsForLearner().isNotEmpty() }
            .removeUnfilledOverallFeedbackStream()
            .map { formData ->
                // The learner sees every item read-only and without info
                formData.formItemsForLearner().map {
                    // apply sets the flags on each item object itself. The list that map builds is
                    // not kept; formData is returned.
                    it.apply {
                        editable = false
                        showInfo = false
                    }
                }
                formData
            }
            .filter { formData -> formData.items.isNotEmpty() }
            .toObservable()
            .transformErrorToResult()
    }

    /**
     * Set only from the form stream and the approval responses. The approval, certificate and
     * analytics calls read its current value.
     */
    override val coachingFormLiveData: MutableLiveData<LearnerFormData> = MutableLiveData()

    /**
     * Only pushes the choice to actionSubject; the request itself is sent by submitApproval.
     */
    override fun approve() {
        actionSubject.onNext(ApprovalDecision.APPROVE)
    }

    override fun disapprove() {
        actionSubject.onNext(ApprovalDecision.DISAPPROVE)
    }

    override val actionSubject: PublishSubject<ApprovalDecision> = PublishSubject.create()

    override fun submitApproval(feedback: String) = run {
        // Loading is cleared in doOnNext or doOnError.
        loadingRelay.accept(true)
        // The second argument marks the request as an approval; submitDisapproval sends false.
        val requestObject = LearnerSessionRequestObject(feedback, true)
        // Throws when no form has been posted yet, before any request is made.
        val data = SessionRequestObject(coachingFormLiveData.value!!)
        coachingMissionRepository
            .approveFeedback(requestObject, data)
            .doOnNext { summary ->
                loadingRelay.accept(false)
                // Logged from the form as it was before the learner approval below is applied.
                CoachingAnalyticsLogger.logModuleLearnerApprovedReview(
                    CoachingAnalyticsData(coachingFormLiveData.value!!)
                )
                // A copy keeps every other field of the loaded form and replaces only
                // learnerApproval with the server's value.
                coachingFormLiveData.postValue(
                    coachingFormLiveData.value!!.copy(learnerApproval = summary.learnerApproval))
            }
            .doOnError { loadingRelay.accept(false) }
            .toTry()
            .toObservable()
    }

    /**
     * Works like submitApproval, but calls rejectFeedback and logs the disapproval event.
     */
    override fun submitDisapproval(feedback: String) = run {
        loadingRelay.accept(true)
        val requestObject =
            LearnerSessionRequestObject(feedback, false)
        val data = SessionRequestObject(coachingFormLiveData.value!!)
        coachingMissionRepository
            .rejectFeedback(requestObject, data)
            .doOnNext { summary ->
                loadingRelay.accept(false)
                CoachingAnalyticsLogger.logModuleLearnerDisapprovedReview(
                    CoachingAnalyticsData(coachingFormLiveData.value!!)
                )
                coachingFormLiveData.postValue(
                    coachingFormLiveData.value!!.copy(learnerApproval = summary.learnerApproval))
            }
            .doOnError { loadingRelay.accept(false) }
            .toTry()
            .toObservable()
    }

    override fun openCertificate() {
        // Needs a loaded form whose reviewerId is not null. With no form it only logs and does not
        // navigate.
        coachingFormLiveData.value?.let {
            navigationRelay.accept(
                SessionsNavEvent.SessionsListNavEvent(
                    it.reviewerId!!,
                    userContext.userId,
                    entityId,
                    entityVersion,
                    it.sessionIndex
                )
            )
        } ?: Timber.i("Coaching data is empty. Can not open certificate")
    }

    /**
     * The built document carries only the media id and the type read from the fetched media.
     */
    fun fetchSupportDocument(mediaId: String) = contentDataSource.getMediaEntity(mediaId)
        .map { media -> SupportedDocumentVo("", mediaId, media.type, null) }

    fun applySession(sessionVo: MinSessionVo) {
        // The handle must be written before emitting false. The false branch reads these getters
        // when it builds its FormQueryVo.
        handle.set("entityVersion", sessionVo.entityVersion)
        handle.set("sessionId", sessionVo.sessionNo)
        handle.set("reviewerId", sessionVo.reviewerId)
        isLatestSessionSubject.onNext(false)
    }

    override fun onFormDataChanged(data: FormData?) {
        /* No-op */
    }

    /**
     * Opens the certificate image when the form has a path; otherwise it only logs an error.
     */
    override fun onLearnerFormChanged(data: LearnerFormData?) {
        val path = data?.certificatePath
        if (path != null)
            navigationRelay.accept(AppTarget.PreviewImage(path, "PREVIEW_IMAGE"))
        else
            Timber.e(" Certificate url should not be null")
    }

    interface Factory : ViewModelCreator<CoachingLearnerViewModel>

    private fun trackContentLoad() {
        PageTracker.INSTANCE.startTracking("entity_detail", buildModuleAnalytics(), entityId, true)
    }

    init {
        // Shows loading until the form stream posts a form or an error, or the sync stream sets a
        // state.
        postViewState(UiState.Loading())
        isLatestSessionSubject.onNext(true)

        getFormData()
            .applyIOSchedulers()
            .subscribe { result ->
                when (result) {
                    is Result.Success -> {
                        coachingFormLiveData.postValue(result.data)
                        if (entityLite != null) {
                            // Stops the "entity_detail" tracking that trackContentLoad starts. It
                            // is only stopped when entityLite exists, which matches the start at
                            // the end of init.
                            PageTracker.INSTANCE.stopTracking("entity_detail", buildModuleAnalytics(), entityId, "content_load_time")
                        }
                        resetViewState()
                    }
                    is Result.Error -> {
                        // Only the form stream posts this error state. The sync stream shows its
                        // own errors as empty states.
                        postViewState(UiState.Error(result.throwable.toError(), "Error"))
                    }
                }
            }.addTo(disposables)

        // throttleLatest lets at most one status through per 500 ms and keeps the newest, so fast
        // state changes do not flicker the screen.
        getEntitySyncStatus()
            .throttleLatest(500, TimeUnit.MILLISECONDS)
            .applyIOSchedulers()
            .subscribe { status ->
                if (coachingFormLiveData.value != null) {
                    // Once a form is loaded, later sync states no longer change the screen.
                    return@subscribe
                }

                // A finished sync with no form means there is nothing to show, so the offline
                // empty state is posted.
                if (status == SyncManager.SyncState.Success.INSTANCE) {
                    postViewState(
                        UiState.Empty(
                            R.drawable.ic_empty_offline,
                            resourceHelper.getStringResource(R.string.message_empty_coaching)
                        )
                    )
                } else if (status is SyncManager.SyncState.Idle) {
                    showLoading()
                } else if (status is SyncManager.SyncState.Error) {
                    // The error's own icon and message are used when set; otherwise the offline
                    // icon and the unexpected-error text.
                    val error = status.exception.toError()
                    postViewState(
                        UiState.Empty(
                            error.iconRes ?: R.drawable.ic_empty_offline,
                            resourceHelper.getStringResource(
                                error.messageRes ?: R.string.error_unexpected
                            )
                        )
                    )
                }
            }
            .addTo(disposables)
            // Tracking starts only when entityLite is present; otherwise the entity id is logged
            // as an error.
            if (entityLite != null) {
                trackContentLoad()
            } else {
                Timber.e("Entity details content load tracking error for$entityId")
            }
    }
}
