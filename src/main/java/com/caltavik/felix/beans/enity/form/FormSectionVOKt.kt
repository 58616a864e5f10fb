/*
 * Extension functions answer questions about a section's items for a given form mode, and
 * Section.toVO builds the section from stored data plus items built beforehand. Scores and counts
 * all read the items list, so they reflect whatever that list holds at call time.
 */
package com.caltavik.felix.beans.enity.form

import com.caltavik.felix.beans.enums.FormMode
import com.caltavik.felix.database.entity.form.section.Section

fun FormSectionVO.isMandatory() : Boolean {
    return items.any { it.mandatory }
}
/**
 * An empty section counts as filled, since all over no items is true.
 */
fun FormSectionVO.isAllItemsFilled(formMode: FormMode) : Boolean {
    return items.all { it.filled(formMode) || it.isNa() }
}

fun FormSectionVO.calculatedScore(formMode: FormMode): Int {
    return this.items.formItems().totalScore(formMode)
}

/**
 * A null or zero maxScore yields 0; otherwise, for example, 7 of 20 gives 35, with any fraction
 * truncated.
 */
fun FormSectionVO.calculatedScorePercentage(formMode: FormMode): Int {
    return this.maxScore?.takeIf { it != 0 }?.let { ((calculatedScore(formMode).toFloat() / it) * 100).toInt() } ?: 0
}

fun FormSectionVO.compulsoryFilledItemCount(formMode: FormMode): Int {
    return items.compulsoryItems().count { it.filled(formMode) && !it.isNa() }
}

fun FormSectionVO.filledItemCount(formMode: FormMode): Int {
    return items.formItems().count { it.filled(formMode) && !it.isNa() }
}


/**
 * compulsory keeps its default of false, and the three show flags are always set to true.
 */
fun Section.toVO(
    evalParamVO: MutableList<EvalParamVO>,
    administered: Boolean?
): FormSectionVO {
    val sectionType = SectionType.from(staticType)
    // Only normal sections take the given visibility; all others keep the stored one
    val shouldShowSection = if (sectionType == SectionType.NORMAL && administered != null) administered else showSection
    return FormSectionVO(
        id = this.id,
        name = this.name,
        order = this.sectionOrder,
        score = this.score,
        maxScore = this.maxScore,
        sectionType = sectionType,
        items = evalParamVO,
        showMaxScoreAndParametersCount = true,
        showAverageScoreAndParametersCount = true,
        showScore = true,
        showSection = shouldShowSection
    )
}
