/*
 * Shows a coaching mission's details screen, with an Overview tab and an optional Top Submissions
 * tab, and drives recording, re-attempt, cancellation and upload-progress display for the
 * learner's own submission. Data arrives through viewModel.fragmentDataLiveData, and
 * bindFragmentData turns it into scenario text, attachments, a learner form, the submission list
 * and the tab set. Refresh signals from this fragment's view model and from the home activity's
 * view model re-subscribe to submission progress through missionHelper, which writes each state
 * into submissionUiStateLiveData. updateSubmissionStatus then pushes that state into the bottom
 * action view placed in the shared dashboard container. onViewCreated must build the adapters and
 * the bottom action binding before it wires the record button and the cancel listener, because
 * those read bottomActionBinding and reAttemptEventRelay.
 */
package com.caltavik.android.modules.entity.details.mission

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxrelay2.PublishRelay
import com.caltavik.android.analytics.events.ModuleEvents
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment.DialogEvent as ReAttemptEvent
import com.caltavik.android.content.util.MediaListKt as MediaList
import com.caltavik.android.core.rx.computationToMain
import com.caltavik.android.core.rx.ioToMain
import com.caltavik.android.core.rx.observeOnIO
import com.caltavik.android.core.rx.observeOnMain
import com.caltavik.android.core.rx.subscribeOnIO
import com.caltavik.android.core.pagetracking.PageDataProvider
import com.caltavik.android.database.entities.content.MediaKt
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.databinding.MissionEntityDetailsFragmentBinding
import com.caltavik.android.databinding.MissionPlayerBaseBinding
import com.caltavik.android.databinding.MissionSubmissionBinding
import com.caltavik.android.entity.DashboardLayoutHolder
import com.caltavik.android.analytics.mission.MissionAnalyticsTracker
import com.caltavik.android.features.mission.upload.MissionSubmissionScheduler
import com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentActivity
import com.caltavik.android.modules.entity.details.EntityDetailsFragmentViewModel
import com.caltavik.android.modules.entity.details.mission.FragmentData
import com.caltavik.android.modules.entity.details.mission.topsubmission.MissionSubmissionAdapter
import com.caltavik.android.modules.entity.details.mission.topsubmission.TopSubmissionAdapter
import com.caltavik.android.modules.home.HomeActivityViewModel
import com.caltavik.android.modules.mission.vop.player.PPTMissionPlayerView
import com.caltavik.android.submission.SubmissionUiState
import com.caltavik.android.dialog.BaseBindingFragment
import com.caltavik.android.navigation.MediaNavEvent
import com.caltavik.android.utils.buildServerUrl
import com.caltavik.android.util.fromHtmlText
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.withNonNull2 as safeLet
import com.caltavik.android.util.setVisibleOrGone
import com.caltavik.android.util.toVisibility
import com.caltavik.android.vos.AttachmentItem
import com.caltavik.android.vos.ExternalFileVo
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsData
import com.caltavik.android.vos.content.media.MediaVo
import com.caltavik.android.vos.mission.analytics.MissionAnalyticsData
import com.caltavik.android.vos.mission.entity.MissionEntityDetailsVo
import com.caltavik.android.vos.mission.entity.TopSubmissionVo
import com.caltavik.android.vos.mission.submission.MissionSubmissionVo
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.caltavik.android.widgets.learnerform.LearnerFormController
import com.splunk.android.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import java.util.ArrayList

/**
 * Receives every collaborator through its constructor, so it must be created by a fragment factory
 * that supplies them. It implements PageDataProvider, so page tracking can read getValues and
 * getPageName from it.
 */
