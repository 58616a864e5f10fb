/*
 * Casts the state's content object to LearningObjectDetailVo. It is placed after
 * HasDetailVoPredicate in the pipeline, so the cast cannot fail.
 */
package com.caltavik.android.modules.content.quiz.label

import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import io.reactivex.functions.Function

internal object ToDetailVoMapper : Function<LabelViewModel.LabelModelState, LearningObjectDetailVo> {
    override fun apply(labelModelState: LabelViewModel.LabelModelState) =
        labelModelState.contentObject as LearningObjectDetailVo
}
