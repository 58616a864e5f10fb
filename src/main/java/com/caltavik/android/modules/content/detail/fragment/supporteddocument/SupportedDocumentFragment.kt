/*
 * Shows a full-screen list of supported documents, either loaded for a learning object id or taken
 * from a list passed in the arguments, and turns download events from the content event relay into
 * download requests. Internal downloads build a request with an id and directory and go straight
 * to the download controller. Other downloads first check the write-storage permission, showing a
 * permission dialog when needed, and may ask the user for a document folder before downloading.
 * While permission or folder selection is under way, the download event waits in
 * pendingDownloadable and is resumed by the permission stream or by the folder URI LiveData.
 * Subscriptions in compositeDisposable live from onStart to onStop, and the folder-request stream
 * lives in viewDisposables until onDestroy.
 */
package com.caltavik.android.modules.content.detail.fragment.supporteddocument

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.caltavik.android.UserSession
import com.caltavik.android.analytics.events.ContentFileEvents
import com.caltavik.android.core.rx.applyIOSchedulers
import com.caltavik.android.core.support.NetworkUtils
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.databinding.LayoutPermissionDialogBinding
import com.caltavik.android.databinding.SupportedDocumentFragmentBinding
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource
import com.caltavik.android.di.app.ComponentMarker
import com.caltavik.android.modules.content.ContentOrchestrator
import com.caltavik.android.modules.content.base.ContentEvent
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay
import com.caltavik.android.util.ActivityResultBus
import com.caltavik.android.util.ActivityResultEvent
import com.caltavik.android.util.ContentDownloader
import com.caltavik.android.util.DocumentTreeAccess
import com.caltavik.android.util.PermissionState
import com.caltavik.android.util.PermissionStateChange
import com.caltavik.android.util.getPermissionState
import com.caltavik.android.util.hasUserDocumentAccess
import com.caltavik.android.util.isAboveAndroid9
import com.caltavik.android.util.isAllPermissionsGranted
import com.caltavik.android.util.requestPermissions
import com.caltavik.android.util.showPermissionInfo
import com.caltavik.android.vos.BaseSupportedDocumentVo
import com.caltavik.android.widgets.FullScreenDialogFragment
import com.caltavik.downloader.DownloadController
import com.caltavik.downloader.exception.NotEnoughMemoryException
import com.splunk.android.R
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber

class SupportedDocumentFragment : FullScreenDialogFragment(), ComponentMarker {

    companion object {
        /**
         * Puts mediaType into the arguments bundle under the "title" key; the other arguments read
         * in onViewCreated are not set here.
         */
        fun newInstance(mediaType: Int): SupportedDocumentFragment {
            val supportedDocumentFragment = SupportedDocumentFragment()
            supportedDocumentFragment.arguments = bundleOf("title" to mediaType)
            return supportedDocumentFragment
        }
    }

    @Inject
    lateinit var mtDownloader: DownloadController

    @Inject
    lateinit var downloadDataSource: LearningObjectDataSource

    @Inject
    lateinit var appDownloadManager: ContentDownloader

    @Inject
    lateinit var userContext: UserSession

    /**
     * A new instance is created in every onStart and disposed in onStop, so downloadFile, which
     * adds to it, must only run after onStart has run; before that the lateinit field throws.
     */
    protected lateinit var compositeDisposable: CompositeDisposable

    /**
     * Used only when learningObjectId is empty; showDocumentsAt opens this list at
     * documentPosition.
     */
    private var supportedDocumentList: List<BaseSupportedDocumentVo>? = null

    private var documentPosition = 0

    private var enableDownload: Boolean = false

    private var downloadAllTypes: Boolean = false

    private var internalDownload: Boolean = false

    private var notificationDeeplink: String? = null

    lateinit var binding: SupportedDocumentFragmentBinding

    private var permissionDialog: AlertDialog? = null

    private var cachedViews: HashMap<Int, View>? = null

    @Inject
    lateinit var resourceHelper: ResourceProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var orchestrator: ContentOrchestrator

