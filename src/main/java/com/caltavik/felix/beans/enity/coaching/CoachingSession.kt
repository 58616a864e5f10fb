/*
 * Holds one record linking a learner, a reviewer and an entity, together with scheduling times,
 * the last completed session's score and reviewer settings. The class replaces the data-class
 * equality and hash with hand-written ones that use the same subset of fields, so any two
 * instances that compare equal also hash the same. When a field is added to or dropped from that
 * subset, both methods must change together.
 */
package com.caltavik.felix.beans.enity.coaching

import com.caltavik.felix.beans.ReviewerSettings
import com.caltavik.felix.beans.enity.CompletionCriteria
import com.caltavik.felix.beans.enums.CoachingSessionType
import com.caltavik.felix.beans.enums.EntityState
import com.caltavik.felix.beans.enums.EntityType
import com.caltavik.felix.beans.enums.RelationshipState
import com.caltavik.felix.beans.enums.ReviewerState

/**
 * The generated copy, toString and componentN functions still cover every constructor parameter,
 * including those left out of equality. completedSessions is the only var, and it feeds hashCode,
 * so changing it while the instance is a HashSet element or HashMap key leaves it under its old
 * hash bucket.
 */
data class CoachingSession(
    val currentSession: Int?,
    val learnerId: String,
    val reviewerId: String,
    val entityId: String,
    val type: EntityType,
    val entityVersion: Int,
    val entityState: EntityState?,
    val reviewerIndex: Int,
    val state: RelationshipState?,
    val closedOn: Long?,
    val closingCriteriaSessionCount: Int?,
    val lastCompletedSession: Int?,
    val profilePicUrl: String,
    val userName: String,
    val email: String,
    val entityName: String,
    val reviewerSettings: ReviewerSettings?,
    val coachingSessionsType: CoachingSessionType?,
    val lastCompletedSessionReviewedOn: Long?,
    val lastCompletedSessionScore: Int?,
    val lastCompletedSessionMaxScore: Int?,
    val scheduledOn: Long?,
    val scheduledFrom: Long?,
    val scheduledUntil: Long?,
    val reviewerState: ReviewerState?,
    val playableId: String,
    val completionCriteria: CompletionCriteria?,
    val isSubmissionDownloaded: Boolean?,
    val offlineReviewedOn: Long?,
    val isDirty: Boolean?,
    var completedSessions: Long
) {

    // Equality and hashing leave out profilePicUrl, coachingSessionsType, playableId,
    // isSubmissionDownloaded, offlineReviewedOn and isDirty.
    override fun equals(other: Any?): Boolean {
        // Returning early for the same reference skips the field-by-field checks.
        if (this === other) return true
        // A data class cannot be subclassed, so matching KClass means exactly CoachingSession;
        // null and other types are unequal.
        if (other == null || CoachingSession::class != other::class) return false
        // Smart-casts other so the following lines can read its properties.
        other as CoachingSession
        // Nullable fields compare through equals, so two nulls match and null never matches a
        // value.
        if (currentSession != other.currentSession) return false
        if (learnerId != other.learnerId) return false
        if (reviewerId != other.reviewerId) return false
        if (entityId != other.entityId) return false
        if (entityVersion != other.entityVersion) return false
        if (entityState != other.entityState) return false
        if (reviewerIndex != other.reviewerIndex) return false
        if (state != other.state) return false
        if (closedOn != other.closedOn) return false
        if (closingCriteriaSessionCount != other.closingCriteriaSessionCount) return false
        if (lastCompletedSession != other.lastCompletedSession) return false
        if (userName != other.userName) return false
        if (email != other.email) return false
        if (entityName != other.entityName) return false
        if (reviewerSettings != other.reviewerSettings) return false
        if (lastCompletedSessionReviewedOn != other.lastCompletedSessionReviewedOn) return false
        if (lastCompletedSessionScore != other.lastCompletedSessionScore) return false
        if (lastCompletedSessionMaxScore != other.lastCompletedSessionMaxScore) return false
        if (scheduledOn != other.scheduledOn) return false
        if (scheduledFrom != other.scheduledFrom) return false
        if (scheduledUntil != other.scheduledUntil) return false
        if (reviewerState != other.reviewerState) return false
        if (completionCriteria != other.completionCriteria) return false
        if (type != other.type) return false
        // The Long completedSessions is compared last and decides the result once every other
        // field has matched.
        return completedSessions == other.completedSessions
    }

    /**
     * Uses the usual 31-multiplier fold over the fields in the order equals checks them, with Int
     * arithmetic that silently wraps on overflow.
     */
    override fun hashCode(): Int {
        // A null currentSession seeds 0, the same as a value of 0, so those two cases hash alike.
        var result = currentSession ?: 0
        result = 31 * result + learnerId.hashCode()
        result = 31 * result + reviewerId.hashCode()
        result = 31 * result + entityId.hashCode()
        // An Int's hashCode is its own value, so Int fields are added directly.
        result = 31 * result + entityVersion
        result = 31 * result + (entityState?.hashCode() ?: 0)
        result = 31 * result + reviewerIndex
        result = 31 * result + (state?.hashCode() ?: 0)
        // Long.hashCode XORs the high and low 32 bits, and null contributes 0.
        result = 31 * result + (closedOn?.hashCode() ?: 0)
        result = 31 * result + (closingCriteriaSessionCount ?: 0)
        result = 31 * result + (lastCompletedSession ?: 0)
        result = 31 * result + userName.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + entityName.hashCode()
        result = 31 * result + (reviewerSettings?.hashCode() ?: 0)
        result = 31 * result + (lastCompletedSessionReviewedOn?.hashCode() ?: 0)
        result = 31 * result + (lastCompletedSessionScore ?: 0)
        result = 31 * result + (lastCompletedSessionMaxScore ?: 0)
        result = 31 * result + (scheduledOn?.hashCode() ?: 0)
        result = 31 * result + (scheduledFrom?.hashCode() ?: 0)
        result = 31 * result + (scheduledUntil?.hashCode() ?: 0)
        result = 31 * result + (reviewerState?.hashCode() ?: 0)
        result = 31 * result + (completionCriteria?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        // Example: raising completedSessions from 2 to 3 raises its term by 1, so the final hash
        // grows by 1.
        result = 31 * result + completedSessions.hashCode()
        return result
    }
}
