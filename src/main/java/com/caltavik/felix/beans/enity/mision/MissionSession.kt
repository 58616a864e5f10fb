/*
 * Holds one learner's session for an entity as a reviewer sees it: ids, session counters, reviewer
 * due-date settings, submission and review timestamps, scores, thumbnails and a group of offline
 * review fields. Its equals and hashCode are written by hand, so the two must be kept in step.
 */
package com.caltavik.felix.beans.enity.mision

import com.caltavik.felix.beans.enums.DueDateType
import com.caltavik.felix.beans.enums.EntityState
import com.caltavik.felix.beans.enums.EntityType
import com.caltavik.felix.beans.enums.ExpiryAction
import com.caltavik.felix.beans.enums.ResultType
import com.caltavik.felix.beans.enums.ReviewerState
import com.caltavik.felix.beans.enums.SessionState

/**
 * Most fields are nullable. Only the ids, entityVersion, entityName, freeze, userName, email and
 * entityType are required. The generated copy and toString still cover every constructor property,
 * unlike the equality below.
 */
data class MissionSession(
        val learnerId: String,
        val reviewerId: String,
        val entityId: String,
        val entityVersion: Int,
        val entityState: EntityState?,
        val currentSession: Int?,
        val lastCompletedSession: Int?,
        val entityName: String,
        val reviewerDueDateType: DueDateType?,
        val reviewerDueDateValue: Long?,
        val reviewerDueDateExpiryAction: ExpiryAction?,
        val reviewerDueDateEnabled: Boolean?,
        val freeze: Boolean,
        val userName: String,
        val email: String,
        val submittedOn: Long?,
        val sessionState: SessionState?,
        val reviewerState: ReviewerState?,
        val reviewedOn: Long?,
        val score: Int?,
        val maxScore: Int?,
        val contentParts: Long?,
        val thumbPath: String?,
        val thumb: String?,
        val docThumbUrl: String?,
        val entityType: EntityType,
        val isSubmissionDownloaded: Boolean?,
        val offlineReviewedOn: Long?,
        val isDirty: Boolean?,
        val resultType: ResultType?,
        val formAction: ReviewerState?,
        val offlineScore: Int?,
        val offlineMaxScore: Int?,
) {
    // Equality and hash only consider the fields up to maxScore.
    override fun equals(other: Any?): Boolean {
        // The same instance returns true before any field is compared.
        if (this === other) return true
        // Requires the exact same runtime class, so null or any other type is unequal.
        if (other == null || this::class != other::class) return false

        // This cast cannot fail because the class check above has already passed.
        other as MissionSession

        // Fields are compared in declaration order, and the first mismatch returns false. On
        // nullable fields, == treats two nulls as equal.
        if (learnerId != other.learnerId) return false
        if (reviewerId != other.reviewerId) return false
        if (entityId != other.entityId) return false
        if (entityVersion != other.entityVersion) return false
        if (entityState != other.entityState) return false
        if (currentSession != other.currentSession) return false
        if (lastCompletedSession != other.lastCompletedSession) return false
        if (entityName != other.entityName) return false
        if (reviewerDueDateType != other.reviewerDueDateType) return false
        if (reviewerDueDateValue != other.reviewerDueDateValue) return false
        if (reviewerDueDateExpiryAction != other.reviewerDueDateExpiryAction) return false
        if (reviewerDueDateEnabled != other.reviewerDueDateEnabled) return false
        if (freeze != other.freeze) return false
        if (userName != other.userName) return false
        if (email != other.email) return false
        if (submittedOn != other.submittedOn) return false
        if (sessionState != other.sessionState) return false
        if (reviewerState != other.reviewerState) return false
        if (reviewedOn != other.reviewedOn) return false
        if (score != other.score) return false
        // Because contentParts through offlineMaxScore are left out, two sessions that differ only
        // in, say, isDirty or offlineScore are equal, so a set or distinct() keeps just one of
        // them.
        return maxScore == other.maxScore
    }

    /**
     * Hashes the same twenty-one fields that equals compares. Any field added to one must be added
     * to the other, or equal objects could hash differently.
     */
    override fun hashCode(): Int {
        var result = learnerId.hashCode()
        // Each step multiplies the running value by 31 and adds the next field's hash. With
        // learnerId hashing to 1 and reviewerId to 2, this gives 31*1+2=33. Int overflow simply
        // wraps.
        result = 31 * result + reviewerId.hashCode()
        result = 31 * result + entityId.hashCode()
        // An Int field adds its own value as its hash.
        result = 31 * result + entityVersion
        // A null field contributes 0.
        result = 31 * result + (entityState?.hashCode() ?: 0)
        result = 31 * result + (currentSession ?: 0)
        result = 31 * result + (lastCompletedSession ?: 0)
        result = 31 * result + entityName.hashCode()
        result = 31 * result + (reviewerDueDateType?.hashCode() ?: 0)
        result = 31 * result + (reviewerDueDateValue?.hashCode() ?: 0)
        result = 31 * result + (reviewerDueDateExpiryAction?.hashCode() ?: 0)
        result = 31 * result + (reviewerDueDateEnabled?.hashCode() ?: 0)
        result = 31 * result + freeze.hashCode()
        result = 31 * result + userName.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + (submittedOn?.hashCode() ?: 0)
        result = 31 * result + (sessionState?.hashCode() ?: 0)
        result = 31 * result + (reviewerState?.hashCode() ?: 0)
        result = 31 * result + (reviewedOn?.hashCode() ?: 0)
        // A null score and a score of 0 both add 0 here, though equals still tells them apart.
        result = 31 * result + (score ?: 0)
        result = 31 * result + (maxScore ?: 0)
        return result
    }
}
