package com.caltavik.android.vos.content.quiz

/**
 * A quiz answered option by option, with a limited number of wrong attempts.
 */
interface QuizWithOptions : IQuizVO {
    val optionsCount: Int
    val totalCorrectAnswersCount: Int
    val allowedWrongAttemptCount: Int
    val consumedWrongAttemptsCount: Int
    val correctAttemptsCount: Int

    override val isCompleted: Boolean
        get() = loState.isCompleted
}
