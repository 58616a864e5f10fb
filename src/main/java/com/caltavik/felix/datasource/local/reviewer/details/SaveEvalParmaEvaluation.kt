/*
 * Saves each evaluation in the map as given through saveEvaluationVo in one transaction, keyed by
 * parameter id. Unlike the overload taking entityVersion, it neither creates missing user rows nor
 * adjusts the N/A flag.
 */
package com.caltavik.felix.datasource.local.reviewer.details

import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVo
import com.caltavik.felix.globalDatabase

internal suspend fun persistEvalParmaEvaluation(
    evalParamEvaluationVoMap: Map<String, EvalParamEvaluationVo>,
    userId: String,
    entityId: String,
    reviewerId: String,
    sessionNo: Int
) {
    val database = globalDatabase.get()?.database
    database!!.evalParamsQueries.transaction {
        evalParamEvaluationVoMap.entries.forEach { entry ->
            val evalParmaId = entry.key
            val evalParamEvaluationVo = entry.value

            database.evalParamsQueries.saveEvaluationVo(
                evalParamEvaluationVo, evalParmaId, userId, entityId, reviewerId, sessionNo
            )
        }
    }
}
