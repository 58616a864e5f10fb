package com.caltavik.android.datasource.mission

import com.caltavik.android.vos.coaching.Expandable
import com.caltavik.android.vos.coaching.SectionType
import com.caltavik.android.vos.coaching.learnerform.LearnerFormData
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO
import com.caltavik.android.vos.coaching.learnerform.LearnerSectionVo
import io.reactivex.Flowable

// Extension Function which filter invalid sections from the list of sections
fun Flowable<LearnerFormData>.removeUnfilledOverallFeedbackStream(): Flowable<LearnerFormData> {
    // Sets the filtered list on the same formData object and re-emits it; no new object is
    // created.
    return this.map { formData ->
        formData.items = formData.items.removeUnfilledOverallFeedbackList()
        return@map formData
    }
}

/**
 * Removes Overall chapters from list where none of its form items have been filled
 */
fun List<Expandable<String>>.removeUnfilledOverallFeedbackList(): List<Expandable<String>> {
    // The casts throw if any element is not a LearnerSectionVo or any item is not a
    // LearnerFormItemVO. An OVERALL section with no items is also dropped, because none() is true
    // on an empty list.
    return map { it as LearnerSectionVo }
        .filterNot { sectionVo ->
            sectionVo.sectionType == SectionType.OVERALL &&
                    sectionVo.items.map { it as LearnerFormItemVO }.none { it.isFilled }
        }
}
