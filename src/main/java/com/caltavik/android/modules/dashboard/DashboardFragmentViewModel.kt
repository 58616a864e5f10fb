/*
 * Builds the dashboard's section list and a network banner state for the UI. getDashboardItems
 * combines four reactive sources (recent entities, recently assigned series and entities, entities
 * by type, and featured categories) into numbered DashboardItemData sections, and posts loading,
 * empty or idle states to viewState along the way. From construction on, connectivity changes pass
 * through the saved webview flag and become NetworkState values held in stateSubject. Two nested
 * Function objects shape the lists: one filters and sorts featured categories, the other merges
 * series with newer entities.
 */
package com.caltavik.android.modules.dashboard

import androidx.lifecycle.SavedStateHandle
import com.caltavik.android.UserSession
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator
import com.caltavik.android.beans.responses.login.DashboardViewTypeVo
import com.caltavik.android.core.receivers.NetworkChangeReceiver
import com.caltavik.android.core.rx.observeOnIO
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.core.sync.SyncFetcher
import com.caltavik.android.core.sync.SyncPriority
import com.caltavik.android.datasource.entity.EntityDataSource
import com.caltavik.android.datasource.recentlyassigned.RecentlyAssignedDataSource
import com.caltavik.android.modules.dashboard.DashboardSection.DUE_OVERDUE
import com.caltavik.android.modules.dashboard.DashboardSection.FEATURED_CATEGORY
import com.caltavik.android.modules.dashboard.DashboardSection.RECENTLY_ASSIGNED
import com.caltavik.android.modules.dashboard.DashboardSection.RECENTLY_VIEWED
import com.caltavik.android.state.UiState
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.vos.DashboardVo
import com.caltavik.android.vos.dashboard.FeaturedCategoryVo
import com.caltavik.android.vos.entity.EntityVo
import com.caltavik.android.vos.series.SeriesListVO
import com.splunk.android.R
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class DashboardFragmentViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val entityListRepository: EntityDataSource,
    private val recentlyAssignedRepository: RecentlyAssignedDataSource,
    private val dataFetcher: SyncFetcher,
    private val userContext: UserSession,
    private val resourceHelper: ResourceProvider,
    private val networkChangeReceiver: NetworkChangeReceiver,

    ) : BaseNavigatorViewModel<DashboardComponent>() {

    /**
     * Optional link to the home screen's view model; while it is null, view type changes are
     * silently dropped.
     */
    var homeFragmentViewModel: DashboardHomeFragmentViewModel? = null

    interface Factory : ViewModelCreator<DashboardFragmentViewModel>

    /**
     * A BehaviorSubject replays the latest NetworkState, so a screen that subscribes late still
     * receives the current banner state at once.
     */
    val stateSubject: BehaviorSubject<NetworkState> = BehaviorSubject.create()


    init {
        /**
         * Starts in the constructor so stateSubject is fed before any observer attaches.
         */
        subscribeToStatus()
    }


    private fun loadTopEntities(): Flowable<List<EntityVo>> {
        return entityListRepository.observeRecentEntities(9)
    }

    private fun loadRecentlyAssigned(): Flowable<List<DashboardVo>> {
        // Emits only after both sources have emitted once, then re-runs DashboardItemsCombiner on
        // every later update from either source.
        return Flowables.combineLatest(
            recentlyAssignedRepository.getRecentSeries(13),
            recentlyAssignedRepository.getRecentEntities(13)
        )
            .map(DashboardItemsCombiner)
    }

    private fun loadDueEntities(): Flowable<List<EntityVo>> {
        return entityListRepository.observeEntitiesByType(21);
    }

    private fun resolveState(isOnline: Boolean): NetworkState {
        // The saved flag takes precedence: with it off, the result is HIDE whatever the
        // connectivity.
        return when {
            !isWebviewDashboardEnabled() -> NetworkState.HIDE
            isOnline -> NetworkState.ONLINE
            else -> NetworkState.OFFLINE
        }
    }

    private fun stickyInformationStream2(): Observable<NetworkState> {
        return networkChangeReceiver.connectivityState.observeOnIO().map {
            // Only the first component of each connectivity pair decides online or offline.
            resolveState(it.first)
        }
    }

    private fun subscribeToStatus() {

        stickyInformationStream2()
            .subscribe(
                {
                    // Failures go to handleThrowable, and the subscription is owned by
                    // disposables, so it ends with the view model.
                    stateSubject.onNext(it)
                },
                ::handleThrowable
            ).addTo(disposables)
    }


    fun getFeaturedCategories(): Flowable<List<FeaturedCategoryVo>> {
        return entityListRepository.observeFeaturedCategories().map(FeaturedCategoryFilter)
    }

    fun isWebviewDashboardEnabled(): Boolean {
        // A missing key yields false, which makes resolveState return HIDE.
        return savedStateHandle
            .get<Boolean>("com.caltavik:ARGS:Dashboard:IS_WEBVIEW_DASHBOARD_ENABLED")
            ?: false
    }

    fun enableWebviewDashboard() {
        userContext.setConnectivityState(true)
    }

    fun toggleWebviewDashboard() {
        // Passes the inverse of the saved flag, which is read from SavedStateHandle and not from
        // userContext.
        userContext.setConnectivityState(!isWebviewDashboardEnabled())
    }

    object FeaturedCategoryFilter :
        Function<List<FeaturedCategoryVo>, List<FeaturedCategoryVo>> {
        override fun apply(featuredCategoryList: List<FeaturedCategoryVo>): List<FeaturedCategoryVo> {
            // Categories with no tags are dropped before FeaturedCategorySorter runs, and the
            // final order is by name.
            return featuredCategoryList
                .filter {
                    it.tagsList.isNotEmpty()
                }
                .let {
                    FeaturedCategorySorter.sortFeaturedCategoryTags(it)
                }
                .let {
                    FeaturedCategorySorter.updateCategoryNames(it)
                }
                .sortedWith(FeaturedCategoryNameComparator)
        }

        object FeaturedCategoryNameComparator : Comparator<FeaturedCategoryVo> {
            override fun compare(
                p0: FeaturedCategoryVo,
                p1: FeaturedCategoryVo
            ): Int = compareValues(p0.name, p1.name)

        }
    }

    // Merges series with entities that are newer than their series, newest first, at most 12 items.
    object DashboardItemsCombiner :
        Function<Pair<List<SeriesListVO>, List<EntityVo>>, List<DashboardVo>> {
        override fun apply(t: Pair<List<SeriesListVO>, List<EntityVo>>): List<DashboardVo> {
            // Example: series S with addedOn 100; entity A in S with addedOn 150 is kept, entity B
            // in S with addedOn 90 or 100 is dropped, and an entity whose seriesId matches no
            // series is always kept.
            val seriesList = t.first
            val entityList = t.second
            val items = mutableListOf<DashboardVo>().apply {
                addAll(seriesList)
            }
            // If two series share an id, associateBy keeps the last one for the comparison, but
            // both stay in items.
            val seriesMap = seriesList.associateBy { it.id }
            items.addAll(entityList.filter {
                val belongingSeries = seriesMap[it.seriesId]
                belongingSeries == null || it.addedOn > belongingSeries.addedOn
            })
            if (items.size > 1) items.sortWith(AddedOnDescComparator)
            // The subList is a view backed by items, capped at the 12 newest.
            return if (items.size > 12) items.subList(0, 12) else items
        }

        object AddedOnDescComparator : Comparator<DashboardVo> {
            override fun compare(
                p0: DashboardVo,
                p1: DashboardVo
            ): Int = compareValues(p1.addedOn, p0.addedOn)

        }
    }

    fun onDashboardViewTypeChanged(updatedViewType : DashboardViewTypeVo) {
        homeFragmentViewModel?.updateDashBoardType(updatedViewType)
    }

    fun saveDashboardViewType(dashboardViewTypeVo: DashboardViewTypeVo){
        userContext.setDashboardViewType(dashboardViewTypeVo)
    }

    fun getDashboardItems(): Flowable<List<DashboardItemData>> {

        // Loading is posted before any source has emitted, so the screen shows it until the first
        // combined list arrives.
        viewState.postValue(UiState.Loading())
        dataFetcher.fetchAllEntities(SyncPriority.LOW, false)
       // The lambda parameters bind in source order: the first receives loadTopEntities, the third
       // loadDueEntities and the last the featured categories. Nothing is emitted until all four
       // sources have emitted once.
       return Flowable.combineLatest(
            loadTopEntities(),
            loadRecentlyAssigned(),
            loadDueEntities(),
            getFeaturedCategories(),
            { dueOverdue, recentlyAssigned, recentlyViewed, featured ->
                val dashboardItems = mutableListOf<DashboardItemData>()
                // Ids are consecutive strings starting at "1": with two featured categories and
                // all other lists non-empty, the ids are "1", "2", "3", "4", "5". Empty lists get
                // no section and use no id.
                var index = 1
                featured.forEach {
                    dashboardItems.add(
                        DashboardItemData(
                            index.toString(),
                            it.tagsList,
                            FEATURED_CATEGORY,
                            false,
                            resourceHelper.getFormattedString(
                                R.string.featured_category_prefix,
                                it.name
                            )
                        )
                    )
                    index++
                }
                if (dueOverdue.isNotEmpty()) dashboardItems.add(
                    DashboardItemData(
                        index++.toString(),
                        dueOverdue,
                        DUE_OVERDUE, dueOverdue.size > 9, resourceHelper.getStringResource(
                            R.string.due_overdue
                        )
                    )
                )
                if (recentlyAssigned.isNotEmpty()) dashboardItems.add(
                    DashboardItemData(
                        index++.toString(),
                        recentlyAssigned,
                        RECENTLY_ASSIGNED, recentlyAssigned.size >= 12, resourceHelper.getStringResource(
                            R.string.recently_assigned
                        )
                    )
                )
                if (recentlyViewed.isNotEmpty()) dashboardItems.add(
                    DashboardItemData(
                        index.toString(),
                        recentlyViewed,
                        RECENTLY_VIEWED, recentlyViewed.size > 9, resourceHelper.getStringResource(
                            R.string.recently_viewed
                        )
                    )
                )
                dashboardItems as List<DashboardItemData>

            })
            .doOnNext {
                // Runs before debounce, so viewState updates on every combined list, including
                // lists that debounce later drops.
                if (it.isEmpty()) {
                    viewState.postValue(
                        UiState.Empty(
                            R.drawable.ic_dashboard_no_data_available,
                            resourceHelper.getStringResource(
                                R.string.empty_dashboard
                            )
                        )
                    )
                } else viewState.postValue(UiState.Idle.INSTANCE)
            }
            .debounce(400L, TimeUnit.MILLISECONDS)

    }
}
