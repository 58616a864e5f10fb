package com.caltavik.android.vos.content.quiz

import com.caltavik.android.vos.RecyclerRowItem

/**
 * One answer given to a text-answer quiz, and whether it was right.
 */
data class TextAnswerAttempVO(
    val answer: String,
    val isCorrect: Boolean
) : RecyclerRowItem<String> {
    override val itemId: String
        get() = answer
}
