/*
 * Holds the outcome of one reviewer action on a form for a learner, entity version and session.
 */
package com.caltavik.felix.beans.enity.form

import com.caltavik.felix.beans.enity.coaching.SubmitReview
import com.caltavik.felix.beans.enums.EntityType
import com.caltavik.felix.beans.enums.ResultType
import com.caltavik.felix.beans.enums.ReviewerState

/**
 * data is nullable, so a result may carry no SubmitReview at all.
 */
data class FormActionResult(
    val learnerId: String,
    val reviewerId: String,
    val sessionNo: Int,
    val entityId: String,
    val entityVersion: Int,
    val resultType: ResultType,
    val data: SubmitReview?,
    val entityType: EntityType,
    val action: ReviewerState
)
