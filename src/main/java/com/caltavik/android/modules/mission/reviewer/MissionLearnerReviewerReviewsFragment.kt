/*
 * Shows a learner the reviews of one mission submission. bindViewModel starts the view-model
 * loads, and each loaded result is rendered by bindReviewDetails: submission media (a voice-over
 * PPT player or a document preview list), score panels, reviewer bubbles and the selected
 * reviewer's form. Clicking a bubble swaps the reviewer shown, and reattempt or recertify clicks
 * open a confirmation sheet before the module is reopened. onViewCreated must run
 * setupReviewersList before bindViewModel reads the lateinit bubble adapter, and state is shared
 * through the view model's reviewDetails, recorder and navigationRelay.
 */
package com.caltavik.android.modules.mission.reviewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.caltavik.android.UserSession
import com.caltavik.android.analytics.mission.MissionAnalyticsTracker
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.rx.applyIOSchedulers
import com.caltavik.android.core.rx.throttleViewClick
import com.caltavik.android.core.rx.toTry
import com.caltavik.android.core.support.EventBus
import com.caltavik.android.core.pagetracking.PageDataProvider
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.databinding.MissionLearnerReviewBinding
import com.caltavik.android.di.component.activity.CreatorViewModelFactory
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment
import com.caltavik.android.media.voiceover.util.buildVoiceOverSlideMap
import com.caltavik.android.content.util.getAudioMedia
import com.caltavik.android.content.util.getPPTMedia
import com.caltavik.android.modules.content.ContentOrchestrator
import com.caltavik.android.modules.entity.details.mission.DueDateChecker
import com.caltavik.android.modules.entity.details.mission.MissionEntityDetailsFragment.RecordOption as ClickType
import com.caltavik.android.modules.entity.details.mission.MissionSubmissionHelper
import com.caltavik.android.modules.mission.reviewer.bubble.ReviewerBubbleAdapter
import com.caltavik.android.modules.mission.vop.player.PPTMissionPlayerView
import com.caltavik.android.parser.dwo.coaching.session.ReviewerState
import com.caltavik.android.reviewer.form.CoachingFormUtils.INSTANCE as CoachingFormUtils
import com.caltavik.android.submission.SubmissionUiState
import com.caltavik.android.fragment.base.BaseBindingFragment
import com.caltavik.android.dialog.handleErrorObservable
import com.caltavik.android.navigation.MediaNavEvent
import com.caltavik.android.state.UiState
import com.caltavik.android.util.addHttpsIfNotExists
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.toVisibility
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsData
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo
import com.caltavik.android.vos.entity.EntityVo
import com.caltavik.android.vos.mission.analytics.MissionAnalyticsData
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewDetailsVo
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerBubbleTypeVo
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerInfoVo
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.caltavik.android.widgets.learnerform.LearnerFormController
import com.caltavik.android.widgets.popup.MessageTooltipPopup
import com.caltavik.android.widgets.popup.PopUpPosition
import com.splunk.android.R
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

/**
 * Also acts as a PageDataProvider, so page tracking reads the page name and the parameters built
 * in getValues.
 */
