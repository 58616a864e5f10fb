/*
 * Holds a decoded summary response made of three uppercase-keyed arrays of DTOs: reviewer
 * summaries, users and entity summaries. Each array is exposed again as database types through its
 * toDBO conversion.
 */
package com.caltavik.felix.datasource.responses

import com.caltavik.felix.database.entity.summary.EntitySummary
import com.caltavik.felix.database.entity.summary.ReviewerSummary
import com.caltavik.felix.database.user.User
import com.caltavik.felix.datasource.dto.UserDto
import com.caltavik.felix.datasource.dto.entity.summary.entity.EntitySummaryDto
import com.caltavik.felix.datasource.dto.entity.summary.reviewer.ReviewerSummaryDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EntitySummaryResponse(
    @SerialName(value = "USER_REVIEWER_COACHING_ENTITY") val userReviewerCoachingEntity: List<ReviewerSummaryDto>,
    @SerialName(value = "USERS") val users: List<UserDto>,
    @SerialName(value = "USER_COACHING_ENTITY") val userCoachingEntity: List<EntitySummaryDto>
) {

    /**
     * These getters run map on every read, so each access builds a new list; keep the result if it
     * is read more than once.
     */
    val reviewerSummaryList: List<ReviewerSummary> get() = userReviewerCoachingEntity.map { it.toDBO() }

    val summaryList: List<EntitySummary> get() = userCoachingEntity.map { it.toDBO() }

    val usersList: List<User> get() = users.map { it.toDBO() }

}
