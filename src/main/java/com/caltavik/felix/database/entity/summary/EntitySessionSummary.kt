/*
 * Carries one user's results for one session of an entity: score against max score, percentages,
 * completion and submission times, certificate data and session state. toString replaces the
 * data-class default with one field per line.
 */
package com.caltavik.felix.database.entity.summary

import com.caltavik.felix.beans.enums.SessionState
import com.squareup.sqldelight.ColumnAdapter

data class EntitySessionSummary(
    val entityId: String?,
    val userId: String?,
    val sessionNo: Int,
    val certificateAvailable: Boolean?,
    val certificateUrl: String?,
    val deleted: Boolean,
    val entityVersion: Int?,
    val freeze: Boolean,
    val score: Int?,
    val maxScore: Int?,
    val percentage: Float,
    val completionPercentage: Float,
    val completedOn: Long?,
    val submittedOn: Long?,
    val refUserNodeId: String?,
    val refUserNodeType: String?,
    val sessionState: SessionState?,
    val topSubmissionState: String?
) {
    /**
     * Holds the ColumnAdapter that turns a stored String into a SessionState and back, for the
     * sessionState column.
     */
    class Adapter(
        val sessionStateAdapter: ColumnAdapter<SessionState, String>
    )

    override fun toString(): String {
        /**
         * trimMargin strips each line up to and including its pipe and drops the blank first and
         * last lines, so the text starts at the class name; null fields print as null.
         */
        return """
  |EntitySessionSummary [
  |  entityId: $entityId
  |  userId: $userId
  |  sessionNo: $sessionNo
  |  certificateAvailable: $certificateAvailable
  |  certificateUrl: $certificateUrl
  |  deleted: $deleted
  |  entityVersion: $entityVersion
  |  freeze: $freeze
  |  score: $score
  |  maxScore: $maxScore
  |  percentage: $percentage
  |  completionPercentage: $completionPercentage
  |  completedOn: $completedOn
  |  submittedOn: $submittedOn
  |  refUserNodeId: $refUserNodeId
  |  refUserNodeType: $refUserNodeType
  |  sessionState: $sessionState
  |  topSubmissionState: $topSubmissionState
  |]
  """.trimMargin()
    }
}
