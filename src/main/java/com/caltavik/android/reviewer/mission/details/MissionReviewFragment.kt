/*
 * Runs the reviewer screen for one mission submission, where the reviewer fills in a scored form,
 * submits, edits, resets or declines a review, attaches a supporting file, and saves or deletes an
 * offline copy. Model state arrives as a flow from MissionReviewViewModel and is collected twice:
 * bindModel sets the data-binding variables, and DataStateCollectorScope redraws attachments,
 * scenario, learner panel, form sections and footer. User actions from footer bars, popups and the
 * form view all go into the view model's popup event subject, and handleViewEvents dispatches
 * them. Subscriptions are split across the base compositeDisposable, viewDisposables (rebuilt in
 * subscribeViewModel, disposed in onPause), submissionDisposables (cleared per bound state) and
 * popupDisposables, so where a subscription is added decides when it stops.
 */
package com.caltavik.android.reviewer.mission.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding3.view.clicks
import com.caltavik.android.UserSession
import com.caltavik.android.error.ScreenError
import com.caltavik.android.error.NoInternet
import com.caltavik.android.error.UnexpectedErrorRetryCloud
import com.caltavik.android.base.activity.clearFocus
import com.caltavik.android.dialog.BaseBindingFragment
import com.caltavik.android.dialog.setBackgroundColorRes
import com.caltavik.android.fragment.base.showErrorToast
import com.caltavik.android.beans.uploader.UploadRequestPayload
import com.caltavik.android.core.pagetracking.PageDataProvider
import com.caltavik.android.core.result.getError
import com.caltavik.android.core.result.getTryValue
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.rx.applyIOSchedulers
import com.caltavik.android.core.rx.observeOnMainThread
import com.caltavik.android.core.rx.subscribeOnMainThread
import com.caltavik.android.core.rx.throttleViewClick
import com.caltavik.android.core.rx.toTry
import com.caltavik.android.core.support.EventBus
import com.caltavik.android.core.support.NetworkUtils
import com.caltavik.android.databinding.MissionFormSubmissionConfirmationBinding
import com.caltavik.android.databinding.ReviewFormBinding
import com.caltavik.android.upload.MediaUploadResult
import com.caltavik.android.upload.picker.DocumentPicker
import com.caltavik.android.modules.content.ContentOrchestrator
import com.caltavik.android.modules.home.HomeActivityViewModel
import com.caltavik.android.modules.home.SubmissionDownloadState
import com.caltavik.android.modules.mission.vop.player.PPTMissionPlayerView
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment
import com.caltavik.android.basebottomsheet.FormEvent as CoachingMissionViewEvent
import com.caltavik.android.reviewer.form.CoachingFormNavigatorImpl
import com.caltavik.android.reviewer.form.MissionFormFragmentHelper
import com.caltavik.android.reviewer.form.items.FormItemAdapter.FormEvent as FormItemEvent
import com.caltavik.android.reviewer.mission.details.popup.DeleteSubmissionPopUp
import com.caltavik.android.reviewer.mission.details.popup.ReviewSuccessPopUp
import com.caltavik.android.reviewer.mission.details.popup.ReviewSuccessWithPendingPopUp
import com.caltavik.android.reviewer.mission.details.popup.SaveSubmissionPopUp
import com.caltavik.android.reviewer.mission.details.popup.SubmissionIrrelevantPopup
import com.caltavik.android.notification.ScenarioBlock.onScenarioDescriptionClick
import com.caltavik.android.notification.ScenarioBlock.onScenarioArrowClick
import com.caltavik.android.uploader.service.UploadRequestManager
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.hideKeyboard
import com.caltavik.android.util.hideKeyboardFromView
import com.caltavik.android.util.setVisibleOrGone
import com.caltavik.android.util.toVisibility
import com.caltavik.android.util.updatePositions
import com.caltavik.android.vos.ExternalFileVo
import com.caltavik.android.vos.coaching.SectionVo
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsData
import com.caltavik.android.widgets.form.FormView
import com.caltavik.felix.beans.enity.coaching.SubmitReview
import com.caltavik.felix.beans.enity.form.FormData
import com.caltavik.felix.beans.enity.form.canEditReview
import com.caltavik.felix.beans.enity.form.canFilterFormSections
import com.caltavik.felix.beans.enity.form.canPopulateScoreFromPreviourSession
import com.caltavik.felix.beans.enity.form.canResetForm
import com.caltavik.felix.beans.enity.form.entityName
import com.caltavik.felix.beans.enity.form.getFormModeFor
import com.caltavik.felix.beans.enity.form.isEditReviewInProgress
import com.caltavik.felix.beans.enity.form.isReviewed
import com.caltavik.felix.beans.enity.form.showReviewActions
import com.caltavik.felix.beans.enity.form.unfilledMandatoryParams
import com.splunk.android.R
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber
import android.util.Log
import com.caltavik.android.notification.ScenarioBlock.setUpScenarioBlock as bindScenarioBlock
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment as ConfirmationDialog
import com.caltavik.android.mission.vop.ui.LearnerDetailsBinder.bindLearnerDetails
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The constructor receives the screen's view model factory, the activity-level factory, the
 * session that supplies the user id for every edit-mode check, the navigator, the upload manager,
 * the event bus that receives entity names, and the content orchestrator used by the learner
 * panel.
 */