    @Inject
    lateinit var contentEventEmitter: ContentEventRelay

    /**
     * Carries TurnOnPermissionEvent from handleContentEvent and from the permission dialog's
     * click; observeTurnOnPermission consumes it while the fragment is started.
     */
    val viewEvents: PublishSubject<PermissionViewEvent> = PublishSubject.create()

    /**
     * Receives every permission result from requestStoragePermission, denials included, and feeds
     * handlePermissionResults.
     */
    private val permissionResultsSubject: PublishSubject<List<PermissionStateChange>> = PublishSubject.create()

    private var learningObjectId: String = ""

    private var showBottomBar = true

    sealed class PermissionViewEvent {
        /**
         * isGranted is true when the tapped dialog text equals the go-to-settings string; the app
         * settings screen then opens instead of a new permission request.
         */
        class TurnOnPermissionEvent(val isGranted: Boolean) : PermissionViewEvent()
    }

    /**
     * Each true pushed here starts a new document-tree request through
     * createStoragePermissionObservable.
     */
    private val permissionResultSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * DocumentTreeAccess puts the chosen folder URI here; the observer in onViewCreated saves it
     * and resumes the pending download.
     */
    var fileUriLiveData: MutableLiveData<Uri> = MutableLiveData()

    /**
     * Holds the folder-request subscription made in onViewCreated; it is cleared only in
     * onDestroy.
     */
    private var viewDisposables = CompositeDisposable()

    /**
     * Internal downloads subscribe here instead of compositeDisposable, so onStop does not dispose
     * them.
     */
    private val downloadDisposables = CompositeDisposable()

