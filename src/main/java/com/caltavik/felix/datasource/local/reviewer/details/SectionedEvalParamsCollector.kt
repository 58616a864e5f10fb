/*
 * Adapts a collector of row lists into a collector of SQLDelight queries, running each emitted
 * query and forwarding its rows.
 */
package com.caltavik.felix.datasource.local.reviewer.details

import com.caltavik.felix.database.entity.form.evalparams.Evalparams
import com.squareup.sqldelight.Query
import kotlinx.coroutines.flow.FlowCollector

class SectionedEvalParamsCollector(
    private val downstream: FlowCollector<List<Evalparams>>,
) : FlowCollector<Query<Evalparams>> {
    override suspend fun emit(collection: Query<Evalparams>) {
        // The query runs on the emitting coroutine's thread before the rows go downstream.
        downstream.emit(
            collection.executeAsList()
        )
    }
}
