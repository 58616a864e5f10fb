/*
 * Shows a paged list of learning objects and lets the user filter the list, open an item, or pick
 * items to download; subclasses supply the row delegate through createItemAdapter. In
 * onViewCreated the view model's paging flow is fed into the adapter. A second collector watches
 * the adapter's load states and drives the empty state, the filter fab and the options menu. The
 * download menu item runs prepareDownload and then startDownload. From there the selection bar's
 * events either exit selection or ask for storage permission and download the chosen items.
 * Selection-mode subscriptions go into disposables, which exitSelectionMode clears, while
 * view-long subscriptions go into viewDisposables.
 */
package com.caltavik.android.modules.files

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.caltavik.android.UserSession
import com.caltavik.android.analytics.events.ContentFileEvents
import com.caltavik.android.analytics.events.FileEvents
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory
import com.caltavik.android.error.ScreenError
import com.caltavik.android.dialog.BaseBindingFragment
import com.caltavik.android.navigation.PageRoute
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.rx.observeOnMainThread
import com.caltavik.android.core.rx.throttleViewClick
import com.caltavik.android.core.support.launchWithHandler
import com.caltavik.android.database.enums.MediaType
import com.caltavik.android.databinding.EntityDetailsBinding
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment
import com.caltavik.android.modules.entity.details.SelectionAction
import com.caltavik.android.modules.entity.details.SelectionEventSource
import com.caltavik.android.util.ActivityResultBus
import com.caltavik.android.util.ActivityResultEvent
import com.caltavik.android.util.ContextExtKt.convertDpToPixel
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.hasUserDocumentAccess
import com.caltavik.android.util.isAboveAndroid9
import com.caltavik.android.util.log
import com.caltavik.android.util.ErrorHandler.logError
import com.caltavik.android.util.toVisibility
import com.caltavik.android.vos.content.learningobjects.BaseLearningObjectVo
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo
import com.caltavik.android.vos.files.FilesFilterVo
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.ItemizedPagedAdapter
import com.caltavik.android.widgets.adapter.ItemProvider
import com.caltavik.android.widgets.adapter.RecyclerAdapterBase
import com.caltavik.android.widgets.adapter.selection.MultiSelectionManager
import com.caltavik.android.widgets.adapter.selection.SelectionManager
import com.caltavik.android.widgets.filter.Filter
import com.caltavik.android.widgets.filter.FilterBottomSheetFragment
import com.caltavik.android.widgets.filter.FilterViewType
import com.caltavik.downloader.DownloadController
import com.splunk.android.R
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BaseFileFragment : BaseBindingFragment<EntityDetailsBinding, BaseFileFragmentViewModel> {

    private val viewModelFactory: BaseFileFragmentViewModel.Factory
    private var userContext: UserSession
    private val navigator: FilesNavigator
    /**
     * Assigned in setupRecyclerView, which runs from onViewCreated; any member that reads it
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var itemizedPagedRecyclerAdapter: ItemizedPagedAdapter<String, LearningObjectVo>
    /**
     * Created again with each view in setupRecyclerView; null before that, which the safe calls
     * below allow for.
     */
    private var selectionAdapter: SelectionManager<String, LearningObjectVo>? = null
    /**
     * Holds only the selection-mode subscriptions: selection bar events, the permission request
     * and the count updates. exitSelectionMode clears it without touching viewDisposables.
     */
    private var disposables = CompositeDisposable()

    constructor(
        mtDownloader: DownloadController,
        viewModelFactory: BaseFileFragmentViewModel.Factory,
        userContext: UserSession,
        navigator: FilesNavigator
    ) : super(R.layout.base_files_fragment) {
        this.viewModelFactory = viewModelFactory
        this.userContext = userContext
        this.navigator = navigator
    }

    /**
     * Called once per view by setupRecyclerView; the returned delegate is the only one added to
     * the delegates manager.
     */
    abstract fun createItemAdapter(): RecyclerAdapterBase<String, BaseLearningObjectVo>


    override val viewModel: BaseFileFragmentViewModel by viewModels {
        // Uses the fragment arguments as default saved state, or an empty bundle when there are
        // none.
        SavedStateViewModelFactory(viewModelFactory, this, arguments ?: Bundle.EMPTY)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // With no loaded rows the files tab menu is not inflated. invalidateOptionsMenu in the
        // load collector calls this again once rows exist.
        if (itemizedPagedRecyclerAdapter.snapshot().items.isNullOrEmpty()) {
            return
        }
        // Removing any existing download item before inflating keeps the menu from holding it
        // twice.
        menu.removeItem(R.id.menu_download)
        inflater.inflate(R.menu.menu_files_tab, menu)
    }

    /**
     * Actions for releasing the resources after View is Destroyed
     */
    override fun onDestroyView() {
        // Scrolling is halted before the view is torn down, because the scroll listener reads
        // binding.fab.
        binding.recyclerView.stopScroll()
        super.onDestroyView()
        clearViewCache()
    }

    fun getUserContext(): UserSession {
        return userContext
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_download) {
            // prepareDownload must come first. It clears old selections and subscribes the count
            // display, and enterSelectionMode inside startDownload then re-emits the current
            // selection to that subscription.
            prepareDownload()
            startDownload()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun startDownload() {
        // On the newer platform path with user document access, only the view model's download
        // stream is signalled. The browseDirectoryUri observer in onViewCreated enters selection
        // mode when a uri arrives.
        if (isAboveAndroid9() && hasUserDocumentAccess(requireContext(), userContext)) {
            viewModel.download().onNext(true)
            return
        }
        enterSelectionMode()
    }

    fun getViewModelFactory(): BaseFileFragmentViewModel.Factory {
        return viewModelFactory
    }

    override fun onStart() {
        super.onStart()
        // Paired with navigator.dispose() in onStop, so routes are handled only while the fragment
        // is started.
        navigator.subscribe(this, viewModel.navigationRelay)

        // Throttled fab clicks open the filter sheet; the subscription is held in viewDisposables.
        binding
            .fab
            .clicks()
            .throttleViewClick()
            .observeOnMainThread()
            .subscribe({ showFilterSheet() }, ::handleThrowable)
            .addTo(viewDisposables)
    }

    override fun onStop() {
        super.onStop()
        navigator.dispose()
    }

    fun refreshItems() {
        // Reloads the paged data; applyFilters calls this after changing viewModel.filesFilter.
        itemizedPagedRecyclerAdapter.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()

        viewModel.browseDirectoryUri.observe(
            viewLifecycleOwner,
            Observer {
                // A null uri is ignored. A non-null one is saved to the session before selection
                // mode starts.
                it?.let {
                    userContext.saveDirectoryUri(it)
                    enterSelectionMode()
                }
            }
        )

        // A false result or an error leaves selection mode. The subscription lives as long as
        // the view.
        viewModel
            .browseDirectory(this)
            .subscribe(
                {
                    if (!it) {
                        exitSelectionMode()
                    }
                },
                {
                    exitSelectionMode()
                    Timber.d(it)
                }
            ).addTo(viewDisposables)


        viewLifecycleOwner.lifecycleScope.launchWithHandler(Dispatchers.Main, {
            // Passes only states where refresh has finished, maps them to the row count and drops
            // repeats. For example, two refreshes that each end with 20 rows run the body once.
            itemizedPagedRecyclerAdapter.loadStateFlow.filter { it.refresh is LoadState.NotLoading }
                .map { itemizedPagedRecyclerAdapter.itemCount }
                .distinctUntilChanged()
                .collectLatest {
                    log(
                        "yep",
                        "Loaded : " + viewModel.filesType + " " + it
                    )
                    try {
                        val items: List<LearningObjectVo> =
                            itemizedPagedRecyclerAdapter.snapshot().items
                        // With no filter object the count is 0, so an empty unfiltered list never
                        // shows the filtered empty state.
                        val filterCount = viewModel.filesFilter?.let { it.filterCount } ?: 0
                        // Filters are applied but nothing matches them
                        val isEmpty = filterCount > 0 && items.isEmpty()
                        // Example: filterCount 2 with 0 items shows filtersEmptyCL and hides the
                        // list, while filterCount 0 with 0 items keeps the list visible and passes
                        // an empty list to onFilesLoaded.
                        binding.filtersEmptyCL.visibility = isEmpty.toVisibility()
                        binding.recyclerView.visibility = (
                            !isEmpty
                        ).toVisibility()

                        if (isEmpty) {
                            showFilteredEmptyState()
                        } else {
                            viewModel.onFilesLoaded(items)
                        }
                        if (items.isEmpty()) {
                            // An empty list leaves the fab as it was and does not refresh the
                            // menu.
                            return@collectLatest
                        }
                        updateFabVisibility(items)
                        requireActivity().invalidateOptionsMenu()
                    } catch (e: Exception) {
                        // A cancellation caused by collectLatest restarting is expected and is not
                        // logged.
                        if (e !is CancellationException) {
                            logError(e, "Files loadStateFlow")
                        }
                    }
                }
        }, ::handleThrowable)

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when newer PagingData arrives; that
            // cancellation is caught below and not logged.
            viewModel.filesPagingFlow.distinctUntilChanged().collectLatest {
                var exception: Exception? = null
                try {
                    log(
                        "yep",
                        viewModel.filesType.name + " Before submitData: " + itemizedPagedRecyclerAdapter.itemCount
                    )
                    itemizedPagedRecyclerAdapter.submitData(it)
                    log(
                        "yep",
                        viewModel.filesType.name + " After submitData: " + itemizedPagedRecyclerAdapter.itemCount
                    )
                } catch (e: Exception) {
                    exception = e
                }
                if (exception != null && exception !is CancellationException) {
                    logError(exception, "filesListFlow")
                }
            }
        }
    }

    /**
     * Filters with id 1 carry comma-separated integer codes. A value "3,5" yields
     * MediaType.from(3) and MediaType.from(5), and a non-numeric piece makes toInt throw.
     */
    private fun collectMediaTypes(filters: List<Filter>): List<MediaType> =
        filters.filter { it.id == 1 }
            .flatMap {
                it.values
            }
            .flatMap {
                it.value.split(",")
            }
            .map {
                MediaType.from(it.toInt())
            }


    /**
     * Selects by filter id; applyFilters passes id 2.
     */
    private fun extractFilterValuesByType(filter: List<Filter>, type: Int): List<String> {
        return extractFilterValues(filter.filter { it.id == type })
    }


    /**
     * Selects by view type rather than id; used for MULTI_SELECT filters.
     */
    private fun extractFilterValuesOfType(filterBy: List<Filter>, type: FilterViewType) =
        extractFilterValues(filterBy.filter { it.type == type })

    private fun extractFilterValues(filterBy: List<Filter>) =
        filterBy.flatMap { it.values }.map { it.value }.toList()


    private fun getMultiSelectValues(filters: List<Filter>) = extractFilterValuesOfType(
        filters,
        FilterViewType.MULTI_SELECT
    )

    protected fun createItemActions(learningObjectVo: LearningObjectVo): Completable {
        // Returned to the subclass caller with applyIOMainSchedulers already applied.
        return viewModel.removeDownload(learningObjectVo).applyIOMainSchedulers()
    }

    /**
     * Screen errors are ignored at this level.
     */
    override fun handleError(resourceError: ScreenError) {}

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        binding.recyclerView
            .itemClickObserver
            .throttleViewClick()
            // Clicks handled by the selection manager, or made while selecting, don't open the item
            .filter { clickEvent ->
                val handled = selectionAdapter?.onItemClick(clickEvent) ?: false
                // The selection manager sees every click first. A click goes on to navigation only
                // if the manager did not handle it and selection is off.
                !handled && selectionAdapter?.isSelectionEnabled != true
            }
            .map {
                // getItemAt returns null for a row not yet loaded. That click maps to null and is
                // dropped at subscribe.
                val learningObjectVo = itemizedPagedRecyclerAdapter.getItemAt(it.position)
                // The route is built from the item's entityId and id; every other argument is
                // fixed.
                return@map if (learningObjectVo != null) PageRoute.ContentDetailRoute(
                    ContentFragment.PageType.LEARNING_OBJECT_BASED_PAGE,
                    learningObjectVo.entityId,
                    "-1",
                    learningObjectVo.id,
                    -1,
                    false,
                    false, false, false, false, false, null, null
                )
                else
                    null
            }
            .subscribe({
                if (it != null) {
                    viewModel.navigationRelay.accept(it)
                }
            }, ::handleThrowable)
            .addTo(viewDisposables)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val delegatesManager = AdapterDelegatesManager<String, LearningObjectVo>()
        delegatesManager.addDelegate(createItemAdapter())
        itemizedPagedRecyclerAdapter = ItemizedPagedAdapter(delegatesManager)
        binding.recyclerView.adapter = itemizedPagedRecyclerAdapter
        // The provider looks up items lazily by position, so selection always reads the adapter's
        // current snapshot.
        selectionAdapter = MultiSelectionManager(ItemProvider { itemizedPagedRecyclerAdapter.getItemAt(it) })
        delegatesManager.itemSelector = selectionAdapter!!
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // While isFabVisible is false, for example during selection, scrolling never
                // brings the fab back. Otherwise scrolling down (dy > 0) hides it and scrolling up
                // or not at all shows it.
                if (isFabVisible(itemizedPagedRecyclerAdapter.snapshot().items)) {
                    binding.fab.run {
                        if (dy > 0) hide() else show()
                    }
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    private fun enterSelectionMode() {
        // Re-emits the current selection so count observers update at once. It requires
        // setupRecyclerView to have run, or the !! throws.
        selectionAdapter?.selectionSubject?.onNext(selectionAdapter?.selectedItems!!.toList())
        binding.dvFiles.visibility = View.VISIBLE
        binding.dvFiles.downloadLayoutBinding?.secondaryButton?.visibility = View.GONE
        // Each entry subscribes to the selection bar into disposables, and exitSelectionMode
        // clears those subscriptions.
        binding.dvFiles.run { observeSelectionEvents(this) }
        binding.fab.hide()
    }

    private fun exitSelectionMode() {
        binding.dvFiles.visibility = View.GONE
        // Drops the selection-bar, permission and count subscriptions; view-long subscriptions
        // stay.
        disposables.clear()
        val params = binding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams
        // Undoes the 60dp bottom margin set by prepareDownload.
        params.setMargins(0, 0, 0, 0)
        binding.recyclerView.layoutParams = params
        selectionAdapter?.disableSelection()
        // Rebinds every row so selection marks disappear after disableSelection.
        itemizedPagedRecyclerAdapter.notifyDataSetChanged()
        // Selection is now disabled, so the fab rule falls back to filters and item count.
        updateFabVisibility(itemizedPagedRecyclerAdapter.snapshot().items)
    }

    private fun observeSelectionEvents(selectionInteractionStream: SelectionEventSource) {
        requestDownloadPermission(
            selectionInteractionStream.event.share()
                .filter { it == SelectionAction.PERFORM_ACTION }
        )
        // Of the events other than PERFORM_ACTION, only CANCEL has an effect: it exits selection.
        // Others are ignored.
        selectionInteractionStream.event.filter { it != SelectionAction.PERFORM_ACTION }.subscribe { action ->
            when (action) {
                SelectionAction.CANCEL -> exitSelectionMode()
                else -> {
                    return@subscribe
                }
            }
        }.addTo(disposables)
    }

    private fun requestDownloadPermission(performActionEvent: Observable<SelectionAction>) {
        // switchMap replaces a pending permission request if PERFORM_ACTION fires again.
        performActionEvent.switchMap {
            RxPermissions(this@BaseFileFragment).request("android.permission.WRITE_EXTERNAL_STORAGE")
        }.map { granted ->
            setSelectionCount(getItems()?.size ?: 0)
            granted
        }
            .filter { it }
            .subscribe { downloadSelectedFiles() }
            .addTo(disposables)
    }

    private fun downloadSelectedFiles() {
        // Reports the adapter's total loaded row count, not the number selected.
        ContentFileEvents.INSTANCE.trackDownloadClicked(
            -1,
            itemizedPagedRecyclerAdapter.itemCount, false, null, null, null, null, null
        )
        // Each selected item is passed to the view model, then selection ends, which also clears
        // the subscription that called this method.
        getItems()?.forEach {
            viewModel.downloadFile(it)
        }
        exitSelectionMode()
    }

    private fun getSelectionCountObservable(): Observable<Int> {
        // Throws if the selection manager or its subject is null. Its only caller,
        // prepareDownload, returns early when no rows are loaded, and rows can load only after
        // setupRecyclerView has created the manager.
        return selectionAdapter?.selectionSubject?.map { it.size }!!
    }

    private fun getItems(): List<LearningObjectVo>? {
        // Returns a copy of the selection, or null only when no selection manager exists.
        return selectionAdapter?.selectedItems?.toList()
    }

    private fun showFilterSheet() {
        // Without a filter list the fab click does nothing.
        if (viewModel.filterList.isNullOrEmpty()) {
            return
        }
        val bottomSheetFragment = FilterBottomSheetFragment()
        bottomSheetFragment.arguments = bundleOf(
            "com.caltavik:ARGS:FilterBottomSheetFragment:SHOW_FILTER" to
                false,
            "com.caltavik:ARGS:FilterBottomSheetFragment:FILTER_LIST" to
                viewModel.filterList,
            "com.caltavik:ARGS:FilterBottomSheetFragment:TITLE" to getString(R.string.filter_search),
            "com.caltavik:ARGS:FilterBottomSheetFragment:SELECTED_FILTER" to
                viewModel.selectedFilters
        )

        // The applied filters replace the contents of viewModel.selectedFilters in place, are
        // applied to the list, and then the sheet is dismissed.
        bottomSheetFragment
            .showForResults(childFragmentManager, bottomSheetFragment.tag)
            .subscribe({ appliedFilters ->
                viewModel.selectedFilters.let { selectedFilter ->
                    selectedFilter.clear()
                    selectedFilter.addAll(appliedFilters)
                }
                applyFilters(appliedFilters)
                bottomSheetFragment.dismiss()
            }, ::handleThrowable)
            .addTo(viewDisposables)
    }

    private fun applyFilters(selectedFilters: List<Filter>) {
        FileEvents.INSTANCE.trackFiltersApplied(selectedFilters, "asset_all_files_filtered")
        binding.fab.setBadgeCount(viewModel.selectedFilters)

        // An empty selection sets filesFilter to null, so the load collector sees a filter count
        // of 0. Otherwise the filter combines multi-select values, id-1 media types and id-2
        // values.
        val filesFilterVo = if (selectedFilters.isEmpty()) null else FilesFilterVo(
            getMultiSelectValues(selectedFilters),
            collectMediaTypes(selectedFilters),
            extractFilterValuesByType(selectedFilters, 2)
        )
        viewModel.filesFilter = filesFilterVo
        refreshItems()
        // Waits 200 ms after the refresh, then scrolls to the top if the snapshot has rows. peek
        // reads row 0 without triggering a page load.
        binding.recyclerView.postDelayed({
            if (itemizedPagedRecyclerAdapter.snapshot().size > 0) {
                itemizedPagedRecyclerAdapter.peek(0)
                binding.recyclerView.scrollToPosition(0)
            }
        }, 200)
    }

    private fun isFabVisible(items: List<LearningObjectVo>?): Boolean {
        // Selection mode always hides the fab.
        selectionAdapter?.let {
            if (it.isSelectionEnabled)
                return false
        }
        // Any selected filter keeps the fab visible even with zero rows. Otherwise it shows only
        // for more than one row: 1 row with no filters hides it, 2 rows show it.
        if (!viewModel.selectedFilters.isNullOrEmpty())
            return true
        return !items.isNullOrEmpty() && items.size > 1
    }

    private fun updateFabVisibility(items: List<LearningObjectVo>?) {
        if (isFabVisible(items)) {
            binding.fab.show()
        } else {
            binding.fab.hide()
        }
    }

    private fun setSelectionCount(count: Int) {
        // Updates the count on the selection bar.
        binding.dvFiles.setCount(count)
    }

    private fun prepareDownload() {
        // With no loaded rows nothing is set up here, though startDownload still runs after this
        // returns.
        if (itemizedPagedRecyclerAdapter.itemCount <= 0) {
            return
        }
        // Leave room below the list for the selection bar
        val params = binding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams
        // Leaves 60dp below the list for the selection bar; exitSelectionMode sets the margin back
        // to 0.
        params.setMargins(0, 0, 0, convertDpToPixel(requireContext(), 60))
        binding.recyclerView.layoutParams = params

        // Clears earlier picks and rebinds rows. The count subscription skips repeated values and
        // is held in disposables until selection ends.
        selectionAdapter?.clearSelection()
        itemizedPagedRecyclerAdapter.notifyDataSetChanged()
        getSelectionCountObservable()
            .distinctUntilChanged()
            .subscribe({ selectionCount -> setSelectionCount(selectionCount) }, ::handleThrowable)
            .addTo(disposables)
    }

    private fun showFilteredEmptyState() {
        // Only sets the image and text; the load collector controls visibility.
        binding.ivEmpty.setImageResource(R.drawable.ic_empty_results_with_filter)
        binding.filtersEmptyTv.text = getString(R.string.no_data_with_applied_filter)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is passed on to the bus after the default handling.
        ActivityResultBus.getInstance()
            .post(ActivityResultEvent(requestCode, resultCode, data))
    }
}
