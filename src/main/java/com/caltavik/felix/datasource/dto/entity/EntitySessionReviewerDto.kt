/*
 * Holds one reviewer's record for a learner's session on an entity as a kotlinx-serializable data
 * object, with review state, version, score out of a maximum, and nullable timestamps.
 */
package com.caltavik.felix.datasource.dto.entity

import com.caltavik.felix.beans.enums.ReviewerState
import kotlinx.serialization.Serializable

/**
 * Only approval has a default, so under default decoding settings it is the only property input
 * may omit.
 */
@Serializable
data class EntitySessionReviewerDto(
    val learnerId: String,
    val entityId: String,
    val reviewerId: String,
    val sessionNo: Int,
    val reviewState: ReviewerState?,
    val entityVersion: Int,
    val score: Int,
    val maxScore: Int,
    val scheduledFrom: Long?,
    val scheduledUntil: Long?,
    val assignedOn: Long?,
    val reviewedOn: Long?,
    val scheduledOn: Long?,
    val actualActivityOn: Long?,
    val createdOn: Long?,
    val updatedOn: Long?,
    val approval: Boolean? = null,
)
