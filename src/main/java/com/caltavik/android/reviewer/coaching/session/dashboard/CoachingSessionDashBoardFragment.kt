/*
 * Shows a reviewer's coaching sessions in a refreshable list and turns row, button and list-item
 * events into view model calls. setupRecyclerView builds one delegation adapter from six row
 * delegates; handleDataState pushes the item lists from uiStateFlow into it, and observeViewState
 * reads refreshState to toggle the filter button and the refresh spinner. subscribeViewModel wires
 * the delegates' click subjects, list item clicks and the filter button into Rx chains held in
 * viewModelDisposables. It then hands navigationRelay to the navigator and requests a load with
 * the stored selected filters. The navigator is disposed on every pause.
 */
package com.caltavik.android.reviewer.coaching.session.dashboard

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.caltavik.android.UserSession
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.rx.throttleViewClick
import com.caltavik.android.core.rx.toTry
import com.caltavik.android.core.support.NetworkUtils
import com.caltavik.android.core.pagetracking.PageDataProvider
import com.caltavik.android.databinding.RefreshableRecyclerBinding
import com.caltavik.android.error.NoInternet
import com.caltavik.android.error.ScreenError
import com.caltavik.android.error.SessionError
import com.caltavik.android.dialog.handleErrorFlowable
import com.caltavik.android.base.fragment.showErrorSnackBar
import com.caltavik.android.fragment.base.showErrorToast
import com.caltavik.android.reviewer.base.BaseReviewerFragment
import com.caltavik.android.reviewer.base.ReviewerUiEvent
import com.caltavik.android.reviewer.coaching.session.dashboard.actions.ActiveEntityDelegate
import com.caltavik.android.reviewer.coaching.session.dashboard.actions.DashboardAction as ClickEvent
import com.caltavik.android.reviewer.coaching.session.dashboard.actions.ClosedEntityDelegate
import com.caltavik.android.reviewer.coaching.session.dashboard.actions.ClosedSessionDelegate
import com.caltavik.android.reviewer.coaching.session.dashboard.actions.CoachingSessionActiveAdapter
import com.caltavik.android.reviewer.coaching.session.dashboard.actions.CompetencyAssessmentAdapter
import com.caltavik.android.reviewer.coaching.session.dashboard.actions.SessionCountDelegate
import com.caltavik.android.reviewer.coaching.session.details.CoachingDetailsNavigator
import com.caltavik.android.reviewer.form.CloseSessionEvents.observeCloseSession as showCloseCoachingConfirmation
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.toArrayList
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.session.CoachingEntityVo
import com.caltavik.android.vos.coaching.session.CoachingSessionVo
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.caltavik.android.widgets.filter.Filter
import com.caltavik.android.widgets.filter.FilterBottomSheetFragment
import com.splunk.android.R
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.collect

/**
 * Dependencies arrive through the constructor, so Android can only recreate this fragment through
 * a FragmentFactory that supplies them.
 */
