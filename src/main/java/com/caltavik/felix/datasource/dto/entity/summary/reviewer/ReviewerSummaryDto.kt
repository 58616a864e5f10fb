/*
 * Carries a reviewer's summary of an entity in serializable form and converts it into the
 * ReviewerSummary database entity through toDBO.
 */
package com.caltavik.felix.datasource.dto.entity.summary.reviewer

import com.caltavik.felix.beans.State
import com.caltavik.felix.beans.enums.EntityState
import com.caltavik.felix.database.entity.summary.ReviewerSummary
import kotlinx.serialization.Serializable

/**
 * Because lastCompletedSessionNo has a default, serialized input may omit it and it decodes as
 * null.
 */
@Serializable
data class ReviewerSummaryDto(
    val userId: String,
    val entityId: String,
    val sessionNo: Int,
    val type: String,
    val entityVersion: Int,
    val entityState: State,
    val closingCriteriaSessionCount:Int,
    val closedOn: Long?,
    val lastCompletedSessionNo: Int? = null,
    val reviewerId: String
) {
   /**
    * Arguments are positional, so their order must match ReviewerSummary's constructor, with
    * reviewerId third. The state object is reduced to an EntityState built from its current value.
    */
   fun toDBO() = ReviewerSummary(
       userId,
       entityId,
       reviewerId,
       sessionNo,
       entityVersion,
       EntityState.from(entityState.current),
       closingCriteriaSessionCount,
       closedOn,
       lastCompletedSessionNo
   )
}
