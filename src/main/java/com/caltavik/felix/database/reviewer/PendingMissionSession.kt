/*
 * Holds one pending review record that ties a learner's submission on an entity to a reviewer,
 * with the reviewer's due-date settings, session and review states, scores, thumbnails and the
 * separate offline review values. The data class supplies equality and copying, and the custom
 * toString prints every property on its own line.
 */
package com.caltavik.felix.database.reviewer

import com.caltavik.felix.beans.enums.DueDateType
import com.caltavik.felix.beans.enums.EntityState
import com.caltavik.felix.beans.enums.EntityType
import com.caltavik.felix.beans.enums.ExpiryAction
import com.caltavik.felix.beans.enums.ResultType
import com.caltavik.felix.beans.enums.ReviewerState
import com.caltavik.felix.beans.enums.SessionState

/**
 * Only learnerId, reviewerId, entityId, entityVersion, entityName, entityType, freeze, userName
 * and email are non-null, so everything else may be absent. Generated equals and hashCode compare
 * all constructor properties, so two records differing only in offlineScore are unequal.
 */
data class PendingMissionSession(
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
    val entityType: EntityType,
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
    val isSubmissionDownloaded: Boolean?,
    val offlineReviewedOn: Long?,
    val isDirty: Boolean?,
    val resultType: ResultType?,
    val formAction: ReviewerState?,
    val offlineScore: Int?,
    val offlineMaxScore: Int?,
) {
    /**
     * Replaces the generated single-line toString with a multi-line listing that includes userName
     * and email.
     */
    override fun toString(): String {
        // trimMargin strips each line up to and including the leading bar and drops the blank
        // first and last lines, so output starts with "PendingMissionSession [" and fields sit two
        // spaces in. A null score prints as "score: null".
        return """
  |PendingMissionSession [
  |  learnerId: $learnerId
  |  reviewerId: $reviewerId
  |  entityId: $entityId
  |  entityVersion: $entityVersion
  |  entityState: $entityState
  |  currentSession: $currentSession
  |  lastCompletedSession: $lastCompletedSession
  |  entityName: $entityName
  |  reviewerDueDateType: $reviewerDueDateType
  |  reviewerDueDateValue: $reviewerDueDateValue
  |  reviewerDueDateExpiryAction: $reviewerDueDateExpiryAction
  |  reviewerDueDateEnabled: $reviewerDueDateEnabled
  |  entityType: $entityType
  |  freeze: $freeze
  |  userName: $userName
  |  email: $email
  |  submittedOn: $submittedOn
  |  sessionState: $sessionState
  |  reviewerState: $reviewerState
  |  reviewedOn: $reviewedOn
  |  score: $score
  |  maxScore: $maxScore
  |  contentParts: $contentParts
  |  thumbPath: $thumbPath
  |  thumb: $thumb
  |  docThumbUrl: $docThumbUrl
  |  isSubmissionDownloaded: $isSubmissionDownloaded
  |  offlineReviewedOn: $offlineReviewedOn
  |  isDirty: $isDirty
  |  resultType: $resultType
  |  formAction: $formAction
  |  offlineScore: $offlineScore
  |  offlineMaxScore: $offlineMaxScore
  |]
  """.trimMargin()
    }
}
