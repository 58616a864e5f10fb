/*
 * Shows one page of learner search results in a paged list, choosing the row delegate, column
 * count and error footer from the page type argument. When the view model publishes top results,
 * the fragment updates the title, counters and empty or error state, then restarts a paginated
 * search whose pages go out through the view model's action relay. The action subscription submits
 * only the pages whose page type matches this fragment's own. Row clicks become navigation
 * actions, the three-dots icon on asset rows opens the options menu, and the retry button asks the
 * view model to refresh. setupRecyclerView runs first in onViewCreated because later steps read
 * the lateinit adapter it assigns.
 */
package com.caltavik.android.modules.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.jakewharton.rxbinding3.view.clicks
import com.caltavik.android.UserSession
import com.caltavik.android.assethub.AssetSearchFragment
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory
import com.caltavik.android.core.rx.observeOnIO
import com.caltavik.android.core.rx.observeOnMainThread
import com.caltavik.android.core.rx.subscribeOnMainThread
import com.caltavik.android.core.rx.throttleViewClick
import com.caltavik.android.core.support.launchWithHandler
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.databinding.SearchResultsBinding
import com.caltavik.android.database.entities.search.UserType
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.toVisibility
import com.caltavik.android.vos.search.AssetSearchItem
import com.caltavik.android.vos.search.Searchable
import com.caltavik.android.vos.search.TopResultsVo
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.ItemizedPagedAdapter
import com.caltavik.android.widgets.adapter.base.PredicateDelegate
import com.caltavik.downloader.DownloadController
import com.splunk.android.BR
import com.splunk.android.R
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * The downloader, session and resource provider are handed straight to the base class, and the
 * factory is only used to build the view model.
 */
