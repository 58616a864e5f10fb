/*
 * Writes one coaching GraphQL response into the local database as the body of a SQLDelight
 * transaction. It inserts, in order, entities, entity version data, entity and session summaries,
 * reviewer session summaries, reviewer-learner relationships and users. trans is never used, so
 * all writes commit or roll back together only through the caller's transaction block.
 */
package com.caltavik.felix.datasource.local.reviewer.dashboard

import com.caltavik.felix.beans.enity.form.clone
import com.caltavik.felix.database.Caltavik
import com.caltavik.felix.datasource.responses.CoachingGqlResponse
import com.squareup.sqldelight.TransactionWithoutReturn

class SaveDashboardDataTransaction(
    private val database: Caltavik,
    private val response: CoachingGqlResponse,
    private val syncTime: Long
) : (TransactionWithoutReturn) -> Unit {
    override fun invoke(trans: TransactionWithoutReturn) {
        response.entityStatic.forEach {
            database.entityQueries.insert(it)
        }
        response.entityVersionData.forEach {
            database.entityQueries.insertEntityVersionData(it)
        }
        response.entitySummary.forEach {
            database.entitySummaryQueries.insertEntitySummary(it)
        }
        response.entitySessionSummary.forEach {
            database.entitySummaryQueries.insertEntitySessionSummary(it)
        }
        response.reviewerSessionSummary.forEach {
            // A stored summary with the same user, entity, session number and reviewer gives its
            // agenda and reviewDuration to the incoming row through clone, so a refresh keeps
            // those stored values. With no match, the incoming row is inserted unchanged.
            val oldSessionSummary =
                database.reviewerSummaryQueries.reviewerSessionSummary(
                        it.userId,
                        it.entityId,
                        it.sessionNo,
                        it.reviewerId
                ).executeAsOneOrNull()

            if (oldSessionSummary != null) {
                with(oldSessionSummary) {
                    database.reviewerSummaryQueries.insertReviewerSessionSummary(
                            it.clone(agenda, reviewDuration)
                    )
                }
            } else {
                database.reviewerSummaryQueries.insertReviewerSessionSummary(it)
            }
        }
        response.rlr.forEach {
            // Every relationship row is stamped with this save's syncTime, whatever the response
            // held.
            database.reviewerLearnerRelationshipQueries.insert(it.copy(syncTime = syncTime))
        }
        response.users.forEach {
            database.userQueries.insertUser(it)
        }
    }
}
