package com.caltavik.felix.database.entity.form.evalparams

import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVo

/**
 * A reviewer's saved evaluation of one eval param; null when only a draft exists.
 */
data class SessionEvalParamsUserData(
    val id: String,
    val reviewerEvaluationVo: EvalParamEvaluationVo?
) {
    override fun toString(): String {
        return """
  |SessionEvalParamsUserData [
  |  id: $id
  |  reviewerEvaluationVo: $reviewerEvaluationVo
  |]
  """.trimMargin()
    }
}
