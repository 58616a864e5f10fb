/*
 * Serializable record of a user's activity on an entity, tied to an entity version and session
 * number and carrying the learner's state.
 */
package com.caltavik.felix.datasource.dto.entity.activities

import com.caltavik.felix.beans.State
import com.caltavik.felix.beans.enums.UserActivityType
import kotlinx.serialization.Serializable

/**
 * activityRecordId and submittedOn default to null, so decoded input may omit them; all other
 * fields are required.
 */
@Serializable
data class UserActivity(
    val id: String,
    val type: UserActivityType,
    val entityId: String,
    val userId: String,
    val entityVersion: Int,
    val sessionNo: Int,
    val activityRecordId: String? = null,
    val submittedOn: Long? = null,
    val learnerState: State,
)
