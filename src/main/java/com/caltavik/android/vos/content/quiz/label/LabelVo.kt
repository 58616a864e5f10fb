/*
 * Value object for a label-matching quiz that fills the QuizWithOptions contract. Options and
 * label items are not constructor parameters; they are set after construction. Attempt counts come
 * from nullable mutable match lists, with null counted as zero. getCopy builds a new instance from
 * the same field values and then carries the option and label lists across.
 */
package com.caltavik.android.vos.content.quiz.label

import com.caltavik.android.database.entities.content.LabelMatch
import com.caltavik.android.database.enums.CompletionState
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.vos.content.quiz.QuizWithOptions

data class LabelVo(
    override val id: String,
    val entityId: String,
    override val maxScore: Int?,
    private val mediaId: String?,
    val type: LearningObjectType,
    override var score: Int?,
    override var state: LearningObjectState?,
    var wrongAttempts: MutableList<LabelMatch>?,
    var correctAttempts: MutableList<LabelMatch>?,
    var allAttempts: MutableList<LabelMatch>?,
    private val numWrong: Int?,
    private val defaultMaxWrong: Int, //default max wrong attempt
    private val numLifelines: Int,
    val wrongAttemptPenalty: Int,
    val quesText: String?,
    override var completionState: CompletionState?,
    val shuffleList : List<Int>?,
    var visitLater: Boolean?,
    val visited: Boolean,
) : QuizWithOptions {

    /**
     * Body properties are outside the data class's equals, hashCode, toString and copy, so two
     * instances that differ only here compare equal.
     */
    var options: MutableList<TextLabelOptionVo> = mutableListOf()
    var labelItems: MutableList<LabelItem> = mutableListOf()
    var isCurrentAttemptWrong: Boolean = false



    override val learningObjectType: LearningObjectType
        get() = type

    override val maxScoreValue: Int
        get() = maxScore ?: 0

    override val scoreValue: Int
        get() = score ?: 0

    override val loState: LearningObjectState
        get() = state ?: LearningObjectState.NONE

    override val loCompletionState: CompletionState
        get() = completionState ?: CompletionState.NONE

    /**
     * A null or 0 numWrong means no quiz-specific limit, so defaultMaxWrong applies.
     */
    override val allowedWrongAttemptCount: Int
        get() = if (numWrong == null || numWrong == 0) defaultMaxWrong else numWrong!!

    /**
     * A null attempt list counts as zero attempts.
     */
    override val consumedWrongAttemptsCount: Int
        get() = wrongAttempts?.size ?: 0

    override val correctAttemptsCount: Int
        get() = correctAttempts?.size ?: 0

    override val optionsCount: Int
        get() = options.size

    /**
     * Each option counts as one correct answer, so this always equals optionsCount.
     */
    override val totalCorrectAnswersCount: Int
        get() = options.size

    /**
     * The attempt lists are passed as references, so the copy and the source share the same
     * MutableList objects.
     */
    fun getCopy(): LabelVo {
        return LabelVo( id, entityId, maxScore, mediaId, type, score, state, wrongAttempts,
            correctAttempts, allAttempts, numWrong, defaultMaxWrong, numLifelines, wrongAttemptPenalty,
            quesText, completionState, shuffleList, visitLater, visited).apply {
            // Inside apply, this@LabelVo is the source instance. The assignments reuse its list
            // objects, so changes made through either instance are seen by both.
            options = this@LabelVo.options
            labelItems = this@LabelVo.labelItems
        }
    }

}
