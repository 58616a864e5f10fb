/*
 * Runs a role-play recording screen: a video player view built in code, a horizontal draft list,
 * and buttons whose clicks become view-model events. bindViewModel reads the fragment arguments
 * into the view model and subscribes to its relays, holding the subscriptions in
 * compositeDisposable. Draft-filter states from backToDraftDetails drive renderViewState, which
 * switches which layouts are visible and what the player shows. Submitting passes from a click
 * through an internet check and a confirm dialog, saves any unsaved draft and submits on an IO
 * thread, then clears the draft on the main thread. loadMissionArgs has to run before
 * loadRecordingData and before any submit, because both dereference the query data it stores with
 * !!.
 */
package com.caltavik.android.modules.mission.roleplay

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.caltavik.android.UserSession
import com.caltavik.android.analytics.module.params.moduleParams
import com.caltavik.android.error.FileDoNotExists
import com.caltavik.android.error.FilePathNotFound
import com.caltavik.android.error.NoInternet
import com.caltavik.android.error.ScreenError
import com.caltavik.android.error.TranscriptionLanguageUpdated
import com.caltavik.android.error.UnexpectedErrorNoData
import com.caltavik.android.error.UnstableInternetConnection
import com.caltavik.android.fragment.base.BaseBindingFragment
import com.caltavik.android.base.fragment.errors.handleErrorObservable
import com.caltavik.android.base.fragment.showErrorSnackBar
import com.caltavik.android.base.fragment.showErrorToast
import com.caltavik.android.base.fragment.showMessageSnackBar
import com.caltavik.android.navigation.AppTarget
import com.caltavik.android.beans.responses.login.TranscriptionLanguage
import com.caltavik.android.core.rx.checkInternetConnection
import com.caltavik.android.core.rx.observeOnIO
import com.caltavik.android.core.rx.observeOnMain
import com.caltavik.android.core.rx.throttleViewClick
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.core.pagetracking.PageDataProvider
import com.caltavik.android.databinding.RolePlayRecordingFragmentBindingBase
import com.caltavik.android.di.component.activity.CreatorViewModelFactory
import com.caltavik.android.analytics.mission.MissionAnalyticsTracker
import com.caltavik.android.mission.submission.confirm.SubmissionConfirmDialog
import com.caltavik.android.modules.content.media.video.VideoView
import com.caltavik.android.modules.mission.vop.draft.adapters.DraftCardAdapter
import com.caltavik.android.modules.mission.vop.draft.adapters.DraftSettingsAdapter
import com.caltavik.android.util.ActivityResultBus
import com.caltavik.android.util.ActivityResultEvent
import com.caltavik.android.util.CoachingFormHelper
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.logDebug
import com.caltavik.android.util.logWarning
import com.caltavik.android.util.showPermissionInfo
import com.caltavik.android.util.toVisibility
import com.caltavik.android.vos.ExternalVideoVO
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.CoachingMissionLearnerQueryData
import com.caltavik.android.vos.entity.EntityVo
import com.caltavik.android.vos.mission.analytics.MissionAnalyticsData
import com.caltavik.android.vos.mission.entity.RolePlayMissionVo
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.splunk.android.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Also acts as a PageDataProvider, supplying a fixed page name and analytics values taken from the
 * view model's entity.
 */
class RolePlayRecordingFragment : BaseBindingFragment<RolePlayRecordingFragmentBindingBase, RolePlayRecordingFragmentViewModel>(), PageDataProvider {
    /**
     * Used both to create the view model and to build the VideoView in onViewCreated.
     */
    @Inject
    lateinit var factory: CreatorViewModelFactory

    /**
     * Read only by loadMissionArgs to build the learner query data.
     */
    @Inject
    lateinit var userContext: UserSession

