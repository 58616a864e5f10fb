/*
 * Runs the state behind a screen where a learner records narration over a PDF while paging through
 * it, keeps each finished recording as a local draft, and submits one draft. The fragment pushes
 * RecordAction values into viewEvents and subscribes to the observe* streams; each stream filters
 * one action type, changes the shared fields and often calls notifyStateChanged. That call feeds
 * missionDetailsSubject, whose observeMissionDetails chain reloads drafts from MissionService and
 * then chooses a PptMode for viewStates. While recording, AudioRecorder events and page-change
 * actions fill recordedPptTimeMap, and the Stopped event turns the recording draft into tempDraft,
 * which is then saved or submitted through checkCoachingSession.
 */
package com.caltavik.android.modules.mission.vop.record

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.caltavik.android.UserSession
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.rx.applyIOSchedulers
import com.caltavik.android.core.rx.observeOnMainThread
import com.caltavik.android.core.rx.toTry
import com.caltavik.android.database.entities.coaching.session.entity.CoachingMissionEntitySessionSummary
import com.caltavik.android.database.enums.MediaType
import com.caltavik.android.datasource.mission.MissionService
import com.caltavik.android.analytics.mission.MissionAnalyticsHolder
import com.caltavik.android.analytics.mission.MissionAnalyticsTracker
import com.caltavik.android.mission.submission.draft.MissionDraftFiles
import com.caltavik.android.mission.submission.draft.MissionDraftPositioner
import com.caltavik.android.modules.mission.submission.WorkerMissionSubmitter
import com.caltavik.android.modules.mission.viewmodel.AbstractMissionViewModel
import com.caltavik.android.error.FileMissing
import com.caltavik.android.error.FilePathMissing
import com.caltavik.android.error.ScreenError
import com.caltavik.android.error.UnsupportedFileFormat
import com.caltavik.android.error.WaitingForPptRendering
import com.caltavik.android.navigation.AppTarget
import com.caltavik.android.navigation.DraftsNavEvent
import com.caltavik.android.util.ActivityResultBus
import com.caltavik.android.util.AudioRecorder
import com.caltavik.android.util.PermissionStateChange as Permission
import com.caltavik.android.util.requestPermissions
import com.caltavik.android.util.RecordingEvent
import com.caltavik.android.utils.TimeSource
import com.caltavik.android.utils.getAudioDuration
import com.caltavik.android.utils.getAvailableInternalSpace
import com.caltavik.android.utils.getPathFromUri
import com.caltavik.android.util.logDebug
import com.caltavik.android.utils.toHourMinuteSecond
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.CoachingMissionLearnerQueryData
import com.caltavik.android.vos.coaching.networkobjects.CreateSessionRequestObject
import com.caltavik.android.vos.coaching.networkobjects.VoiceOverData
import com.caltavik.android.vos.content.media.AttachmentVo
import com.caltavik.android.vos.entity.EntityVo
import com.caltavik.android.vos.mission.entity.VoiceOverPPTMissionVo
import com.caltavik.android.vos.mission.submission.MissionDraftSettingsVo
import com.caltavik.android.vos.mission.submission.MissionDraftVo
import com.caltavik.android.vos.mission.submission.MissionType
import com.caltavik.android.modules.mission.vop.record.RecordAction.*
import com.caltavik.android.modules.mission.vop.record.RecordState.*
import com.caltavik.android.widgets.bottomsheet.ConfirmBottomSheet
import com.caltavik.android.widgets.bottomsheet.ConfirmBottomSheet.ButtonType
import com.caltavik.android.widgets.bottomsheet.ConfirmBottomSheet.ConfirmViewVo
import com.caltavik.downloader.util.fileExists
import com.splunk.android.R
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import com.caltavik.android.base.viewmodel.errorConsumer
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.util.ActivityResultEvent
import com.caltavik.android.util.PermissionStateChange
import com.caltavik.android.util.PermissionState
import com.caltavik.android.util.isAllPermissionsGranted
import com.caltavik.android.vos.mission.analytics.MissionAnalyticsData
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import arrow.core.Try

/**
 * Holds the draft fields (currentRecordingDraft, tempDraft, selectedDraft) that many streams read
 * and write, so the order in which the fragment emits actions decides which draft each step works
 * on.
 */
