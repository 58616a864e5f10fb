/*
 * Bundles a learner's id and name with optional completion criteria, coaching session type, and a
 * score against an optional maximum.
 */
package com.caltavik.felix.database.reviewer

import com.caltavik.felix.beans.enity.CompletionCriteria
import com.caltavik.felix.beans.enums.CoachingSessionType

data class SubmitReview(
  val learnerId: String,
  val learnerName:String,
  val completionCriteria: CompletionCriteria?,
  val coachingSessionsType: CoachingSessionType?,
  val score: Int?,
  val maxScore:Int?
) {
  /**
   * Only the string form is overridden; equals, hashCode and copy are still generated from all six
   * properties.
   */
  override fun toString(): String {
    return """
  |SubmitReview [
  |  learnerId: $learnerId
  |  learnerName: $learnerName
  |  completionCriteria: $completionCriteria
  |  coachingSessionsType: $coachingSessionsType
  |  score: $score
  |  maxScore: $maxScore
  |]
  """.trimMargin()
  }
}
