package com.caltavik.android.reviewer.mission.details

import com.caltavik.felix.beans.enity.form.FormData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the form data of each received state downstream.
 */
internal class FormDataCollector(
    private val downstream: FlowCollector<FormData>
) : FlowCollector<SubmissionReviewModelState> {
    override suspend fun emit(value: SubmissionReviewModelState) {
        // Only formData is passed on, and emit suspends until the downstream collector has handled
        // it.
        downstream.emit(value.formData)
    }
}
