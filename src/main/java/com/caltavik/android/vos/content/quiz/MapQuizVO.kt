/*
 * Holds a locate-on-the-map quiz and answers the count queries of QuizWithOptions from its own
 * data. Attempt counts are the sizes of the two attempt lists. Option counts come from
 * mapPositions, and the wrong-attempt limit comes from numWrong or defaultMaxWrong. Stored score,
 * state and completion may be null; their getters give 0 or NONE instead. Every derived value is
 * computed on each read, so changes to the mutable attempt lists show at once.
 */
package com.caltavik.android.vos.content.quiz

import com.caltavik.android.database.entities.content.quiz.MapPosition
import com.caltavik.android.database.enums.CompletionState
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.database.enums.LearningObjectType

/**
 * A locate-on-the-map quiz: positions on a map image, some correct. Attempts record the order of
 * the positions tapped.
 */
class MapQuizVO(
    override val id: String,
    override val maxScore: Int?,
    override var score: Int?,
    override var state: LearningObjectState?,
    override var completionState: CompletionState?,
    val mapPositions: List<MapPosition>,
    var wrongAttempts: MutableList<Int>?,
    var correctAttempts: MutableList<Int>?,
    val numLifelines: Int,
    val wrongAttemptPenalty: Int,
    val quesText: String?,
    private val numWrong: Int?,
    private val defaultMaxWrong: Int,
    val processedPath: String?,
    val mapHeight: Float?,
    val mapWidth: Float?
) : QuizWithOptions {

    /**
     * Fixed for this class; it is not part of the stored data.
     */
    override val learningObjectType: LearningObjectType
        get() = LearningObjectType.QUIZ_LOCATION_ON_MAP

    override val maxScoreValue: Int
        get() = maxScore ?: 0

    override val scoreValue: Int
        get() = score ?: 0

    override val loState: LearningObjectState
        get() = state ?: LearningObjectState.NONE

    override val loCompletionState: CompletionState
        get() = completionState ?: CompletionState.NONE

    /** A numWrong of null or 0 sets no quiz-specific limit, so defaultMaxWrong applies. */
    override val allowedWrongAttemptCount: Int
        get() = if (numWrong == null || numWrong == 0) defaultMaxWrong else numWrong

    /**
     * Number of wrong taps recorded so far; a null list counts as 0.
     */
    override val consumedWrongAttemptsCount: Int
        get() = wrongAttempts?.size ?: 0

    /**
     * Number of correct taps recorded so far; a null list counts as 0.
     */
    override val correctAttemptsCount: Int
        get() = correctAttempts?.size ?: 0

    /**
     * Every map position is an option, correct or not.
     */
    override val optionsCount: Int
        get() = mapPositions.size

    /**
     * Only positions flagged correct count, e.g. 5 positions with 2 correct gives 2.
     */
    override val totalCorrectAnswersCount: Int
        get() = mapPositions.count { it.isCorrect }
}
