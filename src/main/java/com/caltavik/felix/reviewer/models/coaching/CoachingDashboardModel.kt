/*
 * Drives the coaching dashboard from a replayed request stream. fetchCoachingSessions fills in
 * defaults and emits a request. getCoachingSessions turns each request into a flow that can first
 * page reviews from the GraphQL client into the database, then follows the local coaching-session
 * query. A failed remote fetch does not stop the local data; it travels with it inside a failure
 * Result. clear emits null, which new collectors skip until the next request arrives.
 */
package com.caltavik.felix.reviewer.models.coaching

import com.caltavik.felix.beans.enity.ModuleLearners
import com.caltavik.felix.beans.enity.ReviewerModulesMeta
import com.caltavik.felix.beans.enity.coaching.CoachingDashboardData
import com.caltavik.felix.beans.enums.DashboardSortOrder
import com.caltavik.felix.beans.enums.DashboardType
import com.caltavik.felix.beans.enums.EntityType
import com.caltavik.felix.core.data.Result
import com.caltavik.felix.core.network.NetworkResponse
import com.caltavik.felix.core.network.PageInfo
import com.caltavik.felix.datasource.local.reviewer.dashboard.ReviewerDashboardLocalDatasource
import com.caltavik.felix.datasource.local.reviewer.dashboard.SaveDashboardDataTransaction
import com.caltavik.felix.datasource.mappers.gql.GQLReviewResponseParserKt
import com.caltavik.felix.datasource.repository.ReviewerSearchRepository
import com.caltavik.felix.globalDatabase
import com.caltavik.felix.globalFelixGQLClient
import com.caltavik.felix.network.gqlApis.fetchReviews
import com.caltavik.felix.reviewer.models.ReviewerDashboardCoachingRequest
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The reviewer's coaching-sessions dashboard, read from the felix database. fetchCoachingSessions
 * sets the filters; with fetchRemote the learners' reviews are fetched from the coaching GraphQL
 * server and saved first, then the sessions follow the database.
 */
class CoachingDashboardModel {

    // Each fetch is emitted, also one equal to the last (a reload after a close, reopen or refresh), which a state flow would drop.
    private val request = MutableSharedFlow<ReviewerDashboardCoachingRequest?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Every coaching-session query of getCoachingSessions is read through this one datasource.
     */
    private val localDatasource = ReviewerDashboardLocalDatasource()

    /**
     * Null filters become empty lists, a null sortOrder becomes RECENT_REVIEW and a null type
     * becomes ACTIVE, so the request never carries nulls.
     */
    fun fetchCoachingSessions(
        reviewerId: String,
        userIds: List<String>,
        coachingIds: List<String>?,
        competencyIds: List<String>?,
        sortOrder: DashboardSortOrder?,
        type: DashboardType?,
        entityTypes: List<EntityType>?,
        fetchRemote: Boolean,
    ) {
        // With replay 1 and DROP_OLDEST, tryEmit never fails or suspends; the new request replaces
        // the replayed one.
        request.tryEmit(ReviewerDashboardCoachingRequest(
            reviewerId = reviewerId,
            userIds = userIds,
            coachingIds = coachingIds.orEmpty(),
            competencyIds = competencyIds.orEmpty(),
            sortOrder = sortOrder ?: DashboardSortOrder.RECENT_REVIEW,
            type = type ?: DashboardType.ACTIVE,
            entityTypes = entityTypes.orEmpty(),
            fetchRemote = fetchRemote,
        ))
    }

    /**
     * flatMapLatest cancels the previous request's remote paging and local query as soon as a
     * newer request arrives.
     */
    fun getCoachingSessions(): Flow<Result<CoachingDashboardData>> =
        request.filterNotNull().flatMapLatest { r ->
            flow {
                // A loading Result goes out before the remote fetch starts, so the screen can show
                // progress while pages are saved.
                var remoteError: Throwable? = null
                if (r.fetchRemote) {
                    emit(Result.loading<CoachingDashboardData>(fetchingFromRemote = true))
                    remoteError = fetchRemote(r)
                }
                // The remote error is attached to every local emission, so after a failed fetch
                // each table change still delivers the saved sessions as a failure carrying data.
                emitAll(localDatasource.coachingSessions(r).map {
                    if (remoteError != null) Result.failure(remoteError, it) else Result.success(it)
                })
            }.catch { emit(Result.failure(it)) }
        }

    fun getAllLearner(reviewerId: String): Flow<Result<List<ModuleLearners>>> =
        ReviewerSearchRepository().getAllLearner(reviewerId)

    /**
     * The module summaries are filtered by entityTypes and re-emitted whenever the underlying
     * tables change.
     */
    fun getCoachingList(reviewerId: String, entityTypes: List<EntityType>): Flow<Result<List<ReviewerModulesMeta>>> =
        globalDatabase.get()!!.database.reviewerDashboardQueries.moduleSummaryByType(reviewerId, entityTypes, ::ReviewerModulesMeta)
            .asFlow().mapToList(Dispatchers.IO).map { Result.success(it) }

    /**
     * Forgets the last request, so the flows wait for the next fetchCoachingSessions.
     */
    fun clear() {
        // Collectors already running keep their last request, because filterNotNull drops the null
        // before flatMapLatest sees it. Only new collectors wait.
        request.tryEmit(null)
    }

    /**
     * Saves every page of the filtered reviews; returns the failure, or null.
     */
    private suspend fun fetchRemote(r: ReviewerDashboardCoachingRequest): Throwable? {
        // Without a GraphQL client, nothing is fetched and null is returned, which callers treat
        // the same as a successful fetch.
        val apolloClient = globalFelixGQLClient.get()?.apolloClient ?: return null
        val database = globalDatabase.get()!!.database
        // One sync time is taken for the whole run and passed to every page's save transaction.
        val syncTime = System.currentTimeMillis()
        var from = 0
        while (true) {
            var count = 0
            // Coaching and competency ids are merged into a single filter list for the query.
            val response = apolloClient.fetchReviews(
                r.reviewerId, r.userIds, emptyList(), r.coachingIds + r.competencyIds, emptyList(),
                { data ->
                    val reviews = data.reviews.orEmpty().filterNotNull()
                    // count is set inside the parse callback to the number of non-null reviews on
                    // this page, and it drives the paging below.
                    count = reviews.size
                    NetworkResponse.success(GQLReviewResponseParserKt.getCoachingGQlResponse(reviews))
                },
                PageInfo(from = from, size = PAGE_SIZE)
            )
            val page = response.`getOrNull$felix_release`() ?: return response.`exceptionOrNull$felix_release`()
            // Each page is saved in its own transaction, so pages saved before a later failure
            // stay in the database.
            database.transaction(false, SaveDashboardDataTransaction(database, page, syncTime))
            // Example: 120 reviews are read as pages from 0, 50 and 100. The last page has count
            // 20, which is below 50, so the loop stops. With exactly 100 reviews, a third, empty
            // page is requested, and its count of 0 ends the loop.
            if (count < PAGE_SIZE) return null
            from += count
        }
    }

    companion object {
        private const val PAGE_SIZE = 50
    }
}
