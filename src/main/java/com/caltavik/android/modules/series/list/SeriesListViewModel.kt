/*
 * Drives a paged, filterable list of series for one visibility type, read from saved state. Init
 * seeds the default sort filter and wires LoadData events from actionSubject through a switchMap
 * into a Pager, whose PagingData is republished on stateSubject. A second stream combines the item
 * count that the UI pushes into pageSizeSubject with the visibility sync state, and picks the view
 * state: items, empty, loading or error. applyFilters drives reloads by emitting a new LoadData.
 * appliedFilters is written on the io thread inside the pipeline and read by UI getters, which is
 * why it is a synchronized set.
 */
package com.caltavik.android.modules.series.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.rxjava2.cachedIn
import androidx.paging.rxjava2.observable
import com.caltavik.android.UserSession
import com.caltavik.android.analytics.events.SeriesAnalyticsEvents
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator
import com.caltavik.android.core.analytics.AnalyticsRegistry
import com.caltavik.android.core.rx.applyIOSchedulers
import com.caltavik.android.core.rx.throttleActions
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.core.sync.SyncFetcher
import com.caltavik.android.core.sync.SyncPriority
import com.caltavik.android.datasource.series.SeriesDataSource
import com.caltavik.android.database.enums.EntityState
import com.caltavik.android.database.enums.SeriesFilterType
import com.caltavik.android.database.enums.SeriesSortType
import com.caltavik.android.database.enums.SeriesStatusFilterType
import com.caltavik.android.database.enums.VisibilityType
import com.caltavik.android.exceptions.toError
import com.caltavik.android.error.UnexpectedErrorRetryCloud
import com.caltavik.android.state.UiState
import com.caltavik.android.util.ErrorHandler
import com.caltavik.android.vos.series.SeriesListVO
import com.caltavik.android.widgets.filter.Filter
import com.caltavik.android.widgets.filter.FilterValue
import com.caltavik.android.widgets.filter.FilterViewType
import com.caltavik.sync.manager.SyncManager
import com.caltavik.sync.manager.SyncManager.SyncState
import com.splunk.android.R
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Locale

/**
 * savedStateHandle must hold a VisibilityType under the series-type key; the cast runs on first
 * use of visibilityType in init and throws if the value is missing or of another type.
 */
