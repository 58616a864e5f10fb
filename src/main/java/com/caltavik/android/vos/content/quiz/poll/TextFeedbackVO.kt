/*
 * Text-poll answer view object that turns its nullable score, state and completion fields into
 * non-null values, using 0 or NONE when absent, and reports itself as a TEXT_POLL learning object.
 */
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
    var isEditFlow = false

    override val scoreValue: Int get() = score ?: 0

    override val maxScoreValue get() = maxScore ?: 0

    override val loState: LearningObjectState get() = state ?: LearningObjectState.NONE

    override val loCompletionState: CompletionState get() = completionState ?: CompletionState.NONE

    override val learningObjectType: LearningObjectType get() = LearningObjectType.TEXT_POLL

    /**
     * When editing after submit is allowed, the poll never counts as completed; otherwise the
     * interface's own isCompleted decides.
     */
    override val isCompleted get() = if (editFeedBackAfterSubmit) false else super.isCompleted

}
