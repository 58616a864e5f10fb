/*
 * A hand-written Flow that turns upstream form data into section lists by wrapping each downstream
 * collector in a SectionListCollector.
 */
package com.caltavik.android.reviewer.mission.details

import com.caltavik.android.vos.coaching.SectionVo
import com.caltavik.felix.beans.enity.form.FormData
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the upstream form data to section lists.
 */
internal class SectionListFlow(
    private val upstream: Flow<FormData>,
    val dataState: DataStateCoroutine
) : Flow<List<SectionVo>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<SectionVo>>) {
        // Passing this gives the collector access to dataState and, through it, to the fragment.
        upstream.collect(SectionListCollector(collector, this))
    }
}
