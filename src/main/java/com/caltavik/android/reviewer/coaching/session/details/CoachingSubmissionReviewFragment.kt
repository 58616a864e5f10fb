/*
 * Shows and drives the review of one coaching session: filling in the form, scoring, attaching a
 * supporting file, setting session time, submitting, editing, resetting, and downloading or
 * deleting offline copies. Each screen update starts when the view model's coachingStateFlow
 * emits; observeDataState then rebinds the form, description, attachments, supporting file,
 * session time and footer. One-off outcomes arrive as DetailsState values on navigationEvents and
 * open the matching dialog or set the shared download state. User input comes back as Rx click
 * streams that call view-model methods. Connectivity and isEdited are checked in many branches, so
 * the same state renders differently online, offline and in edit mode.
 */
package com.caltavik.android.reviewer.coaching.session.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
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
import com.caltavik.android.dialog.handleErrorObservable as handleError
import com.caltavik.android.dialog.setBackgroundColorRes
import com.caltavik.android.fragment.base.showErrorToast
import com.caltavik.android.beans.uploader.UploadRequestPayload
import com.caltavik.android.core.result.getError
import com.caltavik.android.core.result.getValue
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.core.rx.applyIOMainSchedulers as ioToMain
import com.caltavik.android.core.rx.observeOnIO
import com.caltavik.android.core.rx.observeOnMainThread as observeOnMain
import com.caltavik.android.core.rx.throttleViewClick as skipDuplicateClicks
import com.caltavik.android.core.rx.throttleViewClick as throttleClicks
import com.caltavik.android.core.rx.throttleViewClick as throttleEvents
import com.caltavik.android.core.rx.toTry
import com.caltavik.android.core.pagetracking.PageDataProvider
import com.caltavik.android.core.support.EventBus
import com.caltavik.android.core.support.NetworkUtils
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.databinding.CoachingClosingCriteriaDialogBinding
import com.caltavik.android.databinding.CoachingReviewSuccesfulBinding
import com.caltavik.android.databinding.CoachingSubmissionReviewFragmentBinding
import com.caltavik.android.databinding.MissionFormSubmissionConfirmationBinding
import com.caltavik.android.modules.content.media.embded.webview.ExternalLinkWebViewClient
import com.caltavik.android.modules.home.HomeActivityViewModel
import com.caltavik.android.modules.home.SubmissionDownloadState
import com.caltavik.android.modules.webview.loadHtmlWithBase64
import com.caltavik.android.parser.dwo.coaching.session.ReviewDuration
import com.caltavik.android.parser.dwo.module.base.CoachingSessionType
import com.caltavik.android.reviewer.form.CoachingFormNavigator
import com.caltavik.android.reviewer.form.CoachingFormUtils
import com.caltavik.android.reviewer.form.MissionFormFragmentHelper
import com.caltavik.android.reviewer.form.items.FormItemAdapter
import com.caltavik.android.reviewer.mission.details.FormFillState
import com.caltavik.android.reviewer.mission.details.SubmissionReviewModelState
import com.caltavik.android.reviewer.mission.details.convertFormSections
import com.caltavik.android.reviewer.mission.details.isEditable
import com.caltavik.android.reviewer.mission.details.isSubmissionOfflineReviewedNotFailed
import com.caltavik.android.reviewer.mission.details.popup.DeleteSubmissionPopUp
import com.caltavik.android.reviewer.mission.details.popup.SaveSubmissionPopUp
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment
import com.caltavik.android.basebottomsheet.ReopenConfirmationPopup
import com.caltavik.android.coaching.reviewoptions.CoachingReviewOptionsSheet
import com.caltavik.android.upload.MediaUploadResult
import com.caltavik.android.upload.picker.DocumentPicker
import com.caltavik.android.uploader.service.UploadRequestManager
import com.caltavik.android.util.WebViewHelper
import com.caltavik.android.util.fromHtmlText
import com.caltavik.android.util.hideKeyboard
import com.caltavik.android.util.updatePositions
import com.caltavik.android.util.setVisibleOrGone
import com.caltavik.android.util.toVisibility
import com.caltavik.android.vos.AttachmentItem
import com.caltavik.android.vos.ExternalFileVo
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsData
import com.caltavik.android.widgets.attachmentsview.AttachmentEvent
import com.caltavik.android.widgets.attachmentsview.AttachmentsView
import com.caltavik.android.widgets.form.FormView
import com.caltavik.android.widgets.picker.SessionTimeFragment
import com.caltavik.felix.beans.enity.form.canEditReview
import com.caltavik.felix.beans.enity.form.canFilterFormSections
import com.caltavik.felix.beans.enity.form.canPopulateScoreFromPreviourSession
import com.caltavik.felix.beans.enity.form.canResetForm
import com.caltavik.felix.beans.enity.form.canScheduleSession
import com.caltavik.felix.beans.enity.form.entityName
import com.caltavik.felix.beans.enity.form.getFormModeFor
import com.caltavik.felix.beans.enity.form.getMoreOptionsMenuItems
import com.caltavik.felix.beans.enity.form.hasOlderSubmissions
import com.caltavik.felix.beans.enity.form.isEditReviewInProgress
import com.caltavik.felix.beans.enity.form.isReviewed
import com.caltavik.felix.beans.enity.form.isSessionTimeCompulsory
import com.caltavik.felix.beans.enity.form.showReviewActions
import com.caltavik.felix.beans.enity.form.showSessionTime
import com.caltavik.felix.beans.enity.form.unfilledMandatoryParams
import com.splunk.android.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Every dependency comes in through the constructor. When the system recreates this fragment, the
 * fragment manager therefore needs a FragmentFactory that can supply these arguments.
 * resourceHelper is a plain constructor parameter and is not kept as a property.
 */
