package com.caltavik.android.vos.content.quiz

/**
 * How a quiz option shows: right, wrong, picked, untouched, or matched to its pair.
 */
enum class QuizOptionState {
    CORRECT,
    WRONG,
    SELECTED,
    DEFAULT,
    MATCH;

    companion object {
        /** The state at this ordinal, as layouts give it; an unknown number gives DEFAULT. */
        fun from(value: Int): QuizOptionState = values().getOrNull(value) ?: DEFAULT
    }
}
