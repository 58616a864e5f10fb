/*
 * Serializable record of one user's evaluation parameter, holding ids, session and version
 * numbers, an optional score out of an optional maximum, a reviewer evaluation, a draft evaluation
 * and a referenced StaticNode.
 */
package com.caltavik.felix.datasource.dto.entity.form.evalparam

import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * score and maxScore decode as null when their keys are absent; the three object fields have no
 * default, so under default Json settings their keys must appear, even if the value is null.
 */
@Serializable
data class EvalParamUserDto(
    @SerialName("id")
    val id: String,
    @SerialName("userId")
    val userId: String,
    @SerialName("entityId")
    val entityId: String,
    @SerialName("reviewerId")
    val reviewerId: String,
    @SerialName("sessionNo")
    val sessionNo: Int,
    @SerialName("entityVersion")
    val entityVersion: Int,
    @SerialName("type")
    val type: String,
    @SerialName("score")
    val score: Int? = null,
    @SerialName("maxScore")
    val maxScore: Int? = null,
    @SerialName("reviewerEvaluationVo")
    val reviewerEvaluationVo: EvalParamEvaluationVo?,
    @SerialName("draftReviewerEvaluationVo")
    val draftReviewerEvaluationVo: EvalParamEvaluationVo?,
    @SerialName("refNode")
    val refNode: StaticNode?
)
