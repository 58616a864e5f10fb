package com.caltavik.android.reviewer.mission.details

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow

/**
 * Turns the data states into section lists and passes them to the fragment.
 */
internal class DataStateCoroutine(
    val fragment: MissionReviewFragment,
    private val dataState: Flow<SubmissionReviewModelState>
) {
    @InternalCoroutinesApi
    suspend operator fun invoke() {
        val formDataFlow = kotlinx.coroutines.flow.FlowKt.s(FormDataFlow(dataState))
        val sectionsFlow = kotlinx.coroutines.flow.FlowKt.n(SectionListFlow(formDataFlow, this))
        // Suspends for as long as the state flow emits, and each section list is rendered inside
        // the calling coroutine.
        sectionsFlow.collect(ReviewListCollector(this))
    }
}
