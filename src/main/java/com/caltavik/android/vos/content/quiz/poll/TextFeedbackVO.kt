package com.caltavik.android.vos.content.quiz.poll

import com.caltavik.android.database.enums.CompletionState
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.vos.content.quiz.QuizWithoutOptions

data class TextFeedbackVO(
    override val id: String,
    val entityId:String,
    val question: String?,
    val submittedText: String?,
    override var score: Int?,
    override val maxScore: Int?,
    override var state: LearningObjectState?,
    override var completionState: CompletionState?,
    val editFeedBackAfterSubmit: Boolean
): QuizWithoutOptions {
    /**
     * Declared in the body, so equals, hashCode, copy and toString leave it out.
     */
    var isEditFlow = false

    /**
     * A null score counts as 0.
     */
    override fun getScoreValue(): Int = score ?: 0

    override fun getMaxScoreValue() = maxScore ?: 0

    override fun getLoState(): LearningObjectState = state ?: LearningObjectState.NONE

    override fun getLoCompletionState(): CompletionState = completionState ?: CompletionState.NONE

    override fun getLearningObjectType(): LearningObjectType = LearningObjectType.TEXT_POLL

    /**
     * While editFeedBackAfterSubmit is set, this never reports completion, whatever the state or
     * score.
     */
    override fun isCompleted(): Boolean {
        if (editFeedBackAfterSubmit)
            return false
        return super.isCompleted()
    }

}
