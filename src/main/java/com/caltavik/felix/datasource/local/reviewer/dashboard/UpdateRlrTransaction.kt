/*
 * Sets the associationState of stored reviewer-learner relationships from a remote response. For
 * each entry, its entityId, learnerId and reviewerId are passed to updateAssociationState, all
 * inside the caller's SQLDelight transaction.
 */
package com.caltavik.felix.datasource.local.reviewer.dashboard

import com.caltavik.felix.database.Caltavik
import com.caltavik.felix.datasource.responses.RLRResponse
import com.squareup.sqldelight.TransactionWithoutReturn

class UpdateRlrTransaction(
    private val database: Caltavik,
    private val remoteData: RLRResponse
) : (TransactionWithoutReturn) -> Unit {
    override fun invoke(trans: TransactionWithoutReturn) {
        remoteData.rlrs.forEach {
            database.reviewerLearnerRelationshipQueries.updateAssociationState(
                    it.associationState,
                    it.entityId,
                    it.learnerId,
                    it.reviewerId
            )
        }
    }
}