class CoachingSubmissionReviewFragment(
    var viewModelFactory: CoachingSubmissionReviewViewModel.ViewModelFactory,
    private var factory: ViewModelProvider.Factory,
    private val navigator: CoachingFormNavigator,
    private var rxBus: EventBus,
    var userContext: UserSession,
    var uploadManagerImpl: UploadRequestManager,
    resourceHelper: ResourceProvider
) : BaseBindingFragment<CoachingSubmissionReviewFragmentBinding, CoachingSubmissionReviewViewModel>(R.layout.coaching_submission_review_fragment),
    PageDataProvider {

    /**
     * Scoped to this fragment and created lazily on first access. It is built by the factory that
     * ViewModelFactoryProvider(this, this) returns when invoked.
     */
    override val viewModel: CoachingSubmissionReviewViewModel by viewModels {
        ViewModelFactoryProvider(this, this)()
    }

    /**
     * Activity-scoped, so downloadStateSubject and refreshSubject are the same instances the host
     * activity and its other fragments see through this factory.
     */
    private val sharedHomeViewModel: HomeActivityViewModel by activityViewModels { factory }
    /**
     * Assigned in onViewCreated. Any read before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var formView: FormView
    /**
     * Holds the preview-click subscription made by previewFile and is also handed to
     * MissionFormFragmentHelper.uploadCoachingDocument. bindSupportingFile clears it first on
     * every state emission, so these handlers are replaced rather than stacked.
     */
    private val supportingFileDisposables = CompositeDisposable()
    /**
     * Holds the attachments view click subscription. It is cleared before each rebind so that one
     * tap opens the media viewer only once.
     */
    private val attachmentDisposables = CompositeDisposable()

    /**
     * The view model's review state is reloaded before the base class handles onStop.
     */
    override fun onStop() {
        viewModel.reloadReviewState()
        super.onStop()
    }

    /**
     * Undoes what the visible screen set up: the download indicator, the keyboard, pending
     * navigation events, the navigation and loading observers, and the navigator's subscriptions.
     */
    override fun onPause() {
        super.onPause()
        // Resets the activity-wide download indicator so a progress state from this screen does
        // not linger after leaving it.
        sharedHomeViewModel.downloadStateSubject.onNext(SubmissionDownloadState.NONE.INSTANCE)
        context?.hideKeyboard(requireView())
        // LiveData hands its latest value to each new observer. Setting null before detaching
        // means a later observer receives null, which observeViewModelEvents maps to no action,
        // instead of replaying the last dialog event.
        viewModel.navigationEvents.setValue(null)
        viewModel.navigationEvents.removeObservers(viewLifecycleOwner)
        viewModel.loading.removeObservers(viewLifecycleOwner)
        // Ends what navigator.subscribe set up in subscribeViewModel.
        navigator.dispose()
    }

    /**
     * Builds the FormView in code rather than in the layout, and sets up the agenda web view
     * before any HTML is loaded into it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posts a blank value on the bus before any form data exists. bindFormData later posts the
        // entity name on the same bus.
        rxBus.post("")
        // Set here so the client is already in place when bindFormData calls loadHtmlWithBase64 on
        // agendaWebview.
        binding.agendaWebview.webViewClient = ExternalLinkWebViewClient()
        formView = FormView(requireContext())
        // A dynamically created view has no id unless one is given, and Android saves and restores
        // view state only for views that have ids.
        formView.id = R.id.form_view
        // Clearing the container first keeps a second view creation from leaving two FormViews
        // side by side.
        binding.formContainer.removeAllViews()
        binding.formContainer.addView(formView)
    }

    /**
     * Runs the base error handling, then also shows a toast for the same error.
     */
    override fun handleError(error: ScreenError) {
        super.handleError(error)
        showErrorToast(error)
    }

    override fun getPageName(): String = "coaching reviews page"
    /**
     * Values are read from the view-model getters each time this is called, so they follow the
     * current session. For example, a session id of 3 is sent as "3".
     */
    override fun getValues(): Map<String, String> = hashMapOf<String, String>().also {
        it["stream"] = "coaching"
        it["module_id"] = viewModel.getEntityId()
        // The session id is stored under the session_number key as text.
        it["session_number"] = viewModel.getSessionId().toString()
        it["learner_id"] = viewModel.getLearnerId()
        it["reviewer_id"] = viewModel.getReviewerId()
    }

    override fun getScreenName(): String = CoachingSubmissionReviewFragment::class.java.simpleName

    /**
     * Wires every view-model stream and click handler. Subscriptions added to disposables stay
     * active until that container is disposed.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()

        observeDataState()
        bindErrorRetry()
        bindScenarioClick()
        bindDescription()
        bindPreviewClick()
        bindFileUpload()
        bindSupportingFileSelection()
        bindPopulatePrevious()
        bindSessionTimePicker()
        bindSessionDropdown()
        bindScheduleClick()
        // Runs once with whatever state exists now; it returns early while formData is null.
        // observeDataState calls it again on every state emission.
        updateFooterState()
        observeViewModelEvents()
        bindDownloadState()

        // Form item events are handled on the main thread, and only SAVE_EVAL_PARAM events lead to
        // a save; every other event type is ignored.
        formView
            .formItemEventSubject
            .observeOnMain()
            .subscribe {
                if (it is FormItemAdapter.FormEvent.SAVE_EVAL_PARAM) {
                    // When the event asks for an item change, focus is cleared and the keyboard
                    // hidden before saveEvalParamChanges runs.
                    if (it.notifyItemChange) {
                        requireActivity().clearFocus()
                        context?.hideKeyboard(requireView())
                    }
                    viewModel.saveEvalParamChanges(it.evalParamId, it.item)
                }
            }
            .addTo(disposables)

        // Connects the navigator to navigationRelay for this fragment. The link lasts until
        // onPause calls navigator.dispose().
        navigator.subscribe(this, viewModel.navigationRelay)
    }

    /**
     * Maps each DetailsState singleton to exactly one UI reaction. ErrorState is the only case
     * that carries data; null and any unlisted state reach else and do nothing.
     */
    private fun observeViewModelEvents() {
        viewModel.navigationEvents.observe(viewLifecycleOwner, Observer {
            when (it) {
                DetailsState.NavigatedState.INSTANCE -> clearSupportingFile()
                // Passing true also saves a null session time through the view model, not just the
                // cleared UI.
                DetailsState.InitialState.INSTANCE -> resetSessionTime(true)
                DetailsState.GivenState.INSTANCE -> showCloseSessionDialog()
                DetailsState.SubmittedState.INSTANCE -> showSuccessDialog()
                DetailsState.JoinedState.INSTANCE -> bindFormSubmit()
                DetailsState.RefreshedState.INSTANCE -> showResetConfirm()
                DetailsState.BackState.INSTANCE -> enableEditMode()
                DetailsState.EmptyState.INSTANCE -> setResetVisible(true)
                DetailsState.IdleState.INSTANCE -> showSubmissionNameDialog()
                DetailsState.KilledState.INSTANCE -> showDeleteSubmissionDialog()
                DetailsState.QueuedState.INSTANCE -> observeSaveSubmission()
                // OpenedState and LoadingState both show progress, but only LoadingState starts
                // observeDownloadStatus. CompletedState and HiddenState later switch the indicator
                // to downloaded or available.
                DetailsState.OpenedState.INSTANCE -> setDownloadState(SubmissionDownloadState.PROGRESS.INSTANCE)
                DetailsState.ExitedState.INSTANCE -> setDownloadState(SubmissionDownloadState.NONE.INSTANCE)
                DetailsState.LoadingState.INSTANCE -> {
                    setDownloadState(SubmissionDownloadState.PROGRESS.INSTANCE)
                    viewModel.observeDownloadStatus()
                }
                DetailsState.CompletedState.INSTANCE -> setDownloadState(SubmissionDownloadState.DOWNLOADED.INSTANCE)
                DetailsState.HiddenState.INSTANCE -> setDownloadState(SubmissionDownloadState.AVAILABLE_FOR_DOWLOAD.INSTANCE)
                DetailsState.FailedState.INSTANCE -> showOutOfMemoryDialog()
                // AbortedState is the value the offline guards in the click binders set, so every
                // blocked action ends in this snackbar.
                DetailsState.AbortedState.INSTANCE -> showOfflineSnackbar()
                is DetailsState.ErrorState -> showErrorToast(it.error)
                else -> Unit
            }
        })
    }

    private fun observeSaveSubmission() {
        // Connectivity is checked when the button is pressed, not when the popup opens. An offline
        // press is dropped without feedback, and only the second button starts
        // downloadOfflineContent.
        SaveSubmissionPopUp().show(requireActivity(), true)
            .ioToMain()
            .filter { isNetworkConnected() }
            .filter { it == BaseFormBottomFragment.DialogEvent.SECOND_BUTTON_CLICKED }
            .subscribe({
                viewModel.downloadOfflineContent()
            }, ::handleThrowable)
            .addTo(disposables)
    }


    /**
     * launchWhenStarted keeps collecting only while the view lifecycle is at least STARTED and
     * suspends while it is stopped, so emissions made in between are handled on return.
     */
    private fun observeDataState() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.coachingStateFlow.collect { coachingState ->
                if (coachingState?.formDataSage != null) {
                    // bindFormData needs formDataSage and also returns early without formData. The
                    // binders below need only formData, so a state that has formData but no
                    // formDataSage still updates the description, attachments and footer.
                    bindFormData(coachingState)
                }
                coachingState?.formData?.let { formData ->
                    setupViewModelData(coachingState)
                    bindDescriptionAndAttachments(coachingState)
                    updateOlderSubmissionsVisibility(formData)
                    bindSupportingFile(coachingState)
                    bindSessionTime(coachingState)
                }
                // While isEdited is true, edit mode is applied again after every rebind. This puts
                // the edit footer and editable items back after the binders above have set them
                // from the plain state.
                if (viewModel.isEdited) {
                    enableEditMode()
                }
                // Called on every emission, so footer visibility always follows the newest review
                // state.
                updateFooterState()
            }
        }
    }

    /**
     * Writes to the activity-scoped subject, so the host activity sees the new download state.
     */
    private fun setDownloadState(state: SubmissionDownloadState) {
        sharedHomeViewModel.downloadStateSubject.onNext(state)
    }

    /**
     * The target subject is chosen when the picker opens. bindFileUpload consumes
     * uploadRequestSubject, and bindSupportingFileSelection consumes filePathSubject.
     */
    private fun startDownload() {
        // Online picks go to the upload stream, offline picks are kept for later.
        DocumentPicker(this).pickFile(
            when {
                isNetworkConnected() -> viewModel.uploadRequestSubject
                else -> viewModel.filePathSubject
            }
        )
    }

    /**
     * Asks for confirmation before scores are copied from the previous session. Only the second
     * (confirm) button calls populateFromPreviousSession; cancel is filtered out.
     */
    private fun showPopulatePreviousConfirm() {
        val builder = BaseFormBottomFragment.createWithDescription(
            requireContext(),
            R.string.cancel,
            R.string.confirm,
            R.string.populate_from_previous_confirmation_title,
            description = ""
        )

        builder.show(childFragmentManager, "confirm")

        builder
            .eventSubject
            .map { it == BaseFormBottomFragment.DialogEvent.SECOND_BUTTON_CLICKED }
            .filter { it }
            .subscribe({
                // Reached only after bindPopulatePrevious has checked that the device is online.
                viewModel.populateFromPreviousSession()
            }, ::handleThrowable)
            .addTo(disposables)
    }

    /**
     * Reset asks for confirmation. A cancel maps to false and does nothing, and a confirm discards
     * the changes made in the form.
     */
    private fun showResetConfirm() {
        val builder = BaseFormBottomFragment.createWithDescription(
            requireContext(),
            R.string.cancel,
            R.string.confirm,
            R.string.reset_parameters,
            description = getString(R.string.confirm_action)
        )

        builder.show(childFragmentManager, "confirm")

        builder
            .eventSubject
            .map { it == BaseFormBottomFragment.DialogEvent.SECOND_BUTTON_CLICKED }
            .subscribe({ confirmed ->
                if (confirmed) {
                    // scoreText is the view that setDiscardVisible toggles. updateFooterState
                    // shows it in edit mode and in the reviewed case with no edit option. In those
                    // cases isEdited is cleared, so discardChanges also leaves edit mode.
                    if (binding.footer.scoreText.visibility == View.VISIBLE) {
                        viewModel.isEdited = false
                    }

                    // Runs on every confirm, whether or not edit mode was cleared above.
                    viewModel.discardChanges()
                }
            }, ::handleThrowable)
            .addTo(disposables)
    }

    /**
     * Online, the sheet offers schedule-next-session and close-session. Its events are mapped by
     * getReviewedActionFor, wrapped by toTry and handleError, and passed to onDialogAction.
     * Offline, a close-only variant is shown instead.
     */
    private fun showCloseSessionDialog() {
        if (isNetworkConnected()) {
            val builder = BaseFormBottomFragment.newInstance(
                R.string.schedule_next_session,
                R.string.close_session
            )

            // The closing-criteria content is attached inside showSubmissionDialog, before
            // eventSubject is subscribed below.
            showSubmissionDialog(builder)

            builder
                .eventSubject
                .map { event -> viewModel.getReviewedActionFor(event) }
                .toTry()
                .handleError(requireContext())
                .subscribe { event ->
                    viewModel.onDialogAction(event)
                }
                .addTo(disposables)
        } else {
            // Offline there is no schedule option, so only the center close-session button is
            // offered.
            showCloseSessionCompleteDialog()
        }
    }

    /**
     * Both side labels are empty and showRightButton is true, so the center close-session button
     * carries the action.
     */
    private fun showCloseSessionCompleteDialog() {
        val builder = BaseFormBottomFragment.newInstance(
            R.string.empty,
            R.string.empty,
            showRightButton = true,
            centerButtonString = R.string.close_session
        )

        showSubmissionDialog(builder)

        // Each event is still mapped through getReviewedActionFor, but it only dismisses the
        // sheet; onDialogAction is not called on this path. dismissAllowingStateLoss avoids an
        // exception if the state was already saved.
        builder
            .eventSubject
            .map { event -> viewModel.getReviewedActionFor(event) }
            .toTry()
            .handleError(requireContext())
            .subscribe { builder.dismissAllowingStateLoss() }
            .addTo(disposables)
    }

    /**
     * The menu items come from formData and are turned into review options by the view model. If
     * formData is null, the bundle carries null under reviewOptionsList.
     */
    private fun showMoreOptions() {
        val menuItems = viewModel.coachingState?.formData?.getMoreOptionsMenuItems()
            ?.map { viewModel.reviewOptionFor(it) }
        CoachingReviewOptionsSheet()
            .also {
                // The list goes into the arguments bundle so the sheet can read it from its
                // arguments.
                it.arguments = bundleOf("reviewOptionsList" to menuItems)
            }
            .show(
                childFragmentManager,
                BaseFormBottomFragment.getClassName()
            )
    }

    /**
     * Fills the closing-criteria layout with the current messageSubject value and the cutoff
     * percentage, then uses it as the body of the given sheet.
     */
    private fun showSubmissionDialog(builder: BaseFormBottomFragment) {
        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val formLayoutBinding = CoachingClosingCriteriaDialogBinding.inflate(inflater).also {
            // Reads the subject's current value once; later values do not update the open sheet.
            it.closingCriteria = viewModel.messageSubject.value
            it.criteriaCount = viewModel.getCutoffPercentage()
            it.titleTextView.text = if (isNetworkConnected()) {
                getString(R.string.review_submitted_successfully)
            } else {
                getString(R.string.review_submitted_successfully_offline)
            }
            // Applies the data-binding values now, before the view is handed to the sheet.
            it.executePendingBindings()
        }

        builder.show(childFragmentManager, BaseFormBottomFragment.getClassName())
        // setMainView comes after show, so the sheet is already being added when its body is
        // replaced.
        builder.setMainView(formLayoutBinding.root)
    }

    /**
     * Refresh events from the activity trigger the download action after being throttled.
     * Connectivity is read at event time and passed to onDownloadClicked.
     */
    private fun bindDownloadState() {
        sharedHomeViewModel
            .refreshSubject
            .throttleEvents()
            .ioToMain()
            .subscribe({
                // The view model decides online or offline handling from the flag passed in.
                viewModel.onDownloadClicked(isNetworkConnected())
            }, ::handleThrowable)
            .addTo(disposables)
    }

    /**
     * Short red snackbar telling the user the feature is blocked while offline.
     */
    private fun showOfflineSnackbar() {
        val message = resources.getString(R.string.feature_blocked_offline)
        val snackbar = Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT)
        snackbar.setBackgroundColorRes(R.color.wrong_red)
        snackbar.show()
    }

    /**
     * Taps on the scenario header expand or collapse the activity details on the main thread.
     */
    private fun bindScenarioClick() {
        binding.scenarioView.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                toggleActivityDetails()
            }, ::handleThrowable)
            .addTo(disposables)
    }

    /**
     * Retry on the error view restarts the session through the view model, with repeated taps
     * throttled.
     */
    private fun bindErrorRetry() {
        binding.errorView.baseErrorViewRetry.clicks()
            .throttleEvents()
            .subscribe {
                viewModel.startSession()
            }
            .addTo(disposables)
    }

    /**
     * Title and icon taps are merged, and only the first tap in any 2-second window is handled.
     */
    private fun bindPreviewClick() {
        binding.formFooter.uploadSupportingFileTitleTv.clicks().mergeWith(binding.formFooter.uploadSupportingFileIv.clicks())
            .throttleFirst(2, TimeUnit.SECONDS)
            .toTry()
            .subscribe {
                val data = viewModel.coachingState?.reviewDocs
                // With no review document yet, the tap opens the file picker. Otherwise it opens
                // the first document; with two documents, only data[0] is opened.
                if (data.isNullOrEmpty()) {
                    startDownload()
                } else {
                    viewModel.openReviewDoc(data[0])
                }
            }
            .addTo(disposables)
    }

    /**
     * Tapping the description or its view-more label shows the whole scenario text in a
     * non-closable sheet with close buttons.
     */
    private fun bindDescription() {
        binding.tvDescription.clicks().mergeWith(binding.scenarioDetailsDescViewMoreTv.clicks())
            .throttleEvents()
            .subscribe({
                // With no description, return@subscribe ends only this tap's handling; the
                // subscription stays active.
                val description = viewModel.coachingState?.formData?.entityActivityDetailsVo?.desc ?: return@subscribe
                BaseFormBottomFragment.createWithDescription(
                    context = requireContext(),
                    leftButtonString = R.string.empty,
                    rightButtonString = R.string.empty,
                    titleString = R.string.scenario,
                    closable = false,
                    showCloseButtons = true,
                    description = description,
                ).show(childFragmentManager, "Scenario")
            }, ::handleThrowable)
            .addTo(disposables)
    }

    /**
     * Taps on the header icon, title or subtitle are merged. They pass only when formData exists
     * and allows the current user to schedule a session.
     */
    private fun bindScheduleClick() {
        binding.coachingFormTopLayout.statusIcon.clicks()
            .mergeWith(binding.coachingFormTopLayout.titleText.clicks())
            .mergeWith(binding.coachingFormTopLayout.subtitleText.clicks())
            .filter {
                // A null state or null formData counts as not allowed.
                val canScheduleSession = viewModel.coachingState?.formData?.canScheduleSession(
                    userContext.userId
                ) ?: false

                canScheduleSession
            }
            .map {
                // The actions run inside map; the empty subscribe() only starts the chain. Offline
                // taps post AbortedState, and online taps open the last completed session.
                if (!isNetworkConnected()) {
                    viewModel.navigationEvents.setValue(DetailsState.AbortedState.INSTANCE)
                } else {
                    viewModel.openLastCompletedSession()
                }
            }
            .subscribe()
            .addTo(disposables)
    }

    /**
     * The footer label and action icon open the session selector. The action icon is shown only
     * when older submissions exist.
     */
    private fun bindSessionDropdown() {
        binding.coachingFormTopLayout.footerText.clicks()
            .throttleEvents()
            .mergeWith(binding.coachingFormTopLayout.actionIcon.clicks())
            .throttleClicks()
            .subscribe {
                // Offline taps post AbortedState and show the snackbar instead of calling
                // emitSessionParams.
                if (!isNetworkConnected()) {
                    viewModel.navigationEvents.setValue(DetailsState.AbortedState.INSTANCE)
                } else {
                    viewModel.emitSessionParams()
                }
            }
            .addTo(disposables)
    }

    /**
     * Blank paths are skipped, which also drops the blank value this chain pushes at its end.
     * Loading is shown first, the upload starts on IO, each result is wrapped by toTry, delayed
     * 500 ms and moved to the main thread. Only failures and MediaCompleted results reach the
     * subscriber.
     */
    private fun bindFileUpload() {
        viewModel
            .uploadRequestSubject
            .filter { filePath -> filePath.isNotBlank() }
            .doOnNext {
                // Runs on the emitting thread, before the switch to IO below.
                viewModel.showLoading()
            }.observeOnIO()
            .flatMap { filePath ->
                val payload = UploadRequestPayload(
                    viewModel.getLearnerId(),
                    viewModel.getEntityId(),
                    viewModel.getSessionId(),
                    filePath
                )
                // Each emitted pair's second value is a MediaUploadResult. Progress values other
                // than MediaCompleted are filtered out further down.
                uploadManagerImpl.startUpload(payload)
            }
            .toTry()
            .delay(500, TimeUnit.MILLISECONDS)
            .observeOnMain()
            .filter { uploadStateTry ->
                uploadStateTry.isFailure() || uploadStateTry.getValue().second is MediaUploadResult.MediaCompleted
            }
            .subscribe { uploadStateTry ->
                val uploadState = if (uploadStateTry.isSuccess()) uploadStateTry.getValue().second else null

                // uploadState is null for a failed Try, so failures fall into the else branch.
                if (uploadState is MediaUploadResult.MediaCompleted) {
                    val title = uploadState.media.title

                    MissionFormFragmentHelper.bindUploadTitle(
                        title,
                        binding.formFooter.uploadSupportingFileTitleTv,
                        binding.formFooter.uploadSupportingFileClearIv, viewModel.coachingState?.formData?.isEditable(
                            viewModel.isEdited, userContext.userId
                        ) ?: false
                    )
                    // The uploaded media is saved as the review's supporting document, and its
                    // size is then logged with the form data.
                    viewModel.saveSupportingDocument(
                        uploadState.media
                    )
                    MissionFormFragmentHelper
                        .logUploadSuccess(
                            viewModel.coachingState?.formData!!,
                            uploadState.media.size
                        )
                } else {
                    // Logs the failure and shows a generic retry toast.
                    Timber.d(uploadStateTry.getError())
                    showErrorToast(UnexpectedErrorRetryCloud.INSTANCE)
                }

                // Runs on both success and failure, so the loading state always ends.
                viewModel.hideLoading()
                // Pushes a blank value, which the filter at the top of this chain drops.
                viewModel.uploadRequestSubject.onNext("")
            }
            .addTo(disposables)
    }

    /**
     * A detached fragment has no context. In that case this reports offline and also posts
     * ErrorState(NoInternet), so each such call shows an error toast through
     * observeViewModelEvents.
     */
    private fun isNetworkConnected(): Boolean {
        val context = context
        return if (context != null) {
            NetworkUtils.isConnected(context)
        } else {
            // This is a side effect of a check, so callers that test connectivity several times
            // can post several errors.
            viewModel.navigationEvents.setValue(DetailsState.ErrorState(NoInternet.INSTANCE))
            false
        }
    }

    /**
     * Offline picks arrive here. setPendingAction records the path on IO, and the file name is
     * then shown on the main thread.
     */
    private fun bindSupportingFileSelection() {
        viewModel
            .filePathSubject
            .filter { filePath -> filePath.isNotBlank() }
            .observeOnIO()
            .flatMap { filePath ->
                viewModel.setPendingAction(filePath)
                return@flatMap Observable.just(filePath)
            }
            .observeOnMain()
            .subscribe({ filePath ->
                val file = File(filePath)
                // Only the last path segment is shown; for example, /storage/docs/notes.pdf
                // becomes notes.pdf.
                val name = file.name
                MissionFormFragmentHelper.bindUploadTitle(
                    name,
                    binding.formFooter.uploadSupportingFileTitleTv,
                    binding.formFooter.uploadSupportingFileClearIv,
                    viewModel.coachingState?.formData?.isEditable(viewModel.isEdited, userContext.userId) ?: false
                )
            }, ::handleThrowable)
            .addTo(disposables)
    }

    private fun setDiscardVisible(visible: Boolean) {
        binding.footer.scoreText.visibility = visible.toVisibility()
    }

    /**
     * Rebuilds supporting-file handling for each state: old handlers are cleared, documents are
     * bound, upload wiring is handed to the helper, and a preview tap is added for read-only
     * forms.
     */
    private fun bindSupportingFile(coachingState: SubmissionReviewModelState) {
        supportingFileDisposables.clear()

        // Returns after clearing, so with no formData the earlier handlers are already gone.
        val formDataResponse = coachingState.formData ?: return
        bindReviewDocs(formDataResponse)
        MissionFormFragmentHelper.uploadCoachingDocument(
            formDataResponse, userContext.userId, viewModel, supportingFileDisposables,
            uploadManagerImpl, this::showErrorToast,
            binding.formFooter.uploadSupportingFileTitleTv,
            binding.formFooter.uploadSupportingFileClearIv
        )

        // The preview tap is wired only when documents exist and the form is not editable for this
        // user; editable forms use the upload controls instead.
        if (!coachingState.reviewDocs.isNullOrEmpty()) {
            coachingState.formData?.let {
                if (!it.isEditable(viewModel.isEdited, userContext.userId)) {
                    previewFile(coachingState.reviewDocs!![0])
                }
            }
        }
    }

    /**
     * Editability is read from viewModel.coachingState, not from the formDataResponse argument.
     * Read-only forms hide the upload view and show a preview; editable ones show the first
     * document's title on the upload controls.
     */
    private fun bindReviewDocs(formDataResponse: com.caltavik.felix.beans.enity.form.FormData) {
        // A null state or null formData makes this condition false, so the editable branch runs.
        if (viewModel.coachingState?.formData?.let {
                !it.isEditable(viewModel.isEdited, userContext.userId)
            } == true
        ) {
            binding.formFooter.uploadSupportingFileView.setVisibleOrGone(false)
            MissionFormFragmentHelper.showSupportingDocumentPreview(
                formDataResponse.reviewDocs,
                binding.formFooter.previewFileView,
                binding.formFooter.previewFileViewTv
            )
        } else {
            if (!formDataResponse.reviewDocs.isNullOrEmpty()) {
                MissionFormFragmentHelper.bindUploadTitle(
                    formDataResponse
                        .reviewDocs?.get(0)?.title ?: "",
                    binding.formFooter.uploadSupportingFileTitleTv,
                    binding.formFooter.uploadSupportingFileClearIv,
                    viewModel.coachingState?.formData?.isEditable(viewModel.isEdited, userContext.userId) ?: false
                )
            }
        }
    }

    /**
     * Opens the given document on tap. The subscription sits in supportingFileDisposables, so the
     * next bindSupportingFile removes it.
     */
    private fun previewFile(reviewDoc: ExternalFileVo) {
        binding.formFooter.previewFileView
            .clicks()
            .skipDuplicateClicks()
            .throttleEvents()
            .subscribe({
                viewModel.openReviewDoc(reviewDoc)
            }, ::handleThrowable)
            .addTo(supportingFileDisposables)
    }

    /**
     * Clears the closed-session header extras that showClosedState turns on.
     */
    private fun hideClosedState() {
        binding.coachingFormTopLayout.trailingIcon.setVisibleOrGone(false)
        binding.coachingFormTopLayout.valueText.setVisibleOrGone(false)
    }

    /**
     * Needs both formDataSage and formData, and returns otherwise. Visibility follows
     * showSessionTime for the current form mode. Editable forms show the time with a clear icon or
     * the empty prompt. Read-only forms show a positive duration without the clear icon, or hide
     * the row.
     */
    private fun bindSessionTime(coachingState: SubmissionReviewModelState) {
        val formData = coachingState.formDataSage ?: return
        val formDataResponse = coachingState.formData ?: return
        val duration = formData.reviewDuration
        binding.formFooter.sessionTimeView.visibility =
            formDataResponse.showSessionTime(
                formDataResponse.getFormModeFor(
                    viewModel.isEdited, userContext.userId
                )
            ).toVisibility()
        // The comparison with false, rather than a plain negation, means a null formData also
        // makes the time non-editable.
        val canEditSessionTime = formDataResponse.isEditable(
            viewModel.isEdited,
            userContext.userId
        ) && viewModel.coachingState?.formData?.isSubmissionOfflineReviewedNotFailed() == false
        if (canEditSessionTime) {
            // For example, an editable form with a duration of 0 or null gets the empty prompt;
            // resetSessionTime uses its default here, so nothing is saved.
            if (duration != null && duration != 0) {
                showSessionTime(duration, canEditSessionTime)
            } else {
                resetSessionTime()
            }
        } else {
            // For example, a read-only form with a duration of 0 hides the whole session-time row.
            if (formData.reviewDuration != null && formData.reviewDuration!! > 0) {
                binding.formFooter.tvSessionTime.text = CoachingFormUtils.INSTANCE.formatSessionTime(
                    requireContext(), formData.reviewDuration!!
                )
                binding.formFooter.sessionTimeView.setVisibleOrGone(true)
                binding.formFooter.ivClearSessionTime.setVisibleOrGone(false)
            } else {
                binding.formFooter.sessionTimeView.setVisibleOrGone(false)
            }
        }
    }

    /**
     * Builds form sections for the resolved mode, marks them editable or not, renumbers positions
     * and hands them to formView. It then loads the agenda, sets the populate-previous button and
     * sets the closed or open header.
     */
    private fun bindFormData(coachingState: SubmissionReviewModelState) {
        val formData = coachingState.formDataSage ?: return
        val formDataResponse = coachingState.formData ?: return
        // Missing reviewer or learner ids become empty strings for convertFormSections.
        val reviewerId = formDataResponse.reviewer?.id ?: ""
        val learnerId = formDataResponse.learner?.id ?: ""
        val sessionNumber = formDataResponse.sessionNumber
        // Posts the entity name, following the blank value posted in onViewCreated.
        rxBus.post(formDataResponse.entityName())

        val sections = formDataResponse.convertFormSections(
            MissionFormFragmentHelper.resolveFormMode(viewModel.coachingState?.formData, userContext.userId, viewModel.isEdited),
            false, reviewerId, learnerId, sessionNumber
        )

        // An empty or null section list returns here, so the agenda, populate button and closed
        // header are left as they were.
        if (sections.isNullOrEmpty()) return

        val formEditable = formDataResponse.isEditable(viewModel.isEdited, userContext.userId)
        // The same editable flag is applied to every section before positions are updated.
        sections.forEach { it.setItemEditable(formEditable) }
        // Renumbers after the editable flags are set, before the list reaches formView.
        sections.updatePositions()

        // The third argument is true only for a reviewed form the user cannot edit. A forced
        // update comes either from the state or from the form being read-only.
        formView.setData(sections,
            formDataResponse.canFilterFormSections(userContext.userId),
            !formEditable && formDataResponse.isReviewed(),
            CoachingAnalyticsData(formData),
            coachingState.forceUpdateForm || formEditable.not())

        // A missing agenda becomes an empty HTML body rather than leaving the previous content.
        binding.agendaWebview.loadHtmlWithBase64(
            WebViewHelper.buildHtml(formDataResponse.reviewerLearnerSummary?.agenda ?: "")
        )
        binding.btPopulatePrevious.visibility =
            formDataResponse.canPopulateScoreFromPreviourSession(userContext.userId).toVisibility()
        // With no entityState, the header keeps its current closed or open look.
        formData.entityState?.let {
            when {
                (it.isClosed) -> showClosedState()
                else -> hideClosedState()
            }
        }
    }
    /**
     * A closed session hides the edit footer and shows valueText. The more-options icon is visible
     * only when at least one menu item exists.
     */
    private fun showClosedState() {
        setEditFooterVisible(false)
        binding.coachingFormTopLayout.valueText.setVisibleOrGone(true)
        val menuItems = viewModel.coachingState?.formData?.getMoreOptionsMenuItems()
        val isVisible = !menuItems.isNullOrEmpty()
        binding.coachingFormTopLayout.trailingIcon.visibility = isVisible.toVisibility()
        // The listener is set even when the icon is hidden; a hidden view receives no taps.
        binding.coachingFormTopLayout.trailingIcon.setOnClickListener {
            showMoreOptions()
        }
    }
    /**
     * Shows the attachments and opens the media viewer on tap. The start index is the tapped
     * item's position, and 0 otherwise.
     */
    private fun bindAttachments(
        submissionList: List<AttachmentItem>,
        attachmentVos: List<ExternalFileVo>,
        disposables: CompositeDisposable,
        attachedFilesView: AttachmentsView
    ) {
        with(attachedFilesView) {
            setAttachments(submissionList)
            disposables.add(
                this.clickPublishSubject.subscribe { event: AttachmentEvent ->
                    var index = 0
                    // Only AttachmentClicked looks up an index. For ids [a, b, c] a tap on b gives
                    // 1, while MoreClicked or an unknown id opens at 0.
                    if (event !is AttachmentEvent.MoreClicked &&
                        event is AttachmentEvent.AttachmentClicked
                    ) {
                        val item = submissionList.firstOrNull { it.id == event.id }
                        if (item != null) {
                            index = submissionList.indexOf(item)
                        }
                    }
                    // The full file list is passed, so the viewer can page through all attachments
                    // from the start index.
                    viewModel.openMediaViewer(attachmentVos, index)
                }
            )
        }
    }

    /**
     * Binds the HTML description, the view-more label and the attachment list, but only after the
     * view model reports it is loaded.
     */
    private fun bindDescriptionAndAttachments(coachingState: SubmissionReviewModelState) {
        // Until isLoaded is true, description and attachments keep their previous content.
        if (!viewModel.isLoaded) return

        coachingState.formData?.let { formData ->
            val description = formData.entityActivityDetailsVo?.desc
            if (!description.isNullOrEmpty()) {
                binding.tvDescription.text = fromHtmlText(description)
                binding.tvDescription.visibility = View.VISIBLE
                binding.statusIcon.animate().rotation(270f).start()
            } else {
                binding.tvDescription.visibility = View.GONE
            }
            // View-more appears when the description takes ten or more lines.
            binding.scenarioDetailsDescViewMoreTv.visibility =
                (binding.tvDescription.lineCount >= 10).toVisibility()

            val submissionList = coachingState.attachments
            val attachmentVos = coachingState.attachmentsFileVo
            // Clears the previous click handler so each rebind leaves exactly one subscription.
            attachmentDisposables.clear()
            bindAttachments(submissionList, attachmentVos, attachmentDisposables, binding.attachedFilesView)
        }
    }

    /**
     * Sets the layout's binding variables from the current state and user. formData is assigned
     * only when formDataSage exists.
     */
    private fun setupViewModelData(coachingState: SubmissionReviewModelState) {
        binding.setMission(coachingState)
        coachingState.formDataSage?.let { binding.formData = it }
        binding.setSubmissionTitle(userContext.userId)
        binding.setViewModel(viewModel)
    }

    /**
     * Submission runs in order: clear focus, reload the form, count unfilled mandatory items,
     * check the session time when required, confirm, then submit. Any failed step stops the chain.
     */
    private fun bindFormSubmit() {
        activity?.clearFocus()
        formView.reload()

        viewModel.coachingState?.formData?.let { formData ->
            val formMode = formData.getFormModeFor(viewModel.isEdited, userContext.userId)
            // Counted once, before the Observable is built.
            val validation =
                formData.unfilledMandatoryParams(formMode)
            Observable
                .fromCallable {
                    // Any count above zero is UNFILLED.
                    if (validation > 0) FormFillState.UNFILLED else FormFillState.FILLED
                }
                .map { state ->
                    if (state == FormFillState.UNFILLED) {
                        // For example, two unfilled mandatory items show a tooltip with 2, and
                        // nothing is submitted.
                        showMandatoryFieldTooltip(validation)
                    }
                    state
                }
                .filter { it == FormFillState.FILLED }
                .filter {
                    // The session-time check runs only when formData marks it as compulsory.
                    if (viewModel.coachingState?.formData?.isSessionTimeCompulsory() == true) {
                        validateSessionTime()
                    } else {
                        true
                    }
                }
                .flatMap {
                    // This dialog uses the fragment's own FragmentManager, while the other sheets
                    // here use childFragmentManager.
                    showFormDialog(requireContext(), requireFragmentManager(), formData)
                }
                .filter { it == BaseFormBottomFragment.DialogEvent.SECOND_BUTTON_CLICKED }
                .subscribe {
                    // Connectivity is read when the user confirms, and the view model chooses
                    // online or offline submission from it.
                    viewModel.submitReview(isNetworkConnected())
                }
                .addTo(disposables)
        }

    }

    /**
     * Shows the formatted duration. The clear icon appears only when formDataSage.showClearSession
     * returns true for the given editability.
     */
    private fun showSessionTime(
        duration: Int,
        canEditSessionTime: Boolean
    ) {
        val sessionTime = CoachingFormUtils.INSTANCE.formatSessionTime(requireContext(), duration)
        binding.formFooter.tvSessionTime.text = sessionTime
        // A null state or null formDataSage hides the clear icon.
        binding.formFooter.ivClearSessionTime.visibility =
            if (viewModel.coachingState?.formDataSage?.showClearSession(canEditSessionTime) == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Submission is blocked only when reviewer settings make the duration mandatory and it is not
     * filled. In that case a toast explains why.
     */
    private fun validateSessionTime(): Boolean {
        if (viewModel.coachingState?.formDataSage?.reviewerSettings
                ?.reviewerDurationMandatory == true && !viewModel.coachingState?.formDataSage?.reviewerDurationFilled()!!
        ) {
            Toast.makeText(context, R.string.session_time_compulsory_message, Toast.LENGTH_SHORT)
                .show()
            // Any other combination lets the submit chain continue.
            return false
        }
        return true
    }

    /**
     * Time-field taps open the picker only on editable forms. The picker starts from the current
     * duration, or 0 when there is none.
     */
    private fun bindSessionTimePicker() {
        binding.formFooter.tvSessionTime.clicks()
            .mergeWith(binding.formFooter.ivTime.clicks())
            .filter {
                viewModel.coachingState?.formData?.isEditable(viewModel.isEdited, userContext.userId) ?: false
            }
            .flatMap {
                // A null duration is treated as 0, so the picker opens from the values
                // ReviewDuration(0) gives.
                val reviewDuration = viewModel.coachingState?.formDataSage?.reviewDuration
                    ?: 0
                val formReviewDuration = ReviewDuration(reviewDuration)
                createTimePickerDialog(formReviewDuration.hour, formReviewDuration.minute)
            }
            .map { calendar -> toReviewDuration(calendar).toSeconds() }
            .doOnNext {
                // Durations under 60 seconds are warned about and dropped. For example, 45 shows
                // the warning, while 60 and above are saved as Long.
                if (it < 60) {
                    Toast.makeText(context, getString(R.string.minimum_session_time_warn), Toast.LENGTH_SHORT)
                        .show()
                }
            }
            .filter { it >= 60 }
            .subscribe { duration ->
                viewModel.saveSessionTime(duration.toLong())
            }
            .addTo(disposables)
    }

    /**
     * Takes HOUR_OF_DAY (0 to 23), minute and second from the picked calendar.
     */
    private fun toReviewDuration(it: Calendar) = ReviewDuration(
        it.get(Calendar.HOUR_OF_DAY),
        it.get(
            Calendar.MINUTE
        ), it.get(Calendar.SECOND)
    )

    /**
     * Each call shows a new picker and returns its selections stream. The flatMap in
     * bindSessionTimePicker merges the streams of every picker it opens.
     */
    private fun createTimePickerDialog(
        hour: Int?,
        minute: Int?
    ): Observable<Calendar> {
        val sessionTimeFragment = SessionTimeFragment(
            hour, minute
        )
        // Shown with an empty tag.
        sessionTimeFragment.show(childFragmentManager, "")
        return sessionTimeFragment.selections()
    }

    /**
     * Populate-previous taps are throttled. Offline taps post AbortedState, and online taps ask
     * for confirmation first.
     */
    private fun bindPopulatePrevious() {
        binding.btPopulatePrevious.clicks().throttleEvents()
            .subscribe {
                if (!isNetworkConnected()) {
                    viewModel.navigationEvents.setValue(DetailsState.AbortedState.INSTANCE)
                } else {
                    showPopulatePreviousConfirm()
                }
            }
            .addTo(disposables)
    }

    /**
     * Shows the unfilled-item count in the tooltip, then hides it after 1.5 s.
     */
    private fun showMandatoryFieldTooltip(validation: Int) {
        binding.mandatoryTooltip.setVisibleOrGone(true)
        binding.mandatoryTooltip.text =
            String.format(getString(R.string.mandatory_params_error), validation)
        // Runs on Main with the view model's exceptionHandler. It is tied to the fragment's
        // lifecycleScope, so it is cancelled when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main + viewModel.exceptionHandler) {
            delay(1500)
            binding.mandatoryTooltip.setVisibleOrGone(false)
        }
    }

    /**
     * Offers only a center close button with a fixed description.
     */
    private fun showOutOfMemoryDialog() {
        val builder = BaseFormBottomFragment.createWithDescription(
            requireContext(),
            R.string.empty,
            R.string.empty,
            R.string.out_of_memory,
            description = getString(R.string.out_of_memory_description),
            showRightButton = true,
            centerButtonString = R.string.close,
            gravity = 17
        )

        builder.show(childFragmentManager, "confirm")

        // Only FIRST_BUTTON_CLICKED dismisses the sheet; other events are ignored.
        builder
            .eventSubject
            .map { it == BaseFormBottomFragment.DialogEvent.FIRST_BUTTON_CLICKED }
            .filter { it }
            .subscribe({
                builder.dismiss()
            }, ::handleThrowable)
            .addTo(disposables)
    }

    /**
     * Builds the success sheet for the session type. SINGLE sessions get their own primary text;
     * others name the user. Offline, both texts are replaced with offline versions.
     */
    private fun showSuccessDialog() {
        // The non-null assertion means a missing coachingSessionsType throws here, before any
        // dialog is shown.
        val coachingSessionsType = viewModel.coachingState?.formDataSage?.coachingSessionsType!!
        val userName = viewModel.coachingState?.formDataSage?.nameOrEmail
        val entityName = viewModel.coachingState?.formDataSage?.entityName
        val mission = createSuccessDialog(coachingSessionsType)
        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val formLayoutBinding = CoachingReviewSuccesfulBinding.inflate(inflater).also {
            it.message = userName
            it.executePendingBindings()
            // Set after executePendingBindings, so a later binding pass could overwrite it.
            it.primaryText.text = when (coachingSessionsType) {
                CoachingSessionType.SINGLE -> {
                    getString(R.string.succesful_review_detail_text_single)
                }
                else -> {
                    getString(R.string.succesful_review_detail_text, userName)
                }
            }

            // The offline text replaces the primary text chosen above and sets the secondary text
            // as well.
            if (!isNetworkConnected()) {
                it.secondaryText.text =
                    getString(R.string.review_submitted_successfully_offline)
                it.primaryText.text = getString(
                    R.string.succesful_review_detail_text_offline,
                    entityName,
                    userName
                )
            }
        }


        mission.show(childFragmentManager, BaseFormBottomFragment.getClassName())
        mission.setMainView(formLayoutBinding.root)
        // Events are mapped to button actions for this session type, wrapped by toTry, and passed
        // through handleError.
        mission
            .eventSubject
            .map { event ->
                viewModel.getActionFor(event, coachingSessionsType)
            }.map { event ->
                event
            }
            .toTry()
            .handleError(requireContext())
            .subscribe {
                // Offline, schedule-next-session only dismisses the sheet; every other action goes
                // to onDialogAction.
                if (!isNetworkConnected() && it == BaseFormBottomFragment.ButtonAction.SCHEDULE_NEXT_SESSION) {
                    mission.dismiss()
                } else {
                    viewModel.onDialogAction(it)
                }
            }
            .addTo(disposables)
    }

    /**
     * Offline, both labels are empty and showRightButton is true. Online, SINGLE sessions get
     * cancel instead of schedule next session.
     */
    private fun createSuccessDialog(type: CoachingSessionType): BaseFormBottomFragment {
        // For example, online with a non-SINGLE type, the sheet shows got_to_reviews and
        // schedule_next_session.
        val scheduleNextSessionMessage = when {
            !isNetworkConnected() -> R.string.empty
            type == CoachingSessionType.SINGLE -> R.string.cancel
            else -> R.string.schedule_next_session
        }

        // Offline both labels are empty, so the center got_to_reviews button is the remaining
        // visible choice.
        val completeSessionMessage = when {
            !isNetworkConnected() -> R.string.empty
            else -> R.string.got_to_reviews
        }

        // showRightButton is true only offline.
        val hideCloseSessionMessage = !isNetworkConnected()
        return BaseFormBottomFragment.newInstance(
            completeSessionMessage,
            scheduleNextSessionMessage,
            showRightButton = hideCloseSessionMessage,
            centerButtonString = R.string.got_to_reviews
        )
    }

    /**
     * Expansion follows the current visibility of activityDetailsGroup and is also recorded in the
     * view model.
     */
    private fun toggleActivityDetails() {
        // Expanding rotates the icon to 270 and rechecks the view-more label; collapsing rotates
        // it to 90.
        if (binding.activityDetailsGroup.visibility == View.GONE) {
            // Expand the activityDetails
            viewModel.setActivityDetailsExpanded(true)
            binding.activityDetailsGroup.visibility = View.VISIBLE
            binding.scenarioDetailsDescViewMoreTv.visibility =
                (binding.tvDescription.lineCount >= 10).toVisibility()
            binding.statusIcon.animate().rotation(270f).start()
        } else {
            // Collapse the activityDetails
            viewModel.setActivityDetailsExpanded(false)
            binding.activityDetailsGroup.visibility = View.GONE
            binding.statusIcon.animate().rotation(90f).start()
        }
    }

    /**
     * Asks the user to confirm reopening, showing the entity name and the learner's name or email.
     * The chosen action goes to onDialogAction.
     */
    private fun showSubmissionNameDialog() {
        // Without formDataSage, no popup is shown.
        val formDataSage = viewModel.coachingState?.formDataSage ?: return
        disposables.add(
            ReopenConfirmationPopup().showReopenConfirmation(
                requireActivity(),
                formDataSage.entityName ?: "",
                formDataSage.nameOrEmail
            ).subscribe {
                viewModel.onDialogAction(it)
            }
        )
    }

    /**
     * Only the DELETE action continues. It sets the shared progress state and deletes the offline
     * reviewed files.
     */
    private fun showDeleteSubmissionDialog() {
        DeleteSubmissionPopUp().show(
            requireActivity(),
            true
        )
            .ioToMain()
            .filter { it == BaseFormBottomFragment.ButtonAction.DELETE }
            .subscribe(
                {
                    // Progress is set first, so the indicator is showing while
                    // deleteOfflineReviewedFiles runs.
                    setDownloadState(SubmissionDownloadState.PROGRESS.INSTANCE)
                    viewModel.deleteOfflineReviewedFiles()
                }, ::handleThrowable
            )
            .addTo(disposables)
    }

    /**
     * Chooses the title by isEdited: re-submission of an edit or a first submission.
     */
    private fun showFormDialog(
        context: Context,
        fragmentManager: FragmentManager,
        formData: com.caltavik.felix.beans.enity.form.FormData
    ): Observable<BaseFormBottomFragment.DialogEvent> {
        // isEdited is read once here and passed on. The confirmation dialog reads it again for its
        // confirmed flag.
        val titleRes = (if (viewModel.isEdited) {
            R.string.coaching_form_edit_submission_title
        } else {
            R.string.coaching_form_submission_title
        })

        return showFormConfirmationDialog(titleRes, context, fragmentManager, formData, viewModel.isEdited)
    }

    /**
     * Builds a cancel/confirm sheet with the submission summary. The expanded flag and arrow icon
     * follow the loading LiveData. Tapping the detail text or arrow toggles loading in the view
     * model. The returned eventSubject is what bindFormSubmit filters for confirm.
     */
    private fun showFormConfirmationDialog(
        titleRes: Int,
        context: Context,
        fragmentManager: FragmentManager,
        formData: com.caltavik.felix.beans.enity.form.FormData,
        isEdited: Boolean
    ): Observable<BaseFormBottomFragment.DialogEvent> {
        // The second button is confirm, the one bindFormSubmit waits for.
        val builder = BaseFormBottomFragment.newInstance(
            R.string.cancel,
            R.string.confirm
        )

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val formLayoutBinding = MissionFormSubmissionConfirmationBinding.inflate(inflater)
        formLayoutBinding.subtitle = context.getString(titleRes)
        formLayoutBinding.titleText.setVisibleOrGone(isEdited)
        formLayoutBinding.formData = formData
        formLayoutBinding.confirmed = viewModel.isEdited
        formLayoutBinding.title = userContext.userId
        formLayoutBinding.cancellable = !isNetworkConnected()
        // Set once from the current value, before the observer below takes over.
        formLayoutBinding.expanded = viewModel.loading.value

        // Each dialog adds one observer on viewLifecycleOwner; onPause removes all of them.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            formLayoutBinding.expanded = viewModel.loading.value
            if (formLayoutBinding.expanded == true) {
                formLayoutBinding.arrowIV.setImageResource(R.drawable.ic_arrow_down_blue)
            } else {
                formLayoutBinding.arrowIV.setImageResource(R.drawable.ic_arrow_forward_blue)
            }
        })

        // The summary taps are throttled and handled on the main thread.
        formLayoutBinding.detailText.clicks()
            .mergeWith(formLayoutBinding.arrowIV.clicks())
            .throttleEvents()
            .ioToMain()
            .subscribe({
                viewModel.toggleLoading()
            }, ::handleThrowable)
            .addTo(disposables)

        // Shown before setMainView, the same order as the other sheets.
        builder.show(fragmentManager, BaseFormBottomFragment.getClassName())
        builder.setMainView(formLayoutBinding.root)
        return builder.eventSubject
    }

    /**
     * Switches the review into edit mode: the view-model flag, the binding, and form items are
     * made editable, the footers are swapped, and the session time and supporting file are rebound
     * for editing.
     */
    private fun enableEditMode() {
        // An offline-reviewed submission cannot enter edit mode while the device is offline.
        if (!isNetworkConnected() && viewModel.coachingState?.formData?.isSubmissionOfflineReviewedNotFailed() == true) {
            return
        }

        // Set first, because the isEditable and session-time checks below read it.
        viewModel.isEdited = true
        binding.setReadOnly(viewModel.isEdited)
        // Marks formDataSage as editable whatever its own rules say.
        viewModel.coachingState?.formDataSage?.forceEditable = true
        formView.makeAllItemsEditable()

        // Hides the result actions and the edit footer, and shows the main footer.
        binding.viewFormResultLayout.actionContainer.setVisibleOrGone(false)
        binding.footerEdit.contentLayout.setVisibleOrGone(false)
        binding.footer.rootLayout.setVisibleOrGone(true)
        // The non-null assertion means this throws if no state exists yet.
        bindSessionTime(viewModel.coachingState!!)
        binding.executePendingBindings()
        binding.formFooter.uploadSupportingFileView.setVisibleOrGone(true)
        binding.formFooter.previewFileView.setVisibleOrGone(false)

        // Shows the first review document's title on the upload controls, using an empty title
        // when it has none.
        viewModel.coachingState?.let { state ->
            state.reviewDocs?.let { reviewedDocuments ->
                if (reviewedDocuments.isNotEmpty()) {
                    MissionFormFragmentHelper.bindUploadTitle(
                        reviewedDocuments[0].title ?: "",
                        binding.formFooter.uploadSupportingFileTitleTv,
                        binding.formFooter.uploadSupportingFileClearIv,
                        viewModel.coachingState?.formData?.isEditable(viewModel.isEdited, userContext.userId) ?: false
                    )
                }
            }
        }

        // Recomputes the footers now that isEdited is true.
        updateFooterState()
    }


    /**
     * Resets the upload label to its prompt and grey color before the view model deletes the
     * stored documents.
     */
    private fun clearSupportingFile() {
        binding.formFooter.uploadSupportingFileClearIv.setVisibleOrGone(false)
        binding.formFooter.uploadSupportingFileTitleTv.setText(R.string.upload_supporting_file)
        binding.formFooter.uploadSupportingFileTitleTv.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.light_grey
            )
        )
        // Runs after the UI reset, so the label shows the prompt even if deletion fails.
        viewModel.deleteSupportingDocuments()
    }

    private fun setFooterVisible(visible: Boolean) {
        val view = binding.footer.rootLayout
        view.visibility = visible.toVisibility()
    }

    /**
     * Controls footerEdit.contentLayout, the pre-edit footer.
     */
    private fun setEditFooterVisible(visible: Boolean) {
        val view = binding.footerEdit.contentLayout
        view.visibility = visible.toVisibility()
    }

    /**
     * Shows the header that marks the edit footer as blocked while offline.
     */
    private fun setBlockedViewVisible(isOffline: Boolean) {
        binding.footerEdit.headerView.visibility = isOffline.toVisibility()
    }

    /**
     * By default only the UI and the bound duration are cleared. Passing true, as InitialState
     * does, also saves null through the view model.
     */
    private fun resetSessionTime(shouldSetToNull: Boolean = false) {
        // Clears the duration on the bound formData so the layout no longer shows the old value.
        binding.formData?.reviewDuration = null
        binding.formFooter.tvSessionTime.text =
            requireContext().getText(R.string.enter_session_time_with_learner)
        binding.formFooter.tvSessionTime.setVisibleOrGone(true)
        binding.formFooter.ivTime.setVisibleOrGone(true)
        binding.formFooter.ivClearSessionTime.visibility = View.GONE
        // bindSessionTime calls without the flag, so a zero duration on an editable form does not
        // save null.
        if (shouldSetToNull) {
            viewModel.saveSessionTime(null)
        }
    }

    /**
     * actionIcon, which bindSessionDropdown listens to, is shown only when older submissions
     * exist.
     */
    private fun updateOlderSubmissionsVisibility(formData: com.caltavik.felix.beans.enity.form.FormData) {
        val hasOlderSubmissions = formData.hasOlderSubmissions()
        binding.coachingFormTopLayout.actionIcon.setVisibleOrGone(
            hasOlderSubmissions
        )
    }

    /**
     * Sets the visibility of the main footer, the edit footer, reset, discard and the blocked
     * header from the review status, edit permission, freeze flag, isEdited and connectivity.
     */
    private fun updateFooterState() {
        val canEditReviewResponse = viewModel.coachingState?.formData ?: return
        // When this user gets no review actions, every footer is already hidden and nothing else
        // runs.
        if (!updateFooterForReviewActions(canEditReviewResponse)) {
            return
        }
        // True only when formData reports an offline-reviewed submission that has not failed.
        val isOfflineReview =
            viewModel.coachingState?.formData?.isSubmissionOfflineReviewedNotFailed() == true
        // The blocked header appears only for such a submission while offline.
        val isBlocked = isOfflineReview && !isNetworkConnected()

        // A reviewed form and an offline-reviewed submission are both treated as already
        // submitted.
        when {
            canEditReviewResponse.isReviewed() || isOfflineReview -> {
                // A missing learner summary counts as not frozen.
                val isFrozen = canEditReviewResponse
                    .entityLearnerSummary?.freeze ?: false
                when {
                    canEditReviewResponse.canEditReview()
                            && !isFrozen -> {
                        when {
                            canEditReviewResponse.isEditReviewInProgress(viewModel.isEdited) -> {
                                // edit mode
                                setFooterVisible(true)
                                setDiscardVisible(true)
                                setResetVisible(false)
                                setEditFooterVisible(false)
                            }
                            else -> {
                                // offline/online before edit mode
                                setFooterVisible(false)
                                setResetVisible(false)
                                setDiscardVisible(false)
                                setEditFooterVisible(true)
                                setBlockedViewVisible(isBlocked)
                            }
                        }
                    }
                    else -> {
                        // no edit option
                        setResetVisible(false)
                        // The main and edit footers keep whatever visibility they already had in
                        // this case.
                        setDiscardVisible(true)
                    }
                }
            }
            else -> {
                // new create form
                setFooterVisible(true)
                // A new form shows the main footer. Reset depends on canResetForm for the current
                // mode.
                setEditFooterVisible(false)
                // The mode comes from getFormModeFor with the current isEdited and user.
                setResetVisible(canEditReviewResponse.canResetForm(canEditReviewResponse.getFormModeFor(viewModel.isEdited, userContext.userId)))
                setDiscardVisible(false)
            }
        }
    }

    /**
     * Controls footer.commentText, the reset control.
     */
    private fun setResetVisible(visible: Boolean) {
        binding.footer.commentText.visibility = visible.toVisibility()
    }

    /**
     * Returns false when this user should get no review actions. In that case all footers and
     * reset are hidden and formDataSage is made uneditable.
     */
    private fun updateFooterForReviewActions(
        canEditReviewResponse: com.caltavik.felix.beans.enity.form.FormData
    ): Boolean {
        val shouldUpdateFooter = canEditReviewResponse
            .showReviewActions(userContext.userId)
        // For example, a user without review actions sees no footers at all.
        if (!shouldUpdateFooter) {
            setFooterVisible(false)
            setEditFooterVisible(false)
            setResetVisible(false)
            // Does nothing if formDataSage is null.
            viewModel.coachingState?.formDataSage?.makeFormUneditable()
        }
        // The caller stops when this is false.
        return shouldUpdateFooter
    }
}
