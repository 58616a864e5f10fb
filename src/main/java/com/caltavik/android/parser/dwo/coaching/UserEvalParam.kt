package com.caltavik.android.parser.dwo.coaching

import com.caltavik.android.parser.dwo.module.Children

/**
 * The user part of an eval param node (EVAL_PARAM_* keys); its static part is StaticEvalParam.
 */
data class UserEvalParam(
    val type: Int,
    val id: String,
    val low: Int?,
    val high: Int?,
    val children: List<Children>?,
    val gameId: String?,
    val mandatory: Boolean,
    val allowNA: Boolean,
    val maxScore: Int,
    val parentId: String?,
    val order: Int,
    val options: List<EvalParamOption>?,
    val staticNode: StaticNode?,
    val isScoring: Boolean
)
