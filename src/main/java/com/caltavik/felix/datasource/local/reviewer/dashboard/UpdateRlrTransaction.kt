package com.caltavik.felix.datasource.local.reviewer.dashboard

import com.caltavik.felix.database.Caltavik
import com.caltavik.felix.datasource.responses.RLRResponse
import m.h.b.j_2

class UpdateRlrTransaction(
    private val database: Caltavik,
    private val remoteData: RLRResponse
) : (j_2) -> Unit {
    /**
     * Applies each remote association state to the relationship row matched by learner id,
     * reviewer id and entity id.
     */
    override fun invoke(trans: j_2) {
        remoteData.rlrs.forEach {
            database.reviewerLearnerRelationshipQueries.updateAssociationState(
                    entityState = it.associationState,
                    userId = it.learnerId,
                    reviewerId = it.reviewerId,
                    entityId = it.entityId
            )
        }
    }
}
