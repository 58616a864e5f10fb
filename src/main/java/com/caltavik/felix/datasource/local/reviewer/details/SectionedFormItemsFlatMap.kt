/*
 * Streams form sections for one entity version, session, learner and reviewer by re-reading the
 * section query as it changes and handing the rows, with the given evaluation parameters, to
 * SectionedFormItemsFlow, which emits to the caller's collector.
 */
package com.caltavik.felix.datasource.local.reviewer.details

import com.caltavik.felix.beans.enity.form.FormSectionVO
import com.caltavik.felix.database.entity.form.evalparams.Evalparams
import com.caltavik.felix.datasource.local.getSection
import com.squareup.sqldelight.runtime.coroutines.asFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class SectionedFormItemsFlatMap(
    private val datasource: ReviewerFormDetailsLocalDatasource,
    private val entityId: String,
    private val entityVersion: Int,
    private val sessionNo: Int,
    private val learnerId: String,
    private val reviewerId: String
) {
    /**
     * Suspends for as long as the section query flow is collected.
     */
    suspend operator fun invoke(collector: FlowCollector<List<FormSectionVO>>, evalparams: List<Evalparams>) =
        getSection(entityId, entityVersion, sessionNo, learnerId, reviewerId)
            .asFlow()
            .map { it.executeAsList() }
            .distinctUntilChanged()
            .let {
                SectionedFormItemsFlow(it, evalparams, entityId, entityVersion, datasource).collect(collector)
            }
}
