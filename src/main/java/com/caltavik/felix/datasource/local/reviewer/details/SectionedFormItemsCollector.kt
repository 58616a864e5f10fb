/*
 * Converts each emitted list of sections into form section view objects and emits them downstream.
 * On every emission it loads the form for the entity id and version. For each section it maps the
 * children to eval param view objects positioned by the datasource, sorts them by order, and
 * builds the section with the form's showSection flag.
 */
package com.caltavik.felix.datasource.local.reviewer.details

import com.caltavik.felix.beans.enity.form.FormSectionVO
import com.caltavik.felix.beans.enity.form.toVO
import com.caltavik.felix.beans.enity.form.toVo
import com.caltavik.felix.database.entity.form.evalparams.Evalparams
import com.caltavik.felix.database.entity.form.section.Section
import com.caltavik.felix.datasource.local.getForm
import kotlinx.coroutines.flow.FlowCollector

class SectionedFormItemsCollector(
    private val downstream: FlowCollector<List<FormSectionVO>>,
    private val evalparams: List<Evalparams>,
    private val entityId: String,
    private val entityVersion: Int,
    private val datasource: ReviewerFormDetailsLocalDatasource,
) : FlowCollector<List<Section>> {
    // Each section's children are matched to their eval params by id; children without one are skipped.
    override suspend fun emit(collection: List<Section>) {
        // Only the first matching form row is used; with none, showSection is passed as null.
        val form = getForm(entityId, entityVersion).executeAsList().firstOrNull()
        downstream.emit(
            collection
                .mapIndexed { sectionIndex, section ->
                    section.toVO(
                        section.children.mapIndexed { paramIndex, params ->
                            val position =
                                datasource.getPosition(collection, section, sectionIndex, paramIndex)
                            // Duplicate eval param ids resolve to the first one in the list.
                            val evalParam =
                                evalparams.firstOrNull {
                                    it.id == params.id
                                }?.toVo(position)

                            evalParam
                        }.filterNotNull().sortedWith(SectionedFormItemsComparator()).toMutableList(),
                        form?.showSection
                    )
                }
        )
    }
}
