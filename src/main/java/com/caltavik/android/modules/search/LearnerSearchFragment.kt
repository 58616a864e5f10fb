/*
 * Shows search results as tabbed pages under the parent's query field, and recent searches while
 * no results are showing. It shares the parent's SearchViewModel for queries, filters and saved
 * searches. It reads an activity-scoped LearnerSearchViewModel for top results, the selected page
 * type, filters and page actions. Both result streams hang off one request stream: recent searches
 * hide the pages, while top results show them and are stored on the activity-scoped view model.
 * The filter button's signal opens a sheet for the page last selected, and a page's detail action
 * saves the search before navigating.
 */
package com.caltavik.android.modules.search

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory
import com.caltavik.android.common.viewmodel.assistedActivityViewModel
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.database.entities.search.RecentSearch
import com.caltavik.android.databinding.SearchResultsBinding3
import com.caltavik.android.dialog.BaseBindingFragment
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.toVisibility
import com.caltavik.android.vos.search.Searchable
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.caltavik.android.widgets.adapter.base.ViewTypeDelegate
import com.caltavik.android.widgets.viewpager.ItemPagerAdapter
import com.caltavik.android.widgets.viewpager.PageFragmentHolder
import com.splunk.android.R
import io.reactivex.rxkotlin.addTo

/**
 * The learner's search screen. Recent searches show until a query of three or more characters is
 * sent through the SearchViewModel; the top results then go to the tabs (top results, series,
 * modules, files and, with the asset hub, assets), each a page of its own.
 */
