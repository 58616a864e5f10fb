/*
 * Wraps a source flow of mission-session lists. Each collect hands source a
 * PendingMissionReviewsCollector built from the downstream collector and this flow, which exposes
 * request to that collector.
 */
package com.caltavik.felix.datasource.local.reviewer.dashboard

import com.caltavik.felix.beans.enity.mision.MissionSession
import com.caltavik.felix.reviewer.models.ReviewerDashboardRequest
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PendingMissionReviewsFlow(
    private val source: Flow<List<MissionSession>>,
    private val datasource: ReviewerDashboardLocalDatasource,
    val request: ReviewerDashboardRequest
) : Flow<List<MissionSession>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<MissionSession>>) {
        source.collect(PendingMissionReviewsCollector(collector, this))
    }
}
