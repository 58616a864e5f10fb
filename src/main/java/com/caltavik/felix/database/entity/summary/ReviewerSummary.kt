/*
 * Holds one reviewer's summary for an entity as an immutable value, with a multi-line toString and
 * an Adapter carrying the String column adapter for entityState.
 */
package com.caltavik.felix.database.entity.summary

import com.caltavik.felix.beans.enums.EntityState
import com.squareup.sqldelight.ColumnAdapter

data class ReviewerSummary (
  val userId: String,
  val entityId: String,
  val reviewerId: String,
  val sessionNo: Int,
  val entityVersion: Int,
  val entityState: EntityState,
  val closingCriteriaSessionCount: Int,
  val closedOn: Long?,
  val lastCompletedSessionNo: Int?
) {
  /**
   * Prints one field per line; trimMargin removes everything up to each |, and a null closedOn or
   * lastCompletedSessionNo prints as null.
   */
  override fun toString(): String {
    return """
      |ReviewerSummary [
      |  userId: $userId
      |  entityId: $entityId
      |  reviewerId: $reviewerId
      |  sessionNo: $sessionNo
      |  entityVersion: $entityVersion
      |  entityState: $entityState
      |  closingCriteriaSessionCount: $closingCriteriaSessionCount
      |  closedOn: $closedOn
      |  lastCompletedSessionNo: $lastCompletedSessionNo
      |]
      """.trimMargin()
  }

  /**
   * Only entityState needs conversion, since every other field is a String, Int or Long.
   */
  class Adapter(
    val entityStateAdapter: ColumnAdapter<EntityState, String>
  )
}
