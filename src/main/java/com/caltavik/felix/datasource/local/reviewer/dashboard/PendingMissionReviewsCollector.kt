package com.caltavik.felix.datasource.local.reviewer.dashboard

import com.caltavik.felix.beans.enity.mision.MissionSession
import com.caltavik.felix.beans.enums.DashboardSortOrder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sorts each list of pending mission reviews by the outer flow's request.sortOrder before passing
 * it downstream: names A-Z or Z-A, submissions oldest or newest first.
 */
class PendingMissionReviewsCollector(
    private val downstream: FlowCollector<List<MissionSession>>,
    private val outer: PendingMissionReviewsFlow
) : FlowCollector<List<MissionSession>> {
    override suspend fun emit(value: List<MissionSession>) {
        val comparator: Comparator<MissionSession> = when (outer.request.sortOrder) {
            DashboardSortOrder.A_Z -> UserNameAscending()
            DashboardSortOrder.Z_A -> UserNameDescending()
            DashboardSortOrder.OLDEST_REVIEW -> SubmittedOnAscending()
            DashboardSortOrder.RECENT_REVIEW -> SubmittedOnDescending()
        }
        downstream.emit(value.sortedWith(comparator))
    }
}
