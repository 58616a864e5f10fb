package com.caltavik.android.parser.dwo.coaching

/**
 * One answer option of an eval param with the score it gives.
 */
data class EvalParamOption(
    val id: String,
    val score: Int
)
