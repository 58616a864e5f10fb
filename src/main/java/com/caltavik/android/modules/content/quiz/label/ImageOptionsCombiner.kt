/*
 * Merges a loaded LabelVo with its image options, for use as the Single.zip combiner in the view
 * model.
 */
package com.caltavik.android.modules.content.quiz.label

import com.caltavik.android.vos.content.quiz.label.ImageLabelOptionVo
import com.caltavik.android.vos.content.quiz.label.LabelVo
import io.reactivex.functions.BiFunction

internal object ImageOptionsCombiner : BiFunction<LabelVo, List<ImageLabelOptionVo>, LabelVo> {
    override fun apply(
        labelVo: LabelVo,
        labelOptions: List<ImageLabelOptionVo>
    ) = labelVo.apply {
        // The LabelVo is changed in place: each image option is reduced to its labelOption and
        // collected into a new list.
        this.options = labelOptions.mapTo(mutableListOf()) { it.labelOption }
    }
}
