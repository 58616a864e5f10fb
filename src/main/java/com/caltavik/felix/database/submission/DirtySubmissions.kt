/*
 * Holds one submission row as an immutable value: required learner, entity, session, reviewer,
 * type and version fields, plus nullable state, document and result columns, and a readable
 * multi-line text form.
 */
package com.caltavik.felix.database.submission

import com.caltavik.felix.beans.enums.EntityType
import com.caltavik.felix.beans.enums.MediaState
import com.caltavik.felix.beans.enums.ResultType
import com.caltavik.felix.beans.enums.ReviewerState

/**
 * The generated equals and hashCode compare every constructor field, so two rows that differ only
 * in one nullable flag are not equal.
 */
data class DirtySubmissions(
        val learnerId: String,
        val entityId: String,
        val sessionNo: Int,
        val reviewerId: String,
        val isDirty: Boolean?,
        val formAction: ReviewerState?,
        val isSubmissionDownloaded: Boolean?,
        val supportingDocUrl: String?,
        val supportingDocMediaState: MediaState?,
        val offlineReviewedOn: Long?,
        val resultType: ResultType?,
        val type: EntityType,
        val entityVersion: Int
) {
      override fun toString(): String {
            // trimMargin strips each line up to and including its leading pipe and drops the blank
            // first and last lines, so the output begins at the bracket line; null fields print as
            // null.
            return """
  |DirtySubmissions [
  |  learnerId: $learnerId
  |  entityId: $entityId
  |  sessionNo: $sessionNo
  |  reviewerId: $reviewerId
  |  isDirty: $isDirty
  |  formAction: $formAction
  |  isSubmissionDownloaded: $isSubmissionDownloaded
  |  supportingDocUrl: $supportingDocUrl
  |  supportingDocMediaState: $supportingDocMediaState
  |  offlineReviewedOn: $offlineReviewedOn
  |  resultType: $resultType
  |  type: $type
  |  entityVersion: $entityVersion
  |]
  """.trimMargin()
      }
}
