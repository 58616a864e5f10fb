/*
 * A hand-written Flow that maps each upstream model state to its form data by wrapping the
 * downstream collector in a FormDataCollector.
 */
package com.caltavik.android.reviewer.mission.details

import com.caltavik.felix.beans.enity.form.FormData
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the upstream states to their form data.
 */
internal class FormDataFlow(
    private val upstream: Flow<SubmissionReviewModelState>
) : Flow<FormData> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<FormData>) {
        // Suspends until the upstream collection ends.
        upstream.collect(FormDataCollector(collector))
    }
}
