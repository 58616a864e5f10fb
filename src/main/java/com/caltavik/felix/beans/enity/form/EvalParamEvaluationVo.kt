/*
 * Serializable score, comment and remediation data for one evaluated parameter.
 */
package com.caltavik.felix.beans.enity.form

import kotlinx.serialization.Serializable

/**
 * Only comment lacks a default, so every constructor call must pass it.
 */
@Serializable
data class EvalParamEvaluationVo(
    val id:String? = null,
    val type:String = "",
    val score:Int? = null,
    val comment:String?,
    val sendRemediation:Boolean = false,
    val remediations:List<Remediation>? = null,
    val maxScore:Int? = null,
    val isNA:Boolean? = null,
    val evaluationVersion:Int = 1
)
