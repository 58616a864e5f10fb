/*
 * Holds one reviewer's summary of a learner as an immutable row: session progress counters, review
 * and schedule times, state enums, approval, score and agenda. Only the two latest-session
 * counters, reviewerIndex and reviewerId are non-null; every other field may be null.
 */
package com.caltavik.felix.database.reviewer

import com.caltavik.felix.beans.enity.form.LearnerApproval
import com.caltavik.felix.beans.enums.EntityState
import com.caltavik.felix.beans.enums.ReviewerState

data class ReviewerLearnerSummary(
  val closedOn: Long?,
  val lastCompletedSession: Int?,
  val coachingLatestSession: Int,
  val missionLatestSession: Int,
  val reviewerIndex: Int,
  val reviewerId: String,
  val entityState: EntityState?,
  val reviewerState: ReviewerState?,
  val reviewedOn: Long?,
  val scheduledFrom: Long?,
  val scheduledUntil: Long?,
  val scheduledOn: Long?,
  val learnerApproval: LearnerApproval?,
  val score: Int?,
  val reviewDuration: Long?,
  val agenda: String?,
  val lastCompletedSessionReviewedOn: Long?

) {

  /**
   * Replaces the generated one-line form with one field per line. trimMargin strips each line up
   * to its '|' and drops the blank first and last lines, and null fields print as the text null.
   */
  override fun toString(): String = """
  |ReviewerLearnerSummary [
  |  closedOn: $closedOn
  |  lastCompletedSession: $lastCompletedSession
  |  coachingLatestSession: $coachingLatestSession
  |  missionLatestSession: $missionLatestSession
  |  reviewerIndex: $reviewerIndex
  |  reviewerId: $reviewerId
  |  entityState: $entityState
  |  reviewerState: $reviewerState
  |  reviewedOn: $reviewedOn
  |  scheduledFrom: $scheduledFrom
  |  scheduledUntil: $scheduledUntil
  |  scheduledOn: $scheduledOn
  |  learnerApproval: $learnerApproval
  |  score: $score
  |  reviewDuration: $reviewDuration
  |  agenda: $agenda
  |  lastCompletedSessionReviewedOn: $lastCompletedSessionReviewedOn
  |]
  """.trimMargin()
}
