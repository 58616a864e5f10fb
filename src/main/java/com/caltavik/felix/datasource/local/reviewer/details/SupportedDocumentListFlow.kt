/*
 * Converts a flow of SQLDelight queries into a flow of SupportedDocument lists, executing each
 * query when it is emitted and passing the whole result list downstream.
 */
package com.caltavik.felix.datasource.local.reviewer.details

import com.caltavik.felix.database.media.SupportedDocument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.squareup.sqldelight.Query

class SupportedDocumentListFlow(private val `$this_mapToList`: Flow<Query<SupportedDocument>>) : Flow<List<SupportedDocument>> {
  override suspend fun collect(collector: FlowCollector<List<SupportedDocument>>) {
    `$this_mapToList`.collect(object : FlowCollector<Query<SupportedDocument>> {
      suspend override fun emit(`value`: Query<SupportedDocument>) {
        // A query with no matching rows yields an empty list, never null.
        return collector.emit(`value`.executeAsList())
      }
    })
  }
}
