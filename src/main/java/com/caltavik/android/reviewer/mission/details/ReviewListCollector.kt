/*
 * Terminal collector of the section pipeline: each emitted list is rendered by the fragment held
 * by the DataStateCoroutine.
 */
package com.caltavik.android.reviewer.mission.details

import com.caltavik.android.vos.coaching.SectionVo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands every computed section list to the fragment.
 */
internal class ReviewListCollector(
    private val dataState: DataStateCoroutine
) : FlowCollector<List<SectionVo>> {
    override suspend fun emit(value: List<SectionVo>) {
        // Runs in the collecting coroutine.
        dataState.fragment.renderSections(value)
    }
}
