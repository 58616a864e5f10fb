/*
 * Serves the mission dashboard entirely from the local database. fetchCoachingSessions emits a
 * Request into a replayed shared flow. The pending and closed flows each map the latest request to
 * a SQL query that re-emits on table changes, map the rows to sessions, and sort them in memory by
 * the request's order. Query errors become failure Results instead of ending the flow.
 */
package com.caltavik.felix.reviewer.models.mission

import com.caltavik.felix.beans.enity.ModuleLearners
import com.caltavik.felix.beans.enity.ReviewerModulesMeta
import com.caltavik.felix.beans.enity.mision.MissionDashboardData
import com.caltavik.felix.beans.enity.mision.MissionSession
import com.caltavik.felix.beans.enums.DashboardSortOrder
import com.caltavik.felix.beans.enums.DashboardType
import com.caltavik.felix.beans.enums.EntityType
import com.caltavik.felix.core.data.Result
import com.caltavik.felix.datasource.mappers.dashboard.ClosedMissionSessionMapperKt
import com.caltavik.felix.datasource.mappers.dashboard.PendingMissionSessionMapperKt
import com.caltavik.felix.datasource.repository.ReviewerSearchRepository
import com.caltavik.felix.globalDatabase
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * The reviewer's mission-review dashboard, read from the felix database. fetchCoachingSessions
 * sets the filters; the pending and closed flows re-run their queries on each new request and on
 * each change of the tables.
 */
class MissionDashboardModel {

    /**
     * Holds the filters of one dashboard load. The mission flows here read the reviewer, module
     * and user ids and the sort order.
     */
    private class Request(
        val reviewerId: String,
        val userIds: List<String>,
        val moduleIds: List<String>,
        val sortOrder: DashboardSortOrder,
        val type: DashboardType?,
        val fetchRemote: Boolean,
    )

    // Each fetch is emitted, also one equal to the last (a reload after a close, reopen or refresh), which a state flow would drop.
    private val request = MutableSharedFlow<Request?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * The database is looked up again on every access, and the get() result is asserted non-null.
     */
    private val database
        get() = globalDatabase.get()!!.database

    fun getAllLearner(reviewerId: String): Flow<Result<List<ModuleLearners>>> =
        ReviewerSearchRepository().getAllLearner(reviewerId)

    /**
     * The module summaries are limited to mission entity types and re-emitted whenever the tables
     * change.
     */
    fun getMissionList(reviewerId: String): Flow<Result<List<ReviewerModulesMeta>>> =
        database.reviewerDashboardQueries.moduleSummaryByType(reviewerId, EntityType.missions(), ::ReviewerModulesMeta)
            .asFlow().mapToList(Dispatchers.IO).map { Result.success(it) }

    fun fetchCoachingSessions(
        reviewerId: String,
        userIds: List<String>,
        moduleIds: List<String>,
        sortOrder: DashboardSortOrder,
        type: DashboardType?,
        isEnabled: Boolean,
    ) {
        // isEnabled is stored as the request's fetchRemote flag. tryEmit always succeeds under
        // DROP_OLDEST, and the new request replaces the replayed one.
        request.tryEmit(Request(reviewerId, userIds, moduleIds, sortOrder, type, isEnabled))
    }

    /**
     * Each id list is passed together with its size as a Long. flatMapLatest drops the previous
     * query when a new request arrives.
     */
    fun getActiveCoachingSession(): Flow<Result<MissionDashboardData>> =
        request.filterNotNull().flatMapLatest { r ->
            database.reviewerDashboardQueries.pendingMissionSession(
                r.reviewerId, r.moduleIds, r.moduleIds.size.toLong(), r.userIds, r.userIds.size.toLong()
            ).asFlow().mapToList(Dispatchers.IO).map {
                // Sorting happens after mapping, on every emission, so a table change yields a
                // list already in the requested order.
                Result.success(MissionDashboardData(PendingMissionSessionMapperKt.toDashboardVo(it).sortedFor(r.sortOrder)))
            }.catch { emit(Result.failure(it)) }
        }

    fun getCompletedCoachingSession(): Flow<Result<MissionDashboardData>> =
        request.filterNotNull().flatMapLatest { r ->
            database.reviewerDashboardQueries.closedMissionSession(
                r.reviewerId, r.moduleIds, r.moduleIds.size.toLong(), r.userIds, r.userIds.size.toLong()
            ).asFlow().mapToList(Dispatchers.IO).map {
                // The closed sessions use the same filters and sorting, but their own query and
                // mapper.
                Result.success(MissionDashboardData(ClosedMissionSessionMapperKt.toDashboardVo(it).sortedFor(r.sortOrder)))
            }.catch { emit(Result.failure(it)) }
        }

    /**
     * Forgets the last request, so the flows wait for the next fetchCoachingSessions.
     */
    fun clear() {
        // Collectors already running keep their last query, because the null is filtered out
        // before flatMapLatest. New collectors wait for the next request.
        request.tryEmit(null)
    }

    /**
     * The sorts are stable, so sessions with equal names or dates keep the query's order. For
     * example, A_Z puts names starting with A before those starting with B.
     */
    private fun List<MissionSession>.sortedFor(sortOrder: DashboardSortOrder): List<MissionSession> =
        when (sortOrder) {
            DashboardSortOrder.A_Z -> sortedWith(compareBy { it.userName })
            DashboardSortOrder.Z_A -> sortedWith(compareByDescending { it.userName })
            DashboardSortOrder.OLDEST_REVIEW -> sortedWith(compareBy { it.submittedOn })
            DashboardSortOrder.RECENT_REVIEW -> sortedWith(compareByDescending { it.submittedOn })
        }
}
