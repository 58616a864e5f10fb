/*
 * Shows a search top-results screen with four horizontally scrolling paged lists (series, modules,
 * files, assets), all driven by a LearnerSearchViewModel. When the view is created, the lists are
 * configured, section titles are wired to page changes and topResults is observed. Each topResults
 * value rebinds the titles and starts paging flows for all four sections. Their results go out
 * through the view model's actions relay and come back in the subscription made in
 * initializeListeners, which submits them to the matching adapter. Item clicks from every list
 * merge into one stream that emits NavigateToDetails, while the asset row's three-dots view opens
 * an options menu.
 */
package com.caltavik.android.modules.search

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.jakewharton.rxbinding3.view.clicks
import com.caltavik.android.UserSession
import com.caltavik.android.assethub.AssetSearchFragment
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory
import com.caltavik.android.common.viewmodel.assistedActivityViewModel
import com.caltavik.android.core.rx.observeOnIO
import com.caltavik.android.core.rx.observeOnMainThread
import com.caltavik.android.core.rx.subscribeOnMainThread
import com.caltavik.android.core.rx.throttleViewClick
import com.caltavik.android.core.rx.toCompletable
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.core.support.launchWithHandler
import com.caltavik.android.database.entities.search.UserType
import com.caltavik.android.databinding.TopResultsBinding
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.modules.dashboard.GridSpacingDecoration
import com.caltavik.android.vos.search.AssetSearchItem
import com.caltavik.android.vos.search.Searchable
import com.caltavik.android.vos.search.TopResultsVo
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.ItemizedPagedAdapter
import com.caltavik.android.widgets.adapter.base.PredicateDelegate
import com.caltavik.downloader.DownloadController
import com.splunk.android.R
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * The injected factory is used only inside the view model delegate's lambda; the other
 * dependencies go straight to AssetSearchFragment.
 */
