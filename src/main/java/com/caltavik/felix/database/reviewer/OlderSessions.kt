/*
 * Holds one review session row: the learner, entity and reviewer with name and email, score
 * against max score, session and entity version numbers, reviewer state and learner approval.
 */
package com.caltavik.felix.database.reviewer

import com.caltavik.felix.beans.enity.form.LearnerApproval
import com.caltavik.felix.beans.enums.ReviewerState

data class OlderSessions (
    val learnerId: String,
    val entityId: String,
    val reviewerId: String,
    val reviewerName: String,
    val email: String,
    val score: Int?,
    val maxScore: Int?,
    val sessionNo: Int,
    val entityVersion: Int,
    val reviewerState: ReviewerState,
    val reviewedOn: Long?,
    val learnerApproval: LearnerApproval?
) {
    /**
     * Same pipe-margin dump as the other records, so score, maxScore, reviewedOn and
     * learnerApproval print as null when absent rather than being left out.
     */
    override fun toString(): String = """
  |OlderSessions [
  |  learnerId: $learnerId
  |  entityId: $entityId
  |  reviewerId: $reviewerId
  |  reviewerName: $reviewerName
  |  email: $email
  |  score: $score
  |  maxScore: $maxScore
  |  sessionNo: $sessionNo
  |  entityVersion: $entityVersion
  |  reviewerState: $reviewerState
  |  reviewedOn: $reviewedOn
  |  learnerApproval: $learnerApproval
  |]
  """.trimMargin()
}
