/*
 * Unwraps each emitted SQLDelight query into its single ReviewerLearnerSummary row or null,
 * forwarding one result per upstream emission in the same order.
 */
package com.caltavik.felix.datasource.local.reviewer.details

import com.caltavik.felix.database.reviewer.ReviewerLearnerSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.squareup.sqldelight.Query

class ReviewerLearnerSummaryFlow(private val `$this_mapToOneOrNull`: Flow<Query<ReviewerLearnerSummary>>) : Flow<ReviewerLearnerSummary?> {
  override suspend fun collect(collector: FlowCollector<ReviewerLearnerSummary?>) {
    `$this_mapToOneOrNull`.collect(object : FlowCollector<Query<ReviewerLearnerSummary>> {
      suspend override fun emit(`value`: Query<ReviewerLearnerSummary>) {
        // Upstream collection waits until the downstream emit returns, so a slow collector delays
        // the next query execution.
        return collector.emit(`value`.executeAsOneOrNull())
      }
    })
  }
}
