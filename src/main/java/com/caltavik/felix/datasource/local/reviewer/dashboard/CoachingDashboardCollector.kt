/*
 * Wraps each list of coaching sessions from upstream in a CoachingDashboardData, with the sessions
 * sorted by the owning flow's sessionRequest.sortOrder, and passes it downstream.
 */
package com.caltavik.felix.datasource.local.reviewer.dashboard

import com.caltavik.felix.beans.enity.coaching.CoachingDashboardData
import com.caltavik.felix.beans.enity.coaching.CoachingSession
import kotlinx.coroutines.flow.FlowCollector

class CoachingDashboardCollector<T>(
    private val downstream: FlowCollector<T>,
    private val outer: CoachingDashboardFlow
) :
        FlowCollector<List<CoachingSession>> {
    override suspend fun emit(value: List<CoachingSession>) {
        val coachingData = CoachingDashboardData(
                sessions = ReviewerDashboardLocalDatasourceKt.sortByDashboardOrder(
                        value, outer.sessionRequest.sortOrder
                )
        )
        // The cast to T is unchecked, so it only holds when downstream expects
        // CoachingDashboardData, as it does when created by CoachingDashboardFlow.
        downstream.emit(coachingData as T)
    }
}
