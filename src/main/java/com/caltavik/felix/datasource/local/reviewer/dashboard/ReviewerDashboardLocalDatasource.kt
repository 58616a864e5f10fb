/*
 * Builds the reviewer's coaching and pending-mission dashboard flows from
 * reviewerDashboardQueries. Each method turns the request's filters into query arguments and maps
 * the result rows into dashboard objects on Dispatchers.IO. It then wraps that mapped flow,
 * together with this datasource and the request, before returning it. The query runs only when the
 * returned flow is collected.
 */
package com.caltavik.felix.datasource.local.reviewer.dashboard

import com.caltavik.felix.beans.enity.coaching.CoachingDashboardData
import com.caltavik.felix.beans.enity.mision.MissionSession
import com.caltavik.felix.beans.enums.EntityType
import com.caltavik.felix.database.reviewer.CoachingSessions
import com.caltavik.felix.datasource.mappers.dashboard.PendingMissionSessionMapperKt
import com.caltavik.felix.globalDatabase
import com.caltavik.felix.reviewer.models.ReviewerDashboardCoachingRequest
import com.caltavik.felix.reviewer.models.ReviewerDashboardRequest
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The reviewer dashboards read from the felix database. Each flow re-runs its query whenever the
 * queried tables change; an empty filter list means no filter.
 */
class ReviewerDashboardLocalDatasource {

    /**
     * A getter rather than a stored value, so every call reads the current globalDatabase; the !!
     * throws a NullPointerException when no database is held.
     */
    private val database
        get() = globalDatabase.get()!!.database

    fun coachingSessions(request: ReviewerDashboardCoachingRequest): Flow<CoachingDashboardData> {
        // An empty type filter is widened to all coaching types, so the query is never limited to
        // an empty set of types.
        val types = request.entityTypes.ifEmpty { EntityType.coachings() }
        // Each list filter is passed together with its size as a Long, and the order of these
        // arguments must match the query's parameters.
        val source = database.reviewerDashboardQueries.coachingSessions(
            types,
            request.reviewerId,
            request.competencyIds, request.competencyIds.size.toLong(),
            request.coachingIds, request.coachingIds.size.toLong(),
            request.userIds, request.userIds.size.toLong()
        ).asFlow().mapToList(Dispatchers.IO).map { rows -> rows.map { it.toCoachingSession() } }
        return CoachingDashboardFlow(source, this, request)
    }

    fun pendingMissionReviews(request: ReviewerDashboardRequest): Flow<List<MissionSession>> {
        val source = database.reviewerDashboardQueries.pendingMissionSession(
            request.reviewerId,
            request.moduleIds, request.moduleIds.size.toLong(),
            request.userIds, request.userIds.size.toLong()
        ).asFlow().mapToList(Dispatchers.IO).map { PendingMissionSessionMapperKt.toDashboardVo(it) }
        return PendingMissionReviewsFlow(source, this, request)
    }

    /**
     * Arguments are positional, so this column order has to match the CoachingSessionRowMapper
     * constructor exactly; swapping two columns of the same type would still compile.
     */
    private fun CoachingSessions.toCoachingSession() = CoachingSessionRowMapper(
        currentSession, learnerId, reviewerId, entityId, lastPublishedVersion, entityVersion, entityState,
        reviewerIndex, state, closedOn, closingCriteriaSessionCount, lastCompletedSession, profilePicUrl,
        userName, email, entityName, reviewerSettings, coachingSessionsType, type,
        lastCompletedSessionReviewedOn, lastCompletedSessionScore, lastCompletedSessionMaxScore,
        scheduledOn, scheduledFrom, scheduledUntil, reviewerState, playableId, completionCriteria,
        isSubmissionDownloaded, offlineReviewedOn, isDirty, completedSessions
    )
}
