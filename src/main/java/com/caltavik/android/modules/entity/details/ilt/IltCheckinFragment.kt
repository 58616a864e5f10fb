/*
 * Shows a module page in a WebView and runs a self check-in flow around it through bottom-sheet
 * dialogs, a bottom action button and a retry screen. The view model drives the screen through two
 * LiveData streams: navigationEvents go to handleEvent, which opens the chooser or manual-entry
 * sheet or switches between web, error and progress states, and errorState goes to handleError. Rx
 * subscriptions made in subscribeViewModel load the page once the learner account arrives and
 * toggle the check-in button. WebView callbacks report the page result back to the view model. The
 * dialog bindings and the snackbar are kept in fields, so later events and errors can update
 * whichever sheet was opened last.
 */
package com.caltavik.android.modules.entity.details.ilt

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.caltavik.android.analytics.events.ModuleGenericEvents.INSTANCE as ModuleGenericEvents
import com.caltavik.android.base.activity.showErrorSnackBar
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory
import com.caltavik.android.core.support.NetworkUtils as ConnectivityChecker
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.rx.applyIOSchedulers
import com.caltavik.android.databinding.GenericItemBinding
import com.caltavik.android.databinding.SingleTextBinding
import com.caltavik.android.databinding.TextInputBinding
import com.caltavik.android.databinding.WebViewBinding
import com.caltavik.android.database.entities.user.LearnerAccount
import com.caltavik.android.modules.content.media.embded.webview.ExternalLinkWebViewClient
import com.caltavik.android.modules.entity.details.EntityDetailsFragmentViewModel
import com.caltavik.android.modules.entity.details.EntityDetailsNavigator
import com.caltavik.android.error.CheckinAlreadyMarked
import com.caltavik.android.error.CheckinCodeWrongError
import com.caltavik.android.error.CheckinExpiredError
import com.caltavik.android.error.CheckinNoEnrolledSessionError
import com.caltavik.android.error.CheckinNoMatchingManualSessionError
import com.caltavik.android.error.CheckinNotActivatedError
import com.caltavik.android.error.CheckinNotEnrolledError
import com.caltavik.android.error.CheckinSessionCancelledError
import com.caltavik.android.error.CheckinTimeWindowExpiredError
import com.caltavik.android.error.CheckinTimeWindowNotActiveError
import com.caltavik.android.error.CheckinTimeWindowNotStartedError
import com.caltavik.android.error.NoInternet
import com.caltavik.android.error.NoInternetConnectionError
import com.caltavik.android.error.ScreenError
import com.caltavik.android.error.UnexpectedErrorRetryCloud
import com.caltavik.android.dialog.BaseBindingFragment
import com.caltavik.android.navigation.PageRoute
import com.caltavik.android.util.WebViewHelper
import com.caltavik.android.util.copyLinkToClipboard
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.hideKeyboardFromView
import com.caltavik.android.entity.DashboardLayoutHolder

import com.splunk.android.R

import app.pdfviewer.web.openUrlExternally

import io.reactivex.rxkotlin.addTo

/**
 * Takes its factories, navigator and bottom action holder through the constructor; when the holder
 * or its container is null, no check-in button is ever created and every later change to its
 * visibility does nothing.
 */
