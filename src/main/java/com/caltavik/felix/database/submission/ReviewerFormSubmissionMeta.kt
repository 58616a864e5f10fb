/*
 * Holds one reviewer's form submission as an immutable value: learner, entity, session, reviewer
 * and version fields plus nullable state, supporting-document, result and offline score columns. A
 * nested holder groups the SQLDelight column adapters for the four enum-typed columns, and
 * toString gives a multi-line text form.
 */
package com.caltavik.felix.database.submission

import com.caltavik.felix.beans.enums.MediaState
import com.caltavik.felix.beans.enums.MediaType
import com.caltavik.felix.beans.enums.ResultType
import com.caltavik.felix.beans.enums.ReviewerState
import com.squareup.sqldelight.ColumnAdapter

data class ReviewerFormSubmissionMeta(
    val learnerId: String,
    val entityId: String,
    val sessionNo: Int,
    val reviewerId: String,
    val entityVersion: Int,
    val isDirty: Boolean?,
    val formAction: ReviewerState?,
    val isSubmissionDownloaded: Boolean?,
    val supportingDocUrl: String?,
    val supportingDocMediaState: MediaState?,
    val supportingDocMediaType: MediaType?,
    val offlineReviewedOn: Long?,
    val resultType: ResultType?,
    val offlineScore: Int?,
    val offlineMaxScore: Int?
) {
    /**
     * Each ColumnAdapter converts one enum type to and from its stored String form; the remaining
     * columns are not enum-typed and get no adapter here.
     */
    class Adapter(
        val formActionAdapter: ColumnAdapter<ReviewerState, String>,
        val supportingDocMediaStateAdapter: ColumnAdapter<MediaState, String>,
        val supportingDocMediaTypeAdapter: ColumnAdapter<MediaType, String>,
        val resultTypeAdapter: ColumnAdapter<ResultType, String>
    )

    override fun toString(): String {
        /**
         * Same trimMargin layout: pipe prefixes and the blank opening and closing lines are
         * removed, and null columns print as null.
         */
        return """
  |ReviewerFormSubmissionMeta [
  |  learnerId: $learnerId
  |  entityId: $entityId
  |  sessionNo: $sessionNo
  |  reviewerId: $reviewerId
  |  entityVersion: $entityVersion
  |  isDirty: $isDirty
  |  formAction: $formAction
  |  isSubmissionDownloaded: $isSubmissionDownloaded
  |  supportingDocUrl: $supportingDocUrl
  |  supportingDocMediaState: $supportingDocMediaState
  |  supportingDocMediaType: $supportingDocMediaType
  |  offlineReviewedOn: $offlineReviewedOn
  |  resultType: $resultType
  |  offlineScore: $offlineScore
  |  offlineMaxScore: $offlineMaxScore
  |]
  """.trimMargin()
    }
}
