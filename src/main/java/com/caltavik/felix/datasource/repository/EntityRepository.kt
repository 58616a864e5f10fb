/*
 * Supplies mission submission media as a flow with a single success result built from a
 * default-constructed MissionSubmissionMediaVo, and offers a callback form that relays it.
 */
package com.caltavik.felix.datasource.repository

import com.caltavik.felix.beans.enity.mision.MissionSubmissionMediaVo
import com.caltavik.felix.core.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class EntityRepository {

    suspend fun getMissionSubmissionMedia(): Flow<Result<MissionSubmissionMediaVo>> {
        return flow {
            emitAll(flowOf(Result.success(MissionSubmissionMediaVo(), true)))
        }
    }

    /**
     * Runs the callback once for each emitted result, so with the single-item flow above it runs
     * exactly once.
     */
    suspend fun getMissionSubmissionMedia(callback: (Result<MissionSubmissionMediaVo>) -> Unit) {
        getMissionSubmissionMedia().collect {
            callback(it)
        }
    }
}
