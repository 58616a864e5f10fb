/*
 * Shows a reviewer's coaching missions as a two-column grid, with a filter button and
 * pull-to-refresh. The view model's UI-state flow supplies rows to a delegation adapter, and a
 * LiveData of refresh states stops the spinner and shows or hides the filter button. Refresh
 * gestures, filter-sheet results and the first subscription all call the view model's applyFilters
 * with the current user id. Clicks on rows are routed by item type back into the view model.
 * Navigation goes through the injected navigator, which is subscribed to the view model's relay
 * and disposed when the fragment is destroyed.
 */
package com.caltavik.android.reviewer.mission.review

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.caltavik.android.UserSession
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory
import com.caltavik.android.core.pagetracking.PageDataProvider
import com.caltavik.android.core.support.NetworkUtils as ConnectivityChecker
import com.caltavik.android.core.rx.throttleViewClick
import com.caltavik.android.databinding.MissionReviewFragmentBinding
import com.caltavik.android.error.ScreenError
import com.caltavik.android.fragment.base.showErrorToast
import com.caltavik.android.reviewer.base.BaseReviewerFragment
import com.caltavik.android.reviewer.base.ReviewerUiEvent as DashboardViewState
import com.caltavik.android.reviewer.mission.review.presenter.MissionPresenterFactory
import com.caltavik.android.reviewer.mission.review.presenter.ReviewSpacingDecoration
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.toArrayList
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.mission.review.MissionEntityVo
import com.caltavik.android.vos.mission.review.MissionReviewVo
import com.caltavik.android.vos.mission.review.MissionViewType
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.caltavik.android.widgets.filter.Filter
import com.caltavik.android.widgets.filter.FilterBottomSheetFragment
import com.splunk.android.R
import io.reactivex.Observable
import kotlinx.coroutines.flow.collect

