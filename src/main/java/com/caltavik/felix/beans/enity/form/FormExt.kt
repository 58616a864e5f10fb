/*
 * Extension helpers pick sections or evaluation parameters out of a mixed item list, narrow
 * parameters and total their scores for a FormMode.
 */
package com.caltavik.felix.beans.enity.form

import com.caltavik.felix.beans.enums.FormMode

fun List<BaseFormItem>.sections(): List<FormSectionVO> = filter {
    it is FormSectionVO
}.map { it as FormSectionVO }


fun List<BaseFormItem>.formItems() = filter {
    it is EvalParamVO
}.map { it as EvalParamVO }

fun List<EvalParamVO>.filledItems(formMode: FormMode) = filter {
    it.filled(formMode) && !it.isNa()
}

fun List<EvalParamVO>.compulsoryItems() = filter {
    it.mandatory
}

fun List<EvalParamVO>.nonNullScores(formMode: FormMode) = filter {
    it.getScore(formMode) > 0
}

/**
 * Keeps filled, non-NA items with score above zero; filled scores 3 and 0 plus a filled NA item
 * sum to 3.
 */
fun List<EvalParamVO>.totalScore(formMode: FormMode) = this
    .filledItems(formMode)
    .nonNullScores(formMode)
    .sumOf { it.getScore(formMode) }

fun List<EvalParamVO>.removeEmptyDrafts() = filter {
    it.reviewerEvaluationVo != null
}
