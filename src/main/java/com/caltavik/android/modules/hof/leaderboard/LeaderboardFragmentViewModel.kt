/*
 * Turns a stream of leaderboard requests into paged lists and view states for the screen.
 * requestLeaderboard and applyFilters push requests into a BehaviorSubject. observeLeaderboard
 * switches each request into a fresh paged list built on LeaderboardDataSourceFactory, posts a
 * view state for each result and records where the signed-in user sits. State is shared across
 * these steps: requestVo is updated on every emission and is the base that applyFilters copies.
 * isTopRanked is set from each successful list and fed back into later requests.
 */
package com.caltavik.android.modules.hof.leaderboard

import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import com.caltavik.android.UserSession
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel
import com.caltavik.android.base.viewmodel.errorConsumer
import com.caltavik.android.core.beans.Result
import com.caltavik.android.core.rx.transformErrorToResult
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.database.entities.leaderboard.LeaderBoardVo
import com.caltavik.android.datasource.entity.EntityDataSource
import com.caltavik.android.datasource.modules.leaderboard.repository.LeaderboardDataSource as HofRepository
import com.caltavik.android.state.UiState
import com.caltavik.android.util.paging.toPagedList
import com.caltavik.android.vos.entity.EntityVo
import com.caltavik.android.vos.leaderboard.LeaderboardFilter
import com.caltavik.android.vos.leaderboard.LeaderboardViewRequestVo
import com.caltavik.android.vos.leaderboard.SectionalRanking
import com.caltavik.android.widgets.filter.Filter
import com.splunk.android.R
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Flowable

