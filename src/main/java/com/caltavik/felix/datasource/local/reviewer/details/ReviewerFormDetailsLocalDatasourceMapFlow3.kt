package com.caltavik.felix.datasource.local.reviewer.details

import com.caltavik.felix.database.reviewer.EntityLearnerSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import m.h.b.b

/**
 * Turns each upstream b into EntityLearnerSummary or null, so downstream must treat null as a
 * normal emission.
 */
class ReviewerFormDetailsLocalDatasourceMapFlow3(private val `$this_mapToOneOrNull`: Flow<b<EntityLearnerSummary>>) : Flow<EntityLearnerSummary?> {
  override suspend fun collect(collector: FlowCollector<EntityLearnerSummary?>) {
    `$this_mapToOneOrNull`.collect(object : FlowCollector<b<EntityLearnerSummary>> {
      suspend override fun emit(`value`: b<EntityLearnerSummary>) {
        // The downstream emit suspends the upstream collection, so a slow collector delays reading
        // the next value.
        return collector.emit(`value`.executeAsOneOrNull())
      }
    })
  }
}