    /**
     * Subscribed to navigationEvents in bindViewModel and disposed on every pause.
     */
    @Inject
    lateinit var navigator: RolePlayNavigation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is initialised before inflation, so viewModel is already set when later
        // lifecycle methods read it.
        initViewModel(RolePlayRecordingFragmentViewModel::class.java, factory)
        return inflateBinding(inflater, container, savedInstanceState, R.layout.role_play_recording_fragment)
    }

    @Inject
    lateinit var hardwareChecker: ResourceProvider

    /**
     * Assigned in onViewCreated. onPause and the closeScreen subscriber both use it, so they
     * depend on onViewCreated having run first.
     */
    lateinit var videoView: VideoView

    /**
     * Null until loadMissionArgs runs. The submit pipeline reads it with !!, so a submit before
     * that call would throw.
     */
    private var learnerQueryData: CoachingMissionLearnerQueryData? = null

    override fun onResume() {
        super.onResume()
        // Each resume pushes a permission event with showPermission false into the view model's
        // event stream. Nothing is sent while viewModel is null.
        requestPermissionCheck()
    }

    override fun getPageName(): String {
        // A constant name that page tracking reports for this screen.
        return "learner_mission_attempt_page"
    }

    override fun onPause() {
        super.onPause()
        // Stops playback on every pause through onExit(true).
        videoView.onExit(true)
        // After this the navigator no longer receives navigation events from the subscription made
        // in bindViewModel.
        navigator.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clearing the container first means a recreated view holds one player rather than
        // stacking a new one next to an old one.
        binding.rolePlayPlayerView.removeAllViews()
        // The media source is not set here. playVideo supplies it later through setUri.
        val extraVo = ExternalVideoVO(
            "",
            false, false, false, false
        )
        videoView = VideoView(requireActivity(), extraVo, factory)
        binding.rolePlayPlayerView.addView(videoView)
        // Creates the adapter that the item-click and mission-details subscribers read.
        setupDraftsRecycler()
        // Bound to viewLifecycleOwner, so updates stop with the view. Each value becomes the
        // transcription binding variable that the transcription clicks and the language picker
        // read back.
        viewModel?.uiState?.observe(viewLifecycleOwner, Observer {
            binding.setRolePlayTranscription(it)
        })
    }

    override fun bindViewModel() {
        super.bindViewModel()
        // Must come first: it stores queryData, which loadRecordingData dereferences with !!, and
        // rolePlayMissionVo, which renderViewState reads.
        loadMissionArgs()
        viewModel?.let { model ->
            model.trackEvent(MissionAnalyticsTracker::logMissionRecordingPageViewedEvent)
            submitDraft(model)
            loadRecordingData()
            // Every subscription in this call is disposed together with compositeDisposable.
            compositeDisposable.addAll(
                model.recordPermissionResults
                    .subscribe({ permissionResults ->
                        showPermissionInfo(permissionResults, binding.permissionDeniedView.mainView)
                    }, ::handleThrowable),
                model.observeRecordedDraft
                    .subscribe({ state ->
                        val (isSubmitClosed, isSnapBar, _) = state
                        // The first and second elements of the triple are named, and the third is
                        // read as state.third. The screen goes back only for (true, false, true).
                        // For example, (true, true, true) stays, because the snack bar flag is
                        // set.
                        if (state.third && !isSnapBar && isSubmitClosed) {
                            model.navigationEvents.accept(AppTarget.GoBack())
                        }
                    }, ::handleThrowable),
                model.backToDraftDetails.observeOnMain()
                    .subscribe({ viewState -> renderViewState(viewState, model) }, ::handleThrowable),
                model.missionDetails.observeOnMain()
                    .subscribe({ missionVo ->
                        // 43: generated data binding variable id
                        binding.setVariable(43, missionVo)
                        // The list is refreshed from draftListItems each time mission details
                        // arrive, not only once.
                        showDraftList(model)
                    }, ::handleThrowable),
                model.submitRecording.observeOnMain().subscribe({ result ->
                    if (result) showMessageSnackBar(R.layout.voice_over_ppt_draft_saved_success)
                }, ::handleThrowable),
                binding.multipleDraftsView.recyclerView
                    .itemClickObserver
                    .subscribe({ event ->
                        val item = itemizedPagedRecyclerDraftsAdapter.getItemAt(event.position)
                        // getItemAt can return null for a position, for instance when the list
                        // changed after the click. That click is logged and ignored.
                        if (item != null) {
                            model.onDraftSelected(item)
                        } else {
                            logWarning("roleplay", "Clicked item not found")
                        }
                    }, ::handleThrowable),
                model.discardRecording.observeOnMain()
                    .subscribe({}, ::handleThrowable),
                model.saveDraftEvents.subscribe(
                    {}, ::handleThrowable
                ),
                model.manageDrafts.observeOnMain()
                    .subscribe({}, ::handleThrowable),
                model.closeScreen.subscribe({
                    videoView.stopPlayer()
                }, ::handleThrowable),
                model.loadingRelay.observeOnMain()
                    .subscribe { loading ->
                        if (loading) {
                            // Shown while the relay emits true and dismissed on false, so every
                            // true needs a following false.
                            showLoadingDialog(R.string.loading, com.wang.avi.R.string.app_name)
                        } else {
                            dismissLoadingDialog()
                        }
                    }
            )
            // These subscriptions live on the view model and outlive the view. They are added only
            // while the set is empty, so recreating the view does not subscribe to draft state a
            // second time. Errors reach the current fragment through bindViewModel's own subscription.
            if (model.retainedDisposables.size() == 0) {
                model.retainedDisposables.addAll(
                    model.selectedDraftSubject
                        .observeOnMain()
                        .subscribe({}, ::handleThrowable),
                    model.transcriptionLanguages
                        .observeOnMain()
                        .subscribe({}, ::handleThrowable),
                    model.observeSaveDraft
                        .observeOnMain()
                        .subscribe({}, ::handleThrowable)
                )
            }
            // Click wiring happens after the subscriptions above exist, so events pushed into
            // viewEventsSubject have listeners.
            bindClickListeners(model)
            // From here on, GoBack targets accepted by navigationEvents, including the ones sent
            // in the subscribers above, reach the navigator.
            navigator.subscribe(this, model.navigationEvents)
            // Called after every subscription is in place, so whatever state it emits is received.
            model.emitViewState()
            bindTranscriptionClicks(model)
        }
    }

    /**
     * Thin wrapper that routes visibility changes through the base class's setViewVisibility.
     */
    private fun updateVisibility(view: View, visibility: Int) = setViewVisibility(view, visibility)

    private fun playVideo(uri: String) {
        // Only sets the URI on the existing player. The player view's visibility is set by the
        // caller.
        videoView.setUri(uri)
    }

    private fun showDraftList(model: RolePlayRecordingFragmentViewModel) {
        itemizedPagedRecyclerDraftsAdapter.setItems(model.draftListItems)
    }

    /**
     * Only NoDraftRecordNew and AllDraftRecordNew reach the record-button and storage-check steps
     * at the end. Every other branch returns early.
     */
    private fun renderViewState(viewState: RolePlayDraftFilter, model: RolePlayRecordingFragmentViewModel) {
        logDebug("roleplay", "displayViewState : ${viewState.name}")
        binding.run {
            when (viewState) {
                is RolePlayDraftFilter.NoDraftRecordNew -> {
                    // No drafts yet: the details panel and progress are shown, and the player,
                    // draft list and back-to-drafts link are hidden. INVISIBLE keeps the footer's
                    // space in the layout.
                    updateVisibility(rolePlayPlayerView, View.GONE)
                    updateVisibility(detailsLayout, View.VISIBLE)
                    updateVisibility(saveDraftView.containerLayout, View.GONE)
                    updateVisibility(multipleDraftsView.titleText, View.GONE)
                    updateVisibility(multipleDraftsView.rootLayout, View.GONE)
                    updateVisibility(backToDrafts, View.GONE)
                    updateVisibility(subtitleText, View.VISIBLE)
                    updateVisibility(progressBar, View.VISIBLE)
                    updateVisibility(footerText, View.INVISIBLE)
                }
                is RolePlayDraftFilter.AllDraft -> {
                    // All drafts: the player and the draft list replace the details panel. The
                    // title shows the draft count, so three drafts format draft_count with 3.
                    updateVisibility(rolePlayPlayerView, View.VISIBLE)
                    updateVisibility(detailsLayout, View.GONE)
                    updateVisibility(saveDraftView.containerLayout, View.GONE)
                    updateVisibility(multipleDraftsView.titleText, View.VISIBLE)
                    updateVisibility(multipleDraftsView.rootLayout, View.VISIBLE)
                    updateVisibility(backToDrafts, View.GONE)
                    multipleDraftsView.titleText.text = getString(
                        R.string.draft_count,
                        model.rolePlayMissionVo.allDrafts.size
                    )
                    // The selected draft plays only when its path is non-empty. Either way the
                    // branch returns, without the record button or storage check.
                    if (model.selectedDraft != null) {
                        val videoPath = model.selectedDraft!!.videoPath
                        if (!TextUtils.isEmpty(videoPath)) {
                            playVideo(videoPath)
                            return
                        }
                        logWarning("roleplay", "Video url is empty")
                    } else {
                        logWarning("roleplay", "None of the draft is selected")
                    }
                    return
                }
                is RolePlayDraftFilter.AllDraftRecordNew -> {
                    // Same as NoDraftRecordNew except that back-to-drafts and the footer are
                    // visible, since drafts already exist.
                    updateVisibility(rolePlayPlayerView, View.GONE)
                    updateVisibility(detailsLayout, View.VISIBLE)
                    updateVisibility(saveDraftView.containerLayout, View.GONE)
                    updateVisibility(multipleDraftsView.titleText, View.GONE)
                    updateVisibility(multipleDraftsView.rootLayout, View.GONE)
                    updateVisibility(backToDrafts, View.VISIBLE)
                    updateVisibility(subtitleText, View.VISIBLE)
                    updateVisibility(progressBar, View.VISIBLE)
                    updateVisibility(footerText, View.VISIBLE)
                }
                is RolePlayDraftFilter.SaveDraft -> {
                    // Visibility changes only when the unsaved draft exists and has a video path.
                    // Otherwise the previous layout stays and only a warning is logged.
                    val unsavedDraft = model.unsavedDraft
                    if (unsavedDraft != null) {
                        val videoPath = unsavedDraft.videoPath
                        if (!TextUtils.isEmpty(videoPath)) {
                            playVideo(videoPath)
                            updateVisibility(rolePlayPlayerView, View.VISIBLE)
                            updateVisibility(detailsLayout, View.GONE)
                            updateVisibility(multipleDraftsView.titleText, View.GONE)
                            updateVisibility(saveDraftView.containerLayout, View.VISIBLE)
                            updateVisibility(saveDraftView.subtitleText, View.VISIBLE)
                            updateVisibility(multipleDraftsView.rootLayout, View.GONE)
                            updateVisibility(backToDrafts, View.GONE)
                            return
                        }
                        logWarning("roleplay", "Unsaved draft video path not found")
                    } else {
                        logWarning("roleplay", "Unsaved draft not found")
                    }
                    return
                }
                else -> return
            }
            // The record button is shown first. updateStorageCheck then hides it again when space
            // is insufficient.
            updateVisibility(recordVideo, View.VISIBLE)
            updateStorageCheck(model.rolePlayMissionVo)
        }
    }

    /**
     * Returns null when there are no arguments or the key is absent. A value of another type under
     * the key makes the cast throw ClassCastException.
     */
    private fun getRolePlayMission(): RolePlayMissionVo? =
        if (arguments != null && requireArguments().containsKey("com.caltavik:ARG:Mission:ROLE_PLAY")) {
            requireArguments()["com.caltavik:ARG:Mission:ROLE_PLAY"] as RolePlayMissionVo
        } else null

    /**
     * A getter, so each access builds a new merged stream. Clicks on either of the two views start
     * a submission.
     */
    private val submitDraftClicks
        get() =
            binding.saveDraftView.statusText.clicks().mergeWith(
                binding.multipleDraftsView.secondText.clicks()
            )

    /**
     * The second argument is true when the action button currently reads the go_to_settings text.
     * The third says whether the permission info should be shown.
     */
    private fun createPermissionState(showPermission: Boolean) = RolePlayFragmentEvent.Visible(
        this@RolePlayRecordingFragment,
        binding.permissionDeniedView.actionButton.text.toString() == getString(R.string.go_to_settings),
        showPermission
    )

    /**
     * Chain: throttled clicks, an internet check, error handling, a confirm dialog, then saving
     * and submitting on IO, with the result handled on main.
     */
    private fun submitDraft(model: RolePlayRecordingFragmentViewModel) {
        compositeDisposable.add(
            submitDraftClicks
                .throttleViewClick()
                .checkInternetConnection(requireContext())
                .handleErrorObservable(requireContext())
                .switchMap {
                    // switchMap drops a pending dialog stream if a new click arrives. The flag
                    // tells the dialog whether an unsaved draft exists.
                    SubmissionConfirmDialog.showConfirmation(model.unsavedDraft != null, requireContext(), childFragmentManager)
                }
                .filter { confirmClicked -> confirmClicked }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .doOnNext {
                    // Any unsaved draft is saved before submission, so what gets submitted
                    // includes it.
                    if (model.unsavedDraft != null) {
                        model.saveDraft(model.unsavedDraft!!)
                    }
                }
                .flatMap {
                    // Requires loadMissionArgs to have set learnerQueryData. Otherwise !! throws.
                    model.recordedDraftSubmit(learnerQueryData!!.entityId)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A false result shows a toast. The draft is cleared for the entity whether
                    // the submission succeeded or failed.
                    if (!it) Toast.makeText(context, R.string.submission_error, Toast.LENGTH_SHORT).show()
                    model.clearDraft(learnerQueryData!!.entityId)
                }
        )
    }

    /**
     * Set by setupDraftsRecycler. The item-click and draft-list subscribers read it.
     */
    private lateinit var itemizedPagedRecyclerDraftsAdapter: DelegationAdapter<String, RecyclerRowItem<String>>

    private fun setupDraftsRecycler() =
        with(binding) {
            // Setup drafts adapter
            multipleDraftsView.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Two delegates are registered, and the delegation adapter picks which one renders
            // each row item.
            itemizedPagedRecyclerDraftsAdapter = DelegationAdapter(
                AdapterDelegatesManager<String, RecyclerRowItem<String>>().apply {
                    addDelegate(DraftSettingsAdapter())
                    addDelegate(DraftCardAdapter())
                }
            )
            multipleDraftsView.recyclerView.adapter = itemizedPagedRecyclerDraftsAdapter
        }

    /**
     * Each view is paired with a fixed event. A throttled click on it pushes that event into
     * viewEventsSubject, which the view model handles.
     */
    private fun bindClickListeners(model: RolePlayRecordingFragmentViewModel) {
        listOf(
            binding.saveDraftView.detailText to RolePlayFragmentEvent.Close(),
            binding.manageDraftTv to RolePlayFragmentEvent.Idle(),
            binding.closeScreenIv to RolePlayFragmentEvent.Attached(this@RolePlayRecordingFragment),
            binding.multipleDraftsView.firstText to RolePlayFragmentEvent.Stopped(this@RolePlayRecordingFragment),
            binding.recordVideo to RolePlayFragmentEvent.Stopped(this@RolePlayRecordingFragment),
            binding.saveDraftView.titleText to RolePlayFragmentEvent.Started(this@RolePlayRecordingFragment),
            binding.saveDraftView.iconImage to RolePlayFragmentEvent.Started(this@RolePlayRecordingFragment),
            binding.saveDraftView.subtitleText to RolePlayFragmentEvent.Resumed(this@RolePlayRecordingFragment),
            binding.backToDrafts to RolePlayFragmentEvent.Back()
        ).forEach {
            // The subject itself is the observer, so each mapped event goes straight into the view
            // model's event stream.
            it.first.clicks().throttleViewClick().map { _ ->
                it.second
            }.subscribe(model.viewEventsSubject)
        }
        // Unlike the resume check, this sends showPermission true, asking for the permission info
        // to be shown.
        binding.permissionDeniedView.actionButton.clicks().throttleViewClick().map { createPermissionState(true) }.subscribe(model.viewEventsSubject)

        binding.closeScreenIv.clicks().throttleViewClick().map {
            RolePlayFragmentEvent.Attached(this@RolePlayRecordingFragment)
        }.subscribe(model.viewEventsSubject)
    }

    private fun requestPermissionCheck() {
        // Does nothing while viewModel is null.
        viewModel?.viewEventsSubject?.onNext(createPermissionState(false))
    }

    private fun loadRecordingData() {
        viewModel?.let { model ->
            compositeDisposable.add(
                model.createCoachingSession(model.queryData!!).subscribe()
            )
        }
    }

    private fun bindTranscriptionClicks(model: RolePlayRecordingFragmentViewModel) {
        with(binding) {
            val multiDraftTranscript = multipleDraftsView.toolbar
            // The title and subtitle of both transcription toolbars open the language picker.
            roleplayBinding.titleView.clicks()
                .mergeWith(roleplayBinding.subtitleView.clicks())
                .mergeWith(multiDraftTranscript.titleView.clicks())
                .mergeWith(multiDraftTranscript.subtitleView.clicks())
                .throttleViewClick()
                .observeOnIO()
                .map {
                    // Runs on IO and passes the current language key, which is null when no
                    // transcription is bound. The returned list is shown on main.
                    model.fetchTranscriptionLanguages(
                        binding.getRolePlayTranscription()?.transcriptionLanguage?.key
                    )
                }
                .observeOnMain()
                .subscribe({ transcriptionLanguageList ->
                    showTranscriptionPopup(transcriptionLanguageList, model)
                }, ::handleThrowable)
                .addTo(compositeDisposable)

            // The status and score views of both toolbars trigger a retry, throttled as one merged
            // stream.
            Observable.merge(
                roleplayBinding.statusView.clicks(),
                roleplayBinding.scoreView.clicks(),
                multipleDraftsView.toolbar.statusView.clicks(),
                multipleDraftsView.toolbar.scoreView.clicks()
            )
                .throttleViewClick()
                .subscribe({ model.onRetry() }, ::handleThrowable)
                .addTo(compositeDisposable)
        }
    }

    private fun showTranscriptionPopup(languages: List<TranscriptionLanguage>, model: RolePlayRecordingFragmentViewModel) {
        // The picker is shown with the current language preselected and emits the chosen language
        // together with its dialog.
        TranscriptionLanguagePicker()
            .showLanguagePicker(this, languages, binding.getRolePlayTranscription()?.transcriptionLanguage)
            .subscribe({ (data, dialog) ->
                if (binding.getRolePlayTranscription()?.transcriptionLanguage == data) {
                    // Selected language is already applied
                    dialog.dismiss()
                } else {
                    // Only a different language is sent on. The dialog goes along with the new
                    // key.
                    model.updateTranscriptionLanguageCode(dialog, data.key)
                }
            }, ::handleThrowable)
            .addTo(compositeDisposable)
    }

    private fun loadMissionArgs() {
        // Built from the arguments and the session, and stored on the model even if null.
        learnerQueryData = CoachingFormHelper.createLearnerQueryData(arguments, userContext)
        viewModel?.let { model ->
            model.queryData = learnerQueryData
            val rolePlayMission = getRolePlayMission()
            // The mission, entity and analytics data are set only when the mission argument
            // exists. Otherwise the error is only logged, and rolePlayMissionVo, which
            // renderViewState reads, stays unset.
            if (rolePlayMission != null) {
                model.rolePlayMissionVo = rolePlayMission
                // The entity is optional. Analytics data is created only when it is present.
                model.entityVo = arguments?.get("com.caltavik:ARG:Course:ENTITY") as EntityVo?
                model.entityVo?.let { entityDetails ->
                    model.analyticsData = MissionAnalyticsData(entityDetails)
                }
            } else {
                timber.log.Timber.e("Unable to get role play vo through intent")
            }
        }
    }

    private fun updateStorageCheck(vo: RolePlayMissionVo) {
        // Enough space: a success message is shown, the record button stays visible, and manage
        // drafts is hidden.
        if (vo.isInternalSpaceAvailable) {
            binding.run {
                subtitleText.text = getString(R.string.storage_check_success)
                updateVisibility(subtitleText, View.VISIBLE)
                updateVisibility(progressBar, View.INVISIBLE)
                updateVisibility(recordVideo, View.VISIBLE)
                updateVisibility(footerText, View.INVISIBLE)
                updateVisibility(manageDraftTv, View.GONE)
            }
        } else {
            binding.run {
                // Not enough space: the footer shows the required amount, recording is hidden, and
                // manage drafts appears only when isDraftPersent is true.
                footerText.text = getString(R.string.storage_check_failed, vo.thresholdSpaceRequired)
                updateVisibility(subtitleText, View.INVISIBLE)
                updateVisibility(progressBar, View.INVISIBLE)
                updateVisibility(recordVideo, View.INVISIBLE)
                updateVisibility(footerText, View.VISIBLE)
                updateVisibility(manageDraftTv, toVisibility(vo.isDraftPersent))
            }
        }
    }

    override fun getValues(): Map<String, String> {
        // Copies the entity's module params and sets "stream" to "coaching", overwriting any
        // existing value. For example, {a: 1} becomes {a: 1, stream: coaching}. Without an entity
        // the map is empty.
        viewModel?.entityVo?.let {
            val map = it.moduleParams().params.toMutableMap()
            map["stream"] = "coaching"
            return map
        }
        return emptyMap()
    }

    override fun onError(error: ScreenError) {
        // File errors go to a snack bar and connectivity, unexpected and language-update errors go
        // to a toast. Any other error is ignored here.
        when (error) {
            FileDoNotExists.INSTANCE, FilePathNotFound.INSTANCE ->
                showErrorSnackBar(error)
            UnexpectedErrorNoData.INSTANCE, NoInternet.INSTANCE, UnstableInternetConnection.INSTANCE, TranscriptionLanguageUpdated.INSTANCE ->
                showErrorToast(error)
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every activity result is republished on the shared bus after the base class handles it.
        ActivityResultBus.INSTANCE.results.onNext(ActivityResultEvent(requestCode, resultCode, data))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled from creation and tied to this fragment's lifecycle, so it intercepts back
        // presses while the fragment is active.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel?.run {
                    // With an unsaved draft, back sends the same Attached event as the close
                    // button. Otherwise it navigates back directly.
                    if (unsavedDraft != null) {
                        viewEventsSubject.onNext(RolePlayFragmentEvent.Attached(this@RolePlayRecordingFragment))
                    } else {
                        navigationEvents.accept(AppTarget.GoBack())
                    }
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

}