class VoiceOverPPTRecordingFragmentViewModel(
    private val resourceHelper: ResourceProvider,
    private val coachingDataSource: MissionService,
    private val userContext: UserSession,
    missionAnalyticsHelper: MissionAnalyticsHolder,
    private val missionSubmitter: WorkerMissionSubmitter
) : AbstractMissionViewModel<VoiceOverNavigator>(missionAnalyticsHelper) {

    /**
     * A BehaviorSubject, so a subscriber that arrives after notifyStateChanged still gets the last
     * signal and runs the reload; the Boolean it carries is never read by observeMissionDetails.
     */
    private val missionDetailsSubject = BehaviorSubject.create<Boolean>()
    /**
     * Every user action enters here; as a PublishSubject it drops any action emitted before the
     * matching observe* stream is subscribed, including those this class emits itself, such as
     * StopRecording, PrepareDraft and ToggleOrientation.
     */
    private val viewEvents: PublishSubject<RecordAction> = PublishSubject.create()
    /**
     * Receives the PptMode chosen by resolveViewState after each mission-details reload.
     */
    private val viewStates = PublishSubject.create<PptMode>()
    private val permissionSubject = PublishSubject.create<List<Permission>>()
    /**
     * Set to true while a picked file's path is resolved in observeBrowsePdf and back to false
     * once the path has been checked, whatever the outcome.
     */
    private val showLoading = BehaviorRelay.create<Boolean>()
    /**
     * Emits the seconds left in the pre-recording countdown, ending with 0.
     */
    private val countDownSubject = PublishSubject.create<Int>()
    private var disposables = CompositeDisposable()
    /**
     * Kept apart from disposables so cancelCountdown can clear only the timer; clear, unlike
     * dispose, leaves the container usable for the next startCountDown.
     */
    private var countDownDisposable = CompositeDisposable()
    private var queryData: CoachingMissionLearnerQueryData? = null
    private var docInfo: app.pdfviewer.web.DocInfo? = null
    lateinit var voiceOverPPTMissionVo: VoiceOverPPTMissionVo
    private var entity: EntityVo? = null
    /**
     * 1-based page index: observePreviousPage clamps to 1 and observeNextPage clamps to the
     * document's page count.
     */
    private var pageIndex = 1
    /**
     * Non-null only between prepareNewDraft starting the recorder and the Stopped event or an
     * exit; observeExitRequests uses it to decide whether a recording is in progress.
     */
    private var currentRecordingDraft: MissionDraftVo? = null
    /**
     * Draft shown as selected in the list; markSelectedDraft flags the matching entry by id.
     */
    private var selectedDraft: MissionDraftVo? = null
    /**
     * A finished recording not yet saved; it takes priority over selectedDraft in getActiveDraft
     * and getDraftToPlay, and its audio file is deleted when it is discarded.
     */
    private var tempDraft: MissionDraftVo? = null
    /**
     * True while the user has asked for a new recording; it makes resolveViewState show the PDF
     * mode instead of the draft list even when drafts exist.
     */
    private var recordNewPending = false
    /**
     * Path of a PDF the learner picked; observeMissionDetails empties it when the file no longer
     * exists.
     */
    private var pdfPath = ""
    /**
     * -1 means no recording is running, and both page-change handlers skip logging while it holds
     * that value.
     */
    private var recordingStartTime = -1L
    /**
     * Maps elapsed milliseconds, rounded down to a whole second, to the page shown from then on;
     * key 0 is the starting page. A LinkedHashMap keeps the entries in the order they were first
     * added for toVoiceOverDataList.
     */
    private val recordedPptTimeMap = LinkedHashMap<Long, Int>()
    /**
     * Counts observeMissionDetails emissions; only the first one sets recordNewPending and
     * restores the PDF path from the newest draft.
     */
    private var viewCount = 0
    /**
     * Seconds left in the countdown; observeExitRequests treats a value above 0 as a countdown in
     * progress.
     */
    private var countDownSeconds = 0L

    /**
     * Either 1 or 0, flipped by observeOrientationToggle.
     */
    private var orientation = 1
    /**
     * Carries error values such as an unsupported file or a missing path for the fragment to show.
     */
    private val uiEvents: PublishRelay<ScreenError> = PublishRelay.create()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Empty string when no entity has been set.
     */
    fun getSeriesId() = entity?.seriesId ?: ""

    public fun getShowLoading(): BehaviorRelay<Boolean> {
        return showLoading
    }


    /**
     * Shared by every exit route: the parameter shadows the field, and on page 2 a
     * ToggleOrientation action is emitted first so that observeOrientationToggle, if subscribed,
     * flips the orientation back before leaving.
     */
    private fun handleExitAction(pageIndex: Int) {
        if (pageIndex == 2) {
            viewEvents.onNext(RecordAction.ToggleOrientation())
        }
        // The recorder is stopped and the recording draft dropped before deleteTempAudio, so no
        // in-progress draft is left pointing at a deleted file.
        AudioRecorder.defaultInstance().stopRecording()
        currentRecordingDraft = null
        deleteTempAudio()
        navigationRelay.accept(AppTarget.GoBack())
    }

    /**
     * Only an all-lowercase or all-uppercase extension matches; for example "notes.Pdf" is
     * rejected.
     */
    private fun isPdfFile(path: String): Boolean = path.endsWith(".pdf") || path.endsWith(".PDF")

    fun getResourceHelper() = resourceHelper

    /**
     * With no selection nothing is changed, so flags left over from an earlier selection stay as
     * they were.
     */
    private fun markSelectedDraft() {
        voiceOverPPTMissionVo.allDrafts.forEach { draftVo ->
            selectedDraft?.let {
                draftVo.isSelected = (it.id == draftVo.id)
            }
        }
    }

    /**
     * Replaces the draft list from storage on each call and numbers the drafts with
     * MissionDraftPositioner. With at least one draft it adds the settings row labelled with the
     * next number (2 drafts give "3") and, if nothing is selected yet, selects the last draft in
     * the list.
     */
    private fun loadDrafts() {
        val drafts = coachingDataSource.getDrafts(
            voiceOverPPTMissionVo.id, voiceOverPPTMissionVo.pptMediaId
        )
        MissionDraftPositioner.assignPositions(drafts)
        voiceOverPPTMissionVo.allDrafts = drafts
        if (drafts.isNotEmpty()) {
            voiceOverPPTMissionVo.missionDraftSettingsVo =
                MissionDraftSettingsVo((voiceOverPPTMissionVo.allDrafts.size + 1).toString())
            if (selectedDraft == null) {
                if (voiceOverPPTMissionVo.allDrafts.isNotEmpty()) {
                    selectedDraft =
                        voiceOverPPTMissionVo.allDrafts[voiceOverPPTMissionVo.allDrafts.size - 1]
                }
            }
            markSelectedDraft()
        }
    }


    /**
     * ACTION_GET_CONTENT limited to the PDF MIME type and to openable content, so the result URI
     * can be turned into a path by getPathFromUri.
     */
    private fun createPdfPickIntent(): Intent {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "application/pdf"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        return intent
    }

    /**
     * Asks for storage write and audio record together and copies every result list into
     * permissionSubject, so getPermissionStream sees results from every caller.
     */
    private fun requestPermissions(fragment: Fragment): Observable<List<Permission>> = RxPermissions(fragment).requestPermissions(
        arrayListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO), fragment
    ).doOnNext { permissions ->
        permissionSubject.onNext(
            permissions
        )
    }

    /**
     * Emits true only when every requested permission is granted and nothing otherwise, so the
     * steps after it simply do not run on a denial.
     */
    private fun checkRequiredPermissions(fragment: Fragment): Observable<Boolean> {
        return requestPermissions(
            fragment
        ).filter { permissions -> permissions.all { it.newState == PermissionState.GRANTED } }.map { true }
    }

    /**
     * The id joins the mission id with the order, and the page-time map starts empty; it is filled
     * with the recorded page changes when the Stopped event arrives.
     */
    private fun buildDraft(
        order: Int,
        pdfPath: String,
        audioPath: String
    ): MissionDraftVo =
        MissionDraftVo(
            id = voiceOverPPTMissionVo.id + order, title = voiceOverPPTMissionVo.title, missionId = voiceOverPPTMissionVo.id, order = order, pptPath = pdfPath, audioUrl = audioPath, recordedPPTTimeMap = LinkedHashMap(), missionType = MissionType.VOICE_OVER_PPT, pptUploadedByAdmin = voiceOverPPTMissionVo.isAdminAddedPDF, pptMediaId = voiceOverPPTMissionVo.pptMediaId
        )

    /**
     * Checked in priority order: an unsaved recording gives SAVE_DRAFT; drafts plus a pending new
     * recording give the admin or user PDF mode; drafts alone give MULTIPLE_DRAFT; with no drafts,
     * an unsaved recording still gives SAVE_DRAFT, and otherwise the PDF mode matches who supplied
     * the PDF.
     */
    private fun resolveViewState() {
        val viewStateToSet: PptMode
        if (voiceOverPPTMissionVo.allDrafts.isNotEmpty() && tempDraft != null) {
            viewStateToSet = PptMode.SAVE_DRAFT
        } else if (voiceOverPPTMissionVo.allDrafts
                .isNotEmpty() && recordNewPending
        ) {
            viewStateToSet =
                if (voiceOverPPTMissionVo.isAdminAddedPDF) PptMode.ADMIN_PPT else PptMode.USER_PPT
        } else if (voiceOverPPTMissionVo.allDrafts.isNotEmpty()) {
            viewStateToSet = PptMode.MULTIPLE_DRAFT
        } else if (tempDraft != null) {
            viewStateToSet = PptMode.SAVE_DRAFT
        } else {
            viewStateToSet =
                if (voiceOverPPTMissionVo.isAdminAddedPDF) PptMode.ADMIN_PPT else PptMode.USER_PPT
        }
        emitViewState(viewStateToSet)
    }

    /**
     * Deletes the unsaved recording's audio file if it exists, then always clears tempDraft, even
     * when the file was already gone.
     */
    private fun deleteTempAudio() {
        if (tempDraft != null) {
            val file = File(tempDraft!!.audioUrl)
            if (file.exists()) {
                file.delete()
            }
        }
        tempDraft = null
    }

    /**
     * A learner-supplied PDF is sent as attachment "1" next to the audio as "2"; with an
     * admin-supplied PDF only the audio goes. Every call goes through getActiveDraft, so the
     * active draft must not change while this runs.
     */
    private fun buildAttachments(): List<AttachmentVo> {
        val attachments = mutableListOf<AttachmentVo>()
        if (!getActiveDraft().pptUploadedByAdmin) {
            attachments.add(
                AttachmentVo(
                    "1",
                    MediaType.DOCUMENT_PDF.id,
                    getActiveDraft().pptPath
                )
            )
        }
        attachments.add(
            AttachmentVo(
                "2",
                MediaType.AUDIO.id,
                getActiveDraft().audioUrl
            ))

        return attachments
    }

    /**
     * Prefers the unsaved recording; with neither draft present, the !! throws a
     * NullPointerException.
     */
    fun getActiveDraft() = tempDraft ?: selectedDraft!!

    private fun emitViewState(state: PptMode) {
        viewStates.onNext(state)
    }

    private fun cancelCountdown() {
        countDownDisposable.clear()
    }

    /**
     * Highest order among the drafts, or 0 when there are none; orders 1, 3 and 2 give 3, so the
     * next recording gets order 4.
     */
    private fun getMaxDraftOrder() =
        voiceOverPPTMissionVo.allDrafts.fold(0) { maxOrder, draft -> maxOf(maxOrder, draft.order) }

    /**
     * toTry wraps the outcome so a failed request reaches SubmissionSaveMapper as a Try.Failure
     * value instead of an error signal.
     */
    fun createCoachingSession(queryData: CoachingMissionLearnerQueryData): Single<arrow.core.Try<CoachingMissionEntitySessionSummary>> {
        return coachingDataSource.startMissionSessionSummary(
            CreateSessionRequestObject(queryData.entityId, userContext.userId, queryData.entityVersion, null, null, false),
            false, getSeriesId(),
        ).toTry()
    }

    fun setQueryData(queryData: CoachingMissionLearnerQueryData?) {
        this.queryData = queryData
    }

    fun getQueryData() = queryData

    fun setDocInfo(docInfo: app.pdfviewer.web.DocInfo?) {
        this.docInfo = docInfo
    }

    fun getDocInfo() = docInfo


    /**
     * Each entry becomes VoiceOverData(page, elapsed ms), in the map's iteration order.
     */
    private fun toVoiceOverDataList(recordedEvents: Map<Long, Int>): List<VoiceOverData> {
        val list = mutableListOf<VoiceOverData>()
        recordedEvents.forEach {
            list.add(
                VoiceOverData(
                    it.value, it.key
                )
            )
        }
        return list
    }

    fun getTempDraft() = tempDraft

    fun getViewEvents() = viewEvents

    fun getViewStates() = viewStates

    fun emitDefaultUiEvent() {
        navigationRelay.accept(AppTarget.GoBack())
    }

    /**
     * Opens the all-drafts screen for this mission, passing the current entity, which may be null.
     */
    fun emitAddDraftEvent() {
        navigationRelay.accept(
            DraftsNavEvent.AllDraftsEvent(voiceOverPPTMissionVo.id, entity, "ALL_DRAFTS")
        )
    }

    fun getPageIndex() = pageIndex

    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }


    fun setRecordingDraft(draft: MissionDraftVo?) {
        currentRecordingDraft = draft
    }

    fun updateDocInfo(docInfo: app.pdfviewer.web.DocInfo) {
        this.docInfo = docInfo
    }

    fun getCoachingDataSource() = coachingDataSource

    /**
     * Clearing docInfo makes observeRecordingStart refuse to start, and the page handlers stop
     * logging, until updateDocInfo or setDocInfo supplies a new document.
     */
    fun stopRecording() {
        docInfo = null
        AudioRecorder.defaultInstance().stopRecording()
        cancelCountdown()
    }

    fun getCountDownSeconds() = countDownSeconds

    fun getOrientation() = orientation

    /**
     * Ticks once a second, the first tick coming after one second. With countDownForStartRecording
     * = 3 it takes 4 ticks, elapsed 0 to 3, giving remaining 3, 2, 1, 0.
     */
    fun startCountDown(fragment: Fragment) {
        countDownDisposable.add(Observable.interval(1, TimeUnit.SECONDS)
            .take((voiceOverPPTMissionVo.countDownForStartRecording + 1).toLong())
            .map { elapsedSeconds -> voiceOverPPTMissionVo.countDownForStartRecording - elapsedSeconds }
            .subscribe({ remainingSeconds ->
                setCountDownSeconds(remainingSeconds)
                countDownSubject.onNext(remainingSeconds.toInt())
                // The zero tick starts the actual recording through prepareNewDraft, which must
                // already be subscribed to see PrepareDraft.
                if (remainingSeconds == 0L) {
                    viewEvents.onNext(RecordAction.PrepareDraft())
                }
            }, { throwable -> Timber.e(throwable) }))
    }

    fun getCountDownSubject() = countDownSubject

    /**
     * Each notifyStateChanged runs one pass: the draft reload, file checks and space checks run on
     * the io scheduler, then resolveViewState runs after the final scheduler switch. The emitted
     * value is always the same voiceOverPPTMissionVo instance, changed in place.
     */
    fun observeMissionDetails(): Observable<VoiceOverPPTMissionVo> = missionDetailsSubject
        .observeOn(Schedulers.io())
        .applyIOMainSchedulers()
        .map { voiceOverPPTMissionVo }
        .observeOn(Schedulers.io())
        .map { missionEntity ->
            viewCount++
            loadDrafts()
            // Drops a picked PDF whose file was removed since it was chosen.
            if (!pdfPath.fileExists()) {
                pdfPath = ""
            }
            // Only the first pass decides the start state: with no drafts a new recording is
            // pending right away, and later passes keep whatever the actions have set.
            if (viewCount == 1) {
                recordNewPending = voiceOverPPTMissionVo.allDrafts.isEmpty()
                // Restores the learner's PDF from the last draft in the list when none was picked
                // and that file still exists; an admin-supplied PDF never needs this.
                if (!voiceOverPPTMissionVo.isAdminAddedPDF && pdfPath.isEmpty() && voiceOverPPTMissionVo.allDrafts
                        .isNotEmpty() && voiceOverPPTMissionVo.allDrafts[voiceOverPPTMissionVo.allDrafts.size - 1].pptPath.fileExists()
                ) {
                    pdfPath = voiceOverPPTMissionVo.allDrafts[voiceOverPPTMissionVo.allDrafts.size - 1].pptPath
                }
            }
            // Recomputed on every pass, so the flag follows free space as drafts are added or
            // removed.
            missionEntity.isInternalSpaceAvailable =
                getAvailableInternalSpace() > missionEntity.thresholdSpaceRequired
            // True when the data source reports any stored draft.
            missionEntity.isDraftPersent = coachingDataSource.getDraftCount() > 0
            missionEntity
        }
        .applyIOMainSchedulers().doOnNext {
            // Runs after the mission data is refreshed, so the chosen mode sees the reloaded
            // drafts and the updated flags.
            resolveViewState()
        }

    /**
     * The selection takes effect on the next reload, where markSelectedDraft flags the matching
     * row by id.
     */
    fun selectDraft(draftVo: MissionDraftVo) {
        selectedDraft = draftVo
        notifyStateChanged()
    }

    fun notifyStateChanged() {
        missionDetailsSubject.onNext(true)
    }

    /**
     * Leaving a pending new recording returns the screen to the draft list on the next reload.
     */
    public fun observeBackToDraftDetails(): Observable<Boolean> {
        return viewEvents.filter { it is RecordAction.BackToDrafts }
            .map { true }
            .doOnNext {
                recordNewPending = false
                notifyStateChanged()
            }
    }

    /**
     * Logs the analytics event before navigating, so it is recorded even if the navigation does
     * not complete.
     */
    fun observeManageDrafts(): Observable<RecordAction> {
        return viewEvents.filter { it is RecordAction.ManageDrafts }
            .doOnNext {
                collectAnalytics(MissionAnalyticsTracker::logMissionManageDraftClickedEvent)
            }
            .doOnNext {
                emitAddDraftEvent()
            }
    }

    fun getPermissionStream(): Observable<List<Permission>> = permissionSubject

    /** The subscriptions that outlive one view of the screen (UI events, the PDF picker). */
    val disposables3 = CompositeDisposable()

    /** Opens the app settings when the denied-permission button asks for them. */
    fun handlePermissionRequest(flags: Triple<Boolean, Boolean, Boolean>) = TripleFlagConsumer(this).accept(flags)

    /**
     * Same stream as observeStopRecording: StopRecording actions, each of which stops the recorder
     * first.
     */
    fun observeRecordingClicks(): Observable<RecordAction> = observeStopRecording()

    /** The save-draft result: true once the unsaved recording is kept as a draft. */
    fun observeDiscardDraft(): Observable<Boolean> = observeSaveDraft()

    /** Keeps the unsaved recording as a draft before it is submitted. */
    fun saveDraft() {
        val draft = tempDraft ?: return
        saveUnsavedDraft(draft)
        // Unlike observeSaveDraft, this selects the kept draft object directly and neither reloads
        // drafts nor calls notifyStateChanged.
        selectedDraft = draft
        tempDraft = null
    }

    /** Starts the session and submits the active draft; false when it could not be submitted. */
    fun submitDraft(): Single<Boolean> = checkCoachingSession()

    /**
     * Also clears docInfo, so starting a recording waits until the viewer reports the document
     * again.
     */
    fun observeRecordNew(): Observable<Boolean> {
        return viewEvents.filter { it is RecordAction.RecordNew }
            .map {
                recordNewPending = true
                setDocInfo(null)
                logDebug("vopr", "Record New Clicked")
                recordNewPending
            }.doOnNext {
                collectAnalytics(MissionAnalyticsTracker::logMissionRecordNewClickedEvent)
            }
            .doOnNext {
                notifyStateChanged()
            }
    }


    /**
     * Logs a page change only while recording with a known document; pageIndex is not moved here,
     * so the fragment must update it through setPageIndex.
     */
    fun observeNextPage(): Observable<Boolean> {
        return viewEvents.filter { it is RecordAction.NextPage }
            .map { true }.doOnNext {
                val docInfo = docInfo
                if (docInfo != null && recordingStartTime != -1L) {
                    val nextPage = getPageIndex() + 1

                    // Clamped to the last page: on page 5 of 5, nextPage 6 becomes 5.
                    val pageToAdd = if (nextPage > docInfo.numPages) {
                        docInfo.numPages
                    } else {
                        nextPage
                    }
                    // Elapsed recording time, rounded down to whole seconds
                    val recordingTime =
                        ((TimeSource.currentTimeMillis() - recordingStartTime) / 1000) * 1000
                    // With a start at 10 000 ms and a click at 12 750 ms the key is 2000; a second
                    // change within that same second replaces the page under key 2000.
                    recordedPptTimeMap[recordingTime] = pageToAdd
                    Timber.tag("vop").d("%s", recordedPptTimeMap.toString())
                }
            }
    }

    fun observePreviousPage(): Observable<Boolean> {
        return viewEvents.filter { it is RecordAction.PreviousPage }
            .map { true }
            .doOnNext {
                // Same rules as observeNextPage, but clamped below at page 1.
                if (docInfo != null && recordingStartTime != -1L) {
                    val previousPage = getPageIndex() - 1

                    val pageToAdd = if (previousPage < 1) {
                        1
                    } else {
                        previousPage
                    }
                    // Elapsed recording time, rounded down to whole seconds
                    val recordingTime =
                        ((TimeSource.currentTimeMillis() - recordingStartTime) / 1000) * 1000
                    recordedPptTimeMap[recordingTime] = pageToAdd
                    Timber.tag("vop").d("%s", recordedPptTimeMap.toString())
                }
            }
    }

    fun setOrientation(orientation: Int) {
        this.orientation = orientation
    }

    /**
     * Each event is passed through unchanged after its side effects run, and these side effects
     * only run while a subscriber is attached.
     */
    fun observeRecordingEvents(): Observable<RecordingEvent> {
        return AudioRecorder.defaultInstance().events.map {
            when (it) {
                is RecordingEvent.Started -> {
                    recordedPptTimeMap[0L] = getPageIndex()
                    // The Started event's duration is stored as the start time that the page
                    // handlers subtract from TimeSource.currentTimeMillis().
                    recordingStartTime = it.duration
                }
                is RecordingEvent.Amplitude -> {
                    // Free space is checked on every amplitude event; once it drops to or below
                    // the threshold, a StopRecording action is emitted, which stops the recorder
                    // if observeStopRecording is subscribed.
                    val availableSpace = getAvailableInternalSpace()
                    voiceOverPPTMissionVo.isInternalSpaceAvailable =
                        availableSpace > voiceOverPPTMissionVo.thresholdSpaceRequired
                    if (!voiceOverPPTMissionVo.isInternalSpaceAvailable) {
                        viewEvents.onNext(RecordAction.StopRecording())
                    }
                }
                is RecordingEvent.Stopped -> {
                    // Null when the recording was not started by prepareNewDraft, or the draft was
                    // already cleared by an exit; then no draft is produced.
                    val draftVo = getRecordingDraft()
                    if (draftVo != null) {
                        val duration = toHourMinuteSecond(
                            getAudioDuration(
                                draftVo.audioUrl, resourceHelper.context
                            )
                        )
                        draftVo.hh = duration.first
                        draftVo.mm = duration.second
                        draftVo.ss = duration.third
                        draftVo.date = Date()
                        // A copy is stored because the shared map is cleared right after, which
                        // would otherwise empty the draft's page timeline.
                        draftVo.recordedPPTTimeMap = recordedPptTimeMap.clone() as Map<Long, Int>
                        recordingStartTime = -1L
                        recordedPptTimeMap.clear()
                        // The unsaved result is a copy, so later edits to it do not touch the
                        // object used while recording.
                        setTempDraft(draftVo.copy())
                        setRecordingDraft(null)
                    }
                    // Reports the recorded length of the unsaved draft, or 0 when no draft was
                    // produced.
                    MissionAnalyticsTracker.INSTANCE.trackStopRecordingClicked(
                        getAnalyticsData(), getTempDraft()?.getRecordedLength()?.toInt() ?: 0
                    )
                    // The new-recording request is complete, so the next reload shows SAVE_DRAFT
                    // rather than the PDF mode.
                    recordNewPending = false
                }
            }
            it
        }
    }

    /**
     * Clears the picked PDF path and emits the now-empty path.
     */
    public fun observeRemovePdf(): Observable<String> {
        return viewEvents.filter { it is RecordAction.RemovePdf }
            .map {
                logDebug("vopr", "Removed browsed pdf")
                setPdfPath("")
                getPdfPath()
            }.doOnNext {
                notifyStateChanged()
            }
    }

    /**
     * switchMap drops an earlier pick still in progress when Browse is tapped again; a permission
     * denial emits nothing, and only a RESULT_OK result from the picker, request code 301, goes
     * on.
     */
    public fun observeBrowsePdf(): Observable<String> {
        return viewEvents.filter { it is RecordAction.BrowsePdf }
            .switchMap { event ->
                val browsePdf = event as RecordAction.BrowsePdf
                // The picker opens only after every permission is granted.
                checkRequiredPermissions(browsePdf.fragment).map { browsePdf }
            }.switchMap { action ->
                ActivityResultBus.INSTANCE.startForResult(
                    createPdfPickIntent(), action.fragment, 301
                ).filter { activityResult -> activityResult.resultCode == Activity.RESULT_OK }.observeOnMainThread()
                    .doOnNext {
                        // The loading flag is raised on the main thread before the io work begins.
                        showLoading.accept(true)
                    }.applyIOSchedulers().map { activityResult ->
                        getPathFromUri(activityResult.data?.data, resourceHelper.context)
                    }.doOnNext { path ->
                        logDebug("vopr", "Path is $path")
                        // A blank path, a non-PDF extension and a missing file each produce their
                        // own ui error; none of them is stored.
                        if (path.isNullOrBlank().not()) {
                            if (!isPdfFile(path!!)) {
                                uiEvents.accept(UnsupportedFileFormat.INSTANCE)
                            } else if (path.fileExists().not()) {
                                uiEvents.accept(FileMissing.INSTANCE)
                            }
                        } else {
                            uiEvents.accept(FilePathMissing.INSTANCE)
                        }
                    }.applyIOMainSchedulers().doOnNext {
                        // Lowered for every result, valid or not, before the filter below drops
                        // invalid paths.
                        showLoading.accept(false)
                    }.filter { path ->
                        path.isBlank().not() && isPdfFile(path) && path.fileExists()
                    }.map { path ->
                        setPdfPath(path)
                        path
                    }.doOnNext {
                        notifyStateChanged()
                    }
            }
    }

    /**
     * The drafts directory is created when the stream is built, not when an action arrives, so it
     * exists before any recording starts.
     */
    fun prepareNewDraft(): Observable<MissionDraftVo?> {
        val mediaFile = File(
            MissionDraftFiles.getDraftsDirectory(resourceHelper.context)
        )
        if (!mediaFile.exists()) {
            mediaFile.mkdirs()
        }
        return viewEvents.filter { it is RecordAction.PrepareDraft }
            .map {
                // Orders never repeat: after a middle draft is deleted, the next order still
                // follows the highest one left.
                val order = getMaxDraftOrder() + 1
                val audioPath = MissionDraftFiles.getAudioFilePath(resourceHelper.context, voiceOverPPTMissionVo.id, order)
                // An admin-supplied PDF is referenced by its URL, and a learner's PDF by the
                // picked path.
                val pdfPath = if (voiceOverPPTMissionVo.isAdminAddedPDF) voiceOverPPTMissionVo.pdfUrl else getPdfPath()
                // Recording starts before the draft is stored; the Stopped event later reads that
                // draft back through getRecordingDraft.
                AudioRecorder.defaultInstance().startRecording(audioPath)
                setRecordingDraft(buildDraft(order, pdfPath, audioPath))
                getRecordingDraft()
            }
    }

    /**
     * The analytics event is logged for every tap, even when the fragment is detached and no sheet
     * is shown.
     */
    fun observeNewRecordingConfirm(): Observable<Boolean> {
        return viewEvents.filter { it is RecordAction.NewRecording }
            .map { it as RecordAction.NewRecording }
            .doOnNext {
                collectAnalytics(MissionAnalyticsTracker::logMissionNewRecordingClickedEvent)
            }.filter { newRecording ->
                newRecording.fragment.activity != null
            }.map { newRecording ->
                newRecording.fragment.requireActivity()
            }.switchMap { activity ->
                val confirmViewVo = ConfirmViewVo(
                    title = resourceHelper.getStringResource(R.string.new_recording),
                    info = resourceHelper.getStringResource(R.string.new_recording_info),
                    actionLeft = resourceHelper.getStringResource(R.string.cancel),
                    actionRight = resourceHelper.getStringResource(R.string.continue_text),
                    activity = activity,
                    customTheme = R.style.CustomBottomSheetDialogTheme
                )
                val confirmView = ConfirmBottomSheet(confirmViewVo)
                // Only the right (continue) button passes; cancel emits nothing, so nothing is
                // deleted.
                confirmView.getActions().map { buttonType -> buttonType == ButtonType.RIGHT_BUTTON }
                    .filter { confirmed -> confirmed }
                    .map { confirmResult ->
                        deleteTempAudio()
                        // The discarded recording's audio is deleted before the new recording is
                        // marked pending.
                        recordNewPending = true
                        confirmResult
                    }
            }.doOnNext { confirmResult ->
                if (confirmResult) {
                    notifyStateChanged()
                }
            }
    }

    /**
     * Copies of the drafts, highest order first, with the settings row added last; for example,
     * orders 1 to 3 give 3, 2, 1 and then the settings row.
     */
    fun getDraftItems(): ArrayList<RecyclerRowItem<String>> {
        val items = voiceOverPPTMissionVo.allDrafts
            .sortedWith(compareByDescending<MissionDraftVo> { it.order })
            .mapTo(ArrayList<RecyclerRowItem<String>>()) { it.copy() }
        voiceOverPPTMissionVo.missionDraftSettingsVo?.let { items.add(it) }
        return items
    }

    fun observeOrientationToggle(): Observable<Int> {
        return viewEvents.filter { it is RecordAction.ToggleOrientation }
            .map {
                // 1 becomes 0; 0 or any other value becomes 1.
                setOrientation(if (getOrientation() == 1) 0 else 1)
                getOrientation()
            }
    }

    /**
     * The 100 ms debounce turns quick repeated back presses into one request, and requests from
     * detached fragments are dropped. An unsaved recording, a running countdown or a running
     * recording each asks for confirmation first; with none of these, the screen exits at once.
     */
    public fun observeExitRequests(): Observable<ExitAction> {
        return viewEvents.filter { it is RecordAction.ExitRequest }
            .debounce(100, TimeUnit.MILLISECONDS)
            .map { it as RecordAction.ExitRequest }
            .filter { exitRequest -> exitRequest.fragment.isAdded }
            .observeOn(AndroidSchedulers.mainThread()).switchMap { exitRequest ->
                val confirmView: ConfirmBottomSheet
                // The exit sheets use the same buttons: right exits through handleExitAction and
                // maps to Exit, while any other button maps to Cancel.
                if (getTempDraft() != null) {
                    val confirmVo = ConfirmViewVo(
                        title = resourceHelper.getStringResource(R.string.exit_recording),
                        info = resourceHelper.getStringResource(R.string.exit_recording_info),
                        actionLeft = resourceHelper.getStringResource(R.string.cancel),
                        actionRight = resourceHelper.getStringResource(R.string.exit),
                        activity = exitRequest.fragment.requireActivity(),
                        customTheme = R.style.CustomBottomSheetDialogTheme
                    )
                    confirmView = ConfirmBottomSheet(
                        confirmVo
                    )
                    return@switchMap confirmView.getActions().doOnNext { buttonType ->
                        if (buttonType == ButtonType.RIGHT_BUTTON) {
                            handleExitAction(exitRequest.pageIndex)
                        }
                    }.map { buttonType ->
                        if (buttonType == ButtonType.RIGHT_BUTTON) ExitAction.Exit() else ExitAction.Cancel()
                    }
                } else
                    if (getCountDownSeconds() > 0L) {
                        // The countdown is stopped before the sheet opens, so cancelling the sheet
                        // does not resume it.
                        setCountDownSeconds(0L)
                        cancelCountdown()
                        val confirmVo = ConfirmViewVo(
                            title = resourceHelper.getStringResource(R.string.exit_recording),
                            info = resourceHelper.getStringResource(R.string.on_count_down_recording_exit_info),
                            actionLeft = resourceHelper.getStringResource(R.string.cancel),
                            actionRight = resourceHelper.getStringResource(R.string.exit),
                            activity = exitRequest.fragment.requireActivity(),
                            customTheme = R.style.CustomBottomSheetDialogTheme
                        )
                        confirmView = ConfirmBottomSheet(
                            confirmVo
                        )
                        return@switchMap confirmView.getActions().doOnNext { buttonType ->
                            if (buttonType == ButtonType.RIGHT_BUTTON) {
                                handleExitAction(exitRequest.pageIndex)
                            }
                        }.map { buttonType ->
                            if (buttonType == ButtonType.RIGHT_BUTTON) ExitAction.Exit() else ExitAction.Cancel()
                        }
                    } else
                        if (getRecordingDraft() == null) {
                            // Nothing to lose: the screen exits without asking.
                            handleExitAction(exitRequest.pageIndex)
                            return@switchMap Observable.just<ExitAction>(ExitAction.Exit())
                        } else {
                            val confirmVo = ConfirmViewVo(
                                title = resourceHelper.getStringResource(R.string.exit_recording),
                                info = resourceHelper.getStringResource(R.string.in_recording_exit_info),
                                actionLeft = resourceHelper.getStringResource(R.string.cancel),
                                actionRight = resourceHelper.getStringResource(R.string.exit),
                                activity = exitRequest.fragment.requireActivity(),
                                customTheme = R.style.CustomBottomSheetDialogTheme
                            )
                            confirmView = ConfirmBottomSheet(
                                confirmVo
                            )
                            return@switchMap confirmView.getActions().doOnNext { buttonType ->
                                if (buttonType == ButtonType.RIGHT_BUTTON) {
                                    handleExitAction(exitRequest.pageIndex)
                                }
                            }.map { buttonType ->
                                if (buttonType == ButtonType.RIGHT_BUTTON) ExitAction.Exit() else ExitAction.Cancel()
                            }
                        }
            }
    }

    /**
     * The save runs on the io scheduler, and one true is emitted even when there was no unsaved
     * draft.
     */
    fun observeSaveDraft(): Observable<Boolean> {
        return viewEvents.filter { it is RecordAction.SaveDraft }
            .switchMap {
                Observable.create<Boolean> { emitter ->
                    val draft = getTempDraft()
                    if (draft != null) {
                        saveUnsavedDraft(draft)
                        val allDrafts = coachingDataSource.getDrafts(
                            voiceOverPPTMissionVo.id, voiceOverPPTMissionVo.pptMediaId
                        )
                        // The last entry of the reloaded list becomes the selection.
                        selectedDraft = allDrafts[allDrafts.size - 1]
                    }
                    // Cleared without deleting the audio file, because the saved draft now points
                    // to it.
                    setTempDraft(null)
                    emitter.onNext(true)
                }.subscribeOn(Schedulers.io())
            }.doOnNext { notifyStateChanged() }
    }

    fun getEntity() = entity

    fun setEntity(entity: EntityVo?) {
        this.entity = entity
    }

    /**
     * The upload-cancelled event is logged before the draft is stored.
     */
    fun saveUnsavedDraft(draft: MissionDraftVo) {
        MissionAnalyticsTracker.INSTANCE.trackUploadCancelledWithDraft(
            getAnalyticsData(), draft.getRecordedLength(), draft.id
        )
        coachingDataSource.saveDraft(draft)
    }


    fun getSelectedDraft() = selectedDraft

    fun setCountDownSeconds(countDownSeconds: Long) {
        this.countDownSeconds = countDownSeconds
    }

    fun setTempDraft(tempDraft: MissionDraftVo?) {
        this.tempDraft = tempDraft
    }

    fun setSelectedDraft(selectedDraft: MissionDraftVo?) {
        this.selectedDraft = selectedDraft
    }

    fun getRecordingDraft() = currentRecordingDraft

    fun getPdfPath(): String = pdfPath

    fun getUiEvents() = uiEvents

    /**
     * Unlike getActiveDraft, this throws a plain Exception with a message when neither draft
     * exists.
     */
    fun getDraftToPlay(): MissionDraftVo {
        return tempDraft ?: selectedDraft ?: throw Exception("Unable to decide from where to play")
    }


    fun setPdfPath(pdfPath: String) {
        this.pdfPath = pdfPath
    }

    /**
     * Without query data nothing is submitted and the result is false.
     */
    fun checkCoachingSession(): Single<Boolean> {
        val queryData = queryData
        return if (queryData != null) createCoachingSession(queryData).flatMap(SubmissionSaveMapper(queryData, this))
        else Single.just(false)
    }

    public fun observeStopRecording(): Observable<RecordAction> {
        return viewEvents.filter { it is RecordAction.StopRecording }.doOnNext {
            AudioRecorder.defaultInstance().stopRecording()
        }
    }

    /**
     * While the document has not rendered, a waiting error is shown and the tap is dropped;
     * otherwise the result is true only after every permission is granted.
     */
    public fun observeRecordingStart(): Observable<Boolean> {
        return viewEvents.filter { it is RecordAction.StartRecording }
            .doOnNext {
                if (docInfo == null) {
                    uiEvents.accept(WaitingForPptRendering.INSTANCE)
                }
            }.filter {
                docInfo != null
            }.switchMap {
                checkRequiredPermissions((it as RecordAction.StartRecording).fragment)
            }.map {
                true
            }
    }

    /**
     * Emits (isEnabled, all permissions granted, isVisible) for each ConfigureFragment action; a
     * newer action replaces a permission request still in progress.
     */
    public fun observePermissionRequests(): Observable<Triple<Boolean, Boolean, Boolean>> {
        return viewEvents
            .filter { it is RecordAction.ConfigureFragment }
            .switchMap { action ->
                requestPermissions((action as RecordAction.ConfigureFragment).fragment)
                    .map { permissions ->
                        Triple(
                            action.isEnabled,
                            permissions.all { it.newState == PermissionState.GRANTED },
                            action.isVisible
                        )
                    }
            }
    }


    /**
     * Matches RequestPermissions actions.
     */
    private object ActivityEventFilter : Predicate<RecordAction> {
        @Throws(Exception::class)
        override fun test(action: RecordAction): Boolean {
            return action is RequestPermissions
        }
    }

    private object ActivityEventMapper : Function<RecordAction, RequestPermissions> {
        @Throws(Exception::class)
        override fun apply(action: RecordAction): RequestPermissions {
            return action as RequestPermissions
        }
    }

    /**
     * Matches Back actions.
     */
    private object ResumeEventFilter : Predicate<RecordAction> {
        @Throws(Exception::class)
        override fun test(action: RecordAction): Boolean {
            return action is Back
        }
    }

    /**
     * Passes only result lists in which every permission is granted.
     */
    private object PermissionGrantedFilter : Predicate<List<PermissionStateChange>> {
        @Throws(Exception::class)
        override fun test(permissionResults: List<PermissionStateChange>): Boolean {
            return permissionResults.isAllPermissionsGranted()
        }
    }

    /**
     * Turns the session result into the submission step: on success it submits the active draft
     * with its page timeline, and on failure it passes the exception to the view model's error
     * consumer.
     */
    private class SubmissionSaveMapper(
        private val data: CoachingMissionLearnerQueryData,
        private val viewModel: VoiceOverPPTRecordingFragmentViewModel,
    ) : Function<Try<CoachingMissionEntitySessionSummary>, SingleSource<out Boolean>> {
        @Throws(Exception::class)
        override fun apply(result: Try<CoachingMissionEntitySessionSummary>): SingleSource<out Boolean> {
            return Single.create { emitter ->
                when (result) {
                    is Try.Success -> {
                        val submission = result.value
                        // The active draft is read when the Single runs, so it must still be the
                        // one meant for submission.
                        val draft = viewModel.getActiveDraft()
                        MissionAnalyticsTracker.INSTANCE.trackDraftSubmitClicked(
                            viewModel.analyticsData,
                            draft.getRecordedLength(),
                            draft.id
                        )
                        // Attachments and page timeline come from the same active draft whose id
                        // is sent along.
                        viewModel.missionSubmitter.submit(
                            data.entityId, data.entityVersion,
                            data.learnerId,
                            viewModel.buildAttachments(), EntityType.VOICE_OVER_PPT_COACHING,
                            viewModel.toVoiceOverDataList(draft.recordedPPTTimeMap),
                            draft.id, viewModel.getSeriesId()
                        )
                    }

                    is Try.Failure -> viewModel.errorConsumer().accept(result.exception)
                }
                // Emits success for both outcomes; the value is true only when the session was
                // created.
                emitter.onSuccess(result.isSuccess())
            }
        }
    }

    companion object {

        private object ActivityPresentFilter : Predicate<RequestPermissions> {
            @Throws(Exception::class)
            override fun test(action: RequestPermissions): Boolean {
                return action.activity != null
            }
        }

        private object ActivityExtractor : Function<RequestPermissions, Activity> {
            @Throws(Exception::class)
            override fun apply(action: RequestPermissions): Activity {
                return action.activity
            }
        }

        /**
         * Matches the request code 301 used by observeBrowsePdf, and only RESULT_OK results.
         */
        private object ActivityResultFilter : Predicate<ActivityResultEvent> {
            @Throws(Exception::class)
            override fun test(activityResultEvent: ActivityResultEvent): Boolean {
                return activityResultEvent.requestCode == 301
                        && activityResultEvent.resultCode == Activity.RESULT_OK
            }
        }

        private object AudioEventFilter : Predicate<RecordAction> {
            @Throws(Exception::class)
            override fun test(action: RecordAction): Boolean {
                return action is Open
            }
        }

        private object AlwaysTrueMapper : Function<RecordAction, Boolean> {
            @Throws(Exception::class)
            override fun apply(action: RecordAction): Boolean {
                return true
            }
        }

        /**
         * Ignores its input and returns the action it was built with, cast to ReplaceFragment.
         */
        private class RecordedEventMapper(
            private val action: RecordAction,
        ) : Function<Boolean, ReplaceFragment> {
            @Throws(Exception::class)
            override fun apply(isInAudioRecording: Boolean): ReplaceFragment {
                return action as ReplaceFragment
            }
        }

        private object RecordingStateFilter : Predicate<RecordAction> {
            @Throws(Exception::class)
            override fun test(action: RecordAction): Boolean {
                return action is ReplaceFragment
            }
        }

        private object PermissionListToTrue : Function<List<PermissionStateChange?>, Boolean> {
            @Throws(Exception::class)
            override fun apply(permissionResults: List<PermissionStateChange?>): Boolean {
                return true
            }
        }

        private object PermissionEventFilter : Predicate<RecordAction> {
            @Throws(Exception::class)
            override fun test(action: RecordAction): Boolean {
                return action is ConfigureFragment
            }
        }

        /**
         * Builds the same (enabled, all granted, visible) triple as observePermissionRequests,
         * from a ConfigureFragment action.
         */
        private class PermissionTripleMapper(private val action: RecordAction) :
            Function<List<PermissionStateChange>, Triple<Boolean?, Boolean, Boolean?>> {
            @Throws(Exception::class)
            override fun apply(permissionResults: List<PermissionStateChange>): Triple<Boolean?, Boolean, Boolean?> {
                val behaviourCurrentState = (action as ConfigureFragment).isEnabled
                val permissionsStatus = permissionResults.isAllPermissionsGranted()
                val behaviourActualState = action.isVisible
                return Triple(
                    behaviourCurrentState,
                    permissionsStatus,
                    behaviourActualState
                )
            }
        }

        private object ErrorLogger : Consumer<Throwable> {
            @Throws(Exception::class)
            override fun accept(errorThrowable: Throwable) {
                Timber.d(errorThrowable)
            }
        }

        /**
         * The arguments are swapped so a higher order sorts first; a null draft throws through !!.
         */
        private object MissionDraftOrderComparator : Comparator<MissionDraftVo> {
            override fun compare(o1: MissionDraftVo?, o2: MissionDraftVo?): Int {
                return compareValues(o2!!.order, o1!!.order)
            }
        }

        private class MissionStartTrackingFunction(
            private val tracker: MissionAnalyticsTracker,
        ) : (MissionAnalyticsData) -> Unit {
            override fun invoke(data: MissionAnalyticsData) {
                tracker.logMissionStartRecordingClickedEvent(data)
            }
        }

        private object ReadyEventFilter : Predicate<RecordAction> {
            @Throws(Exception::class)
            override fun test(action: RecordAction): Boolean {
                return action is Close
            }
        }

        private object ReviewEventFilter : Predicate<RecordAction> {
            @Throws(Exception::class)
            override fun test(action: RecordAction): Boolean {
                return action is NavigateFragment
            }
        }

        private object ReviewEventMapper : Function<RecordAction, NavigateFragment> {
            @Throws(Exception::class)
            override fun apply(action: RecordAction): NavigateFragment {
                return action as NavigateFragment
            }
        }

        private object TrueValueFilter : Predicate<Boolean> {
            @Throws(Exception::class)
            override fun test(nonNull: Boolean): Boolean {
                return nonNull
            }
        }

        private object SaveEventFilter : Predicate<RecordAction> {
            @Throws(Exception::class)
            override fun test(action: RecordAction): Boolean {
                return action is Pause
            }
        }

        /**
         * Stops the shared recorder whatever the action.
         */
        private object EventCompletionConsumer : Consumer<RecordAction> {
            @Throws(Exception::class)
            override fun accept(action: RecordAction) {
                AudioRecorder.defaultInstance().stopRecording()
            }
        }

        private object StopRequestFilter : Predicate<RecordAction> {
            @Throws(Exception::class)
            override fun test(action: RecordAction): Boolean {
                return action is Refresh
            }
        }

        /**
         * The three mappers ignore the button pressed and return a fixed RecordState.
         */
        private object BottomSheetDismissMapper : Function<ButtonType, Ready> {
            @Throws(Exception::class)
            override fun apply(actionEvent: ButtonType): Ready {
                return Ready()
            }
        }

        private object BottomSheetCancelMapper : Function<ButtonType, Loading> {
            @Throws(Exception::class)
            override fun apply(actionEvent: ButtonType): Loading {
                return Loading()
            }
        }

        private object BottomSheetConfirmMapper : Function<ButtonType, Failed> {
            @Throws(Exception::class)
            override fun apply(actionEvent: ButtonType): Failed {
                return Failed()
            }
        }

        private object ConfirmEventFilter : Predicate<RecordAction> {
            @Throws(Exception::class)
            override fun test(action: RecordAction): Boolean {
                return action is Start
            }
        }

        /**
         * True only for the right button.
         */
        private object RightButtonFilter : Function<ButtonType, Boolean> {
            @Throws(Exception::class)
            override fun apply(actionEvent: ButtonType): Boolean {
                return actionEvent == ButtonType.RIGHT_BUTTON
            }
        }

        /**
         * Passes only when the target fragment is a VoiceOverPPTRecordingFragment with a session.
         */
        private object NonNullSessionFilter :
            Predicate<NavigateFragment> {
            @Throws(Exception::class)
            override fun test(navigationAction: NavigateFragment): Boolean {
                return (navigationAction.fragment as? VoiceOverPPTRecordingFragment)?.session != null
            }
        }
    }
}
