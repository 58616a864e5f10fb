/*
 * Builds and serves the reviewer's coaching dashboard. init collects dashboard events from the
 * base class: FetchData turns into a CoachingDashboardModel fetch, and expand or collapse events
 * change the expanded ids. loadSessions collects the model's results, builds the active and closed
 * rows, fetches the filter options and writes uiState. uiStateFlow joins uiState with the expanded
 * ids, so rows expand or collapse without a reload. Selected filters live in the SavedStateHandle,
 * and a finished full sync or a successful close or reopen reapplies them through applyFilters.
 */
package com.caltavik.android.reviewer.coaching.session.dashboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.caltavik.android.UserSession
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator
import com.caltavik.android.core.rx.ObservableExtensions
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.database.enums.EntityState
import com.caltavik.android.deeplink.DeeplinkRouter
import com.caltavik.android.error.UnexpectedError
import com.caltavik.android.exceptions.toError
import com.caltavik.android.navigation.SessionTarget
import com.caltavik.android.parser.dwo.module.base.CoachingSessionType
import com.caltavik.android.reviewer.base.BaseReviewerDashboardViewModel
import com.caltavik.android.reviewer.base.DashboardEvent
import com.caltavik.android.reviewer.coaching.session.details.CoachingDetailsNavigator
import com.caltavik.android.util.ErrorHandler
import com.caltavik.android.util.buildDashboardItems
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.session.CoachingEntityVo
import com.caltavik.android.vos.coaching.session.CoachingSessionVo
import com.caltavik.android.vos.coaching.session.CoachingViewType
import com.caltavik.android.widgets.filter.Filter
import com.caltavik.android.widgets.filter.FilterValue
import com.caltavik.android.widgets.filter.FilterViewType
import com.caltavik.felix.beans.enity.coaching.CoachingDashboardDataKt
import com.caltavik.felix.beans.enums.DashboardSortOrder
import com.caltavik.felix.beans.enums.EntityType
import com.caltavik.felix.datasource.repository.reviewer.caoching.ReviewerCoachingDashboardRepository
import com.caltavik.felix.datasource.request.CoachingSessionUpdateRequestData
import com.caltavik.felix.reviewer.models.coaching.CoachingDashboardModel
import com.caltavik.android.reviewer.base.ReviewerFilterType
import com.caltavik.sync.manager.FullSyncController
import com.splunk.android.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * The reviewer's coaching-sessions dashboard: active and closed sessions grouped by coaching,
 * filters, and the actions on a session (open, schedule, close, reopen, older reviews).
 */
