/*
 * Holds a user's per-session record for an activity entity as an immutable value, prints it as a
 * multi-line block, and supplies the column adapter for its learnerState.
 */
package com.caltavik.felix.database.entity.activity

import com.caltavik.felix.beans.enums.LearnerState

import com.squareup.sqldelight.ColumnAdapter

data class ActivityNodeUser(
  val id: String,
  val type: String?,
  val userId: String,
  val entityId: String,
  val entityVersion: Int,
  val sessionNo: Int,
  val learnerState: LearnerState?,
  val submittedOn: Long?,
  val activityRecordId: String?
) {
  override fun toString(): String = """
  |ActivityNodeUser [
  |  id: $id
  |  type: $type
  |  userId: $userId
  |  entityId: $entityId
  |  entityVersion: $entityVersion
  |  sessionNo: $sessionNo
  |  learnerState: $learnerState
  |  submittedOn: $submittedOn
  |  activityRecordId: $activityRecordId
  |]
  """.trimMargin()

  /**
   * learnerState is the only field that needs conversion to and from its stored String.
   */
  class Adapter(
    val learnerStateAdapter: ColumnAdapter<LearnerState, String>
  )
}
