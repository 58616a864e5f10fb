package com.caltavik.felix.datasource.local.reviewer.details

import com.caltavik.felix.database.reviewer.ReviewerLearnerSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import m.h.b.b

/**
 * Each upstream b becomes one ReviewerLearnerSummary or null; null is still emitted, never
 * skipped.
 */
class ReviewerFormDetailsLocalDatasourceMapFlow4(private val `$this_mapToOneOrNull`: Flow<b<ReviewerLearnerSummary>>) : Flow<ReviewerLearnerSummary?> {
  override suspend fun collect(collector: FlowCollector<ReviewerLearnerSummary?>) {
    `$this_mapToOneOrNull`.collect(object : FlowCollector<b<ReviewerLearnerSummary>> {
      suspend override fun emit(`value`: b<ReviewerLearnerSummary>) {
        // The downstream emit runs inside upstream collection, so a slow collector holds back the
        // next value.
        return collector.emit(`value`.executeAsOneOrNull())
      }
    })
  }
}
