/*
 * Keys a review by reviewer, entity and learner; session number and version are nullable, and both
 * states default to null.
 */
package com.caltavik.felix.beans.enity

import com.caltavik.felix.beans.enums.EntityState
import com.caltavik.felix.beans.enums.ReviewerState

data class ReviewMetaData(
    val reviewerId: String,
    val entityId: String,
    val learnerId: String,
    val sessionNo: Int?,
    val entityVersion: Int?,
    val entityState: EntityState? = null,
    val reviewerState: ReviewerState? = null
)
