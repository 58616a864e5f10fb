/*
 * Holds one record linking a user, entity and reviewer with a session number, entity version,
 * type, optional score and max score, and two optional evaluation objects. The nested Adapter
 * bundles SQLDelight column adapters that convert each evaluation object to and from a String
 * column.
 */
package com.caltavik.felix.database.entity.form.evalparams

import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVo
import com.squareup.sqldelight.ColumnAdapter

data class FormEvalParmaUser(
  val id: String,
  val userId: String,
  val entityId: String,
  val reviewerId: String,
  val sessionNo: Int,
  val entityVersion: Int,
  val type: String,
  val score: Int?,
  val maxScore: Int?,
  val reviewerEvaluationVo: EvalParamEvaluationVo?,
  val draftReviewerEvaluationVo: EvalParamEvaluationVo?,
) {
  /**
   * trimMargin strips each line's leading whitespace up to the '|' marker, so every field prints
   * on its own indented line. Null scores or evaluations print as null.
   */
  override fun toString(): String =
      """
  |FormEvalParmaUser [
  |  id: $id
  |  userId: $userId
  |  entityId: $entityId
  |  reviewerId: $reviewerId
  |  sessionNo: $sessionNo
  |  entityVersion: $entityVersion
  |  type: $type
  |  score: $score
  |  maxScore: $maxScore
  |  reviewerEvaluationVo: $reviewerEvaluationVo
  |  draftReviewerEvaluationVo: $draftReviewerEvaluationVo
  |]
  """.trimMargin()
  class Adapter(
    val reviewerEvaluationVoAdapter: ColumnAdapter<EvalParamEvaluationVo, String>,
    val draftReviewerEvaluationVoAdapter: ColumnAdapter<EvalParamEvaluationVo, String>,
  )
}
