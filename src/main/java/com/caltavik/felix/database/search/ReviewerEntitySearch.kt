/*
 * Holds one flat record that combines a learner, a reviewer, an entity and its version, due-date
 * settings, session progress, score and thumbnail data. A multi-line text form replaces the
 * default single-line one.
 */
package com.caltavik.felix.database.search

import com.caltavik.felix.beans.enums.CoachingSessionType
import com.caltavik.felix.beans.enums.DueDateType
import com.caltavik.felix.beans.enums.EntityState
import com.caltavik.felix.beans.enums.EntityType
import com.caltavik.felix.beans.enums.ExpiryAction
import com.caltavik.felix.beans.enums.ReviewerState
import com.caltavik.felix.beans.enums.SessionState

/**
 * Equality, hashing, copy and componentN cover every constructor property. Ids, entityVersion,
 * entityName, userName, email, pic and type are non-null. All other properties are nullable and
 * may be absent.
 */
data class ReviewerEntitySearch(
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
    val coachingSessionsType: CoachingSessionType?,
    val userName: String,
    val email: String,
    val pic: String,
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
    val type: EntityType
) {

    /**
     * Overrides the generated data-class toString and prints each property on its own line, with
     * null values shown as "null". Any new property must be added here by hand, or it will not
     * appear in the output.
     */
    override fun toString(): String {
        // trimMargin removes each line's leading whitespace up to and including '|', and drops the
        // blank first and last lines. The text therefore starts at "ReviewerEntitySearch [" and
        // ends at "]".
        return """
  |ReviewerEntitySearch [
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
  |  coachingSessionsType: $coachingSessionsType
  |  userName: $userName
  |  email: $email
  |  pic: $pic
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
  |  type: $type
  |]
  """.trimMargin()
    }
}
