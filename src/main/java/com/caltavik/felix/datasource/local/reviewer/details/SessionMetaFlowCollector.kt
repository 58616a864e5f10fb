/*
 * Serves SessionMetaFlow's collection, turning each upstream query value into its current session
 * meta rows.
 */
package com.caltavik.felix.datasource.local.reviewer.details

import com.caltavik.felix.database.reviewer.SessionMeta
import com.squareup.sqldelight.Query
import kotlinx.coroutines.flow.FlowCollector

class SessionMetaFlowCollector(
  private val downstream: FlowCollector<List<SessionMeta>>,
  private val outer: SessionMetaFlow
) : FlowCollector<Any> {
  // Runs each emitted query and passes its rows downstream.
  override suspend fun emit(value: Any) {
    // A value that is not a query throws on the cast; the row type is not checked at runtime.
    val mapped = (value as Query<*>).executeAsList() as List<SessionMeta>
    downstream.emit(mapped)
  }
}
