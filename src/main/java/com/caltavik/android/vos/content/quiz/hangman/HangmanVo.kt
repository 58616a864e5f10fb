/*
 * Value object for a guess-the-word quiz that fills the shared QuizWithOptions contract from its
 * constructor data. Nullable stored fields are exposed as non-null values with zero or NONE
 * fallbacks, and the attempt counts are the sizes of the two attempt lists.
 */
package com.caltavik.android.vos.content.quiz.hangman

import com.caltavik.android.database.enums.CompletionState
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.vos.content.quiz.QuizWithOptions

class HangmanVo(
    override val id: String,
    entityId: String,
    override val maxScore: Int?,
    override var score: Int?,
    override var state: LearningObjectState?,
    override var completionState: CompletionState?,
    visitLater: String?,
    visited: Boolean,
    val wrongAttempt: List<String>, // letter not inside the phrase
    val correctAttempt: List<String>, // letter inside the phrase
    var keyboardKeysList: List<String>,
    val answer: String,
    numLifelines: Int,
    val numWrong: Int, //maximum wrong attempt allowed for a quiz/ total allows wrong attempt
    val defaultMaxWrong: Int, //default max wrong attempt
    val wrongAttemptPenalty: Int,
    val quesText: String?
) : QuizWithOptions {

    override val learningObjectType: LearningObjectType
        get() = LearningObjectType.QUIZ_GUESS_WORD

    /**
     * A null maxScore is reported as 0.
     */
    override val maxScoreValue: Int
        get() = maxScore ?: 0

    override val scoreValue: Int
        get() = score ?: 0

    override val loState: LearningObjectState
        get() = state ?: LearningObjectState.NONE

    override val loCompletionState: CompletionState
        get() = completionState ?: CompletionState.NONE

    /**
     * A numWrong of 0 falls back to the default; for example numWrong 0 with defaultMaxWrong 6
     * gives 6, while numWrong 4 gives 4.
     */
    override val allowedWrongAttemptCount: Int
        get() = if (numWrong == 0) defaultMaxWrong else numWrong

    override val consumedWrongAttemptsCount: Int
        get() = wrongAttempt.size

    override val correctAttemptsCount: Int
        get() = correctAttempt.size

    /**
     * Counts the raw answer, including any ';' or space characters.
     */
    override val optionsCount: Int
        get() = answer.length

    /**
     * Drops ';' and spaces before counting, so "ab;c d" becomes "abcd" and gives 4, while
     * optionsCount for the same answer is 6.
     */
    override val totalCorrectAnswersCount: Int
        get() = answer.replace(";", "").replace(" ", "").toCharArray().toList().size

}
