/*
 * Base view model for reviewer dashboards that turns selected filters into a
 * DashboardEvent.FetchData request for either the mission or the coaching dashboard, and that
 * emits expand or collapse events for single entities. Both kinds of event go through
 * dashboardState, which subclasses and views collect. UI events such as refresh and filter-button
 * visibility go out through the refreshState LiveData. The filter state holds a pair of sort flag
 * and applied filters and is observed by BaseReviewerFragment. handleFelixError turns a Felix
 * error's cause into a displayed error whose retry runs a given callback.
 */
package com.caltavik.android.reviewer.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel
import com.caltavik.android.core.support.NetworkUtils
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.exceptions.toError
import com.caltavik.android.error.NoInternet
import com.caltavik.android.util.ErrorHandler
import com.caltavik.android.util.resolveDisplayName
import com.caltavik.android.util.toArrayList
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsLogger
import com.caltavik.android.widgets.filter.Filter
import com.caltavik.android.widgets.filter.FilterValue
import com.caltavik.android.widgets.filter.joinFilterTypes
import com.caltavik.android.widgets.filter.joinFilterValues
import com.caltavik.felix.beans.enity.ModuleLearners
import com.caltavik.felix.beans.enity.ReviewerModulesMeta
import com.caltavik.felix.beans.enums.DashboardSortOrder
import com.caltavik.felix.beans.enums.EntityType
import com.caltavik.felix.beans.exceptions.FelixError
import com.splunk.android.R

import io.reactivex.functions.Action

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

abstract class BaseReviewerDashboardViewModel<T> : BaseNavigatorViewModel<T>() {
    /**
     * updateRefreshState posts to this from any thread, while updateRefreshViewState sets it on
     * the main thread.
     */
    val refreshState = MutableLiveData<ReviewerUiEvent>()

    /**
     * Starts as Refresh.INSTANCE. A StateFlow drops a new value that equals the current one, so
     * assigning a request equal to the last one does not reach collectors again.
     */
    private val dashboardState = MutableStateFlow<DashboardEvent>(DashboardEvent.Refresh.INSTANCE)

    /**
     * The pair's first value is read by BaseReviewerFragment as "sort set" and its second as the
     * applied filters. Nothing in this class assigns it.
     */
    private var filterState = MutableLiveData<Pair<Boolean, ArrayList<Filter>?>>()

    /**
     * Ids of currently expanded entities; toggleMissionReview reads this to decide the
     * toggle direction.
     */
    private val expandedIds = MutableStateFlow<List<String>>(emptyList())

    fun loadMissionDashboard(
        userIds: List<String>,
        moduleIds: List<String>,
        sortOrder: DashboardSortOrder,
        isManagerReviewerAccessEnabled: Boolean,
        userId: String,
        coachingTypes: List<EntityType>
    ) {
        // A mission request leaves the coaching and competency id lists empty.
        dashboardState.value = DashboardEvent.FetchData(
            DashboardRequestParams(
                userId, userIds, moduleIds, emptyList(), emptyList(), sortOrder, null,
                isManagerReviewerAccessEnabled, coachingTypes
            )
        )
    }

    fun getDashboardState(): MutableStateFlow<DashboardEvent> {
        return dashboardState
    }

    protected fun getExpandedIds(): MutableStateFlow<List<String>> = expandedIds

    fun getFilterState() = filterState

    fun toLearnerFilterValues(learners: List<ModuleLearners>):
            ArrayList<FilterValue> {
        // The filter id is the hash of the learner id, so two different learner ids can end up
        // with the same id.
        val filtersValues = learners.map { learner ->
            FilterValue(
                learner.learnerId.hashCode(),
                learner.userName.resolveDisplayName(learner.email),
                learner.learnerId
            )
        }
        return filtersValues.toArrayList()
    }

    fun toModuleFilterValues(reviewerModulesMetaList: List<ReviewerModulesMeta>):
            ArrayList<FilterValue> {
        val filtersValues = reviewerModulesMetaList.map { meta ->
            FilterValue(
                meta.entityId.hashCode(),
                meta.name,
                meta.entityId
            )
        }

        return filtersValues.toArrayList()
    }

    /**
     * Null until filterState has a value.
     */
    val appliedFilters: ArrayList<Filter>?
        get() = filterState.value?.second


    fun updateRefreshState(state: ReviewerUiEvent) {
        refreshState.postValue(state)
    }

    /**
     * True only when both flags are false.
     */
    fun isNeitherSet(filterSet: Boolean, sortSet: Boolean) = !(filterSet || sortSet)


    fun updateRefreshViewState() {
        // Runs on Main, so the value is set directly instead of being posted.
        viewModelScope.launch(Dispatchers.Main) {
            refreshState.value = ReviewerUiEvent.HIDE_REFRESH_VIEW
        }
    }

