/*
 * Runs a screen where a learner records spoken audio over a slide deck shown as a PDF, then
 * reviews, saves or submits the recording as a draft. Clicks become RecordAction objects pushed
 * into the view model's view-event stream; the view model answers through its own streams (PptMode
 * view states, RecordingEvent updates, countdown ticks, navigation), and the handlers here mostly
 * toggle views between VISIBLE, INVISIBLE and GONE or drive the PDF viewer and audio player.
 * bindViewModel loads the arguments before subscribing to anything. onResume and onPause are
 * paired: the first subscribes navigation and player events and keeps the screen on, the second
 * stops recording, pauses playback and undoes each of those.
 */
package com.caltavik.android.modules.mission.vop.record

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.pdfviewer.web.PdfViewer
import app.pdfviewer.web.WebPdfViewer
import com.jakewharton.rxbinding3.view.clicks
import com.caltavik.android.UserSession
import com.caltavik.android.analytics.events.ModuleEvents
import com.caltavik.android.core.pagetracking.PageDataProvider
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.rx.applyMainSchedulers
import com.caltavik.android.core.rx.checkInternetConnection
import com.caltavik.android.core.rx.throttleViewClick
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.databinding.VoiceOverPptRecordingBinding
import com.caltavik.android.di.component.activity.CreatorViewModelFactory
import com.caltavik.android.mediaplayer.PlaybackEvent
import com.caltavik.android.analytics.mission.MissionAnalyticsTracker
import com.caltavik.android.mission.submission.confirm.SubmissionConfirmDialog
import com.caltavik.android.modules.content.media.audio.AudioView
import com.caltavik.android.modules.mission.vop.draft.adapters.DraftCardAdapter
import com.caltavik.android.modules.mission.vop.draft.adapters.DraftSettingsAdapter
import com.caltavik.android.error.FileMissing
import com.caltavik.android.error.FilePathMissing
import com.caltavik.android.error.ScreenError
import com.caltavik.android.error.UnsupportedFileFormat
import com.caltavik.android.error.WaitingForPptRendering
import com.caltavik.android.fragment.base.BaseBindingFragment
import com.caltavik.android.dialog.handleErrorObservable
import com.caltavik.android.fragment.base.showCustomSnackBar
import com.caltavik.android.base.fragment.showErrorSnackBar
import com.caltavik.android.util.ActivityResultBus
import com.caltavik.android.util.ActivityResultEvent
import com.caltavik.android.util.CoachingFormHelper
import com.caltavik.android.util.RecordingEvent
import com.caltavik.android.util.formatTime
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.log
import com.caltavik.android.util.showPermissionInfo
import com.caltavik.android.util.visibleOrGone
import com.caltavik.android.util.visibleOrInvisible
import com.caltavik.android.vos.ExternalAudioVO
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.CoachingMissionLearnerQueryData
import com.caltavik.android.vos.entity.EntityVo
import com.caltavik.android.vos.mission.analytics.MissionAnalyticsData
import com.caltavik.android.vos.mission.entity.VoiceOverPPTMissionVo
import com.caltavik.android.vos.mission.submission.MissionDraftSettingsVo
import com.caltavik.android.vos.mission.submission.MissionDraftVo
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.caltavik.android.widgets.adapter.click.ClickEvent
import com.splunk.android.R
import javax.inject.Inject
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Besides hosting the recording UI, the fragment is a PageDataProvider, so getPageName and
 * getValues describe this screen to page tracking.
 */
