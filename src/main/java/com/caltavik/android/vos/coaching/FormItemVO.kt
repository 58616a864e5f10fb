/*
 * Holds one coaching form question together with the reviewer's saved and draft evaluations and
 * the answer state the screen changes as the user responds. Question settings fixed at
 * construction (score limits, options, rating guides, remediation, comment and N/A permissions)
 * sit beside mutable flags such as remediationAdded, commentAdded, na and the selected answers.
 * Small predicates combine those flags to decide which controls and scores to show. isFilled
 * judges completion per question type, and getEvalParamEvaluationVo packs the current score and
 * remediation state into a reviewer evaluation object. Equality and hashing are written by hand
 * over an explicit field list.
 */
package com.caltavik.android.vos.coaching

import com.caltavik.android.database.enums.FormItemState
import com.caltavik.android.database.enums.FormItemType
import com.caltavik.android.parser.dwo.coaching.EvalParamOption
import com.caltavik.android.parser.dwo.coaching.Remediation
import com.caltavik.android.parser.dwo.coaching.session.ReviewerEvaluationVo
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsData
import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVo
import com.caltavik.felix.beans.enums.TextSubType

/**
 * type, position and state are passed to BaseFormItem and also overridden here, so this class and
 * its base read the same values.
 */
data class FormItemVO(
    val id: String,
    val question: String,
    val order: Int,
    val maxScore: Int,
    val low: Int?,
    val high: Int?,
    val info: String? = null,
    val optionsFromDb: List<EvalParamOption> = arrayListOf(),
    var reviewerEvaluationVo: ReviewerEvaluationVo?,
    var draftReviewerEvaluationVo: ReviewerEvaluationVo?,
    val ratingGuides: List<RatingGuide> = arrayListOf(),
    val compulsory: Boolean,
    val remediations: List<Remediation>? = null,
    val allowRemediation: Boolean,
    val allowComments: Boolean,
    val allowNA: Boolean?,
    val description: String?,
    val isScoringEnabled: Boolean,
    var remediationAdded: Boolean = false,
    var commentAdded: Boolean = false,
    var sectionId: String,
    var sectionFilled: Boolean = false,
    override var type: FormItemType,
    var na: Boolean = false,
    override var state: FormItemState,
    var answer: String? = null,
    var score: Int?,
    var options: List<Option> = arrayListOf(),
    var remediation: Remediation? = null,
    var comment: String? = null,
    var filled: Boolean = false,
    var selectedAnswer: Int? = null,
    var selectedAnswerSet: Set<Int>? = null,
    var showInfo: Boolean = true,
    var showScoreAndQuestionOnly: Boolean = false,
    override var position: Position = Position.MIDDLE,
    var showScore: Boolean = true,
    var textSubType: TextSubType? = null,
    var selectedDate: Long? = null,
    override var isSelected: Boolean = false,
    override var inSelectionMode: Boolean = false
) : BaseFormItem(type, position, state) {

    // Initially coachingAnalyticsData will be null.
    var coachingAnalyticsData: CoachingAnalyticsData? = null

    // Every FormItemVO reports itself selectable, whatever its type or state.
    override fun canSelect(): Boolean = true

    override val itemId: String get() {
        return id
    }

    fun getDisplayScore(): String {
        return "$score pts"
    }

    // The comment argument, not the comment property it shadows, goes into the result. The record
    // type is always "USER_REVIEWER_EVALUATION". The version comes from the saved reviewer
    // evaluation, or 0 when there is none, so a question never evaluated before is sent as version
    // 0.
    fun getEvalParamEvaluationVo(evalParamId: String?, evalRemediations: List<com.caltavik.felix.beans.enity.form.Remediation>?, comment: String?): EvalParamEvaluationVo {
        return EvalParamEvaluationVo(
            evalParamId,
            "USER_REVIEWER_EVALUATION",
            score,
            comment,
            remediationAdded,
            evalRemediations,
            maxScore,
            na,
            reviewerEvaluationVo?.evaluationVersion ?: 0
        )
    }

    override fun setItemEditable(editable: Boolean) {
        isEditable = editable
    }

    // Folds the same fields that equals compares, with the usual multiply-by-31 step. sectionId,
    // position, textSubType and coachingAnalyticsData are left out. Nullable ints map to 0, so low
    // = null and low = 0 hash alike, while equals still tells them apart. Mutable answer fields
    // such as score, comment and selectedAnswer are included, so the hash changes as the user
    // answers.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + question.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + order
        result = 31 * result + na.hashCode()
        result = 31 * result + maxScore
        result = 31 * result + (low ?: 0)
        result = 31 * result + (high ?: 0)
        result = 31 * result + state.hashCode()
        result = 31 * result + (answer?.hashCode() ?: 0)
        result = 31 * result + (info?.hashCode() ?: 0)
        result = 31 * result + optionsFromDb.hashCode()
        result = 31 * result + (reviewerEvaluationVo?.hashCode() ?: 0)
        result = 31 * result + (draftReviewerEvaluationVo?.hashCode() ?: 0)
        result = 31 * result + (score ?: 0)
        result = 31 * result + options.hashCode()
        result = 31 * result + ratingGuides.hashCode()
        result = 31 * result + compulsory.hashCode()
        result = 31 * result + remediationAdded.hashCode()
        result = 31 * result + commentAdded.hashCode()
        result = 31 * result + (remediations?.hashCode() ?: 0)
        result = 31 * result + allowRemediation.hashCode()
        result = 31 * result + allowComments.hashCode()
        result = 31 * result + (remediation?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + filled.hashCode()
        result = 31 * result + sectionFilled.hashCode()
        result = 31 * result + (selectedAnswer ?: 0)
        result = 31 * result + (selectedAnswerSet?.hashCode() ?: 0)
        result = 31 * result + (allowNA?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + showInfo.hashCode()
        result = 31 * result + isScoringEnabled.hashCode()
        result = 31 * result + showScoreAndQuestionOnly.hashCode()
        result = 31 * result + showScore.hashCode()
        result = 31 * result + (selectedDate?.hashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + inSelectionMode.hashCode()
        return result
    }

    // Compares exactly the fields hashed above. Two items that differ only in sectionId, position,
    // textSubType or coachingAnalyticsData therefore count as equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormItemVO) return false

        if (id != other.id) return false
        if (question != other.question) return false
        if (type != other.type) return false
        if (order != other.order) return false
        if (na != other.na) return false
        if (maxScore != other.maxScore) return false
        if (low != other.low) return false
        if (high != other.high) return false
        if (state != other.state) return false
        if (answer != other.answer) return false
        if (info != other.info) return false
        if (optionsFromDb != other.optionsFromDb) return false
        if (reviewerEvaluationVo != other.reviewerEvaluationVo) return false
        if (draftReviewerEvaluationVo != other.draftReviewerEvaluationVo) return false
        if (score != other.score) return false
        if (options != other.options) return false
        if (ratingGuides != other.ratingGuides) return false
        if (compulsory != other.compulsory) return false
        if (remediationAdded != other.remediationAdded) return false
        if (commentAdded != other.commentAdded) return false
        if (remediations != other.remediations) return false
        if (allowRemediation != other.allowRemediation) return false
        if (allowComments != other.allowComments) return false
        if (remediation != other.remediation) return false
        if (comment != other.comment) return false
        if (filled != other.filled) return false
        if (sectionFilled != other.sectionFilled) return false
        if (selectedAnswer != other.selectedAnswer) return false
        if (selectedAnswerSet != other.selectedAnswerSet) return false
        if (allowNA != other.allowNA) return false
        if (description != other.description) return false
        if (showInfo != other.showInfo) return false
        if (isScoringEnabled != other.isScoringEnabled) return false
        if (showScoreAndQuestionOnly != other.showScoreAndQuestionOnly) return false
        if (showScore != other.showScore) return false
        if (selectedDate != other.selectedDate) return false
        if (isSelected != other.isSelected) return false
        if (inSelectionMode != other.inSelectionMode) return false

        return true
    }

    // Depends on description, not info. With showInfo true and description "" the icon stays
    // hidden.
    fun showInfoIcon() = showInfo && !description.isNullOrEmpty()

    // Hidden once a comment has been added, even when comments are allowed.
    fun showCommentsOption() = allowComments && !commentAdded

    // The "== true" turns a missing evaluation or a null remediation list into false, as well as
    // an empty one.
    fun remediationAssigned() = reviewerEvaluationVo?.remediations?.isNotEmpty() == true

    // True only while the question defines at least one remediation and none has been added.
    // Setting remediationAdded hides it again.
    fun showRemediation() = remediations.isNullOrEmpty().not() && !remediationAdded

    // Reads the showScore property, which is separate from this function. For example, score 5
    // with na false, scoring enabled and showScore true gives true, and marking the item N/A hides
    // the score.
    fun showScore() = score != null && na.not() && isScoringEnabled && showScore

    // An N/A answer counts as filled for every type. Otherwise, text-like types need non-blank
    // text, so "  " is not filled. YES_NO and SLIDER need a selectedAnswer, and MULTI_SELECT needs
    // at least one selected index. Any other type is always treated as filled.
    override fun isFilled(): Boolean {
        if (na) return true
        return when (type) {
            FormItemType.OVERALL_FEEDBACK, FormItemType.TEXT, FormItemType.TEXT_DATE -> {
                !answer.isNullOrBlank()
            }
            FormItemType.YES_NO, FormItemType.SLIDER -> {
                selectedAnswer != null
            }
            FormItemType.MULTI_SELECT -> {
                !selectedAnswerSet.isNullOrEmpty()
            }
            FormItemType.TEXT_ALPHA -> {
                !answer.isNullOrBlank()
            }
            FormItemType.TEXT_NUMERIC -> {
                !answer.isNullOrBlank()
            }
            else -> true
        }
    }

    // Checks only the stored state, not the answer fields that isFilled uses.
    fun isNotAttempted() = state == FormItemState.NOT_ATTEMPTED
}