class ReviewerMissionDashboardFragment(
    val assistedViewModelFactory: ReviewerMissionDashboardViewModel.ReviewerDashboardFactory,
    val userContext: UserSession,
    private val navigator: MissionReviewNavigator,
) : BaseReviewerFragment<MissionReviewFragmentBinding, ReviewerMissionDashboardViewModel>(R.layout.mission_review_fragment), PageDataProvider {

    /**
     * Created anew in onViewCreated for each view; the data collector, span lookup and click
     * streams all read rows from it by position.
     */
    private lateinit var itemizedPagedRecyclerAdapter: DelegationAdapter<String, RecyclerRowItem<String>>

    override val viewModel: ReviewerMissionDashboardViewModel by viewModels {
        // Builds the view model from the fragment's arguments, falling back to an empty Bundle so
        // the factory never gets null.
        SavedStateViewModelFactory(
            assistedViewModelFactory,
            this,
            arguments ?: Bundle.EMPTY
        )
    }

    override fun getPageName() = "reviewer coaching missions listing"

    override fun getScreenName(): String = ReviewerMissionDashboardFragment::class.java.simpleName

    /**
     * Extra page-tracking values that place this screen under the coaching stream's mission tab.
     */
    override fun getValues(): Map<String, String>? {
        return HashMap<String, String>().apply {
            put("stream", "coaching")
            put("tab_type", "mission")
        }
    }

    private fun createAdapter(): AdapterDelegatesManager<String, RecyclerRowItem<String>> {
        return AdapterDelegatesManager(MissionPresenterFactory())
    }

    private fun observeRefreshState() {
        // Every emission first stops the refresh spinner, whatever the state, so a refresh started
        // by the user ends on any reply; the when then handles the filter button's visibility.
        viewModel.refreshState.observe(viewLifecycleOwner, Observer {
            binding.missionRefreshLayout.apply {
                isRefreshing = false
            }
            when (it) {
                DashboardViewState.HIDE_REFRESH_VIEW -> {
                    binding.missionRefreshLayout.apply {
                        isRefreshing = false
                    }
                }
                DashboardViewState.SHOW_FILTER_BUTTON -> {
                    binding.filterButton.show()
                }
                DashboardViewState.HIDE_FILTER_BUTTON -> {
                    binding.filterButton.hide()
                }
            }
        })
    }

    private fun observeDataState() {
        // Collection is suspended while the view is below STARTED and resumes afterwards; it ends
        // with the view, so a recreated view does not add a second collector.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each emission is a triple of rows, whether they came from a local source, and
            // whether the user has changes.
            viewModel.buildUiStateFlow().collect { resultTriple ->

                val set = resultTriple.first
                val isLocal = resultTriple.second
                val hasUserChanges = resultTriple.third

                // Remote data with changes marks that the next local update must bypass diffing
                if (!isLocal && hasUserChanges) {
                    viewModel.refreshNeeded = true
                    // This call and the unconditional one below both run for remote data with
                    // changes, so the adapter gets the same list twice.
                    itemizedPagedRecyclerAdapter.setItems(set)
                }

                // Handles the local update that follows a flagged remote one: the list is set
                // without diffing and the flag is cleared, so only one local update per remote
                // change takes this path; setItems below still runs after it.
                if (isLocal && hasUserChanges && viewModel.refreshNeeded) {
                    itemizedPagedRecyclerAdapter.setItemsWithoutDiff(set)
                    viewModel.refreshNeeded = false
                }

                itemizedPagedRecyclerAdapter.setItems(set)
            }
        }
    }

    private fun setupRecyclerView(
        recyclerView: RecyclerView,
        itemizedPagedRecyclerAdapter: DelegationAdapter<String, RecyclerRowItem<String>>,
    ) {
        // Two spans per row; the lookup below decides how many of them each item fills.
        val layoutManager = GridLayoutManager(this.context, 2)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = itemizedPagedRecyclerAdapter
        recyclerView.addItemDecoration(ReviewSpacingDecoration(itemizedPagedRecyclerAdapter))

        // Count and entity rows span the whole grid, review cards take one column
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType: Int = itemizedPagedRecyclerAdapter.getItemViewType(position)
                val spans = when {
                    // For example, the review-count header fills both spans as a row of its own,
                    // while two pending review cards in a row sit side by side at one span each.
                    viewType == MissionViewType.REVIEW_COUNT.ordinal ->
                        2
                    viewType == MissionViewType.PENDING_REVIEW_ENTITY.ordinal ->
                        2
                    viewType == MissionViewType.COMPLETED_REVIEW_ENTITY.ordinal ->
                        2
                    viewType == MissionViewType.REVIEW_PENDING.ordinal ->
                        1
                    viewType == MissionViewType.REVIEW_COMPLETED.ordinal ->
                        1
                    else ->
                        -1
                }
                return spans
            }
        }
    }

    private fun applyFilters(filters: List<Filter>) {
        // Reads selectedFilters from the view model, so the caller must store the new selection
        // before calling this for the badge to match it.
        binding.filterButton.setBadgeCount(viewModel.selectedFilters)
        // The third argument is fixed to false here, while the refresh and initial-load calls pass
        // the live connectivity result in that position.
        viewModel.applyFilters(
            filters,
            userContext.getUserId(),
            false,
            true
        )
    }

    private fun buildFilterSheet(): Observable<List<Filter>> {
        // The sheet is handed both the available filters and the current selection under the
        // sheet's own argument keys.
        val bottomSheetFragment = FilterBottomSheetFragment().apply {
            arguments = bundleOf(
                "com.caltavik:ARGS:FilterBottomSheetFragment:SHOW_FILTER" to false,
                "com.caltavik:ARGS:FilterBottomSheetFragment:FILTER_LIST" to viewModel.appliedFilters,
                "com.caltavik:ARGS:FilterBottomSheetFragment:TITLE" to this@ReviewerMissionDashboardFragment.getString(R.string.filter_sort_title),
                "com.caltavik:ARGS:FilterBottomSheetFragment:SELECTED_FILTER" to viewModel.selectedFilters
            )
        }
        // Each emitted result dismisses the sheet, so one choice closes it.
        return bottomSheetFragment.showForResults(childFragmentManager, bottomSheetFragment.tag)
                .doOnNext { bottomSheetFragment.dismiss() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases what navigator.subscribe set up in subscribeViewModel.
        navigator.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be assigned before observeDataState starts the collector that writes to
        // it.
        itemizedPagedRecyclerAdapter = DelegationAdapter(createAdapter())
        // Keeps the RecyclerView from restoring its scroll position until the adapter holds rows,
        // so a saved offset is not applied to an empty list.
        itemizedPagedRecyclerAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        setupRecyclerView(
            binding.reviewsRecyclerview,
            itemizedPagedRecyclerAdapter
        )
        observeDataState()
        observeRefreshState()
        observeFilterState()

        // A pull re-applies the current selection, passing whether the device is online at that
        // moment.
        binding.missionRefreshLayout.setOnRefreshListener {
            viewModel.applyFilters(
                viewModel.selectedFilters,
                userContext.getUserId(),
                ConnectivityChecker.isConnected(requireContext()),
                true
            )
        }
    }

    override fun handleError(error: ScreenError) {
        super.handleError(error)
        // After the base class handles the error, it is also shown to the user as a toast.
        showErrorToast(error)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Both click streams read the same item click events; each keeps only the positions whose
        // row has its own type, so a single click reaches at most one handler.
        viewModelDisposables.addAll(
            binding.reviewsRecyclerview.itemClickObserver.filter {
                itemizedPagedRecyclerAdapter.getItemAt(it.position) is MissionEntityVo
            }.map {
                itemizedPagedRecyclerAdapter.getItemAt(it.position)
            }.map { it as MissionEntityVo }
                .subscribe({
                    // The toggle key is the entity id with its type's name appended, so one id
                    // under two types gives two keys.
                    viewModel.toggleMissionReview(it.id + it.type.name)
                }, ::handleThrowable),
            binding.reviewsRecyclerview.itemClickObserver.filter {
                itemizedPagedRecyclerAdapter.getItemAt(it.position) is MissionReviewVo
            }.map {
                itemizedPagedRecyclerAdapter.getItemAt(it.position)
            }.map { it as MissionReviewVo
            }.subscribe({
                // A tapped review card is submitted with false as the second argument.
                viewModel.submitReview(it, false)
            }, ::handleThrowable),

            binding.filterButton.clicks()
                .throttleViewClick()
                .filter { !viewModel.appliedFilters.isNullOrEmpty() }
                .switchMap { buildFilterSheet() }
                .subscribe {
                    // Stored before applyFilters so the badge count it sets reflects this choice.
                    viewModel.selectedFilters = it.toArrayList()
                    applyFilters(it)
                }
        )

        navigator.subscribe(this, viewModel.navigationRelay)

        // Starts the first load with the stored selection, the user id and the current
        // connectivity, once the subscriptions above exist to take its results.
        viewModel.applyFilters(
            viewModel.selectedFilters,
            userContext.getUserId(),
            ConnectivityChecker.isConnected(requireContext()),
            true
        )

    }
}
