/*
 * Wraps an upstream flow of queries so that each collection runs them through
 * SessionMetaFlowCollector, emitting session meta row lists.
 */
package com.caltavik.felix.datasource.local.reviewer.details

import com.caltavik.felix.database.reviewer.SessionMeta
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SessionMetaFlow(private val upstream: Flow<Any>) : Flow<List<SessionMeta>> {
  override suspend fun collect(collector: FlowCollector<List<SessionMeta>>) {
    upstream.collect(SessionMetaFlowCollector(collector, this))
  }
}