    /**
     * The download waiting for permission or a folder; each resume path sets it to null before
     * downloading, so a second emission does not start the same download again.
     */
    private var pendingDownloadable: ContentEvent.Download? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SupportedDocumentFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the folder-request subscription together with the fragment instead of the view.
        viewDisposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes an open permission dialog so it does not outlive the view it was inflated for.
        permissionDialog?.dismiss()
        clearViewCache()
    }

    fun hideBottomBar() {
        binding.supportedDocsView.binding.divider.visibility = View.GONE
        binding.supportedDocsView.binding.recyclerViewFactopedia.visibility = View.GONE
    }

    fun showBottomBar() {
        // The flag keeps the bar hidden for documents opened without one, even when something asks
        // to show it.
        if (showBottomBar) {
            binding.supportedDocsView.binding.divider.visibility = View.VISIBLE
            binding.supportedDocsView.binding.recyclerViewFactopedia.visibility = View.VISIBLE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onViewStateRestored.
        outState.putBoolean("com.caltavik:ARGS:SupportedDocument:SHOW_BOTTOM_BAR", showBottomBar)
    }

    override fun onStart() {
        super.onStart()
        // A fresh container is needed because the one from the last onStart was disposed in
        // onStop, and a disposed container disposes anything added to it.
        compositeDisposable = CompositeDisposable()

        // A learning object id wins over a passed list; with neither, nothing is loaded here.
        if (!TextUtils.isEmpty(learningObjectId)) {
            binding.supportedDocsView.loadSupportedDocuments(learningObjectId)
        } else if (supportedDocumentList != null) {
            binding.supportedDocsView.showDocumentsAt(supportedDocumentList!!, documentPosition)
        }

        // Subscribes three streams: content events, permission results, and the turn-on-permission
        // flow that resumes a pending download once storage permission has been granted.
        compositeDisposable.addAll(
            contentEventEmitter.observe().subscribe(this::handleContentEvent),
            permissionResultsSubject.subscribe({ results -> results?.let { handlePermissionResults(it) } }, { e -> Timber.d(e) }),
            observeTurnOnPermission().subscribe({
                // Reached only after requestStoragePermission reports all permissions granted; the
                // download then passes through the folder check in downloadWithPermissionCheck.
                pendingDownloadable?.let {
                    pendingDownloadable = null
                    downloadWithPermissionCheck(it)
                }
            }, { e -> Timber.d(e) })
        )
    }

    override fun onStop() {
        super.onStop()
        // Pauses the current content before disposing, which also cancels downloads still being
        // prepared by downloadFile.
        orchestrator.pauseCurrentView()
        compositeDisposable.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Each optional key is read only when present, so missing keys keep the field
            // defaults.
            learningObjectId = it.getString("com.caltavik:ARGS:ContentDetail:LEARNING_OBJECT_ID", "")

            if (it.containsKey("com.caltavik:ARGS:SupportedDocument:LIST")) {
                // Unchecked cast: whatever Serializable is stored under this key is treated as the
                // document list.
                supportedDocumentList = it.getSerializable("com.caltavik:ARGS:SupportedDocument:LIST") as List<BaseSupportedDocumentVo>
            }

            if (it.containsKey("com.caltavik:ARGS:SupportedDocument:POSITION")) {
                documentPosition = it.getInt("com.caltavik:ARGS:SupportedDocument:POSITION")
            }

            if (it.containsKey("com.caltavik:ARGS:SupportedDocument:SHOW_BOTTOM_BAR")) {
                // onViewStateRestored runs after this method and overwrites showBottomBar, so only
                // initialize and hideBottomBar below use the value from the arguments.
                showBottomBar = it.getBoolean("com.caltavik:ARGS:SupportedDocument:SHOW_BOTTOM_BAR", true)
            }

            if (it.containsKey("com.caltavik:ARGS:SupportedDocument:INTERNAL_DOWNLOAD")) {
                internalDownload = it.getBoolean("com.caltavik:ARGS:SupportedDocument:INTERNAL_DOWNLOAD", false)
            }

            if (it.containsKey("com.caltavik:ARGS:SupportedDocument:ENABLE_DOWNLOAD")) {
                enableDownload = it.getBoolean("com.caltavik:ARGS:SupportedDocument:ENABLE_DOWNLOAD", false)
            }

            if (it.containsKey("com.caltavik:ARGS:SupportedDocument:DOWNLOAD_ALL_TYPES")) {
                downloadAllTypes = it.getBoolean("com.caltavik:ARGS:SupportedDocument:DOWNLOAD_ALL_TYPES", false)
            }

            if (it.containsKey("com.caltavik:ARGS:SupportedDocument:NOTIFICATION_DEEPLINK")) {
                notificationDeeplink = it.getString("com.caltavik:ARGS:SupportedDocument:NOTIFICATION_DEEPLINK", null)
            }
        } ?: Timber.e("Arguments in content detail fragment can not be null")

        // The document view receives the flags read above, so it must be initialized after the
        // arguments are parsed.
        binding.supportedDocsView
            .initialize(this, viewModelFactory, orchestrator, showBottomBar, enableDownload, internalDownload, notificationDeeplink, downloadAllTypes)

        if (!showBottomBar) hideBottomBar()

        binding.closeButton.setOnClickListener {
            // When the host is SupportedDocumentActivity, the whole activity closes; otherwise
            // only this dialog is dismissed.
            if (activity is SupportedDocumentActivity) {
                (activity as SupportedDocumentActivity).finish()
            } else {
                dismiss()
            }
        }

        fileUriLiveData.observe(viewLifecycleOwner, Observer { uri ->
            if (uri != null) {
                // The chosen folder is saved on the user session before the pending download runs,
                // so the download that follows can use it.
                userContext.saveDirectoryUri(uri)
                pendingDownloadable?.let {
                    pendingDownloadable = null
                    downloadFile(it)
                }
            }
        })

        // The subscription must exist before permissionResultSubject emits; without it the true
        // sent by downloadWithPermissionCheck would start no folder request. Errors are only
        // logged.
        createStoragePermissionObservable(this)
            .subscribe({ }, { Timber.d(it) })
            .addTo(viewDisposables)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also pushed onto ActivityResultBus, so code observing the bus sees
        // results delivered to this fragment.
        ActivityResultBus.results.onNext(ActivityResultEvent(requestCode, resultCode, data))
    }

    /**
     * Without saved state the flag resets to true, whatever the arguments said.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Without saved state the bottom bar is shown by default
        showBottomBar = savedInstanceState?.getBoolean("com.caltavik:ARGS:SupportedDocument:SHOW_BOTTOM_BAR") ?: true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            // Errors from refreshing on rotation or other configuration changes are logged at
            // debug level and swallowed, so they cannot crash the screen.
            orchestrator.refreshCurrentView()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun clearViewCache() {
        cachedViews?.clear()
    }

    private fun createStoragePermissionObservable(fragment: Fragment): Observable<Boolean> {
        // switchMap drops a folder request still in progress when a new true arrives, so only the
        // latest request can deliver a URI.
        return permissionResultSubject.switchMap { DocumentTreeAccess.requestTreeUri(fragment, fileUriLiveData) }
    }

    private fun requestStoragePermission(): Observable<Boolean> {
        // Every result set is forwarded to permissionResultsSubject before filtering; only a
        // result with all permissions granted passes on as true.
        return RxPermissions(this)
            .requestPermissions(arrayListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), this)
            .doOnNext { permissionResultsSubject.onNext(it) }
            .filter { it.isAllPermissionsGranted() }
            .map { true }
    }

    private fun observeTurnOnPermission(): Observable<Boolean> {
        // Example: TurnOnPermissionEvent(true) opens app settings and is then filtered out, while
        // TurnOnPermissionEvent(false) triggers a new permission request; switchMap cancels a
        // request still pending.
        return viewEvents
            .filter { it is PermissionViewEvent.TurnOnPermissionEvent }
            .filter {
                val event = it as PermissionViewEvent.TurnOnPermissionEvent
                if (event.isGranted) {
                    openAppSettings()
                }
                !event.isGranted
            }
            .switchMap { requestStoragePermission() }
    }

    private fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package URI makes the settings screen open on this app's own details page.
        intent.data = Uri.parse("package:" + requireContext().packageName)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun handleContentEvent(event: ContentEvent) {
        when (event) {
            is ContentEvent.Download -> {
                // The analytics values come from the current player entity; any missing field is
                // sent as an empty string.
                val size = orchestrator.getContents().size
                val entityVo = orchestrator.contentDataProvider.contentPlayerData?.entityVo
                val entityId = entityVo?.id ?: ""
                val type: String = entityVo?.entityType?.name ?: ""
                val title = entityVo?.title ?: ""
                val listID = entityVo?.seriesId ?: ""
                val listName = entityVo?.seriesName ?: ""

                ContentFileEvents.INSTANCE.trackDownloadClicked(
                    1, size,
                    false, entityId, type, title, listID, listName
                )
                // The overlay is dismissed before the download path is chosen, whichever path
                // follows.
                contentEventEmitter.emit(ContentEvent.Dismiss.INSTANCE)
                // Internal downloads skip the storage permission and folder steps entirely.
                if (event.internalDownload) {
                    downloadWithRequestBuilder(event)
                } else {
                    val permissionState = RxPermissions(this@SupportedDocumentFragment).getPermissionState(this@SupportedDocumentFragment, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    // Without permission, the event is parked and a false turn-on event makes
                    // observeTurnOnPermission request the permission; the grant then resumes it in
                    // onStart's subscriber.
                    if (permissionState != PermissionState.GRANTED) {
                        pendingDownloadable = event
                        viewEvents.onNext(PermissionViewEvent.TurnOnPermissionEvent(false))
                    } else {
                        downloadWithPermissionCheck(event)
                    }
                }
            }
            is ContentEvent.ViewPagerSwipe -> binding.supportedDocsView.setPagingEnabled(event.enabled)
        }
    }

    private fun handlePermissionResults(permissionResults: List<PermissionStateChange>) {
        // A dialog from an earlier result is closed first, so at most one permission dialog is
        // shown.
        if (permissionDialog != null && permissionDialog!!.isShowing) {
            permissionDialog!!.dismiss()
        }
        val rxPermissions = RxPermissions(this)
        val permission = rxPermissions.getPermissionState(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // A grant obtained in the meantime needs no dialog.
        if (permission == PermissionState.GRANTED) {
            return
        }
        // The fragment's root view is passed as parent only for layout parameters; it is not
        // attached.
        val dialogBinding = LayoutPermissionDialogBinding.inflate(layoutInflater, view as ViewGroup, false)
        val dialogView: View = dialogBinding.root
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(true)
        // The dialog text comes from the permission results, which decides whether it reads as the
        // go-to-settings string.
        permissionResults.showPermissionInfo(dialogView)
        dialogBinding.messageText.setOnClickListener { v: View ->
            val goToSettings = getString(R.string.go_to_settings)
            // Equal text means the user must grant the permission in settings; any other text asks
            // for the permission again.
            viewEvents.onNext(PermissionViewEvent.TurnOnPermissionEvent((v as AppCompatTextView).text.toString() == goToSettings))
        }
        builder.setView(dialogView)
        permissionDialog = builder.create()
        permissionDialog!!.show()
    }

    private fun showSnackbar(message: String) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
    }

    private fun downloadFile(downloadData: ContentEvent.Download) {
        // The snackbar only reports connectivity; the request is created even when offline.
        val message: String = if (NetworkUtils.isConnected(requireContext())) {
            getString(R.string.message_download_in_progress)
        } else {
            getString(R.string.message_download_error_no_internet)
        }
        showSnackbar(message)
        // Tied to compositeDisposable, so onStop cancels the request before it reaches the
        // downloader. The request id is cleared here, while the internal path sets it to the
        // content id.
        compositeDisposable.add(
            appDownloadManager.createDownloadRequests(downloadData.contentObject).applyIOSchedulers()
                .subscribe({ downloadRequest ->
                    downloadRequest.requestId = null
                    mtDownloader.download(downloadRequest)
                }, { th ->
                    if (th is NotEnoughMemoryException) {
                        // Only out-of-memory errors reach the user; every error is logged.
                        showSnackbar(getString(R.string.out_of_memory_exception))
                    }
                    Timber.e(th, "Error while creating downloadable object")
                })
        )
    }

    // region DownloadWithRequest
    private fun downloadWithRequestBuilder(downloadData: ContentEvent.Download) {
        // Same message choice as downloadFile: connectivity decides the text, not whether the
        // download runs.
        val message: String = if (NetworkUtils.isConnected(requireContext())) {
            getString(R.string.message_download_in_progress)
        } else {
            getString(R.string.message_download_error_no_internet)
        }
        showSnackbar(message)

        // Each request is tagged with the content id, a directory chosen by the internal flag, the
        // internal flag itself and the notification deeplink, which goes into contentType.
        val downloadRequest = appDownloadManager.createDownloadRequests(downloadData.contentObject)
            .map {
                it.requestId = downloadData.contentObject.contentId
                it.dirPath = resourceHelper.getDownloadDir2(downloadData.internalDownload)
                it.internalDownload = downloadData.internalDownload
                it.contentType = downloadData.notificationDeeplink
                it
            }

        // Uses downloadDisposables, so this download keeps going after onStop disposes
        // compositeDisposable.
        downloadDisposables.add(downloadRequest.applyIOSchedulers()
            .subscribe({
                mtDownloader.download(it)
            }, { th ->
                if (th is NotEnoughMemoryException) {
                    // Out-of-memory errors are shown to the user; every error is logged.
                    showSnackbar(getString(R.string.out_of_memory_exception))
                }
                Timber.e(th, "From Learning Object Fragment while downloading content")
            }))
    }

    // Asks for a document folder first when the device needs one, otherwise downloads right away
    private fun downloadWithPermissionCheck(downloadData: ContentEvent.Download) {
        // When both checks pass, the event is parked and permissionResultSubject starts the
        // document-tree request; the chosen URI arrives through fileUriLiveData, whose observer
        // calls downloadFile.
        if (isAboveAndroid9() && hasUserDocumentAccess(requireContext(), userContext)) {
            pendingDownloadable = downloadData
            permissionResultSubject.onNext(true)
        } else {
            downloadFile(downloadData)
        }
    }
    // endregion DownloadWithRequest
}
