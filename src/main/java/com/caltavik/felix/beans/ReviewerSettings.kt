/*
 * Serializable reviewer configuration combining required flags, a required Reviewer list, and
 * optional flags.
 */
package com.caltavik.felix.beans

import kotlinx.serialization.Serializable

@Serializable
data class ReviewerSettings(
    val allowOverallFeedback: Boolean,
    val canEditReview: Boolean,
    val captureLocationOfReview: Boolean? = null,
    val reviewers: List<Reviewer>,
    val canAskForReattempt: Boolean? = null,
    val reviewerDurationMandatory: Boolean? = null,
    val allowReviewDoc: Boolean? = null
)