class LearnerSearchChildFragment(
    private val viewModelFactory: LearnerSearchViewModel.ViewModelFactory,
    mtDownloader: DownloadController,
    userContext: UserSession,
    resourceHelper: ResourceProvider
) : AssetSearchFragment<SearchResultsBinding, LearnerSearchViewModel>(
    R.layout.learner_search_child_layout,
    mtDownloader,
    resourceHelper,
    userContext
) {

    /**
     * Built lazily on first access, with the parent fragment and this fragment's arguments given
     * to the factory, or an empty bundle when no arguments were set.
     */
    private val viewModelDelegate by viewModels<LearnerSearchViewModel> {
        SavedStateViewModelFactory(
            viewModelFactory,
            requireParentFragment(),
            arguments ?: Bundle.EMPTY
        )
    }

    override val viewModel: LearnerSearchViewModel
        get() = viewModelDelegate

    /**
     * Assigned in every branch of setupRecyclerView, so any read before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemizedPagedRecyclerAdapter: ItemizedPagedAdapter<String, Searchable>

    /**
     * Read from the arguments on each access, and the cast throws when the argument is missing,
     * because null cannot be cast to the non-null PageType.
     */
    val pageType: PageType
        get() {
            return arguments?.get("com.caltavik:ARG:Detail:PAGE_TYPE") as PageType
        }
    /**
     * Set only on the ASSETS page, so on other pages the safe calls in subscribeViewModel skip the
     * three-dots subscription.
     */
    private var assetSearchAdapter: PredicateDelegate? = null
    /**
     * Keeps the scope of the running paginated search so the next top result can cancel it before
     * starting another.
     */
    private var paginatedScope: CoroutineScope? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeTopResults()

        // collectLatest cancels the previous block whenever a new distinct load state arrives. On
        // the assets page each state copies the items loaded so far into viewModel.searchables.
        // Other exceptions are logged and reported, while a CancellationException is caught and
        // dropped silently.
        viewLifecycleOwner.lifecycleScope.launchWithHandler(
            Dispatchers.Default,
            {
                itemizedPagedRecyclerAdapter.loadStateFlow.distinctUntilChanged().collectLatest {
                    try {
                        if (isAssetsPage()) viewModel.searchables = itemizedPagedRecyclerAdapter.snapshot().items
                    } catch (e: Exception) {
                        if (e !is CancellationException) {
                            e.printStackTrace()
                            handleThrowable(e, "LearnerSearchChildFragment loadStateFlow exception $Unit")
                        }
                    }
                }
            }, ::handleThrowable)
    }

    private fun observeTopResults() {
        viewModel.topResults.observe(viewLifecycleOwner) {
            // For example, totalAssets of -2 shows the retry button, hides the empty text and
            // calls showEmptyState(true). Other page types never change the empty state here.
            if (pageType == PageType.ASSETS) {
                binding.setVariable(BR.totalAssets, it.totalAssets)
                // -2 marks a failed load, -1 an empty result
                binding.emptyContainerView.baseErrorViewRetry.visibility = (it.totalAssets == -2).toVisibility()
                binding.emptyContainerView.baseEmptyViewText.visibility = (it.totalAssets == -1).toVisibility()

                val isEmpty = it.totalAssets == -1 || it.totalAssets == -2
                showEmptyState(isEmpty)
            }
            binding.title.text = buildResultsTitle(it)
            binding.setVariable(
                BR.item, viewModel.buildTopResultsItem(it, pageType)
            )
            binding.setVariable(BR.searchPageType, pageType)
            // The new scope reuses viewModelScope's context with a SupervisorJob whose parent is
            // viewModelScope's Job. It is therefore cancelled along with the view model, not with
            // the view, and a failing child does not cancel its siblings.
            paginatedScope?.cancel()
            val scope = CoroutineScope(
                viewModel.viewModelScope.coroutineContext +
                    SupervisorJob(viewModel.viewModelScope.coroutineContext[Job])
            )
            paginatedScope = scope
            scope.launchWithHandler(
                Dispatchers.Default,
                {
                    // The triple's elements are passed to ShowPaginatedResults in the order third,
                    // first, second.
                    viewModel.searchPaginated(it, pageType)
                        .collect { pair ->
                            viewModel.actions.accept(
                                SearchAction.ShowPaginatedResults(
                                    pair.third,
                                    pair.first,
                                    pair.second
                                )
                            )
                        }
                }, ::handleThrowable)

        }
    }

    /**
     * Formats the count that matches the page type, for example MODULES with totalModules 12 uses
     * modules_with_count with 12. Any other page type gets the empty string resource.
     */
    private fun buildResultsTitle(it: TopResultsVo): String {
        return when (pageType) {
            PageType.SERIES -> getString(R.string.series_with_count, it.totalSeries)
            PageType.MODULES -> getString(R.string.modules_with_count, it.totalModules)
            PageType.FILES -> getString(R.string.files_with_count, it.totalFiles)
            PageType.ASSETS -> getString(R.string.assets_with_count, it.totalAssets)
            else -> getString(R.string.empty)
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Only clicks on the paged rows can be mapped to an item; other click events are
        // dropped here.
        binding.resultsList.itemClickObserver.filter { clickEvent -> clickEvent.adapter is ItemizedPagedAdapter<*, *> }
            .map { clickEvent ->
                (clickEvent.adapter as ItemizedPagedAdapter<*, *>).getItemAt(clickEvent.position) as Searchable
            }.doOnNext {
                // requireContext and requireView throw once the fragment is detached or has no
                // view, so the keyboard is hidden only while both exist.
                if (context != null && view != null) {
                    CommonUtils.hideKeyboard(requireContext(), requireView())
                }
            }.subscribe({ searchable ->
                viewModel.actions.accept(
                    SearchAction.NavigateToDetails(
                        viewModel.navigationFor(searchable ?: return@subscribe),
                        searchable.searchQuery,
                        UserType.LEARNER
                    )
                )
            }, ::handleThrowable).addTo(viewModelDisposables)

        // Every ShowPaginatedResults on the relay reaches this fragment, and only those whose
        // searchPageType equals this pageType are submitted. A SearchRequested with no filter
        // applied clears the view model caches.
        viewModel.actions.observeOnMainThread().subscribe { action ->
            when (action) {
                is SearchAction.ShowPaginatedResults -> {
                    // Launched in the fragment's lifecycleScope on the Default dispatcher, so
                    // submitData does not block the main thread.
                    lifecycleScope.launch(Dispatchers.Default) {
                        if (action.searchPageType == pageType) itemizedPagedRecyclerAdapter.submitData(
                            action.pagingData
                        )
                    }
                }

                is SearchAction.SearchRequested -> {
                    if (!action.isFilterApplied) viewModel.clearCaches()
                }

                else -> {

                }
            }
        }.addTo(viewModelDisposables)

        assetSearchAdapter?.itemClicks
            ?.throttleViewClick()?.observeOnMainThread()?.subscribe({
                // The item can be cast to AssetSearchItem because this delegate's predicate
                // accepts only AssetSearchItem rows.
                val (id, item) = it
                if (id == R.id.threeDots) {
                    showOptionsMenu(item as AssetSearchItem, viewModel)
                }
            }, ::handleThrowable)?.addTo(viewModelDisposables)

        // Retry clicks are observed on IO before requestRefresh is called.
        binding.emptyContainerView.baseErrorViewRetry.clicks().subscribeOnMainThread().observeOnIO()
            .throttleViewClick().subscribe({
                viewModel.requestRefresh()
            }, ::handleThrowable).addTo(viewModelDisposables)
    }

    /**
     * SERIES and MODULES use a two-column grid, while ASSETS and every other type use one column.
     * Each branch registers a single delegate, creates the adapter and returns a footer whose
     * retry calls retry().
     */
    private fun setupRecyclerView() {
        val adapterDelegatesManager = AdapterDelegatesManager<String, Searchable>()
        val footerAdapter = when (pageType) {
            PageType.SERIES -> {
                binding.resultsList.layoutManager =
                    GridLayoutManager(requireContext(), 2)
                adapterDelegatesManager.addDelegateAtFreeViewType(SeriesSearchAdapter())
                itemizedPagedRecyclerAdapter = ItemizedPagedAdapter(adapterDelegatesManager)
                SearchErrorLoadStateAdapter(::retry)
            }
            PageType.MODULES -> {
                binding.resultsList.layoutManager =
                    GridLayoutManager(requireContext(), 2)
                adapterDelegatesManager.addDelegateAtFreeViewType(EntitySearchDelegate())
                itemizedPagedRecyclerAdapter = ItemizedPagedAdapter(adapterDelegatesManager)
                EntitySearchErrorAdapter(::retry)
            }
            PageType.ASSETS -> {
                binding.resultsList.layoutManager = GridLayoutManager(requireContext(), 1)
                // threeDots is listed so that clicks on that child view reach itemClicks, which
                // subscribeViewModel observes.
                assetSearchAdapter = PredicateDelegate({ it is AssetSearchItem }, R.layout.asset_search_item, listOf(R.id.threeDots))
                adapterDelegatesManager.addDelegateAtFreeViewType(assetSearchAdapter!!)
                itemizedPagedRecyclerAdapter = ItemizedPagedAdapter(adapterDelegatesManager)
                FileSearchErrorAdapter(::retry)
            }
            else -> {
                binding.resultsList.layoutManager =
                    GridLayoutManager(requireContext(), 1)
                adapterDelegatesManager.addDelegateAtFreeViewType(LearningObjectSearchDelegate())
                itemizedPagedRecyclerAdapter = ItemizedPagedAdapter(adapterDelegatesManager)
                FileSearchErrorAdapter(::retry)
            }
        }
        binding.resultsList.adapter = itemizedPagedRecyclerAdapter.withLoadStateFooter(footerAdapter)
    }

    /**
     * Lets the error footers retry the failed load through the adapter, launched on the Default
     * dispatcher.
     */
    private fun retry() {
        lifecycleScope.launch(Dispatchers.Default) {
            itemizedPagedRecyclerAdapter.retry()
        }
    }

    fun isAssetsPage(): Boolean {
        return pageType == PageType.ASSETS
    }

    /**
     * The two containers are always toggled in opposite directions, so exactly one of them is
     * visible.
     */
    fun showEmptyState(isEmpty: Boolean) {
        binding.emptyContainerView.mainView.visibility = isEmpty.toVisibility()
        binding.dataContainerView.visibility = isEmpty.not().toVisibility()
    }

    /**
     * Runs before super.onDestroyView, while viewLifecycleOwner can still be read, and removes the
     * topResults observers tied to it.
     */
    override fun onDestroyView() {
        viewModel.topResults.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }
}
