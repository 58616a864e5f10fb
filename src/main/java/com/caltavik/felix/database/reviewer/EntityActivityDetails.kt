/*
 * Immutable data holder for an entity's configuration (type, reviewer and coaching settings, due
 * date, scoring cutoffs, certificate, completion criteria, target range) together with a learner
 * state, a submission time and an entity version. Being a data class, it gets equality, hashing
 * and copy over every constructor property, while the toString override replaces the generated one
 * with a multi-line layout for readable logs.
 */
package com.caltavik.felix.database.reviewer

import com.caltavik.felix.beans.Certificate
import com.caltavik.felix.beans.ReviewerSettings
import com.caltavik.felix.beans.enity.CompletionCriteria
import com.caltavik.felix.beans.enity.PassingCutoff
import com.caltavik.felix.beans.enity.TargetRangeValue
import com.caltavik.felix.beans.enums.CoachingSessionType
import com.caltavik.felix.beans.enums.DueDateType
import com.caltavik.felix.beans.enums.EntityType
import com.caltavik.felix.beans.enums.ExpiryAction
import com.caltavik.felix.beans.enums.LearnerState

/**
 * Only entityId, name, type, maxScore, targetLength and entityVersion are non-null; every other
 * property may be null and then prints as "null".
 */
data class EntityActivityDetails(
    val entityId: String,
    val name: String,
    val type: EntityType,
    val reviewerSettings: ReviewerSettings?,
    val allowLearnerApprove: Boolean?,
    val coachingSessionsType: CoachingSessionType?,
    val showOverallScoreToLearner: Boolean?,
    val dueDateType: DueDateType?,
    val dueDateValue: Long?,
    val ExpiryAction: ExpiryAction?,
    val Boolean: Boolean?,
    val passingCutoff: PassingCutoff?,
    val maxScore: Int,
    val certificate: Certificate?,
    val completionCriteria: CompletionCriteria?,
    val desc: String?,
    val targetRangeLow: TargetRangeValue?,
    val targetRangeHigh: TargetRangeValue?,
    val targetLength: Int,
    val learnerState: LearnerState?,
    val submittedOn: Long?,
    val entityVersion: Int
) {
  /**
   * trimMargin drops everything up to each leading bar and the blank first and last lines, so name
   * "Quiz" prints as "  name: Quiz"; a new constructor property needs its own line added here.
   */
  override fun toString(): String = """
  |EntityActivityDetails [
  |  entityId: $entityId
  |  name: $name
  |  type: $type
  |  reviewerSettings: $reviewerSettings
  |  allowLearnerApprove: $allowLearnerApprove
  |  coachingSessionsType: $coachingSessionsType
  |  showOverallScoreToLearner: $showOverallScoreToLearner
  |  dueDateType: $dueDateType
  |  dueDateValue: $dueDateValue
  |  ExpiryAction: $ExpiryAction
  |  Boolean: $Boolean
  |  passingCutoff: $passingCutoff
  |  maxScore: $maxScore
  |  certificate: $certificate
  |  completionCriteria: $completionCriteria
  |  desc: $desc
  |  targetRangeLow: $targetRangeLow
  |  targetRangeHigh: $targetRangeHigh
  |  targetLength: $targetLength
  |  learnerState: $learnerState
  |  submittedOn: $submittedOn
  |  entityVersion: $entityVersion
  |]
  """.trimMargin()
}
