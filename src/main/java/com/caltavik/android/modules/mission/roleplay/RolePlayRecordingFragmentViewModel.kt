/*
 * Drives the role-play recording screen: the fragment pushes clicks and lifecycle checks into
 * viewEventsSubject, and each public Observable picks out its own event types, shows a
 * confirmation or the camera app where needed, and updates the shared state unsavedDraft (a
 * recording not yet kept) and selectedDraft. Each of these state changes ends in emitViewState,
 * which makes missionDetails reload the drafts from MissionService on the io scheduler and then
 * lets resolveViewState publish one of four screen states through backToDraftDetails. A new
 * recording is written to the file of the next draft order and is stored as a draft only when
 * saveDraftEvents or saveDraft runs. rolePlayMissionVo must be set before any stream that reads it
 * runs, and the nested Function and Predicate classes are the steps of these chains.
 */
package com.caltavik.android.modules.mission.roleplay

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Try
import com.google.gson.Gson
import com.jakewharton.rxrelay2.PublishRelay
import com.caltavik.android.UserSession
import com.caltavik.android.analytics.mission.MissionAnalyticsHolder
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment
import com.caltavik.android.beans.responses.login.LoginApiRespKt
import com.caltavik.android.beans.responses.login.TranscriptionLanguage
import com.caltavik.android.core.rx.toTry
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.database.entities.coaching.session.entity.CoachingMissionEntitySessionSummary
import com.caltavik.android.datasource.mission.MissionService
import com.caltavik.android.datasource.profile.ProfileDataSource
import com.caltavik.android.error.TranscriptionLanguageUpdated
import com.caltavik.android.error.UnexpectedErrorNoData
import com.caltavik.android.mission.submission.draft.MissionDraftFiles
import com.caltavik.android.mission.submission.draft.MissionDraftPositioner
import com.caltavik.android.modules.mission.submission.WorkerMissionSubmitter
import com.caltavik.android.navigation.AppTarget
import com.caltavik.android.navigation.Destination
import com.caltavik.android.navigation.DraftDestination
import com.caltavik.android.util.ActivityResultBus
import com.caltavik.android.util.requestPermissions
import com.caltavik.android.utils.getAvailableInternalSpace
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.networkobjects.CreateSessionRequestObject
import com.caltavik.android.vos.entity.EntityVo
import com.caltavik.android.vos.mission.entity.RolePlayMissionVo
import com.caltavik.android.vos.mission.submission.MissionDraftSettingsVo
import com.caltavik.android.vos.mission.submission.MissionType
import com.splunk.android.R
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import com.caltavik.android.analytics.mission.MissionAnalyticsTracker
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.database.enums.MediaType
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment.ButtonAction as VideoQuality
import com.caltavik.android.util.ActivityResultEvent
import com.caltavik.android.util.PermissionStateChange
import com.caltavik.android.util.isAllPermissionsGranted
import com.caltavik.android.vos.coaching.CoachingMissionLearnerQueryData
import com.caltavik.android.vos.content.media.AttachmentVo
import com.caltavik.android.vos.mission.analytics.MissionAnalyticsData
import com.caltavik.android.vos.mission.submission.MissionDraftVo
import com.caltavik.android.widgets.bottomsheet.ConfirmBottomSheet
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.io.File

