package com.caltavik.android.util

import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.vos.coaching.Expandable
import com.caltavik.android.vos.coaching.SectionType
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO
import com.caltavik.android.vos.coaching.learnerform.LearnerSectionVo
import com.splunk.android.R

/**
 * Clears the reviewer evaluations and the answers of the items, so the form shows no earlier
 * submission's values. Items change in place and the same instances are returned.
 */
fun List<LearnerFormItemVO>.clearUserData(): List<LearnerFormItemVO> = removeUserDataForLeaner()

/**
 * Groups the form items into their sections for display: items without a section form the
 * overall-feedback section, which takes its name from the resources. Sections and their items
 * are sorted by order and each item is given its place in the section.
 */
fun prepareItems(items: List<LearnerFormItemVO>, resourceProvider: ResourceProvider): List<Expandable<String>> =
    items
        .groupBy { it.section?.id }
        .map { LearnerSectionVo(it.value[0].section, it.value) }
        .onEach { section ->
            if (section.sectionType == SectionType.OVERALL && section.name.isEmpty()) {
                section.name = resourceProvider.getStringResource(R.string.overall_feedback)
            }
        }
        .sortSectionsWithEPForLearner()
