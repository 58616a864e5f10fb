/*
 * Stores reviewer draft evaluations, keyed by parameter id, for one user, entity, reviewer and
 * session. In one transaction each id is looked up; a missing user row is built from the parameter
 * definition at entityVersion and inserted with the evaluation as its draft, otherwise the
 * existing row is updated through saveEvaluationVo.
 */
package com.caltavik.felix.datasource.local.reviewer.details

import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVo
import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVoKt
import com.caltavik.felix.core.logging.Logger
import com.caltavik.felix.database.entity.form.evalparams.FormEvalParmaUser
import com.caltavik.felix.globalDatabase

internal suspend fun persistEvalParmaEvaluation(
    evalParamEvaluationVoMap: Map<String, EvalParamEvaluationVo>,
    userId: String,
    entityId: String,
    reviewerId: String,
    sessionNo: Int,
    entityVersion: Int
) {
    val database = globalDatabase.get()?.database
    // If any lookup or insert throws, no entry of the map is kept.
    database!!.evalParamsQueries.transaction {
        evalParamEvaluationVoMap.entries.forEach { entry ->
            val evalParmaId = entry.key
            var evalParamEvaluationVo = entry.value

            val evalParmaUser = database.evalParamsQueries
                .evalParamUserData(evalParmaId, userId, entityId, reviewerId, sessionNo)
                .executeAsOneOrNull()
            if (evalParmaUser == null) {
                // executeAsOne throws when no parameter matches this id and version, which aborts
                // the whole transaction.
                val evalParam =
                    database.evalParamsQueries.evalParam(evalParmaId, entityVersion)
                        .executeAsOne()
                // The row copies id, entityId, entityVersion and maxScore from the definition,
                // prefixes the type (RATING becomes USER_RATING) and leaves reviewerEvaluationVo
                // null, so the evaluation exists only as a draft.
                database.evalParamsQueries.insertUserData(
                    FormEvalParmaUser(
                        id = evalParam.id,
                        userId = userId,
                        entityId = evalParam.entityId,
                        reviewerId = reviewerId,
                        sessionNo = sessionNo,
                        entityVersion = evalParam.entityVersion,
                        type = "USER_${evalParam.type}",
                        score = evalParamEvaluationVo.score,
                        maxScore = evalParam.maxScore,
                        reviewerEvaluationVo = null,
                        draftReviewerEvaluationVo = evalParamEvaluationVo
                    )
                )
                Logger.i(
                    "ReviewerFormDetailsLocalDatasource",
                    "inserted FormEvalParmaUser for id $evalParam"
                )
            } else {
                // When the new evaluation is not N/A but the stored draft is, keep the draft with N/A cleared
                if (evalParamEvaluationVo.isNA == false &&
                    evalParmaUser.draftReviewerEvaluationVo?.isNA == true
                ) {
                    evalParmaUser.draftReviewerEvaluationVo?.let {
                        // Here the stored draft replaces the incoming value, so the incoming score
                        // and other fields are not saved.
                        evalParamEvaluationVo = EvalParamEvaluationVoKt.disableIsNA(it)
                    }
                }

                database.evalParamsQueries.saveEvaluationVo(
                    evalParamEvaluationVo, evalParmaId, userId, entityId, reviewerId, sessionNo
                )
            }
        }
    }
}