class CoachingSessionDashBoardFragment(
    private val assistedViewModelFactory: CoachingSessionDashBoardViewModel.ViewModelFactory,
    val userContext: UserSession,
    private val navigator: CoachingDetailsNavigator
) : BaseReviewerFragment<RefreshableRecyclerBinding, CoachingSessionDashBoardViewModel>(R.layout.coaching_session_fragment),
    PageDataProvider {
    /**
     * viewModels is lazy, so the factory provider runs on first access and reads the fragment
     * arguments at that moment.
     */
    override val viewModel: CoachingSessionDashBoardViewModel by viewModels(
        factoryProducer = ViewModelFactoryProvider(this, assistedViewModelFactory)
    )

    /**
     * Assigned only in setupRecyclerView, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemizedPagedRecyclerAdapter: DelegationAdapter<String, RecyclerRowItem<String>>
    /**
     * Kept as fields because the same instances are registered as delegates and have their
     * subjects subscribed in subscribeViewModel.
     */
    private val coachingSessionPresenter = CoachingSessionActiveAdapter()
    private val competencyAssessmentSessionPresenter = CompetencyAssessmentAdapter()
    private val coachingSessionClosedPresenter = ClosedSessionDelegate()

    // Builds the view model factory from the fragment arguments
    private class ViewModelFactoryProvider(
        private val fragment: Fragment,
        private val viewModelFactory: CoachingSessionDashBoardViewModel.ViewModelFactory
    ) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            // Missing arguments fall back to an empty bundle, so the saved-state factory always
            // gets a non-null one.
            val bundle = fragment.arguments ?: Bundle.EMPTY
            return SavedStateViewModelFactory(viewModelFactory, fragment, bundle)
        }
    }

    override fun getPageName(): String {
        return "reviewer coaching missions listing"
    }

    override fun onPause() {
        super.onPause()
        // Drops the navigator's subscription while paused; subscribeViewModel is where it is
        // attached to navigationRelay.
        navigator.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        handleDataState()
        observeViewState()
        observeFilterState()

        // Pull-to-refresh reloads with the current selection and forces a fetch only when a
        // network is connected; offline it passes false.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.applyFilters(
                viewModel.selectedFilters,
                userContext.userId,
                forceFetchData = NetworkUtils.isConnected(requireContext()),
                false
            )
        }
    }

    private fun observeViewState() {
        viewModel.refreshState.observe(viewLifecycleOwner) {
            // The spinner is cleared on every emission, including null, before the event is
            // matched.
            binding.refreshLayout.isRefreshing = false
            if (it != null) {
                when (it) {
                    ReviewerUiEvent.HIDE_FILTER_BUTTON -> binding.filterButton.hide()
                    ReviewerUiEvent.SHOW_FILTER_BUTTON -> binding.filterButton.show()
                    ReviewerUiEvent.HIDE_REFRESH_VIEW -> binding.refreshLayout.isRefreshing = false
                    else -> {}
                }
            }
        }
    }

    private fun handleDataState() {
        // Collection runs only while the view lifecycle is at least STARTED and is cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiStateFlow.collect {
                // The triple carries the rows plus two flags. For (rows, false, true), the filter
                // is marked visible and the rows are set. For (rows, true, true) with the filter
                // visible, the rows are set without diffing and the flag is cleared. In every case
                // the final setItems call below runs as well.
                if (!it.second && it.third) {
                    viewModel.setFilterVisible(true)
                    itemizedPagedRecyclerAdapter.setItems(it.first)
                }

                if (it.second && it.third && viewModel.isFilterVisible) {
                    itemizedPagedRecyclerAdapter.setItemsWithoutDiff(it.first)
                    viewModel.setFilterVisible(false)
                }
                itemizedPagedRecyclerAdapter.setItems(it.first)
            }
        }
    }

    private fun handleReviewClicks(clickEventStream: Observable<Pair<RecyclerRowItem<String>, ClickEvent>>) {
        // Only REVIEW actions pass, throttled against rapid repeats. Each item is cast to
        // CoachingSessionVo.
        clickEventStream.filter { clickEvent -> clickEvent.second == ClickEvent.REVIEW }
            .throttleViewClick()
            .subscribe { (item, _) -> viewModel.onSessionClicked(item as CoachingSessionVo) }
            .addTo(viewModelDisposables)
    }

    private fun handleScheduleClicks(scheduleSessionStream: Observable<Pair<RecyclerRowItem<String>, ClickEvent>>) {
        // canReopen gates scheduling. When it is false, a snackbar is shown as a side effect
        // inside map and the filter drops the event. Otherwise scheduleSession still checks
        // connectivity.
        scheduleSessionStream.map { (item, _) -> item as CoachingSessionVo }
            .map { coachingSessionVo ->
                val canSchedule = viewModel.canReopen(coachingSessionVo)
                if (!canSchedule) {
                    showErrorSnackBar(getString(R.string.schedule_error))
                }
                Pair(coachingSessionVo, canSchedule)
            }
            .filter { (_, canSchedule) -> canSchedule }
            .subscribe { (coachingSessionVo, _) -> scheduleSession(coachingSessionVo) }
            .addTo(viewModelDisposables)
    }

    private fun setupRecyclerView() {
        // Each delegate takes the next free view type, so the registration order fixes the view
        // type numbers.
        binding.sessionRecyclerview.layoutManager = LinearLayoutManager(context)
        itemizedPagedRecyclerAdapter = DelegationAdapter(
            AdapterDelegatesManager<String, RecyclerRowItem<String>>().apply {
                addDelegateAtFreeViewType(SessionCountDelegate())
                addDelegateAtFreeViewType(ActiveEntityDelegate())
                addDelegateAtFreeViewType(ClosedEntityDelegate())
                addDelegateAtFreeViewType(competencyAssessmentSessionPresenter)
                addDelegateAtFreeViewType(coachingSessionPresenter)
                addDelegateAtFreeViewType(coachingSessionClosedPresenter)
            }
        )
        // Pending scroll state is restored only once the adapter has items, so a reload after
        // recreation keeps the list position.
        itemizedPagedRecyclerAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.sessionRecyclerview.adapter = itemizedPagedRecyclerAdapter
    }

    private fun applyFilters(filters: List<Filter>) {
        // The badge reads selectedFilters, which the filter-sheet subscriber saves just before
        // calling here, so it shows the new selection.
        binding.filterButton.setBadgeCount(viewModel.selectedFilters)
        this.viewModel.applyFilters(
            filters,
            userContext.userId,
            forceFetchData = false,
            false
        )
    }

    private fun closeCoachingSession(vo: CoachingSessionVo) {
        // A session without an id gets a snackbar and no confirmation dialog.
        if (vo.id == null) {
            showErrorSnackBar(this, SessionError.SessionDoesNotExist.INSTANCE)
        } else {
            // Only true results from the confirmation pass the filter. They are moved to a
            // Flowable keeping the latest, wrapped by toTry and scheduled from IO to the main
            // thread. Errors go through handleErrorFlowable before closeSession runs.
            viewModelDisposables.add(
                showCloseCoachingConfirmation(
                    requireActivity(),
                    vo.nameOrEmail,
                    vo.percentageScore
                )
                    .filter { it }
                    .toFlowable(BackpressureStrategy.LATEST)
                    .toTry()
                    .applyIOMainSchedulers()
                    .handleErrorFlowable(requireContext())
                    .subscribe {
                        viewModel.closeSession(vo)
                    }
            )
        }
    }

    /**
     * A fresh map is built on each call for page tracking.
     */
    override fun getValues(): MutableMap<String, String>
        = HashMap<String, String>().apply {
            put("stream", "coaching")
            put("tab_type", "coaching")
        }

    override fun getScreenName(): String
        = CoachingSessionDashBoardFragment::class.java.simpleName

    override fun handleError(error: ScreenError) {
        // Base handling runs first, then the error is also shown as a toast.
        super.handleError(error)
        showErrorToast(error)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Shared so the schedule handler and the other click handlers use one upstream subscription
        val clickStream = coachingSessionPresenter.actionSubject
            .filter { isAdded }
            .share()

        // SCHEDULE actions take this branch, and the chain further down excludes them, so each is
        // handled once and always passes the canReopen check.
        val scheduleSessionStream =
            clickStream.filter { itemClickAction -> itemClickAction.second == ClickEvent.SCHEDULE }
        handleScheduleClicks(scheduleSessionStream)

        // Review clicks use their own subscription to actionSubject rather than the shared stream.
        coachingSessionPresenter.actionSubject
            .filter { isAdded }
            .also { handleReviewClicks(it) }

        // Reopen requests from closed-session rows; the row item is cast to CoachingSessionVo.
        coachingSessionClosedPresenter.reopenSubject
            .map { pair -> pair.first as CoachingSessionVo }
            .applyIOMainSchedulers()
            .subscribe {
                viewModel.reopenSession(it)
            }.addTo(viewModelDisposables)

        competencyAssessmentSessionPresenter.actionSubject
            .map { pair -> pair.first as CoachingSessionVo }
            .applyIOMainSchedulers()
            .subscribe {
                viewModel.openCompetencyAssessmentReview(it)
            }.addTo(viewModelDisposables)

        // A plain row tap looks up the adapter item at the clicked position. Entity rows toggle
        // using id plus type name as the key: id "7" with type X gives "7X". Session rows open the
        // competency assessment review or the session with its active flag.
        binding.sessionRecyclerview
            .itemClickObserver
            .map { clickEvent -> itemizedPagedRecyclerAdapter.getItemAt(clickEvent.position) }
            .filter { isAdded }
            .subscribe({
                when (it) {
                    is CoachingEntityVo -> viewModel.toggleMissionReview(it.id + it.type.name)
                    is CoachingSessionVo -> {
                        if (it.entityVo.entityType.isCompetencyAssessment) {
                            viewModel.openCompetencyAssessmentReview(it)
                        } else {
                            viewModel.openSession(it, it.isActive())
                        }
                    }
                }
            }, ::handleThrowable)
            .addTo(viewModelDisposables)

        // With SCHEDULE filtered out, only SCHEDULE_NEXT_SESSION reaches the schedule branch here,
        // and it skips the canReopen check.
        clickStream
            .filter { (_, clickEvent) -> clickEvent != ClickEvent.SCHEDULE }
            .throttleViewClick()
            .subscribe({
                when (it.second) {
                    ClickEvent.VIEW_OLDER_REVIEWS -> openOlderReviews(it.first as CoachingSessionVo)
                    ClickEvent.SCHEDULE, ClickEvent.SCHEDULE_NEXT_SESSION -> scheduleSession(it.first as CoachingSessionVo)
                    ClickEvent.CLOSE_COACHING_SESSION -> closeCoachingSession(it.first as CoachingSessionVo)
                    else -> {}
                }
            }, ::handleThrowable)
            .addTo(viewModelDisposables)

        // Clicks are throttled and ignored while appliedFilters is null or empty. switchMap drops
        // the result stream of an earlier sheet when a new click opens another.
        binding.filterButton
            .clicks()
            .throttleViewClick()
            .filter { viewModel.appliedFilters.isNullOrEmpty().not() }
            .switchMap { showFilterSheet() }
            .subscribe {
                viewModel.saveSelectedFilters(it.toArrayList())
                applyFilters(it)
            }.addTo(viewModelDisposables)

        // Navigation events from the view model are delivered through the navigator tied to this
        // fragment.
        this.navigator.subscribe(this, viewModel.navigationRelay)

        // Initial load with the stored selection; a fetch is forced only when connected.
        this.viewModel.applyFilters(
            viewModel.selectedFilters,
            userContext.userId,
            forceFetchData = NetworkUtils.isConnected(requireContext()),
            false
        )
    }

    private fun openOlderReviews(vo: CoachingSessionVo) {
        // A session without an id gets a snackbar instead of the review screen.
        if (vo.id == null) {
            showErrorSnackBar(this, SessionError.SessionDoesNotExist.INSTANCE)
        } else {
            viewModel.openSessionReview(vo)
        }
    }

    private fun scheduleSession(vo: CoachingSessionVo) {
        // Offline attempts show a NoInternet snackbar and never reach the view model.
        if (!NetworkUtils.isConnected(requireContext())) {
            showErrorSnackBar(this, NoInternet.INSTANCE)
        } else {
            viewModel.openSessionDetails(vo)
        }
    }

    private fun showFilterSheet(): Observable<List<Filter>> {
        val bottomSheetFragment = FilterBottomSheetFragment()
        // The sheet gets SHOW_FILTER as false, along with the applied filters as its list, a title
        // and the current selection.
        bottomSheetFragment.arguments = bundleOf(
            "com.caltavik:ARGS:FilterBottomSheetFragment:SHOW_FILTER" to false,
            "com.caltavik:ARGS:FilterBottomSheetFragment:FILTER_LIST" to viewModel.appliedFilters,
            "com.caltavik:ARGS:FilterBottomSheetFragment:TITLE" to getString(R.string.filter_sort_title),
            "com.caltavik:ARGS:FilterBottomSheetFragment:SELECTED_FILTER" to viewModel.selectedFilters,
        )
        // doAfterNext dismisses the sheet only after each result has reached the subscriber that
        // saves and applies it.
        return bottomSheetFragment.showForResults(childFragmentManager, bottomSheetFragment.tag).doAfterNext {
            bottomSheetFragment.dismiss()
        }
    }
}