class LeaderboardFragmentViewModel(
    private val entityRepository: EntityDataSource,
    private val hofRepository: HofRepository,
    private val resourceHelper: ResourceProvider,
    private val userContext: UserSession
) : BaseNavigatorViewModel<Any>() {
    /**
     * Being a BehaviorSubject, it replays the latest request, so a subscriber that arrives after
     * requestLeaderboard still gets a list.
     */
    private val subject = BehaviorSubject.create<LeaderboardViewRequestVo>()
    var entity: EntityVo? = null
    /**
     * Stays null until observeLeaderboard has handled a request; while null, applyFilters builds
     * and emits nothing.
     */
    private var requestVo: LeaderboardViewRequestVo? = null
    var sectionalRanking: SectionalRanking? = null
    var isCurrentUserPinned = false
    /**
     * Set to -1 when the user is not in the latest list.
     */
    private var currentUserIndex = -1
        fun getCurrentUserIndex(): Int = currentUserIndex
    var isTopRanked = true

    init {
        postViewState(UiState.Loading())
    }

    val requestSubject: BehaviorSubject<LeaderboardViewRequestVo>
        get() = subject

    val userId: String?
        get() = userContext.userId

    fun fetchEntity(entityId: String): Flowable<EntityVo> = entityRepository.observeEntity(entityId, "", false, false, true)

    fun fetchEntityRankings(entityId: String): Observable<List<LeaderboardFilter>> =
        hofRepository.getLeaderboardFilters(entityId)

    /**
     * switchMap drops the previous paged list when a new request arrives, so only the latest
     * request feeds the screen. Each Result is first turned into a view state, then unwrapped to a
     * list, and the list is scanned for the user before it is emitted.
     */
    fun observeLeaderboard(): Observable<PagedList<LeaderBoardVo>> = subject
        .switchMap { request ->
            requestVo = request
            val dataSource = LeaderboardDataSourceFactory(hofRepository, request)
            RxPagedListBuilder(dataSource, createPagingConfig().build())
                .buildObservable()
                .transformErrorToResult()
        }
        .map { handleResultState(it); resolveResult(it) }
        .map {
            findCurrentUserIndex(it)
            it
        }

    /**
     * When no filters are active and the selection is empty, there is nothing to clear and it
     * returns early. An empty selection clears the filters. Otherwise selected values are matched
     * to the given filters by shortKey, and values with no match are dropped. For example,
     * selected values "a" and "x" against a list holding only shortKey "a" give one filter. If
     * nothing matches, no request is sent. Either new request also turns off relative mode.
     */
    fun applyFilters(appliedFilters: List<Filter>, list: List<LeaderboardFilter>?) {
        if ((requestVo?.filters?.isEmpty() == true) && (appliedFilters.isEmpty() || appliedFilters.first().selectedValues.isNullOrEmpty())
        ) return
        val newRequest = if (appliedFilters.isEmpty() || appliedFilters.first().selectedValues.isNullOrEmpty()) {
            requestVo?.copy(
                isRelative = false,
                filters = emptyList(),
                showTopResult = isTopRanked
            )?.also {
                subject.onNext(it)
            }
        } else {
            val filters = appliedFilters[0].selectedValues.mapNotNull { it1 ->
                list?.find { it.shortKey == it1.value }
            }
            if (filters.isNotEmpty()) {
                requestVo?.copy(
                    isRelative = false,
                    filters = filters,
                    showTopResult = isTopRanked
                )?.also {
                    subject.onNext(it)
                }
            } else {
                return
            }
        }

        requestVo = newRequest
    }

    /**
     * With a sectional ranking chosen, the request takes its type, value and key, uses count 0 and
     * carries the current isTopRanked. Without one, only the pinned flag is copied in, and that
     * flag decides relative mode in the data source.
     */
    fun requestLeaderboard(leaderboardViewRequestVo: LeaderboardViewRequestVo) {
        val request = sectionalRanking?.let {
            leaderboardViewRequestVo.copy(
                isRelative = isCurrentUserPinned,
                count = 0,
                sectionType = it.type,
                value = it.value,
                key = it.uniqueKey,
                showTopResult = isTopRanked
            )
        } ?: leaderboardViewRequestVo.copy(isRelative = isCurrentUserPinned)
        subject.onNext(request)
    }

    private fun createPagingConfig(): PagedList.Config.Builder =
        PagedList.Config.Builder().apply {
            // Pages of 10, with the next page fetched when the list is read within 5 items of the
            // loaded edge. Placeholders let the list take its size from the total the data source
            // reports.
            setPageSize(10)
            setEnablePlaceholders(true)
            setInitialLoadSizeHint(50)
            setPrefetchDistance(5)
            setInitialLoadSizeHint(10)
        }

    /**
     * Null entries are skipped. The return leaves the whole function, so the first row whose id
     * matches the user id wins.
     */
    private fun findCurrentUserIndex(list: PagedList<LeaderBoardVo>?) {
        currentUserIndex = -1
        if (list.isNullOrEmpty()) return
        list.forEachIndexed { index, item ->
            if (item != null && item.id == userContext.userId) {
                currentUserIndex = index
                return
            }
        }
    }

    /**
     * Every error yields an empty paged list, but only NoSuchElementException, raised for an empty
     * normal leaderboard, also shows the empty state.
     */
    private fun resolveResult(result: Result<PagedList<LeaderBoardVo>>): PagedList<LeaderBoardVo> {
        when (result) {
            is Result.Error -> {
                when (result.throwable) {
                    is NoSuchElementException -> showEmptyState()
                    else -> Unit
                }
                return emptyList<LeaderBoardVo>().toPagedList()
            }

            is Result.Success -> {
                result.data.apply {
                    // After the data source reorders the top three as 2, 1, 3, rank 1 sits at
                    // index 1. So this is true only when that reorder happened, which also needs
                    // at least three rows.
                    isTopRanked = (size >= 3 && get(1)?.rank == 1)
                }
                return result.data
            }

            else -> {
                // Any other Result kind is shown as empty.
                showEmptyState()
                return emptyList<LeaderBoardVo>().toPagedList()
            }
        }
    }

    private fun showEmptyState() {
        postViewState(
            UiState.Empty(
                R.drawable.ic_empty_state,
                resourceHelper.getStringResource(R.string.message_empty_leaderboard)
            )
        )
    }

    private fun consumeError(e: Throwable) = errorConsumer().accept(e)

    /**
     * Idle replaces the Loading state posted in init once non-empty data has arrived.
     */
    private fun showLoading2() {
        postViewState(UiState.Idle.INSTANCE)
    }

    /**
     * Runs before resolveResult for every result. An empty success shows the empty state, a
     * non-empty one goes idle, and errors other than NoSuchElementException go to the base error
     * consumer.
     */
    private fun handleResultState(result: Result<PagedList<LeaderBoardVo>>) {
        when (result) {
            is Result.Error
            -> {
                when (result.throwable) {
                    is NoSuchElementException -> showEmptyState()
                    else -> {
                        consumeError(result.throwable)
                    }
                }
            }

            is Result.Success
            -> {
                when {
                    result.data.isNullOrEmpty() -> showEmptyState()
                    else -> showLoading2()
                }
            }

            else -> showEmptyState()
        }
    }

}
