/*
 * Shows a module's summary as a list of rows and handles what those rows trigger: going to the
 * next module, opening the next series through a deep link, downloading a certificate, and showing
 * the e-sign bottom sheet. onViewCreated builds the row adapter and its delegates.
 * subscribeViewModel then reads those lateinit fields, so it must run after onViewCreated. The
 * rows come from the view model's summary items combined with the page's visibility state.
 * Downloads that need a directory are parked in the view model with setSelectedItem and resumed
 * once selectedDirectoryUri emits. Every request for the e-sign sheet passes through the single
 * markESignSheetShown subject.
 */
package com.caltavik.android.modules.hof.summary

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.snackbar.Snackbar
import com.caltavik.android.R
import com.caltavik.android.UserSession
import com.caltavik.android.analytics.events.ModuleEvents
import com.caltavik.android.analytics.events.SummaryEventLogger as SummaryEvents
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory
import com.caltavik.android.core.analytics.Analytics
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.rx.applySchedulers
import com.caltavik.android.core.rx.throttleViewClick
import com.caltavik.android.core.rx.applyIOMainSchedulers as withIoMainSchedulers
import com.caltavik.android.core.rx.applyMainSchedulers as withMainScheduler
import com.caltavik.android.core.pagetracking.PageDataProvider
import com.caltavik.android.core.base.VisibilityState as FragmentState
import com.caltavik.android.core.base.PagerParent
import com.caltavik.android.core.support.EventBus
import com.caltavik.android.core.support.NetworkUtils
import com.caltavik.android.databinding.LayoutPermissionDialogBinding
import com.caltavik.android.databinding.ListRecyclerBinding
import com.caltavik.android.login.LoginActivity
import com.caltavik.android.modules.content.detail.fragment.detail.ContentDetailViewModel
import com.caltavik.android.modules.entity.details.ESignLauncher
import com.caltavik.android.modules.entity.details.ESignSharedViewModel
import com.caltavik.android.modules.entity.details.assessment.AssessmentAnalytics
import com.caltavik.android.modules.home.HomeActivityViewModel
import com.caltavik.android.modules.home.LearnerHomeActivity
import com.caltavik.android.modules.hof.HOFNavigator
import com.caltavik.android.fragment.base.argumentsOrEmpty
import com.caltavik.android.dialog.BaseBindingFragment
import com.caltavik.android.util.ActivityResultBus
import com.caltavik.android.util.ActivityResultEvent
import com.caltavik.android.util.ContentDownloader
import com.caltavik.android.util.PermissionState
import com.caltavik.android.util.PermissionStateChange
import com.caltavik.android.util.getPermissionState
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.isAboveAndroid9
import com.caltavik.android.util.hasUserDocumentAccess
import com.caltavik.android.util.showPermissionInfo
import com.caltavik.android.modules.hof.summary.ActionSummaryItem as ESignPendingItem
import com.caltavik.android.modules.hof.summary.SummaryAction as ActionType
import com.caltavik.android.vos.entity.EntityVoLite
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.caltavik.android.widgets.adapter.base.ViewTypeDelegate
import com.caltavik.downloader.DownloadController
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

/**
 * All collaborators arrive through the constructor, so Android can only re-create this fragment
 * through a fragment factory that supplies them.
 */