class RolePlayRecordingFragmentViewModel(
    private val resourceProvider: ResourceProvider,
    private val missionService: MissionService,
    private val userSession: UserSession,
    private val gson: Gson,
    private val analyticsHolder: MissionAnalyticsHolder,
    private val missionSubmitter: WorkerMissionSubmitter,
    private val profileDataSource: ProfileDataSource
) : BaseNavigatorViewModel<RolePlayNavigation>() {

    /** Clicks and lifecycle checks of the screen, each as a RolePlayFragmentEvent. */
    val viewEventsSubject: PublishSubject<RolePlayFragmentEvent> = PublishSubject.create()

    /** Subscriptions that outlive the view (the camera app stops the fragment); disposed in onCleared. */
    val retainedDisposables = CompositeDisposable()

    /** Transcription language row: loading, retry or the selected language. */
    val uiState = MutableLiveData<RolePlayTranscriptionVo>()

    /**
     * Trigger for missionDetails; a BehaviorSubject, so a subscriber that arrives late still gets
     * the last trigger and reloads at once.
     */
    private val missionDetailsSubject = BehaviorSubject.create<Boolean>()
    /**
     * Screen states from resolveViewState, delivered through backToDraftDetails.
     */
    private val viewStates = PublishSubject.create<RolePlayDraftFilter>()
    private val permissionSubject = PublishSubject.create<List<PermissionStateChange>>()
    /**
     * Draft taps from onDraftSelected; selectedDraftSubject turns them into the selection.
     */
    private val draftClicks = PublishSubject.create<MissionDraftVo>()
    /**
     * Feeds submitRecording each time saveDraftEvents stores the unsaved recording.
     */
    private val draftSaved = PublishSubject.create<Boolean>()
    /**
     * Starts with true, so the first subscriber of transcriptionLanguages loads without waiting
     * for onRetry.
     */
    private val transcriptionReloads = BehaviorSubject.createDefault(true)
    /**
     * True while the screen should offer a new recording beside existing drafts; read only by
     * resolveViewState.
     */
    private var recordNewPending = false
    /**
     * Counts missionDetails emissions so that the no-drafts check runs on the first one only.
     */
    private var viewCount = 0

    lateinit var rolePlayMissionVo: RolePlayMissionVo
    var entityVo: EntityVo? = null
    var queryData: CoachingMissionLearnerQueryData? = null
    /**
     * The draft that recordedDraftSubmit sends; loadDrafts replaces it with the newest draft when
     * its id is no longer among the stored drafts.
     */
    var selectedDraft: MissionDraftVo? = null
    /**
     * Set only after the camera app returned a file and cleared by saveDraft, deleteUnsavedDraft
     * and clearDraft; while set, resolveViewState shows the save panel.
     */
    var unsavedDraft: MissionDraftVo? = null

    /** Kept in the shared holder too, so the analytics of this mission go with every event. */
    var analyticsData: MissionAnalyticsData? = null
        set(value) {
            field = value
            analyticsHolder.value = value
        }

    /**
     * Empty string when entityVo has not been set; passed on to session creation and submission.
     */
    val seriesId: String
        get() = entityVo?.seriesId ?: ""

    val navigationEvents: PublishRelay<Destination>
        get() = navigationRelay

    override fun onCleared() {
        super.onCleared()
        // Ends the subscriptions kept beyond the view's lifetime together with the view model.
        retainedDisposables.dispose()
    }

    /**
     * Hands the event to the holder, which holds the analyticsData set on this view model.
     */
    fun trackEvent(event: (MissionAnalyticsData) -> Unit) = analyticsHolder.dispatchTo(event)

    /** The tracker's own event methods, e.g. MissionAnalyticsTracker::logMissionRecordingPageViewedEvent. */
    fun trackEvent(event: (MissionAnalyticsTracker, MissionAnalyticsData) -> Unit) =
        trackEvent { data: MissionAnalyticsData -> event(MissionAnalyticsTracker.INSTANCE, data) }

    /**
     * Every action that changes drafts or selection calls this, so the draft list and the screen
     * state are rebuilt from storage rather than patched.
     */
    fun emitViewState() = missionDetailsSubject.onNext(true)

    val recordPermissionResults: Observable<List<PermissionStateChange>>
        get() = permissionSubject

    /** Permission check on resume or on the permission button: (go-to-settings shown, all granted, button tapped). */
    val observeRecordedDraft: Observable<Triple<Boolean, Boolean, Boolean>>
        get() = viewEventsSubject.filter(PermissionRequestEventFilter).switchMap { event ->
            requestPermissions((event as RolePlayFragmentEvent.Visible).fragment).map(PermissionResultsMapper(event))
        }

    /**
     * Runs on each emitViewState: reloads drafts on the io scheduler, refreshes the free-space and
     * draft-count flags on the shared rolePlayMissionVo, then returns to the main thread to
     * publish the screen state.
     */
    val missionDetails: Observable<RolePlayMissionVo>
        get() = missionDetailsSubject.observeOn(Schedulers.io()).map {
            viewCount++
            loadDrafts()
            // With no drafts the screen opens ready to record.
            if (viewCount == 1) {
                recordNewPending = rolePlayMissionVo.allDrafts.isEmpty()
            }
            // True only when free internal space is strictly above the mission's threshold; an
            // equal amount counts as not enough.
            rolePlayMissionVo.isInternalSpaceAvailable =
                getAvailableInternalSpace() > rolePlayMissionVo.thresholdSpaceRequired
            rolePlayMissionVo.isDraftPersent = missionService.getDraftCount() > 0
            rolePlayMissionVo
        }.observeOn(AndroidSchedulers.mainThread()).doOnNext { resolveViewState() }

    /**
     * A Back event emits nothing itself: it clears the pending record-new and re-triggers
     * missionDetails, whose resolveViewState emission reaches subscribers through the merged
     * viewStates. With drafts present, Back turns AllDraftRecordNew into AllDraft.
     */
    val backToDraftDetails: Observable<RolePlayDraftFilter>
        get() = viewStates.mergeWith(viewEventsSubject.filter(BackEventFilter.instance).flatMap {
            recordNewPending = false
            emitViewState()
            Observable.empty<RolePlayDraftFilter>()
        })

    /** Emits true each time the unsaved recording was kept as a draft. */
    val submitRecording: Observable<Boolean>
        get() = draftSaved

    /** The close button of the save panel keeps the recording as a draft. */
    val saveDraftEvents: Observable<Boolean>
        get() = viewEventsSubject.filter(ProgressEventFilter).observeOn(Schedulers.io()).map {
            // Read once, so the check and the save use the same draft even if another event
            // changes the field meanwhile.
            val draft = unsavedDraft
            if (draft != null) {
                saveDraft(draft)
                draftSaved.onNext(true)
            }
            // Runs with or without a draft, so the reload makes the saved draft appear in the list
            // and, being selectedDraft, stay selected.
            emitViewState()
            // False tells the subscriber there was nothing to save.
            draft != null
        }

    /** Record or record-new (Stopped), and restart from the save panel (Started) after a confirmation. */
    val observeSaveDraft: Observable<AfterVideoRecordedVo>
        get() = viewEventsSubject.filter(StartedEventFilter.instance).map(StartedEventCaster.instance)
            .filter(HasStartedVideoFilter.instance).switchMap { started ->
                confirm(started.fragment.requireActivity(), R.string.new_recording, R.string.new_recording_info, R.string.continue_text)
                    .map(RightButtonClickMapper.instance).filter(TruthyFilter.instance)
                    .doOnNext { deleteUnsavedDraft() }
                    .map(ConstantStoppedMapper(RolePlayFragmentEvent.Stopped(started.fragment)))
            }.mergeWith(viewEventsSubject.filter(StoppedEventFilter.instance).map(StoppedEventCaster.instance))
            .switchMap { stopped -> recordVideo(stopped.fragment) }
            .filter(AfterVideoExistsFilter.instance)
            .doOnNext { recorded ->
                unsavedDraft = buildDraft(recorded)
                // A finished recording ends the record-new state; resolveViewState now shows the
                // save panel because unsavedDraft is set.
                recordNewPending = false
                emitViewState()
            }

    /** Discard of the unsaved recording, after a confirmation. */
    val discardRecording: Observable<RolePlayFragmentEvent.Resumed>
        get() = viewEventsSubject.filter(ResumedEventFilter.instance).map(ResumedEventCaster.instance)
            .filter(HasResumedVideoFilter.instance).switchMap { resumed ->
                confirm(resumed.fragment.requireActivity(), R.string.discard_this_recording, R.string.discard_info, R.string.discard_changes)
                    .map(RightButtonSelectedMapper.instance).filter(TruthyFilter2.instance)
                    .map(ConstantResumedMapper(resumed))
            }.doOnNext {
                // Deletes the file and clears the field before the reload, so resolveViewState no
                // longer picks the save panel.
                deleteUnsavedDraft()
                emitViewState()
            }

    /**
     * Each Idle event logs the manage-drafts click when analytics data is present and always opens
     * the list of all drafts for this mission.
     */
    val manageDrafts: Observable<RolePlayFragmentEvent>
        get() = viewEventsSubject.filter(IdleEventFilter.instance).doOnNext {
            analyticsData?.let { MissionAnalyticsTracker.INSTANCE.trackManageDraftsClicked(it) }
            navigationRelay.accept(DraftDestination.AllDrafts(rolePlayMissionVo.id, entityVo, "ALL_DRAFTS"))
        }

    /** Close icon or back: an unsaved recording is discarded only after a confirmation. */
    val closeScreen: Observable<Boolean>
        get() = viewEventsSubject.filter(AttachedEventFilter.instance).map(AttachedEventCaster.instance)
            .filter(HasAttachedVideoFilter.instance).switchMap { attached ->
                if (unsavedDraft == null) Observable.just(true)
                else confirm(attached.fragment.requireActivity(), R.string.exit_recording, R.string.exit_recording_info, R.string.exit)
                    .map(RightButtonPressMapper.instance).filter(TrueValueFilter.instance)
            }.doOnNext {
                // Removes any unsaved recording file before leaving; when there was none this only
                // clears an already null field.
                deleteUnsavedDraft()
                navigationRelay.accept(AppTarget.GoBack())
            }

    /**
     * Side effects run only while someone subscribes; the selection and reload happen per tap.
     */
    val selectedDraftSubject: Observable<MissionDraftVo>
        get() = draftClicks.doOnNext { draft ->
            selectedDraft = draft
            emitViewState()
        }

    /** Loads the learner's transcription language; onRetry loads it again. */
    val transcriptionLanguages: Observable<RolePlayTranscriptionVo>
        get() = transcriptionReloads.switchMap {
            uiState.postValue(RolePlayTranscriptionVo(RolePlayLoadState.LOADING, null, null, null))
            Observable.fromCallable {
                // runBlocking bridges the suspending profile call into the callable, which runs on
                // the io scheduler through subscribeOn.
                val language = userSession.companySettings.getTranscriptionLanguage(runBlocking { profileDataSource.getSelectedLanguage() })
                RolePlayTranscriptionVo(RolePlayLoadState.SUCCESS, language, resourceProvider.getStringResource(R.string.recording_language), language?.name)
            }.subscribeOn(Schedulers.io())
                .onErrorReturnItem(RolePlayTranscriptionVo(RolePlayLoadState.RETRY, null, resourceProvider.getStringResource(R.string.load_transcript_language_failed), null))
        }.doOnNext { uiState.postValue(it) }

    /**
     * Rebuilt on each read from rolePlayMissionVo, so it reflects the last loadDrafts.
     */
    val draftListItems: ArrayList<RecyclerRowItem<String>>
        get() {
            // Newest order first, with the settings row, when present, last.
            val items = rolePlayMissionVo.allDrafts.sortedWith(DraftOrderComparator())
                .mapTo(ArrayList<RecyclerRowItem<String>>()) { it.copy() }
            // The settings row exists only when drafts exist, as set by loadDrafts.
            rolePlayMissionVo.missionDraftSettingsVo?.let { items.add(it) }
            return items
        }

    /** A draft card selects that draft; the settings card opens the recorder for a new one. */
    fun onDraftSelected(item: RecyclerRowItem<String>) {
        // The clicked row is looked up by id so the emitted draft is the instance held in
        // allDrafts; the row itself is used only when no stored draft has that id.
        if (item is MissionDraftVo) {
            draftClicks.onNext(rolePlayMissionVo.allDrafts.firstOrNull { it.id == item.id } ?: item)
        } else {
            // Any non-draft row asks for a new recording beside the existing drafts.
            recordNewPending = true
            emitViewState()
        }
    }

    fun saveDraft(draft: MissionDraftVo) {
        // Stores the draft, makes it the selection and clears the unsaved state; callers still
        // call emitViewState to refresh the screen.
        missionService.saveDraft(draft)
        selectedDraft = draft
        unsavedDraft = null
    }

    /** Submits the selected draft's video; emits false when there is no draft or its file is gone. */
    fun recordedDraftSubmit(entityId: String): Observable<Boolean> {
        // queryData is read with !! while building the chain, before the file check, so it must be
        // set whenever a draft is selected.
        val draft = selectedDraft ?: return Observable.just(false)
        // A missing video file leaves the chain empty, and defaultIfEmpty turns that into false;
        // otherwise DraftToRecordingSubmit hands the draft to the submitter and emits true.
        return Observable.just(draft).filter(DraftFileExistsFilter.instance)
            .flatMap(DraftToRecordingSubmit(queryData!!, this, entityId))
            .defaultIfEmpty(false)
    }

    /** The submitted files stay for the upload; the screen goes back to the mission. */
    fun clearDraft(entityId: String) {
        timber.log.Timber.d("Role play submitted for %s", entityId)
        // Clears both draft fields without deleting any file, then asks navigation to go back.
        unsavedDraft = null
        selectedDraft = null
        navigationRelay.accept(AppTarget.GoBack())
    }

    /**
     * Starts a session for the current user with the entity id and version from queryData and the
     * current seriesId; the call runs on the io scheduler and toTry wraps its result in a Try.
     */
    fun createCoachingSession(queryData: CoachingMissionLearnerQueryData): Single<Try<CoachingMissionEntitySessionSummary>> =
        missionService.startMissionSessionSummary(
            CreateSessionRequestObject(queryData.entityId, userSession.userId, queryData.entityVersion, null, null, false),
            false, seriesId
        ).subscribeOn(Schedulers.io()).toTry()

    /**
     * Marks the entry matching selectedKey in the company's transcription language list.
     */
    fun fetchTranscriptionLanguages(selectedKey: String?): List<TranscriptionLanguage> =
        LoginApiRespKt.updateIsSelected(userSession.companySettings.transcriptionLanguageList, selectedKey)

    /**
     * Re-triggers transcriptionLanguages, which switches to a fresh load.
     */
    fun onRetry() = transcriptionReloads.onNext(true)

    /** Saves the picked language for the learner, then closes the picker and reloads the row. */
    fun updateTranscriptionLanguageCode(dialog: BaseFormBottomFragment, languageCode: String) {
        // The loading indicator covers the whole call and is hidden on success and on failure
        // alike.
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            // An exception from the profile call counts as a failed update, so the error path
            // below handles both cases.
            val updated = try {
                profileDataSource.setLanguageCode(languageCode)
            } catch (e: Exception) {
                timber.log.Timber.e(e)
                false
            }
            hideLoading()
            if (updated) {
                // Dismissing a dialog needs the main thread; the coroutine itself runs on
                // Dispatchers.IO.
                withContext(Dispatchers.Main) { dialog.dismiss() }
                // The success message goes out through the same relay the view uses for errors.
                errorRelay.accept(TranscriptionLanguageUpdated.INSTANCE)
                // Reloads the row so it shows the language just saved.
                transcriptionReloads.onNext(true)
            } else {
                // The picker stays open so the user can pick again.
                errorRelay.accept(UnexpectedErrorNoData.INSTANCE)
            }
        }
    }

    /**
     * Asks for camera, audio and storage together; each result list is also pushed to
     * permissionSubject, so recordPermissionResults sees results from both the permission check
     * and the record flow.
     */
    private fun requestPermissions(fragment: Fragment): Observable<List<PermissionStateChange>> =
        RxPermissions(fragment).requestPermissions(
            arrayListOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE), fragment
        ).doOnNext { permissionSubject.onNext(it) }

    /**
     * Builds a confirmation sheet from string resources with cancel and the given action as its
     * two buttons, and returns the stream of button taps.
     */
    private fun confirm(activity: Activity, title: Int, info: Int, action: Int): Observable<ConfirmBottomSheet.ButtonType> =
        ConfirmBottomSheet(
            ConfirmBottomSheet.ConfirmViewVo(
                resourceProvider.getStringResource(title), resourceProvider.getStringResource(info),
                resourceProvider.getStringResource(R.string.cancel), resourceProvider.getStringResource(action),
                activity, R.style.CustomBottomSheetDialogTheme
            )
        ).getActions()

    /** Permissions, then the quality choice, then the camera app records into the next draft's file (request 304). */
    private fun recordVideo(fragment: Fragment): Observable<AfterVideoRecordedVo> {
        // For drafts with orders 1 and 3 the order here is 4, and with no drafts it is 1.
        val path = MissionDraftFiles.getVideoFilePath(resourceProvider.context, rolePlayMissionVo.id, nextDraftOrder())
        return requestPermissions(fragment).filter(PermissionsGrantedFilter.instance).take(1)
            .switchMap { VideoQualityPopup().showQualitySelector(fragment.requireActivity()) }
            .filter(QualityEventFilter).take(1).map(HighQualityToIntMapper.instance)
            .switchMap { quality ->
                val file = File(path)
                // Creates the draft folder before the camera app is asked to write into it.
                file.parentFile?.mkdirs()
                val context = fragment.requireContext()
                // The output Uri comes from the app's FileProvider with the package name plus
                // ".fileprovider" as authority, and the write-grant flag lets the camera app write
                // to that file.
                val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                    .putExtra(MediaStore.EXTRA_VIDEO_QUALITY, quality)
                    .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                // Only an OK result for request 304 passes; a cancelled capture ends nothing and
                // emits nothing.
                ActivityResultBus.INSTANCE.startForResult(intent, fragment, 304).filter(Result304Filter.instance).take(1)
            }.map { path }.map(PathToUnbrowsedVo.instance)
    }

    /**
     * Highest order among the drafts plus one, not the count plus one, so a gap left by a deleted
     * draft is never reused.
     */
    private fun nextDraftOrder() = rolePlayMissionVo.allDrafts.fold(0) { maxOrder, draft -> maxOf(maxOrder, draft.order) } + 1

    private fun buildDraft(recorded: AfterVideoRecordedVo): MissionDraftVo {
        // Same order as recordVideo used for the file path, since allDrafts is the input of both.
        val order = nextDraftOrder()
        // The id combines the mission id with the order; the draft is marked as not browsed
        // because recordVideo always yields isVideoBrowsed false.
        return MissionDraftVo(
            id = rolePlayMissionVo.id + order, missionId = rolePlayMissionVo.id, title = rolePlayMissionVo.title, order = order,
            videoPath = recorded.path, isVideoBrowsed = recorded.isVideoBrowsed, missionType = MissionType.ROLE_PLAY,
            pptUploadedByAdmin = false, pptMediaId = rolePlayMissionVo.pptMediaId
        )
    }

    /** The unsaved recording's file is deleted; saved drafts keep theirs. */
    private fun deleteUnsavedDraft() {
        // The result of delete is not checked; the field is cleared either way.
        unsavedDraft?.let { File(it.videoPath).delete() }
        unsavedDraft = null
    }

    /**
     * Called from missionDetails on the io scheduler; it replaces allDrafts and the settings row
     * on the shared rolePlayMissionVo each time.
     */
    private fun loadDrafts() {
        val drafts = missionService.getDrafts(rolePlayMissionVo.id, rolePlayMissionVo.pptMediaId)
        // Positions are assigned to the drafts before they are stored on the mission.
        MissionDraftPositioner.assignPositions(drafts)
        rolePlayMissionVo.allDrafts = drafts.toMutableList()
        // The settings row is labelled with the number the next draft would have in the list: with
        // 3 drafts it reads "4". With no drafts there is no settings row.
        rolePlayMissionVo.missionDraftSettingsVo = if (drafts.isNotEmpty()) MissionDraftSettingsVo((drafts.size + 1).toString()) else null
        // The newest draft is selected unless the selection is still among the drafts.
        if (drafts.isNotEmpty() && drafts.none { it.id == selectedDraft?.id }) {
            selectedDraft = drafts[drafts.size - 1]
        }
        // Exactly one draft, the selected one, carries isSelected after each load, since the
        // selection was just made valid when drafts exist.
        drafts.forEach { it.isSelected = it.id == selectedDraft?.id }
    }

    /** An unsaved recording wins, then a pending record-new beside drafts, then the draft list. */
    private fun resolveViewState() {
        // The order of the cases below is the rule: with two drafts, an unsaved recording and a
        // pending record-new, the result is SaveDraft; with no unsaved recording it is
        // AllDraftRecordNew; with neither it is AllDraft; and with no drafts and no unsaved
        // recording it is NoDraftRecordNew.
        val hasDrafts = rolePlayMissionVo.allDrafts.isNotEmpty()
        viewStates.onNext(
            when {
                unsavedDraft != null -> RolePlayDraftFilter.SaveDraft("SAVE_DRAFT")
                hasDrafts && recordNewPending -> RolePlayDraftFilter.AllDraftRecordNew("ALL_DRAFT_RECORD_NEW")
                hasDrafts -> RolePlayDraftFilter.AllDraft("ALL_DRAFT")
                else -> RolePlayDraftFilter.NoDraftRecordNew("NO_DRAFT_RECORD_NEW")
            }
        )
    }

    /**
     * Converts the quality choice into the MediaStore EXTRA_VIDEO_QUALITY value, where 1 asks for
     * high quality and 0 for low.
     */
    internal class HighQualityToIntMapper : io.reactivex.functions.Function<VideoQuality, Int> {
        override fun apply(event: VideoQuality): Int {
            return if (event == VideoQuality.HIGH_QUALITY) 1 else 0
        }

        companion object {
            val instance = HighQualityToIntMapper()
        }
    }

    /**
     * Picks Back events for backToDraftDetails.
     */
    internal class BackEventFilter : io.reactivex.functions.Predicate<RolePlayFragmentEvent> {
        override fun test(event: RolePlayFragmentEvent): Boolean {
            return event is RolePlayFragmentEvent.Back
        }

        companion object {
            val instance = BackEventFilter()
        }
    }

    /**
     * Picks Stopped events, the direct way into recordVideo.
     */
    internal class StoppedEventFilter : io.reactivex.functions.Predicate<RolePlayFragmentEvent> {
        override fun test(event: RolePlayFragmentEvent): Boolean {
            return event is RolePlayFragmentEvent.Stopped
        }

        companion object {
            val instance = StoppedEventFilter()
        }
    }

    /**
     * Lets a recording through only if its file was actually written, so unsavedDraft never points
     * to a missing file.
     */
    internal class AfterVideoExistsFilter : io.reactivex.functions.Predicate<AfterVideoRecordedVo> {
        override fun test(afterVideoRecordedVo: AfterVideoRecordedVo): Boolean {
            return File(afterVideoRecordedVo.path).exists()
        }

        companion object {
            val instance = AfterVideoExistsFilter()
        }
    }

    internal class AlwaysTrueEventMapper : io.reactivex.functions.Function<RolePlayFragmentEvent, Boolean> {
        override fun apply(it: RolePlayFragmentEvent): Boolean {
            return true
        }

        companion object {
            val instance = AlwaysTrueEventMapper()
        }
    }

    /**
     * Only reached after StoppedEventFilter, so the cast holds.
     */
    internal class StoppedEventCaster : io.reactivex.functions.Function<RolePlayFragmentEvent, RolePlayFragmentEvent.Stopped> {
        override fun apply(event: RolePlayFragmentEvent): RolePlayFragmentEvent.Stopped {
            return event as RolePlayFragmentEvent.Stopped
        }

        companion object {
            val instance = StoppedEventCaster()
        }
    }

    internal class DraftClickedLogger(private val receiver: MissionAnalyticsTracker) : Function1<MissionAnalyticsData, Unit> {

        fun logDraftClicked(data: MissionAnalyticsData) {
            receiver.logMissionManageDraftClickedEvent(data)
        }

        override fun invoke(data: MissionAnalyticsData) {
            logDraftClicked(data)
        }
    }

    /**
     * Replaces the confirmation result with the stored Stopped event, so a confirmed restart joins
     * the same recording path as a plain Stopped event.
     */
    internal class ConstantStoppedMapper(private val value: RolePlayFragmentEvent.Stopped) : io.reactivex.functions.Function<Boolean, RolePlayFragmentEvent.Stopped> {
        override fun apply(it: Boolean): RolePlayFragmentEvent.Stopped {
            return value
        }
    }

    /**
     * Picks Started events, the restart-from-save-panel way into recording.
     */
    internal class StartedEventFilter : io.reactivex.functions.Predicate<RolePlayFragmentEvent> {
        override fun test(event: RolePlayFragmentEvent): Boolean {
            return event is RolePlayFragmentEvent.Started
        }

        companion object {
            val instance = StartedEventFilter()
        }
    }

    internal class PathToAfterVideoVo : io.reactivex.functions.Function<String, AfterVideoRecordedVo> {

        override fun apply(path: String): AfterVideoRecordedVo {
            return AfterVideoRecordedVo(path, true)
        }

        companion object {
            val instance = PathToAfterVideoVo()
        }
    }

    /**
     * Wraps the recorded file path with isVideoBrowsed false, the only wrapper used by
     * recordVideo.
     */
    internal class PathToUnbrowsedVo : io.reactivex.functions.Function<String, AfterVideoRecordedVo> {

        override fun apply(path: String): AfterVideoRecordedVo {
            return AfterVideoRecordedVo(path, false)
        }

        companion object {
            val instance = PathToUnbrowsedVo()
        }
    }

    // Accepts only a successful result for request code 305.
    internal class ResultSuccessFilter : io.reactivex.functions.Predicate<ActivityResultEvent> {
        override fun test(result: ActivityResultEvent): Boolean {
            return result.requestCode == 305 && result.resultCode == Activity.RESULT_OK
        }

        companion object {
            val instance = ResultSuccessFilter()
        }
    }

    /**
     * Only reached after StartedEventFilter, so the cast holds.
     */
    internal class StartedEventCaster : io.reactivex.functions.Function<RolePlayFragmentEvent, RolePlayFragmentEvent.Started> {
        override fun apply(event: RolePlayFragmentEvent): RolePlayFragmentEvent.Started {
            return event as RolePlayFragmentEvent.Started
        }

        companion object {
            val instance = StartedEventCaster()
        }
    }

    /**
     * Drops events whose fragment has no activity, because confirm calls requireActivity, which
     * throws without one.
     */
    internal class HasStartedVideoFilter : io.reactivex.functions.Predicate<RolePlayFragmentEvent.Started> {
        override fun test(event: RolePlayFragmentEvent.Started): Boolean {
            return event.fragment.activity != null
        }

        companion object {
            val instance = HasStartedVideoFilter()
        }
    }

    internal class AfterVideoPathMapper : io.reactivex.functions.Function<AfterVideoRecordedVo, String> {
        override fun apply(afterVideoBrowsed: AfterVideoRecordedVo): String {
            return afterVideoBrowsed.path
        }

        companion object {
            val instance = AfterVideoPathMapper()
        }
    }

    /**
     * True only for the right button of the restart confirmation; any other tap becomes false and
     * is dropped by TruthyFilter.
     */
    internal class RightButtonClickMapper : io.reactivex.functions.Function<ConfirmBottomSheet.ButtonType, Boolean> {
        override fun apply(actionEvent: ConfirmBottomSheet.ButtonType): Boolean {
            return actionEvent == ConfirmBottomSheet.ButtonType.RIGHT_BUTTON
        }

        companion object {
            val instance = RightButtonClickMapper()
        }
    }

    /**
     * Passes only true values through the restart confirmation chain.
     */
    internal class TruthyFilter : io.reactivex.functions.Predicate<Boolean> {
        override fun test(it: Boolean): Boolean {
            return it
        }

        companion object {
            val instance = TruthyFilter()
        }
    }

    /**
     * Matches the request code given to ActivityResultBus in recordVideo.
     */
    internal class Result304Filter : io.reactivex.functions.Predicate<ActivityResultEvent> {
        override fun test(result: ActivityResultEvent): Boolean {
            // Both conditions must hold, so a cancelled or failed result for request 304 is
            // dropped.
            return result.requestCode == 304 && result.resultCode == Activity.RESULT_OK
        }

        companion object {
            val instance = Result304Filter()
        }
    }

    /**
     * Picks Resumed events for discardRecording.
     */
    internal class ResumedEventFilter : io.reactivex.functions.Predicate<RolePlayFragmentEvent> {
        override fun test(event: RolePlayFragmentEvent): Boolean {
            return event is RolePlayFragmentEvent.Resumed
        }

        companion object {
            val instance = ResumedEventFilter()
        }
    }

    /**
     * Only reached after ResumedEventFilter, so the cast holds.
     */
    internal class ResumedEventCaster : io.reactivex.functions.Function<RolePlayFragmentEvent, RolePlayFragmentEvent.Resumed> {
        override fun apply(event: RolePlayFragmentEvent): RolePlayFragmentEvent.Resumed {
            return event as RolePlayFragmentEvent.Resumed
        }

        companion object {
            val instance = ResumedEventCaster()
        }
    }

    /**
     * Recording goes on only when every requested permission was granted; a partial grant is
     * dropped.
     */
    internal class PermissionsGrantedFilter : io.reactivex.functions.Predicate<List<PermissionStateChange>> {
        override fun test(permissionResults: List<PermissionStateChange>): Boolean {
            return permissionResults.isAllPermissionsGranted()
        }

        companion object {
            val instance = PermissionsGrantedFilter()
        }
    }

    internal class PermissionsAlwaysTrueMapper : io.reactivex.functions.Function<List<PermissionStateChange>, Boolean> {
        override fun apply(it: List<PermissionStateChange>): Boolean {
            return true
        }

        companion object {
            val instance = PermissionsAlwaysTrueMapper()
        }
    }

    /**
     * Drops Resumed events without an activity, as confirm needs one.
     */
    internal class HasResumedVideoFilter : io.reactivex.functions.Predicate<RolePlayFragmentEvent.Resumed> {
        override fun test(event: RolePlayFragmentEvent.Resumed): Boolean {
            return event.fragment.activity != null
        }

        companion object {
            val instance = HasResumedVideoFilter()
        }
    }

    /**
     * Picks Attached events for closeScreen.
     */
    internal class AttachedEventFilter : io.reactivex.functions.Predicate<RolePlayFragmentEvent> {
        override fun test(event: RolePlayFragmentEvent): Boolean {
            return event is RolePlayFragmentEvent.Attached
        }

        companion object {
            val instance = AttachedEventFilter()
        }
    }

    /**
     * True only for the right button of the discard confirmation.
     */
    internal class RightButtonSelectedMapper : io.reactivex.functions.Function<ConfirmBottomSheet.ButtonType, Boolean> {
        override fun apply(actionEvent: ConfirmBottomSheet.ButtonType): Boolean {
            return actionEvent == ConfirmBottomSheet.ButtonType.RIGHT_BUTTON
        }

        companion object {
            val instance = RightButtonSelectedMapper()
        }
    }

    /**
     * Passes only true values through the discard confirmation chain.
     */
    internal class TruthyFilter2 : io.reactivex.functions.Predicate<Boolean> {
        override fun test(it: Boolean): Boolean {
            return it
        }

        companion object {
            val instance = TruthyFilter2()
        }
    }

    /**
     * Replaces the confirmation result with the Resumed event that started it, which
     * discardRecording then emits.
     */
    internal class ConstantResumedMapper(private val value: RolePlayFragmentEvent.Resumed) : io.reactivex.functions.Function<Boolean, RolePlayFragmentEvent.Resumed> {
        override fun apply(it: Boolean): RolePlayFragmentEvent.Resumed {
            return value
        }
    }

    /**
     * Only reached after AttachedEventFilter, so the cast holds.
     */
    internal class AttachedEventCaster : io.reactivex.functions.Function<RolePlayFragmentEvent, RolePlayFragmentEvent.Attached> {
        override fun apply(event: RolePlayFragmentEvent): RolePlayFragmentEvent.Attached {
            return event as RolePlayFragmentEvent.Attached
        }

        companion object {
            val instance = AttachedEventCaster()
        }
    }

    internal class Result301Filter : io.reactivex.functions.Predicate<ActivityResultEvent> {
        override fun test(result: ActivityResultEvent): Boolean {
            return result.requestCode == 301
        }

        companion object {
            val instance = Result301Filter()
        }
    }

    /**
     * Drops Attached events without an activity, because the exit confirmation needs one.
     */
    internal class HasAttachedVideoFilter : io.reactivex.functions.Predicate<RolePlayFragmentEvent.Attached> {
        override fun test(event: RolePlayFragmentEvent.Attached): Boolean {
            return event.fragment.activity != null
        }

        companion object {
            val instance = HasAttachedVideoFilter()
        }
    }

    // Submits the draft's video as a coaching attachment.
    internal class DraftToRecordingSubmit(private val data: CoachingMissionLearnerQueryData, private val model: RolePlayRecordingFragmentViewModel, private val entityId: String) : io.reactivex.functions.Function<MissionDraftVo, ObservableSource<out Boolean>> {

        /**
         * Sends one video attachment whose id is the draft id, with the draft's file path, as a
         * video pitch coaching entity for the learner and entity version in queryData, and the
         * view model's seriesId. It emits true once submit returns, without waiting on any later
         * result.
         */
        override fun apply(draft: MissionDraftVo): ObservableSource<out Boolean> {
            model.missionSubmitter.submit(entityId, data.entityVersion, data.learnerId, listOf(AttachmentVo(draft.id, MediaType.VIDEO.id, draft.videoPath)), EntityType.VIDEO_PITCH_COACHING, emptyList(), draft.id, model.seriesId)
            return Observable.just(true)
        }
    }

    /**
     * True only for the right button of the exit confirmation.
     */
    internal class RightButtonPressMapper : io.reactivex.functions.Function<ConfirmBottomSheet.ButtonType, Boolean> {
        override fun apply(actionEvent: ConfirmBottomSheet.ButtonType): Boolean {
            return actionEvent == ConfirmBottomSheet.ButtonType.RIGHT_BUTTON
        }

        companion object {
            val instance = RightButtonPressMapper()
        }
    }

    /**
     * Passes only true values through the exit confirmation chain.
     */
    internal class TrueValueFilter : io.reactivex.functions.Predicate<Boolean> {
        override fun test(it: Boolean): Boolean {
            return it
        }

        companion object {
            val instance = TrueValueFilter()
        }
    }

    /**
     * A selected draft whose file is gone is not submitted; recordedDraftSubmit then emits false.
     */
    internal class DraftFileExistsFilter : io.reactivex.functions.Predicate<MissionDraftVo> {
        override fun test(draft: MissionDraftVo): Boolean {
            return File(draft.videoPath).exists()
        }

        companion object {
            val instance = DraftFileExistsFilter()
        }
    }

    /**
     * Picks Idle events, which manageDrafts turns into the all-drafts navigation.
     */
    internal class IdleEventFilter : io.reactivex.functions.Predicate<RolePlayFragmentEvent> {
        override fun test(event: RolePlayFragmentEvent): Boolean {
            return event is RolePlayFragmentEvent.Idle
        }

        companion object {
            val instance = IdleEventFilter()
        }
    }

}
