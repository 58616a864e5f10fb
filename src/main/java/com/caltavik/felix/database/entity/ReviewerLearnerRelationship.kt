/*
 * Holds one stored row tying a learner to a reviewer for an entity, with nullable columns for
 * relationship state, session progress and timestamps. The three enum columns are kept as String
 * values and converted through the ColumnAdapters held by the nested Adapter.
 */
package com.caltavik.felix.database.entity

import com.caltavik.felix.beans.enums.EntityState
import com.caltavik.felix.beans.enums.EntityType
import com.caltavik.felix.beans.enums.RelationshipState
import com.squareup.sqldelight.ColumnAdapter

data class ReviewerLearnerRelationship (
    val learnerId: String,
    val reviewerId: String,
    val entityId: String,
    val reviewerIndex: Int,
    val state: RelationshipState?,
    val entityState: EntityState?,
    val closedOn: Long?,
    val lastCompletedSession: Int?,
    val currentSession: Int?,
    val assignedOn: Long?,
    val entityVersion: Int?,
    val closingCriteriaSessionCount: Int?,
    val removedOn: Long?,
    val syncTime: Long,
    val entityType: EntityType
    ) {
        /**
         * Replaces the data class's one-line default with a multi-line dump, one field per line.
         */
        override fun toString(): String {
                // trimMargin removes everything up to and including each line's leading '|', so
                // the source indentation does not reach the output.
                return """
  |ReviewerLearnerRelationship [
  |  learnerId: $learnerId
  |  reviewerId: $reviewerId
  |  entityId: $entityId
  |  reviewerIndex: $reviewerIndex
  |  state: $state
  |  entityState: $entityState
  |  closedOn: $closedOn
  |  lastCompletedSession: $lastCompletedSession
  |  currentSession: $currentSession
  |  assignedOn: $assignedOn
  |  entityVersion: $entityVersion
  |  closingCriteriaSessionCount: $closingCriteriaSessionCount
  |  removedOn: $removedOn
  |  syncTime: $syncTime
  |  entityType: $entityType
  |]
  """.trimMargin()
    }

    /**
     * Carries one String ColumnAdapter for each enum-typed column: state, entityState and
     * entityType.
     */
    class Adapter(
        val stateAdapter: ColumnAdapter<RelationshipState, String>,
        val entityStateAdapter: ColumnAdapter<EntityState, String>,
        val entityTypeAdapter: ColumnAdapter<EntityType, String>
    )
}