class CoachingSessionDashBoardViewModel(
    private val handle: SavedStateHandle,
    private val resourceHelper: ResourceProvider,
    private val deeplinkRouter: DeeplinkRouter,
    private val userContext: UserSession,
    private val fullSyncController: FullSyncController
) : BaseReviewerDashboardViewModel<CoachingDetailsNavigator>() {

    /**
     * Owns the data fetches: init starts them, loadSessions and the filter helpers read from it,
     * and onCleared clears it.
     */
    private val dashboardModel = CoachingDashboardModel()

    /**
     * The rows, whether any active rows exist, and whether any closed rows exist.
     */
    private val uiState = MutableStateFlow<Triple<List<RecyclerRowItem<String>>, Boolean, Boolean>>(
        Triple(emptyList(), false, false)
    )

    var isFilterVisible = false
        private set

    /**
     * Read from the saved-state handle on every access, so a list stored by saveSelectedFilters
     * survives recreation; when nothing is stored it returns a new empty list that is not kept in
     * the handle.
     */
    val selectedFilters: ArrayList<Filter>
        get() = handle.get<ArrayList<Filter>>(SELECTED_FILTERS) ?: arrayListOf()

    /**
     * Errors thrown in the IO coroutines launched with this handler are turned into errors on the
     * error relay instead of escaping the coroutine.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        getErrorRelay().accept(exception.toError())
    }

    /**
     * Any change to the expanded ids rebuilds the rows from the last state without reloading.
     */
    val uiStateFlow: Flow<Triple<List<RecyclerRowItem<String>>, Boolean, Boolean>>
        get() = uiState.combine(getExpandedIds()) { state, ids ->
            Triple(state.first.expandItems(ids), state.second, state.third)
        }.flowOn(Dispatchers.IO).distinctUntilChanged()

    init {
        showMessage(resourceHelper.getStringResource(R.string.coaching_dashboard_loading))
        viewModelScope.launch {
            // Expand and collapse add or remove one id in the expanded list, which uiStateFlow
            // reacts to; every other event type is ignored.
            getDashboardState().collect { state ->
                when (state) {
                    is DashboardEvent.FetchData -> with(state.dashboardRequestParams) {
                        // Remote fetching is requested only when the params allow it and no full
                        // sync is pending or running; for example, isEnabled true while the sync
                        // has not completed passes false.
                        dashboardModel.fetchCoachingSessions(
                            reviewerId, userIds, coachingIds, competencyIds, sortOrder, type,
                            coachingTypes, isEnabled && !isSyncPending()
                        )
                    }
                    is DashboardEvent.ExpandEntity -> getExpandedIds().value = getExpandedIds().value + state.entityId
                    is DashboardEvent.CollapseEntity -> getExpandedIds().value = getExpandedIds().value - state.entityId
                    else -> {}
                }
            }
        }
        // A finished full sync reloads the dashboard from the database.
        ObservableExtensions.applyIOMainSchedulers(fullSyncController.getCompletionSubject())
            .subscribe({
                // A false completion value does nothing; this reload passes false, false to
                // applyFilters, unlike the true, false passed after an error or a session update.
                if (it) applyFilters(selectedFilters, userContext.getUserId(), false, false)
            }, { ErrorHandler.handleThrowable(it) })
            .run { disposables.add(this) }
        // Starts collecting results once the event and sync subscriptions are set up.
        loadSessions()
    }

    // True while the full sync has not completed or is still running
    private fun isSyncPending() =
        fullSyncController.getCompletionSubject().value != true || fullSyncController.isFullSyncActive() == true

    private fun loadSessions() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // A loading result without data is skipped, so the rows already shown stay until data
            // or an error arrives.
            dashboardModel.getCoachingSessions().collect { result ->
                if (result.isLoading && !result.hasData) return@collect
                // The error goes to handleFelixError with a callback that reapplies the saved
                // filters; processing still continues, so data that came with the error is shown.
                result.errorOrNull()?.run {
                    handleFelixError(resourceHelper) { applyFilters(selectedFilters, userContext.getUserId(), true, false) }
                }
                updateRefreshViewState()
                // Without data nothing else changes, including uiState.
                if (!result.hasData) return@collect
                val data = result.value
                // Active rows come first, then closed rows, and each group is added only when it
                // has sessions.
                val pending = CoachingDashboardDataKt.pendingSessions(data)
                val closed = CoachingDashboardDataKt.closedSessions(data)
                val list = arrayListOf<RecyclerRowItem<String>>()
                if (pending.isNotEmpty()) list.addAll(
                    buildDashboardItems(
                        CoachingViewType.ACTIVE_SESSION_ENTITY, CoachingViewType.SESSION_ACTIVE, false,
                        resourceHelper, true, pending
                    )
                )
                if (closed.isNotEmpty()) list.addAll(
                    buildDashboardItems(
                        CoachingViewType.CLOSED_SESSION_ENTITY, CoachingViewType.SESSION_CLOSED, true,
                        resourceHelper, true, closed
                    )
                )
                // Filters are fetched whenever rows exist, and also for an empty list while
                // filters are selected; an empty list without filters fetches none.
                if (list.isNotEmpty()) {
                    onReady()
                    fetchFilters(userContext.getUserId())
                } else {
                    if (selectedFilters.isNotEmpty()) fetchFilters(userContext.getUserId())
                    // The empty state waits until no remote fetch is in progress and no full sync
                    // is pending, so an empty result seen while data may still arrive does not
                    // show it.
                    if (!result.fetchingFromRemote && !isSyncPending()) {
                        showEmptyState(
                            R.drawable.ic_empty_state,
                            resourceHelper.getStringResource(R.string.empty_sessions_message),
                            resourceHelper.getStringResource(R.string.empty_sessions_message)
                        )
                    }
                }
                // Written after every branch, so an empty list also clears rows shown before.
                uiState.value = Triple(list, pending.isNotEmpty(), closed.isNotEmpty())
            }
        }
    }

    /**
     * The sort filter is always first; the learner, session and competency assessment filters
     * follow in that order, each only when its list has entries. Each source is read once with
     * take(1), one after another in the same coroutine, and the finished list is posted together
     * with whether any filter is selected.
     */
    private fun fetchFilters(userId: String) {
        val list = arrayListOf(createSortFilter())
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            dashboardModel.getAllLearner(userId).take(1).collect { learners ->
                if (learners.hasData && learners.value.isNotEmpty()) {
                    list.add(
                        Filter(
                            ReviewerFilterType.FILTER_LEARNERS.value,
                            resourceHelper.getStringResource(R.string.filter_by_learners),
                            FilterViewType.MULTI_SELECT, toLearnerFilterValues(learners.value)
                        )
                    )
                }
            }
            addModuleFilter(list, userId, EntityType.ONE_TO_ONE_COACHING, ReviewerFilterType.FILTER_COACHING_SESSIONS, R.string.filter_by_sessions)
            addModuleFilter(list, userId, EntityType.PERFORMANCE_EVALUATION_COACHING, ReviewerFilterType.FILTER_COMPETENCY_ASSESSMENT, R.string.filter_by_competency_assessment)
            getFilterState().postValue(Pair(selectedFilters.isNotEmpty(), list))
        }
    }

    /**
     * Adds one multi-select filter built from the first emission of the coachings of one type; an
     * empty or failed result adds nothing.
     */
    private suspend fun addModuleFilter(list: ArrayList<Filter>, userId: String, type: EntityType, filterType: ReviewerFilterType, label: Int) {
        dashboardModel.getCoachingList(userId, listOf(type)).take(1).collect { modules ->
            if (modules.hasData && modules.value.isNotEmpty()) {
                list.add(
                    Filter(
                        filterType.value, resourceHelper.getStringResource(label),
                        FilterViewType.MULTI_SELECT,
                        toModuleFilterValues(modules.value)
                    )
                )
            }
        }
    }

    /**
     * Single-select sort options numbered 1 to 4, each carrying a DashboardSortOrder name as its
     * value.
     */
    private fun createSortFilter() = Filter(
        ReviewerFilterType.FILTER_SORT_BY.value,
        resourceHelper.getStringResource(R.string.filter_sort_learners_by),
        FilterViewType.SINGLE_SELECT,
        arrayListOf(
            FilterValue(
                1, resourceHelper.getStringResource(R.string.filter_sort_oldest_reviewed_first),
                DashboardSortOrder.OLDEST_REVIEW.name
            ),
            FilterValue(
                2, resourceHelper.getStringResource(R.string.filter_sort_recently_reviewed_first),
                DashboardSortOrder.RECENT_REVIEW.name
            ),
            FilterValue(
                3, resourceHelper.getStringResource(R.string.filter_sort_az),
                DashboardSortOrder.A_Z.name
            ),
            FilterValue(
                4, resourceHelper.getStringResource(R.string.filter_sort_za),
                DashboardSortOrder.Z_A.name
            )
        )
    )

    /**
     * Works on copies, so the rows stored in uiState stay unexpanded and each new set of ids
     * starts from them. A coaching row counts as expanded when ids holds its id joined to its type
     * name, so id "7" with a type named A matches "7A"; rows of any other kind pass through
     * unchanged.
     */
    private fun List<RecyclerRowItem<String>>.expandItems(ids: List<String>): List<RecyclerRowItem<String>> {
        val finalList = arrayListOf<RecyclerRowItem<String>>()
        forEach { item ->
            if (item is CoachingEntityVo) {
                val entity = item.copy(isExpanded = ids.contains(item.id + item.type.name))
                finalList.add(entity)
                // Sessions go directly after their coaching, and only while it is expanded.
                if (entity.isExpanded) finalList.addAll(item.items)
            } else finalList.add(item)
        }
        return finalList
    }

    fun setFilterVisible(visible: Boolean) {
        isFilterVisible = visible
    }

    /**
     * Stored in the handle, so selectedFilters returns them, also after recreation.
     */
    fun saveSelectedFilters(filters: ArrayList<Filter>) {
        handle[SELECTED_FILTERS] = filters
    }

    /**
     * A closed coaching can be reopened when it allows several sessions or the reviewer may edit
     * the review.
     */
    fun canReopen(vo: CoachingSessionVo): Boolean =
        vo.entityState == EntityState.COMPLETED &&
                (vo.coachingSessionType == CoachingSessionType.MULTIPLE || vo.reviewerSettings?.canEditReview == true)

    /**
     * Opens the session in the mode its own isActive result gives.
     */
    fun onSessionClicked(vo: CoachingSessionVo) = openSession(vo, vo.isActive())

    /**
     * A session id that is missing or not numeric becomes session 1.
     */
    fun openSession(vo: CoachingSessionVo, isActive: Boolean) {
        navigate(
            SessionTarget.CoachingForm(
                vo.reviewerId, vo.userId, vo.entityVo.id, vo.entityVo.version,
                vo.id?.toIntOrNull() ?: 1, isActive, vo.isSingleSessionTypeReopened
            )
        )
    }

    fun openSessionReview(vo: CoachingSessionVo) {
        navigate(
            SessionTarget.SessionsList(
                vo.reviewerId, vo.userId, vo.entityVo.id, vo.entityVo.version, vo.id?.toIntOrNull() ?: 1
            )
        )
    }

    /**
     * The session counts as already scheduled when scheduledFrom is set; the navigator bundles the
     * vo and this flag as coachingSessionVo and isSessionAlreadyScheduled.
     */
    fun openSessionDetails(vo: CoachingSessionVo) {
        navigate(SessionTarget.ScheduleSession("ScheduleSession", vo, vo.scheduledFrom != null))
    }

    fun openCompetencyAssessmentReview(vo: CoachingSessionVo) {
        // The web page address is built from the company host, the entity id, the learner id and
        // the session number, with "1" when the session id is missing.
        val url = String.format(
            "https://%s/mapi/v24/load_module?tabType=PERFORMANCE_EVALUATION_COACHING&entityId=%s&userId=%s&sessionNo=%s",
            userContext.getCompanyUrl(), vo.entityVo.id, vo.userId, vo.id ?: "1"
        )
        navigate(
            SessionTarget.InAppWebview(
                "InAppWebview", vo.reviewerId, vo.userId, vo.entityVo.id, vo.entityVo.version, url, "", "dashboard"
            )
        )
    }

    /**
     * Close and reopen differ only in the flag sent in the update request.
     */
    fun closeSession(vo: CoachingSessionVo) = updateSession(vo, true)

    fun reopenSession(vo: CoachingSessionVo) = updateSession(vo, false)

    /**
     * On success the dashboard reloads through applyFilters with the saved filters; on failure the
     * error's cause, or UnexpectedError when there is none, goes to the error relay. The loading
     * indicator is hidden before either branch runs.
     */
    private fun updateSession(vo: CoachingSessionVo, close: Boolean) {
        showLoading()
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val result = ReviewerCoachingDashboardRepository()
                .updateSession(vo.entityVo.id, vo.userId, CoachingSessionUpdateRequestData(close))
            hideLoading()
            val error = result.errorOrNull()
            if (error != null) {
                getErrorRelay().accept(error.cause?.toError() ?: UnexpectedError.INSTANCE)
            } else {
                applyFilters(selectedFilters, userContext.getUserId(), true, false)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the dashboard model together with the view model.
        dashboardModel.clear()
    }

    companion object {
        private const val SELECTED_FILTERS = "SELECTED_FILTERS"
    }

    interface ViewModelFactory : ViewModelCreator<CoachingSessionDashBoardViewModel>
}
