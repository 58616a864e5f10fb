/*
 * Shows an assessment's details screen: a list of instruction and summary rows, certificate or
 * cut-off result views, and a bottom action bar placed in a container supplied by the host layout.
 * Each view event becomes an Rx stream that calls the fragment's view model. The resulting
 * navigation events are pushed into viewModel.navigationObservable, which the navigator subscribes
 * to before any stream is bound. Results from the view model's entity-details stream drive the
 * list, the certificate views and which bottom buttons are visible. Failed results are passed
 * through filterErrors, turned into screen errors and handled on the main thread, where only four
 * error kinds show a toast.
 */
package com.caltavik.android.modules.entity.details.assessment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.jakewharton.rxbinding3.view.clicks
import com.caltavik.android.analytics.events.ModuleEvents
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory
import com.caltavik.android.error.AssessmentResumeError
import com.caltavik.android.error.CertificateProcessing
import com.caltavik.android.error.NoInternet
import com.caltavik.android.error.ScreenError
import com.caltavik.android.error.StartAssessmentError
import com.caltavik.android.dialog.BaseBindingFragment
import com.caltavik.android.fragment.base.showErrorToast as showScreenError
import com.caltavik.android.state.UiState
import com.caltavik.android.core.analytics.AnalyticsRegistry
import com.caltavik.android.core.result.getError as getThrowable
import com.caltavik.android.core.result.getValue
import com.caltavik.android.core.rx.applyIOSchedulers
import com.caltavik.android.core.rx.observeOnIO
import com.caltavik.android.core.rx.observeOnMainThread
import com.caltavik.android.core.rx.throttleViewClick
import com.caltavik.android.core.rx.toTry
import com.caltavik.android.core.pagetracking.PageDataProvider
import com.caltavik.android.database.entities.assessment.InstructionItemVo
import com.caltavik.android.database.entities.assessment.SummaryLOVO
import com.caltavik.android.database.entities.assessment.SummaryScoreBoardVo
import com.caltavik.android.database.enums.EntityStatus
import com.caltavik.android.database.enums.WrongAttemptPenaltyType
import com.caltavik.android.databinding.AssessmentBottomActionBinding
import com.caltavik.android.databinding.AssessmentFragmentBinding
import com.caltavik.android.exceptions.toError
import com.caltavik.android.exceptions.toErrorResponse
import com.caltavik.android.entity.DashboardLayoutHolder
import com.caltavik.android.modules.entity.details.EntityDetailsFragmentViewModel
import com.caltavik.android.modules.entity.details.EntityDetailsNavigator
import com.caltavik.android.modules.entity.details.assessment.service.AssessmentServiceClient
import com.caltavik.android.modules.entity.details.assessment.state.AssessmentCompletedScoreDetails
import com.caltavik.android.modules.entity.details.assessment.state.AssessmentEntityDetailsVo
import com.caltavik.android.modules.entity.details.assessment.state.AssessmentTimerEvent as AssessmentViewState
import com.caltavik.android.modules.entity.details.assessment.state.RevealAnswerHiddenVo
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment
import com.caltavik.android.basebottomsheet.ExpandableAdapter
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.logDebug
import com.caltavik.android.util.toVisibility as visibilityOf
import com.caltavik.android.vos.ExpandableTitleSectionVo
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.RecyclerViewTitleVo
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.base.PredicateDelegate
import com.splunk.android.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * The fragment receives its factories, navigator, service client and preferences through the
 * constructor. bottomContainerProvider may be null, in which case the bottom action bar is never
 * inflated and every button binding is skipped.
 */
