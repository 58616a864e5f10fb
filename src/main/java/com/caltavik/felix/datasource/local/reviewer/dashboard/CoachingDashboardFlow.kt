/*
 * Turns a flow of coaching-session lists into a flow of CoachingDashboardData. Each collect runs
 * source through a CoachingDashboardCollector that reads sessionRequest from this flow to sort
 * each list.
 */
package com.caltavik.felix.datasource.local.reviewer.dashboard

import com.caltavik.felix.beans.enity.coaching.CoachingDashboardData
import com.caltavik.felix.beans.enity.coaching.CoachingSession
import com.caltavik.felix.reviewer.models.ReviewerDashboardCoachingRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CoachingDashboardFlow(
    private val source: Flow<List<CoachingSession>>,
    private val datasource: ReviewerDashboardLocalDatasource,
    val sessionRequest: ReviewerDashboardCoachingRequest
) :
        Flow<CoachingDashboardData> {
    override suspend fun collect(collector: FlowCollector<CoachingDashboardData>) {
        // Each collect call collects source again with a fresh collector, so collectors share no
        // state.
        source.collect(CoachingDashboardCollector(collector, this))
    }
}
