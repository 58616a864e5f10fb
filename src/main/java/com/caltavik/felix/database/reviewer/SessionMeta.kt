/*
 * Holds the metadata of one numbered session of an entity version for a user and reviewer. The
 * identifiers, session number, version and reviewerState are required, while the timestamps and
 * sessionState may be null.
 */
package com.caltavik.felix.database.reviewer

import com.caltavik.felix.beans.enums.ReviewerState
import com.caltavik.felix.beans.enums.SessionState

data class SessionMeta(
  val userId: String,
  val reviewerId: String,
  val entityId: String,
  val sessionNo: Int,
  val entityVersion: Int,
  val reviewerState: ReviewerState,
  val reviewedOn: Long?,
  val scheduledOn: Long?,
  val sessionState: SessionState?,
  val submittedOn: Long?

) {
  /**
   * Prints one field per line in the same margin-trimmed layout as ReviewerLearnerSummary.
   */
  override fun toString(): String = """
  |SessionMeta [
  |  userId: $userId
  |  reviewerId: $reviewerId
  |  entityId: $entityId
  |  sessionNo: $sessionNo
  |  entityVersion: $entityVersion
  |  reviewerState: $reviewerState
  |  reviewedOn: $reviewedOn
  |  scheduledOn: $scheduledOn
  |  sessionState: $sessionState
  |  submittedOn: $submittedOn
  |]
  """.trimMargin()
}
