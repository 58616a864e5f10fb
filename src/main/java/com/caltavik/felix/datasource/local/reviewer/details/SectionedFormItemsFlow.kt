package com.caltavik.felix.datasource.local.reviewer.details

import com.caltavik.felix.database.entity.form.section.Section
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps an untyped upstream so that each collect maps every emitted query to sections.
 */
class SectionedFormItemsFlow(private val upstream: Flow<Any>) : Flow<List<Section>> {
  override suspend fun collect(collector: FlowCollector<List<Section>>) {
    upstream.collect(SectionedFormItemsCollector(collector, this))
  }
}
