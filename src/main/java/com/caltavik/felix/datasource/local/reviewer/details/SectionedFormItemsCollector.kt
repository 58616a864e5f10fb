package com.caltavik.felix.datasource.local.reviewer.details

import com.caltavik.felix.database.entity.form.section.Section
import com.squareup.sqldelight.Query
import kotlinx.coroutines.flow.FlowCollector

class SectionedFormItemsCollector(
  private val downstream: FlowCollector<List<Section>>,
  private val outer: SectionedFormItemsFlow
) : FlowCollector<Any> {
  // Runs each emitted query and passes its rows downstream.
  override suspend fun emit(value: Any) {
    // Only Query values are accepted; each row is assumed to be a Section and is not checked.
    val mapped = (value as Query<*>).executeAsList() as List<Section>
    downstream.emit(mapped)
  }
}
