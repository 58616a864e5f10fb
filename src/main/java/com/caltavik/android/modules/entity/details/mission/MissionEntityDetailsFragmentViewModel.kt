/*
 * Drives a mission entity details screen: each data request combines the latest session number and
 * its mission details, the learner's submissions with reviewer counts, and the entity itself into
 * one FragmentData published through stateLiveData. Screen arguments are read from the
 * SavedStateHandle, and the learner id is written into it at construction so later loaders can
 * read it back. Actions pushed to actionsSubject either start a new session or fetch top
 * submissions, and each combined load emits LoadTopSubmission itself when the mission's display
 * criteria allow. Recording and review screens are opened by pushing MissionNavigation events to
 * navigationRelay, chosen from the entity type in the current state.
 */
package com.caltavik.android.modules.entity.details.mission

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import arrow.core.getOrElse
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator
import com.caltavik.android.core.pagetracking.PageTracker
import com.caltavik.android.core.beans.Result
import com.caltavik.android.core.result.getOptionValue
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.rx.applyIOSchedulers
import com.caltavik.android.core.rx.observeOnIO
import com.caltavik.android.core.rx.observeOnMainThread
import com.caltavik.android.core.rx.toResult
import com.caltavik.android.core.rx.transformErrorToResult
import com.caltavik.android.core.sync.SyncPriority
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.datasource.entity.EntityDataSource
import com.caltavik.android.datasource.mission.MissionService
import com.caltavik.android.datasource.mission.removeUnfilledOverallFeedbackList
import com.caltavik.android.analytics.mission.MissionAnalyticsHolder
import com.caltavik.android.UserSession
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.modules.mission.reviewer.ReviewerScoreHelper
import com.caltavik.android.modules.mission.submission.WorkerMissionSubmitter
import com.caltavik.android.modules.mission.viewmodel.AbstractMissionViewModel
import com.caltavik.android.navigation.MissionNavigation
import com.caltavik.android.parser.dwo.coaching.session.SessionState
import com.caltavik.android.parser.dwo.module.base.ReviewerSettings
import com.caltavik.android.parser.dwo.module.base.TopSubmissionDisplayCriteria
import com.caltavik.android.submission.SubmissionUiState
import com.caltavik.android.util.clearUserData
import com.caltavik.android.util.filterFormItems
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.prepareItems
import com.caltavik.android.vos.coaching.learnerform.LearnerSectionVo
import com.caltavik.android.vos.coaching.networkobjects.CreateSessionRequestObject
import com.caltavik.android.vos.entity.EntityVo
import com.caltavik.android.vos.entity.EntityVoLite
import com.caltavik.android.vos.mission.analytics.MissionAnalyticsData
import com.caltavik.android.vos.mission.entity.EmailTaskMissionVo
import com.caltavik.android.vos.mission.entity.MissionEntityDetailsVo
import com.caltavik.android.vos.mission.entity.RolePlayMissionVo
import com.caltavik.android.vos.mission.entity.TopSubmissionVo
import com.caltavik.android.vos.mission.entity.VoiceOverPPTMissionVo
import com.caltavik.android.vos.mission.review.vo.MissionBasicDetailsVo
import com.caltavik.android.vos.mission.submission.MissionSubmissionVo
import com.caltavik.android.vos.coaching.Expandable
import com.splunk.android.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Construction order matters: init writes learnerId before any loader reads it, requests the first
 * load, and subscribes the action chains before it may emit EmptyState, so that emission has a
 * listener.
 */
