package com.caltavik.felix.datasource.repository.reviewer.caoching

import com.caltavik.felix.beans.enums.CoachingSessionType
import com.caltavik.felix.beans.enums.ReviewerState
import com.caltavik.felix.core.data.Result
import com.caltavik.felix.core.network.NetworkResponse
import com.caltavik.felix.core.network.executePost
import com.caltavik.felix.core.network.executePut
import com.caltavik.felix.datasource.dto.entity.summary.reviewer.ReviewerSessionSummaryDto
import com.caltavik.felix.datasource.request.CoachingSessionUpdateRequestData
import com.caltavik.felix.datasource.request.SessionRequestObject

/**
 * The reviewer's coaching-session actions on the server: start or reschedule a session with a
 * learner, and close or reopen a learner's coaching.
 */
class ReviewerCoachingDashboardRepository {

    /**
     * A SINGLE-session coaching whose only session is already COMPLETED while the coaching is open
     * again: the reviewer edits that session instead of starting a new one.
     */
    fun isSingleSessionTypeReopened(sessionType: CoachingSessionType, reviewerState: ReviewerState): Boolean =
        sessionType == CoachingSessionType.SINGLE && reviewerState == ReviewerState.COMPLETED

    /**
     * Starts (and schedules, when the request has times) the next session; the value is the
     * started session's number and entity version.
     */
    suspend fun startSession(request: SessionRequestObject): Result<Pair<Int?, Int?>> =
        executePost<SessionRequestObject, List<ReviewerSessionSummaryDto>>(
            mapper = { sessionSummaries(it) },
            block = {
                path("coaching", request.entityId, "reviewers", request.reviewerId.orEmpty(),
                    "users", request.userId.orEmpty(), "startSession")
                body = request
            },
        ).toResult().let { result ->
            if (result.isFailure) Result.failure(result.errorOrNull()!!)
            else result.value.maxByOrNull { it.sessionNo }.let { Result.success(Pair(it?.sessionNo, it?.entityVersion)) }
        }

    /**
     * Moves the request's session to its new times and agenda.
     */
    suspend fun reScheduleSession(request: SessionRequestObject): Result<Boolean> =
        executePut<SessionRequestObject, Boolean>(
            mapper = { NetworkResponse.success(true) },
            block = {
                path("coaching", request.entityId, "reviewers", request.reviewerId.orEmpty(),
                    "users", request.userId.orEmpty(), "sessions", request.sessionNo.toString(), "schedule")
                body = request
            },
        ).toResult()

    /**
     * Closes (close = true) or reopens the learner's coaching.
     */
    suspend fun updateSession(entityId: String, userId: String, data: CoachingSessionUpdateRequestData): Result<Boolean> =
        executePut<CoachingSessionUpdateRequestData, Boolean>(
            mapper = { NetworkResponse.success(true) },
            block = {
                path("coaching", entityId, "users", userId, "session")
                body = data
            },
        ).toResult()
}
