/*
 * Keeps only detail objects of the image or text mix-match type, so other quiz types never reach
 * the label loader.
 */
package com.caltavik.android.modules.content.quiz.label

import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import io.reactivex.functions.Predicate

internal object MixMatchTypePredicate : Predicate<LearningObjectDetailVo> {
    override fun test(contentObject: LearningObjectDetailVo) =
        contentObject.type == LearningObjectType.QUIZ_IMAGE_MIXMATCH || contentObject.type == LearningObjectType.QUIZ_TEXT_MIXMATCH
}
