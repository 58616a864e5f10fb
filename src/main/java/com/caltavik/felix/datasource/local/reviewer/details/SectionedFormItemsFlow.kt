package com.caltavik.felix.datasource.local.reviewer.details

import com.caltavik.felix.beans.enity.form.FormSectionVO
import com.caltavik.felix.database.entity.form.evalparams.Evalparams
import com.caltavik.felix.database.entity.form.section.Section
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every list of sections that source emits (the rows of the executed section query) to the
 * form's section view objects.
 */
class SectionedFormItemsFlow(
    private val source: Flow<List<Section>>,
    private val evalparams: List<Evalparams>,
    private val entityId: String,
    private val entityVersion: Int,
    private val datasource: ReviewerFormDetailsLocalDatasource,
) : Flow<List<FormSectionVO>> {
    override suspend fun collect(collector: FlowCollector<List<FormSectionVO>>) {
        // Each collect starts a new collection of source, wrapping the caller's collector so every
        // section list is mapped before it arrives.
        source.collect(SectionedFormItemsCollector(collector, evalparams, entityId, entityVersion, datasource))
    }
}
