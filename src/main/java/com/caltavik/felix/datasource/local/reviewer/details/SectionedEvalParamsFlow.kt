/*
 * Turns a flow of SQLDelight queries into a flow of evaluation parameter lists by collecting the
 * source through a SectionedEvalParamsCollector.
 */
package com.caltavik.felix.datasource.local.reviewer.details

import com.caltavik.felix.database.entity.form.evalparams.Evalparams
import com.squareup.sqldelight.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SectionedEvalParamsFlow(private val source: Flow<Query<Evalparams>>) : Flow<List<Evalparams>> {
    override suspend fun collect(collector: FlowCollector<List<Evalparams>>) {
        // Each collect call starts its own collection of the source.
        source.collect(SectionedEvalParamsCollector(collector))
    }
}
