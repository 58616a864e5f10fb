/*
 * Passes a label model state only when its content object is a LearningObjectDetailVo, so the
 * later cast in ToDetailVoMapper cannot fail.
 */
package com.caltavik.android.modules.content.quiz.label

import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import io.reactivex.functions.Predicate

internal object HasDetailVoPredicate : Predicate<LabelViewModel.LabelModelState> {
    override fun test(labelModelState: LabelViewModel.LabelModelState) =
        labelModelState.contentObject is LearningObjectDetailVo
}
