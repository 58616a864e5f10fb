/*
 * For each form data, resolves the form state from the fragment's view model config and user
 * config, then builds the section list and emits it downstream.
 */
package com.caltavik.android.reviewer.mission.details

import com.caltavik.android.reviewer.form.helper.ReviewFormHelper
import com.caltavik.android.vos.coaching.SectionVo
import com.caltavik.felix.beans.enity.form.FormData
import com.caltavik.felix.beans.enity.form.isOfflineReviewed
import kotlinx.coroutines.flow.FlowCollector

/**
 * Builds the section list for each form data and forwards it downstream.
 */
internal class SectionListCollector(
    private val downstream: FlowCollector<List<SectionVo>>,
    private val parent: SectionListFlow
) : FlowCollector<FormData> {
    override suspend fun emit(value: FormData) {
        // A missing reviewer or learner gives an empty id string instead of null, so toSections
        // always receives non-null ids.
        val reviewerId = value.reviewer?.id ?: ""
        val learnerId = value.learner?.id ?: ""
        val sessionNumber = value.sessionNumber
        // The fragment is reached through parent.dataState on every emission, so its viewModel and
        // userContext must be usable whenever data arrives.
        val sections: List<SectionVo> = SectionMapper.toSections(
            value,
            ReviewFormHelper.resolveFormState(
                value,
                parent.dataState.fragment.viewModel.formConfig,
                parent.dataState.fragment.userContext.userConfig
            ),
            value.isOfflineReviewed(),
            reviewerId,
            learnerId,
            sessionNumber
        )
        downstream.emit(sections)
    }
}