    fun applyFilters(
        appliedFilters: List<Filter>,
        userId: String,
        forceFetchData: Boolean,
        isMission: Boolean
    ) {
        val learnerIds = ArrayList<String>()
        val moduleIds = ArrayList<String>()
        val coachingIds = ArrayList<String>()
        val competencyIds = ArrayList<String>()
        // Used when no sort filter is applied.
        var sortOrder = DashboardSortOrder.RECENT_REVIEW

        val coachingTypes = ArrayList<EntityType>()

        // The analytics event is logged before the filters are parsed, for every call.
        CoachingAnalyticsLogger.logMobileappReviewerMissionReviewsFiltered(
            appliedFilters.joinFilterTypes(),
            appliedFilters.joinFilterValues()
        )

        appliedFilters.forEach { filter ->
            when (filter.id) {
                ReviewerFilterType.FILTER_SORT_BY.value -> {
                    // The sort filter needs at least one selected value, and that value must be
                    // the name of a DashboardSortOrder constant. Otherwise first() or valueOf
                    // throws.
                    sortOrder = DashboardSortOrder.valueOf(filter.selectedValues.first().value)
                }
                ReviewerFilterType.FILTER_LEARNERS.value -> {
                    filter.selectedValues.forEach { selectedValue ->
                        learnerIds.add(selectedValue.value)
                    }
                }
                ReviewerFilterType.FILTER_MISSIONS.value -> {
                    filter.selectedValues.forEach { selectedValue ->
                        moduleIds.add(selectedValue.value)
                    }
                }
                ReviewerFilterType.FILTER_COACHING_SESSIONS.value -> {
                    filter.selectedValues.forEach { selectedValue ->
                        coachingIds.add(selectedValue.value)
                    }
                }
                ReviewerFilterType.FILTER_COMPETENCY_ASSESSMENT.value -> {
                    filter.selectedValues.forEach { selectedValue ->
                        competencyIds.add(selectedValue.value)
                    }
                }
                ReviewerFilterType.SWITCH_COACHING_SESSIONS.value -> {
                    // Switch filters add their type just by being present. Their selected values
                    // are not read.
                    coachingTypes.add(EntityType.ONE_TO_ONE_COACHING)
                }
                ReviewerFilterType.SWITCH_COMPETENCY_ASSESSMENT.value -> {
                    coachingTypes.add(EntityType.PERFORMANCE_EVALUATION_COACHING)
                }
                else -> {
                    // Any other filter includes both coaching types
                    coachingTypes.add(EntityType.ONE_TO_ONE_COACHING)
                    // The list is never deduplicated. For example, [SWITCH_COACHING_SESSIONS, an
                    // unknown filter] gives [ONE_TO_ONE, ONE_TO_ONE, PERFORMANCE_EVALUATION].
                    coachingTypes.add(EntityType.PERFORMANCE_EVALUATION_COACHING)
                }
            }
        }
        // forceFetchData is passed on as isManagerReviewerAccessEnabled. Module ids go only to the
        // mission request, and coaching and competency ids go only to the coaching request.
        if (isMission) {
            loadMissionDashboard(
                userIds = learnerIds,
                moduleIds = moduleIds,
                sortOrder = sortOrder,
                isManagerReviewerAccessEnabled = forceFetchData,
                userId = userId,
                coachingTypes = coachingTypes
            )
        } else {
            loadCoachingDashboard(
                userIds = learnerIds,
                coachingIds = coachingIds,
                competencyIds = competencyIds,
                sortOrder = sortOrder,
                isManagerReviewerAccessEnabled = forceFetchData,
                userId = userId,
                coachingTypes = coachingTypes
            )
        }
    }

    /**
     * Shows the error derived from the Felix error's cause, with a retry running [action].
     * Returns false when an error was shown, true otherwise.
     */
    protected fun FelixError.handleFelixError(
        resourceHelper: ResourceProvider,
        action: () -> Unit
    ): Boolean {
        // Every Felix error is logged, including those for which this returns true.
        ErrorHandler.logError("Felix", this.toString())
        val cause = this.cause
        if (cause != null) {
            val error = cause.toError()
            if (error != null) {
                // With no network connection, NoInternet is shown in place of the derived error,
                // but it still gets the retry text and the action.
                val shownError = if (!NetworkUtils.isConnected(resourceHelper.getContext())) {
                    NoInternet.INSTANCE
                } else {
                    error
                }
                shownError.setActionText(resourceHelper.getStringResource(R.string.retry))
                // Wraps the Kotlin callback as an RxJava Action, so a retry calls action() again.
                shownError.action = Action { action() }
                showError(shownError)
                return false
            }
        }
        // Reached when the cause is null or toError returns null. Nothing is shown.
        return true
    }

    fun toggleMissionReview(entityId: String) {
        viewModelScope.launch {
            // The direction comes only from expandedIds. If that list is not updated, every tap on
            // the same entity emits ExpandEntity again.
            if (getExpandedIds().value.contains(entityId).not()) {
                // emit is a suspend function, which is why it runs inside viewModelScope.launch.
                getDashboardState().emit(DashboardEvent.ExpandEntity(entityId))
            } else {
                getDashboardState().emit(DashboardEvent.CollapseEntity(entityId))
            }
        }
    }

    fun loadCoachingDashboard(
        userIds: List<String>,
        coachingIds: List<String>,
        competencyIds: List<String>,
        sortOrder: DashboardSortOrder,
        isManagerReviewerAccessEnabled: Boolean,
        userId: String,
        coachingTypes: List<EntityType>
    ) {
        // A coaching request leaves the module id list empty.
        dashboardState.value = DashboardEvent.FetchData(
            DashboardRequestParams(
                userId, userIds, emptyList(), coachingIds, competencyIds, sortOrder, null,
                isManagerReviewerAccessEnabled, coachingTypes
            )
        )
    }

}