class VoiceOverPPTRecordingFragment : BaseBindingFragment<VoiceOverPptRecordingBinding, VoiceOverPPTRecordingFragmentViewModel>(),
        PageDataProvider {

    /**
     * Filled by loadArguments from the fragment arguments and the user session, and stays null
     * until bindViewModel runs; the view model gets the same object through setQueryData.
     */
    private var learnerQueryData: CoachingMissionLearnerQueryData? = null
    /** The learner's mission session this screen records for. */
    val session get() = learnerQueryData
    @Inject
    lateinit var factory: CreatorViewModelFactory
    @Inject
    lateinit var navigator: VoiceOverNavigator
    @Inject
    lateinit var resourceHelper: ResourceProvider
    @Inject
    lateinit var userContext: UserSession

    /**
     * Created in setupDraftsList and refilled by updateDraftsList; handleDraftSelection reads
     * items back by click position, so the adapter's item order must match the positions the
     * RecyclerView reports.
     */
    private lateinit var itemizedPagedRecyclerDraftsAdapter : DelegationAdapter<String, RecyclerRowItem<String>>
    /**
     * Created in onViewCreated; as a lateinit field, any access before that throws
     * UninitializedPropertyAccessException, and bindViewModel subscribes to several of its
     * streams.
     */
    lateinit var pdfView: PdfViewer
    /**
     * Created in onViewCreated but only initialized in the delayed task posted by onResume;
     * playback calls such as setUri and pausePlayer go through it.
     */
    private lateinit var audioView: AudioView
    /**
     * Holds the current player-event subscription so onResume can drop an older one before
     * subscribing again and onPause can dispose it; null while paused.
     */
    private var playerEventsDisposable: Disposable? = null

    /**
     * Registers the back-press handler here rather than in a view callback, so it is added once
     * per fragment instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled from the start, so a back press never reaches the activity's default handling
        // while this fragment's lifecycle is active; it is sent to the view model as an
        // ExitRequest carrying the orientation at the moment of the press.
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel?.getViewEvents()?.onNext(RecordAction.ExitRequest(this@VoiceOverPPTRecordingFragment,
                        resources.configuration.orientation))
            }
        }
        // Passing the fragment as lifecycle owner ties the callback to this fragment, so the
        // dispatcher drops it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model has to exist before the binding is inflated and before bindViewModel
        // reads it.
        initViewModel(VoiceOverPPTRecordingFragmentViewModel::class.java, factory)
        return inflateBinding(inflater, container, savedInstanceState, R.layout.voice_over_ppt_fragment)
    }

    override fun onResume() {
        super.onResume()
        // Each resume re-sends the permission state with checkAgain false, so returning from
        // settings refreshes the permission-denied view.
        emitPermissionState()
        keepScreenOn()
        // The navigator is subscribed to the view model's navigation relay on every resume and
        // disposed in onPause, so navigation only happens while the screen is in the foreground.
        viewModel?.let { navigator.subscribe(this, it.navigationRelay) }
        // The audio view is initialized one second after resuming. The old player subscription is
        // removed first; CompositeDisposable.remove also disposes it, so repeated resumes never
        // stack two player-event listeners.
        Handler().postDelayed({
            audioView.initialize()
            playerEventsDisposable?.let { compositeDisposable.remove(it) }
            playerEventsDisposable = audioView.getPlayerEvents().subscribe({ onPlayerEvent(it) }, ::handleThrowable)
            playerEventsDisposable?.let { compositeDisposable.add(it) }
        }, 1000)
    }

    /**
     * Undoes onResume in reverse: any running recording is stopped, playback paused, the player
     * subscription disposed and cleared, navigation detached and the keep-screen-on flag removed,
     * all before super.onPause.
     */
    override fun onPause() {
        viewModel?.stopRecording()
        audioView.pausePlayer()
        playerEventsDisposable?.let { compositeDisposable.remove(it) }
        playerEventsDisposable = null
        navigator.dispose()
        clearKeepScreenOn()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The PDF viewer's WebView and the audio view are built in code and added to placeholder
        // containers in the layout, and the horizontal drafts list is set up afterwards.
        pdfView = WebPdfViewer(requireActivity(), false)
        binding.pdfContainer.addView(pdfView.getWebView())
        audioView = AudioView(context as FragmentActivity, ExternalAudioVO("", false), factory, false)
        binding.audioContainer.addView(audioView)
        setupDraftsList()
    }

    override fun getPageName(): String? {
        return "learner_mission_attempt_page"
    }

    /**
     * Starts from the module-viewed event parameters for the current entity and adds stream =
     * coaching; with no entity set on the view model, the page is reported with an empty map.
     */
    override fun getValues(): Map<String, String> {
        viewModel?.getEntity()?.let {
            val data = ModuleEvents.INSTANCE.trackModuleViewed(it).eventParams.toMutableMap()
            data["stream"] = "coaching"
            return data
        }

        return emptyMap()
    }

    /**
     * Only these four errors get a snackbar here; every other ScreenError is handled by the base
     * class alone, because the when has no else branch.
     */
    override fun onError(error: ScreenError) {
        super.onError(error)
        when (error) {
            UnsupportedFileFormat.INSTANCE, FilePathMissing.INSTANCE, FileMissing.INSTANCE, WaitingForPptRendering.INSTANCE -> showErrorSnackBar(error)
        }
    }

    /**
     * Wires every stream of the screen. The view model's subscriptions go into the fragment's
     * compositeDisposable, except the two kept in vm.disposables3.
     */
    override fun bindViewModel() {
        super.bindViewModel()
        // Arguments must be loaded before the subscriptions below. subscribeToLearnerQuery needs
        // the learner query data set here, and applyState reads voiceOverPPTMissionVo.
        loadArguments()
        // When the view model is null, nothing below runs and the screen stays unbound.
        viewModel?.let { vm ->
            subscribeToLearnerQuery(vm)
            bindSubmitDraft(vm)
            bindClicks(vm)
            // Streams that touch views are moved to the main thread with applyIOMainSchedulers or
            // applyMainSchedulers. The isAdded filters drop mission-detail and page results that
            // arrive after the fragment has been detached. Several subscriptions have empty
            // success handlers and exist only so their view-model streams run and report errors to
            // handleThrowable.
            compositeDisposable.addAll(
                    binding.docReadView.clicks()
                            .subscribe({ Toast.makeText(context, getString(R.string.waiting_for_ppt_rendering), Toast.LENGTH_SHORT).show() }, { handleThrowable(it) }),

                    vm.getPermissionStream().subscribe({ permissionResults ->
                        showPermissionInfo(permissionResults, binding.permissionDeniedView.mainView)
                    }, { handleThrowable(it) }),

                    vm.observePermissionRequests().subscribe({ vm.handlePermissionRequest(it) }, { handleThrowable(it) }),

                    vm.observeMissionDetails().applyIOMainSchedulers().filter { isAdded }.subscribe({ updateDraftsList(vm) }, { handleThrowable(it) }),

                    vm.getViewStates().applyIOMainSchedulers().subscribe({ applyState(it) }, { handleThrowable(it) }),

                    pdfView.observeTotalPages().applyIOMainSchedulers().filter { isAdded }.subscribe({
                        // DocInfoConsumer gets the page count first, then the page controls are
                        // refreshed for the view model's current page index, so the Next and
                        // Previous buttons reflect the newly loaded document.
                        DocInfoConsumer(vm, this).accept(it)
                        updatePageControls(vm.getPageIndex())
                    }, {
                        // A page-count error only hides the spinner and logs, so a failed render
                        // leaves the screen without page controls rather than showing an error.
                        binding.progressBar.setVisibility(View.GONE)
                        timber.log.Timber.d(it)
                    }),

                    vm.observeRemovePdf().subscribe({ forcePortraitIfLandscape() }, { handleThrowable(it) }),

                    pdfView.observePageChangeInfo().subscribe(),

                    pdfView.observeVisiblePages().applyIOMainSchedulers().filter { isAdded && vm.getDocInfo() != null }
                            .subscribe(DocReadyConsumer(vm, this), Consumer { handleThrowable(it) }),

                    vm.observeNextPage().subscribe({ pdfView.gotoNextPage() }, { handleThrowable(it) }),

                    vm.observePreviousPage().subscribe({ pdfView.gotoPreviousPage() }, { handleThrowable(it) }),

                    vm.observeRecordingEvents().applyIOMainSchedulers().subscribe({ handleRecordingEvent(it, vm) }, { handleThrowable(it) }),

                    vm.getCountDownSubject().applyMainSchedulers().subscribe({ showCountdown(it) }, { handleThrowable(it) }),

                    vm.observeRecordingStart().subscribe(StartRecordingConsumer(vm, this), Consumer { handleThrowable(it) }),

                    vm.prepareNewDraft().subscribe({}, { handleThrowable(it) }),

                    vm.observeRecordingClicks().subscribe({}, { handleThrowable(it) }),

                    binding.recordingCompletedView.previousRecordingsRv.getItemClickObserver().subscribe({ handleDraftSelection(it, vm) }, { handleThrowable(it) }),

                    vm.observeDiscardDraft().applyIOMainSchedulers().subscribe({ result -> if (result) showCustomSnackBar(R.layout.voice_over_ppt_draft_saved_success) }, { handleThrowable(it) }),

                    vm.observeRecordNew().subscribe({ audioView.pausePlayer() }, { handleThrowable(it) }),

                    vm.observeBackToDraftDetails().subscribe(),

                    vm.observeExitRequests().applyMainSchedulers().subscribe({
                        // Recording is stopped before the activity finishes, so an exit request
                        // made while recording still ends the recording through the view model
                        // first.
                        vm.stopRecording()
                        activity?.finish()
                    }, { handleThrowable(it) }),

                    vm.observeNewRecordingConfirm().applyIOMainSchedulers().subscribe({}, { handleThrowable(it) }),

                    vm.observeManageDrafts().applyMainSchedulers().subscribe({}, { handleThrowable(it) }),

                    vm.observeOrientationToggle().applyMainSchedulers().subscribe({ setOrientation(it) }, { handleThrowable(it) }),

                    vm.getShowLoading().applyMainSchedulers().subscribe { loading -> if (loading) showProgressDialog(R.string.loading, com.wang.avi.R.string.app_name) else dismissProgressDialog() }
            )

            // The set is filled only when empty, so calling bindViewModel again with the same view
            // model does not add duplicate getUiEvents and observeBrowsePdf subscriptions; these
            // are kept on the view model instead of in the fragment's compositeDisposable.
            if (vm.disposables3.size() == 0) {
                vm.disposables3.addAll(
                        vm.getUiEvents().subscribe({ onError(it) }, ::handleThrowable),

                        vm.observeBrowsePdf().subscribe({}, { handleThrowable(it) })
                )
            }

            // Runs after every subscription above exists, so anything it emits on the streams
            // subscribed here has a listener.
            vm.notifyStateChanged()
        }
    }

    /**
     * Both submit buttons feed one stream, so bindSubmitDraft treats a tap on either the same way.
     */
    private fun getSubmitClicks(): io.reactivex.Observable<Unit> {
        return binding.recordingCompletedView.submitDraftTv.clicks().mergeWith(binding.recordingCompletedView.submitDraftSecondTimeTv.clicks())
    }

    /**
     * The clicked row's type decides the action: a saved draft becomes the selected draft, the
     * settings row records the add-draft analytics event and asks for a new draft, and any other
     * item is ignored.
     */
    private fun handleDraftSelection(event : ClickEvent, vm : VoiceOverPPTRecordingFragmentViewModel){
        val item = itemizedPagedRecyclerDraftsAdapter.getItemAt(event.position)
        if (item is MissionDraftVo)
            vm.selectDraft(item)
        else if(item is MissionDraftSettingsVo){
            vm.collectAnalytics(MissionAnalyticsTracker::onAddDraftClicked)
            vm.emitAddDraftEvent()
        }
    }

    private fun updateDraftsList(vm: VoiceOverPPTRecordingFragmentViewModel) {
        // Replaces all rows with the view model's current draft items whenever mission details
        // change.
        itemizedPagedRecyclerDraftsAdapter.setItems(vm.getDraftItems())
    }

    /**
     * Lays the drafts out horizontally. Each delegate takes the next free view type, so the
     * settings row and the draft cards render with different layouts inside one adapter.
     */
    private fun setupDraftsList() {
        binding.recordingCompletedView.previousRecordingsRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        AdapterDelegatesManager<String, RecyclerRowItem<String>>().run {
            addDelegateAtFreeViewType(DraftSettingsAdapter())
            addDelegateAtFreeViewType(DraftCardAdapter())
            itemizedPagedRecyclerDraftsAdapter = DelegationAdapter(this)
            binding.recordingCompletedView.previousRecordingsRv.adapter = itemizedPagedRecyclerDraftsAdapter
        }
    }

    /**
     * Each view's throttled clicks map to a fixed RecordAction that goes straight into the view
     * model's view-event subject. The action objects are created once here and the same instance
     * is sent on every click.
     */
    private fun bindClicks(vm: VoiceOverPPTRecordingFragmentViewModel) {
        // The ExitRequest in this list reads resources.configuration.orientation once, when
        // bindClicks runs; closeScreenIv below reads the orientation again on each click. Both
        // submit buttons also send Stop here while bindSubmitDraft runs its own submission flow
        // for the same taps.
        listOf(
                binding.vopPreviousIv to RecordAction.PreviousPage(),
                binding.vopNextIv to RecordAction.NextPage(),
                binding.recordingCompletedView.discardAndRecordAgain to RecordAction.NewRecording(this),
                binding.recordingCompletedView.submitDraftTv to RecordAction.Stop(),
                binding.recordingCompletedView.submitDraftSecondTimeTv to RecordAction.Stop(),
                binding.recordingCompletedView.saveDraftTv to RecordAction.SaveDraft(),
                binding.startStopRecordingView.startRecordingIv to RecordAction.StartRecording(this),
                binding.startStopRecordingView.stopRecordingIv to RecordAction.StopRecording(),
                binding.browsePPTLocallyView.titleText to RecordAction.BrowsePdf(this),
                binding.outOfSpaceView.outOfSpcaeBackToDrafts to RecordAction.BackToDrafts(),
                binding.browsePPTLocallyView.browseSlideBackToDrafts to RecordAction.BackToDrafts(),
                binding.startStopRecordingView.startRecordingBackToDrafts to RecordAction.BackToDrafts(),
                binding.removePdfIv to RecordAction.RemovePdf(),
                binding.outOfSpaceView.outOfSpaceCloseTv to RecordAction.ExitRequest(this, resources.configuration.orientation),
                binding.fullScreenIv to RecordAction.ToggleOrientation()
        ).forEach { (view, action) ->
            view.clicks().throttleViewClick().map { action }.subscribe(vm.getViewEvents())
        }

        // Tapping the permission action button asks for the permission check again (checkAgain
        // true).
        binding.permissionDeniedView.actionButton.clicks().throttleViewClick().map { createPermissionAction(true) }.subscribe(vm.getViewEvents())
        // The orientation is read inside map, so each tap reports the current orientation.
        binding.closeScreenIv.clicks().throttleViewClick().map {
            RecordAction.ExitRequest(this, resourceHelper.context.resources.configuration.orientation)
        }.subscribe(vm.getViewEvents())

        // Record-new pauses playback in doOnNext before the action reaches the view model, so the
        // old draft's audio stops before a new recording begins.
        listOf(
                binding.recordingCompletedView.recordNewTv to RecordAction.RecordNew()
        ).forEach { (view, action) ->
            view.clicks().throttleViewClick().doOnNext {
                audioView.pausePlayer()
            }.map { action }.subscribe(vm.getViewEvents())
        }
    }

    /**
     * Switching to portrait only happens in landscape, so portrait screens keep whatever
     * orientation they requested.
     */
    private fun forcePortraitIfLandscape() {
        val orientation = resourceHelper.context.resources.configuration.orientation
        if(orientation == Configuration.ORIENTATION_LANDSCAPE)
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    /**
     * The second argument is true only when the action button currently shows the go-to-settings
     * text, so the button's label decides which permission path the view model takes; checkAgain
     * separates a user tap (true) from the resume check (false).
     */
    private fun createPermissionAction(checkAgain : Boolean) : RecordAction.ConfigureFragment{
        return RecordAction.ConfigureFragment(this,
                binding.permissionDeniedView.actionButton.text.toString() == getString(R.string.go_to_settings), checkAgain)
    }

    /**
     * Sets the whole layout for one mode by assigning visibility to each view, so no earlier
     * mode's layout leaks into the next. updateFullscreenIcon runs after every mode, and also when
     * the view model is null.
     */
    private fun applyState(mode: PptMode) {
        viewModel?.let { vm ->
            when (mode) {
                // A learner-supplied deck: an empty PDF path shows the browse view; otherwise the
                // local file is loaded and the recording controls are shown.
                PptMode.USER_PPT -> {
                    log("vopr", "User PPT Mode")
                    val pdfPath = vm.getPdfPath()
                    // TextUtils.isEmpty treats both null and an empty path as not yet browsed.
                    if (TextUtils.isEmpty(pdfPath)) {
                        log("vopr", "File is not browsed, displaying browsing view")
                        setViewVisibility(binding.closeScreenIv, View.VISIBLE)
                        setViewVisibility(binding.missionDescriptionTv, View.INVISIBLE)
                        setViewVisibility(binding.pdfContainer, View.INVISIBLE)

                        setViewVisibility(binding.audioContainer, View.GONE)
                        setViewVisibility(binding.docReadView, View.GONE)
                        setViewVisibility(binding.progressBar, View.GONE)
                        setViewVisibility(binding.pageNumberInfoTv, View.GONE)
                        setViewVisibility(binding.removePdfIv, View.INVISIBLE)
                        setViewVisibility(binding.fullScreenIv, View.INVISIBLE)

                        setViewVisibility(binding.vopPreviousIv, View.INVISIBLE)
                        setViewVisibility(binding.recordingTimeTv, View.INVISIBLE)
                        setViewVisibility(binding.vopNextIv, View.INVISIBLE)

                        setViewVisibility(binding.browsePPTLocallyView.mainView, View.VISIBLE)
                        setViewVisibility(binding.startStopRecordingView.mainView, View.GONE)
                        setViewVisibility(binding.recordingCompletedView.mainView, View.GONE)

                    } else {
                        log("vopr", "File is browsed, loading file : $pdfPath")
                        if (vm.getRecordingDraft() != null) {
                            log("vopr", "In Recording mode")
                        }
                        setViewVisibility(binding.closeScreenIv, View.VISIBLE)
                        setViewVisibility(binding.missionDescriptionTv, View.INVISIBLE)
                        setViewVisibility(binding.pdfContainer, View.VISIBLE)
                        setViewVisibility(binding.audioContainer, View.GONE)
                        setViewVisibility(binding.docReadView, View.GONE)
                        setViewVisibility(binding.progressBar, View.VISIBLE)
                        setViewVisibility(binding.pageNumberInfoTv, View.VISIBLE)
                        // The remove button appears only outside recording and only for a deck the
                        // learner added; the full-screen button appears only outside recording and
                        // when internal space is available.
                        setViewVisibility(binding.removePdfIv, visibleOrInvisible(vm.getRecordingDraft() == null && !vm.voiceOverPPTMissionVo.isAdminAddedPDF))
                        setViewVisibility(binding.fullScreenIv, visibleOrInvisible(vm.getRecordingDraft() == null && vm.voiceOverPPTMissionVo.isInternalSpaceAvailable))
                        pdfView.loadDocument(pdfPath)
                        setViewVisibility(binding.browsePPTLocallyView.mainView, View.GONE)
                        setViewVisibility(binding.startStopRecordingView.mainView, View.VISIBLE)
                        setViewVisibility(binding.vopPreviousIv, visibleOrGone(vm.voiceOverPPTMissionVo.isInternalSpaceAvailable))
                        setViewVisibility(binding.recordingTimeTv, visibleOrGone(vm.getRecordingDraft() != null))
                        setViewVisibility(binding.vopNextIv, visibleOrGone(vm.voiceOverPPTMissionVo.isInternalSpaceAvailable))
                        setViewVisibility(binding.startStopRecordingView.startRecordingIv, visibleOrInvisible(vm.getRecordingDraft() == null))
                        setViewVisibility(binding.startStopRecordingView.stopRecordingIv, visibleOrInvisible(vm.getRecordingDraft() != null))
                        setViewVisibility(binding.startStopRecordingView.startRecordingCounterTv, visibleOrGone(vm.getRecordingDraft() != null))
                        // Page controls start at page 1. updatePageControls does nothing until the
                        // view model has document info, so the label and buttons stay unchanged
                        // before the page count arrives.
                        updatePageControls(1)
                        setViewVisibility(binding.recordingCompletedView.mainView, View.GONE)
                        // Must stay after the visibility calls above: when space is missing, it
                        // hides the browse, recording and completed panels and the remove button
                        // that were just set, and shows the out-of-space panel.
                        updateOutOfSpaceView(vm)
                    }
                    // The back-to-drafts buttons appear only when at least one draft exists and no
                    // recording draft is active.
                    setDraftButtonsVisibility(visibleOrGone(vm.voiceOverPPTMissionVo.allDrafts.isNotEmpty() && vm.getRecordingDraft() == null))
                    showDraftAudio(vm.getSelectedDraft())
                }

                // Same layout as a browsed user deck, except the mission description stays visible
                // and the deck is loaded from the mission's pdfUrl instead of a local path.
                PptMode.ADMIN_PPT -> {
                    log("vopr", "Admin PPT Mode")
                    if (vm.getRecordingDraft() != null) {
                        log("vopr", "In Recording mode")
                    }
                    setViewVisibility(binding.closeScreenIv, View.VISIBLE)
                    setViewVisibility(binding.missionDescriptionTv, View.VISIBLE)
                    setViewVisibility(binding.pdfContainer, View.VISIBLE)
                    setViewVisibility(binding.audioContainer, View.GONE)
                    setViewVisibility(binding.docReadView, View.GONE)
                    setViewVisibility(binding.progressBar, View.VISIBLE)
                    setViewVisibility(binding.pageNumberInfoTv, View.VISIBLE)
                    setViewVisibility(binding.removePdfIv, visibleOrInvisible(vm.getRecordingDraft() == null && !vm.voiceOverPPTMissionVo.isAdminAddedPDF))
                    setViewVisibility(binding.fullScreenIv, visibleOrInvisible(vm.getRecordingDraft() == null && vm.voiceOverPPTMissionVo.isInternalSpaceAvailable))
                    val pdfUrl = vm.voiceOverPPTMissionVo.pdfUrl
                    log("vopr", "Loading Admin Uploaded PPT : $pdfUrl")
                    pdfView.loadFileUrl(pdfUrl)
                    setViewVisibility(binding.browsePPTLocallyView.mainView, View.GONE)
                    setViewVisibility(binding.startStopRecordingView.mainView, View.VISIBLE)
                    setViewVisibility(binding.vopPreviousIv, visibleOrGone(vm.voiceOverPPTMissionVo.isInternalSpaceAvailable))
                    setViewVisibility(binding.recordingTimeTv, visibleOrGone(vm.getRecordingDraft() != null))
                    setViewVisibility(binding.vopNextIv, visibleOrGone(vm.voiceOverPPTMissionVo.isInternalSpaceAvailable))
                    setViewVisibility(binding.startStopRecordingView.startRecordingIv, visibleOrInvisible(vm.getRecordingDraft() == null))
                    setViewVisibility(binding.startStopRecordingView.stopRecordingIv, visibleOrInvisible(vm.getRecordingDraft() != null))
                    setViewVisibility(binding.startStopRecordingView.startRecordingCounterTv, visibleOrGone(vm.getRecordingDraft() != null))
                    updatePageControls(1)
                    setViewVisibility(binding.recordingCompletedView.mainView, View.GONE)
                    setDraftButtonsVisibility(visibleOrGone(vm.voiceOverPPTMissionVo.allDrafts.isNotEmpty() && vm.getRecordingDraft() == null))
                    showDraftAudio(vm.getSelectedDraft())
                    updateOutOfSpaceView(vm)
                }

                // Shows the list of saved drafts and plays back the selected one; the recording
                // controls and page controls are hidden.
                PptMode.MULTIPLE_DRAFT -> {
                    log("vopr", "Showing multiple drafts")
                    setViewVisibility(binding.closeScreenIv, View.VISIBLE)
                    setViewVisibility(binding.missionDescriptionTv, View.INVISIBLE)
                    setViewVisibility(binding.pdfContainer, View.VISIBLE)

                    setViewVisibility(binding.audioContainer, View.VISIBLE)
                    setViewVisibility(binding.docReadView, View.VISIBLE)
                    setViewVisibility(binding.progressBar, View.GONE)
                    setViewVisibility(binding.pageNumberInfoTv, View.GONE)
                    setViewVisibility(binding.removePdfIv, View.INVISIBLE)
                    setViewVisibility(binding.fullScreenIv, View.INVISIBLE)

                    setViewVisibility(binding.vopPreviousIv, View.GONE)
                    setViewVisibility(binding.recordingTimeTv, View.GONE)
                    setViewVisibility(binding.vopNextIv, View.GONE)

                    setViewVisibility(binding.browsePPTLocallyView.mainView, View.GONE)
                    setViewVisibility(binding.startStopRecordingView.mainView, View.GONE)
                    setViewVisibility(binding.recordingCompletedView.mainView, View.VISIBLE)

                    setViewVisibility(binding.recordingCompletedView.firstTimeRecordedView, View.GONE)
                    setViewVisibility(binding.recordingCompletedView.allDraftsView, View.VISIBLE)
                    setViewVisibility(binding.outOfSpaceView.mainView, View.GONE)
                    setDraftButtonsVisibility(View.GONE)
                    val draftVO = vm.getSelectedDraft()
                    draftVO?.let {
                        // Admin PDFs are shown from the updated copy stored with the draft
                        val ppt = if (vm.voiceOverPPTMissionVo.isAdminAddedPDF)
                             // The !! throws a NullPointerException if a draft of an admin deck
                             // has no updatedPptPath.
                             draftVO.updatedPptPath!!
                        else draftVO.pptPath
                        log("vopr", "Loading Selected PPT : $ppt")
                        if (ppt.startsWith("http")) {
                            setViewVisibility(binding.progressBar, View.VISIBLE)
                            pdfView.loadFileUrl(ppt)
                        } else {
                            setViewVisibility(binding.progressBar, View.VISIBLE)
                            pdfView.loadDocument(ppt)
                        }
                        showDraftAudio(draftVO)
                    }

                    // The count comes from allDrafts, not from the adapter's rows.
                    binding.recordingCompletedView.draftCountTv.setText(getString(R.string.draft_count, vm.voiceOverPPTMissionVo.allDrafts.size))
                }

                // Shows the just-recorded, still unsaved draft from getTempDraft in portrait, with
                // save, discard and submit actions visible; if there is no temp draft, the deck
                // and audio are not loaded.
                PptMode.SAVE_DRAFT -> {
                    log("vopr", "Save Draft Mode")
                    // Forces portrait before the completed panel is shown, the same as when a
                    // recording stops.
                    forcePortraitIfLandscape()
                    setViewVisibility(binding.closeScreenIv, View.VISIBLE)
                    setViewVisibility(binding.pdfContainer, View.VISIBLE)

                    setViewVisibility(binding.audioContainer, View.VISIBLE)
                    setViewVisibility(binding.docReadView, View.VISIBLE)
                    setViewVisibility(binding.progressBar, View.GONE)
                    setViewVisibility(binding.pageNumberInfoTv, View.GONE)
                    setViewVisibility(binding.removePdfIv, View.INVISIBLE)
                    setViewVisibility(binding.fullScreenIv, View.INVISIBLE)

                    setViewVisibility(binding.vopPreviousIv, View.GONE)
                    setViewVisibility(binding.recordingTimeTv, View.GONE)
                    setViewVisibility(binding.vopNextIv, View.GONE)

                    setViewVisibility(binding.browsePPTLocallyView.mainView, View.GONE)
                    setViewVisibility(binding.startStopRecordingView.mainView, View.GONE)
                    setViewVisibility(binding.recordingCompletedView.mainView, View.VISIBLE)

                    setViewVisibility(binding.recordingCompletedView.firstTimeRecordedView, View.VISIBLE)
                    setViewVisibility(binding.recordingCompletedView.allDraftsView, View.GONE)
                    setViewVisibility(binding.outOfSpaceView.mainView, View.GONE)
                    setDraftButtonsVisibility(View.GONE)
                    val tempDraft = vm.getTempDraft()
                    tempDraft?.let {
                        val ppt = it.pptPath
                        log("vopr", "Loading unsaved PPT : $ppt")
                        if (ppt.startsWith("http")) {
                            setViewVisibility(binding.progressBar, View.VISIBLE)
                            pdfView.loadFileUrl(ppt)
                        } else {
                            setViewVisibility(binding.progressBar, View.VISIBLE)
                            pdfView.loadDocument(ppt)
                        }
                        showDraftAudio(it)
                    }

                }
            }
        }

        updateFullscreenIcon()
    }

    /**
     * The icon shows the action a tap would take: in landscape the small-screen icon, otherwise
     * the full-screen icon.
     */
    private  fun updateFullscreenIcon(){
        if(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
            binding.fullScreenIv.setImageResource(R.drawable.ic_small_screen)
        else binding.fullScreenIv.setImageResource(R.drawable.ic_full_screen)
    }

    /**
     * Updates the page label and enables or dims the arrows against the document's page count;
     * does nothing if the view model has no document info yet. Example: with 5 pages, page 1
     * disables Previous at alpha 0.3 and enables Next, and page 5 does the reverse. A 1-page deck
     * disables both.
     */
    private fun updatePageControls(pageNumber : Int) {
        viewModel?.let{
            it.getDocInfo()?.let {docInfo->
                binding.pageNumberInfoTv.text = getString(R.string.page_number_info, pageNumber,
                        docInfo.numPages)
                binding.vopPreviousIv.run {
                    if (pageNumber == 1) {
                        setViewEnabled(this, false)
                        setViewAlpha(this, 0.3f)
                    } else {
                        setViewEnabled(this, true)
                        setViewAlpha(this, 1f)
                    }
                }

                binding.vopNextIv.run {
                    if (docInfo.numPages == pageNumber) {
                        setViewEnabled(this, false)
                        setViewAlpha(this, 0.3f)
                    } else {
                        setViewEnabled(this, true)
                        setViewAlpha(this, 1f)
                    }
                }
            }

        }
    }

    /**
     * Only Loading changes the layout here, resetting the start/stop controls to their idle state;
     * Ready, Failed and Closed are accepted and ignored.
     */
    private fun handleViewEvent(it: RecordState, vm: VoiceOverPPTRecordingFragmentViewModel) {
        when (it) {
            is RecordState.Loading -> {
                setViewVisibility(binding.closeScreenIv, View.VISIBLE)
                setViewVisibility(binding.startStopRecordingView.mainView, View.VISIBLE)
                setViewVisibility(binding.startStopRecordingView.startRecordingIv, View.VISIBLE)
                setViewVisibility(binding.startStopRecordingView.stopRecordingIv, View.INVISIBLE)
                setViewVisibility(binding.startStopRecordingView.startRecordingCounterTv, View.INVISIBLE)

                setDraftButtonsVisibility(visibleOrGone(vm.voiceOverPPTMissionVo.allDrafts.isNotEmpty() && vm.getRecordingDraft() == null))
            }

            is RecordState.Ready, is RecordState.Failed -> {

            }

            is RecordState.Closed -> {

            }
        }
    }

    /**
     * The out-of-space, browse and start-recording panels each have their own back-to-drafts
     * button, and all three always share one visibility.
     */
    private fun setDraftButtonsVisibility(visibility: Int) {
        setViewVisibility(binding.outOfSpaceView.outOfSpcaeBackToDrafts, visibility)
        setViewVisibility(binding.browsePPTLocallyView.browseSlideBackToDrafts, visibility)
        setViewVisibility(binding.startStopRecordingView.startRecordingBackToDrafts, visibility)
    }

    /**
     * Loads the draft's audio into the player; a null draft only logs and leaves the player as it
     * was.
     */
    private fun showDraftAudio(draftVO: MissionDraftVo?) {
        draftVO?.let {
            audioView.setUri(it.audioUrl)
        } ?: log("vopr", "Unable to display draft info as selected draftvo is null")
    }

    /**
     * A count of 0 clears and hides the counter. Any other value shows the number and hides close,
     * remove, full-screen, start and back-to-drafts, so nothing can be tapped during the
     * countdown. Example: 3 shows "3" in place of the start button.
     */
    private fun showCountdown(count: Int) {
            log("vopr", "Count Down $count")
            if (count == 0) {
                binding.startStopRecordingView.startRecordingCounterTv.run {
                    text = ""
                    visibility = View.GONE
                }
            } else {
                setViewVisibility(binding.closeScreenIv, View.INVISIBLE)
                setViewVisibility(binding.removePdfIv, View.INVISIBLE)
                setViewVisibility(binding.fullScreenIv, View.INVISIBLE)
                binding.startStopRecordingView.startRecordingCounterTv.run {
                    text = count.toString()
                    setViewVisibility(this, View.VISIBLE)
                }
                setViewVisibility(binding.startStopRecordingView.startRecordingIv, View.INVISIBLE)
                setDraftButtonsVisibility(View.GONE)
            }
    }

    /**
     * Moves the layout through the life of one recording: Started swaps start for a disabled stop
     * button, Amplitude updates the timer and the stop button's state, and Stopped switches to the
     * completed panel with the new audio loaded.
     */
    private fun handleRecordingEvent(it: RecordingEvent, vm: VoiceOverPPTRecordingFragmentViewModel) {
        when (it) {
            is RecordingEvent.Started -> {
                log("vopr", "Recording Started")
                setViewVisibility(binding.recordingTimeTv, View.VISIBLE)
                setViewVisibility(binding.startStopRecordingView.startRecordingIv, View.INVISIBLE)
                binding.startStopRecordingView.stopRecordingIv.run {
                    // Stop begins disabled and is only enabled by a later Amplitude event past the
                    // minimum length.
                    isEnabled = false
                    setImageResource(R.drawable.ic_vop_stop_disabled_recording)
                    setViewVisibility(this, View.VISIBLE)
                }
                setViewVisibility(binding.startStopRecordingView.startRecordingCounterTv, View.INVISIBLE)
                binding.recordingTimeTv.text = getString(R.string.initial_time_for_recording)
            }

            is RecordingEvent.Amplitude -> {
                val duration = it.duration
                log("vopr", "Recording Progress $duration")
                setViewVisibility(binding.closeScreenIv, View.INVISIBLE)
                binding.recordingTimeTv.text = formatTime(duration)
                setViewVisibility(binding.removePdfIv, View.INVISIBLE)
                setViewVisibility(binding.fullScreenIv, View.INVISIBLE)
                setViewVisibility(binding.startStopRecordingView.startRecordingCounterTv, View.INVISIBLE)
                // Stopping is only allowed once the minimum recording time has passed
                if (duration <= vm.voiceOverPPTMissionVo.minimumRecordingTime) {
                    binding.startStopRecordingView.stopRecordingIv.run {
                        isEnabled = false
                        setImageResource(R.drawable.ic_vop_stop_disabled_recording)
                    }

                } else {
                    binding.startStopRecordingView.stopRecordingIv.run {
                        isEnabled = true
                        setImageResource(R.drawable.ic_vop_stop_recording)
                    }
                }
            }

            is RecordingEvent.Stopped -> {

                // Returns to portrait first, since the completed panel is always laid out in
                // portrait.
                forcePortraitIfLandscape()
                log("vopr", "Recording Stopped")
                setViewVisibility(binding.closeScreenIv, View.VISIBLE)
                setViewVisibility(binding.audioContainer, View.VISIBLE)
                setViewVisibility(binding.startStopRecordingView.mainView,
                        View.GONE)
                setViewVisibility(binding.recordingCompletedView.mainView, View.VISIBLE)
                setViewVisibility(binding.recordingCompletedView.firstTimeRecordedView,
                        View.VISIBLE)
                setViewVisibility(binding.vopPreviousIv, View.INVISIBLE)
                setViewVisibility(binding.recordingTimeTv, View.GONE)
                setViewVisibility(binding.vopNextIv, View.INVISIBLE)
                setViewVisibility(binding.recordingCompletedView.allDraftsView, View.GONE)
                setViewVisibility(binding.pageNumberInfoTv, View.INVISIBLE)
                setViewVisibility(binding.removePdfIv, View.INVISIBLE)
                setViewVisibility(binding.fullScreenIv, View.INVISIBLE)

                // A Stopped event expects the view model to hold a temp draft; the !! throws a
                // NullPointerException if it does not.
                val draft = vm.getTempDraft()!!
                audioView.setUri(draft.audioUrl)
            }
        }
    }

    /**
     * During playback, turns the deck to the slide that was showing at that point of the
     * recording; all other player events are ignored.
     */
    private fun onPlayerEvent(playerEvent: PlaybackEvent) {
        viewModel?.let{
            if (playerEvent is PlaybackEvent.ProgressEvent) {
                // Keep the shown slide in sync with the recorded audio position
                val currentPosition: Long = playerEvent.timeElapsed * 1000
                // The lookup needs an exact key match, so only progress values that are keys in
                // recordedPPTTimeMap move the deck. Example: timeElapsed 12 gives key 12000; if
                // the map holds 12000 -> 3 and the current page index is 2, page 3 is shown.
                val pageNumber = it.getActiveDraft().recordedPPTTimeMap[currentPosition]
                log("vopr", "Progress Event : $currentPosition Page Found : $pageNumber" )
                // Skips goToPage when the deck is already on that page, so repeated progress ticks
                // do not reload it.
                if (pageNumber != null && it.getPageIndex() != pageNumber) {
                    pdfView.goToPage(pageNumber)
                }
            }
        }

    }

    /**
     * Submission flow: a throttled tap passes the connectivity check, then a confirmation dialog.
     * Only a confirmed answer goes on to save the draft and submit it on the IO scheduler. A
     * failed submit turns into false and a toast, and emitDefaultUiEvent runs after every result.
     */
    private fun bindSubmitDraft(vm: VoiceOverPPTRecordingFragmentViewModel) {

        compositeDisposable.add(getSubmitClicks()
                .throttleViewClick()
                .checkInternetConnection(requireContext())
                .handleErrorObservable(requireContext())
                .switchMap {
                    // switchMap drops the answer of an earlier dialog if a new tap arrives before
                    // it is answered, so only the latest confirmation counts.
                    SubmissionConfirmDialog.showConfirmation(
                            vm.getTempDraft() != null, requireContext(), childFragmentManager
                    )
                }
                .filter { it }
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnNext { vm.saveDraft() }
                .switchMapSingle { vm.submitDraft().onErrorReturnItem(false) }
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    // onErrorReturnItem keeps the stream alive after a failed submit, so later
                    // taps can try again.
                    if (!it)
                        Toast.makeText(context, R.string.submission_error, Toast.LENGTH_SHORT).show()
                    vm.emitDefaultUiEvent()
                }, { handleThrowable(it) })
        )
    }

    /**
     * Called from onResume with checkAgain false, so the view model re-checks permissions without
     * treating it as a user tap.
     */
    private fun emitPermissionState() = viewModel?.getViewEvents()?.onNext(createPermissionAction(false))

    /**
     * With no internal space, replaces every action panel with the out-of-space panel and its
     * message built from thresholdSpaceRequired; otherwise just hides that panel and leaves the
     * other panels as they are.
     */
    private fun updateOutOfSpaceView(vm: VoiceOverPPTRecordingFragmentViewModel) {
        if (!vm.voiceOverPPTMissionVo.isInternalSpaceAvailable) {
            setViewVisibility(binding.removePdfIv, View.INVISIBLE)
            setViewVisibility(binding.browsePPTLocallyView.mainView, View.GONE)
            setViewVisibility(binding.startStopRecordingView.mainView, View.GONE)
            setViewVisibility(binding.recordingCompletedView.mainView, View.GONE)
            setViewVisibility(binding.outOfSpaceView.mainView, View.VISIBLE)
            binding.outOfSpaceView.outOfMemoryTv.text = getString(R.string.storage_check_failed, vm.voiceOverPPTMissionVo.thresholdSpaceRequired)
        } else setViewVisibility(binding.outOfSpaceView.mainView, View.GONE)
    }

    private fun subscribeToLearnerQuery(vm: VoiceOverPPTRecordingFragmentViewModel) {
        // Requires query data to be set first, which loadArguments does; the !! throws a
        // NullPointerException if it is still null.
        compositeDisposable.add(vm.createCoachingSession(vm.getQueryData()!!).subscribe())
    }

    private fun getMissionVo(): VoiceOverPPTMissionVo? {

        // Returns null when there are no arguments or the key is missing; the as cast throws a
        // ClassCastException if the key holds a different type.
        return if (arguments != null && requireArguments().containsKey("com.caltavik:ARG:Mission:VOS")) {
            requireArguments().get("com.caltavik:ARG:Mission:VOS") as VoiceOverPPTMissionVo

        } else null
    }

    /**
     * Called at the start of bindViewModel: it sets the query data, the entity and the mission on
     * the view model before any subscription reads them.
     */
    private fun loadArguments() {

        learnerQueryData = CoachingFormHelper.createLearnerQueryData(arguments, userContext)

        viewModel?.let {
            // A missing entity sets null, and then no MissionAnalyticsData is sent.
            it.setEntity(arguments?.get("com.caltavik:ARG:Course:ENTITY") as EntityVo?)
            it.getEntity()?.let{entity->
                it.sendAnalytics(MissionAnalyticsData(entity))
            }
            it.setQueryData(learnerQueryData)

            // Without a mission argument this only logs, and the view model keeps whatever
            // voiceOverPPTMissionVo it already had.
            getMissionVo()?.let { missionVo ->
                it.voiceOverPPTMissionVo = missionVo
            } ?: timber.log.Timber.e("Unable to get voice over slide vo through intent")
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setOrientation(requestedOrientation: Int) {
        // Does nothing while the fragment has no activity.
        activity?.requestedOrientation = requestedOrientation
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Also republishes every result on the shared ActivityResultBus, so listeners outside this
        // fragment receive it.
        ActivityResultBus.results.onNext(ActivityResultEvent(requestCode, resultCode, data))
    }

    /**
     * Keeps the display awake while the screen is resumed, so it does not sleep during a
     * recording; clearKeepScreenOn removes the flag in onPause.
     */
    private fun keepScreenOn() {
        activity?.apply {
            window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    private fun clearKeepScreenOn() {
        activity?.apply {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }


    private val ignoreResult = Consumer<Boolean> { }

    private val logResultError = Consumer<Throwable> { Timber.d(it) }

    private val ignoreSubscription = Consumer<Disposable> { }

    private val logMissionError = Consumer<Throwable> { Timber.d(it) }

    private val logSubscriptionError = Consumer<Throwable> { Timber.d(it) }

    private val logError = Consumer<Throwable> { Timber.d(it) }

    // Binds the loaded mission to the layout, then updates the model state
    private fun missionConsumer(model: VoiceOverPPTRecordingFragmentViewModel) =
        Consumer<VoiceOverPPTMissionVo> { vo ->
            binding.setVariable(43, vo)
            updateModelState(model)
        }

    /** The screen's view model, for its split-out listeners. */
    val recordingViewModel get() = viewModel

    /**
     * Public entry point to updatePageControls for listeners outside this class.
     */
    fun showPageNumber(pageNumber: Int) = updatePageControls(pageNumber)

    /**
     * Public wrappers that let code outside this class reach the private draft, recording-event
     * and view-state handlers with the same arguments.
     */
    fun handleDraftClickBridge(event: ClickEvent, vm: VoiceOverPPTRecordingFragmentViewModel) = handleDraftSelection(event, vm)

    fun handleRecordingEventBridge(event: RecordingEvent, vm: VoiceOverPPTRecordingFragmentViewModel) = handleRecordingEvent(event, vm)

    fun handleViewEventBridge(state: RecordState, vm: VoiceOverPPTRecordingFragmentViewModel) = handleViewEvent(state, vm)

    /**
     * Asks the view model to publish its state again, which brings a new view state back to
     * applyState.
     */
    private fun updateModelState(model: VoiceOverPPTRecordingFragmentViewModel) = model.notifyStateChanged()
}