open class MissionLearnerReviewerReviewsFragment :
    BaseBindingFragment<MissionLearnerReviewBinding, MissionLearnerReviewerReviewsFragmentViewModel>(),
    PageDataProvider {

    /**
     * Falls back to an empty id when the fragment has no arguments; it keys every review, media
     * and module load below.
     */
    private val entityId by lazy { arguments?.getString("com.caltavik:ARG:Course:ENTITY_ID") ?: "" }
    /**
     * Read lazily on first access; its type, title, ids and versions drive the player choice,
     * analytics and module reopening.
     */
    private val entity by lazy { arguments?.get("com.caltavik:ARG:Course:ENTITY") as EntityVo }
    /**
     * Falls back to session 1 only when the fragment has no arguments at all.
     */
    private val sessionId by lazy { arguments?.getInt("sessionId") ?: 1 }

    @Inject
    lateinit var missionHelper: MissionSubmissionHelper

    @Inject
    lateinit var orchestrator: ContentOrchestrator
    /**
     * Set only by createPptPlayer for VOICE_OVER_PPT_COACHING entities and null for all other
     * types, which is why every use goes through a safe call.
     */
    private var pptPlayerView: PPTMissionPlayerView? = null
    override fun getPageName() = "learner_mission_old_submissions_page"
    /**
     * The base parameters are copied into a mutable map so that the added "stream" = "coaching"
     * entry does not alter the map baseParams returned.
     */
    override fun getValues(): Map<String, String>
        = MissionAnalyticsTracker.INSTANCE.baseParams(MissionAnalyticsData(entity, sessionId = sessionId))
            .toMutableMap()
            .apply { put("stream", "coaching") }

    @Inject
    lateinit var factory: CreatorViewModelFactory

    @Inject
    lateinit var navigator: ReviewerNavigator

    @Inject
    lateinit var userContext: UserSession


    /**
     * Holds the reviewer bubbles keyed by String item id; bindViewModel uses getItemAt to turn a
     * clicked row position back into that id.
     */
    private lateinit var itemizedPagedRecyclerAdapter: DelegationAdapter<String, RecyclerRowItem<String>>
    private lateinit var missionLearnerReviewerInfoPresenter: ReviewerBubbleAdapter
    /**
     * Stays false until decorateReviewerBubbles reports success, so the bubbles are decorated on
     * each bind only until the first time that succeeds.
     */
    private var reviewersRendered: Boolean = false
    /**
     * When null, document preview events use "VIEW_MEDIAS" as their source.
     */
    private var sourceTag: String? = null

    /**
     * Opens the insights or the transcript when the matching auto review link is clicked.
     */
    private fun setupInsightClicks() {

        // Throttled so that quick repeated taps on a link do not open the same screen several
        // times.
        val insightClickStream = binding.autoReviewInsightView.viewAllInsights
            .clicks()
            .throttleViewClick()


        val transcriptClickStream = binding.autoReviewInsightView.transcript
            .clicks()
            .throttleViewClick()

        // Both subscriptions go into compositeDisposable, so they live as long as the fragment's
        // other streams.
        compositeDisposable.addAll(
            insightClickStream.subscribe {
                // Insights also need the entity's seriesId; the transcript call needs only the
                // entity id, its tag and the session.
                viewModel?.openInsight(entityId, entity.seriesId, "INSIGHTS", sessionId)
            },
            transcriptClickStream.subscribe {
                viewModel?.openTranscript(entityId, "TRANSCRIPTION", sessionId)
            }
        )

    }

    private fun setupReviewersList() {
        // Bubbles scroll horizontally in their normal, non-reversed order.
        binding.reviewersListRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val delegatesManager = AdapterDelegatesManager<String, RecyclerRowItem<String>>()

        missionLearnerReviewerInfoPresenter = ReviewerBubbleAdapter()
        // The bubble presenter is the only delegate; its clickSubject, which carries the clicked
        // view, is merged with plain row clicks in bindViewModel.
        delegatesManager.addDelegateAtFreeViewType(missionLearnerReviewerInfoPresenter)

        itemizedPagedRecyclerAdapter = DelegationAdapter(delegatesManager)
        binding.reviewersListRv.adapter = itemizedPagedRecyclerAdapter
    }

    /**
     * Displays the media preview UI for this activity
     */
    private fun openDocumentPreview(mediaItems: List<SupportedDocumentVo>, initial: Int) {
        // The event goes to navigationRelay, which the navigator observes after bindViewModel
        // subscribes it; initial is the index of the document the viewer opens first.
        viewModel?.navigationRelay?.accept(
            MediaNavEvent.ViewMediasEvent(mediaItems, initial, true, false, false, null, sourceTag ?: "VIEW_MEDIAS")
        )

    }

    /**
     * Expands or collapses the detailed review when its toggle is clicked.
     */
    private fun setupDetailToggle() {

        binding.viewHideDetailedReview.toggle.setOnClickListener {
            // A null flag counts as expanded, so the first tap collapses it. For example, null
            // becomes !true = false and a second tap turns false into true.
            applyLoading(!(binding.reviewFlag ?: true))
        }

    }

    private fun applyLoading(isExpanded: Boolean?) {
        // Null collapses the detailed review, so reviewFlag is never left null once this has run.
        binding.reviewFlag = isExpanded ?: false
    }

    /**
     * Shows the auto review insight view and the detailed review toggle according to the
     * auto review flags of the view model.
     */
    private fun observeExpansion(entityType: EntityType) {
        // The flags arrive as a triple: first is a count checked against zero, second is the
        // insight flag and third is the transcript flag.
        viewModel?.run {
            compositeDisposable.add(
                observeAutoReviewFlags().subscribe({
                    when {
                        (it.second || it.third) && entityType != EntityType.TASK_EVALUATION_COACHING -> {
                            binding.noreviewerView.mainView.visibility = View.GONE
                            binding.autoReviewInsightView.mainView.visibility = View.VISIBLE

                            // The insight and transcript groups are shown separately, so only the
                            // links that have content are visible.
                            binding.autoReviewInsightView.insightGroup?.visibility = it.second.toVisibility()
                            binding.autoReviewInsightView.transcriptGroup?.visibility = it.third.toVisibility()

                            setupInsightClicks()
                        }
                        else -> {
                            binding.autoReviewInsightView.mainView?.visibility = View.GONE
                        }
                    }

                    // A non-zero first value shows the detail toggle. applyLoading keeps the
                    // current flag but turns a null flag into collapsed before the listener is
                    // attached.
                    if (it.first != 0) {
                        binding.viewHideDetailedReview.mainView.visibility = View.VISIBLE

                        applyLoading(binding.reviewFlag ?: false)
                        // setOnClickListener replaces any earlier listener, so calling this again
                        // on later emissions leaves one handler.
                        setupDetailToggle()

                    } else {
                        binding.viewHideDetailedReview.mainView?.visibility = View.GONE
                    }

                }, {
                    Timber.e(it)
                })
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is created from the injected factory before the layout is inflated.
        initViewModel(MissionLearnerReviewerReviewsFragmentViewModel::class.java, factory)
        return inflateBinding(inflater, container, savedInstanceState, R.layout.mission_learner_reviewer_review_fragment)
    }

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel?.apply {
            // The analytics data gets the same entity and session as getValues, so event logs and
            // page tracking agree.
            sendAnalytics(MissionAnalyticsData(entity, sessionId = sessionId))
            collectAnalytics(MissionAnalyticsTracker::logMissionLearnerReviewTabClickedEvent)

            // Binds submission helper to the viewmodel
            missionHelper.observeSubmissionState(entity.entityType, entity.id)
                .applyIOSchedulers()
                .subscribe({ recorder = it }) {
                    recorder = SubmissionUiState.FAILED(it)
                }.addTo(compositeDisposable)

            // Loads review details for first render.
            compositeDisposable.addAll(
                getAutoReviewSettings().applyIOMainSchedulers().subscribe({
                    // Settings are turned into the flag triple and pushed into autoReviewSubject,
                    // which observeExpansion reads through observeAutoReviewFlags.
                    autoReviewSubject.onNext(getAutoReviewFlags(it))
                }, {
                    Timber.e(it)
                }),
                loadReviewDetails(entityId, sessionId)
                    .applyIOMainSchedulers()
                    .subscribe({

                        // Each load yields the review details together with the submitted media
                        // documents.
                        val (reviewerVo, mediaItems) = it

                        // reviewDetails is stored before rendering because the bubble click
                        // handler below reads it to find the clicked reviewer.
                        postViewState(UiState.Idle.INSTANCE)
                        reviewDetails = reviewerVo

                        bindReviewDetails(reviewerVo, mediaItems)
                    }, { handleThrowable(it) }),
                fetchCompanySettings().subscribe({}, { handleThrowable(it) }),
                loadLearnerActivity(entityId, entity.entityVersionOrLastPublishedVersion)
                    .subscribe({}, { handleThrowable(it) }),
                recordConfirmationStream.doOnNext { loadingRelay.accept(true) }
                    .flatMap {
                        loadMissionBasicDetails(
                            entityId,
                            entity.lastPublishedEntityVersion
                        ).toTry()
                    }
                    .doOnNext { loadingRelay.accept(false) }
                    .handleErrorObservable(requireContext())
                    .subscribe({ missionBasicDetailsVo ->
                        openModuleByType(entityId, entity, missionBasicDetailsVo)
                    }, { handleThrowable(it) }),
                binding.reviewersListRv.itemClickObserver
                    .map<Pair<String, View?>> {
                        // A row click gives only a position. An empty id is used when no item is
                        // found, and the view is null, so row clicks never show the tooltip;
                        // bubble clicks from clickSubject carry their view.
                        val itemId = itemizedPagedRecyclerAdapter.getItemAt(it.position)?.itemId ?: ""
                        val view: View? = null
                        Pair(itemId, view)
                    }
                    .mergeWith(missionLearnerReviewerInfoPresenter.clickSubject)
                    .subscribe({ (id, view) ->

                        val reviewDetailsVo = reviewDetails
                        // Clicks that arrive before the first details load are ignored with a
                        // warning.
                        if (reviewDetailsVo == null) {
                            Timber.w("viewmodel.missionReviewDetailsVo is null")
                            return@subscribe
                        }

                        // An id that is not in the current list, such as the empty fallback, is
                        // dropped.
                        val selected = reviewDetailsVo.reviewerInfoList
                            .firstOrNull { reviewerInfoVo -> reviewerInfoVo.itemId == id }
                            ?: return@subscribe
                        val position = reviewDetailsVo.reviewerInfoList.indexOf(selected)

                        // An unassigned reviewer is not selected; a tooltip explains why instead.
                        // Optional reviewers get it on the left and all other types on the right,
                        // placed by the bubble's index.
                        if (selected.reviewerState == ReviewerState.UNASSIGNED) {
                            val popUpPosition = when (selected.type) {
                                MissionLearnerReviewerBubbleTypeVo.REVIEWER_OPTIONAL -> {
                                    PopUpPosition.LeftPosition(
                                        requireContext().getString(R.string.reviewer_not_assigned_optional),
                                        position
                                    )
                                }
                                else -> {
                                    PopUpPosition.RightPosition(
                                        requireContext().getString(R.string.reviewer_not_assigned_mandatory),
                                        position
                                    )
                                }
                            }
                            // The tooltip needs an anchor, so it appears only for clicks that came
                            // with a view.
                            view?.let {
                                MessageTooltipPopup().show(
                                    it,
                                    popUpPosition
                                )
                            }
                        } else {
                            // Every bubble is deselected first, so only one bubble is ever marked
                            // selected. The chosen id is stored in searchQuery and its review is
                            // rendered.
                            reviewDetailsVo.reviewerInfoList.forEach { it.isSelected = false }
                            if (selected.reviewerState != ReviewerState.UNASSIGNED) {
                                searchQuery = id
                                selected.isSelected = true
                                bindReviewerInfo(selected)
                            }

                            // Redraws all bubbles so that the changed selection state shows.
                            itemizedPagedRecyclerAdapter.notifyDataSetChanged()
                        }

                    }, { handleThrowable(it) })
            )

            // Publishes the entity and lets the navigator observe navigation events
            this.entitySubject.onNext(entity)
            // Navigation events from the view model, such as document previews, go through the
            // navigator. onPause disposes that subscription, and it is only made again here.
            navigator.subscribe(this@MissionLearnerReviewerReviewsFragment, navigationRelay)


        }

    }

    private fun getReviewerDocMedia(it: String): Single<SupportedDocumentVo> {
        // This is the loader that subscribePreview uses to fetch a reviewer's review document by
        // its id.
        return viewModel!!.getMediaDocument(it)
    }

    private fun bindReviewDetails(missionReviewDetailsVo: MissionLearnerReviewDetailsVo, mediaItems: List<SupportedDocumentVo>) {
        // Posts the submission title on the shared event bus, replacing the empty string posted in
        // onViewCreated.
        EventBus.Companion(null).instance.post(missionReviewDetailsVo.submissionTitle)
        // An early return in bindSubmissions ends only that method; the score, bubble and form
        // binding below still runs.
        bindSubmissions(missionReviewDetailsVo, mediaItems)

        binding?.also { binding ->
            binding.reviewDetails = missionReviewDetailsVo

            // The pending, declined and completed score panels each take their visibility from
            // ReviewerViewVisibility, based on the whole review.
            binding.reviewPendingScoreView.mainView.visibility =
                ReviewerViewVisibility.pendingScoreVisibility(missionReviewDetailsVo)
            binding.reviewDeclinedScoreView.mainView.visibility =
                ReviewerViewVisibility.declinedScoreVisibility(missionReviewDetailsVo)
            binding.reviewCompletedScoreView.mainView.visibility =
                ReviewerViewVisibility.completedScoreVisibility(missionReviewDetailsVo)
            // The no-reviewer panel shows only when the list is empty; observeExpansion may hide
            // it again.
            binding.noreviewerView.mainView.visibility =
                if (missionReviewDetailsVo.reviewerInfoList.isEmpty()) View.VISIBLE else View.GONE

            if (missionReviewDetailsVo.reviewerInfoList.isNotEmpty()) {
                // Only a reviewer already marked selected in the loaded data is rendered; if none
                // is marked, the reviewer area waits for a bubble click.
                missionReviewDetailsVo.reviewerInfoList.firstOrNull { it.isSelected }?.let {
                    bindReviewerInfo(it)
                }
            }

            // Applies the new data-binding values now instead of on the next frame, so the views
            // are up to date before the bubbles are decorated.
            binding.executePendingBindings()
        }

        // The TASK_EVALUATION_COACHING check in observeExpansion needs the entity type of the
        // loaded review.
        observeExpansion(missionReviewDetailsVo.entityType)


        if (!reviewersRendered) {
            reviewersRendered = ReviewerScoreHelper.decorateReviewerBubbles(
                missionReviewDetailsVo,
                binding.reviewersListRv
            )
        }
        // The adapter's list is replaced with the reviewer list on every bind.
        itemizedPagedRecyclerAdapter.setItems(missionReviewDetailsVo.reviewerInfoList)
    }

    private fun bindReviewerInfo(reviewerInfoVo: MissionLearnerReviewerInfoVo) {
        // Reviewer analytics are skipped for the aggregated bubble, which has no single reviewer
        // id.
        if (reviewerInfoVo.type != MissionLearnerReviewerBubbleTypeVo.AGGREGATED) {
            viewModel?.logReviewerAnalytics(reviewerInfoVo.id)
        }
        binding?.also { binding ->
            binding.setReviewerInfo(reviewerInfoVo)
            binding.declinedView.mainView.visibility = ReviewerViewVisibility.declinedVisibility(reviewerInfoVo)
            binding.reviewInProgressView.mainView.visibility = ReviewerViewVisibility.inProgressVisibility(reviewerInfoVo)

            // The reviewer's form is rebuilt on every selection, so it always matches the reviewer
            // shown.
            renderForm(reviewerInfoVo)
            //Preview view
            CoachingFormUtils.bindPreview(
                reviewerInfoVo.reviewDocs,
                binding.reviewInProgressView.previewFileView,
                binding.reviewInProgressView.previewFileViewTv
            )
            // Tapping the preview loads the document through getReviewerDocMedia and sends
            // navigation on the view model's relay. The subscription joins compositeDisposable.
            CoachingFormUtils.subscribePreview(
                reviewerInfoVo.reviewDocs,
                binding.reviewInProgressView.previewFileView,
                this::getReviewerDocMedia,
                viewModel!!.navigationRelay,
                compositeDisposable,
                true
            )
        }
    }

    private fun renderForm(reviewerInfoVo: MissionLearnerReviewerInfoVo) {
        with(binding.reviewInProgressView) {
            // Old form views are removed first, so the container only ever holds the current
            // reviewer's form.
            formContainer.removeAllViews()
            formContainer.addView(
                LearnerFormController(
                    reviewerInfoVo.formItems,
                    requireContext(),
                    compositeDisposable,
                    false,
                    false, CoachingAnalyticsData(reviewerInfoVo, sessionId, userContext.userId, entity.title)
                ).view
            )
        }
    }

    /**
     * Kept apart from compositeDisposable so that bindSubmissions can drop the previous preview
     * list subscription without cancelling the fragment's other streams.
     */
    private var submissionDisposables = CompositeDisposable()

    /**
     * Shows or hides the four document-preview views together.
     */
    private fun setSubmissionVisibility(isUnitVisible: Boolean) {
        binding.submittedListPreviewView.visibility = isUnitVisible.toVisibility()
        binding.submissionWrapperView.visibility = isUnitVisible.toVisibility()
        binding.submissionCountTv.visibility = isUnitVisible.toVisibility()
        binding.clickToPreviewTv.visibility = isUnitVisible.toVisibility()
    }

    private fun bindSubmissions(missionReviewDetailsVo: MissionLearnerReviewDetailsVo, mediaItems: List<SupportedDocumentVo>) {
        if (missionReviewDetailsVo.entityType == EntityType.VOICE_OVER_PPT_COACHING) {
            val pptVo = missionReviewDetailsVo.vopMediaList.getPPTMedia()
            // The PPT media's docUrl is used when it is not blank; otherwise the admin PPT url is
            // used. For example, a blank docUrl with an admin url set makes fileUri that admin
            // url.
            val fileUri = pptVo?.docUrl?.takeIf { it.isNotBlank() } ?: missionReviewDetailsVo.adminPPTUrl
            // Returns without touching any view when neither source gives a PPT path.
            if (fileUri.isNullOrBlank() && missionReviewDetailsVo.adminPPTUrl.isNullOrBlank()) {
                Timber.w("Both local and server ppt path are null or empty")
                return
            }
            // The player is loaded only when an audio path exists; without one, a warning is
            // logged and the views are left as they are.
            val mediaPath = missionReviewDetailsVo.vopMediaList.getAudioMedia()?.mp3Path

            if (mediaPath != null) {
                // Slides are mapped to voice-over data, and the file path gets an https prefix if
                // it has none; missing values are passed as empty strings.
                pptPlayerView?.loadPpt(
                    missionReviewDetailsVo.voiceOverData.buildVoiceOverSlideMap(),
                    missionReviewDetailsVo.adminPPTUrl ?: "",
                    fileUri?.addHttpsIfNotExists() ?: "",
                    missionReviewDetailsVo.vopMediaList
                        .getAudioMedia()?.mp3Path ?: ""
                )
                binding.missionVideoContainer.visibility = View.VISIBLE
                pptPlayerView?.visibility = View.VISIBLE
                // While the PPT player is shown, all document-preview views are hidden.
                setSubmissionVisibility(false)
            } else {
                Timber.w("Both local and server ppt path are null or empty")
            }
        } else {
            pptPlayerView?.visibility = View.GONE
            setSubmissionVisibility(true)
            // Clears the preview subscription left from an earlier bind before initialize
            // subscribes again.
            submissionDisposables.clear()

            binding.submittedListPreviewView.initialize(
                this,
                factory,
                orchestrator,
                false,
                false,
                true
            )
                .applyIOMainSchedulers()
                .subscribe({
                    // The preview emits a zero-based index, so the count shows it plus one. For
                    // example, index 2 of 5 documents passes 3 and 5 to the task_count string.
                    binding.submissionCountTv.text = getString(R.string.task_count, it + 1, mediaItems.size)
                }, { Timber.e(it) })
                .addTo(submissionDisposables)

            // Full screen is turned off on each document before rendering; the separate preview
            // screen is opened through clickToPreviewTv instead.
            mediaItems.forEach { it.allowFullScreen = false }
            binding.submittedListPreviewView?.renderDocuments(mediaItems)
            binding.submissionCountTv.text = getString(R.string.task_count, 1, mediaItems.size)
            // For entity types other than TASK_EVALUATION_COACHING, the count, wrapper and preview
            // link are hidden again, leaving only the list.
            if (missionReviewDetailsVo.entityType.toString() != "TASK_EVALUATION_COACHING") {
                binding.submissionCountTv.visibility = false.toVisibility()
                binding.submissionWrapperView.visibility = false.toVisibility()
                binding.clickToPreviewTv.visibility = false.toVisibility()
            }

            binding.clickToPreviewTv.setOnClickListener {
                // The preview opens at the orchestrator's current index, so it starts on the
                // document now shown in the list.
                openDocumentPreview(mediaItems, orchestrator.currentIndex)
            }
        }
    }

    /**
     * Each getter call builds a new stream from the current binding, so bindViewModel's single
     * call sets up one chain.
     */
    private val recordConfirmationStream: Observable<Any> get() = reattemptConfirmationStream

    private val reattemptConfirmationStream: Observable<Any>
        get() = reattemptStream
            .flatMap {
                // A past-due certificate gets the recertify title; every other click gets the
                // reattempt title.
                val resId = if (it == ClickType.RE_CERTIFY)
                    R.string.recertify_confirmation
                else
                    R.string.reattempt_confirmation

                BaseFormBottomFragment.FACTORY.createWithDescription(
                    context = requireContext(),
                    leftButtonString = R.string.no,
                    rightButtonString = R.string.yes,
                    titleString = resId,
                    closable = false,
                    description = getString(R.string.reattempt_confirmation_info)
                ).also {
                    // Shown through childFragmentManager so the sheet belongs to this fragment;
                    // its eventSubject gives the button events that the filter checks.
                    it.show(childFragmentManager, "popup")
                }.eventSubject
            }
            .filter { it == BaseFormBottomFragment.DialogEvent.SECOND_BUTTON_CLICKED }
            .map<Any> { true }

    /**
     * Merges two sources. The completed-score link always emits RE_ATTEMPT. The bottom button
     * passes only when ensureNoSubmissionInProgress allows it, and then emits RE_CERTIFY if
     * isPastDue is true, or RE_ATTEMPT if it is false or no details are loaded.
     */
    private val reattemptStream: Observable<ClickType>
        get() = Observable.merge(
            binding.reviewCompletedScoreView.reattemptTv.clicks().map { ClickType.RE_ATTEMPT },
            binding.reattemptBottomTv
                .clicks()
                .filter { missionHelper.ensureNoSubmissionInProgress(this@MissionLearnerReviewerReviewsFragment, viewModel?.recorder) }
                .map {
                    when (binding.reviewDetails?.run { DueDateChecker.INSTANCE.isPastDue(certificateAchieved, certificateExpiry) }) {
                        true -> ClickType.RE_CERTIFY
                        else -> ClickType.RE_ATTEMPT
                    }
                }
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posts an empty string before any details load; bindReviewDetails later posts the
        // submission title on the same bus.
        EventBus.Companion(null).instance.post("")
        renderPlayerView(entity)
        // The bubble adapter and presenter must exist before bindViewModel merges the presenter's
        // clickSubject and before bindReviewDetails sets the items.
        setupReviewersList()
    }

    private fun renderPlayerView(entity: EntityVo) {
        // Old views are cleared so that recreating the view never stacks a second player.
        binding.missionVideoContainer.removeAllViews()
        when (entity.entityType) {
            EntityType.VOICE_OVER_PPT_COACHING -> {
                binding.missionVideoContainer.addView(createPptPlayer())
            }
            else -> {}
        }
    }

    private fun createPptPlayer(): PPTMissionPlayerView {
        // The new player is stored in pptPlayerView before it is returned, so bindSubmissions and
        // the lifecycle methods can reach it.
        val playerView = PPTMissionPlayerView(requireContext(), factory)
        pptPlayerView = playerView
        return playerView
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only on destroy; onPause merely switches it back to its document
        // view.
        pptPlayerView?.release()
    }

    override fun onPause() {
        super.onPause()
        // On pause, the preview list is released, the player shows its document view and the
        // navigator stops observing navigation events.
        binding.submittedListPreviewView?.release()
        pptPlayerView?.showDocView()
        navigator.dispose()
    }
}
