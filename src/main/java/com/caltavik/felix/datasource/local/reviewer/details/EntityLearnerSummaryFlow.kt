/*
 * Adapts a flow of SQLDelight queries into a flow of nullable EntityLearnerSummary rows, executing
 * each query only when the upstream flow emits it.
 */
package com.caltavik.felix.datasource.local.reviewer.details

import com.caltavik.felix.database.reviewer.EntityLearnerSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.squareup.sqldelight.Query

class EntityLearnerSummaryFlow(private val `$this_mapToOneOrNull`: Flow<Query<EntityLearnerSummary>>) : Flow<EntityLearnerSummary?> {
  override suspend fun collect(collector: FlowCollector<EntityLearnerSummary?>) {
    `$this_mapToOneOrNull`.collect(object : FlowCollector<Query<EntityLearnerSummary>> {
      suspend override fun emit(`value`: Query<EntityLearnerSummary>) {
        // Runs in the collecting coroutine; a query with no rows gives null, and one with more
        // than one row makes executeAsOneOrNull throw.
        return collector.emit(`value`.executeAsOneOrNull())
      }
    })
  }
}
