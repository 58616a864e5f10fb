/*
 * Maps each SQLDelight query emitted upstream to at most one LatestReviewerSessionSummary, so
 * collectors see null whenever the query matches no row.
 */
package com.caltavik.felix.datasource.local.reviewer.details

import com.caltavik.felix.database.entity.summary.LatestReviewerSessionSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.squareup.sqldelight.Query

class LatestReviewerSessionSummaryFlow(private val `$this_mapToOneOrNull`: Flow<Query<LatestReviewerSessionSummary>>) : Flow<LatestReviewerSessionSummary?> {
  override suspend fun collect(collector: FlowCollector<LatestReviewerSessionSummary?>) {
    `$this_mapToOneOrNull`.collect(object : FlowCollector<Query<LatestReviewerSessionSummary>> {
      suspend override fun emit(`value`: Query<LatestReviewerSessionSummary>) {
        // The query is executed again on every emission, so a repeated emission of the same Query
        // object reads the database as it is at that moment.
        return collector.emit(`value`.executeAsOneOrNull())
      }
    })
  }
}