class MissionReviewFragment(
    val factory: MissionReviewViewModel.ViewModelFactory,
    val viewModelFactory: ViewModelProvider.Factory,
    val userContext: UserSession,
    private val navigator: CoachingFormNavigatorImpl,
    val uploadManagerImpl: UploadRequestManager,
    private val rxBus: EventBus,
    val orchestrator: ContentOrchestrator
) : BaseBindingFragment<ReviewFormBinding, MissionReviewViewModel>(R.layout.mission_submission_review_fragment), PageDataProvider {
    /**
     * Built in addPlayerView during onViewCreated. It is nullable so the release and showDocView
     * calls in onDestroy and onPause are skipped if it was never created.
     */
    var pptPlayerView: PPTMissionPlayerView? = null
    /**
     * The SavedStateHandle comes from a factory tied to this fragment and seeded with its
     * arguments, and factory.create turns it into the screen model. The cast is unchecked because
     * create returns a MissionReviewViewModel whatever modelClass asks for.
     */
    override val viewModel: MissionReviewViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this@MissionReviewFragment, arguments) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                @Suppress("UNCHECKED_CAST")
                return factory.create(handle) as T
            }
        }
    }
    /**
     * This model is scoped to the activity and shared with it. The fragment pushes download states
     * into its downloadStateSubject and reacts to its refreshSubject.
     */
    val homeViewModel: HomeActivityViewModel by activityViewModels { viewModelFactory }

    /**
     * Assigned in onViewCreated. subscribeViewModel, submitForm, editReview and setupFormSections
     * all touch it, so they must not run before that assignment.
     */
    private lateinit var formView: FormView

    /**
     * Cleared at the start of every bindViewModel, so upload and preview-click subscriptions from
     * the previous state stop before new ones are added. It is disposed for good in onDestroy.
     */
    private val submissionDisposables = CompositeDisposable()
    /**
     * This is a var because onPause disposes it, and a disposed CompositeDisposable disposes
     * anything added later at once. subscribeViewModel therefore swaps in a fresh instance before
     * anything is added.
     */
    private var viewDisposables = CompositeDisposable()
    /**
     * Holds the current footer click subscription so updateBottomFooter can remove it from
     * viewDisposables before it attaches the next bar.
     */
    private var footerDisposable: Disposable? = null

    /**
     * Cleared in onPause and disposed in onDestroy.
     */
    private var popupDisposables = CompositeDisposable()

    /**
     * Formats the mandatory-parameter message with the count (3 unfilled puts 3 into the string),
     * shows it, and hides it again after 1.5 seconds.
     */
    private fun showMandatoryFieldTooltip(unfilledMandadtoryParams: Int) {
        binding.mandatoryTooltip.setVisibleOrGone(true)
        binding.mandatoryTooltip.text = String.format(
            getString(R.string.mandatory_params_error),
            unfilledMandadtoryParams
        )
        // Runs on Main because it changes a view. It uses the fragment's lifecycleScope, so the
        // pending hide is cancelled when the fragment is destroyed, and failures go to the view
        // model's error handler.
        lifecycleScope.launch(Dispatchers.Main + viewModel.getErrorHandler()) {
            delay(1500)
            binding.mandatoryTooltip.setVisibleOrGone(false)
        }
    }

    /**
     * The side buttons get empty labels. The visible action is the center close button, which the
     * subscription below handles.
     */
    private fun showOutOfMemoryPopup() {
        val dialog = BaseFormBottomFragment.createWithDescription(
            context = requireContext(),
            leftButtonString = R.string.empty,
            rightButtonString = R.string.empty,
            titleString = R.string.out_of_memory,
            description = getString(R.string.out_of_memory_description),
            showRightButton = true,
            centerButtonString = R.string.close,
            gravity = 17
        )

        // Shown in the child fragment manager under the tag "confirm", the same tag used by the
        // reset and populate dialogs.
        dialog.show(childFragmentManager, "confirm")

        // Only the close (center) button dismisses; other dialog events are ignored.
        dialog
            .eventSubject
            .map { it == BaseFormBottomFragment.DialogEvent.CENTER_BUTTON_CLICKED }
            .filter { it }
            .subscribe(
                { dialog.dismiss() },
                ::handleThrowable
            )
            .addTo(compositeDisposable)
    }

    /**
     * Picks the success popup by connectivity: offline uses ReviewSuccessPopUp, online uses
     * ReviewSuccessWithPendingPopUp. Both receive the entity name and the reviewee's name or
     * email, which fall back to "" when model state is missing. The returned stream emits the
     * button the reviewer presses.
     */
    private fun showReviewPopup(
        showPendingReview: Boolean,
        it: SubmitReview
    ): Observable<BaseFormBottomFragment.ButtonAction> {
        return if (isInternetAvailable().not()) {
            ReviewSuccessPopUp(showPendingReview).show(
                requireActivity(),
                viewModel.getModelState()?.formData?.entityName() ?: "",
                viewModel.getModelState()?.formDataSage?.nameOrEmail ?: "",
                it
            )
        } else {
            ReviewSuccessWithPendingPopUp(showPendingReview).show(
                requireActivity(),
                viewModel.getModelState()?.formData?.entityName() ?: "",
                viewModel.getModelState()?.formDataSage?.nameOrEmail ?: "",
                it
            )
        }
    }

    /**
     * Builds the submit confirmation dialog with cancel and confirm buttons and a custom body. In
     * the body, confirmed mirrors edit mode, cancellable is true only offline, and expanded tracks
     * loadingState. The caller gets the dialog's raw event stream and filters it for the confirm
     * button.
     */
    private fun showSubmissionPopup(
        labelKey: Int,
        ctx: Context,
        manager: FragmentManager,
        formData: FormData,
        isEdit: Boolean
    ): Observable<BaseFormBottomFragment.DialogEvent> {
        val dialog = BaseFormBottomFragment.newInstance(
            R.string.cancel,
            R.string.confirm
        )

        // The inflater comes from the given context, so the body is styled by the activity passed
        // in rather than by the fragment.
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = MissionFormSubmissionConfirmationBinding.inflate(inflater).apply {
            subtitle = ctx.getString(labelKey)
            titleText.setVisibleOrGone(isEdit)
            this.formData = formData
            confirmed = viewModel.isSubmitting()
            title = userContext.userId
            cancellable = !isInternetAvailable()
            expanded = viewModel.loadingState.value

            // Each loadingState change flips expanded and swaps the arrow icon between down and
            // forward. onPause removes these observers from viewLifecycleOwner.
            viewModel.loadingState.observe(viewLifecycleOwner, {
                expanded = viewModel.loadingState.value
                if (expanded == true) {
                    arrowIV.setImageResource(R.drawable.ic_arrow_down_blue)
                } else {
                    arrowIV.setImageResource(R.drawable.ic_arrow_forward_blue)
                }
            })
        }

        // A click on the detail text or on the arrow toggles loadingState in the view model. The
        // observer above then redraws the body, so the click never touches the views directly.
        binding
            .detailText
            .clicks()
            .mergeWith(binding.arrowIV.clicks())
            .throttleViewClick()
            .observeOnMainThread()
            .subscribe(
                { viewModel.toggleLoadingState() },
                ::handleThrowable
            ).addTo(compositeDisposable)

        dialog.show(manager, BaseFormBottomFragment.getClassName())
        dialog.setMainView(binding.root)

        return dialog.eventSubject
    }

    /**
     * canAskForReattempt defaults to false when any step of the settings path is missing. The
     * popup's choices go straight into the popup event subject, so they come back through
     * handleViewEvents, for example as REVIEW_DECLINED_REQUESTED or ASK_TO_REATTEMPT_REQUESTED.
     */
    private fun showSubmissionIrrelevantPopup() {
        val canAskForReattempt = viewModel
            .getModelState()
            ?.formData
            ?.entityActivityDetailsVo
            ?.reviewerSettings
            ?.canAskForReattempt ?: false
        SubmissionIrrelevantPopup(requireActivity()).showSubmissionPopup(
            requireActivity(),
            canAskForReattempt
        ).subscribe(viewModel.getPopupEventSubject())
    }

    /**
     * Reloads the form view, then counts unfilled mandatory parameters for the mode given by edit
     * state and user id. With 2 unfilled, the tooltip shows 2 and no dialog opens. With 0
     * unfilled, the confirmation opens, and only the confirm button leads to a submit. Nothing
     * happens if model state has no formData.
     */
    private fun submitForm() {
        formView.reload()
        viewModel.getModelState()?.formData?.let { formData ->
            formData
                .unfilledMandatoryParams(
                    formData.getFormModeFor(viewModel.isSubmitting(), userContext.userId)
                )
                .let { totalUnfilledMandatoryParams ->
                    Observable
                        .create<FormFillState> { emitter ->
                            emitter.onNext(
                                if (totalUnfilledMandatoryParams > 0) FormFillState.UNFILLED else FormFillState.FILLED
                            )
                        }
                        .map { fillState ->
                            if (fillState == FormFillState.UNFILLED) {
                                // The tooltip is shown here as a side effect, and the next filter
                                // then stops the unfilled case.
                                showMandatoryFieldTooltip(totalUnfilledMandatoryParams)
                            }
                            fillState
                        }
                        .filter { it != FormFillState.UNFILLED }
                        .flatMap {
                            // Uses the activity's fragment manager, not the child one used by the
                            // other confirmation dialogs.
                            showSubmitConfirmation(
                                requireContext(),
                                requireActivity().supportFragmentManager,
                                formData
                            )
                        }
                        .filter {
                            it == BaseFormBottomFragment.DialogEvent.SECOND_BUTTON_CLICKED
                        }
                        .subscribe {
                            // Connectivity is checked when confirm is pressed, not when submit was
                            // clicked, so a connection lost in between routes the review to the
                            // offline submit.
                            if (isInternetAvailable()) {
                                viewModel.submitReview()
                            } else {
                                viewModel.submitReviewOffline()
                            }
                        }.addTo(compositeDisposable)
                }
        }
    }

    /**
     * Single dispatch point for screen events. They are throttled against rapid repeats and
     * handled on the main thread. The subscription sits in viewDisposables, so onPause stops it
     * and subscribeViewModel starts it again.
     */
    private fun observeViewEvents() {
        viewModel
            .getPopupEventSubject()
            .throttleViewClick()
            .applyIOMainSchedulers()
            .subscribe(::handleViewEvents)
            .addTo(viewDisposables)
    }

    /**
     * Each SubmitReview result from the view model opens the success popup, with the pending
     * variant when pendingMission is set. Every button press is paired with its SubmitReview and
     * handed back to onPopupEvent, so the view model knows which review the choice belongs to.
     */
    private fun observeSubmitReview() {
        viewModel
            .getSubmitReviewSubject()
            .applyIOMainSchedulers()
            .flatMap {
                val showPendingReview = it.pendingMission != null
                showReviewPopup(showPendingReview, it)
                    .map { action -> action }
                    .map { action -> Pair(action, it) }
            }
            .subscribe {
                val (event, submitReview) = it
                viewModel.onPopupEvent(event, submitReview)
            }.addTo(compositeDisposable)
    }

    /**
     * Switches a submitted review into edit mode. When offline and the submission was reviewed
     * offline without failing, it returns and does nothing. Otherwise it makes every form item
     * editable, rebuilds the footer, shows the upload row instead of the preview, and shows the
     * first review document's title.
     */
    private fun editReview() {
        if (isInternetAvailable()
            .not() &&
            (
                viewModel
                    .getModelState()
                    ?.formData
                    ?.isSubmissionOfflineReviewedNotFailed() == true
                )
        ) {
            return
        }

        // Must come before updateBottomFooter, because the footer choice reads isSubmitting
        // through isEditReviewInProgress.
        viewModel.setSubmitting(true)
        binding.reviewDetailsFlag = viewModel.isSubmitting()
        formView.makeAllItemsEditable()
        updateBottomFooter()
        // Applies the reviewDetailsFlag change now instead of at the next frame, before the footer
        // rows below are toggled.
        binding.executePendingBindings()

        binding
            .formFooter
            .uploadSupportingFileView
            .setVisibleOrGone(true)

        binding
            .formFooter
            .previewFileView
            .setVisibleOrGone(false)

        // Only the first review document is shown. Its clear button appears only when the form is
        // editable for this user in the current mode.
        viewModel.getModelState()?.reviewDocs?.takeIf {
            it.isNotEmpty()
        }?.let { docs ->
            docs[0].title.let { title ->
                MissionFormFragmentHelper.bindUploadTitle(
                    title,
                    binding.formFooter.uploadSupportingFileTitleTv,
                    binding.formFooter.uploadSupportingFileClearIv,
                    viewModel.getModelState()?.formData?.isEditable(
                        viewModel.isSubmitting(),
                        userContext.userId
                    ) == true
                )
            }
        }
    }

    /**
     * Rebuilds the footer from the current form state; it is called on every model state emission
     * and after entering edit mode. Each call replaces the previous click subscription in viewDisposables.
     */
    private fun updateBottomFooter() {
        viewModel
            .getModelState()
            ?.formData
            ?.let { formData ->
                if (!formData.showReviewActions(userContext.userId)) {
                    // When the user has no review actions, the footer is hidden and no new bar or
                    // subscription is created.
                    binding.bottomFooterView.setVisibleOrGone(false)
                } else {
                    val eventObservable: Observable<CoachingMissionViewEvent> =
                        bottomBarEvents(formData, binding.bottomFooterView)

                    // CompositeDisposable.remove also disposes the old subscription, so clicks
                    // from a replaced bar stop before the new bar's stream starts.
                    footerDisposable?.let { viewDisposables.remove(it) }
                    footerDisposable = eventObservable
                        .throttleViewClick()
                        .subscribe {
                            // Offline, every action except submit and NONE is turned into
                            // BLOCKED_ACTIONS; submit passes because submitForm switches to the
                            // offline submit path.
                            if (isInternetAvailable().not() && it != CoachingMissionViewEvent.SUBMIT_CLICKED && it != CoachingMissionViewEvent.NONE) {
                                viewModel.getPopupEventSubject().onNext(CoachingMissionViewEvent.BLOCKED_ACTIONS)
                            } else {
                                // The footer is hidden when the bar emits NONE and shown for any
                                // other event. The event is then forwarded, so NONE reaches
                                // handleViewEvents and falls to the debug log branch.
                                binding.bottomFooterView.visibility = (it != CoachingMissionViewEvent.NONE).toVisibility()
                                viewModel.getPopupEventSubject().onNext(it)
                            }
                        }
                        .addTo(viewDisposables)

                }
            }
    }

    /**
     * Does nothing when there are no sections or no formData. Otherwise it marks every section
     * editable or not for the current mode and renumbers them. It then hands them to formView with
     * a checklist flag, a read-only flag (true only when not editable and already reviewed),
     * analytics data, and a force flag set when forceUpdateForm is true or the form is not
     * editable.
     */
    private fun setupFormSections(formSections: List<SectionVo>?) {
        viewModel.getModelState()?.formData?.let { formData ->
            if (formSections.isNullOrEmpty()) return
            // Requires formDataSage to be non-null whenever formData is. Otherwise this throws.
            val modelState = viewModel.getModelState()?.formDataSage!!
            val isEditable = formData.isEditable(viewModel.isSubmitting(), userContext.userId)
            formSections.forEach {
                it.setItemEditable(isEditable)
            }
            formSections.updatePositions()

            val isChecklist = formData.canFilterFormSections(userContext.userId)
            val readOnly = (isEditable.not() && formData.isReviewed())

            val analyticsDataVo = CoachingAnalyticsData(
                modelState
            )

            formView.setData(
                formSections,
                isChecklist,
                readOnly,
                analyticsDataVo,
                viewModel.getModelState()?.forceUpdateForm == true || isEditable.not()
            )

            // The populate link is shown only when this user may copy scores from a previous
            // session. A click goes through populateFromPreviousSession, which blocks the action
            // offline.
            val isPopulateEnabled = formData.canPopulateScoreFromPreviourSession(userContext.userId)
            binding.contentView.titleText.visibility = isPopulateEnabled.toVisibility()

            binding.contentView.titleText.clicks()
                .subscribe(
                    {
                        populateFromPreviousSession()
                    },
                    ::handleThrowable
                )
                .addTo(compositeDisposable)
        }
    }

    /**
     * Forwards the state to the activity's download state subject, which every download-related
     * handler here goes through.
     */
    private fun updateDownloadState(downloadState: SubmissionDownloadState) {
        homeViewModel.downloadStateSubject.onNext(downloadState)
    }

    private fun askToReattempt() {
        viewModel.askToReAttempt()
    }

    /**
     * Resets the title row to the grey placeholder text and hides the clear icon before the view
     * model deletes the stored documents.
     */
    private fun removeAttachment() {
        binding.formFooter.uploadSupportingFileClearIv.setVisibleOrGone(false)
        binding.formFooter.uploadSupportingFileTitleTv.setText(R.string.upload_supporting_file)
        binding.formFooter.uploadSupportingFileTitleTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_grey))
        viewModel.deleteSupportingDocuments()
    }

    private fun declineReview() {
        viewModel.declineReview()
    }

    /**
     * Only the DELETE button acts. It marks the download state as in progress and then asks the
     * view model to delete the offline reviewed files.
     */
    private fun deleteOfflineSubmission() {
        val modal = DeleteSubmissionPopUp()
        modal.show(requireActivity(), false)
            .observeOnMainThread()
            .filter { it == BaseFormBottomFragment.ButtonAction.DELETE }
            .subscribe(
                {
                    this.updateDownloadState(SubmissionDownloadState.PROGRESS.INSTANCE)
                    viewModel.deleteOfflineReviewedFiles()
                },
                ::handleThrowable
            ).addTo(compositeDisposable)
    }

    /**
     * Both reset and discard ask for confirmation first. On confirm, discard also leaves edit mode
     * by clearing isSubmitting, then both call onDiscardChanges.
     */
    private fun resetForm(event: CoachingMissionViewEvent) {
        val dialog = BaseFormBottomFragment.createWithDescription(
            context = requireContext(),
            leftButtonString = R.string.cancel,
            rightButtonString = R.string.confirm,
            titleString = R.string.reset_parameters,
            description = getString(R.string.confirm_action)
        )

        dialog.show(childFragmentManager, "confirm")

        dialog
            .eventSubject
            .map { it == BaseFormBottomFragment.DialogEvent.SECOND_BUTTON_CLICKED }
            .filter { it }
            .subscribe(
                {
                    if (event == CoachingMissionViewEvent.DISCARD_EDIT_CHANGES) {
                        viewModel.setSubmitting(false)
                    }
                    viewModel.onDiscardChanges()
                },
                ::handleThrowable
            )
            .addTo(compositeDisposable)
    }

    /**
     * Chooses the footer bar. A form that is not reviewed, either online or offline, gets
     * ResetEditBar while an edit is in progress and resets are allowed, and
     * IrrelevantSubmissionBar otherwise. A reviewed form that is editable and not frozen gets
     * SubmissionBottomSheetConfig during an edit, BlockedActionsBar when it was reviewed offline
     * and there is no connection, and EditReviewBar otherwise. Example: reviewed, editable, not
     * frozen, not submitting, online gives EditReviewBar.
     */
    private fun bottomBarEvents(formData: FormData?, footerView: FrameLayout): Observable<CoachingMissionViewEvent> {
        if (formData == null) {
            return Observable.just(CoachingMissionViewEvent.NONE)
        }
        // This flag is read from the view model's current state, not from the formData parameter.
        val isOfflineReviewed = viewModel.getModelState()?.formData?.isSubmissionOfflineReviewedNotFailed() == true
        val isBlocked = isOfflineReviewed && !isInternetAvailable()
        val footer = if (!formData.isReviewed() && !isOfflineReviewed) {
            if (formData.canResetForm(formData.getFormModeFor(viewModel.isSubmitting(), userContext.userId))) {
                // In this branch isReviewed is already false, so the choice depends only on
                // whether an edit is in progress.
                if (!formData.isReviewed() && !formData.isEditReviewInProgress(viewModel.isSubmitting())) {
                    IrrelevantSubmissionBar(requireContext())
                } else {
                    ResetEditBar(requireContext())
                }
            } else {
                IrrelevantSubmissionBar(requireContext())
            }
        } else {
            val isFrozen = formData.entityLearnerSummary?.freeze ?: false
            if (formData.canEditReview() && !isFrozen) {
                when {
                    formData.isEditReviewInProgress(viewModel.isSubmitting()) -> SubmissionBottomSheetConfig(requireContext())
                    isBlocked -> BlockedActionsBar(requireContext())
                    else -> EditReviewBar(requireContext())
                }
            } else {
                // the bar is built but not attached, so no actions are shown
                SubmissionBottomSheetConfig(requireContext())
                null
            }
        }
        // Clears the old bar first, so the container holds at most one bar.
        footerView.removeAllViews()
        if (footer != null) {
            footerView.addView(footer.view)
        }
        // With no bar attached, a single NONE is emitted, which makes updateBottomFooter hide the
        // footer.
        return footer?.observeButtonClicks() ?: Observable.just(CoachingMissionViewEvent.NONE)
    }

    /**
     * Online, the picked path goes to the pending id subject, which uploadSupportingDocument
     * uploads. Offline, it goes to the message subject, which observeFilePath stores as a note.
     */
    private fun selectFile() {
        if (isInternetAvailable())
            DocumentPicker(this).pickFile(viewModel.getPendingIdSubject())
        else DocumentPicker(this).pickFile(viewModel.getMessageSubject())
    }

    /**
     * Null states and consecutive equal states are dropped. The same flow is then collected twice,
     * by bindModel and by handleDataState, and each collector runs only while the view lifecycle
     * is at least STARTED.
     */
    private fun observeFlows() {
        val sharedModelState = viewModel.getModelStateFlow().filterNotNull().distinctUntilChanged()
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            sharedModelState.collect { bindModel(it) }
        }
        handleDataState(sharedModelState)
    }

    private fun showAttachments(state: SubmissionReviewModelState) = bindViewModel(state)

    /**
     * Only SectionVo items of formDataSage reach the form. Items of any other type are dropped.
     */
    private fun updateFormState(state: SubmissionReviewModelState) =
        setupFormSections(state.formDataSage?.items?.filterIsInstance<SectionVo>())

    private fun updateActionState() = updateBottomFooter()

    /**
     * When the form is not editable and has no supportingDocUrl, it hides the upload row, shows
     * the review document preview and stops. Otherwise the title comes from the first review
     * document or, with none, from the file name of supportingDocUrl ("/a/notes.pdf" gives
     * "notes.pdf"). An empty title leaves the row unchanged.
     */
    private fun updateSupportingDocument(formData: FormData) {
        val modelFormData = viewModel.getModelState()?.formData
        if (modelFormData != null && modelFormData.isEditable(viewModel.isSubmitting(), userContext.userId).not()) {
            if (viewModel.getModelState()?.formData?.reviewerFormSubmissionMeta?.supportingDocUrl == null) {
                binding.formFooter.uploadSupportingFileView.setVisibleOrGone(
                    false
                )
                MissionFormFragmentHelper.showSupportingDocumentPreview(
                    formData.reviewDocs,
                    binding.formFooter.previewFileView,
                    binding.formFooter.previewFileViewTv
                )
                return
            }
        }

        val reviewDocs = formData.reviewDocs
        val title =
            if (reviewDocs.isNullOrEmpty()) {
                formData.reviewerFormSubmissionMeta?.supportingDocUrl?.let { url ->
                    File(url).name
                } ?: ""
            } else {
                reviewDocs[0].title ?: ""
            }

        if (title.isNotEmpty()) {
            binding.formFooter.uploadSupportingFileTitleTv
                .let { titleInput ->
                    MissionFormFragmentHelper.bindUploadTitle(
                        title,
                        titleInput,
                        binding.formFooter.uploadSupportingFileClearIv,
                        viewModel.getModelState()?.formData?.isEditable(viewModel.isSubmitting(), userContext.userId) == true
                    )
                }
        }
    }

    /**
     * Each refresh from the activity, throttled, makes the view model recompute its offline
     * options with the current connectivity.
     */
    private fun observeHomeDownloadState() {
        homeViewModel.refreshSubject
            .throttleViewClick()
            .observeOnMainThread().subscribe(
                {
                    viewModel.showOfflineOptions(isInternetAvailable())
                },
                ::handleThrowable
            )
            .addTo(compositeDisposable)
    }

    /**
     * The dialog subtitle resource and the edit flag both come from isSubmitting, so an edit
     * resubmission gets the edit title.
     */
    private fun showSubmitConfirmation(
        context: Context,
        manager: FragmentManager,
        formData: FormData
    ): Observable<BaseFormBottomFragment.DialogEvent> {
        return showSubmissionPopup(
            if (viewModel.isSubmitting()) R.string.coaching_form_edit_submission_title else R.string.coaching_form_submission_title,
            context,
            manager,
            formData,
            viewModel.isSubmitting()
        )
    }

    private fun addPlayerView() {
        // The player view uses the activity-level factory and is placed in the side panel.
        pptPlayerView = PPTMissionPlayerView(requireContext(), viewModelFactory)
        binding.sidePanel.pptMissionPlayerContainer.addView(pptPlayerView)
    }

    /**
     * Maps each screen event to its handler. Events with no branch, such as NONE, are only logged
     * at debug level.
     */
    private fun handleViewEvents(event: CoachingMissionViewEvent) {
        when (event) {
            CoachingMissionViewEvent.SUBMIT_CLICKED -> submitForm()
            CoachingMissionViewEvent.EDIT_CLICKED -> editReview()
            CoachingMissionViewEvent.SUBMISSION_IRRELEVANT -> showSubmissionIrrelevantPopup()
            CoachingMissionViewEvent.REVIEW_DECLINED_REQUESTED -> declineReview()
            CoachingMissionViewEvent.ASK_TO_REATTEMPT_REQUESTED -> askToReattempt()
            CoachingMissionViewEvent.REVIEW_DECLINED_SUCCESSFUL -> showDeclineSuccess()
            CoachingMissionViewEvent.ASK_TO_REATTEMPT_SUCCESSFUL -> showReattemptSuccess()
            CoachingMissionViewEvent.DISCARD_EDIT_CHANGES, CoachingMissionViewEvent.RESET_EDIT_CHANGES -> resetForm(event)
            CoachingMissionViewEvent.ERROR -> showError()
            CoachingMissionViewEvent.REMOVE_ATTACHMENT -> removeAttachment()
            CoachingMissionViewEvent.ASK_TO_DOWNLOAD_OFFLINE -> askToDownloadOffline()
            CoachingMissionViewEvent.ASK_TO_DELETE_OFFLINE -> deleteOfflineSubmission()
            CoachingMissionViewEvent.DOWNLOAD_STARTED -> showDownloadStarted()
            CoachingMissionViewEvent.DOWNLOAD_COMPLETED -> showDownloaded()
            CoachingMissionViewEvent.DOWNLOAD_AVAILABLE -> showDownloadAvailable()
            CoachingMissionViewEvent.INTERNET_ERROR -> {
                showInternetError()
            }
            CoachingMissionViewEvent.BLOCKED_ACTIONS -> {
                showBlockedSnackbar()
            }
            CoachingMissionViewEvent.OUT_OF_MEMORY -> {
                showOutOfMemoryPopup()
            }
            CoachingMissionViewEvent.DISPLAY_PROGRESS -> showProgressState()
            CoachingMissionViewEvent.DISPLAY_NONE -> showNoneDownloadState()

            else -> Timber.d("MissionViewEvent ${event.name}")
        }
    }

    /**
     * A detached fragment with no context counts as offline. It also posts INTERNET_ERROR, so
     * every check made while detached ends in a no-internet toast.
     */
    private fun isInternetAvailable(): Boolean {
        val context = context
        return if (context != null) {
            NetworkUtils.isConnected(context)
        } else {
            viewModel.getPopupEventSubject().onNext(CoachingMissionViewEvent.INTERNET_ERROR)
            false
        }
    }

    private fun showDownloadAvailable() {
        this.updateDownloadState(SubmissionDownloadState.AVAILABLE_FOR_DOWLOAD.INSTANCE)
    }

    /**
     * Emits NONE and then DOWNLOADED, so listeners see both states in that order.
     */
    private fun showDownloaded() {
        this.updateDownloadState(SubmissionDownloadState.NONE.INSTANCE)
        this.updateDownloadState(SubmissionDownloadState.DOWNLOADED.INSTANCE)
    }

    /**
     * Marks progress before asking the view model for the current download status.
     */
    private fun showDownloadStarted() {
        this.updateDownloadState(SubmissionDownloadState.PROGRESS.INSTANCE)
        viewModel.downloadStatus()
    }

    /**
     * Handles paths picked offline, ignoring blank ones. updateNote runs on the IO scheduler, and
     * the path passes through unchanged so the file name can be bound on the main thread. Example:
     * "/data/x/report.pdf" is shown as "report.pdf".
     */
    private fun observeFilePath() {
        viewModel
            .getMessageSubject()
            .filter { filePath -> filePath.isNotBlank() }
            .applyIOSchedulers()
            .flatMap { filePath ->
                viewModel.updateNote(filePath)
                Observable.just(filePath)
            }
            .applyIOMainSchedulers()
            .subscribe({ path ->
                val title = File(path).name
                MissionFormFragmentHelper.bindUploadTitle(
                    title,
                    binding.formFooter.uploadSupportingFileTitleTv,
                    binding.formFooter.uploadSupportingFileClearIv,
                    viewModel.getModelState()?.formData?.isEditable(
                        viewModel.isSubmitting(),
                        userContext.userId
                    ) == true
                )
            }, ::handleThrowable
            ).addTo(compositeDisposable)
    }

    /**
     * Each non-empty pending path shows loading, builds a payload from learner, entity and session
     * ids, and starts an upload. toTry turns each result into a value, so a failure reaches the
     * subscriber instead of ending the chain. Progress results are dropped, and only completed
     * uploads or failures pass.
     */
    private fun uploadSupportingDocument() {
        viewModel
            .getPendingIdSubject()
            .filter { it.isNotEmpty() }
            .doOnNext {
                viewModel.showLoading()
            }
            .applyIOSchedulers()
            .flatMap { filePath ->
                val payload = UploadRequestPayload(
                    viewModel.readLearnerId(),
                    viewModel.readEntityId(),
                    viewModel.readSessionId(),
                    filePath
                )
                uploadManagerImpl.startUpload(payload)
            }
            .toTry()
            .delay(500, TimeUnit.MILLISECONDS)
            .applyIOMainSchedulers()
            .filter { it.isFailure() || it.getTryValue().second is MediaUploadResult.MediaCompleted }
            .subscribe { uploadStateTry ->
                val uploadState = if (uploadStateTry.isSuccess()) uploadStateTry.getTryValue().second else null
                // A completed upload binds its title, saves the document in the view model and
                // logs its size. Any other outcome is logged and shown as a retry error toast.
                if (uploadState is MediaUploadResult.MediaCompleted) {
                    MissionFormFragmentHelper.bindUploadTitle(
                        uploadState.media.title,
                        binding.formFooter.uploadSupportingFileTitleTv,
                        binding.formFooter.uploadSupportingFileClearIv,
                        viewModel.getModelState()?.formData?.isEditable(
                            viewModel.isSubmitting(),
                            userContext.userId
                        ) == true
                    )
                    viewModel.saveSupportingDocument(uploadState.media)
                    // Requires formData to be present when an upload completes. Otherwise this
                    // throws.
                    MissionFormFragmentHelper.logUploadSuccess(viewModel.getModelState()?.formData!!, uploadState.media.size)
                } else {
                    Timber.e(uploadStateTry.getError())
                    showErrorToast(UnexpectedErrorRetryCloud.INSTANCE)
                }
                // Loading is hidden in both outcomes. The "" pushed next is dropped by the
                // isNotEmpty filter at the top of this chain.
                viewModel.hideLoading()
                viewModel.getPendingIdSubject().onNext("")
            }.addTo(compositeDisposable)
    }

    /**
     * The error view's retry button restarts the session in the view model.
     */
    private fun observeRetryClick() {
        binding.errorView.baseErrorViewRetry
            .clicks()
            .throttleViewClick()
            .subscribeOnMainThread()
            .subscribe({
                viewModel.startSession()
            }, ::handleThrowable)
            .addTo(compositeDisposable)
    }

    /**
     * A click on the title or on the icon counts once per two seconds. With no review documents it
     * opens the file picker; otherwise it opens the first document.
     */
    private fun observeSupportingFileClicks() {
        binding
            .formFooter
            .uploadSupportingFileTitleTv
            .clicks()
            .mergeWith(
                binding
                    .formFooter
                    .uploadSupportingFileIv
                    .clicks()
            )
            .throttleFirst(2, TimeUnit.SECONDS)
            .toTry()
            .subscribe {
                val uploadDocs = viewModel.getModelState()?.reviewDocs
                if (uploadDocs.isNullOrEmpty()) {
                    selectFile()
                } else {
                    viewModel.openReviewDoc(uploadDocs[0])
                }
            }.addTo(compositeDisposable)
    }

    /**
     * Offline, this posts BLOCKED_ACTIONS, which shows the red snackbar. Online, it asks for
     * confirmation, and only confirm triggers the copy from the previous session.
     */
    private fun populateFromPreviousSession() {
        if (!isInternetAvailable()) {
            viewModel.getPopupEventSubject().onNext(CoachingMissionViewEvent.BLOCKED_ACTIONS)
            return
        }
        val dialog = BaseFormBottomFragment.createWithDescription(
            context = requireContext(),
            leftButtonString = R.string.cancel,
            rightButtonString = R.string.confirm,
            titleString = R.string.populate_from_previous_confirmation_title,
            description = ""
        )

        dialog.show(childFragmentManager, "confirm")

        dialog
            .eventSubject
            .map { it == BaseFormBottomFragment.DialogEvent.SECOND_BUTTON_CLICKED }
            .filter { it }
            .subscribe(
                {
                    viewModel.populateFromPreviousSession()
                },
                ::handleThrowable
            ).addTo(compositeDisposable)
    }

    private fun showReattemptSuccess() {
        Toast.makeText(requireContext(), getString(R.string.review_reattempt_successful), Toast.LENGTH_LONG).show()
    }

    private fun showNoneDownloadState() {
        this.updateDownloadState(SubmissionDownloadState.NONE.INSTANCE)
    }

    private fun showDeclineSuccess() {
        Toast.makeText(requireContext(), getString(R.string.review_declined_successful), Toast.LENGTH_LONG).show()
    }

    /**
     * Connectivity is checked when the popup emits, so a press made offline is dropped. Only the
     * confirm button starts the offline download.
     */
    private fun askToDownloadOffline() {
        val modal = SaveSubmissionPopUp()
        modal.show(requireActivity(), false)
            .observeOnMainThread()
            .filter {
                isInternetAvailable()
            }
            .filter { it == BaseFormBottomFragment.DialogEvent.SECOND_BUTTON_CLICKED }
            .subscribe(
                { viewModel.downloadSubmissionOffline() },
                ::handleThrowable
            ).addTo(compositeDisposable)
    }

    /**
     * Clears the previous state's upload and preview subscriptions, refreshes the document row,
     * and rewires the upload helper into submissionDisposables. It adds a preview click only when
     * documents exist and the form is not editable.
     */
    private fun bindViewModel(obsModelState: SubmissionReviewModelState) {
        submissionDisposables.clear()
        obsModelState.formData?.let {
            updateSupportingDocument(it)
            MissionFormFragmentHelper.uploadMissionDocument(
                it,
                this.userContext.userId,
                viewModel,
                submissionDisposables,
                uploadManagerImpl,
                this::showErrorToast,
                binding.formFooter.uploadSupportingFileTitleTv,
                binding.formFooter.uploadSupportingFileClearIv
            )
            if (!obsModelState.reviewDocs.isNullOrEmpty() && obsModelState.formData?.isEditable(viewModel.isSubmitting(), userContext.userId) == false) {
                binding.formFooter.previewFileView.showPreview(obsModelState.reviewDocs[0])
            }
        }
    }

    /**
     * Posts the entity name on the bus, where onViewCreated first posted "". When formDataSage is
     * null, binding.formDataVo keeps its previous value.
     */
    private fun bindModel(it: SubmissionReviewModelState) {
        it.formData?.entityName()?.let { entityName ->
            rxBus.post(entityName)
        }
        binding.formData = it.formData
        binding.reviewModelState = it
        it.formDataSage?.let { formDataSage ->
            binding.formDataVo = formDataSage
        }
        binding.submissionLabel = userContext.userId
        binding.viewModel = viewModel
    }

    /**
     * The click subscription is kept in submissionDisposables, which each bindViewModel clears.
     */
    private fun ViewGroup.showPreview(doc: ExternalFileVo) {
        submissionDisposables.add(
            this.clicks()
                .subscribeOnMainThread()
                .throttleViewClick()
                .subscribe({
                    viewModel.openReviewDoc(doc)
                }, ::handleThrowable)
        )
    }

    /**
     * Shows a short red snackbar on the fragment's root view.
     */
    private fun showBlockedSnackbar() {
        val text = resources.getString(R.string.feature_blocked_offline)
        val snackbar = Snackbar.make(requireView(), text, Snackbar.LENGTH_SHORT)
        snackbar.setBackgroundColorRes(R.color.wrong_red)
        snackbar.show()
    }

    private fun showError() {
        showErrorToast(UnexpectedErrorRetryCloud.INSTANCE)
    }

    private fun showInternetError() {
        showErrorToast(NoInternet.INSTANCE)
    }

    /**
     * viewDisposables is not disposed here because onPause already does that.
     */
    override fun onDestroy() {
        super.onDestroy()
        pptPlayerView?.release()
        popupDisposables.dispose()
        submissionDisposables.dispose()
    }

    /**
     * The view model refreshes its download state before the base onStop runs.
     */
    override fun onStop() {
        viewModel.refreshDownloadState()
        super.onStop()
    }

    /**
     * Resets the activity's download state to NONE, hides the keyboard, switches the player to its
     * document view, and stops the footer and event subscriptions. It also releases the submission
     * preview, drops loadingState observers and disposes the navigator. After this,
     * subscribeViewModel must run again to restore event handling.
     */
    override fun onPause() {
        super.onPause()
        homeViewModel.downloadStateSubject.onNext(SubmissionDownloadState.NONE.INSTANCE)
        requireContext().hideKeyboard(requireActivity())
        popupDisposables.clear()
        pptPlayerView?.showDocView()
        viewDisposables.dispose()
        binding.sidePanel.submissionListPreviewView.release()

        viewModel.loadingState.removeObservers(viewLifecycleOwner)
        navigator.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty title is posted on the bus before any model state is bound.
        rxBus.post("")
        addPlayerView()
        // The form view is created in code and given R.id.form_view, and it replaces whatever the
        // icon container held.
        formView = FormView(requireContext())
        formView.id = R.id.form_view
        binding.contentView.iconContainer.removeAllViews()
        binding.contentView.iconContainer.addView(formView)
    }

    /**
     * Page-tracking values. The session number is converted to a string, and the ids are read from
     * the view model each time this is called.
     */
    override fun getValues(): Map<String, String> {
        return HashMap<String, String>().apply {
            put("stream", "coaching")
            put("module_id", viewModel.readEntityId())
            put("session_number", viewModel.readSessionId().toString())
            put("learner_id", viewModel.readLearnerId())
            put("reviewer_id", viewModel.readReviewerId())
        }
    }

    override fun getScreenName(): String {
        return MissionReviewFragment::class.java.simpleName
    }

    override fun getPageName(): String {
        return "mission reviews page"
    }

    /**
     * The base handling runs first, then the same error is shown as a toast.
     */
    override fun handleError(error: ScreenError) {
        super.handleError(error)
        showErrorToast(error)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // A fresh composite is created first, because observeViewEvents and updateBottomFooter add
        // to it and the previous one may have been disposed in onPause.
        viewDisposables = CompositeDisposable()
        observeFlows()
        observeViewEvents()
        observeSubmitReview()
        uploadSupportingDocument()
        observeFilePath()
        observeRetryClick()
        onScenarioDescriptionClick(
                binding.scenarioBlock,
                requireActivity().supportFragmentManager,
                requireContext(),
                compositeDisposable
            )
        onScenarioArrowClick(binding.scenarioBlock, compositeDisposable) {
                // The scenario arrow reports its state to the view model, and later bindings read
                // it back through isInitialized.
                viewModel.setInitialized(it)
            }
        observeSupportingFileClicks()
        updateBottomFooter()
        // The navigator subscribes to the view model's navigation relay. onPause disposes it.
        navigator.subscribe(this, viewModel.navigationRelay)
        observeHomeDownloadState()

        formView
            .formItemEventSubject
            .applyIOMainSchedulers()
            .subscribe {
                // Only SAVE_EVAL_PARAM events are handled. When notifyItemChange is set, focus is
                // cleared and the keyboard hidden before the change is saved.
                if (it is FormItemEvent.SAVE_EVAL_PARAM) {
                    if (it.notifyItemChange) {
                        requireActivity().clearFocus()
                        context?.let { context ->
                            hideKeyboardFromView(context, requireView())
                        }
                    }
                    viewModel.onSaveEvalParamChanges(it.evalParamId, it.item)
                }
            }
            .addTo(compositeDisposable)
    }

    private fun showProgressState() {
        this.updateDownloadState(SubmissionDownloadState.PROGRESS.INSTANCE)
    }


    /**
     * Same pattern as showOutOfMemoryPopup, built from named objects: center-button clicks map to
     * true, the true values pass, and each one dismisses the dialog.
     */
    private fun subscribeToReviewerEvents(dialog: ConfirmationDialog) {
        dialog
            .eventSubject
            .map(CenterButtonFilter)
            .filter(ConfirmedFilter)
            .subscribe(ConfirmConsumer(dialog), ::handleThrowable)
    }

    /**
     * Maps a dialog event to true only for the center button.
     */
    private object CenterButtonFilter : Function<ConfirmationDialog.DialogEvent, Boolean> {
        override fun apply(event: ConfirmationDialog.DialogEvent): Boolean =
            event == ConfirmationDialog.DialogEvent.CENTER_BUTTON_CLICKED
    }

    /**
     * Passes true values and drops false ones.
     */
    private object ConfirmedFilter : Predicate<Boolean> {
        override fun test(confirmed: Boolean): Boolean = confirmed
    }

    /**
     * Dismisses its dialog on every value it receives.
     */
    private class ConfirmConsumer(
        private val dialog: ConfirmationDialog,
    ) : Consumer<Boolean> {
        override fun accept(confirmed: Boolean) {
            dialog.dismiss()
        }
    }

    /**
     * Passes a path only when it contains a non-whitespace character.
     */
    private object FilePathFilter : Predicate<String> {
        override fun test(filePath: String): Boolean = filePath.isNotBlank()
    }

    // Emits FILLED when nothing is left unfilled, UNFILLED otherwise.
    private class FillStateSource(
        private val unfilledCount: Int,
    ) : ObservableOnSubscribe<FormFillState> {
        override fun subscribe(emitter: ObservableEmitter<FormFillState>) {
            emitter.onNext(if (unfilledCount == 0) FormFillState.FILLED else FormFillState.UNFILLED)
        }
    }

    /**
     * Passes only FILLED.
     */
    private object FilledFilter : Predicate<FormFillState> {
        override fun test(state: FormFillState): Boolean = state == FormFillState.FILLED
    }

    /**
     * Runs the data-state collector while the view lifecycle is at least STARTED.
     */
    private fun handleDataState(dataState: Flow<SubmissionReviewModelState>) {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            DataStateCollectorScope(
                this@MissionReviewFragment, dataState,
            )
                .collectState()
        }
    }

    /**
     * A nested class, so it can reach the fragment's private members, such as showAttachments and
     * updateFormState, through the held reference.
     */
    private class DataStateCollectorScope(
        private val fragment: MissionReviewFragment,
        private val flow: Flow<SubmissionReviewModelState>,
    ) {
        suspend fun collectState() {
            flow.collect(LiveDataCollector())
        }

        private inner class LiveDataCollector : FlowCollector<SubmissionReviewModelState> {
            override suspend fun emit(stuff: SubmissionReviewModelState) {
                // States without formData are skipped entirely, so none of the panels below are
                // touched.
                if (stuff.formData != null) {
                    Log.e("ZELDA", "Livedata IN " + stuff.attachments.size)
                    fragment.showAttachments(stuff)
                    // Binds the scenario block with the initialized flag. Tapping an attachment
                    // opens the attachment viewer at the tapped position.
                    bindScenarioBlock(
                        fragment.binding.scenarioBlock,
                        fragment.viewModel.isInitialized(),
                        stuff,
                        fragment.compositeDisposable,
                    ) { medias: List<ExternalFileVo>, position: Int ->
                        fragment.viewModel.openAttachments(medias, position)
                    }
                    // The session callback passes reviewer, learner and entity ids, using "" when
                    // one is missing, and -1 when there is no latest session.
                    bindLearnerDetails(
                        fragment.binding.sidePanel,
                        stuff,
                        { formData: FormData ->
                            fragment.viewModel.openReviewerSession(
                                formData.reviewer?.id ?: "",
                                formData.learner?.id ?: "",
                                formData.entityActivityDetailsVo?.entityId ?: "",
                                formData.entityVersion,
                                formData.sessionNumber,
                                formData.reviewerLearnerSummary?.missionLatestSession ?: -1,
                            )
                        },
                        fragment.orchestrator,
                        fragment.compositeDisposable,
                        { medias: List<ExternalFileVo>, position: Int ->
                            fragment.viewModel.openAttachments(medias, position)
                        },
                        fragment.viewModelFactory,
                        fragment,
                        fragment.pptPlayerView,
                    )
                    // Form sections are redrawn before the footer. updateBottomFooter reads the
                    // view model's current state rather than this emitted state.
                    fragment.updateFormState(stuff)
                    fragment.updateActionState()
                }
            }
        }
    }
}
