/*
 * Records one reviewer's state for a user's entity version and session. Every field is non-null,
 * and toString lists them one per line through trimMargin.
 */
package com.caltavik.felix.database.entity.summary

import com.caltavik.felix.beans.enums.ReviewerState

data class LatestReviewerSessionSummary(
    val userId: String,
    val reviewerId: String,
    val entityId: String,
    val entityVersion: Int,
    val sessionNo: Int,
    val reviewerState: ReviewerState
) {
    override fun toString(): String {
        return """
  |LatestReviewerSessionSummary [
  |  userId: $userId
  |  reviewerId: $reviewerId
  |  entityId: $entityId
  |  entityVersion: $entityVersion
  |  sessionNo: $sessionNo
  |  reviewerState: $reviewerState
  |]
  """.trimMargin()
    }
}
