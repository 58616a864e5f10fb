/*
 * Carries a reviewer's action on one learner's form session and maps it field by field onto the
 * database type ReviewerFormSubmissionMeta through toDBO.
 */
package com.caltavik.felix.datasource.request

import com.caltavik.felix.beans.enums.MediaState
import com.caltavik.felix.beans.enums.MediaType
import com.caltavik.felix.beans.enums.ReviewerState
import com.caltavik.felix.database.submission.ReviewerFormSubmissionMeta

/**
 * isDirty defaults to true, so callers that omit it pass true into the database object.
 */
data class FormActionRequest(
    val learnerId:String,
    val entityId:String,
    val sessionNo:Int,
    val reviewerId: String,
    val entityVersion: Int,
    val isDirty: Boolean? = true,
    val formAction: ReviewerState?,
    val isSubmissionDownloaded:Boolean?,
    val supportingDocUrl: String?,
    val supportingDocMediaState : MediaState?,
    val supportingDocMediaType:  MediaType?,
    val offlineReviewedOn: Long?,
    val offlineScore: Int?,
    val offlineMaxScore: Int?

) {
    /**
     * Arguments are passed by position, with null filling the slot after offlineReviewedOn, so
     * neighbouring fields of the same type, such as the String ids, would swap without a compile
     * error if either order changed.
     */
    fun toDBO() = ReviewerFormSubmissionMeta(
        learnerId,
        entityId,
        sessionNo,
        reviewerId,
        entityVersion,
        isDirty,
        formAction,
        isSubmissionDownloaded,
        supportingDocUrl,
        supportingDocMediaState,
        supportingDocMediaType,
        offlineReviewedOn,
        null,
            offlineScore, offlineMaxScore
    )
}
