/*
 * Merges a loaded LabelVo with its text options for Single.zip, setting a mutable copy of the list
 * on the same LabelVo and returning it.
 */
package com.caltavik.android.modules.content.quiz.label

import com.caltavik.android.vos.content.quiz.label.LabelVo
import com.caltavik.android.vos.content.quiz.label.TextLabelOptionVo
import io.reactivex.functions.BiFunction

internal object TextOptionsCombiner : BiFunction<LabelVo, List<TextLabelOptionVo>, LabelVo> {
    override fun apply(
        labelVo: LabelVo,
        labelOptions: List<TextLabelOptionVo>
    ) = labelVo.apply {
        this.options = labelOptions.toMutableList()
    }
}
