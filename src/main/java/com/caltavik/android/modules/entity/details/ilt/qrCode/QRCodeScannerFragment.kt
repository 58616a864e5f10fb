/*
 * Runs a camera QR check-in screen: it asks for camera permission, scans frames for a barcode,
 * submits the first non-empty value to the view model and switches the visible layout block
 * according to what the view model reports back. Control starts in subscribeViewModel, which wires
 * button clicks and permission streams and then either starts scanning or calls onScanClicked.
 * startBarcodeScanning attaches a fresh BarcodeProcessor to a reused CameraSource. Its listener
 * feeds a code or a reading error back to the view model. Results return as navigation events,
 * which handleViewState turns into one of the show methods, and as errors, which handleError turns
 * into a red snackbar. Each event and error is cleared as soon as it is read, so it is handled
 * once.
 */
package com.caltavik.android.modules.entity.details.ilt.qrCode

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions
import com.jakewharton.rxbinding3.view.clicks
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory
import com.caltavik.android.error.CheckinAlreadyMarked
import com.caltavik.android.error.CheckinCodeWrongError
import com.caltavik.android.error.CheckinExpiredError
import com.caltavik.android.error.CheckinNoEnrolledSessionError
import com.caltavik.android.error.CheckinNoMatchingSessionError
import com.caltavik.android.error.CheckinNotActivatedError
import com.caltavik.android.error.CheckinNotEnrolledError
import com.caltavik.android.error.CheckinReadingCodeError
import com.caltavik.android.error.CheckinSessionCancelledError
import com.caltavik.android.error.CheckinTimeWindowExpiredError
import com.caltavik.android.error.CheckinTimeWindowNotActiveError
import com.caltavik.android.error.CheckinTimeWindowNotStartedError
import com.caltavik.android.error.ScreenError
import com.caltavik.android.error.UnexpectedErrorRetryCloud
import com.caltavik.android.dialog.BaseBindingFragment
import com.caltavik.android.navigation.AppTarget
import com.caltavik.android.core.support.NetworkUtils
import com.caltavik.android.databinding.QrCodeScannerBinding
import com.caltavik.android.modules.entity.details.ilt.IltCheckinEvent
import com.caltavik.android.modules.entity.details.ilt.IltCheckinFragmentViewModel
import com.caltavik.android.modules.entity.details.ilt.IltCheckinModelState
import com.caltavik.android.modules.entity.details.ilt.IltCheckinNavigationEvent
import com.caltavik.android.modules.entity.details.ilt.IltCheckinNavigator
import com.caltavik.android.modules.entity.details.ilt.qrcodescanner.BarcodeProcessor
import com.caltavik.android.modules.entity.details.ilt.qrcodescanner.CameraSource
import com.caltavik.android.modules.entity.details.ilt.qrcodescanner.FrameMetadata
import com.caltavik.android.modules.entity.details.ilt.qrcodescanner.GraphicOverlay
import com.caltavik.android.modules.home.LearnerHomeActivity
import com.caltavik.android.util.PermissionState
import com.caltavik.android.util.PermissionStateChange
import com.caltavik.android.util.getPermissionState
import com.caltavik.android.util.handleThrowable
import com.splunk.android.R
import com.tbruyelle.rxpermissions2.RxPermissions
import timber.log.Timber
import java.io.IOException

/**
 * Takes the view model factory and the navigator from its creator; the navigator is subscribed in
 * subscribeViewModel and disposed in onStop.
 */
