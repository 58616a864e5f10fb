/*
 * Extension functions over EvalParamVO that read a form item's answer, score, comment, date and
 * remediation state from one of two evaluation records, chosen by form mode. getEvaluationVo makes
 * that choice, and most other functions read through it and through isNa, so the same item can
 * report different answers in edit and view modes. filled combines the readers to decide whether
 * an item counts as answered. toVo builds an EvalParamVO from a stored Evalparams row.
 */
package com.caltavik.felix.beans.enity.form

import com.caltavik.felix.beans.enums.FormMode
import com.caltavik.felix.core.logging.Logger
import com.caltavik.felix.database.entity.form.evalparams.Evalparams

/**
 * The multi-select answer sits in the record's id as comma-separated integers, so "1,3" gives [1,
 * 3]. A single non-numeric piece is logged and makes the whole result null, as does an NA mark.
 */
private fun EvalParamVO.getSelectedAnswerForMultiSelectMCQ(formMode: FormMode = FormMode.VIEW): List<Int>? {
    val evaluationVo = getEvaluationVo(formMode)
    evaluationVo?.id?.let {
        try {
            if (!(isNa(formMode))) {
                return it.split(",").map { it.toInt() }
            }
        } catch (nfe: NumberFormatException) {
            Logger.i("Eval Params", nfe.message ?: "")
        }
    }

    return null
}

/**
 * An NA item yields null when NA is allowed. Slider and single MCQ answers are wrapped in
 * one-element lists, so callers get a List<Int>? for all three choice types.
 */
fun EvalParamVO.selectedAnswer(formMode: FormMode = FormMode.VIEW) = if (allowNA && isNa(formMode)) null else when(this.type) {
    FormItemType.SLIDER -> getSelectedAnswerForSlider(formMode)?.let { listOf(it) }
    FormItemType.MCQ -> getSelectedAnswerForMCQ(formMode)?.let { listOf(it) }
    FormItemType.MCQ_MS -> getSelectedAnswerForMultiSelectMCQ(formMode)
    else -> null
}
fun EvalParamVO.comment(formMode: FormMode = FormMode.VIEW): String? {
    return when(this.type) {
        FormItemType.SLIDER,FormItemType.MCQ,FormItemType.MCQ_MS -> getEvaluationVo(formMode)?.comment
        else -> null
    }
}

/**
 * An empty comment still counts as added, since only null is checked.
 */
fun EvalParamVO.commentAdded(formMode: FormMode = FormMode.VIEW) = when(this.type) {
    FormItemType.SLIDER,FormItemType.MCQ,FormItemType.MCQ_MS -> getEvaluationVo(formMode)?.comment != null
    else -> false
}




fun EvalParamVO.questionString() = if (this.mandatory) "* " + this.name else this.name

fun EvalParamVO.isItemEditable(): Boolean {
    return (this.state != FormItemState.SUBMITTED)
}

fun EvalParamVO.canShowRemediation(): Boolean {
    return this.remediation() != null
}

fun EvalParamVO.isNotAttempted(): Boolean {
    return (this.state == FormItemState.NOT_ATTEMPTED)
}


/**
 * NA is checked first. Dates need a parseable date, and scored items need a score. Text-like
 * types, including overall feedback, need non-empty text.
 */
fun EvalParamVO.filled(formMode: FormMode = FormMode.VIEW): Boolean {
    return if(allowNA && isNa(formMode)) {
        true
    } else if (this.type != FormItemType.OVERALL_FEEDBACK && !this.type.isText) {
        if(this.type.isDate) selectedDate(formMode) != null
        else {
            val evaluationVo = getEvaluationVo(formMode)
            if (evaluationVo != null) {
                // Scored items need a score; unscored ones need a selected answer
                if (evaluationVo.maxScore != null && evaluationVo.maxScore != 0) evaluationVo.score != null
                else selectedAnswer(formMode) != null
            } else false
        }
    } else textAnswer(formMode)?.isNotEmpty() ?: false
}

/**
 * Maps the stored score onto the low..high scale and truncates the result. With score 5, maxScore
 * 10, low 1 and high 5, this gives 1 + 0.5 × 4 = 3.
 */
private fun EvalParamVO.getSelectedAnswerForSlider(formMode: FormMode = FormMode.VIEW): Int? {
    val evaluationVo = getEvaluationVo(formMode)
    val score = evaluationVo?.score
    return if (score != null && maxScore!=0 && low !=null && high!=null) {
        (low!! + (score / maxScore.toFloat()) * (high!! - low!!)).toInt()
    } else {
        null
    }
}