class AssessmentFragment(
    private val viewModelFactory: AssessmentFragmentViewModel.ViewModelFactory,
    private val entityDetailsViewModelFactory: EntityDetailsFragmentViewModel.Factory,
    private val navigator: EntityDetailsNavigator,
    private val assessmentManager: AssessmentServiceClient,
    private var rxSharedPreferences: RxSharedPreferences,
    private var bottomContainerProvider: DashboardLayoutHolder?,
) : BaseBindingFragment<AssessmentFragmentBinding, AssessmentFragmentViewModel>(
    R.layout.entity_assessment_fragment
),
    PageDataProvider {

    /**
     * This view model is scoped to this fragment. The fragment's arguments, or an empty bundle
     * when none were set, feed its saved state.
     */
    override val viewModel: AssessmentFragmentViewModel by viewModels {
        SavedStateViewModelFactory(
            viewModelFactory,
            this,
            this.arguments ?: Bundle.EMPTY
        )
    }

    /**
     * The bottom action bar binding stays null until inflateBottomContainer finds a container, so
     * every use of it goes through a null check.
     */
    private var binding2: AssessmentBottomActionBinding? = null

    /**
     * This view model is scoped to the parent fragment so it is shared with it.
     * requireParentFragment throws if this fragment is not nested. Its retrySubject is what
     * triggers viewModel.reload below.
     */
    val sharedEntityDetailsViewModel: EntityDetailsFragmentViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = {
            SavedStateViewModelFactory(
                entityDetailsViewModelFactory,
                requireParentFragment(),
                this.arguments ?: Bundle.EMPTY
            )
        }
    )

    /**
     * Set in onViewCreated; the click stream and the details stream both tolerate it still being
     * null.
     */
    private var recyclerAdapter: ExpandableAdapter<String, RecyclerRowItem<String>>? = null

    override fun getPageName(): String = "module_overview_page"

    override fun onStop() {
        super.onStop()
        logDebug("assessment", "Fragment  on stop called $this")
        // Undoes the navigator.subscribe made in subscribeViewModel.
        navigator.dispose()
        // The timer is stopped and the view's subscriptions released.
        binding2?.inProgressAssessmentView?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter wraps the delegate manager so that expandable section rows can toggle and
        // keep their expanded state across data updates.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerAdapter = ExpandableAdapter(createRecyclerAdapter())
        binding.recyclerView.adapter = recyclerAdapter
        binding.viewModel = viewModel
        // This must run after the list is set up; it is the only place binding2 gets assigned.
        inflateBottomContainer()
    }

    /**
     * Builds page-tracking values from the module-viewed event parameters for the current entity
     * and adds a fixed stream entry, which overwrites any parameter with the same key. When no
     * entity is loaded yet, it returns an empty map.
     */
    override fun getValues(): Map<String, String> {
        return viewModel.entity?.let {
            val baseProperties = ModuleEvents.INSTANCE.trackModuleViewed(it).eventParams.toMutableMap()
            baseProperties["stream"] = "Learning Apps"
            baseProperties
        } ?: emptyMap()
    }

    /**
     * Only resume, start, certificate-processing and no-internet errors are shown to the user;
     * every other screen error is ignored here.
     */
    override fun handleError(screenError: ScreenError) {
        when (screenError) {
            is AssessmentResumeError, is StartAssessmentError,
            is CertificateProcessing, is NoInternet -> {
                showScreenError(screenError)
            }

            else -> {
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // The service client is reset each time the view model is subscribed, and again just
        // before navigating to the content player.
        assessmentManager.reset()

        // The navigator subscribes first, so navigation events pushed by the streams bound below
        // have a listener.
        navigator.subscribe(this, viewModel.navigationObservable)

        // This binds nothing when the bottom container was not inflated.
        bindActionButtons()

        bindLoadingState()

        bindStartLoading()

        bindWrongAnswerInfo()

        bindRecyclerItemClicks()

        bindFinalScore()

        // The initial load starts after the click and loading streams are wired. Its result
        // arrives through observeEntityDetails below.
        viewModel.loadData()

        bindDescriptionInfo()

        // A retry from the parent's shared view model reloads this screen's data.
        sharedEntityDetailsViewModel.retrySubject.applyIOSchedulers().subscribe({
            viewModel.reload()
        }, ::handleThrowable)
            .addTo(viewModelDisposables)

        // Every details emission refreshes the bound VO, hides the description when it is null or
        // empty, updates the certificate views, the list rows and the button visibility, and then
        // returns the UI state to idle.
        viewModel.observeEntityDetails().observeOnMainThread().subscribe({
            binding.assessmentEntityDetailsVo = it
            binding.entityDescriptionTextView.visibility =
                visibilityOf(!it.entityVo.description.isNullOrEmpty())
            updateCertificateViewsFor(it.assessmentCompletedScoreDetails)
            recyclerAdapter?.applyExpandedState(it.assessmentUIItemsList)
            updateButtonVisibility(it.assessmentButtonVisibility)
            viewModel.updateUiState(UiState.Idle.INSTANCE)
        }, ::handleThrowable)
            .addTo(viewModelDisposables)
    }

    /**
     * The three button groups live in the bottom bar, so nothing is bound when binding2 is null.
     */
    private fun bindActionButtons() {
        binding2?.let {
            bindStartAssessment(it)
            bindReAttemptButtons(it)
            bindResumeAndTimeUp(it)
        }
    }

    /**
     * Binds two streams on the in-progress view's events: resume clicks that navigate back into
     * the assessment, and time-up signals that may show a one-time popup.
     */
    private fun bindResumeAndTimeUp(bottomActionBinding: AssessmentBottomActionBinding) {

        bottomActionBinding.inProgressAssessmentView.events
            .filter { inProgressAssessmentViewState -> inProgressAssessmentViewState == AssessmentViewState.RESUME_CLICKED }
            .throttleViewClick()
            .observeOn(Schedulers.io())
            .doOnNext {
                viewModel.onAssessmentActionClicked()
            }
            .switchMap {
                // switchMap drops a still-pending resume request when a newer click arrives.
                // Successful results are fed straight into the navigation relay.
                viewModel.resumeToLO()
            }
            .filterErrors()
            .subscribe(viewModel.navigationObservable)
            .addTo(viewModelDisposables)

        // TIME_UP always passes. TIME_UP_ON_SETUP passes only when the entity is already
        // SUBMITTED_ON_TIMEOUT or TIMEDOUT. Any other event is dropped by the filter below.
        bottomActionBinding.inProgressAssessmentView.events
            .filter { inProgressAssessmentViewState -> inProgressAssessmentViewState == AssessmentViewState.TIME_UP || inProgressAssessmentViewState == AssessmentViewState.TIME_UP_ON_SETUP }
            .throttleViewClick()
            .observeOnIO()
            .filter {
                if (it == AssessmentViewState.TIME_UP_ON_SETUP) {
                    val status: EntityStatus = viewModel.getEntityStatus()
                    return@filter status == EntityStatus.SUBMITTED_ON_TIMEOUT || status == EntityStatus.TIMEDOUT
                } else if (it == AssessmentViewState.TIME_UP) {
                    return@filter true
                }
                return@filter false
            }
            .filter { viewModel.getTimeUpVo() != null }
            .map {
                // The time-up VO is fetched again after the null check. The next filter reads a
                // per-entity preference: for entity id 42 the key is
                // "42_ASSESSMENT_TIME_UP_DISPLAYED", and the popup shows only while that flag is
                // still false.
                viewModel.getTimeUpVo()
            }
            .filter { assessmentTimeUpVo ->
                val showTimeUpPopup = !rxSharedPreferences.getBoolean(
                    "%1s_ASSESSMENT_TIME_UP_DISPLAYED".format(assessmentTimeUpVo.entityVo.id),
                    false
                ).get()
                logDebug("Assessment", "Show time up popup : $showTimeUpPopup")
                showTimeUpPopup
            }
            .observeOnMainThread()
            .subscribe({
                // showTimeUpPopupIfNeeded sets the same preference flag to true, so the popup
                // appears once per entity id.
                showTimeUpPopupIfNeeded(it)
            }, ::handleThrowable)
            .addTo(viewModelDisposables)
    }

    /**
     * A tapped row is looked up by adapter position. Its expansion is toggled on the main thread,
     * and then the view model maps it to a navigation event on IO. switchMap cancels the lookup
     * for an earlier tap.
     */
    private fun bindRecyclerItemClicks() {
        binding.recyclerView.itemClickObserver
            .throttleViewClick()
            .filter { recyclerAdapter != null }
            .map { clickEvent ->
                recyclerAdapter!!.getItemAt(clickEvent.position)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                recyclerAdapter?.toggleExpanded(it)
            }
            .observeOn(Schedulers.io())
            .switchMap { item -> viewModel.navigateEventFrom(item) }
            .filterErrors()
            .subscribe(viewModel.navigationObservable)
            .addTo(viewModelDisposables)
    }

    /**
     * True shows the requesting dialog and false dismisses it. The same show and dismiss methods
     * also serve the start-assessment loading stream.
     */
    private fun bindLoadingState() {
        viewModel.loadingRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isLoading ->
                if (isLoading) {
                    showLoadingDialog(R.string.requesting, R.string.loading)
                } else {
                    dismissLoadingDialog()
                }
            }, ::handleThrowable)
            .addTo(viewModelDisposables)
    }

    /**
     * The two buttons are merged into one stream by tagging clicks: a re-attempt click becomes 1
     * and a re-certify click becomes 2. After confirmation, 2 maps to startReAttempt(true) and 1
     * maps to startReAttempt(false).
     */
    private fun bindReAttemptButtons(bottomActionBinding: AssessmentBottomActionBinding) {
        // 1: re-attempt clicked, 2: re-certify clicked
        bottomActionBinding.reAttemptAssessment.clicks().map { 1 }
            .mergeWith(bottomActionBinding.reeCertifyAssessment.clicks().map { 2 })
            .throttleViewClick()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                viewModel.onAssessmentActionClicked()
            }
            .switchMap { clickedSource ->

                val titleText =

                    if (clickedSource == 2)
                        R.string.recertify_assessment
                    else
                        R.string.reattempt_assessment

                val bodyText = getString(
                    if (clickedSource == 2)
                        R.string.assessment_reCertify_confirm
                    else
                        R.string.assessment_reattempt_confirm
                )
                val bottomFragment = BaseFormBottomFragment.createWithDescription(
                    requireContext(),
                    R.string.cancel,
                    titleText,
                    R.string.empty,
                    description = bodyText
                )
                // A confirmation sheet is shown for every click. Because of switchMap, a newer
                // click stops listening to the previous sheet's events.
                bottomFragment.show(
                    parentFragmentManager,
                    "ConfirmPopup"
                )
                // Only the second button confirms. It re-emits the original tag so the next step
                // knows which action was chosen, and any other dialog event produces nothing.
                bottomFragment.eventSubject
                    .filter {
                        it == BaseFormBottomFragment.DialogEvent.SECOND_BUTTON_CLICKED
                    }
                    .map { clickedSource }
            }
            .observeOn(Schedulers.io())
            .switchMap { clickedSource -> viewModel.startReAttempt(clickedSource == 2) }
            .filterErrors()
            .subscribe(viewModel.navigationObservable)
            .addTo(viewModelDisposables)
    }

    /**
     * A start click runs startAssessment on IO. The first successful navigation event resets the
     * service client and is forwarded. take(1) then completes the subscription, so later start
     * clicks are no longer handled by this stream.
     */
    private fun bindStartAssessment(bottomActionBinding: AssessmentBottomActionBinding) {
        bottomActionBinding.startAssessment
            .clicks()
            .throttleViewClick()
            .observeOn(Schedulers.io())
            .doOnNext {
                viewModel.onAssessmentActionClicked()
            }
            .switchMap {
                viewModel.startAssessment()
            }
            .throttleViewClick()
            .filterErrors()
            .take(1)
            .subscribe({ navigationEvent ->
                logDebug("assessment", "Going to content player")
                // The client is reset before the navigation event is handed over.
                assessmentManager.reset()
                viewModel.navigationObservable.accept(navigationEvent)
            }, ::handleThrowable)
            .addTo(viewModelDisposables)
    }

    /**
     * Same dialog handling as bindLoadingState, but with the please-wait and starting-assessment
     * texts.
     */
    private fun bindStartLoading() {
        viewModel.startAssessmentLoading
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ startAssessmentLoading ->
                if (startAssessmentLoading) {
                    showLoadingDialog(R.string.please_wait, R.string.starting_assessment)
                } else {
                    dismissLoadingDialog()
                }
            }, ::handleThrowable)
            .addTo(viewModelDisposables)
    }

    /**
     * subscribeOn the main thread is needed because RxBinding's clicks() must be subscribed on the
     * main thread. The view model's result is a details VO, which is shown as the penalty dialog
     * on the main thread.
     */
    private fun bindWrongAnswerInfo() {
        binding.wrongAnswerInfoIv.clicks()
            .subscribeOn(AndroidSchedulers.mainThread())
            .throttleViewClick()
            .observeOn(Schedulers.io())
            .switchMap { viewModel.handleWrongAnswerInfoClick() }
            .filterErrors()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ assessmentEntityDetailsVo ->
                showPenaltyDialog(assessmentEntityDetailsVo)
            }, ::handleThrowable)
            .addTo(viewModelDisposables)
    }

    /**
     * Each description tap opens a bottom sheet with the entity's description, or an empty text
     * when the entity or its description is null. This click is not throttled.
     */
    private fun bindDescriptionInfo() {
        binding.entityDescriptionTextView.clicks().subscribe {
            val bottomFragment = BaseFormBottomFragment.createWithDescription(
                requireContext(),
                R.string.empty,
                R.string.empty,
                R.string.descriptions,
                showCloseButtons = true,
                description = viewModel.entity?.description ?: ""
            )
            bottomFragment.show(
                (context as FragmentActivity).supportFragmentManager,
                "Info"
            )
        }
            .addTo(viewModelDisposables)
    }

    /**
     * Clicks on either the final-score label or its value go to the view model. Its events go
     * straight into the navigation relay, without passing through filterErrors.
     */
    private fun bindFinalScore() {
        binding.finalScoreTv
            .clicks()
            .mergeWith(binding.finalScoreValueTv.clicks())
            .throttleViewClick()
            .switchMap { viewModel.finalScoreClick() }
            .subscribe(viewModel.navigationObservable)
            .addTo(viewModelDisposables)
    }

    /**
     * Each delegate picks rows by their runtime type and gets the next free view type. The list
     * therefore supports six row kinds: title, expandable section, instruction, score board,
     * learning-object summary and hidden-answer notice.
     */
    private fun createRecyclerAdapter(): AdapterDelegatesManager<String, RecyclerRowItem<String>> {

        val delegatesManager = AdapterDelegatesManager<String, RecyclerRowItem<String>>()
        delegatesManager.addDelegateAtFreeViewType(
            PredicateDelegate(
                { recyclerRowItem: RecyclerRowItem<String> -> recyclerRowItem is RecyclerViewTitleVo },
                R.layout.recycler_view_title, null
            )
        )
        delegatesManager.addDelegateAtFreeViewType(
            PredicateDelegate(
                { recyclerRowItem: RecyclerRowItem<String> -> recyclerRowItem is ExpandableTitleSectionVo },
                R.layout.expandable_title, null
            )
        )
        delegatesManager.addDelegateAtFreeViewType(
            PredicateDelegate(
                { recyclerRowItem: RecyclerRowItem<String> -> recyclerRowItem is InstructionItemVo },
                R.layout.assessment_instruction_item, null
            )
        )
        delegatesManager.addDelegateAtFreeViewType(
            PredicateDelegate(
                { recyclerRowItem: RecyclerRowItem<String> -> recyclerRowItem is SummaryScoreBoardVo },
                R.layout.assessment_summary_score_board_item, null
            )
        )
        delegatesManager.addDelegateAtFreeViewType(
            PredicateDelegate(
                { recyclerRowItem: RecyclerRowItem<String> -> recyclerRowItem is SummaryLOVO },
                R.layout.assessment_summary_learning_object_item, null
            )
        )
        delegatesManager.addDelegateAtFreeViewType(
            PredicateDelegate(
                { recyclerRowItem: RecyclerRowItem<String> -> recyclerRowItem is RevealAnswerHiddenVo },
                R.layout.reveal_answer_hidden, null
            )
        )
        return delegatesManager
    }

    /**
     * Shows or hides each bottom button from the visibility VO. Timer values are pushed to the
     * in-progress view only when resume is visible. When binding2 is null, nothing changes and a
     * debug line is logged.
     */
    private fun updateButtonVisibility(buttonVisibility: AssessmentButtonVisibility) {
        logDebug("assessment", "handleAssessmentButtonVisibility $buttonVisibility")
        binding2?.let {
            it.startAssessment.visibility = visibilityOf(buttonVisibility.startAssessment)
            it.inProgressAssessmentView.visibility = visibilityOf(buttonVisibility.resumeAssessment)
            if (buttonVisibility.resumeAssessment) {
                it.inProgressAssessmentView.setRunningOutTime(buttonVisibility.runningOutTime)
                it.inProgressAssessmentView.setTimeRemaining(buttonVisibility.timeOutTime)
                it.inProgressAssessmentView.updateVisibility(buttonVisibility.isTimedAssessment)
            }

            it.reAttemptAssessment.visibility = visibilityOf(buttonVisibility.reAttempt)
            if (buttonVisibility.reAttempt) {
                val consumption = buttonVisibility.reAttemptCount
                // A count from 1 to 99 is appended to the label. For example, a count of 3 gives
                // the re-attempt label followed by " (3)", while 0 or 100 leaves the plain label.
                it.reAttemptAssessment.text = if (consumption in 1..99) {
                    val attempt = "${this.getString(R.string.reattempt_assessment)} (${buttonVisibility.reAttemptCount})"
                    attempt
                } else {
                    val attempt = this.getString(R.string.reattempt_assessment)
                    attempt
                }
            }

            it.reeCertifyAssessment.visibility = visibilityOf(buttonVisibility.reCertifyAssessment)
        } ?: logDebug("assessment", "bottomContainer is null at handleAssessmentButtonVisibility")
    }

    /**
     * The bar is inflated without attaching, then the container's existing views are removed
     * before adding it, so the container holds only this bar. Nothing happens if the provider or
     * its container is null.
     */
    private fun inflateBottomContainer() {
        bottomContainerProvider?.container?.let {
            binding2 = AssessmentBottomActionBinding.inflate(layoutInflater, it, false)
            it.removeAllViews()
            it.addView(binding2!!.root)
        }
    }

    /**
     * The separator is always shown, and exactly one of the four result views is visible. With a
     * certificate, the passed or failed certificate view is chosen by isPassedCertificate. Without
     * one, the cut-off passed or failed view is chosen by isPassingCutOffAchieved.
     */
    private fun updateCertificateViewsFor(state: AssessmentCompletedScoreDetails) {
        binding.scoreSeparatorView.visibility = View.VISIBLE
        binding.passedCertificateView.visibility =
            visibilityOf(state.isCertificatePresent && state.isPassedCertificate)
        binding.failedCertificateView.visibility =
            visibilityOf(state.isCertificatePresent && !state.isPassedCertificate)
        binding.cutOffPassedView.visibility =
            visibilityOf(state.isPassingCutOffAchieved && !state.isCertificatePresent)
        binding.cutOffFailedView.visibility =
            visibilityOf(!state.isPassingCutOffAchieved && !state.isCertificatePresent)
    }

    /**
     * Does nothing for a null VO. Otherwise it shows the time-up sheet in the child fragment
     * manager and immediately marks the per-entity flag, so the time-up stream filters out later
     * signals for that entity.
     */
    private fun showTimeUpPopupIfNeeded(timeUpVo: AssessmentTimeUpVo?) {
        timeUpVo?.let {
            val dialogBuilder = AssessmentTimeUpDialogBuilder()
            val timeUpDialog: BaseFormBottomFragment = dialogBuilder.createTimeUpDialog(
                requireContext(),
                it
            )
            timeUpDialog.show(
                childFragmentManager,
                "showTimeUpPopUP"
            )
            // Set key
            rxSharedPreferences.getBoolean(
                "%1s_ASSESSMENT_TIME_UP_DISPLAYED".format(it.entityVo.id),
                false
            ).set(true)
            // A center-button click is tracked as a result-viewed event. Any dialog event then
            // dismisses the sheet. This subscription is tied to viewDisposables, unlike the
            // streams in subscribeViewModel.
            timeUpDialog.eventSubject
                .doOnNext { event ->
                    if (event == BaseFormBottomFragment.DialogEvent.CENTER_BUTTON_CLICKED) {
                        AnalyticsRegistry.track(
                            AssessmentAnalytics.assessmentResultViewedEvent(
                                it.entityVo
                            )
                        )
                    }
                }
                ?.subscribe({
                    timeUpDialog.dismiss()
                }, ::handleThrowable)
                ?.addTo(viewDisposables)
        }
    }

    /**
     * Only NUMBER and PERCENT penalty types show a dialog; other types or a null type show
     * nothing.
     */
    private fun showPenaltyDialog(entityDetails: AssessmentEntityDetailsVo) {
        entityDetails.entityVo.wrongAttemptPenaltyType?.let { penaltyType ->
            when (penaltyType) {
                WrongAttemptPenaltyType.NUMBER,
                WrongAttemptPenaltyType.PERCENT -> {
                    // A missing penalty counts as 0. The format arguments fill the string's
                    // placeholders in order: with a penalty of 5 they are 5, 100, 5, 5.
                    val punishment = entityDetails.entityVo.wrongAttemptPenalty ?: 0
                    val description = getString(
                        R.string.wrong_penalty_description,
                        punishment,
                        100,
                        punishment,
                        punishment
                    )
                    val bottomFragment = BaseFormBottomFragment.createWithDescription(
                        requireContext(),
                        R.string.empty,
                        R.string.empty,
                        R.string.wrong_answer,
                        description = description
                    )
                    bottomFragment.show(
                        (context as FragmentActivity).supportFragmentManager,
                        "Info"
                    )
                }
                else -> {
                }
            }
        }
    }

    // Reports failed results and passes on only the successful values
    private fun <T> Observable<T>.filterErrors(): Observable<T> {
        // Failures arrive as values after toTry. Each one is converted to a screen error, and the
        // stream carries on with the successful values only.
        return this
            .toTry()
            .doOnNext { tryData ->
                if (tryData.isFailure()) {
                    val error = tryData.getThrowable()!!.toErrorResponse().toError()
                    // The stream may be running on an IO thread, so handleError, which shows a
                    // toast, is posted to the main thread.
                    AndroidSchedulers.mainThread().scheduleDirect { handleError(error) }
                }
            }
            .filter { tryData -> tryData.isSuccess() }
            .map { tryData -> tryData.getValue() }
    }
}
