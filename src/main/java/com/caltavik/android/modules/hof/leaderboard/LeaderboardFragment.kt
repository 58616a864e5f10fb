/*
 * Shows a paged leaderboard for one entity in a three-column grid, where the top three ranks can
 * share a row, and lets the user filter it, switch section and jump to the top or to their own
 * row. Fragment arguments fix the entity, the section list and the mode. Every request is built in
 * fetchLeaderboard and handed to the view model, and the paged rows come back through
 * observeLeaderboard into onLeaderboardRowsLoaded. The view model's isTopRanked and
 * isCurrentUserPinned flags are set by the jump actions and decide both the next request and where
 * the list scrolls once it loads. The jump buttons are recomputed on every scroll and after each
 * load, and at most one of them is visible at a time.
 */
package com.caltavik.android.modules.hof.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.caltavik.android.analytics.events.LeaderboardEvents.INSTANCE as LeaderboardEvents
import com.caltavik.android.analytics.events.ModuleEvents
import com.caltavik.android.base.viewmodel.errorConsumer
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.rx.applyMainSchedulers
import com.caltavik.android.core.rx.toSingle
import com.caltavik.android.core.pagetracking.PageDataProvider
import com.caltavik.android.core.base.PagerParent
import com.caltavik.android.database.entities.leaderboard.LeaderBoardVo
import com.caltavik.android.databinding.ListScreenBinding
import com.caltavik.android.fragment.base.BaseBindingFragment
import com.caltavik.android.modules.hof.HOFNavigator
import com.caltavik.android.vos.leaderboard.LeaderboardFilter
import com.caltavik.android.vos.leaderboard.LeaderboardViewRequestVo
import com.caltavik.android.vos.leaderboard.SectionalRanking
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.EntityAdapter
import com.caltavik.android.widgets.filter.Filter
import com.caltavik.android.widgets.filter.FilterBottomSheetFragment
import com.caltavik.android.widgets.filter.FilterValue
import com.caltavik.android.widgets.filter.FilterViewType
import com.splunk.android.R
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class LeaderboardFragment : BaseBindingFragment<ListScreenBinding, LeaderboardFragmentViewModel>(), PageDataProvider, PagerParent {

    /**
     * Fixed page name reported through PageDataProvider, paired with the parameters from
     * getValues.
     */
    override fun getPageName(): String
        = "module_peers_page"

    /**
     * Stays null until fetchEntityRankings emits in bindViewModel. Until then the filter sheet has
     * no values and fetchLeaderboard sends no filters.
     */
    private var leaderboardFilters: List<LeaderboardFilter>? = null

    /**
     * Read lazily, so it is only resolved when used: by the spinner when aggregation is enabled,
     * or in Hall of Fame mode. The !! makes a missing list fail at that point.
     */
    private val leaderboardSectionList by lazy { requireArguments().getParcelableArrayList<SectionalRanking>("com.caltavik:ARGS:AggregatedLeaderboardFragment:LEADERBOARD_SECTIONS")!! }
    private val isHallOfFame: Boolean by lazy { requireArguments().getBoolean("com.caltavik:ARGS:AggregatedLeaderboardFragment:IS_HALL_OF_FAME", false) }
    private val isAggregatedEnabled: Boolean by lazy { requireArguments().getBoolean("com.caltavik:ARGS:AggregatedLeaderboardFragment:IS_AGGREGATED_ENABLED", false) }

    private val entityId: String by lazy { requireArguments().getString("com.caltavik:ARG:Course:ENTITY_ID")!! }

    /**
     * Defaults to 0 when absent. It is used both as the spinner's start position and as the Hall
     * of Fame section index.
     */
    private val selectedItemIndex: Int by lazy { requireArguments().getInt("com.caltavik:ARGS:SELECTED_ITEM_INDEX") }

    /**
     * Replaced wholesale by the filter sheet's result. Only the first Filter's selected values are
     * ever read, by refreshJumpButtons and fetchLeaderboard.
     */
    private var selectedFilters: ArrayList<Filter> = arrayListOf()

    private fun setupSectionSpinner() {
        // Spinner positions match leaderboardSectionList indices one to one, which is what lets
        // onItemSelected index the list by position.
        val spinnerList = leaderboardSectionList.map { sectionalRanking -> sectionalRanking.displayName }

        val sectionSpinnerAdapter: ArrayAdapter<String> = ArrayAdapter(requireContext(), R.layout.leaderboard_section_spinner_list_item, spinnerList)
        sectionSpinnerAdapter.setDropDownViewResource(R.layout.leaderboard_spinner_dropdown_item)
        binding?.spinner?.adapter = sectionSpinnerAdapter
        binding?.spinner?.setSelection(selectedItemIndex)

        binding?.spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A new section always triggers a new request, using the current filters and pin
                // state.
                viewModel?.sectionalRanking = leaderboardSectionList[position]
                fetchLeaderboard()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * Assigned in onViewCreated. The span lookup, scroll listener and jump logic all read it, so
     * none of them may run before that.
     */
    lateinit var itemizedPagedRecyclerAdapter: EntityAdapter<String, LeaderBoardVo>

    /**
     * Three columns. The span lookup in onViewCreated lets rows take 1 or all 3 of them.
     */
    private val gridLayoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)

    private fun updateFilterBadge(filterList: List<Filter>) {
        binding?.filterLeaderButton?.setBadgeCount(filterList)
        // The view model gets both the chosen Filter list and the full LeaderboardFilter list, so
        // it can map selected values back to filters.
        viewModel?.applyFilters(filterList, leaderboardFilters)
    }

    private fun scrollToSelectedItem() {
        // The index comes from the view model and refers to the adapter's current list.
        binding.recyclerList.scrollToPosition(viewModel!!.getCurrentUserIndex())
    }


    private fun refreshJumpButtons() {
        // While a filter value is selected, neither jump button is shown. Otherwise jump-to-you
        // appears whenever the user's row is off screen. Jump-to-top appears only when that row is
        // visible and the list is not at position 0.
        if (!selectedFilters.isNullOrEmpty() && !selectedFilters[0].getSelectedValues().isNullOrEmpty()) {
            setJumpToYouVisible(false)
            setJumpToTopVisible(false)
        } else if (itemizedPagedRecyclerAdapter.itemCount > 0) {
            val isCurrentUserVisible = isCurrentUserVisible(gridLayoutManager)
            setJumpToYouVisible(!isCurrentUserVisible)

            if (isCurrentUserVisible) {
                setJumpToTopVisible(!isAtTop(gridLayoutManager))
            }
        } else {
            setJumpToYouVisible(false)
            setJumpToTopVisible(false)
        }
    }

    /**
     * Unpins the user so the next fetch may include filters again. It scrolls in place when rank 1
     * is already loaded; otherwise it requests the leaderboard again.
     */
    private fun jumpToTop() {
        viewModel?.isCurrentUserPinned = false
        setJumpToTopVisible(false)
        if (hasFirstRankedRow())
            binding?.recyclerList?.scrollToPosition(0)
        else
            reloadLeaderboard()
    }

    private fun jumpToYou() {
        viewModel?.isCurrentUserPinned = true
        setJumpToYouVisible(false)
        // A negative index means the user's row is not in the loaded list, so a new request is
        // made instead of scrolling. With the pin set, that request ignores filters.
        if (viewModel?.getCurrentUserIndex()!! < 0) {
            reloadLeaderboard()
        } else {
            viewModel?.isTopRanked = true
            scrollToSelectedItem()
        }
    }

    private fun hasFirstRankedRow(): Boolean {
        // Scans only the rows loaded in the current paged list. An unloaded placeholder (null)
        // never counts as rank 1.
        return itemizedPagedRecyclerAdapter.currentList!!.withIndex().any { it.value?.rank == 1 }
    }

    override fun bindViewModel() {
        super.bindViewModel()

        // Every subscription below is added to compositeDisposable, and the navigator is
        // subscribed to the view model's navigation relay.
        viewModel?.let { hofFragmentViewModel ->
            leaderboardFragmentNavigator.subscribe(this, hofFragmentViewModel.navigationRelay)

            // Stores the loaded entity on the view model. Click tracking, page tracking and
            // getValues all skip their work while it is still null.
            compositeDisposable.addAll(
                hofFragmentViewModel.fetchEntity(entityId)
                    .toSingle()
                    .applyIOMainSchedulers()
                    .subscribe { entityVo ->
                        hofFragmentViewModel.entity = entityVo
                        LeaderboardEvents.trackPageViewed(entityVo)
                    },
                binding
                    .jumpToTop.clicks().debounce(400, TimeUnit.MILLISECONDS).applyMainSchedulers().subscribe {
                        hofFragmentViewModel.entity?.let {
                            LeaderboardEvents.trackJumpToTop(it)
                        }
                        jumpToTop()
                    },
                binding
                    .jumpToYou.clicks().debounce(400, TimeUnit.MILLISECONDS).applyMainSchedulers().subscribe {
                        hofFragmentViewModel.entity?.let {
                            LeaderboardEvents.trackJumpToYou(it)
                        }
                        jumpToYou()
                    },
                binding
                    .filterLeaderButton.clicks().throttleFirst(400, TimeUnit.MILLISECONDS)
                    .subscribe {
                        // Every known leaderboard filter is offered as a tag, and each one starts
                        // out marked selected.
                        val listOfValues = leaderboardFilters?.mapIndexed { index, item ->
                            FilterValue(index, item.value, item.shortKey).apply { isSelected = true }
                        } as ArrayList<FilterValue>
                        val filter = Filter(1, getString(R.string.filter_by), FilterViewType.TAGS, listOfValues)
                        showFilterSheet(arrayListOf(filter))
                    },
                hofFragmentViewModel.observeLeaderboard()
                    .distinctUntilChanged()
                    .applyIOMainSchedulers().subscribe(
                        {
                            onLeaderboardRowsLoaded(it)
                        },
                        {
                            viewModel?.errorConsumer()?.accept(it)
                        }
                    ),
                hofFragmentViewModel.fetchEntityRankings(entityId).applyIOMainSchedulers().subscribe { leaderboardFilters ->
                    this.leaderboardFilters = leaderboardFilters
                    updateFilterButton(leaderboardFilters)
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model must exist before the binding is inflated and before any listener below
        // reads it.
        initViewModel(LeaderboardFragmentViewModel::class.java, viewModelFactory)
        return inflateBinding(inflater, container, savedInstanceState, R.layout.hof_leaderboard_fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retries the last request, or builds a new one when none was made yet
        binding.appBar?.setOnClickListener {
            // Re-emitting the stored request on requestSubject reloads the same data without
            // rebuilding it. fetchLeaderboard runs only when the subject holds no value.
            viewModel?.requestSubject?.value?.let { request ->
                viewModel?.let { it.requestSubject.onNext(request) }
            } ?: fetchLeaderboard()
        }

        // The lookup runs at layout time, after the adapter below is assigned.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val itemViewType = itemizedPagedRecyclerAdapter.getItem(position)

                // In top-ranked mode, loaded rows of rank 1 to 3 take one column each and so share
                // a row. For example, rank 2 gets span 1, while rank 4 or a null placeholder gets
                // 3, which is the full width. Outside that mode every row is full width.
                return if ((viewModel?.isTopRanked ?: true) && itemViewType != null) {
                    if (itemViewType.rank in 1..3) 1 else 3
                } else 3
            }
        }

        binding?.recyclerList?.layoutManager = gridLayoutManager

        itemizedPagedRecyclerAdapter = EntityAdapter<String, LeaderBoardVo>(AdapterDelegatesManager(leaderboardRowAdapterFactory))

        binding?.recyclerList?.adapter = itemizedPagedRecyclerAdapter

        binding?.recyclerList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any exception while recomputing the buttons during scrolling is logged at debug
                // level and does not interrupt scrolling.
                try {
                    refreshJumpButtons()
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
        })

        // The section spinner exists only in aggregated mode. Elsewhere it is removed from the
        // layout.
        if (isAggregatedEnabled) {
            binding?.spinner?.visibility = View.VISIBLE
            setupSectionSpinner()
        } else {
            binding?.spinner?.visibility = View.GONE
        }

        if (isHallOfFame) {
            // Sets the section before onResume makes the first request, so that request is already
            // scoped to the chosen section.
            viewModel?.sectionalRanking = leaderboardSectionList[selectedItemIndex]
        }

        binding?.backButton?.setOnClickListener {
            Navigation.findNavController(view).navigateUp()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var leaderboardFragmentNavigator: HOFNavigator

    @Inject
    lateinit var leaderboardRowAdapterFactory: LeaderboardAdapter

    private fun onLeaderboardRowsLoaded(it: PagedList<LeaderBoardVo>) {
        viewModel?.entity?.let {
            // Page views are tracked through the view model on each load here. The direct
            // trackPageViewed call in bindViewModel covers the first entity load.
            viewModel?.trackEvent(LeaderboardEvents.trackPageViewed(it))
        }

        // The ranking flag is set on the row factory before the list is submitted, so rows bound
        // from this list use the current mode.
        leaderboardRowAdapterFactory.setRankingEnabled(viewModel?.isTopRanked ?: true)
        itemizedPagedRecyclerAdapter.submitList(it)

        // Falls back to an empty list, which hides the button, until the rankings have arrived.
        updateFilterButton(leaderboardFilters ?: arrayListOf())

        // Refreshes the jump buttons and the scroll position once the list has been updated
        binding.recyclerList.postDelayed(
            {
                refreshJumpButtons()
                if (viewModel?.isCurrentUserPinned == true && viewModel!!.getCurrentUserIndex() >= 0)
                    scrollToSelectedItem()
                else if (viewModel?.isTopRanked == true)
                    binding.recyclerList.scrollToPosition(0)
            },
            100
        )
    }

    private fun reloadLeaderboard() {
        fetchLeaderboard()
    }

    private fun fetchLeaderboard() {
        // Starts without filters. showTopResult falls back to true when there is no view model.
        var requestVo = LeaderboardViewRequestVo(entityId, isHallOfFame = isHallOfFame, showTopResult = viewModel?.isTopRanked ?: true)

        // Filters apply only when the user is not pinned. When the view model is null, the
        // comparison with false also skips them.
        if (!selectedFilters.isNullOrEmpty() && viewModel?.isCurrentUserPinned == false) {
            selectedFilters[0].getSelectedValues().let { filters ->
                leaderboardFilters?.let { leaderboardFilterList ->
                    val selectedFiltersList = ArrayList<LeaderboardFilter>().apply {
                        // Each selected value is matched to a known filter by shortKey, and
                        // unmatched values are dropped. For example, selecting "a" and "b" when
                        // only "a" is known sends just [a]. When nothing matches, the request goes
                        // out unfiltered.
                        filters.forEach { f ->
                            val areaFilter = leaderboardFilterList.firstOrNull { it.shortKey == f.getValue() }
                            areaFilter?.let { add(areaFilter) }
                        }
                    }
                    if (selectedFiltersList.isNotEmpty()) {
                        requestVo = requestVo.copy(filters = selectedFiltersList)
                    }
                }
            }
        }

        viewModel?.requestLeaderboard(requestVo)
    }

    private fun updateFilterButton(filterList: List<LeaderboardFilter>?) {
        if (filterList != null && filterList.isNotEmpty()) {
            // The button never shows in aggregated or Hall of Fame mode, even when filters exist.
            if (isAggregatedEnabled || isHallOfFame) {
                binding?.filterLeaderButton?.hide()
            } else {
                // The values are built from the cached leaderboardFilters field, not from the
                // filterList parameter.
                val listOfValues = leaderboardFilters?.mapIndexed { index, item ->
                    FilterValue(index, item.value, item.shortKey).apply { isSelected = true } } as ArrayList<FilterValue>
                if (listOfValues.isNullOrEmpty()) {
                    binding?.filterLeaderButton?.hide()
                } else {
                    binding?.filterLeaderButton?.show()
                }
            }
        } else {
            binding?.filterLeaderButton?.hide()
        }
    }

    private fun setJumpToTopVisible(visible: Boolean) {
        // Showing either jump button hides the other, which keeps them mutually exclusive. The
        // nested call takes its hide branch, so the two methods never recurse back and forth.
        if (visible) {
            binding?.jumpToTop?.visibility = View.VISIBLE
            setJumpToYouVisible(false)
        } else {
            binding?.jumpToTop?.visibility = View.GONE
        }
    }

    private fun setJumpToYouVisible(visible: Boolean) {
        if (visible) {
            binding?.jumpToYou?.visibility = View.VISIBLE
            setJumpToTopVisible(false)
        } else {
            binding?.jumpToYou?.visibility = View.GONE
        }
    }

    /**
     * GridLayoutManager is a LinearLayoutManager, so the grid manager can be passed here directly.
     */
    private fun isCurrentUserVisible(layoutManager: LinearLayoutManager): Boolean {
        if (itemizedPagedRecyclerAdapter.itemCount > 0) {
            var firstPosition = layoutManager.findFirstVisibleItemPosition()
            val lastPosition = layoutManager.findLastVisibleItemPosition()

            // Both find methods return -1 when nothing is visible, and an inverted range is
            // treated as not visible.
            if (firstPosition > lastPosition) return false

            val initialFirstPosition = firstPosition
            do {
                // Checks each visible position from first to last against the adapter size, and
                // matches the user by comparing the row id with viewModel.userId. Null
                // placeholders are skipped.
                if (firstPosition >= 0 && firstPosition < itemizedPagedRecyclerAdapter.itemCount) {
                    val item = itemizedPagedRecyclerAdapter.getItem(firstPosition)
                    if (item != null && viewModel?.userId == item.id) {
                        return true
                    }
                }
            } while (firstPosition++ < lastPosition && firstPosition != initialFirstPosition)
        }

        return false
    }

    /**
     * True only when the first row in the list is at least partly on screen.
     */
    private fun isAtTop(layoutManager: LinearLayoutManager) = layoutManager.findFirstVisibleItemPosition() == 0

    private fun showFilterSheet(filterList: List<Filter>) {
        val filterDialog = FilterBottomSheetFragment().apply {
            arguments = bundleOf(
                "com.caltavik:ARGS:FilterBottomSheetFragment:SHOW_FILTER" to true,
                "com.caltavik:ARGS:FilterBottomSheetFragment:FILTER_LIST" to filterList,
                "com.caltavik:ARGS:FilterBottomSheetFragment:TITLE" to this@LeaderboardFragment.getString(R.string.filter_by),
                "com.caltavik:ARGS:FilterBottomSheetFragment:SELECTED_FILTER" to selectedFilters
            )
        }
        childFragmentManager?.let {
            compositeDisposable.add(
                filterDialog.showForResults(it, filterDialog.tag).subscribe { appliedFilters ->
                    viewModel?.entity?.let { entityVo ->
                        LeaderboardEvents.trackFiltered(FilterViewType.TAGS.name, entityVo)
                    }
                    // The applied filters replace the old selection rather than merging with it.
                    // The badge and view model are then updated before the sheet is closed.
                    selectedFilters.clear()
                    selectedFilters.addAll(appliedFilters)
                    updateFilterBadge(appliedFilters)
                    filterDialog.dismiss()
                }
            )
        }
    }

    override fun onDestroyView() {
        // Listeners are removed before the view is torn down, so a late scroll callback cannot
        // reach the released binding.
        binding?.recyclerList?.clearOnScrollListeners()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Fetches only when no request has been made yet, so coming back to the screen keeps the
        // last request and its results.
        if (viewModel?.requestSubject?.hasValue() == false) {
            fetchLeaderboard()
        }
    }

    override fun onPause() {
        super.onPause()
        // Ends the navigator subscription started in bindViewModel, and discards the view model's
        // tracked events while the screen is paused.
        leaderboardFragmentNavigator.dispose()
        viewModel?.clearTrackedEvents()
    }

    override fun getValues(): Map<String, String> {
        // Reuses the module-viewed event parameters and adds a fixed "stream" entry. Before the
        // entity loads, the map is empty.
        return viewModel?.entity?.let {
            ModuleEvents.INSTANCE.trackModuleViewed(it).eventParams.toMutableMap().apply {
                put("stream", "Learning Apps")
            }
        } ?: emptyMap()
    }
}