class LearnerSearchFragment(
    private val learnerSearchViewModelFactory: LearnerSearchViewModel.Factory,
    private val searchViewModelFactory: SearchViewModel.ViewModelFactory,
    private val navigator: SearchDelegate,
    private val filterSheetPresenter: FilterSheetPresenter
) : BaseBindingFragment<SearchResultsBinding3, SearchViewModel>(R.layout.learner_search_fragment) {

    /**
     * The search screen's (SearchFragment, the parent) instance, which its query field feeds.
     */
    override val viewModel: SearchViewModel by viewModels(ownerProducer = { requireParentFragment() }) {
        // Without arguments the factory gets Bundle.EMPTY rather than null.
        SavedStateViewModelFactory(searchViewModelFactory, this, arguments ?: Bundle.EMPTY)
    }

    /**
     * The same activity-scoped instance the top results page reads.
     */
    private val learnerSearchViewModel: LearnerSearchViewModel by assistedActivityViewModel<LearnerSearchViewModel> {
        SavedStateViewModelFactory(learnerSearchViewModelFactory, this, arguments ?: Bundle.EMPTY)
    }

    /**
     * Set in onViewCreated and read by position when a recent search row is tapped.
     */
    private lateinit var recentSearchAdapter: DelegationAdapter<String, Searchable>

    private lateinit var pages: List<Pair<PageType, PageFragmentHolder>>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recentSearchAdapter = DelegationAdapter(AdapterDelegatesManager<String, Searchable>().apply {
            addDelegateAtFreeViewType(ViewTypeDelegate(R.layout.recent_search_row, RecentSearch::class))
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = recentSearchAdapter

        // The same list feeds the pager adapter, the tab titles and the selection callback, so
        // pager position i, its tab title and the page type saved on selection all come from entry
        // i.
        pages = buildPages()
        binding.viewPager2.adapter = ItemPagerAdapter(this, childFragmentManager.fragmentFactory, requireContext(), pages.map { it.second })
        TabLayoutMediator(binding.tabs, binding.viewPager2) { tab, position ->
            tab.setText(pages[position].second.titleResId)
        }.attach()
        // The binding receives the page count, 4 or 5 depending on the asset hub.
        binding.setVariable(3, pages.size)
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The saved page type is what the filter subscription later reads through
                // loadPageType, so filters follow the tab last selected.
                learnerSearchViewModel.savePageType(pages[position].first)
                viewModel.onPageSelected(pages[position].first, position)
            }
        })
    }

    private fun buildPages(): List<Pair<PageType, PageFragmentHolder>> {
        // The first four pages are always present. ASSETS is added last, only when the asset hub
        // is enabled, so with it off the pager holds positions 0 to 3.
        val pageTypes = mutableListOf(PageType.TOP_RESULTS, PageType.SERIES, PageType.MODULES, PageType.FILES)
        if (learnerSearchViewModel.isAssetHubEnabled()) pageTypes.add(PageType.ASSETS)
        return pageTypes.map { pageType ->
            val title = when (pageType) {
                PageType.TOP_RESULTS -> R.string.top_results
                PageType.SERIES -> R.string.series
                PageType.MODULES -> R.string.title_modules
                PageType.FILES -> R.string.nav_title_files
                else -> R.string.assets
            }
            // Only the top results page uses TopResultsFragment; every other page is a
            // LearnerSearchChildFragment, and each page receives its type in the argument bundle.
            val fragmentName = if (pageType == PageType.TOP_RESULTS) TopResultsFragment::class.java.name
            else LearnerSearchChildFragment::class.java.name
            pageType to PageFragmentHolder(title, null, bundleOf("com.caltavik:ARG:Detail:PAGE_TYPE" to pageType), fragmentName)
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // The search screen (the parent) routes its own view model's destinations.
        navigator.subscribe(this, learnerSearchViewModel.navigationRelay)
        // The same requests object feeds both the recent-search and the top-results streams below.
        val requests = viewModel.getSharedRequests()

        // Recent searches show while there is no query.
        viewModel.getRecentSearchStream(requests)
            .applyIOMainSchedulers()
            .subscribe({ recentSearches ->
                recentSearchAdapter.setItems(recentSearches)
                showResults(false)
            }, ::handleThrowable)
            .addTo(viewModelDisposables)

        // The results are stored on learnerSearchViewModel first. Then the binding gets the
        // abbreviated query and topResults.total, and showResults(true) swaps the recent list for
        // the pages.
        learnerSearchViewModel.topResultsStream(requests)
            .applyIOMainSchedulers()
            .subscribe({ topResults ->
                learnerSearchViewModel.topResults.value = topResults
                binding.setVariable(54, viewModel.abbreviate(viewModel.getSearchQuery()))
                binding.setVariable(55, topResults.total)
                showResults(true)
            }, ::handleThrowable)
            .addTo(viewModelDisposables)

        // The filter sheet offers the filters of the page that is showing, and applies the choice
        // to that page.
        viewModel.loadingSubject
            .switchMap { learnerSearchViewModel.searchFilters() }
            .switchMap { filters ->
                val pageType = learnerSearchViewModel.loadPageType()
                // The page type is read once per filter emission and paired with the sheet's
                // result, so the choice applies to the page selected when the sheet opened, even
                // if the tab changes meanwhile. switchMap drops a sheet still pending when a new
                // signal arrives.
                filterSheetPresenter.showFilterSheet(childFragmentManager, filters, viewModel.getSelectedFilters(pageType), true)
                    .map { pageType to it }
            }
            .subscribe({ (pageType, filters) -> viewModel.applyFilters(pageType, filters) }, ::handleThrowable)
            .addTo(viewModelDisposables)

        // A page's tap on a result is saved as a recent search and then opened.
        // The relay replays its last action; one handled before this subscription is skipped.
        learnerSearchViewModel.actions
            .skip(if (learnerSearchViewModel.actions.hasValue()) 1L else 0L)
            .filter { it is SearchAction.NavigateToDetails }
            .map { it as SearchAction.NavigateToDetails }
            .subscribe({ action ->
                action.navigationEvent?.let { destination ->
                    viewModel.saveSearch(action.searchString, action.userType)
                    // The search is saved before the destination is accepted; an action without a
                    // navigationEvent is neither saved nor opened.
                    learnerSearchViewModel.navigationRelay.accept(destination)
                }
            }, ::handleThrowable)
            .addTo(viewModelDisposables)

        // Taps on rows that are not RecentSearch items are ignored; a RecentSearch reruns its
        // query through the parent's view model.
        binding.recyclerView.itemClickObserver
            .map { recentSearchAdapter.getItemAt(it.position) }
            .filter { it is RecentSearch }
            .subscribe({ viewModel.search((it as RecentSearch).searchQuery) }, ::handleThrowable)
            .addTo(viewModelDisposables)

        // Issued after every subscription above is attached, so the streams built on the same
        // requests are already listening for it.
        viewModel.requestRecentSearches()
    }

    /**
     * True shows emptyLayout and hides the recent list, and false does the reverse; the progress
     * bar ends hidden in both cases.
     */
    private fun showResults(hasQuery: Boolean) {
        binding.emptyLayout.visibility = hasQuery.toVisibility()
        binding.recyclerView.visibility = hasQuery.not().toVisibility()
        binding.progressBar.visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()
        // Ends the navigator subscription made in subscribeViewModel.
        navigator.dispose()
    }

    companion object {
        /**
         * The empty-results line of a page, e.g. "Series (0)".
         */
        @JvmStatic
        fun setCountText(countText: TextView, pageType: PageType?) {
            // The count shown is always 0. TOP_RESULTS and null fall to the plain results string,
            // while FILES, for example, gives files_with_count with 0.
            val resources = countText.resources
            countText.text = when (pageType) {
                PageType.SERIES -> resources.getString(R.string.series_with_count, 0)
                PageType.MODULES -> resources.getString(R.string.modules_with_count, 0)
                PageType.FILES -> resources.getString(R.string.files_with_count, 0)
                PageType.ASSETS -> resources.getString(R.string.assets_with_count, 0)
                else -> resources.getString(R.string.results)
            }
        }
    }
}