class MissionEntityDetailsFragment(
    private val factory: ViewModelProvider.Factory,
    private val viewModelFactory: MissionEntityDetailsFragmentViewModel.Actions,
    private val entityDetailsViewModelFactory: EntityDetailsFragmentViewModel.Factory,
    private val submissionViewVisibilityManager: MissionEntityPreferences,
    private val navigator: MissionNavigator,
    private val entityRootViewProvider: DashboardLayoutHolder,
    private val missionHelper: MissionSubmissionHelper
) : BaseBindingFragment<MissionEntityDetailsFragmentBinding, MissionEntityDetailsFragmentViewModel>(
    R.layout.mission_entity_details_fragment
),
    PageDataProvider {

    /**
     * Assigned in setupSubmissionsList from the submission adapter's reattempt clicks and merged
     * into the record stream by setupRecordButton. setupSubmissionsList must therefore run first,
     * or the lateinit access throws.
     */
    private lateinit var reAttemptEventRelay: PublishRelay<RecordOption>

    /**
     * Scoped to this fragment; the factory receives the fragment arguments, or an empty Bundle
     * when none were set.
     */
    override val viewModel: MissionEntityDetailsFragmentViewModel by viewModels(
        { this },
        {
            SavedStateViewModelFactory(
                viewModelFactory, this, arguments ?: Bundle.EMPTY
            )
        }
    )
    /**
     * Stored in the parent fragment's ViewModel store, so requireParentFragment throws if this
     * fragment is not nested. Its entityTypeUpdates stream is what triggers viewModel.onReady.
     */
    val entityDetailsViewModel: EntityDetailsFragmentViewModel by viewModels(
        { requireParentFragment() },
        {
            SavedStateViewModelFactory(
                entityDetailsViewModelFactory,
                requireParentFragment(), arguments ?: Bundle.EMPTY
            )
        }
    )

    /**
     * Activity-scoped; its refreshSubject is merged with this fragment's own refresh signal in
     * subscribeViewModel.
     */
    private val homeActivityViewModel by activityViewModels<HomeActivityViewModel> { factory }

    /**
     * Inflated by setupBottomAction into the dashboard container. It stays null when that
     * container is null, and then every safe call on it does nothing.
     */
    private var bottomActionBinding: MissionSubmissionBinding? = null
    /**
     * Holds the current submission-state subscription, so subscribeToSubmissionProgress can
     * dispose it before starting another.
     */
    private var submissionProgressDisposable: Disposable? = null
    /**
     * Backs the "your submissions" list; initialised in setupSubmissionsList.
     */
    private lateinit var itemizedPagedRecyclerAdapter: DelegationAdapter<String, RecyclerRowItem<String>>
    /**
     * Backs the top submissions list; updateTopSubmissionVisibility reads its items to choose
     * between the list and the empty message.
     */
    private lateinit var topSubmissionAdapter: DelegationAdapter<String, RecyclerRowItem<String>>
    /**
     * Returns an empty map until fragment data with an entity exists. Otherwise it copies the
     * module-viewed event params into a mutable map and sets "stream" to "coaching", replacing any
     * value already under that key.
     */
    override fun getValues(): Map<String, String> {
        val fragment = viewModel.fragmentDataLiveData.value ?: return mapOf()
        val entityVo = fragment.entityVo ?: return mapOf()
        return ModuleEvents.INSTANCE.trackModuleViewed(entityVo).eventParams.toMutableMap()
            .also { it["stream"] = "coaching" }
    }

    /**
     * Wires, in order: tab and click listeners, navigation, top submissions, refresh handling,
     * analytics, scenario expansion and submission state. It then subscribes to submission
     * progress once, and calls viewModel.onReady whenever the parent reports an entity type
     * update.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        setupTabsAndClicks()

        navigator.subscribe(this, viewModel.navigationRelay)

        observeTopSubmissions()
        // Refreshes arriving before fragment data exists are dropped. distinctUntilChanged
        // re-subscribes only when the (entity type, session number) pair changes; for example,
        // refreshes yielding (A,1), (A,1), (A,2) re-subscribe twice.
        viewModel.refreshSubject
            .mergeWith(homeActivityViewModel.refreshSubject)
            .filter { viewModel.fragmentDataLiveData.value != null }
            .map { viewModel.fragmentDataLiveData.value as FragmentData }
            .map { it.entityVo.entityType to it.sessionNo }
            .distinctUntilChanged()
            .observeOnMain()
            .subscribe({ subscribeToSubmissionProgress() }, ::handleThrowable).addTo(disposables)
        // Reports the overview tab event once at subscription time, since Overview is the tab
        // shown before any selection happens.
        viewModel.collectAnalytics(MissionAnalyticsTracker::logMissionOverviewTabClickedEvent)
        // Each expansion value updates binding.flag, the arrow rotation and the "view more"
        // visibility through setScenarioExpanded.
        viewModel.scenarioDetailsExpandedSubject.subscribeOnIO().subscribe({
            setScenarioExpanded(it)
        }, { Timber.e(it) }).addTo(disposables)
        // Bound to the view lifecycle; onPause removes this observer again.
        viewModel.submissionUiStateLiveData.observe(viewLifecycleOwner, Observer {
            updateSubmissionStatus(it)
        })
        // Keeps the view model's cancellation stream subscribed until disposables is cleared.
        viewModel.cancelSubmission()
            .subscribe()
            .addTo(disposables)
        // Initial progress subscription, made without waiting for a refresh signal.
        subscribeToSubmissionProgress()
        entityDetailsViewModel.entityTypeUpdates.ioToMain().subscribe(
            ({ viewModel.onReady() }),
            ::handleThrowable
        ).addTo(disposables)
    }

    /**
     * Clears the container before adding a new controller, so repeated binds don't stack forms.
     * The form group is visible only when binding.flag is true; a null flag hides it.
     */
    private fun bindLearnerForm(vo: MissionEntityDetailsVo) {
        val formFields = vo.items
        binding.missionEntityDetailsFragmentOverviewView.formContainer.removeAllViews()
        val controller =
            LearnerFormController(formFields, requireContext(), disposables, false, false, CoachingAnalyticsData(vo))
        binding.missionEntityDetailsFragmentOverviewView.formContainer.addView(controller.view)
        binding.missionEntityDetailsFragmentOverviewView.formGroup.visibility = (binding.flag == true).toVisibility()
    }

    /**
     * Record-button clicks become RECORD_NEW and are merged with the re-attempt and re-certify
     * options coming from the submission list. Each option passes only if missionHelper finds no
     * submission in progress. A confirmed option shows loading, fetches the basic mission details
     * once on IO, and calls dispatchRecording with them on the main thread. switchMap drops a
     * pending dialog or fetch when a newer option arrives.
     */
    private fun setupRecordButton() {
        bottomActionBinding?.recordButton?.let { recordButton ->
            recordButton
                .clicks()
                .doOnNext {
                    viewModel.collectAnalytics(MissionAnalyticsTracker::logRecordYourSubmissionClickedEvent)
                }
                .map { RecordOption.RECORD_NEW }
                .mergeWith(reAttemptEventRelay)
                .observeOnMain()
                .filter {
                    missionHelper.ensureNoSubmissionInProgress(this, viewModel.submissionUiStateLiveData.value)
                }.switchMap {
                    when {
                        // Maps RECORD_NEW to SECOND_BUTTON_CLICKED, so a new recording skips the
                        // dialog and follows the same path as a confirmed re-attempt.
                        it == RecordOption.RECORD_NEW -> Observable.just(ReAttemptEvent.SECOND_BUTTON_CLICKED)
                        else -> showReattemptDialog(it == RecordOption.RE_CERTIFY)
                    }
                }.doOnNext {
                    viewModel.showLoading()
                }.observeOnIO()
                .switchMap {
                    // take(1) lets each confirmed action start at most one recording, even if the
                    // details stream keeps emitting.
                    viewModel.getMissionBasicDetails().take(1)
                }.observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    viewModel.hideLoading()
                    Timber.e(it)
                }
                .retry()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewModel.hideLoading()
                    viewModel.dispatchRecording(it)
                }, {
                    viewModel.hideLoading()
                    Timber.e(it)
                }).addTo(viewDisposables)
        }
    }


    /**
     * Cancelling resets the view state, cancels the scheduled upload work for the current
     * submission id, and emits that id on cancelSubmissionSubject. It tracks the cancellation only
     * when a current entity is known.
     */
    private fun setupCancelListener() {
        bottomActionBinding?.missionSubmissionView?.setonCancelListerner(object : MissionSubmissionView.CancelListener {
            override fun onCancel() {
                viewModel.resetViewState()
                MissionSubmissionScheduler.cancelSubmissionWork(viewModel.submissionId, requireContext())
                viewModel.cancelSubmissionSubject.onNext(viewModel.submissionId)
                viewModel.currentEntityVo?.let {
                    MissionAnalyticsTracker.INSTANCE.trackUploadCancelled(MissionAnalyticsData(it))
                }
            }
        })
    }

    /**
     * The arrow rotates to 270 degrees when the list opens and to 90 when it closes, the same
     * convention the scenario arrow uses.
     */
    private fun toggleYourSubmissions() {
        val binding = binding
        if (binding.missionEntityDetailsFragmentOverviewView.yourSubmissionsRv.visibility == View.VISIBLE) {
            binding.missionEntityDetailsFragmentOverviewView.yourSubmissionsRv.visibility = View.GONE
            binding.missionEntityDetailsFragmentOverviewView.yourSubmissionAndReviewArrow.animate().rotation(90f).start()
        } else {
            binding.missionEntityDetailsFragmentOverviewView.yourSubmissionsRv.visibility = View.VISIBLE
            binding.missionEntityDetailsFragmentOverviewView.yourSubmissionAndReviewArrow.animate().rotation(270f).start()
        }
    }

    /**
     * binding.flag is the shared expansion state that bindLearnerForm and refreshScenarioEllipsis
     * read.
     */
    private fun setScenarioExpanded(expand: Boolean) {
        binding.flag = expand
        if (expand) {
            binding.missionEntityDetailsFragmentOverviewView.scenarioArrow.animate().rotation(270f).start()
        } else {
            binding.missionEntityDetailsFragmentOverviewView.scenarioArrow.animate().rotation(90f).start()
        }
        refreshScenarioEllipsis()
    }

    /**
     * The selected tab's position drives updateTabContent; a null tab makes position!! throw.
     */
    private fun setupTabsAndClicks() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabContent(tab?.position!!)
            }
        })

        // Both the arrow and the section title toggle the same list.
        binding.missionEntityDetailsFragmentOverviewView.yourSubmissionAndReviewArrow.clicks().subscribe {
            toggleYourSubmissions()
        }.addTo(disposables)

        binding.missionEntityDetailsFragmentOverviewView.yourSubmissionAndReview.clicks().subscribe {
            toggleYourSubmissions()
        }.addTo(disposables)

        // A click on either the scenario text or "view more" opens a bottom sheet with the full
        // scenario description. Clicks are ignored until details have been bound.
        binding.missionEntityDetailsFragmentOverviewView.scenarioDetailsTv.clicks()
            .mergeWith(binding.missionEntityDetailsFragmentOverviewView.scenarioDetailsDescViewMoreTv.clicks())
            .subscribe({
                val entityDetailsVo = binding.details ?: return@subscribe
                BaseFormBottomFragment.createWithDescription(
                    requireContext(),
                    R.string.empty,
                    R.string.empty,
                    R.string.scenario,
                    false,
                    true,
                    entityDetailsVo.scenarioDescription
                ).show(childFragmentManager, "Scenario")
            }, ::handleThrowable).addTo(disposables)

        // Turns a click position into its TopSubmissionVo. An item of another type fails the cast,
        // reaches the error handler and ends this subscription.
        binding.missionEntityDetailsFragmentTopSubmissionView.topSubmissionRv.itemClickObserver.share().map {
            val topSubmissionVo = topSubmissionAdapter.getItem(it.position)
                    as TopSubmissionVo
            topSubmissionVo
        }.computationToMain().subscribe({
            openTopSubmission(it)
        }, { Timber.i(it.toString()) }).addTo(disposables)

        // Attachment clicks open the media view for the current submission.
        binding.missionEntityDetailsFragmentOverviewView.attachmentsView.clickPublishSubject.subscribeOnIO().subscribe({
            openSubmissionUpload()
        }, { Timber.i(it.toString()) }).addTo(disposables)
    }

    /**
     * Uses a single delegate. That delegate's reattemptClicks relay is captured here for
     * setupRecordButton to merge.
     */
    private fun setupSubmissionsList() {
        binding.missionEntityDetailsFragmentOverviewView.yourSubmissionsRv.layoutManager = LinearLayoutManager(context)
        itemizedPagedRecyclerAdapter = DelegationAdapter<String, RecyclerRowItem<String>>(AdapterDelegatesManager<String, RecyclerRowItem<String>>().also {
            val submissionAdapter = MissionSubmissionAdapter()
            reAttemptEventRelay = submissionAdapter.reattemptClicks
            it.addDelegate(submissionAdapter)
        })
        binding.missionEntityDetailsFragmentOverviewView.yourSubmissionsRv.adapter = itemizedPagedRecyclerAdapter
        binding.missionEntityDetailsFragmentOverviewView.yourSubmissionsRv.itemClickObserver
            .share()
            .map {
                // The clicked submission's id is converted with toInt before the view model opens
                // it.
                itemizedPagedRecyclerAdapter.getItem(it.position) as MissionSubmissionVo
            }.subscribe { missionSubmissionVo ->
                viewModel.openSessionSubmission(missionSubmissionVo.id.toInt())
            }.addTo(viewDisposables)
    }

    /**
     * Uses a single TopSubmissionAdapter delegate; items are set later by updateTopSubmissions.
     */
    private fun setupTopSubmissionList() {
        binding.missionEntityDetailsFragmentTopSubmissionView.topSubmissionRv.layoutManager = LinearLayoutManager(context)
        topSubmissionAdapter = DelegationAdapter<String, RecyclerRowItem<String>>(
            AdapterDelegatesManager<String, RecyclerRowItem<String>>().also {
                it.addDelegate(TopSubmissionAdapter())
            }
        )
        binding.missionEntityDetailsFragmentTopSubmissionView.topSubmissionRv.adapter = topSubmissionAdapter
    }

    /**
     * Emits a media navigation event for the current submission id; the navigator subscribed in
     * subscribeViewModel handles it.
     */
    private fun openSubmissionUpload() {
        viewModel.navigationRelay.accept(MediaNavEvent.ViewEntityMediasEvent(viewModel.submissionId, true, true, "VIEW_ENTITY_MEDIAS"))
    }


    /**
     * Returns without doing anything when the entity type is not known yet. Only the three listed
     * coaching types open a preview; any other type is only logged.
     */
    private fun openTopSubmission(topSubmission: TopSubmissionVo) {
        when (viewModel.entityType ?: return) {
            EntityType.VIDEO_PITCH_COACHING -> {
                openVideoPitchPreview(requireActivity(), topSubmission)
            }
            EntityType.VOICE_OVER_PPT_COACHING -> {
                openVoiceOverPreview(requireActivity(), topSubmission)
            }
            EntityType.TASK_EVALUATION_COACHING -> {
                openSupportedDocuments(topSubmission)
            }
            else -> {
                Timber.e("Error occurred ----> opened unsupported entity")
            }
        }
    }

    /**
     * Replaces whatever the dashboard container holds with the bottom action view. The view is
     * inflated without being attached and then added by hand. submitted starts false until
     * bindFragmentData sets it from showRecordButton.
     */
    private fun setupBottomAction() {
        entityRootViewProvider.container?.let {
            it.removeAllViews()
            bottomActionBinding = DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.mission_bottom_view_action,
                entityRootViewProvider.container,
                false
            )
            bottomActionBinding?.apply {
                submitted = false
            }
            it.addView(bottomActionBinding!!.root)
        }
    }

    /**
     * Disposes the previous subscription first, so only one state stream is live. Each state goes
     * into submissionUiStateLiveData, and an error is stored as FAILED carrying the throwable.
     * Because the subscription is also added to disposables, it ends when they are cleared.
     */
    private fun subscribeToSubmissionProgress() {
        Timber.i("handleMissionSubmissionProgress subscribed requested")
        submissionProgressDisposable?.dispose()
        submissionProgressDisposable = missionHelper.observeSubmissionState(
            viewModel.entityType,
            viewModel.submissionId
        )
            .doOnSubscribe {
                Timber.i("handleMissionSubmissionProgress subscribed")
            }.doOnDispose {
                Timber.i("submission status is disposed")
            }
            .ioToMain()
            .subscribe({ state ->
                Timber.i("Upload: Submission state in UI: $state")
                viewModel.submissionUiStateLiveData.value = state
            }, {
                viewModel.submissionUiStateLiveData.value = SubmissionUiState.FAILED(it)
                Timber.i(it.toString())
            },
                {
                    Timber.i("Mission onComplete called")
                }).addTo(disposables)
    }

    /**
     * Passes the state, submission id and preferences to the bottom view. The terminal states
     * FAILED and Submitted then call cancelSubmission on the view model.
     */
    private fun updateSubmissionStatus(submissionUiState: SubmissionUiState) {
        bottomActionBinding?.let {
            it.missionSubmissionView.setSubmissionStatus(
                submissionUiState,
                viewModel.submissionId,
                submissionViewVisibilityManager
            )
        }

        if (submissionUiState is SubmissionUiState.FAILED || submissionUiState is SubmissionUiState.Submitted) {
            viewModel.cancelSubmission()
        }
    }

    /**
     * Always stores the list. It refreshes visibility only while the top tab is selected, because
     * updateTabContent does this when the user switches to that tab.
     */
    private fun updateTopSubmissions(list : List<TopSubmissionVo>) {
        val binding = binding
        topSubmissionAdapter.items = list
        if(binding.tabLayout.selectedTabPosition == RecordOptionTab.TOP_SUBMISSION.position)
            updateTopSubmissionVisibility()
    }

    /**
     * distinctUntilChanged skips a list equal to the one just shown.
     */
    private fun observeTopSubmissions() {
        viewModel.topSubmissionsSubject.distinctUntilChanged().subscribeOnIO().observeOnMain().subscribe({
            updateTopSubmissions(it)
        }, { Timber.i(it.toString()) }).addTo(disposables)
    }

    /**
     * binding.flag is seeded from the details only while it is still null, so an expansion the
     * user chose survives later rebinds. The top tab is added at position 1 only when it is
     * allowed and just one tab exists, and removed when it is not allowed and more than one
     * exists. The selected tab's content and the record button label are refreshed afterwards.
     */
    private fun bindFragmentData(fragmentData: FragmentData) {
        val detailsVo = fragmentData.missionEntityDetailsVo
        val binding = binding
        if (binding.flag == null) {
            binding.flag = detailsVo.isScenarioDetailsExpanded
        }
        binding.details = detailsVo
        binding.setViewModel(viewModel)
        // The bottom view's submitted flag follows showRecordButton.
        bottomActionBinding?.submitted = fragmentData.showRecordButton
        binding.missionEntityDetailsFragmentOverviewView.scenarioDetailsTv.text = detailsVo.scenarioDescription.fromHtmlText()
        refreshScenarioEllipsis()
        // Formats the passing cut-off as a string argument of the review-score text.
        binding.missionEntityDetailsFragmentOverviewView.passingCutOffValueTv.text =
            getString(R.string.mission_review_score, detailsVo.passingCutOff.toString())
        binding.missionEntityDetailsFragmentOverviewView.targetLengthValueTv.text =
            getString(R.string.minutes, detailsVo.targetLength)
        val medias: List<MediaVo> = detailsVo.medias
        // Wraps each MediaVo in an AttachmentItem, keeping the original order.
        val attachmentAdapters = arrayListOf<AttachmentItem>()
        medias.forEach {
            attachmentAdapters.add(AttachmentItem(it))
        }
        binding.missionEntityDetailsFragmentOverviewView.attachmentsView.setAttachments(attachmentAdapters)
        binding.missionEntityDetailsFragmentOverviewView.yourSubmissionAndReview.text = detailsVo.secondSectionTitle
        setSubmissionsGroupVisible(fragmentData.hasSubmissions)

        // Without submissions the adapter keeps its previous items, but setSubmissionsGroupVisible
        // has already hidden the group.
        if (fragmentData.hasSubmissions)
            itemizedPagedRecyclerAdapter.items = fragmentData.submissions
        bindLearnerForm(detailsVo)
        if (fragmentData.showTopSubmission) {
            if (binding.tabLayout.tabCount <= 1)
                binding.tabLayout.let {
                    val topSubTab = it.newTab()
                    topSubTab.setText(R.string.top_submissions)
                    it.addTab(topSubTab, RecordOptionTab.TOP_SUBMISSION.position)
                }
        } else {
            if (binding.tabLayout.tabCount > 1)
                binding.tabLayout.removeTabAt(RecordOptionTab.TOP_SUBMISSION.position)
        }
        // Removing the top tab can change the selection, so content is refreshed for whichever tab
        // is selected now.
        updateTabContent(binding.tabLayout.selectedTabPosition)
        updateRecordButtonText()
    }


    /**
     * TASK_EVALUATION_COACHING gets the write-up/upload label; every other type, including null,
     * gets the record label.
     */
    private fun updateRecordButtonText() {
        bottomActionBinding?.recordButton?.text =
            if (viewModel.entityType == EntityType.TASK_EVALUATION_COACHING)
                resources.getString(R.string.add_writeup_upload_files)
            else
                resources.getString(R.string.record_your_submission)
    }

    private fun setSubmissionsGroupVisible(hasSubmissions: Boolean) {
        binding.missionEntityDetailsFragmentOverviewView.yourSubmissionsAndReview.setVisibleOrGone(hasSubmissions)
        binding.missionEntityDetailsFragmentOverviewView.yourSubmissionAndReviewArrow.setVisibleOrGone(hasSubmissions)
    }

    /**
     * Positions must match the tab order: Overview sits at 0, and bindFragmentData inserts Top
     * Submissions at 1.
     */
    private enum class RecordOptionTab(val position: Int) {
        OVERVIEW(0),
        TOP_SUBMISSION(1)
    }

    /**
     * Any position other than 0 shows the top submissions view, including -1 from a tab layout
     * with no selection.
     */
    private fun updateTabContent(position: Int) {
        val binding = binding
        if (position == RecordOptionTab.OVERVIEW.position) {
            viewModel.collectAnalytics(MissionAnalyticsTracker::logMissionOverviewTabClickedEvent)
            binding.missionEntityDetailsFragmentOverviewView.root.visibility = View.VISIBLE
            binding.missionEntityDetailsFragmentTopSubmissionView.root.visibility = View.GONE
            binding.missionEntityDetailsFragmentTopSubmissionView.topSubmissionRv.visibility = View.GONE
            binding.missionEntityDetailsFragmentTopSubmissionView.noTopSubmissionsTv.visibility = View.GONE
        } else {
            viewModel.collectAnalytics(MissionAnalyticsTracker::logMissionTopSubmissionsTabClickedEvent)
            binding.missionEntityDetailsFragmentOverviewView.root.visibility = View.GONE
            binding.missionEntityDetailsFragmentTopSubmissionView.root.visibility = View.VISIBLE
            updateTopSubmissionVisibility()
        }
    }

    /**
     * Posted so that lineCount is read after layout. "View more" appears only with at least 10
     * lines and the scenario expanded; for example, 12 lines collapsed hides it and 12 lines
     * expanded shows it.
     */
    private fun refreshScenarioEllipsis() {
        val binding = binding
        binding.missionEntityDetailsFragmentOverviewView.scenarioDetailsTv.post {
            binding.missionEntityDetailsFragmentOverviewView.scenarioDetailsDescViewMoreTv.visibility = (
                binding.missionEntityDetailsFragmentOverviewView.scenarioDetailsTv.lineCount >= 10 && binding.flag == true
            ).toVisibility()
        }
    }

    /**
     * Positions other than 0 and 1 report "unknown".
     */
    override fun getPageName(): String {
        return when (binding.tabLayout.selectedTabPosition) {
            RecordOptionTab.OVERVIEW.position -> "mission_reviews_learner_page"
            RecordOptionTab.TOP_SUBMISSION.position -> "learner_mission_top_submissions_page"
            else -> return "unknown"
        }
    }

    /**
     * Stops the navigator and removes the submission state observer each time the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        navigator.dispose()
        viewModel.submissionUiStateLiveData.removeObservers(viewLifecycleOwner)
    }

    /**
     * Order matters: the lists create reAttemptEventRelay and the bottom action creates
     * bottomActionBinding, and the record button and cancel listener need both.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSubmissionsList()
        setupTopSubmissionList()
        setupBottomAction()
        setupRecordButton()
        setupCancelListener()

        // Each new data value binds the views and then calls triggerRefresh.
        viewModel.fragmentDataLiveData.observe(viewLifecycleOwner, Observer {
            bindFragmentData(it)
            viewModel.triggerRefresh()
        })
    }

    /**
     * Moves text media to the top, turns each item into an ExternalFileVo, and opens the document
     * viewer with the bottom bar shown and downloads off. originalPath!! throws if a media item
     * has no path.
     */
    private fun openSupportedDocuments(topSubmission: TopSubmissionVo) {
        val mediaList = ArrayList<ExternalFileVo>()
        MediaKt.moveTextMediaToTop(topSubmission.emailTaskMedias)
            ?.forEach {
                mediaList.add(
                    ExternalFileVo.from(
                        it.id, it.originalPath!!,
                        LearningObjectType.from(it.type), it.title, false
                    )
                )
            }

        val intent = Intent(context, SupportedDocumentActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable(
            "com.caltavik:ARGS:SupportedDocument:LIST",
            mediaList
        )
        bundle.putBoolean("com.caltavik:ARGS:SupportedDocument:SHOW_BOTTOM_BAR", true)
        bundle.putBoolean("com.caltavik:ARGS:SupportedDocument:ENABLE_DOWNLOAD", false)
        bundle.putBoolean("com.caltavik:ARGS:SupportedDocument:INTERNAL_DOWNLOAD", false)
        intent.putExtras(bundle)
        requireContext().startActivity(intent)
    }

    /**
     * Picks the re-certify or re-attempt prompt and shows the sheet at once. The returned stream
     * emits only "yes" (second button) clicks, so "no" leaves the record chain waiting until a
     * newer option replaces it.
     */
    private fun showReattemptDialog(recertify: Boolean): Observable<ReAttemptEvent> {
        val strid = if (recertify) R.string.recertify_confirmation else R.string.reattempt_confirmation
        BaseFormBottomFragment.createWithDescription(
            requireContext(),
            R.string.no,
            R.string.yes,
            strid,
            description = getString(R.string.reattempt_confirmation_info)
        ).apply {
            show(childFragmentManager, "popup")
        }.eventSubject.run {
            return this.filter { reAttemptEvent ->
                reAttemptEvent == ReAttemptEvent.SECOND_BUTTON_CLICKED
            }
        }
    }

    /**
     * Builds a full-screen dialog from the previewer layout, puts a new PPT player in its ppt
     * container and shows it immediately. Callers decide which container stays visible.
     */
    private fun showTopSubmissionPreview(activity: FragmentActivity): Triple<MissionPlayerBaseBinding, PPTMissionPlayerView, Dialog> {
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val dialogContainerBinding: MissionPlayerBaseBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.top_submission_previewer,
            null,
            false
        )
        val pptMissionPlayer = PPTMissionPlayerView(requireContext(), factory)
        dialogContainerBinding.pptPlayerContainer.addView(pptMissionPlayer)
        dialog.setContentView(dialogContainerBinding.root)
        dialog.show()
        return Triple(dialogContainerBinding, pptMissionPlayer, dialog)

    }

    /**
     * Video previews show the video container and hide the ppt one.
     */
    private fun openVideoPitchPreview(activity: FragmentActivity, topSubmissionVo: TopSubmissionVo) {
        val viewTriple = showTopSubmissionPreview(activity)
        val dialogContainerBinding: MissionPlayerBaseBinding? = viewTriple.first
        dialogContainerBinding?.videoPlayerContainer?.visibility = View.VISIBLE
        dialogContainerBinding?.pptPlayerContainer?.visibility = View.GONE
        val safeVideoUrl = topSubmissionVo.topSubmissionMedia?.videoUrl.orEmpty()
    }

    /**
     * Voice-over previews hide the video container, build the slide map from the voice-over data,
     * and load the slides with a server URL built from the ppt path.
     */
    private fun openVoiceOverPreview(activity: FragmentActivity, topSubmissionVo: TopSubmissionVo) {
        val viewTriple = showTopSubmissionPreview(activity)
        val dialog = viewTriple.third
        val dialogContainerBinding = viewTriple.first
        val pptMissionPlayer = viewTriple.second
        dialogContainerBinding?.videoPlayerContainer?.visibility = View.GONE
        dialogContainerBinding?.pptPlayerContainer?.visibility = View.VISIBLE
        val voiceOverMap =
            MediaList.buildVoiceOverSlideMap(topSubmissionVo.voiceOverDataMap)

        val safeServerPptFilePath = topSubmissionVo.topSubmissionMedia?.pptUrl.orEmpty()
        val safeAudioUrl = topSubmissionVo.topSubmissionMedia?.audioUrl.orEmpty()
        // Loads the slides after a short delay so the player view is attached first
        safeLet(safeServerPptFilePath, safeAudioUrl) { safeServerPptFilePath, safeAudioUrl ->
            Handler(Looper.getMainLooper()).postDelayed({
                pptMissionPlayer.loadPpt(voiceOverMap, "", buildServerUrl(safeServerPptFilePath), safeAudioUrl)
            }, 1000)
        }

        // Releases the player when the dialog is dismissed, however the dismissal happens.
        dialog.setOnDismissListener {
            pptMissionPlayer.release()
        }
    }

    /**
     * A null or empty list shows the "no top submissions" message instead of the list.
     */
    private fun updateTopSubmissionVisibility() {
        val binding = binding
        if (topSubmissionAdapter.items.isNullOrEmpty()) {
            binding.missionEntityDetailsFragmentTopSubmissionView.topSubmissionRv.visibility = View.GONE
            binding.missionEntityDetailsFragmentTopSubmissionView.noTopSubmissionsTv.visibility = View.VISIBLE
        } else {
            binding.missionEntityDetailsFragmentTopSubmissionView.topSubmissionRv.visibility = View.VISIBLE
            binding.missionEntityDetailsFragmentTopSubmissionView.noTopSubmissionsTv.visibility = View.GONE
        }
    }

    /**
     * RECORD_NEW comes from the record button; RE_ATTEMPT and RE_CERTIFY come from the submission
     * list. RE_CERTIFY selects the recertify prompt.
     */
    enum class RecordOption {
        RE_ATTEMPT,
        RE_CERTIFY,
        RECORD_NEW
    }

}