class MissionEntityDetailsFragmentViewModel @AssistedInject constructor(
    @Assisted private val handle: SavedStateHandle,
    private val coachingMissionDataSource: MissionService,
    private val entityDataSource: EntityDataSource,
    private val userContext: UserSession,
    private val resourceHelper: ResourceProvider,
    missionAnalyticsHelper: MissionAnalyticsHolder,
    private val submissionViewVisibilityManager: MissionEntityPreferences,
    private val missionSubmitter: WorkerMissionSubmitter
) : AbstractMissionViewModel<Any>(
    missionAnalyticsHelper
) {
    /**
     * Dagger supplies every constructor argument except the SavedStateHandle, which the caller
     * passes to the factory.
     */
    @AssistedFactory
    interface Actions : ViewModelCreator<MissionEntityDetailsFragmentViewModel>

    /**
     * Replaces the whole screen state at once; it uses LiveData.setValue, which the library only
     * accepts on the main thread.
     */
    fun setState(state: FragmentData?) {
        stateLiveData.value = state
    }

    /**
     * Latest combined screen state; handleSubmissions, dispatchRecording, openSessionSubmission,
     * submitMission and the entity getters read it and do nothing or return null until the first
     * load sets it.
     */
    val stateLiveData = MutableLiveData<FragmentData>()

    /**
     * Published without replay, so an action sent before a chain in init subscribes is not
     * received by that chain.
     */
    val actionsSubject = PublishSubject.create<MissionSubmissionState>()

    /**
     * Holds the last expanded flag; observeDataLoad seeds it only while it still holds nothing, so
     * a toggle made by the user survives later reloads.
     */
    val scenarioDetailsExpandedSubject = BehaviorSubject.create<Boolean>()

    /**
     * Emits true on each triggerRefresh call for outside observers.
     */
    val refreshSubject = PublishSubject.create<Boolean>()

    /**
     * Receives each successful top submissions list; a failed fetch publishes nothing here.
     */
    val topSubmissionsSubject = PublishSubject.create<List<TopSubmissionVo>>()

    /**
     * Entity ids to cancel; cancelSubmission turns each id emitted here into a cancel call.
     */
    val cancelSubmissionSubject = PublishSubject.create<String>()

    /**
     * Exposed to the fragment as submissionUiStateLiveData.
     */
    val viewStateLiveData = MutableLiveData<SubmissionUiState>()

    /**
     * Each true re-runs the combined load in observeDataLoad; as a BehaviorSubject it keeps the
     * value pushed in init, so the subscription made right after still receives it.
     */
    private val requestDataSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    init {
        // Stored first because loadSubmissions, fetchMissionDetails and startSession read
        // learnerId back from the handle.
        handle["learnerId"] = userContext.userId
        // Page tracking needs the lite entity for its analytics params; without it only an error
        // is logged, and observeDataLoad skips stopTracking as well.
        if (entityLite != null) {
            logEntityDetailView()
        } else {
            Timber.e("Entity details content load tracking error for" + courseEntityId)
        }
        requestDataSubject.onNext(true)
        observeDataLoad()

        // share() lets the two filtered chains below use a single subscription to actionsSubject.
        val sharedSubject = actionsSubject.share()

        // An empty state starts a new session
        sharedSubject
            .filter { it is MissionSubmissionState.EmptyState }
            .flatMapSingle { startSession().toResult() }
            .applyIOSchedulers()
            .subscribe {
                Timber.i("Session started")
            }
            .addTo(disposables)

        // throttleFirst keeps only the first request in each one second window, so requests at 0s
        // and 0.4s cause one fetch; distinctUntilChanged then drops a result equal to the previous
        // one.
        sharedSubject
            .filter { it is MissionSubmissionState.LoadTopSubmission }
            .throttleFirst(1, TimeUnit.SECONDS)
            .flatMap { action ->
                coachingMissionDataSource.fetchTopSubmissions(
                    courseEntityId,
                    (action as MissionSubmissionState.LoadTopSubmission).entityType
                ).transformErrorToResult()
            }
            .distinctUntilChanged()
            .applyIOSchedulers()
            .subscribe {
                // Failed fetches only log, and the stream keeps running because errors arrive as
                // Result values.
                if(it is Result.Success){
                    topSubmissionsSubject.onNext(it.data)
                    Timber.i("Top submission loaded successfully")
                }else{
                    Timber.i("Error while loading top submission")
                }
            }
            .addTo(disposables)
        // A missing argument reads as 0, so without a specified session a new one is started
        // through the EmptyState chain, which is already subscribed.
        if (sessionNoSpecified < 1) {
            actionsSubject.onNext(MissionSubmissionState.EmptyState.INSTANCE)
        }
    }

    /**
     * Restarts page tracking and requests a fresh load; the switchMap in observeDataLoad drops the
     * streams of the previous load.
     */
    override fun onReady() {
        logEntityDetailView()
        requestDataSubject.onNext(true)
    }

    fun triggerRefresh() {
        refreshSubject.onNext(true)
    }

    fun toggleScenarioDetails() {
        // A null value counts as collapsed, so the first toggle turns null into true.
        scenarioDetailsExpandedSubject.onNext(!(scenarioDetailsExpandedSubject.value ?: false))
    }

    fun isSubmissionAllowed(
        entityVo: EntityVo,
        sessionNo: Int,
        userHaveAnySubmissions: Boolean
    ): Boolean {
        // True only when the session is neither completed nor submitted, the session number is at
        // most 1 and there are no submissions. Example: null sessionState, sessionNo -1, no
        // submissions gives true; any submission gives false.
        return !(entityVo.sessionState?.isCompleted == true
                || entityVo.sessionState == SessionState.SUBMITTED)
                && sessionNo <= 1
                && !userHaveAnySubmissions
    }

    fun defaultToTrue(showAlreadySubmitted: Boolean?): Boolean {
        // A missing flag counts as true.
        return showAlreadySubmitted ?: true
    }

    fun cancelSubmission(): Completable {
        // Nothing is cancelled until the returned Completable is subscribed; it then cancels for
        // every id emitted to cancelSubmissionSubject afterwards, and one failed cancel ends the
        // whole Completable with that error.
        return cancelSubmissionSubject.flatMapCompletable { entityId ->
            missionSubmitter.cancelSubmission(entityId)
        }
    }

    private fun buildAnalyticsParams(): Map<String, String> {
        // Without a lite entity the params map is empty.
        return entityLite?.let {
            mapOf(
                "module_id" to it.id,
                "module_name" to it.validEntityName,
                "module_type" to it.entityType.name,
                "module_status" to it.status.name ,
                "redirected_from" to fromScreen
            )
        } ?: mapOf()
    }

    private fun logEntityDetailView() {
        // Starts the entity_detail timer for this entity id; observeDataLoad stops it with
        // content_load_time after a combined state is published.
        PageTracker.INSTANCE.startTracking(
            "entity_detail",
            buildAnalyticsParams(), courseEntityId, true
        )
    }

    private fun loadSessionNumberAndMission(): Flowable<Result<Pair<Int, MissionEntityDetailsVo>>> {
        // An absent latest session becomes -1 before details are fetched for it;
        // distinctUntilChanged means a repeated session number does not fetch details again.
        return coachingMissionDataSource
            .fetchLatestSession(
                courseEntityId,
                userContext.userId,
                SyncPriority.HIGH
            )
            .map { optionSessionNo ->
                if (optionSessionNo.isEmpty()) -1 else optionSessionNo.getOptionValue()
            }
            .distinctUntilChanged()
            .flatMap { sessionNo ->
                fetchMissionDetails(sessionNo)
                    .map { it.markSectionsExpanded() }
                    .distinctUntilChanged()
                    .map { missionEntityDetailsVo ->
                        missionEntityDetailsVo.items.filterFormItems().clearUserData()
                        // Set on the emitted details object itself, so the title travels with
                        // every later copy of it.
                        missionEntityDetailsVo.secondSectionTitle =
                            resourceHelper.getStringResource(R.string.your_submissions_and_review)
                        // Errors anywhere in this chain, including the casts in
                        // markSectionsExpanded, become an error Result instead of ending the
                        // stream.
                        missionEntityDetailsVo
                    }
                    .map { sessionNo to it }
            }
            .transformErrorToResult()
    }

    private fun loadSubmissions(): Flowable<Result<List<MissionSubmissionVo>>> {
        // For each emission the raw list first drives analytics, then is ordered by
        // getSortedSubmissions before reviewer data is added.
        return coachingMissionDataSource
            .fetchSubmissions(
                courseEntityId, learnerId
            )
            .doOnNext { missionSubmissionVos -> handleSubmissions(missionSubmissionVos) }
            .let { getSortedSubmissions(it) }
            .map { submissions ->
                val reviewerSettings: ReviewerSettings? = coachingMissionDataSource
                    .fetchReviewerSettingsSync(courseEntityId)
                    .getOrElse { null }
                // Reviewer settings are read synchronously once per emission; a failed read is
                // treated as no settings, which is passed on as null.
                submissions.map { submissionVo ->
                    val reviewerInfos = coachingMissionDataSource.fetchReviewerInfo(
                        courseEntityId, userContext.userId, submissionVo.id.toInt()
                    ).map { reviewerInfo ->
                        val reviewerIndex = (reviewerInfo.reviewerIndex ?: 0).minus(1)
                        reviewerInfo.copy(
                            type =
                            ReviewerScoreHelper.getReviewerBubbleType(
                                reviewerIndex,
                                reviewerSettings
                            )
                        )
                    }
                    // Submissions with no reviewer info keep their pending and total reviewer
                    // counts unchanged.
                    if (reviewerInfos.isNotEmpty()) {
                        val assignedReviewerCount =
                            ReviewerScoreHelper.countAssignedReviewers(
                                reviewerInfos,
                                reviewerSettings
                            )
                        submissionVo.copy(
                            pendingReviews = ReviewerScoreHelper.getPendingReviewerCount(
                                reviewerInfos,
                                reviewerSettings
                            ),
                            totalReviewersCount = assignedReviewerCount,
                        )
                    } else {
                        submissionVo
                    }
                }
            }
            .applyIOMainSchedulers()
            .map { submissions ->
                // Submissions are numbered only when there is more than one
                if (submissions.size > 1) {
                    // Numbers count down from the list size, so with 3 submissions the first gets
                    // 3 and the last gets 1; a single submission stays unnumbered.
                    submissions.forEachIndexed { index, submissionVo ->
                        submissionVo.submissionNumber =
                            resourceHelper.getFormattedString(R.string.submission_count, submissions.size - index)
                    }
                }
                // Every submission starts with the default placeholder; a task evaluation whose
                // url is blank after updateUrl gets the text placeholder instead.
                submissions.map { submission ->
                    submission.updateUrl()
                    submission.imagePlaceHolder = R.drawable.ic_default_placeholder_image
                    if (submission.entityType == EntityType.TASK_EVALUATION_COACHING && submission.url.isBlank()) {
                        submission.imagePlaceHolder = R.drawable.ic_learning_object_text
                    }
                    submission
                }
            }
            .distinctUntilChanged()
            .transformErrorToResult()
    }

    /**
     * Observes the entity for this course entity and series; errors become a Result so the
     * combined load can skip them.
     */
    private fun loadEntity(): Flowable<Result<EntityVo>> {
        return entityDataSource
            .observeEntity(
                courseEntityId,
                seriesId,
                false,
                true,
                true
            )
            .distinctUntilChanged()
            .transformErrorToResult()
    }

    // Loads the mission details of a session with its form items prepared for display
    private fun fetchMissionDetails(sessionNo: Int): Flowable<MissionEntityDetailsVo> =
        coachingMissionDataSource.fetchEntityDetails(
            courseEntityId,
            entityVersion,
            learnerId,
            sessionNo,
            SyncPriority.HIGH
        ).map { missionEntityDetails ->
            missionEntityDetails.copy(
                items = prepareItems(
                    missionEntityDetails
                        .items
                        .filterFormItems()
                        .clearUserData(),
                    resourceHelper
                )
            )
        }
            .applyIOMainSchedulers()

    /**
     * Runs on every submissions emission but reads the last published state, so during the very
     * first load, before any state exists, nothing is logged.
     */
    private fun handleSubmissions(submissions: List<MissionSubmissionVo>) {
        stateLiveData.value?.run {
            if (entityVo.sessionState == SessionState.COMPLETED
                || entityVo.sessionState == SessionState.MACHINE_REDO
            ) {

                // For completed or machine redo sessions, the score comes from the submission
                // whose id equals its latest session number; with no such submission nothing is
                // sent. Other states send no score.
                submissions.firstOrNull { it.latestSessionNo == it.id.toInt() }?.also { it ->
                    logEntityAnalytics(entityVo, it.score)
                }
            } else {
                logEntityAnalytics(entityVo, null)
            }
        }
    }

    /**
     * Each event is sent and then resetAnalytics is called.
     */
    private fun logEntityAnalytics(entityVo: EntityVo, score: Int?) {
        sendAnalytics(MissionAnalyticsData(entityVo, score))
        resetAnalytics()
    }

    /**
     * Uses the same entity id, learner id and entity version as the details fetch, so the started
     * session matches the mission shown.
     */
    private fun startSession() =
        coachingMissionDataSource.startMissionSessionSummary(
            CreateSessionRequestObject(courseEntityId, learnerId, entityVersion, null, null, false),
            false, seriesId
        )

    private fun sendEmailTaskRecording(
        entityVo: EntityVo,
        emailTaskMissionVo: EmailTaskMissionVo
    ) {
        navigationRelay.accept(
            MissionNavigation.EmailTaskAction(
                courseEntityId, entityVersion, entityVo, emailTaskMissionVo
            )
        )
    }

    private fun sendRolePlayRecording(entityVo: EntityVo, rolePlayMissionVo: RolePlayMissionVo) {
        navigationRelay.accept(
            MissionNavigation.RolePlayAction(
                courseEntityId, entityVersion, entityVo, rolePlayMissionVo
            )
        )
    }

    private fun sendVoiceOverRecording(entityVo: EntityVo, voiceOverPPTMissionVo: VoiceOverPPTMissionVo) {
        navigationRelay.accept(
            MissionNavigation.VoiceOverPptAction(
                courseEntityId, entityVersion, entityVo, voiceOverPPTMissionVo
            )
        )
    }

    /**
     * Picks the recording screen from the loaded entity type; video pitch and old mission both use
     * role play. Before the first load nothing happens.
     */
    fun dispatchRecording(missionBasicDetailsVo: MissionBasicDetailsVo) {
        stateLiveData.value?.apply {
            when (entityVo.entityType) {
                EntityType.VIDEO_PITCH_COACHING,
                EntityType.OLD_MISSION ->
                    sendRolePlayRecording(entityVo, missionBasicDetailsVo.rolePlayVo)
                EntityType.VOICE_OVER_PPT_COACHING ->
                    sendVoiceOverRecording(entityVo, missionBasicDetailsVo.voiceOverPPTMissionVo)
                EntityType.TASK_EVALUATION_COACHING ->
                    sendEmailTaskRecording(entityVo, missionBasicDetailsVo.emailTaskMissionVo)
                else -> {
                    Timber.e("Mission type not supported for recording ${entityVo.subType}")
                }
            }
        }
    }

    /**
     * Uses the current state's entity id, which is empty before the first load.
     */
    private fun getPlayableId() =
        coachingMissionDataSource.fetchMediaUrl(entityIdOrEmpty, lastPublishedVersion)
            .toObservable()

    /**
     * Opens the learner reviews for the given session of the loaded entity; ignored before the
     * first load.
     */
    override fun openSessionSubmission(sessionNo: Int) {
        stateLiveData.value?.let {
            navigationRelay.accept(
                MissionNavigation.LearnerReviews(
                    it.entityVo.id,
                    sessionNo,
                    it.entityVo, null
                )
            )
        }
    }

    /**
     * Only video pitch, old mission and voice over types reach the submitter; other types log an
     * error, and without a loaded state nothing happens.
     */
    fun submitMission() {
        entityType2?.let {
            when (it) {
                EntityType.VIDEO_PITCH_COACHING,
                EntityType.OLD_MISSION,
                EntityType.VOICE_OVER_PPT_COACHING ->
                    missionSubmitter.scheduleDelayedDelete(courseEntityId)
                else -> {
                    Timber.e("Submission of entityType $entityType2 is unknown. ")
                }
            }
        }
    }

    val entityType2: EntityType?
        get() = stateLiveData.value?.entityVo?.entityType

    val currentEntityVo: EntityVo?
        get() = stateLiveData.value?.entityVo

    /** The names the fragment reads. */
    val fragmentDataLiveData get() = stateLiveData
    val submissionUiStateLiveData get() = viewStateLiveData
    val entityType get() = entityType2
    val submissionId get() = courseEntityId

    /**
     * Empty string until a state has been loaded.
     */
    private val entityIdOrEmpty: String
        get() = stateLiveData.value?.entityVo?.id.orEmpty()

    /**
     * Fetches the media id for the last published version, then loads basic details for each
     * distinct id.
     */
    fun getMissionBasicDetails(): Observable<MissionBasicDetailsVo> =
        getPlayableId()
            .distinctUntilChanged()
            .flatMap { playableId ->
                coachingMissionDataSource.fetchBasicDetails(
                    entityIdOrEmpty,
                    lastPublishedVersion,
                    playableId
                )
            }

    /**
     * Loads mission, submissions and entity whenever data is requested and publishes the combined state.
     * */
    fun observeDataLoad() {
        // Clears any message on the main thread, then loads on IO; combineLatest emits only after
        // all three sources have emitted once, and again on any later change from one of them.
        requestDataSubject
            .observeOnMainThread()
            .doOnNext { showMessage("") }
            .observeOnIO()
            .switchMap {
                Flowables.combineLatest(
                    loadSessionNumberAndMission(),
                    loadSubmissions(),
                    loadEntity()
                ) { t1, t2, t3 -> Triple(t1, t2, t3) }.toObservable()
            }
            .filter { (first, second, third) ->
                first is Result.Success && second is Result.Success && third is Result.Success
            }
            .subscribe({ result ->

                val (sessionNoSpec, mission) = (result.first as Result.Success).data
                // Each of the three results is cast to Success. Only combinations where all three
                // succeeded pass the filter above, so later refresh requests still load.
                val submissions = (result.second as Result.Success).data
                val entity = (result.third as Result.Success).data

                // Example: enabled with AFTER_SUBMISSION and no submissions gives false; ALWAYS
                // gives true regardless of submissions; a false or null enabled flag gives false.
                val showTopSubmissions = if (mission.topSubmissionsEnabled == true) {
                    when(mission.topSubmissionDisplayCriteria){
                        TopSubmissionDisplayCriteria.ALWAYS -> true
                        TopSubmissionDisplayCriteria.AFTER_SUBMISSION -> submissions.isNotEmpty()
                        else -> false
                    }
                } else {
                    false
                }
                // Every published state that shows top submissions sends a request; the throttle
                // in init limits bursts of them.
                if (showTopSubmissions)
                    actionsSubject.onNext(MissionSubmissionState.LoadTopSubmission(entity.entityType))

                // Scenario details start collapsed once the learner has any submission.
                val missionHelperDetails =
                    mission.copy(
                        isScenarioDetailsExpanded = if (submissions.isNotEmpty()) false
                        else mission.isScenarioDetailsExpanded
                    )

                setState(
                    FragmentData(
                        missionHelperDetails,
                        submissions,
                        entity,
                        isSubmissionAllowed(
                            entity,
                            sessionNoSpec,
                            submissions.isNotEmpty()
                        ),
                        submissions.isNotEmpty(),
                        sessionNoSpec,
                        showTopSubmissions
                    )
                )

                resetViewState()

                // Only stops tracking when a lite entity existed to start it.
                if (entityLite != null) {
                    PageTracker.INSTANCE.stopTracking(
                        "entity_detail",
                        buildAnalyticsParams(), courseEntityId, "content_load_time"
                    )
                }
                // Seeds the expanded flag just once; later loads leave the user's choice alone.
                if (scenarioDetailsExpandedSubject.value == null) {
                    scenarioDetailsExpandedSubject.onNext(missionHelperDetails.isScenarioDetailsExpanded)
                }
            }, ::handleThrowable)
            .addTo(disposables)
    }

    /**
     * A missing argument reads as an empty string, which every loader then uses as the entity id.
     */
    val courseEntityId: String
        get() = handle["com.caltavik:ARG:Course:ENTITY_ID"] ?: ""

    /**
     * Every item left after removing unfilled overall feedback must be a LearnerSectionVo for the
     * cast, and each one is marked to show its maximum score and parameter count.
     */
    private fun MissionEntityDetailsVo.markSectionsExpanded(): MissionEntityDetailsVo {
        return copy(
            items = items.removeUnfilledOverallFeedbackList()
                .map { it as LearnerSectionVo }
                // Ensure the score is always shown
                .onEach { learnerSectionVo -> learnerSectionVo.showMaxScoreAndParametersCount = true }
                .map { it as Expandable<String> }
        )
    }

    val entityLite: EntityVoLite?
        get() = handle["com.caltavik:ARG:Course:ENTITY_LITE"]

    /**
     * Defaults to version 1 when the argument is absent.
     */
    val entityVersion: Int
        get() = handle["entityVersion"] ?: 1

    /**
     * Reads 0 when absent, which makes init start a new session.
     */
    val sessionNoSpecified: Int
        get() = handle["sessionNoSpecified"] ?: 0

    /**
     * Records that this entity's submission view has been seen, keyed by the entity id.
     */
    fun submissionViewHidden() {
        submissionViewVisibilityManager.markEntitySeen(courseEntityId)
    }

    val seriesId: String
        get() = handle["com.caltavik:ARG:Series:SERIES_ID"] ?: ""

    val learnerId: String
        get() = handle["learnerId"] ?: ""

    /**
     * Defaults to version 1 when absent; used for both the media id and the basic details fetch.
     */
    private val lastPublishedVersion: Int
        get() = handle["lastPublishedEntityVersion"]
            ?: 1

    val fromScreen: String
        get() = handle.get<String>("fromScreen") ?: ""
}
