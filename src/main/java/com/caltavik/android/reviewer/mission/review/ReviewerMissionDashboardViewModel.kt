/*
 * Drives a reviewer's mission dashboard. It turns the active and completed coaching sessions from
 * MissionDashboardModel into one flat item list, exposes that list with expand and collapse
 * applied, and builds the filter choices. Construction shows a loading message and posts a first
 * fetch request. It then starts a collector that sends dashboard events either to the model or to
 * the expanded-ids list, and refetches each time the full-sync completion subject emits true.
 * Last, it starts the sessions collection. Each usable session emission replaces uiState and
 * rebuilds the filters, and buildUiStateFlow joins uiState with the expanded ids for display.
 */
package com.caltavik.android.reviewer.mission.review

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator
import com.caltavik.android.core.rx.ObservableExtensions
import com.caltavik.android.core.support.NetworkUtils as ConnectivityChecker
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.exceptions.toError
import com.caltavik.android.navigation.ReviewSessionDestination
import com.caltavik.android.reviewer.base.BaseReviewerDashboardViewModel
import com.caltavik.android.reviewer.base.DashboardEvent
import com.caltavik.android.reviewer.base.DashboardRequestParams
import com.caltavik.android.reviewer.base.ReviewerFilterType
import com.caltavik.android.util.MissionReviewMapper
import com.caltavik.android.util.ErrorHandler
import com.caltavik.android.UserSession
import com.caltavik.android.vos.mission.review.MissionDashboardItem
import com.caltavik.android.vos.mission.review.MissionEntityVo
import com.caltavik.android.vos.mission.review.MissionReviewVo
import com.caltavik.android.vos.mission.review.MissionViewType
import com.caltavik.android.widgets.filter.Filter
import com.caltavik.android.widgets.filter.FilterValue
import com.caltavik.android.widgets.filter.FilterViewType
import com.caltavik.felix.beans.enity.mision.MissionDashboardData
import com.caltavik.felix.beans.enity.mision.MissionDashboardDataKt
import com.caltavik.felix.beans.enums.DashboardSortOrder
import com.caltavik.felix.core.data.Result
import com.caltavik.felix.reviewer.models.mission.MissionDashboardModel
import com.caltavik.sync.manager.FullSyncController
import com.splunk.android.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class ReviewerMissionDashboardViewModel(private val handle: SavedStateHandle, private val resourceHelper: ResourceProvider,
    private val userContext: UserSession, private val felixFullSyncRepositoryImpl: FullSyncController):
    BaseReviewerDashboardViewModel<MissionReviewNavigator>() {

    var refreshNeeded = false
    /**
     * Holds the unexpanded items, pending first and then closed, plus whether any pending items
     * and whether any closed items exist.
     */
    val uiState = MutableStateFlow<Triple<List<MissionDashboardItem>, Boolean, Boolean>>(Triple(emptyList(), false, false))

    /**
     * The same model instance serves fetching, session flows and filter sources, and it is cleared
     * in onCleared.
     */
    private var dashboardModel = MissionDashboardModel()

    private var sessionsJob: Job? = null

    /**
     * Sends any uncaught failure in the sessions coroutine to the error relay as an error value,
     * so the collection stops without crashing.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        getErrorRelay().accept(exception.toError())
    }

    /**
     * The sort filter always comes first. The learner and mission filters follow, in that order,
     * and each is added only when its source returns data.
     */
    private fun fetchFilters(userId: String) {
        val list = arrayListOf(
            createSortFilter(resourceHelper)
        )
        viewModelScope.launch(Dispatchers.IO + ErrorHandler.getCoroutineExceptionHandler()) {
            // take(1) reads only the first learner result, so this collect ends and the mission
            // query runs after it, one after the other.
            dashboardModel.getAllLearner(userId).take(1).collect { learners ->
                if (learners.getOrNull() != null && learners.hasData) {
                    list.add(
                        Filter(
                            ReviewerFilterType.FILTER_LEARNERS.value, resourceHelper.getStringResource(
                                R.string.filter_by_learners
                            ),
                            FilterViewType.MULTI_SELECT, toLearnerFilterValues(learners.value)
                        )
                    )
                }
            }
            dashboardModel.getMissionList(userId).take(1).collect { missions ->
                if (missions.getOrNull() != null && missions.hasData) {
                    list.add(
                        Filter(
                            ReviewerFilterType.FILTER_MISSIONS.value, resourceHelper.getStringResource(
                                R.string.filter_by_mission
                            ),
                            FilterViewType.MULTI_SELECT, toModuleFilterValues(missions.value)
                        )
                    )
                }
            }

            // Posts whether any filter is currently selected, together with the built filter list.
            getFilterState().postValue(Pair(selectedFilters.isNotEmpty(), list))
        }
    }

    private fun loadActiveClosedSessions() {
        // Cancelling the previous collection first means a retry or repeat call never leaves two
        // collectors writing uiState.
        sessionsJob?.cancel()
        sessionsJob = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            dashboardModel.getActiveCoachingSession().combine(dashboardModel.getCompletedCoachingSession()) {
                    mentor, completed ->
                mentor to completed
            }.collect {
                val pendingReviews = it.first
                val closedReviews = it.second
                val list = arrayListOf<MissionDashboardItem>()
                // True if either side is still fetching from the remote. It is used only to decide
                // whether the empty state may be shown.
                val replaceList = pendingReviews.fetchingFromRemote || closedReviews.fetchingFromRemote
                // Skips emissions where a side already has data but is still loading. For example,
                // pending has no data while closed has data and is loading: the screen keeps its
                // current content instead of briefly showing only closed items.
                if ((pendingReviews.hasData && pendingReviews.isLoading && closedReviews.hasData && closedReviews.isLoading)||
                    (!pendingReviews.hasData && closedReviews.hasData && closedReviews.isLoading) ||
                    (pendingReviews.hasData && !closedReviews.hasData && pendingReviews.isLoading)) return@collect
                // Each failing side gets its own error handling, and its retry action restarts
                // this whole collection.
                pendingReviews.errorOrNull()?.run {
                    handleFelixError(resourceHelper) {
                        loadActiveClosedSessions()
                    }
                }
                closedReviews.errorOrNull()?.run {
                    handleFelixError(resourceHelper) {
                        loadActiveClosedSessions()
                    }
                }
                // Runs before the both-failed check, so the refresh state is updated even when
                // nothing can be shown.
                updateRefreshViewState()
                // If only one side failed, the other side's items are still built below.
                if(pendingReviews.isFailure && closedReviews.isFailure) return@collect
                // Items are flagged as still loading while a full sync is pending or the result is
                // loading or fetching from the remote.
                val pendingSessionItems = buildPendingSessionItems(pendingReviews, isSyncPending())
                val closedSessionItems = buildClosedSessionItems(closedReviews, isSyncPending())
                if(pendingSessionItems.isNotEmpty()) list.addAll(pendingSessionItems)
                if(closedSessionItems.isNotEmpty()) list.addAll(closedSessionItems)
                if(list.size > 0) {
                    onReady()
                    uiState.value = Triple(list, pendingSessionItems.isNotEmpty(), closedSessionItems.isNotEmpty())
                    // Filters are rebuilt on every non-empty emission, so new learners or missions
                    // from fresh data appear in the filter list.
                    fetchFilters(userContext.getUserId())
                } else {
                    // Rebuilding filters here still posts the selected-filter state when an active
                    // filter leaves no items.
                    if(selectedFilters.isNotEmpty()) fetchFilters(userContext.getUserId())
                    // The empty state appears only when isNeitherSet accepts the remote-fetch flag
                    // and the sync-pending flag.
                    if(isNeitherSet(replaceList, isSyncPending())) {
                        showEmptyState(R.drawable.ic_empty_state, resourceHelper.getStringResource(R.string.empty_mission_reviews), resourceHelper.getStringResource(
                                            R.string.empty_mission_reviews))
                    }
                }
            }}
    }

    /**
     * Recomputes the visible list whenever uiState or the expanded ids change. flowOn moves only
     * the combine upstream to IO, and distinctUntilChanged drops results equal to the previous
     * one.
     */
    fun buildUiStateFlow(): Flow<Triple<List<MissionDashboardItem>, Boolean, Boolean>> {
        return uiState.combine(getExpandedIds()) { uiState, ids ->
            return@combine uiState to ids
        }.flowOn(
                Dispatchers.IO
                ).map {
            it.first.expandItems(it.second)
        }.distinctUntilChanged()
    }

    // True while the full sync has not completed or is still running
    private fun isSyncPending() =
            felixFullSyncRepositoryImpl.getCompletionSubject().value != true ||
            felixFullSyncRepositoryImpl.isFullSyncActive()?.let { felixFullSyncRepositoryImpl.isFullSyncActive() == true } ?: let { false }

    /**
     * Places each expanded entity's child items directly after it, and passes through every item
     * that is not an entity unchanged.
     */
    private fun Triple<List<MissionDashboardItem>, Boolean, Boolean>.expandItems(
            ids: List<String>
    ): Triple<List<MissionDashboardItem>, Boolean, Boolean> {
        val finalList: MutableList<MissionDashboardItem> = arrayListOf()
        this.first.forEach { dashboardMissionType->
            if (dashboardMissionType is MissionEntityVo) {
                // The expansion key is the id joined to the type name. For example, id 7 with a
                // type named A is expanded only when ids holds "7A".
                val entity = dashboardMissionType.copy(
                        isExpanded = ids.contains(dashboardMissionType.id + dashboardMissionType.type.name)
                )
                finalList.add(entity)
                if (entity.isExpanded) finalList.addAll(dashboardMissionType.items)
            } else finalList.add(dashboardMissionType)
        }
        return Triple(finalList, this.second, this.third)
    }

    /**
     * Sort options use ids 1 to 4, and each one carries its DashboardSortOrder name as its value.
     */
    fun createSortFilter(resourceHelper: ResourceProvider) = Filter(
        ReviewerFilterType.FILTER_SORT_BY.value,
        resourceHelper.getStringResource(R.string.filter_sort_learners_by),
        FilterViewType.SINGLE_SELECT,
        arrayListOf(
            FilterValue(
                1,
                resourceHelper.getStringResource(R.string.filter_sort_oldest_reviewed_first),
                DashboardSortOrder.OLDEST_REVIEW.name
            ),
            FilterValue(
                2,
                resourceHelper.getStringResource(R.string.filter_sort_recently_reviewed_first),
                DashboardSortOrder.RECENT_REVIEW.name
            ),
            FilterValue(3, resourceHelper.getStringResource(R.string.filter_sort_az), DashboardSortOrder.A_Z.name),
            FilterValue(4, resourceHelper.getStringResource(R.string.filter_sort_za), DashboardSortOrder.Z_A.name)
        )
    )

    fun getDashboardModel() = dashboardModel

    /**
     * Stored in the SavedStateHandle so the selection survives process recreation. When nothing is
     * stored, the getter returns a fresh empty list, and changes to that list are not saved unless
     * it is assigned back.
     */
    var selectedFilters: ArrayList<Filter>
        get() = handle.get<ArrayList<Filter>>(SELECTED_FILTERS) ?: arrayListOf()
        set(selectedFilters) {
            handle[SELECTED_FILTERS] = selectedFilters
        }

    fun buildClosedSessionItems(
            closedReviews: Result<MissionDashboardData>,
            isSyncPending: Boolean
    ): List<MissionDashboardItem> {
        // Builds items only when the result has data and at least one session, and otherwise
        // returns an empty list.
        return if(closedReviews.hasData && closedReviews.value.sessions.isNotEmpty()) {
            MissionReviewMapper.buildDashboardItems(MissionViewType.REVIEW_COMPLETED, true, resourceHelper,
                    isSyncPending || closedReviews.isLoading || closedReviews.fetchingFromRemote, MissionDashboardDataKt.closedSessions(closedReviews.value))
        } else listOf()
    }

    fun buildPendingSessionItems(
        pendingReviews: Result<MissionDashboardData>,
        isSyncPending: Boolean
    ): List<MissionDashboardItem> {
        return if(pendingReviews.hasData && pendingReviews.value.sessions.isNotEmpty()) {
            MissionReviewMapper.buildDashboardItems(MissionViewType.REVIEW_PENDING, false, resourceHelper,
                isSyncPending || pendingReviews.isLoading || pendingReviews.fetchingFromRemote, MissionDashboardDataKt.pendingSessions(pendingReviews.value))
        } else listOf()
    }

    /**
     * A review id that is null falls back to 1 in the detail destination.
     */
    fun submitReview(missionReviewVo: MissionReviewVo, isFullSyncProgress: Boolean) = getNavigationRelay().accept(
        ReviewSessionDestination.Detail(
            missionReviewVo.userId,
            missionReviewVo.entityVo.id,
            missionReviewVo.entityVo.version,
            missionReviewVo.id?.toInt() ?: 1,
            missionReviewVo.isReviewed,
            isFullSyncProgress, null, 64, null
        )
    )


    /**
     * The model is cleared after the base class cleanup has run.
     */
    override fun onCleared() {
        super.onCleared()
        dashboardModel.clear()
    }

    companion object {
        private const val SELECTED_FILTERS = "SELECTED_FILTERS"
    }

    init {
        showMessage(resourceHelper.getStringResource(R.string.mission_dashboard_loading))
        // Asks for remote data only when no full sync is pending and the device is connected.
        val fetchFromRemote = !isSyncPending() && ConnectivityChecker.isConnected(resourceHelper.getContext())
        // The first request uses the current user, empty filter lists and
        // most-recently-reviewed-first sort order.
        getDashboardState().value = DashboardEvent.FetchData(DashboardRequestParams(userContext.getUserId(), emptyList(), emptyList(), emptyList(), emptyList(), DashboardSortOrder.RECENT_REVIEW, null, fetchFromRemote, emptyList()))
        viewModelScope.launch {
            // Runs for the whole ViewModel lifetime. Each event either starts a fetch on the model
            // or updates the expanded ids.
            getDashboardState().collect { state ->
                when (state) {
                    is DashboardEvent.FetchData -> {
                        dashboardModel.fetchCoachingSessions(
                            reviewerId = state.dashboardRequestParams.reviewerId,
                            userIds = state.dashboardRequestParams.userIds,
                            moduleIds = state.dashboardRequestParams.moduleIds,
                            sortOrder = state.dashboardRequestParams.sortOrder,
                            type = state.dashboardRequestParams.type,
                            isEnabled = state.dashboardRequestParams.isEnabled
                        )
                    }
                    is DashboardEvent.ExpandEntity -> {
                        // Builds a new list and assigns it instead of changing the old one in
                        // place, so the change reaches buildUiStateFlow's combine.
                        val ids = getExpandedIds().value.toMutableList()
                        ids.add(state.entityId)
                        getExpandedIds().value = ids
                    }
                    is DashboardEvent.CollapseEntity -> {
                        val ids = getExpandedIds().value.toMutableList()
                        // remove drops only the first matching id.
                        ids.remove(state.entityId)
                        getExpandedIds().value = ids
                    }
                    is DashboardEvent.Refresh -> {
                    }
                }
            }
        }
        // Each true completion triggers a fresh fetch that does not force remote data. A false
        // value does nothing.
        ObservableExtensions.applyIOMainSchedulers(felixFullSyncRepositoryImpl.getCompletionSubject())
            .subscribe({
                if (it) getDashboardState().value = DashboardEvent.FetchData(
                    DashboardRequestParams(
                        userContext.getUserId(), emptyList(), emptyList(), emptyList(), emptyList(),
                        DashboardSortOrder.RECENT_REVIEW, null, false, emptyList()
                    )
                )
            }, { ex ->
                ErrorHandler.handleThrowable(ex)
            }).run {
                // The subscription is held in disposables together with the other subscriptions.
                disposables.add(this)
            }
        // Started last, after the event collector and the sync subscription are in place.
        loadActiveClosedSessions()
    }

    /**
     * Factory type through which this ViewModel is created with its constructor dependencies.
     */
    interface ReviewerDashboardFactory : ViewModelCreator<ReviewerMissionDashboardViewModel>
}