fun EvalParamVO.calculateScore(score: Int): Int? {
    if (low == null || high == null) return null
    // Converts a scale value back to a score. With score 3, low 1, high 5 and maxScore 10, this gives 5.
    // Null is returned when low or high is missing.
    return (((score - low!!)/(high!! - low!!).toFloat() ) *maxScore).toInt()
}

fun EvalParamVO.getScore(formMode: FormMode): Int {
    // Returns -1 both for an allowed NA and for a missing record or score.
    return if(allowNA && isNa(formMode)) -1 else getEvaluationVo(formMode)?.score ?: -1
    }

private fun EvalParamVO.getSelectedAnswerForMCQ(formMode: FormMode = FormMode.VIEW): Int? {
    val evaluationVo = getEvaluationVo(formMode)
    evaluationVo?.id?.let {
        try {
            if (!isNa(formMode)) {
                // A single MCQ answer is one integer id. A non-numeric id falls through to null
                // after logging.
                return it.toInt()
            }
        } catch (nfe: NumberFormatException) {
            Logger.i("Eval Params", nfe.message ?: "")
        }
    }

    return null
}

fun EvalParamVO.isRemediationAdded(formMode: FormMode = FormMode.VIEW): Boolean {
    return getEvaluationVo(formMode)?.remediations?.isNotEmpty() ?: false
}

fun EvalParamVO.textAnswer(formMode: FormMode = FormMode.VIEW) = if(this.type in listOf(FormItemType.TEXT,FormItemType.TEXT_NUMERIC,
        FormItemType.TEXT_ALPHA,FormItemType.OVERALL_FEEDBACK)) getEvaluationVo(formMode)?.comment else null

/**
 * EDIT and VIEW_OFFLINE_SUBMITTED read the draft record. Every other mode reads the submitted
 * reviewer record.
 */
fun EvalParamVO.getEvaluationVo(formMode: FormMode = FormMode.VIEW): EvalParamEvaluationVo? = when(formMode) {
    FormMode.EDIT,FormMode.VIEW_OFFLINE_SUBMITTED -> this.draftReviewerEvaluationVo
    else -> this.reviewerEvaluationVo
}

/**
 * first throws NoSuchElementException when no option has this id.
 */
fun EvalParamVO.scoreForOption(id:String) : Int? = this.options.first { option-> option.id==id }.score

fun EvalParamVO.selectedDate(formMode: FormMode = FormMode.VIEW): Long? {
    if (allowNA && isNa(formMode)) return null
    // The date is kept in the comment field as a Long string. Text that doesn't parse is logged
    // and gives null.
    return getEvaluationVo(formMode)?.comment?.let {
        try {
            it.toLong()
        } catch (nfe: NumberFormatException) {
            Logger.i("Eval Params", nfe.message ?: "")
            null
        }
    }
}

fun EvalParamVO.isNa(formMode: FormMode = FormMode.VIEW) = getEvaluationVo(formMode)?.isNA ?: false

fun EvalParamVO.showScore(formMode: FormMode = FormMode.VIEW): Boolean {
    val evalutionParamValueVO = getEvaluationVo(formMode)
    // A score is shown only when it exists, the item isn't NA and scoring is enabled.
    return  (evalutionParamValueVO?.score != null && !isNa(formMode) && isScoringEnabled)
}

fun EvalParamVO.allowRemediation() = remediations?.isNotEmpty()?:false

/**
 * Unlike getScore, this ignores NA and returns the stored score or -1.
 */
fun EvalParamVO.evaluationVo(formMode: FormMode = FormMode.VIEW) = getEvaluationVo(formMode)?.score?:-1

/**
 * Of several remediations, only the last is returned.
 */
fun EvalParamVO.remediation() = this.remediations?.lastOrNull()

fun Evalparams.toVo(position: Position): EvalParamVO {

    // The state starts as IN_PROGRESS. desc is passed twice, the second time with null turned into
    // an empty string. Null options or guidance become empty lists, and each guidance entry
    // becomes RatingGuide(value, key).
    return EvalParamVO(id, name, desc, staticType, type, FormItemState.IN_PROGRESS,position,evalParamsOrder,maxScore, low, high, desc?:"",
            reviewerEvaluationVo,
            draftReviewerEvaluationVo,
            options ?: emptyList(),
            guidance?.map { RatingGuide(it.value,it.key) } ?: emptyList(),
            remediations,
        allowRemediations,
        allowComments,
        mandatory,allowNA,true, isScoring,true, guidanceEnabled,guidanceDesc
    )
}
