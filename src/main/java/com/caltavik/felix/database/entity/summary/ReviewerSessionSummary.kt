/*
 * Holds one reviewer session row as an immutable value, with a readable multi-line toString and an
 * Adapter grouping the String ColumnAdapters for the enum and structured fields. Nullable timing,
 * score and approval fields carry absent data as null rather than defaults.
 */
package com.caltavik.felix.database.entity.summary

import com.caltavik.felix.beans.enity.form.LearnerApproval
import com.caltavik.felix.beans.enity.form.Remediation
import com.caltavik.felix.beans.enums.ReviewerState
import com.squareup.sqldelight.ColumnAdapter

data class ReviewerSessionSummary (
  val userId: String,
  val entityId: String,
  val sessionNo: Int,
  val entityVersion: Int,
  val reviewerId: String,
  val reviewerState: ReviewerState,
  val reviewedOn: Long?,
  val score: Int?,
  val maxScore: Int?,
  val scheduledFrom: Long?,
  val scheduledOn: Long?,
  val scheduledUntil: Long?,
  val remediations: List<Remediation>?,
  val reviewDuration: Long?,
  val learnerApproval: LearnerApproval?,
  val agenda: String?
) {
  /**
   * Replaces the data-class default with one field per line; trimMargin strips each line's leading
   * whitespace up to the | marker, so the source indentation never reaches the output, and null
   * fields print as the text null.
   */
  override fun toString(): String {
    return """
      |ReviewerSessionSummary [
      |  userId: $userId
      |  entityId: $entityId
      |  sessionNo: $sessionNo
      |  entityVersion: $entityVersion
      |  reviewerId: $reviewerId
      |  reviewerState: $reviewerState
      |  reviewedOn: $reviewedOn
      |  score: $score
      |  maxScore: $maxScore
      |  scheduledFrom: $scheduledFrom
      |  scheduledOn: $scheduledOn
      |  scheduledUntil: $scheduledUntil
      |  remediations: $remediations
      |  reviewDuration: $reviewDuration
      |  learnerApproval: $learnerApproval
      |  agenda: $agenda
      |]
      """.trimMargin()
  }

  /**
   * Supplies one String ColumnAdapter for each field that is not a plain String, Int or Long:
   * reviewerState, remediations and learnerApproval; all three must be passed together when
   * building the adapter.
   */
  class Adapter(
    val reviewerStateAdapter: ColumnAdapter<ReviewerState, String>,
    val remediationsAdapter: ColumnAdapter<List<Remediation>, String>,
    val learnerApprovalAdapter: ColumnAdapter<LearnerApproval, String>
  )
}
