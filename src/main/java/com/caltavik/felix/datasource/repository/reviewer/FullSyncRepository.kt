/*
 * Runs a reviewer full sync on its own IO scope. initiate must come first because it creates the
 * scope. start launches syncAll only when no sync job is active, and cancel tears the scope down,
 * so initiate is needed again before the next start. The scope and job fields are the state these
 * methods share.
 */
package com.caltavik.felix.datasource.repository.reviewer

import com.caltavik.felix.beans.enums.EntityType
import com.caltavik.felix.beans.enums.RelationshipState
import com.caltavik.felix.core.logging.Logger
import com.caltavik.felix.core.network.NetworkResponse
import com.caltavik.felix.core.network.PageInfo
import com.caltavik.felix.datasource.local.reviewer.dashboard.SaveDashboardDataTransaction
import com.caltavik.felix.datasource.mappers.gql.GQLReviewResponseParserKt
import com.caltavik.felix.globalDatabase
import com.caltavik.felix.globalFelixGQLClient
import com.caltavik.felix.network.gqlApis.fetchReviews
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The reviewer's full sync: pages through every review the coaching GraphQL server lists for the
 * reviewer and saves each page into the felix database. Relationships that no page carried are
 * then marked disassociated. The listener hears of a sync that ran to its end.
 */
class FullSyncRepository(private val listener: FullSyncRepositoryListener) {

    private var scope: CoroutineScope? = null
    private var job: Job? = null

    fun initiate() {
        // SupervisorJob keeps one failing child from cancelling the whole scope, and a second call
        // keeps the existing scope.
        if (scope == null) scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    fun isActive(): Boolean = job?.isActive == true

    /**
     * Does nothing while a sync runs or before initiate.
     */
    fun start(reviewerId: String) {
        if (isActive()) return
        // When initiate was not called, scope is null, nothing is launched and job stays null.
        job = scope?.launch {
            // A false result ends the job without any call, so the listener never hears of a
            // failed or skipped sync.
            if (syncAll(reviewerId)) listener.onCompletion()
        }
    }

    fun cancel() {
        // A cancelled scope cannot launch again, hence the reset to null.
        scope?.cancel()
        scope = null
        job = null
    }

    private suspend fun syncAll(reviewerId: String): Boolean {
        val apolloClient = globalFelixGQLClient.get()?.apolloClient ?: return false
        val database = globalDatabase.get()?.database ?: return false
        // One timestamp serves the whole run: every page is saved with it, and the disassociation
        // below uses the same value.
        val syncTime = System.currentTimeMillis()
        var from = 0
        while (true) {
            var count = 0
            val response = apolloClient.fetchReviews(
                reviewerId, emptyList(), emptyList(), emptyList(), emptyList(),
                { data ->
                    val reviews = data.reviews.orEmpty().filterNotNull()
                    // count is set inside the mapper, so it holds the number of non-null reviews
                    // on this page.
                    count = reviews.size
                    NetworkResponse.success(GQLReviewResponseParserKt.getCoachingGQlResponse(reviews))
                },
                PageInfo(from = from, size = PAGE_SIZE)
            )
            val page = response.`getOrNull$felix_release`()
            if (page == null) {
                // Pages already saved stay committed in their own transactions, and the
                // disassociation step is skipped.
                Logger.e("FullSyncRepository", "reviews page from $from failed: ${response.`exceptionOrNull$felix_release`()}")
                return false
            }
            database.transaction(false, SaveDashboardDataTransaction(database, page, syncTime))
            // With pages of 50, 50 and 20 reviews, from goes 0, 50, 100, and the third page ends
            // the loop.
            if (count < PAGE_SIZE) break
            from += count
        }
        database.reviewerLearnerRelationshipQueries.updateAssociationStateByTime(
            RelationshipState.DISASSOCIATED, syncTime, EntityType.coachings() + EntityType.missions()
        )
        return true
    }

    companion object {
        private const val PAGE_SIZE = 50
    }
}