class EntitySummaryFragment(
    private val viewModelFactory: EntitySummaryFragmentViewModel.Factory,
    private val contentDetailViewModelFactory: ContentDetailViewModel.ViewModelFactory,
    private val factory: ESignSharedViewModel.Factory,
    private val mtDownloader: DownloadController,
    private val leaderboardFragmentNavigator: HOFNavigator,
    private val appDownloadManager: ContentDownloader,
    private val userContext: UserSession,
    private val eSignUtils: ESignLauncher
) :
    BaseBindingFragment<ListRecyclerBinding, EntitySummaryFragmentViewModel>(R.layout.entity_summary_fragment),
    PageDataProvider, PagerParent {
    private var cachedViews: HashMap<Int, View?>? = null

    /**
     * This view model is scoped to the fragment and is built from the fragment's arguments, or
     * from an empty bundle when there are none.
     */
    override val viewModel: EntitySummaryFragmentViewModel by viewModels {
        SavedStateViewModelFactory(viewModelFactory, this, arguments ?: Bundle.EMPTY)
    }
    /**
     * This view model is scoped to the activity, so it is shared with other fragments of the same
     * host. This fragment's arguments only reach the factory if this call is the first to create
     * the instance.
     */
    private val contentDetailViewModel: ContentDetailViewModel by activityViewModels {
        SavedStateViewModelFactory(
            contentDetailViewModelFactory,
            this,
            argumentsOrEmpty()
        )
    }
    /**
     * This view model is also scoped to the fragment; its navigation stream is merged with the
     * summary model's stream for the navigator in subscribeViewModel.
     */
    private val eSignViewModel: ESignSharedViewModel by viewModels {
        SavedStateViewModelFactory(factory, this, arguments ?: Bundle.EMPTY)
    }

    /**
     * requireArguments throws if the fragment was given no arguments; a missing key yields null,
     * which is passed on to getSummaryItems.
     */
    private val entityId: String? by lazy {
        requireArguments().getString("com.caltavik:ARG:Course:ENTITY_ID")
    }

    /**
     * Falls back to "-1" when the key is absent; that value is still posted as the next entity id
     * by the NextModuleAction branch.
     */
    private val nextEntityId: String by lazy {
        arguments?.getString("com.caltavik:ARG:Entity:NEXT_ENTITY_ID", "-1") as String
    }

    /**
     * Set only when the host is LearnerHomeActivity, and stays null under any other host.
     */
    private var homeViewModel: HomeActivityViewModel? = null

    /**
     * getItemAt on this adapter turns a clicked position back into a row for the e-sign click
     * stream.
     */
    lateinit var itemizedPagedRecyclerAdapter: DelegationAdapter<String, SummaryRowItem>

    /**
     * Kept as a field because its clickSubject is subscribed in subscribeViewModel after the
     * adapter is built.
     */
    private lateinit var entitySummaryPresenter: EntitySummaryAdapter

    /**
     * Holds only subscriptions made in onResume and is cleared in onPause; it is separate from
     * compositeDisposable, which the other subscriptions use.
     */
    private var disposables = CompositeDisposable()

    /**
     * Kept so that a newer permission result can dismiss the dialog that is still open before a
     * new one is shown.
     */
    private var permissionDialog: AlertDialog? = null

    override fun getPageName(): String
        = "learner_module_summary_page"

    override fun onDestroy() {
        super.onDestroy()
        // The navigator was subscribed in subscribeViewModel and is released only when the
        // fragment itself is destroyed, not when its view is.
        leaderboardFragmentNavigator.dispose()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Under any other host, homeViewModel stays null, and the next-module action only posts
        // the bus event.
        if (activity is LearnerHomeActivity) {
            activity?.let {
                homeViewModel = ViewModelProvider(it).get(HomeActivityViewModel::class.java)
            }
        }

        // Once a download directory has been chosen, the pending download is resumed
        viewModel.selectedDirectoryUri.observe(viewLifecycleOwner, Observer { shareUri ->
            if (shareUri != null) {
                // The chosen URI is saved in the user session first. The row parked by
                // handleDownloadClick is then downloaded and cleared, so a later URI emission does
                // not start the same download again.
                userContext.saveDirectoryUri(shareUri)
                viewModel.getSelectedItem()?.let {
                    startDownload(it)
                    viewModel.setSelectedItem(null)
                }
            }
        })

        // A transparent ShapeDrawable draws nothing, so its intrinsic height of margin_8 acts as
        // empty spacing between rows.
        val dividerDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val divider = ShapeDrawable()
        divider.intrinsicHeight = resources.getDimensionPixelOffset(R.dimen.margin_8)
        divider.paint.color = Color.TRANSPARENT
        dividerDecoration.setDrawable(divider)

        binding.list.addItemDecoration(dividerDecoration)
        // The e-sign pending row needs no custom binding, so a plain ViewTypeDelegate maps
        // ESignPendingItem to its layout.
        val builder = AdapterDelegatesManager<String, SummaryRowItem>()
        entitySummaryPresenter = EntitySummaryAdapter()
        builder.addDelegate(entitySummaryPresenter)
        builder.addDelegate(EntitySummaryItemDelegate())
        builder.addDelegate(ErrorDelegate())
        builder.addDelegate(
            ViewTypeDelegate(
                R.layout.entity_summary_esign_pending_item,
                ESignPendingItem::class
            )
        )

        itemizedPagedRecyclerAdapter = DelegationAdapter(builder)
        binding.list.adapter = itemizedPagedRecyclerAdapter
    }

    private fun postNextEntityEvent() {
        // Posts the next module action with nextEntityId, which is "-1" when no next id was passed
        // in.
        EventBus.Companion(null).instance.post(ActionType.NextModuleAction(nextEntityId))
    }

    private fun handleDownloadClick(item: SummaryRowItem) {
        // When both checks pass, the row is parked and a directory choice is requested; the
        // download resumes in the selectedDirectoryUri observer. Otherwise it downloads at once.
        if (isAboveAndroid9() && hasUserDocumentAccess(requireContext(), userContext)) {
            viewModel?.setSelectedItem(item)
            viewModel?.documentAccessRequests?.onNext(true)
        } else {
            startDownload(item)
        }
    }

    private fun openNextSeries(item: SummaryRowItem) {
        // The cast assumes a NextSeriesAction row, which holds for the only caller. For example,
        // seriesId "42" gives "...seriesId=42&viaDeeplink=true".
        val url = java.lang.String.format(
            "app://learning.example/seriesdetails?seriesId=%1s&viaDeeplink=%2s",
            (item.actionType as ActionType.NextSeriesAction).seriesId, "true"
        )
        val uri = Uri.parse(url)
        val it = Intent(Intent.ACTION_VIEW, uri)
        // CLEAR_TASK together with NEW_TASK replaces the current task, so the deep-link target
        // starts as the root of a fresh task.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        it.putExtra(
            "com.caltavik:ARG:Series:SERIES_ID",
            (item.actionType as ActionType.NextSeriesAction).seriesId
        )
        startActivity(it)
    }

    private fun advanceToNextEntity(lite: EntityVoLite) {
        // Runs on every emission of the summary stream, so this check is the first gate before any
        // automatic e-sign sheet.
        if (!viewModel.shouldShowESignAutomatically()) return

        // Under the home activity, the sheet is triggered only when the asset hub is off and
        // e-sign is pending, and a usage counter is incremented. Elsewhere, the content detail
        // model's ready flag lets the sheet be triggered only until onReady is called.
        if (activity is LearnerHomeActivity) {
            if (!viewModel.isAssetHubEnabled() && eSignViewModel.isESignPendingLite(lite)) {
                viewModel.markESignSheetShown().onNext(Unit)
                viewModel.incrementConsecutiveUsage()
            }
        } else {
            if (!contentDetailViewModel.isReady() &&
                eSignViewModel.isESignPendingLite(lite)
            ) {
                viewModel.markESignSheetShown().onNext(Unit)
                contentDetailViewModel.onReady()
            }
        }
    }

    private fun showPermissionDialog(result: List<PermissionStateChange>) {
        // Only one permission dialog is visible at a time.
        permissionDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }

        val perm = RxPermissions(this).getPermissionState(
            this,
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
        // No dialog is shown when storage permission is already granted, even if permission
        // results arrived.
        if (perm == PermissionState.GRANTED) return
        // The fragment's root view supplies layout parameters for inflation, but the layout is not
        // attached to it; the dialog hosts it.
        val dialogBinding =
            LayoutPermissionDialogBinding.inflate(layoutInflater, view as ViewGroup, false)
        val layoutView: View = dialogBinding.root
        val alertDialog = AlertDialog.Builder(context)

        alertDialog.setCancelable(true)
        result.showPermissionInfo(layoutView)

        dialogBinding.messageText
            .setOnClickListener {
                // The flag sent with the request is true only when the tapped text currently
                // equals the go_to_settings string. For example, a "Go to settings" label sends
                // true, and any other label sends false.
                val settingsText = getString(R.string.go_to_settings)
                viewModel?.permissionRequests?.onNext(
                    EntitySummaryFragmentViewModel.ViewEvent
                        .PermissionRequest(
                            this,
                            (it as AppCompatTextView).text.toString() == settingsText
                        )
                )
            }
        alertDialog.setView(layoutView)
        permissionDialog = alertDialog.create()
        // create replaces the field, so the next call can find and dismiss this dialog.
        permissionDialog!!.show()
    }

    private fun showSnackbar(message: String) {
        val snackbar = Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    /**
     * The snackbar only reports connectivity, and the download is attempted either way. Only
     * certificate rows reach here; their action carries the certificate URL.
     */
    private fun startDownload(item: SummaryRowItem) {
        showSnackbar(
            if (!NetworkUtils.isConnected(requireContext()))
                getString(R.string.message_download_error_no_internet)
            else
                getString(R.string.message_download_in_progress)
        )
        // createUrlDownload builds the request on the IO scheduler, and the request is then handed
        // to the download controller on the main thread. A failure is only logged.
        compositeDisposable.add(
            appDownloadManager
                .createUrlDownload((item.actionType as ActionType.DownloadCertificateAction).certificateUrl, false)
                .applyIOMainSchedulers()
                .subscribe(
                    { request -> mtDownloader.download(request) },
                    { d -> Timber.d(d) }
                )
        )
    }

    /**
     * The tabs' pager resumes only the page it shows, so this page is shown when it resumes at the
     * position its parent accepts; the summary rows wait for that visibility.
     */
    override fun onResume() {
        super.onResume()
        setUserVisibleHint(isVisibleForPosition())
        // This subscription is held in disposables, which onPause clears, so it is created on
        // every resume.
        viewModel.shareFileAfterPermission(this)
            ?.subscribe({}, { e -> Timber.d(e) })
            ?.addTo(disposables)
    }

    override fun onPause() {
        super.onPause()
        // clear rather than dispose keeps the container usable, so onResume can add to it again.
        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers registered with viewLifecycleOwner are removed here, while that owner is still
        // accessible during onDestroyView.
        viewModel.selectedDirectoryUri.removeObservers(viewLifecycleOwner)
        clearViewCache()
    }

    override fun clearViewCache() {
        cachedViews?.clear()
    }

    /**
     * Returns the summary page event parameters plus a fixed stream entry. The map stays empty
     * until the summary stream has called setEntity.
     */
    override fun getValues(): Map<String, String> {
        viewModel?.getEntity()?.let {
            return SummaryEvents.INSTANCE.createSummaryPageEvent(it).eventParams.toMutableMap().apply {
                put("stream", "Learning Apps")
            }
        }
        return emptyMap()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Each signal fetches the entity again, and switchMapSingle drops a fetch or sheet that is
        // still pending when a newer signal arrives. Only entities with e-sign still pending reach
        // the bottom sheet. An error ends this chain through handleThrowable.
        viewModel.markESignSheetShown()
            .withMainScheduler()
            .switchMapSingle { eSignViewModel.fetchEntity() }
            .filter { entityVo -> eSignViewModel.isESignPending(entityVo) }
            .map { entityVo -> eSignViewModel.onEntityLoaded(entityVo) }
            .switchMapSingle {
                eSignUtils.showESignBottomSheet(
                    childFragmentManager,
                    eSignViewModel.getESignInfo()
                )
            }
            .subscribe({}, ::handleThrowable)
            .addTo(compositeDisposable)

        // Taps are throttled and mapped back to their rows, and only taps on the e-sign pending
        // row request the sheet.
        binding.list.itemClickObserver
            .throttleViewClick()
            .map { event -> itemizedPagedRecyclerAdapter.getItemAt(event.position) as SummaryRowItem }
            .filter { item -> item is ESignPendingItem }
            .subscribe({
                viewModel.markESignSheetShown().onNext(Unit)
            }, ::handleThrowable)
            .addTo(compositeDisposable)

        viewModel?.let { model ->
            leaderboardFragmentNavigator.subscribe(
                this,
                model.navigationObservable.mergeWith(eSignViewModel.navigationObservable)
            )
            // combineLatest re-emits whenever either the items or the visibility state changes.
            // LATEST keeps only the newest state if the visibility stream outpaces the consumer.
            compositeDisposable.addAll(
                Flowables.combineLatest(
                    model.getSummaryItems(entityId, nextEntityId),
                    throttledState.toFlowable(BackpressureStrategy.LATEST)
                )
                    .doOnNext { viewModel?.setEntity(it.first.first().entityVo) }
                    .applySchedulers()
                    .doOnNext {
                        it.first.first().entityVo?.let { lite ->
                            eSignViewModel.onEntityLiteLoaded(lite)
                            advanceToNextEntity(lite)
                        }
                    }
                    .subscribe({ (items, fragmentState) ->
                        itemizedPagedRecyclerAdapter.setItems(items)
                        // The first row's entity decides the page event: a visible state reports
                        // the page as shown, and a hidden state reports it as hidden.
                        items?.get(0)?.entityVo?.let { lite ->
                            if (fragmentState is FragmentState.VisibleState) {
                                model.onPageVisible(SummaryEvents.INSTANCE.createSummaryPageEvent(lite))
                            } else if (fragmentState is FragmentState.HiddenState) {
                                model.onPageHidden()
                            }
                        }
                    }, ::handleThrowable),
                entitySummaryPresenter.clickSubject.subscribe { listItem ->
                    when (listItem.actionType) {
                        is ActionType.NextModuleAction -> {
                            // postValue lets the home model receive the id from any thread; the
                            // bus event is posted whatever the host.
                            if (homeViewModel != null) {
                                homeViewModel?.selectedEntityId?.postValue(nextEntityId)
                            }
                            postNextEntityEvent()
                        }
                        is ActionType.DownloadCertificateAction -> {
                            // With permission granted, the tap goes on to the directory check.
                            // Without it, a permission request is sent with the flag false,
                            // meaning it did not come from the settings label.
                            if (RxPermissions(this).getPermissionState(
                                    this,
                                    "android.permission.WRITE_EXTERNAL_STORAGE"
                                ) == PermissionState.GRANTED
                            ) {
                                handleDownloadClick(listItem)
                            } else {
                                model.permissionRequests.onNext(
                                    EntitySummaryFragmentViewModel.ViewEvent
                                        .PermissionRequest(this, false)
                                )
                            }
                        }
                        is ActionType.NextSeriesAction -> {
                            openNextSeries(listItem)
                            listItem.entityVo?.let {
                                // The tracking event is sent only when the row carries an entity.
                                Analytics.track(AssessmentAnalytics.INSTANCE.backToSeriesClickedEvent(it))
                            }
                        }
                        else -> {}
                    }
                },
                model.permissionResults.subscribe({ permissionResults ->
                    showPermissionDialog(permissionResults)
                }, { e -> Timber.d(e) }),
                model.storagePermissionUpdates.subscribe({}, { e -> Timber.d(e) }),
                model.downloadRequests
                    .applyIOMainSchedulers()
                    .map { request ->
                        mtDownloader.download(request)
                        request
                    }
                    .switchMap { request -> request.observeState() }
                    .subscribe({}, { e ->
                        Timber.e(e, "From Summary fragment while downloading content")
                    })
            )
        }

        eSignViewModel.loginForESignRequests
            .withIoMainSchedulers()
            .subscribe({ eSignVo ->
                activity?.let { host ->
                    val intent = Intent(host, LoginActivity::class.java)
                    // Both extras travel to LoginActivity, so the login screen knows it was opened
                    // for e-sign and which e-sign record is involved.
                    intent.putExtras(bundleOf("isLoginForESign" to true, "eSignVo" to eSignVo))
                    // The activity starts the login, so its result goes to the activity's
                    // onActivityResult rather than this fragment's.
                    host.startActivityForResult(intent, 1009, null)
                }
            }, ::handleThrowable)
            .addTo(compositeDisposable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to ActivityResultBus, so other listeners receive results that
        // arrive at this fragment.
        ActivityResultBus.getInstance().post(ActivityResultEvent(requestCode, resultCode, data))
    }
}