class SeriesListViewModel(
        private val savedStateHandle: SavedStateHandle,
        private var seriesRepository: SeriesDataSource,
        private val resourceHelper: ResourceProvider,
        private val syncManager: SyncManager,
        private val dataFetcher: SyncFetcher,
        private val userContext: UserSession
) : BaseNavigatorViewModel<SeriesListViewModel.ViewModelCreator>() {

    interface ViewModelCreator : com.caltavik.android.base.viewmodel.factory.ViewModelCreator<SeriesListViewModel>

    private val visibilityType by lazy {
        savedStateHandle.get<Any>("com.caltavik:ARGS:Series:SERIES_TYPE") as VisibilityType
    }
    /**
     * Holds the filters of the list currently shown; getSelectedFilters, isDefaultFiltersApplied
     * and buildEmptyState read it, and only the load pipeline replaces it after init.
     */
    private val appliedFilters = java.util.Collections.synchronizedSet(mutableSetOf<Filter>())
    /**
     * Keeps the latest event: the load pipeline subscribes on an io thread, which may come after
     * init has sent the first LoadData.
     */
    private val actionSubject = BehaviorSubject.create<SeriesListEvent>()
    /**
     * Replays the latest PagingData to each new subscriber of getSeriesPagingData.
     */
    private val stateSubject = BehaviorSubject.create<PagingData<SeriesListVO>>()
    /**
     * True while the visibility sync reports Idle; onReady also sets it to true straight away.
     */
    private val loadingState = MutableLiveData<Boolean>(false)
    /**
     * The UI reports its current item count here; combineLatest below emits nothing until both
     * this subject and the sync state have emitted once.
     */
    private val pageSizeSubject = PublishSubject.create<Int>()

    init {
        // Seeding here makes the first LoadData and isDefaultFiltersApplied see the A–Z sort
        // before any user choice.
        appliedFilters.addAll(getDefaultFilters())
        val loadActions = actionSubject.share()
                .applyIOSchedulers()
            .filter { action -> action is SeriesListEvent.LoadData }
            .map { action -> action as SeriesListEvent.LoadData }
                .throttleActions()

        // switchMap drops the previous pager when a new LoadData arrives. appliedFilters is
        // replaced first so getSelectedFilters matches the list being shown.
        loadActions.switchMap {
                appliedFilters.clear()
                appliedFilters.addAll(it.filters)
                return@switchMap createPager(it)
            }
            .subscribe({
                stateSubject.onNext(it)
            }, {
                // An error terminates this subscription, so LoadData events sent after it are no
                // longer turned into pagers.
                showError(it.toError())
            })
            .addTo(disposables)

        Observables.combineLatest(pageSizeSubject, observeVisibilitySync()).applyIOSchedulers().subscribe({
            val pagingSize = it.first
            val syncState = it.second
            // For example, count 0 with Idle posts true and shows the loader; count 0 with Success
            // posts false and shows the empty state.
            loadingState.postValue(syncState is SyncState.Idle)

            // A positive count wins regardless of sync state; a zero count defers to the sync
            // state. A negative count skips the first two branches and only reaches the Idle or
            // Error checks.
            if (pagingSize > 0) {
                // no. of items > 0 --> show items
                resetViewState()
            } else if (pagingSize == 0 && syncState is SyncState.Success) {
                // no. of items == 0 && sync successfull --> nothing to show
                postViewState(buildEmptyState())
            } else if (syncState is SyncState.Idle) {
                // no. of items == 0 && sync is still in progress --> show loader
                showLoading()
            } else if (syncState is SyncState.Error) {
                // no. of items == 0 && sync is error --> show error msg
                showError(syncState.exception.toError())
            }

        }, {
            // The stream ends here; a generic retryable error is shown and the cause is logged
            // separately.
            showError(UnexpectedErrorRetryCloud.INSTANCE)
            ErrorHandler.logError(it)
        }).addTo(disposables)

        // Starts a low-priority fetch at creation; onReady asks again with HIGH priority.
        dataFetcher.fetchSeriesAll(visibilityType.name, SyncPriority.LOW)
        // toList copies the set, so the clear inside switchMap does not empty this event's filter
        // list before addAll reads it back.
        actionSubject.onNext(SeriesListEvent.LoadData(visibilityType, appliedFilters.toList()))
    }

    /**
     * Reports the overall sync status, unlike observeVisibilitySync, which is scoped to this
     * list's visibility type.
     */
    fun getSyncState(): Observable<SyncState> {
        return syncManager.observeSyncStatus()
    }

    fun getRefreshing() = loadingState

    /**
     * Returns a copy, so callers cannot change the live filter set.
     */
    fun getSelectedFilters() = ArrayList(appliedFilters)
    fun getPageSizeSubject() = pageSizeSubject
    /**
     * Builds fresh filters on each call, without selections; the sort options depend on the rating
     * flag.
     */
    fun getFilterList() = arrayListOf(buildSortFilter(), buildStatusFilter())
    fun getSeriesPagingData(): Observable<PagingData<SeriesListVO>> = stateSubject

    fun observeVisibilitySync(): Observable<SyncState> {
        return syncManager.observeVisibilitySyncStatus(visibilityType)
    }

    /**
     * With default filters, INVITE_ONLY shows the no-assigned message and other types the
     * no-public message; any other filter set shows the filtered-empty icon and text.
     */
    private fun buildEmptyState() =
        if (isDefaultFiltersApplied()) {
            if (visibilityType == VisibilityType.INVITE_ONLY) {
                UiState.Empty(
                    R.drawable.ic_series_no_data_available,
                    resourceHelper.getStringResource(R.string.no_assigned_series)
                )
            } else {
                UiState.Empty(
                    R.drawable.ic_series_no_data_available,
                    resourceHelper.getStringResource(R.string.no_public_series)
                )
            }
        } else {
            UiState.Empty(
                R.drawable.ic_empty_results_with_filter,
                resourceHelper.getStringResource(R.string.no_data_with_applied_filter)
            )
        }

    /**
     * Upgrades the fetch to HIGH priority and shows refreshing at once; the next combined sync
     * emission then overwrites loadingState.
     */
    override fun onReady() {
        dataFetcher.fetchSeriesAll(visibilityType.name, SyncPriority.HIGH)
        loadingState.postValue(true)
    }

    /**
     * Pages of 20. The factory runs whenever Paging needs a new source, and each time it reuses
     * this event's filters. OPEN queries by sort and INVITE_ONLY by status, both given the same
     * status and sort. cachedIn keeps loaded pages for new collectors until the view model scope
     * ends.
     */
    private fun createPager(loadAction: SeriesListEvent.LoadData): Observable<PagingData<SeriesListVO>> {
        return Pager(
            PagingConfig(20),
            pagingSourceFactory = {
                val seriesDS: PagingSource<Int, SeriesListVO> = when (loadAction.visibilityType) {
                    VisibilityType.OPEN -> {
                        seriesRepository.getSeriesPagingSourceBySort(
                            parseStatusFilter(loadAction.filters),
                            parseSortType(loadAction.filters)
                        )
                    }
                    VisibilityType.INVITE_ONLY -> {
                        seriesRepository.getSeriesPagingSourceByStatus(
                            parseStatusFilter(loadAction.filters),
                            parseSortType(loadAction.filters)
                        )
                    }
                }
                seriesDS
            }
        ).observable.cachedIn(viewModelScope)
    }

    /**
     * Returns only the sort filter, copied with every field kept except its fifth argument, which
     * becomes the A–Z value as a set. No status filter is included, so any status choice makes
     * isDefaultFiltersApplied false.
     */
    fun getDefaultFilters(): List<Filter> {
        val sortFilter = buildSortFilter()
        return listOf(sortFilter.run { copy(id, name, type, values, defaultSortValues().toHashSet(), expandableValues, isFlatten, isSelected) })
    }

    /**
     * Uses the same flag that adds the TOP_RATED sort option in buildSortFilter.
     */
    fun showSeriesProgress() = userContext.isSeriesRatingEnabled

    /**
     * Value ids are SeriesStatusFilterType ordinals, which parseStatusFilter maps back with of;
     * each value's third argument joins the EntityState names for that status with commas.
     */
    private fun buildStatusFilter(): Filter {
        return Filter(
            SeriesFilterType.STATUS.ordinal,
            resourceHelper.getStringResource(R.string.filter_by_completion_status),
            FilterViewType.SINGLE_SELECT,
            arrayListOf(
                FilterValue(
                    SeriesStatusFilterType.NOT_STARTED.ordinal,
                    resourceHelper.getStringResource(R.string.status_not_started),
                    EntityState.ADDED.name
                ),
                FilterValue(
                    SeriesStatusFilterType.IN_PROGRESS.ordinal,
                    resourceHelper.getStringResource(R.string.status_in_progress),
                    "${EntityState.ACTIVE.name},${EntityState.EntityState_ACTIVE.name}"
                ),
                FilterValue(
                    SeriesStatusFilterType.COMPLETED.ordinal,
                    resourceHelper.getStringResource(R.string.status_completed),
                    "${EntityState.COMPLETED.name}," +
                        "${EntityState.EntityState_COMPLETED.name} , " +
                        "${EntityState.SUBMITTED.name}," +
                        "${EntityState.SUBMITTED_ON_TIMEOUT.name} "
                )
            )
        )
    }

    /**
     * If a SORT filter with a selection exists, its first selected id goes through
     * SeriesSortType.of; otherwise, including empty input, the result is A_Z. The !! holds because
     * hasFilterOfType has just confirmed the filter exists.
     */
    private fun parseSortType(filters: List<Filter>): SeriesSortType {
        return if (hasFilterOfType(filters, SeriesFilterType.SORT)) {
            val selectedSortType = filters.find { it.id == SeriesFilterType.SORT.ordinal }!!.selectedValues.first()
            SeriesSortType.of(selectedSortType.id)
        } else {
            SeriesSortType.A_Z
        }
    }

    /**
     * Mirrors parseSortType: the first selected status id maps through SeriesStatusFilterType.of,
     * and NONE is the fallback when there is no status filter or selection.
     */
    private fun parseStatusFilter(filters: List<Filter>): SeriesStatusFilterType {
        return if (hasFilterOfType(filters, SeriesFilterType.STATUS)) {
            val statusFilter = filters.find { it.id == SeriesFilterType.STATUS.ordinal }!!
            SeriesStatusFilterType.of(statusFilter.selectedValues.first().id)
        } else {
            SeriesStatusFilterType.NONE
        }
    }

    /**
     * True only if the list is non-null and non-empty, holds a filter whose id equals the type's
     * ordinal, and that filter has at least one selected value.
     */
    private fun hasFilterOfType(filter: List<Filter>?, filterType: SeriesFilterType) =
        filter?.find { it.id == filterType.ordinal }.let { f -> !filter.isNullOrEmpty() && f != null && f.selectedValues.isNotEmpty() }

    /**
     * Both sides are hash sets, so order does not matter; equality of each Filter decides,
     * including its selected values.
     */
    private fun isDefaultFilterSet(filters: HashSet<Filter>): Boolean {
        return filters == getDefaultFilters().toHashSet()
    }

    private fun defaultSortValues() = listOf(
        FilterValue(
            SeriesSortType.A_Z.ordinal,
            resourceHelper.getStringResource(R.string.series_filter_a_to_z),
            SeriesSortType.A_Z.name
        )
    )

    fun isFilterApplied() = !isDefaultFiltersApplied()

    fun isDefaultFiltersApplied(): Boolean {
        return isDefaultFilterSet(appliedFilters.toHashSet())
    }

    /**
     * The parameter shadows the field, so the field changes only when the pipeline processes the
     * emitted event. Locale.ROOT keeps the tracked names independent of the device language.
     */
    fun applyFilters(appliedFilters: List<Filter>) {
        if (hasFilterOfType(appliedFilters, SeriesFilterType.STATUS)) { //Tracking Filter
            val statusFilter = appliedFilters.find { it.id == SeriesFilterType.STATUS.ordinal }
            val filterValue = statusFilter?.selectedValues?.firstOrNull()
            if (filterValue != null) {
                AnalyticsRegistry.trackEventDeferred(
                    SeriesAnalyticsEvents.seriesFiltered(
                        filterValue.name.lowercase(Locale.ROOT)
                    )
                )
            }
        }
        // Sort is tracked independently of status, so one call can send both events.
        if (hasFilterOfType(appliedFilters, SeriesFilterType.SORT)) { //Tracking Sort
            val sortFilter = appliedFilters.find { it.id == SeriesFilterType.SORT.ordinal }
            val filterValue = sortFilter?.selectedValues?.firstOrNull()
            if (filterValue != null) {
                AnalyticsRegistry.trackEventDeferred(
                    SeriesAnalyticsEvents.seriesSorted(
                        filterValue.name.lowercase(Locale.ROOT)
                    )
                )
            }
        }
        actionSubject.onNext(SeriesListEvent.LoadData(visibilityType, appliedFilters))
    }

    /**
     * A–Z is always offered, and TOP_RATED is added only when series rating is enabled. No
     * selection is set here; getDefaultFilters adds it.
     */
    private fun buildSortFilter(): Filter {
        val defaultFilter = SeriesSortType.A_Z
        val sortValues = arrayListOf(
            FilterValue(
                defaultFilter.ordinal,
                resourceHelper.getStringResource(R.string.series_filter_a_to_z),
                defaultFilter.name
            )
        )
        if (userContext.isSeriesRatingEnabled) {
            val topRatedSort = SeriesSortType.TOP_RATED
            sortValues.add(
                FilterValue(
                    topRatedSort.ordinal,
                    resourceHelper.getStringResource(R.string.filter_by_top_rated_first),
                    topRatedSort.name
                )
            )
        }

        return Filter(
            SeriesFilterType.SORT.ordinal,
            resourceHelper.getStringResource(R.string.sort_by),
            FilterViewType.SINGLE_SELECT,
            sortValues
        )
    }
}