class TopResultsFragment(
    private val viewModelFactory: LearnerSearchViewModel.ViewModelFactory,
    mtDownloader: DownloadController,
    userContext: UserSession,
    resourceHelper: ResourceProvider
) :
    AssetSearchFragment<TopResultsBinding, LearnerSearchViewModel>(
        R.layout.top_results_layout,
        mtDownloader,
        resourceHelper,
        userContext
    ) {

    /**
     * These four lateinit adapters are read by the actions subscription, so setupRecyclerViews
     * must run before a ShowPaginatedResults action arrives, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemizedPagedRecyclerAdapterSeries: ItemizedPagedAdapter<String, Searchable>
    lateinit var itemizedPagedRecyclerAdapterModules: ItemizedPagedAdapter<String, Searchable>
    lateinit var itemizedPagedRecyclerAdapterFiles: ItemizedPagedAdapter<String, Searchable>
    lateinit var itemizedPagedRecyclerAdapterAssets: ItemizedPagedAdapter<String, Searchable>
    /**
     * Stays null until setupRecyclerViews builds the asset delegate; setupItemMenu uses safe
     * calls, so if it ran earlier it would subscribe to nothing.
     */
    private var itemMenuAdapter : PredicateDelegate? = null
    /**
     * The lambda wraps viewModelFactory in a SavedStateViewModelFactory with the parent fragment
     * as owner and arguments, or Bundle.EMPTY when there are none; requireParentFragment throws
     * unless this fragment is a child when the lambda runs.
     */
    override val viewModel: LearnerSearchViewModel by assistedActivityViewModel<LearnerSearchViewModel>(
        {
            SavedStateViewModelFactory(
                viewModelFactory,
                requireParentFragment(),
                arguments ?: Bundle.EMPTY
            )
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the view model's isAssetHubEnabled result to the layout binding.
        binding.setVariable(22, viewModel.isAssetHubEnabled())

        // Adapters and layout managers are built before the observer is attached, because every
        // emission replaces rvResultsAssets' layout manager and leads to data being submitted to
        // these adapters.
        setupRecyclerViews()
        setupTabClickListeners()
        attachTopResultsLiveData()
    }

    private fun setupRecyclerViews() {

        // With horizontal orientation the span count is the number of rows, so series and modules
        // scroll as one row and files and assets as two.
        binding.rvResultsSeries.layoutManager = GridLayoutManager(requireContext(), 1, RecyclerView.HORIZONTAL, false)
        binding.rvResultsModules.layoutManager = GridLayoutManager(requireContext(), 1, RecyclerView.HORIZONTAL, false)
        binding.rvResultsFiles.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.HORIZONTAL, false)
        binding.rvResultsAssets.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.HORIZONTAL, false)

        // Each adapter holds a single delegate, so each list renders only one kind of item.
        itemizedPagedRecyclerAdapterSeries = ItemizedPagedAdapter(AdapterDelegatesManager<String, Searchable>().apply {
            addDelegate(SeriesSearchAdapter())
        })

        itemizedPagedRecyclerAdapterModules = ItemizedPagedAdapter(AdapterDelegatesManager<String, Searchable>().apply {
            addDelegate(EntitySearchDelegate())
        })

        itemizedPagedRecyclerAdapterFiles = ItemizedPagedAdapter(AdapterDelegatesManager<String, Searchable>().apply {
            addDelegate(LearningObjectSearchDelegate())
        })

        itemizedPagedRecyclerAdapterAssets = ItemizedPagedAdapter(AdapterDelegatesManager<String, Searchable>().apply {
            // The delegate matches only AssetSearchItem; listing threeDots makes clicks on that
            // child view come out of itemClicks as (id, item) pairs, which setupItemMenu handles.
            itemMenuAdapter = PredicateDelegate({ it is AssetSearchItem }, R.layout.asset_search_item, listOf(R.id.threeDots))
            addDelegate(itemMenuAdapter!!)
        })

        // Each list gets its own decoration instance with the same spacing argument.
        GridSpacingDecoration(4).attachTo(binding.rvResultsSeries)
        GridSpacingDecoration(4).attachTo(binding.rvResultsModules)
        GridSpacingDecoration(4).attachTo(binding.rvResultsFiles)
        GridSpacingDecoration(4).attachTo(binding.rvResultsAssets)

        // Each list gets an error adapter whose action retries its own paged adapter
        binding.rvResultsSeries.adapter = itemizedPagedRecyclerAdapterSeries.withLoadStateFooter(
            SearchErrorLoadStateAdapter {
                itemizedPagedRecyclerAdapterSeries.retry()
            }
        )
        binding.rvResultsModules.adapter = itemizedPagedRecyclerAdapterModules.withLoadStateFooter(
            EntitySearchErrorAdapter {
                itemizedPagedRecyclerAdapterModules.retry()
            }
        )
        binding.rvResultsFiles.adapter = itemizedPagedRecyclerAdapterFiles.withLoadStateFooter(
            FileSearchErrorAdapter {
                itemizedPagedRecyclerAdapterFiles.retry()
            }
        )
        binding.rvResultsAssets.adapter = itemizedPagedRecyclerAdapterAssets.withLoadStateFooter(
            FileSearchErrorAdapter {
                itemizedPagedRecyclerAdapterAssets.retry()
            }
        )

    }

    private fun setupTabClickListeners() {
        // Two views per section send the same page change, for example both titleFiles and
        // peopleMore select FILES.
        binding.titleSeries.setOnClickListener { viewModel.actions.accept(SearchAction.ChangePage(PageType.SERIES)) }
        binding.contentMore.setOnClickListener { viewModel.actions.accept(SearchAction.ChangePage(PageType.SERIES)) }
        binding.titleModules.setOnClickListener { viewModel.actions.accept(SearchAction.ChangePage(PageType.MODULES)) }
        binding.contentTitle.setOnClickListener { viewModel.actions.accept(SearchAction.ChangePage(PageType.MODULES)) }
        binding.titleFiles.setOnClickListener { viewModel.actions.accept(SearchAction.ChangePage(PageType.FILES)) }
        binding.peopleMore.setOnClickListener { viewModel.actions.accept(SearchAction.ChangePage(PageType.FILES)) }
        binding.titleAssets.setOnClickListener { viewModel.actions.accept(SearchAction.ChangePage(PageType.ASSETS)) }
        binding.peopleTitle.setOnClickListener { viewModel.actions.accept(SearchAction.ChangePage(PageType.ASSETS)) }
    }

    private fun attachTopResultsLiveData() {
        viewModel.topResults
            .observe(viewLifecycleOwner, { topResultsVo ->
                binding.setVariable(71, topResultsVo)
                bindTitles(topResultsVo)

                // Rebuilt on every emission: a totalAssets of 1 gives one row, and any other
                // value, such as 0 or 5, gives two.
                if (topResultsVo.totalAssets == 1) {
                    binding.rvResultsAssets.layoutManager =
                        GridLayoutManager(requireContext(), 1, RecyclerView.HORIZONTAL, false)
                } else {
                    binding.rvResultsAssets.layoutManager =
                        GridLayoutManager(requireContext(), 2, RecyclerView.HORIZONTAL, false)
                }
                // Each section's paged results are sent back through the relay
                viewModel.viewModelScope.launchWithHandler(Dispatchers.IO, {
                    // merge collects the four section flows at once, so results can arrive in any
                    // order. The job runs on IO in the view model's scope, and errors go to
                    // handleThrowable.
                    merge(
                        viewModel.searchPaginated(topResultsVo, PageType.SERIES),
                        viewModel.searchPaginated(topResultsVo, PageType.MODULES),
                        viewModel.searchPaginated(topResultsVo, PageType.FILES),
                        viewModel.searchPaginated(topResultsVo, PageType.ASSETS)
                    )
                        .collect {
                            // Each element is a triple whose third, first and second parts fill
                            // ShowPaginatedResults in that order; the actions subscription sends
                            // it to an adapter by page type.
                            viewModel.actions.accept(
                                SearchAction.ShowPaginatedResults(it.third, it.first, it.second)
                            )
                        }
                }, ::handleThrowable)


            })

    }

    /**
     * Public and called from initializeListeners; it adds a new subscription to disposables on
     * each call.
     */
    fun observeItemClicks() {
        // Clicks whose adapter isn't an ItemizedPagedAdapter are filtered out; for the rest, the
        // clicked position is looked up in that adapter and cast to Searchable. Any error in the
        // chain goes to handleThrowable and ends this subscription.
        binding.rvResultsSeries.getItemClickObserver()
            .mergeWith(binding.rvResultsModules.getItemClickObserver())
            .mergeWith(binding.rvResultsFiles.getItemClickObserver())
            .mergeWith(binding.rvResultsAssets.getItemClickObserver())
            .subscribeOnMainThread()
            .filter { clickEvent ->
                clickEvent.adapter is ItemizedPagedAdapter<*, *>
            }
            .map { clickEvent ->
                (clickEvent.adapter as ItemizedPagedAdapter<*, *>).getItemAt(clickEvent.position) as Searchable
            }
            .doOnNext {
                // requireContext and requireView throw once the fragment is detached or has no
                // view, so the keyboard is hidden only while both exist.
                if (context != null && view != null) {
                    CommonUtils.hideKeyboard(requireContext(), requireView())
                }
            }
            .observeOnIO()
            .subscribe({ searchable ->
                if (searchable != null) {
                    // Runs after observeOnIO, so the navigation lookup and the accept happen on
                    // the IO scheduler; every click is sent as a LEARNER navigation with the
                    // item's search query.
                    val destination = viewModel.navigationFor(searchable)
                    viewModel.actions.accept(
                        SearchAction.NavigateToDetails(
                            destination, searchable.searchQuery,
                            UserType.LEARNER
                        )
                    )
                }

            }, ::handleThrowable)
            .addTo(disposables)
    }


    private fun setupItemMenu() {
        // Clicks are throttled and handled on the main thread; only the threeDots id opens the
        // menu, and any other id is ignored.
        itemMenuAdapter?.itemClicks
            ?.throttleViewClick()
            ?.observeOnMainThread()
            ?.subscribe({ (id, item) ->

                when (id) {
                    R.id.threeDots -> showOptionsMenu(
                        item as AssetSearchItem,
                        viewModel
                    )
                }
            }, ::handleThrowable)
            ?.addTo(disposables)


    }

    override fun initializeListeners() {
        super.initializeListeners()
        // Item clicks and the item menu are wired here rather than in onViewCreated, so they
        // depend on the base class calling this method.
        observeItemClicks()

        // Retry taps are throttled and trigger requestRefresh on the IO scheduler.
        binding.retry
            .clicks()
            .subscribeOnMainThread()
            .observeOnIO()
            .throttleViewClick()
            .subscribe({
                viewModel.requestRefresh()
            }, ::handleThrowable)
            .addTo(disposables)

        // The fragment both writes to this relay and reads from it; only ShowPaginatedResults and
        // ShowTopResults are acted on, and every other action is ignored.
        viewModel.actions
            .observeOnMainThread()
            .subscribe { action ->
                if (action is SearchAction.ShowPaginatedResults) {
                    // submitData is launched in the fragment's lifecycleScope, so pending
                    // submissions are cancelled when the fragment's lifecycle is destroyed; page
                    // types other than the four sections are dropped.
                    lifecycleScope.launch(Dispatchers.IO) {
                        when (action.searchPageType) {
                            PageType.SERIES -> itemizedPagedRecyclerAdapterSeries.submitData(action.pagingData)
                            PageType.MODULES -> itemizedPagedRecyclerAdapterModules.submitData(action.pagingData)
                            PageType.FILES -> itemizedPagedRecyclerAdapterFiles.submitData(action.pagingData)
                            PageType.ASSETS -> itemizedPagedRecyclerAdapterAssets.submitData(action.pagingData)
                            else -> {}
                        }
                    }
                } else if (action is SearchAction.ShowTopResults) {
                    // Only the titles are refreshed here; the lists change through paginated
                    // actions alone.
                    bindTitles(action.topResultsVo)
                }
            }
            .addTo(disposables)

        setupItemMenu()
    }


    private fun bindTitles(vo: TopResultsVo) {
        binding.titleSeries.text = getString(R.string.series_with_count, vo.totalSeries)
        binding.titleModules.text = getString(R.string.modules_with_count, vo.totalModules)
        binding.titleFiles.text = getString(R.string.files_with_count, vo.totalFiles)

        // Any count other than -1 or -2 is shown in the title, so totalAssets 3 gives
        // assets_with_count with 3, while -2 gives the plain assets label.
        if ((vo.totalAssets != -1) && (vo.totalAssets != -2))
            binding.titleAssets.text = getString(R.string.assets_with_count, vo.totalAssets)
        else
            binding.titleAssets.text = getString(R.string.assets)

    }

    override fun onDestroyView() {
        // Runs before super so viewLifecycleOwner can still be read while the observer is removed.
        viewModel.topResults.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

}
