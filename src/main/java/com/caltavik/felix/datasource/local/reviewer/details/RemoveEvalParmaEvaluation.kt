/*
 * Reverts the given parameters for one user, entity, reviewer and session, inside one transaction,
 * by saving each row's reviewerEvaluationVo back through saveEvaluationVo.
 */
package com.caltavik.felix.datasource.local.reviewer.details

import com.caltavik.felix.globalDatabase

internal suspend fun removeEvalParmaEvaluation(
    evalParmaIds: Array<String>,
    userId: String,
    entityId: String,
    reviewerId: String,
    sessionNo: Int
) {
    val database = globalDatabase.get()?.database
    database!!.evalParamsQueries.transaction {
        evalParmaIds.forEach { evalParmaId ->
            val reviewerEvaluationVo = database.evalParamsQueries
                .evalParamUserData(evalParmaId, userId, entityId, reviewerId, sessionNo)
                .executeAsOneOrNull()?.reviewerEvaluationVo

            // With no matching user row the looked-up value is null, so null is saved.
            database.evalParamsQueries.saveEvaluationVo(
                reviewerEvaluationVo, evalParmaId, userId, entityId, reviewerId, sessionNo
            )
        }
    }
}
