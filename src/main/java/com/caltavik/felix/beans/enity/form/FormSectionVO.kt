/*
 * Holds one form section as a section-type form item: its identity, order, optional scores, kind,
 * evaluation items and display flags, with only showSection reassignable after construction.
 */
package com.caltavik.felix.beans.enity.form

data class FormSectionVO(
    val id: String,
    val name: String,
    val order: Int,
    val compulsory: Boolean = false,
    val score: Int?               = null,
    val maxScore: Int?            = null,
    val sectionType: SectionType  = SectionType.NORMAL,
    val items: MutableList<EvalParamVO> = mutableListOf(),
    val showMaxScoreAndParametersCount: Boolean = false,
    val showAverageScoreAndParametersCount: Boolean = false,
    val showScore: Boolean = true,
    var showSection: Boolean
) : BaseFormItem(FormItemType.SECTION, Position.SINGLE)
