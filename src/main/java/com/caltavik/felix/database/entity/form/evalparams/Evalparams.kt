/*
 * Holds one evaluation parameter of a form, with its score bounds, options, guidance and
 * remediations, plus a reviewer's submitted and draft evaluations tied to a reviewer, user and
 * session number. The class only carries data, and its one method renders every field on its own
 * line.
 */
package com.caltavik.felix.database.entity.form.evalparams

import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVo
import com.caltavik.felix.beans.enity.form.FormItemType
import com.caltavik.felix.beans.enity.form.Option
import com.caltavik.felix.beans.enity.form.Remediation
import com.caltavik.felix.beans.enums.EvalParamType

/**
 * As a data class, equals, hashCode and copy compare or copy all 24 constructor properties,
 * including both evaluation objects.
 */
data class Evalparams(
    val id: String,
    val type: EvalParamType,
    val staticType: FormItemType,
    val low: Int?,
    val high: Int?,
    val mandatory: Boolean,
    val allowNA: Boolean,
    val maxScore: Int,
    val evalParamsOrder: Int,
    val options: List<Option>?,
    val isScoring: Boolean,
    val desc: String?,
    val name:String,
    val allowComments:Boolean,
    val allowRemediations:Boolean,
    val guidanceDesc:String?,
    val guidanceEnabled:Boolean,
    val guidance: Map<String, String>?,
    val remediations: List<Remediation>?,
    val reviewerEvaluationVo: EvalParamEvaluationVo?,
    val draftReviewerEvaluationVo: EvalParamEvaluationVo?,
    val reviewerId: String?,
    val userId: String?,
    val sessionNo: Int?
) {
    /**
     * Replaces the generated one-line toString with a multi-line listing.
     */
    override fun toString(): String {
        // trimMargin strips each line up to its '|' and drops the blank first and last lines; null
        // fields print as "null".
        return """
  |Evalparams [
  |  id: $id
  |  type: $type
  |  staticType: $staticType
  |  low: $low
  |  high: $high
  |  mandatory: $mandatory
  |  allowNA: $allowNA
  |  maxScore: $maxScore
  |  evalParamsOrder: $evalParamsOrder
  |  options: $options
  |  isScoring: $isScoring
  |  desc: $desc
  |  name: $name
  |  allowComments: $allowComments
  |  allowRemediations: $allowRemediations
  |  guidanceDesc: $guidanceDesc
  |  guidanceEnabled: $guidanceEnabled
  |  guidance: $guidance
  |  remediations: $remediations
  |  reviewerEvaluationVo: $reviewerEvaluationVo
  |  draftReviewerEvaluationVo: $draftReviewerEvaluationVo
  |  reviewerId: $reviewerId
  |  userId: $userId
  |  sessionNo: $sessionNo
  |]
  """.trimMargin()
    }
}
