/*
 * Serializable review submission body holding evaluations keyed by String, the attached ReviewDocs
 * and a Long reviewer duration.
 */
package com.caltavik.felix.datasource.request

import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVo
import kotlinx.serialization.Serializable

@Serializable
data class ReviewSubmitRequest(
        val evalParams: Map<String, EvalParamEvaluationVo>,
        val reviewDocs: List<ReviewDocs>,
        val reviewerDuration:Long
    )
