/*
 * Holds a serializable summary of one user's session on an entity and converts it into the
 * database EntitySummary, filling in defaults for missing fields.
 */
package com.caltavik.felix.datasource.dto.entity.summary.entity

import com.caltavik.felix.beans.State
import com.caltavik.felix.beans.enums.EntityState
import com.caltavik.felix.database.entity.summary.EntitySummary
import kotlinx.serialization.Serializable

@Serializable
data class EntitySummaryDto(
    val userId: String,
    val entityId: String,
    val entityVersion: Int,
    val sessionNo: Int,
    val completed: Boolean? = null,
    val completedOn: Long? = null,
    val lastActivityOn: Long?,
    val score: Int? = 0,
    val maxScore: Int? = 0,
    val entityState: State? = null
) {
    fun toDBO(): EntitySummary {
        // A missing completed flag becomes false, and a null state or null current value is passed
        // to EntityState.from as "UNKNOWN".
        return EntitySummary(
            userId,
            entityId,
            entityVersion,
            sessionNo,
            completed ?: false,
            completedOn,
            score,
            maxScore,
            EntityState.from(entityState?.current ?: "UNKNOWN")
        )
    }
}
