/*
 * Holds a user's summary for one version and session of an entity: completion flag and time, score
 * against max score, and an optional EntityState. toString prints each field on its own line.
 */
package com.caltavik.felix.database.entity.summary

import com.caltavik.felix.beans.enums.EntityState
import com.squareup.sqldelight.ColumnAdapter

data class EntitySummary(
    val userId: String,
    val entityId: String,
    val entityVersion: Int,
    val sessionNo: Int,
    val completed: Boolean,
    val completedOn: Long?,
    val score: Int?,
    val maxScore: Int?,
    val entityState: EntityState?
) {

    /**
     * Supplies the ColumnAdapter that maps EntityState to and from its String column value.
     */
    class Adapter(
        val entityStateAdapter: ColumnAdapter<EntityState, String>
    )

    override fun toString(): String {
        return """
  |EntitySummary [
  |  userId: $userId
  |  entityId: $entityId
  |  entityVersion: $entityVersion
  |  sessionNo: $sessionNo
  |  completed: $completed
  |  completedOn: $completedOn
  |  score: $score
  |  maxScore: $maxScore
  |  entityState: $entityState
  |]
  """.trimMargin()
    }
}