class QRCodeScannerFragment(
    val viewModelFactory: IltCheckinFragmentViewModel.Factory,
    private var navigator: IltCheckinNavigator
) :
    BaseBindingFragment<QrCodeScannerBinding, IltCheckinFragmentViewModel>(R.layout.entity_ilt_qrcode_fragment) {
    /**
     * The view model is scoped to this fragment; the factory gets the fragment arguments, or an
     * empty bundle when there are none, so it never receives null.
     */
    override val viewModel: IltCheckinFragmentViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { SavedStateViewModelFactory(viewModelFactory, this, arguments ?: Bundle.EMPTY) }
    )

    /**
     * Created lazily on the first scan and reused by later retries; it is released in onDestroy,
     * or dropped when starting the preview throws.
     */
    private var cameraSource: CameraSource? = null
    /**
     * Replaced on every call to startBarcodeScanning, because each instance is stopped after its
     * first code or error.
     */
    private var barcodeProcessor: BarcodeProcessor? = null
    /**
     * Drives the scan-line sweep; it is cancelled before each replacement and when the view is
     * destroyed, so it never animates a detached view.
     */
    var animator: ObjectAnimator? = null
    /**
     * Holds the last snackbar shown, so later state changes and onStop can dismiss it.
     */
    var snackbar: Snackbar? = null
        private set
    private val logger = Timber.tag(QRCodeScannerFragment::class.java.name)

    /**
     * The camera source is released only here; onPause only stops the preview, so the same source
     * can be restarted after a pause.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraSource?.release()
    }

    override fun onDestroyView() {
        animator?.cancel()
        animator = null
        super.onDestroyView()
    }

    /**
     * Stops the preview while the fragment is paused; the camera source itself stays allocated
     * until onDestroy.
     */
    override fun onPause() {
        super.onPause()
        binding.cameraPreview.stop()
    }

    /**
     * Disposes the navigator subscription made in subscribeViewModel and removes any indefinite
     * snackbar still showing.
     */
    override fun onStop() {
        super.onStop()
        snackbar?.dismiss()
        navigator.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = viewModel
        // LiveData hands its latest value to each new observer, so the event is cleared before it
        // is handled; a recreated view then does not replay a handled state.
        model.navigationEvents.observe(viewLifecycleOwner, Observer { event ->
            if (event == null) return@Observer
            model.postNavigationEvent(null)
            handleViewState(event)
        })
        // Errors are cleared in the same way, so a snackbar is not shown again when the view is
        // recreated.
        model.errorState.observe(viewLifecycleOwner, Observer { error ->
            if (error == null) return@Observer
            model.errorState.value = null
            handleError(error)
        })
        // Seeds the view model with the entity and series ids and a false flag before any scanning
        // result arrives.
        viewModel.updateModelState(IltCheckinModelState(viewModel.entityId, viewModel.seriesId, false))
    }

    /**
     * Wires all UI inputs to the view model; every subscription goes into viewModelDisposables so
     * all of them are disposed together.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()

        //set toolbar
        if (activity is LearnerHomeActivity) {
            (activity as LearnerHomeActivity).supportActionBar?.hide()
        }
        // The close button and the snackbar close action push GoBack into navigationRelay, which
        // this navigator subscription consumes.
        navigator.subscribe(this, viewModel.navigationRelay)
        viewModelDisposables.addAll(

                binding.noCameraButton.clicks().subscribe {
                    // The no-camera block has this button; tapping it runs the full permission
                    // check and camera start again.
                    startBarcodeScanning()
                }, binding.closeBtn.clicks().subscribe {
                    viewModel.navigationRelay.accept(AppTarget.GoBack())
                },
                viewModel.observePermissionResults().subscribe(
                        { permissionResults -> onPermissionsResult(permissionResults) }, ::handleThrowable
                ),
                viewModel.observeTurnOnPermission().subscribe(
                        { }, ::handleThrowable
                ), binding.actionButton.clicks().subscribe {

                    // handlePermissionResult sets the label to go_to_settings for NEVER_ASK and to
                    // turn_on for DENY, so the second flag is true only after NEVER_ASK.
                    val turnOn = getString(R.string.go_to_settings)
                    viewModel.viewEvents.onNext(
                            IltCheckinNavigationEvent.FragmentNavigation(
                                    this, binding.actionButton.text.toString() == turnOn, true
                            )
                    )
                })
        // With arguments, scanning starts at once; without them, the view model's onScanClicked
        // decides the next step.
        if (arguments != null) {
            startBarcodeScanning()
        } else {
            viewModel.onScanClicked()
        }
    }

    /**
     * A missing camera permission makes this method only request it and return; the answer comes
     * back through observePermissionResults into onPermissionsResult, which calls this method
     * again once the permission is granted.
     */
    private fun startBarcodeScanning() {
        val permission = RxPermissions(this).getPermissionState(this, Manifest.permission.CAMERA)
        if (permission != PermissionState.GRANTED) {
            requestCameraPermission()
            return
        }
        viewModel.onManualEntryClicked()
        // The detector accepts every barcode format, so any non-empty raw value is submitted, not
        // only QR codes.
        val options =
            FirebaseVisionBarcodeDetectorOptions.Builder().setBarcodeFormats(FirebaseVisionBarcode.FORMAT_ALL_FORMATS).build()
        val detector = FirebaseVision.getInstance().getVisionBarcodeDetector(options)
        // The camera source is kept across retries; only the frame processor is rebuilt below.
        if (cameraSource == null) {
            cameraSource = CameraSource(activity, binding?.graphicOverlay!!, createScannerErrorListener())
        }
        cameraSource?.setFacing(0)
        // A new processor is required because the previous one was stopped by the listener after a
        // detection or an error.
        barcodeProcessor = BarcodeProcessor(detector)
        barcodeProcessor?.setListener(createBarcodeListener())
        cameraSource?.run {

            setFrameProcessor(barcodeProcessor)
        }
        startCameraSource()
    }

    /**
     * Receives detector results per frame; the view model's code-valid flag acts as a latch, so
     * one code is submitted per scanning session.
     */
    private fun createBarcodeListener() = object : BarcodeProcessor.Listener {
        override fun onDetected(
            context: Bitmap,
            results: MutableList<FirebaseVisionBarcode>?,
            frameMetadata: FrameMetadata,
            graphicOverlay: GraphicOverlay
        ) {

            // Takes the first non-empty raw value; for results [empty, "abc"] the empty entry is
            // skipped, "abc" is submitted, and the return ends the loop.
            results?.forEach {
                logger.d("getBarcodeResultListener: rawValue %s", it?.rawValue)
                val isCodeRegistered = it?.rawValue.isNullOrEmpty().not()
                if (isCodeRegistered && viewModel.isCodeValid().not()) {

                    viewModel.setCodeValid(true)
                    // Stops and detaches the processor before submitting, so frames still arriving
                    // cannot trigger another submission.
                    barcodeProcessor?.stop()
                    cameraSource?.setFrameProcessor(null)
                    logger.d("Stop barcodeScanningProcessor")

                    // The raw value is non-null here because isNullOrEmpty was checked above.
                    viewModel.submitCode(it?.rawValue!!)

                    return
                }
            }
        }

        // Resets the latch, detaches the processor and raises CheckinReadingCodeError; handleError
        // shows it with a try-again action that rebuilds the processor.
        override fun onError(e: Exception) {
            viewModel.setCodeValid(false)
            logger.d("barcodeScanningProcessor - error")
            cameraSource?.setFrameProcessor(null)
            barcodeProcessor?.stop()
            viewModel.errorRelay.accept(CheckinReadingCodeError.instance)

        }

    }

    /**
     * Camera failures go to onHelpClicked, the same call made when starting the preview throws.
     */
    private fun createScannerErrorListener() = object : CameraSource.ErrorListener {
        override fun onError(e: Exception) {
            viewModel.onHelpClicked()

        }

    }

    /**
     * Opens this app's details page in the system settings; the package: URI selects the app by
     * its package name.
     */
    private fun openAppSettings() {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.parse("package:" + requireContext().packageName)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        requireContext().startActivity(intent)
    }

    /**
     * Emits a FragmentNavigation event with both flags false, unlike the action button, which sets
     * the last flag to true.
     */
    private fun requestCameraPermission() {
        viewModel.viewEvents.onNext(
                IltCheckinNavigationEvent.FragmentNavigation(
                        this, false, false
                )
        )
    }

    /**
     * Only the CAMERA permission is handled; other names, and states other than DENY and
     * NEVER_ASK, change nothing.
     */
    private fun handlePermissionResult(permissionStateChange: PermissionStateChange) {
        when (permissionStateChange.name) {
            Manifest.permission.CAMERA -> {
                when (permissionStateChange.newState) {
                    PermissionState.DENY -> {
                        showPermissionBlock()
                        binding.resultIcon.setImageResource(R.drawable.ic_camera_permission)
                        binding.resultIcon.setColorFilter(
                                ContextCompat.getColor(
                                        requireContext(), R.color.role_play_background
                                    )
                        )
                        binding.permissionTitleTv.text = requireContext().getString(R.string.permission_denied_camera)
                        binding.permissionDescTv.text = requireContext().getString(R.string.permission_camera_deny_explanation)
                        binding.actionButton.text = requireContext().getString(R.string.turn_on)
                    }
                    PermissionState.NEVER_ASK -> {
                        showPermissionBlock()
                        binding.resultIcon.setImageResource(R.drawable.ic_camera_permission)
                        binding.resultIcon.setColorFilter(
                                ContextCompat.getColor(
                                        requireContext(), R.color.role_play_background
                                    )
                        )
                        binding.permissionTitleTv.text = requireContext().getString(R.string.permission_denied_camera)
                        val format = requireContext().getString(R.string.permission_camera_never_ask_explanation)
                        val appName = requireContext().getString(com.wang.avi.R.string.app_name)
                        // The app name is passed for both format arguments of the never-ask
                        // explanation.
                        binding.permissionDescTv.text = String.format(format, appName, appName)
                        // This label is compared at the action-button click to tell the settings
                        // case apart from a plain denial.
                        binding.actionButton.text = requireContext().getString(R.string.go_to_settings)
                    }
                    else -> {
                    }
                }
            }
        }

    }

    /**
     * Maps each view model event to one layout state; events not matched by any branch are
     * ignored.
     */
    private fun handleViewState(event: IltCheckinEvent?) {
        if (event == null) return
        when (event) {
            is IltCheckinEvent.CheckInSuccess -> {
                showSuccess()
            }
            is IltCheckinEvent.OpenManualEntry -> {
                showScanning()
            }
            is IltCheckinEvent.CheckInProgress -> {
                showScannerProcessing()
            }
            is IltCheckinEvent.OpenHelp -> {
                showNoCamera()
            }
            is IltCheckinEvent.ManualCheckIn -> {
                // ManualCheckIn sends the user to the app settings page rather than changing the
                // layout.
                openAppSettings()
                // navigate to device settings
            }
            is IltCheckinEvent.CheckInFailed -> {
                showScannerReady()

            }
            is IltCheckinEvent.OpenScanner -> {
                // OpenScanner shows the retry layout, whose button restarts scanning.
                showRetryState()

            }
        }
    }

    /**
     * This is used for CheckInFailed. It keeps the scanner visible with the red code icon and no
     * progress bar or sweep animation.
     */
    private fun showScannerReady() {
        binding.permissionBlock.visibility = View.GONE
        binding.qrCodeSuccessBlock.visibility = View.GONE
        binding.scannerBlock.visibility = View.VISIBLE
        binding.noCameraBlock.visibility = View.GONE
        binding.viewRetry.retryView.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.animate.visibility = View.GONE

        binding.closeIcon.setImageResource(R.drawable.ic_blue_code)
        binding.closeIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.wrong_red))

    }

    /**
     * Shows the scanner with a green icon and a progress bar and hides the sweep; an open error
     * snackbar is dismissed so it does not cover the progress.
     */
    private fun showScannerProcessing() {
        binding.permissionBlock.visibility = View.GONE
        binding.qrCodeSuccessBlock.visibility = View.GONE
        binding.scannerBlock.visibility = View.VISIBLE
        binding.noCameraBlock.visibility = View.GONE
        binding.viewRetry.retryView.visibility = View.GONE
        binding.closeIcon.setImageResource(R.drawable.ic_blue_code)
        binding.closeIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.correct_green))
        binding.progressBar.visibility = View.VISIBLE
        binding.animate.visibility = View.GONE
        snackbar?.run {
            if (isShown()) {
                dismiss()
            }
        }
    }

    /**
     * Shows the scanner with a dark blue icon and starts the sweep; any open error snackbar is
     * dismissed first.
     */
    private fun showScanning() {
        binding.permissionBlock.visibility = View.GONE
        binding.qrCodeSuccessBlock.visibility = View.GONE
        binding.scannerBlock.visibility = View.VISIBLE
        binding.noCameraBlock.visibility = View.GONE
        binding.viewRetry.retryView.visibility = View.GONE
        binding.closeIcon.setImageResource(R.drawable.ic_blue_code)
        binding.closeIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.dark_blue))
        binding.progressBar.visibility = View.GONE
        snackbar?.run {
            if (isShown()) {
                dismiss()
            }
        }
        binding.animate.visibility = View.VISIBLE
        // The animator is created only after layout, so the view is measured first; the listener
        // removes itself, so it runs once per call.
        binding.animate.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.animate.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Cancelling first keeps a single sweep running when showScanning is called again.
                animator?.cancel()
                // The sweep moves from 0 to -620 over 1000 ms, reverses back over another 1000 ms
                // and repeats until cancelled.
                animator = ObjectAnimator.ofFloat(
                    binding.animate, "translationY", 0f, -620f
                )
                animator?.apply {
                    repeatMode = ValueAnimator.REVERSE
                    setRepeatCount(ValueAnimator.INFINITE)
                    interpolator = AccelerateDecelerateInterpolator()
                    duration = 1000
                    start()
                }
            }

        })

    }

    /**
     * Builds a red, indefinite snackbar whose text wraps to six lines; Snackbar holds a single
     * action, so if both flags were true the close action set last would replace try again.
     */
    private fun showSnackBar(
        message: String, withAction: Boolean = false, showClose: Boolean = false
    ) {
        snackbar = Snackbar.make(requireView(), message, Snackbar.LENGTH_INDEFINITE)
        snackbar?.view?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.wrong_red))
        val textView =
            snackbar?.view?.findViewById<View>(R.id.snackbar_text) as TextView
        textView.setMaxLines(6)
        snackbar?.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        if (withAction) {
            // Try again restarts the whole scan, including the permission check, and then removes
            // the snackbar.
            snackbar?.setAction(getString(R.string.try_again)) {
                startBarcodeScanning()
                snackbar?.dismiss()
            }
        }
        if (showClose) {
            // Close leaves the screen through the navigator and then removes the snackbar.
            snackbar?.setAction(getString(R.string.close)) {
                viewModel.navigationRelay.accept(AppTarget.GoBack())
                snackbar?.dismiss()
            }
        }
        snackbar?.show()
    }

    /**
     * Hides the scanner and shows the success block with a green code icon.
     */
    private fun showSuccess() {
        binding.permissionBlock.visibility = View.GONE
        binding.qrCodeSuccessBlock.visibility = View.VISIBLE
        binding.scannerBlock.visibility = View.GONE
        binding.noCameraBlock.visibility = View.GONE
        binding.viewRetry.retryView.visibility = View.GONE
        binding.closeIcon.setImageResource(R.drawable.ic_blue_code)
        binding.closeIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.correct_green))
    }

    /**
     * Shown for OpenHelp; its button restarts scanning.
     */
    private fun showNoCamera() {
        binding.permissionBlock.visibility = View.GONE
        binding.qrCodeSuccessBlock.visibility = View.GONE
        binding.scannerBlock.visibility = View.GONE
        binding.noCameraBlock.visibility = View.VISIBLE
        binding.viewRetry.retryView.visibility = View.GONE
    }

    /**
     * Preview starts only when a camera source exists and both preview views are bound; otherwise
     * it logs and returns without error.
     */
    private fun startCameraSource() {
        if (cameraSource == null) {
            logger.d("startCameraSource: not started")
            return
        }
        if (binding.cameraPreview == null || binding.graphicOverlay == null) {
            logger.d("startCameraSource: not started")
            return
        }
        try {
            logger.d("startCameraSource: ")
            binding.cameraPreview.start(cameraSource, binding.graphicOverlay)
        } catch (e: IOException) {
            logger.e(e, "Unable to start camera source.")
            // Releasing and nulling the source makes the next startBarcodeScanning create a new
            // one instead of reusing a failed source.
            cameraSource?.release()
            cameraSource = null
            viewModel.onHelpClicked()
        }
    }

    /**
     * Hides all other blocks; handlePermissionResult then fills in the icon, texts and button
     * label.
     */
    private fun showPermissionBlock() {
        binding.permissionBlock.visibility = View.VISIBLE
        binding.qrCodeSuccessBlock.visibility = View.GONE
        binding.scannerBlock.visibility = View.GONE
        binding.noCameraBlock.visibility = View.GONE
        binding.viewRetry.retryView.visibility = View.GONE
    }

    /**
     * DENY takes priority over NEVER_ASK; a list holding only a camera NEVER_ASK change shows the
     * settings prompt, and a list with neither state calls onManualEntryClicked.
     */
    private fun handleDeniedPermissions(list: List<PermissionStateChange>) {

        val denyStateChange = list.firstOrNull { it.newState == PermissionState.DENY }
        if (denyStateChange != null) {
            handlePermissionResult(denyStateChange)
            return
        }
        val neverAskStateChange = list.firstOrNull { it.newState == PermissionState.NEVER_ASK }
        if (neverAskStateChange != null) {
            handlePermissionResult(neverAskStateChange)
            return
        }
        viewModel.onManualEntryClicked()

    }

    /**
     * The current camera permission is checked instead of the list contents, so a grant made in
     * any way restarts scanning.
     */
    private fun onPermissionsResult(list: List<PermissionStateChange>) {
        val permissionState = RxPermissions(this).getPermissionState(this, Manifest.permission.CAMERA)
        if (permissionState == PermissionState.GRANTED) {
            startBarcodeScanning()
            return
        }
        handleDeniedPermissions(list)
    }

    /**
     * Retry layout, with a message depending on network connectivity
     */
    private fun showRetryState() {
        binding.permissionBlock.visibility = View.GONE
        binding.qrCodeSuccessBlock.visibility = View.GONE
        binding.scannerBlock.visibility = View.GONE
        binding.noCameraBlock.visibility = View.GONE
        binding.viewRetry.retryView.visibility = View.VISIBLE
        binding.viewRetry.retryProgressbar.visibility = View.GONE
        if (NetworkUtils.isConnected(requireContext())) {
            binding.viewRetry.errorImage.setImageResource(R.drawable.ic_no_data_cloud)
            binding.viewRetry.errorDescriptionTv.text = resources.getString(R.string.label_error_retry_screen)
        } else {
            binding.viewRetry.errorImage.setImageResource(R.drawable.ic_no_internet)
            binding.viewRetry.errorDescriptionTv.text = resources.getString(R.string.error_no_internet)
        }
        // The listener is replaced on each call; tapping shows the retry spinner and runs the full
        // scan start again.
        binding.viewRetry.retryButton.setOnClickListener {
            binding.viewRetry.retryProgressbar.visibility = View.VISIBLE
            startBarcodeScanning()
        }
    }

    /**
     * Session, enrolment and time-window errors get a close action that leaves the screen. Wrong
     * code, no matching session and reading errors get a try-again action. Any other error is
     * shown as the generic UnexpectedErrorRetryCloud message, also with try again.
     */
    override fun handleError(error: ScreenError) {
        when (error) {
            is CheckinSessionCancelledError,
            is CheckinNotEnrolledError,
            is CheckinAlreadyMarked,
            is CheckinNotActivatedError,
            is CheckinExpiredError,
            is CheckinTimeWindowNotActiveError,
            is CheckinTimeWindowNotStartedError,
            is CheckinTimeWindowExpiredError,
            is CheckinNoEnrolledSessionError -> {
                showSnackBar(error.getMessageText(requireContext()), showClose = true)
            }
            else -> {
                val e = when (error) {
                    is CheckinNoMatchingSessionError, is CheckinCodeWrongError, is CheckinReadingCodeError -> error
                    else -> UnexpectedErrorRetryCloud.INSTANCE
                }
                showSnackBar(e.getMessageText(requireContext()), withAction = true)
            }
        }

    }
}
