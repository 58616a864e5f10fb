package com.caltavik.felix.database.entity

import com.caltavik.felix.beans.enums.EntityState
import com.caltavik.felix.beans.enums.SessionState
import com.squareup.sqldelight.ColumnAdapter

/**
 * One learner's state in one entity: the entity and session states are stored as text through
 * the Adapter.
 */
data class EntityLearner(
    val entityId: String,
    val userId: String,
    val entityVersion: Int,
    val sessionNo: Int,
    val entityState: EntityState?,
    val sessionState: SessionState?
) {
    override fun toString(): String {
        return """
  |EntityLearner [
  |  entityId: $entityId
  |  userId: $userId
  |  entityVersion: $entityVersion
  |  sessionNo: $sessionNo
  |  entityState: $entityState
  |  sessionState: $sessionState
  |]
  """.trimMargin()
    }

    class Adapter(
        val entityStateAdapter: ColumnAdapter<EntityState, String>,
        val sessionStateAdapter: ColumnAdapter<SessionState, String>
    )
}
