package com.caltavik.android.vos.content.quiz.label

/**
 * What a label-quiz row shows: a text option, an image option, or a matched pair.
 */
enum class LabelOptionType {
    TEXT,
    IMAGE,
    CORRECT_MATCH
}
