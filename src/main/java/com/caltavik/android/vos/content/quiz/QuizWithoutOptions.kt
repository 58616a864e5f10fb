package com.caltavik.android.vos.content.quiz

/**
 * A quiz answered in one go, such as a poll or a text feedback.
 */
interface QuizWithoutOptions : IQuizVO {
    override val isCompleted: Boolean
        get() = loState.isCompleted
}
