/*
 * Builds one CoachingSession from one row of the coaching-session query, which arrives as 32
 * positional arguments. The mapper is a stateless singleton function value, so it can be passed
 * wherever a row-to-object lambda with this exact arity and order is expected. Arguments are
 * matched only by position. The CoachingSession property named on the left of each argument, not
 * the parameter name, decides where a column ends up.
 */
package com.caltavik.felix.datasource.local.reviewer.dashboard

import com.caltavik.felix.beans.ReviewerSettings
import com.caltavik.felix.beans.enity.CompletionCriteria
import com.caltavik.felix.beans.enity.coaching.CoachingSession
import com.caltavik.felix.beans.enums.CoachingSessionType
import com.caltavik.felix.beans.enums.EntityState
import com.caltavik.felix.beans.enums.EntityType
import com.caltavik.felix.beans.enums.RelationshipState
import com.caltavik.felix.beans.enums.ReviewerState

/**
 * These 32 types fix both the count and the order of the columns, so the query, this list and
 * invoke must change together. Neighbouring columns of the same type, such as the four Strings
 * from profilePicUrl to entityName or the three Long? values from createdAt to scheduledOn, would
 * swap silently instead of failing to compile. For example, the tenth argument (timeStart) fills
 * closedOn and the twenty-second (attemptLimit) fills lastCompletedSessionMaxScore. Only version
 * gets a fallback. Every other nullable value passes through as it is, and syncTime fills
 * completedSessions.
 */
object CoachingSessionRowMapper : (
        Int?,
        String,
        String,
        String,
        Int, //entityVersion defaultValue
        Int?,
        EntityState?,
        Int,
        RelationshipState?,
        Long?,
        Int?,
        Int?,
        String,
        String,
        String,
        String,
        ReviewerSettings?,
        CoachingSessionType?,
        EntityType,
        Long?,
        Int?,
        Int?,
        Long?,
        Long?,
        Long?,
        ReviewerState?,
        String,
        CompletionCriteria?,
        Boolean?,
        Long?,
        Boolean?,
        Long
) -> CoachingSession {
    /**
     * The parameters follow the coachingSessions query's columns (currentSession, learnerId,
     * reviewerId, entityId, lastPublishedVersion, entityVersion, entityState, reviewerIndex, state,
     * closedOn, ...); each goes to the CoachingSession field of its column. Version falls back to
     * defaultVersion only when the row's version is null. For example, version null with defaultVersion 3 gives 3, while version 0
     * stays 0.
     */
    override fun invoke(
            sessionNo: Int?,
            learnerId: String,
            reviewerId: String,
            entityId: String,
            defaultVersion: Int,
            version: Int?,
            entityState: EntityState?,
            attempts: Int,
            state: RelationshipState?,
            timeStart: Long?,
            score: Int?,
            maxScore: Int?,
            profilePicUrl: String,
            userName: String,
            email: String,
            entityName: String,
            settings: ReviewerSettings?,
            sessionType: CoachingSessionType?,
            entityType: EntityType,
            timeEnd: Long?,
            rank: Int?,
            attemptLimit: Int?,
            createdAt: Long?,
            updatedAt: Long?,
            scheduledOn: Long?,
            reviewerState: ReviewerState?,
            playableId: String,
            completionCriteria: CompletionCriteria?,
            isRequired: Boolean?,
            startTime: Long?,
            isArchived: Boolean?,
            syncTime: Long
    ) = CoachingSession(
            currentSession = sessionNo,
            learnerId = learnerId,
            reviewerId = reviewerId,
            entityId = entityId,
            type = entityType,
            entityVersion = (if (version != null) version else defaultVersion),
            entityState = entityState,
            reviewerIndex = attempts,
            state = state,
            closedOn = timeStart,
            closingCriteriaSessionCount = score,
            lastCompletedSession = maxScore,
            profilePicUrl = profilePicUrl,
            userName = userName,
            email = email,
            entityName = entityName,
            reviewerSettings = settings,
            coachingSessionsType = sessionType,
            lastCompletedSessionReviewedOn = timeEnd,
            lastCompletedSessionScore = rank,
            lastCompletedSessionMaxScore = attemptLimit,
            scheduledOn = createdAt,
            scheduledFrom = updatedAt,
            scheduledUntil = scheduledOn,
            reviewerState = reviewerState,
            playableId = playableId,
            completionCriteria = completionCriteria,
            isSubmissionDownloaded = isRequired,
            offlineReviewedOn = startTime,
            isDirty = isArchived,
            completedSessions = syncTime
    )
}
