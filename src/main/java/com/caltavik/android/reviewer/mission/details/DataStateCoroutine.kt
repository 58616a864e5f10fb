/*
 * Runs the pipeline from model states to rendered sections: each state becomes non-null form data,
 * then a section list, and each changed list reaches the fragment.
 */
package com.caltavik.android.reviewer.mission.details

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/**
 * Turns the data states into section lists and passes them to the fragment.
 */
internal class DataStateCoroutine(
    val fragment: MissionReviewFragment,
    private val dataState: Flow<SubmissionReviewModelState>
) {
    @InternalCoroutinesApi
    suspend operator fun invoke() {
        val formDataFlow = FormDataFlow(dataState).filterNotNull()
        // Skips a re-render when a new state yields a list equal to the previous one.
        val sectionsFlow = SectionListFlow(formDataFlow, this).distinctUntilChanged()
        sectionsFlow.collect(ReviewListCollector(this))
    }
}
