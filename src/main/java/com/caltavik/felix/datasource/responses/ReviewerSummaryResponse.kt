/*
 * Maps a JSON object whose reviewer summary sits under USER_REVIEWER_COACHING_ENTITY onto a
 * ReviewerSummaryDto.
 */
package com.caltavik.felix.datasource.responses

import com.caltavik.felix.datasource.dto.entity.summary.reviewer.ReviewerSummaryDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReviewerSummaryResponse(
    @SerialName("USER_REVIEWER_COACHING_ENTITY") val reviewerSummary: ReviewerSummaryDto
)