class IltCheckinFragment(
    val viewModelFactory: IltCheckinFragmentViewModel.Factory,
    private val entityDetailsViewModelFactory: EntityDetailsFragmentViewModel.Factory,
    private val navigator: EntityDetailsNavigator,
    private var bottomActionContainer: DashboardLayoutHolder?

) : BaseBindingFragment<WebViewBinding, IltCheckinFragmentViewModel>(R.layout.entity_ilt_fragment) {

    /**
     * Inflated again each time the chooser opens, so it always refers to the most recent chooser
     * sheet.
     */
    private var chooserBinding: GenericItemBinding? = null
    /**
     * Stays null until showManualCheckin runs; until then, the null-safe calls in handleEvent and
     * showManualCheckinError drop updates without any visible effect.
     */
    var manualCheckInbinding: TextInputBinding? = null
    private var bottomActionBinding: SingleTextBinding? = null
    /**
     * Non-null only while the no-internet snackbar is up; showRetrySnackbar checks it so that at
     * most one is shown, and dismissSnackbar clears it.
     */
    private var snackbar: Snackbar? = null

    /**
     * Scoped to this fragment; the factory gets the fragment arguments, or an empty bundle when
     * there are none, so it never receives null.
     */
    override val viewModel: IltCheckinFragmentViewModel by viewModels(ownerProducer = {
        this
    }, factoryProducer = {
        SavedStateViewModelFactory(this.viewModelFactory, this, arguments ?: Bundle.EMPTY)
    })

    /**
     * Scoped to the parent fragment so both fragments share one instance; requireParentFragment
     * throws unless this fragment is hosted as a child fragment.
     */
    val sharedEntityDetailsViewModel: EntityDetailsFragmentViewModel by viewModels(
        ownerProducer = {
            requireParentFragment()
        },
        factoryProducer = {
            SavedStateViewModelFactory(
                this.entityDetailsViewModelFactory,
                requireParentFragment(),
                arguments ?: Bundle.EMPTY
            )
        }
    )

    /**
     * Inflates with attachToRoot false, then clears the container before adding the view, so
     * calling this again replaces the button instead of stacking copies.
     */
    private fun setupBottomAction() {
        bottomActionContainer?.let {
            if (it.container != null) {
                val inflater: LayoutInflater = LayoutInflater.from(requireContext())
                bottomActionBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.ilt_fragment_bottom_action_view,
                    bottomActionContainer?.container,
                    false
                )
                bottomActionContainer?.container?.removeAllViews()
                bottomActionContainer?.container?.addView(bottomActionBinding!!.root)
                // A click records the analytics event first; the connectivity check at that moment
                // then chooses between onBackClicked and showScanError.
                bottomActionBinding?.titleText?.setOnClickListener {
                    /** Fire 'module_ilt_session_self_checkin_clicked' analytics event when item is clicked **/
                    ModuleGenericEvents.trackModuleEvent(
                        viewModel.entity,
                        "module_ilt_session_self_checkin_clicked"
                    )

                    if (ConnectivityChecker.isConnected(requireContext())) {
                        viewModel.onBackClicked()
                    } else{
                        viewModel.showScanError()
                    }
                }
            }
        }
    }


    /**
     * Every subscription here is added to viewModelDisposables. The check-in result request at the
     * end is issued only after the streams above are already subscribed.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        navigator.subscribe(this, viewModel.navigationRelay)

        // Each retry emitted by the shared parent view model calls onReady on this screen's view
        // model.
        sharedEntityDetailsViewModel.retrySubject
            .applyIOSchedulers()
            .subscribe(
                { viewModel.onReady() },
                ::handleThrowable
            )
            .addTo(viewModelDisposables)

        // The availability flag is only one input; setSelfCheckinVisible also checks the entity's
        // completion and lock state.
        viewModel.observeCheckInAvailable()
            .applyIOMainSchedulers()
            .subscribe {
                setSelfCheckinVisible(it)
            }
            .addTo(viewModelDisposables)

        // Each learner account emission loads the page with that user's auth headers. The isAdded
        // check skips loading once the fragment has been detached. On a stream error, the handler
        // logs it and calls onScanClicked, which is the same path a failed URL load takes.
        viewModelDisposables.add(viewModel.observeLearnerAccount()
            .applyIOMainSchedulers()
            .subscribe(
                {
                    if (isAdded) {
                        loadModuleUrl(it)
                    }
                },
                {
                    timber.log.Timber.d(it)
                    viewModel.onScanClicked()
                }
            ))

        viewModel.onCheckInResult(true)
    }

    /**
     * Clears the shared NoInternet action only when a snackbar exists; with no snackbar the call
     * has no effect, which lets onPause call it unconditionally.
     */
    private fun dismissSnackbar() {
        if (snackbar != null) NoInternet.INSTANCE.action = null
        snackbar?.dismiss()
        snackbar = null
    }

    /**
     * Picks the URL in order. First comes entityWebUrl, when arguments exist and it is not blank.
     * Next, when the activity intent has extras, a template is filled from userId, entityId and
     * seriesId, in that order. Otherwise the URL is an empty string. For example, blank
     * entityWebUrl plus intent extras takes the template branch. Any exception while building or
     * loading the URL goes to onScanClicked.
     */
    private fun loadModuleUrl(currentUser: LearnerAccount) {
        try {
            val url: String = if (arguments != null && viewModel.entityWebUrl.isNotBlank()) {
                viewModel.entityWebUrl
            } else if (activity != null && activity?.intent?.extras != null) {
                String.format(
                    "https://%1s/mapi/v24/load_module?entityId=%2s&seriesId=%3s",
                    viewModel.userId,
                    viewModel.entityId,
                    viewModel.seriesId
                )
            } else {
                ""
            }
            timber.log.Timber.i("Url %s", url)
            binding.webview.loadUrl(url, WebViewHelper.authHeaders(currentUser))
        } catch (catchError: Exception) {
            timber.log.Timber.d(catchError)
            viewModel.onScanClicked()
        }
    }

    /**
     * Pushes a QR scanner route onto navigationRelay, which the navigator subscribed to in
     * subscribeViewModel; only the Retry event reaches it.
     */
    private fun emitModuleEvent() {
        viewModel.navigationRelay.accept(
            PageRoute.QrCodeScannerRoute(
                viewModel.entity,
                viewModel.entityId,
                viewModel.seriesId
            )
        )
    }

    /**
     * Builds a fresh bottom sheet on every call. Each option logs its choice, calls the view model
     * and then cancels the sheet. The "write" option calls onCameraClicked and the "scan" option
     * calls onRetryClicked.
     */
    private fun showCheckinChooser() {
        val layoutInflater: LayoutInflater = requireActivity().layoutInflater
        val parent = view as ViewGroup

        chooserBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.checkin_chooser_popup, parent, false
        )

        val dialog = BottomSheetDialog(requireActivity(), R.style.EditorBottomSheetDialogTheme)
        dialog.setContentView(chooserBinding!!.root)

        // After setContentView, the content root has been placed inside the sheet container, and
        // BottomSheetBehavior needs that container, so this step must come after setContentView.
        val bottomViewParent = chooserBinding?.root?.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomViewParent)

        // getDimension returns pixels as a float, and toInt truncates them to whole pixels for the
        // peek height.
        bottomSheetBehavior.setPeekHeight((resources.getDimension(R.dimen.margin_480)).toInt())

        chooserBinding?.iconView?.setOnClickListener {
            dialog.cancel()
        }

        chooserBinding?.contentLayout?.setOnClickListener {
            /** Fire module_ilt_session_self_checkin_option_selected event with type as "write" when write option is clicked**/
            ModuleGenericEvents.trackModuleEventWithOption(
                viewModel.entity,
                "module_ilt_session_self_checkin_option_selected",
                "write"
            )
            viewModel.onCameraClicked()
            dialog.cancel()
        }

        chooserBinding?.footerLayout?.setOnClickListener {
            /** Fire module_ilt_session_self_checkin_option_selected event with type as "scan" when scan option is clicked**/
            ModuleGenericEvents.trackModuleEventWithOption(
                viewModel.entity,
                "module_ilt_session_self_checkin_option_selected",
                "scan"
            )
            viewModel.onRetryClicked()
            dialog.cancel()
        }

        dialog.show()
    }

    /**
     * Shows the page, hides both progress and retry views, and emits true on dismissSubject.
     */
    private fun showWebContent() {
        binding.webview.visibility = VISIBLE
        binding.progressBar.visibility = GONE
        binding.retryScreen.contentLayout.visibility = GONE
        viewModel.dismissSubject.onNext(true)
    }

    /**
     * An empty string clears the input layout's error; when no manual sheet has been opened,
     * nothing happens.
     */
    private fun showManualCheckinError(error: String) {
        manualCheckInbinding?.inputLayout?.error = error
    }

    /**
     * Opens a new manual-code sheet each time and stores its binding in manualCheckInbinding,
     * replacing any earlier one.
     */
    private fun showManualCheckin() {
        val layoutInflater: LayoutInflater = requireActivity().layoutInflater
        val parent = view as ViewGroup

        manualCheckInbinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.manual_checkin_popup, parent, false
        )

        val dialog = BottomSheetDialog(requireActivity(), R.style.EditorBottomSheetDialogTheme)
        dialog.setContentView(manualCheckInbinding!!.root)

        val bottomViewParent = manualCheckInbinding?.root?.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomViewParent)

        bottomSheetBehavior.setPeekHeight((resources.getDimension(R.dimen.margin_480)).toInt())


        manualCheckInbinding?.inputField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Every edit clears any shown error first. For example, a 5-character code hides the
            // submit button, 6 shows it, and 9 hides it again.
            override fun afterTextChanged(p0: Editable?) {
                showManualCheckinError("")
                // the submit button is shown only for codes of 6 to 8 characters
                if (p0.toString().length < 6
                    || p0.toString().length > 8
                ) {
                    manualCheckInbinding?.clearButton?.visibility = GONE
                } else {
                    manualCheckInbinding?.clearButton?.visibility = VISIBLE
                }
            }

        })

        // Submits the field's current text; any length limits beyond the button's visibility are
        // left to the view model's submitCode.
        manualCheckInbinding?.clearButton?.setOnClickListener {
            viewModel.submitCode(manualCheckInbinding?.inputField?.text.toString())
        }

        manualCheckInbinding?.iconImage?.setOnClickListener {
            dialog.cancel()
        }

        dialog.show()
    }

    /**
     * The early return keeps repeated no-internet errors from stacking snackbars.
     */
    private fun showRetrySnackbar() {
        if (snackbar != null) return
        val errorMsg = NoInternet.INSTANCE
        errorMsg.setAction {
            dismissSnackbar()
        }
        // The snackbar uses LENGTH_INDEFINITE, so it stays until its action runs dismissSnackbar
        // or until onPause does.
        snackbar = showErrorSnackBar(requireActivity(), errorMsg, Snackbar.LENGTH_INDEFINITE)
        snackbar?.show()
    }

    /**
     * Hides the check-in button and the page, then shows the retry screen. The icon and text are
     * chosen from connectivity at the moment this runs. The button listener is replaced on each
     * call, and pressing it shows the retry spinner and requests the check-in result again.
     */
    private fun showErrorState() {

        setSelfCheckinVisible(false)

        binding.webview.visibility = GONE

        binding.progressBar.visibility = GONE
        binding.retryScreen.contentLayout.visibility = VISIBLE
        binding.retryScreen.progressBar.visibility = GONE

        if (ConnectivityChecker.isConnected(requireContext())) {
            binding.retryScreen.iconImage.setImageResource(R.drawable.ic_no_data_cloud)
            binding.retryScreen.titleText.text =
                resources.getString(R.string.label_error_retry_screen)
        } else {
            binding.retryScreen.iconImage.setImageResource(R.drawable.ic_no_internet)
            binding.retryScreen.titleText.text = resources.getString(R.string.error_no_internet)
        }
        binding.retryScreen.actionButton.setOnClickListener {
            /** start iltcheckin retry progress **/
            binding.retryScreen.progressBar.visibility = VISIBLE
            viewModel.onCheckInResult(true)
        }
    }

    /**
     * The button is visible only when the flag is true, the entity is non-null, its status is not
     * completed and it is unlocked. A null status counts as not completed; for example, flag true
     * with a null status and no lock gives VISIBLE.
     */
    private fun setSelfCheckinVisible(isVisible: Boolean) {

        val entityVo = viewModel.entity
        val visibility = isVisible && entityVo != null && entityVo.status?.isCompleted() != true && !entityVo.isEntityLockedValue()

        bottomActionBinding?.titleText?.visibility = if (visibility) VISIBLE else GONE
    }

    /**
     * Returns true only for http or https addresses, matched case-insensitively, whose text does
     * not contain "ilt" in any case. An https address containing ILT, or a mailto address, returns
     * false.
     */
    fun isUrlAnExternalLink(url: String): Boolean {
        return !url.contains("ilt", true) &&
            (url.startsWith("http://", ignoreCase = true)
                || url.startsWith("https://", ignoreCase = true))

    }

    /**
     * Resumes the WebView before the base fragment resumes.
     */
    override fun onResume() {
        binding.webview.onResume()
        super.onResume()
    }

    override fun onPause() {
        // Pauses the WebView, then dismisses any indefinite snackbar so it does not stay up while
        // the screen is not in front.
        binding.webview.onPause()
        super.onPause()
        dismissSnackbar()
    }

    override fun onDestroyView() {
        // Destroys the WebView before the base class tears down the view and binding.
        binding.webview.destroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the navigator's subscription only when the fragment itself is destroyed, not
        // when its view is.
        navigator.dispose()
    }

    /**
     * A null event and any subtype not listed below are ignored.
     */
    fun handleEvent(event: IltCheckinEvent?) {
        if (event == null) {
            return
        }
        when (event) {
            is IltCheckinEvent.GoBack -> {
                showCheckinChooser()
            }

            is IltCheckinEvent.OpenCamera -> {
                showManualCheckin()
            }

            is IltCheckinEvent.ManualCheckInSuccess -> {
                // ManualCheckInSuccess must only follow showManualCheckin; without the binding, the
                // !! throws.
                requireContext().hideKeyboardFromView(manualCheckInbinding?.root!!)
                // On success, the entry area is swapped for the footer inside the same sheet.
                manualCheckInbinding?.contentLayout?.visibility = GONE
                manualCheckInbinding?.footerLayout?.visibility = VISIBLE
            }

            is IltCheckinEvent.ManualCheckInFailed -> {
                // On failure, the submit button comes back and both the spinner and errorText are
                // hidden.
                manualCheckInbinding?.clearButton?.visibility = VISIBLE
                manualCheckInbinding?.progressBar?.visibility = GONE
                manualCheckInbinding?.errorText?.visibility = GONE
            }

            is IltCheckinEvent.ManualCheckInProgress -> {
                // While a code is being submitted, the button is hidden, the spinner and errorText
                // are shown, and any earlier input error is cleared.
                manualCheckInbinding?.clearButton?.visibility = GONE
                manualCheckInbinding?.progressBar?.visibility = VISIBLE
                manualCheckInbinding?.errorText?.visibility = VISIBLE
                showManualCheckinError("")
            }

            is IltCheckinEvent.Retry -> {
                // Retry routes to the QR scanner through navigationRelay.
                emitModuleEvent()
            }

            is IltCheckinEvent.OpenScanner -> {
                // OpenScanner switches the screen to the retry or error state.
                showErrorState()
            }

            is IltCheckinEvent.Submit -> {
                // Submit reveals the loaded page.
                showWebContent()
            }

            else -> {
            }
        }
    }

    /**
     * The bottom action is created before the observers, so visibility updates have a button to
     * act on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomAction()

        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            if (event ==null){
                return@observe
            }
            // Resetting the value to null before handling means each event runs once; LiveData
            // would otherwise deliver the last value again to a new observer, for example after
            // the view is recreated.
            viewModel.postNavigationEvent(null)
            handleEvent(event)

        }
        viewModel.errorState.observe(viewLifecycleOwner) {
            if(it == null){
                return@observe
            }
            // Cleared before handling so the same error is not shown again when the view is
            // recreated.
            viewModel.errorState.value = null
            handleError(it)
        }
        // This screen checks in by typed code, so the state is set to manual check-in on each view.
        viewModel.updateModelState(
            IltCheckinModelState(
                viewModel.entityId,
                viewModel.seriesId,
                true
            )
        )
    }

    /**
     * Check-in errors keep their own message and any other error becomes the generic retry
     * message. In both cases the text goes into the manual sheet's input error, so it shows only
     * if that sheet exists. NoInternetConnectionError instead shows the snackbar and leaves the
     * input untouched.
     */
    override fun handleError(error: ScreenError) {
        var errorConsumed = error
        when (error) {
            is CheckinSessionCancelledError,
            is CheckinNotEnrolledError,
            is CheckinAlreadyMarked,
            is CheckinNotActivatedError,
            is CheckinExpiredError,
            is CheckinTimeWindowNotActiveError,
            is CheckinTimeWindowNotStartedError,
            is CheckinTimeWindowExpiredError,
            is CheckinNoMatchingManualSessionError,
            is CheckinNoEnrolledSessionError,
            is CheckinCodeWrongError -> {
                errorConsumed = error
            }

            is NoInternetConnectionError -> {
                showRetrySnackbar()
                return
            }
            else -> {
                errorConsumed = UnexpectedErrorRetryCloud.INSTANCE
            }
        }

        showManualCheckinError(errorConsumed.getMessageText(requireContext()))

    }

    /**
     * Configures the WebView once the activity exists. JavaScript, file access and content access
     * are enabled, zoom is disabled, and the user agent comes from WebViewHelper.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.webview.apply {

            setVerticalScrollBarEnabled(true)
            settings.apply {
                allowFileAccess = true
                allowContentAccess = true
                displayZoomControls = true
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                builtInZoomControls = false
                setSupportZoom(false)
                userAgentString = WebViewHelper.getUserAgent()
            }
            // Downloads are not handled in the WebView; the URL is opened externally when a
            // context is available.
            setDownloadListener { url, _, _, _, _ ->
                context?.let { ctx ->
                    openUrlExternally(ctx = ctx, url = url)
                }
            }

            webChromeClient = WebChromeClient()
            // A long press on a link with a non-blank target copies it to the clipboard. Returning
            // false leaves the long press unconsumed, so default handling still runs.
            setOnLongClickListener {
                if (hitTestResult.type ==
                    WebView.HitTestResult.SRC_ANCHOR_TYPE
                ) {
                    if (hitTestResult.extra.isNullOrBlank().not()) {
                        val url: String = hitTestResult.extra ?: ""
                        context?.let {
                            copyLinkToClipboard(it, url)
                        }
                    }
                }
                false
            }

            webViewClient = object : ExternalLinkWebViewClient(
                ::isUrlAnExternalLink
            ) {

                // The page counts as submitted only when the fragment is added and the device is
                // online. In every other case, including when the fragment is not added,
                // onScanClicked runs.
                override fun onPageFinished(view: WebView, url: String) {
                    if (isAdded) {
                        if (ConnectivityChecker.isConnected(this@IltCheckinFragment.context!!)) {
                            viewModel.onSubmit()
                            return
                        }
                    }
                    viewModel.onScanClicked()
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // This callback fires for every failing resource, not only the main page, so
                    // only a failed main page reaches onScanClicked.
                    super.onReceivedError(view, request, error)
                    if (isAdded && request?.isForMainFrame == true){
                        viewModel.onScanClicked()
                    }
                }
                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    // As with onReceivedError, only an HTTP error on the main page reaches
                    // onScanClicked; failures of sub-resources are ignored.
                    if (isAdded && request?.isForMainFrame == true){
                        viewModel.onScanClicked()
                    }
                }

            }
        }
    }

}
