/*
 * Immutable record of one learner session on an entity with its reviewer; score, maxScore,
 * reviewerState, reviewedOn and learnerApproval may be null.
 */
package com.caltavik.felix.beans.enity

import com.caltavik.felix.beans.enums.ReviewerState

data class OlderSession(
    val learnerId: String,
    val entityId: String,
    val reviewerId: String,
    val reviewerName: String,
    val email : String,
    val score: Int?,
    val maxScore: Int?,
    val sessionNo: Int,
    val entityVersion: Int,
    val reviewerState: ReviewerState?,
    val reviewedOn: Long?,
    val learnerApproval: Boolean?
)
