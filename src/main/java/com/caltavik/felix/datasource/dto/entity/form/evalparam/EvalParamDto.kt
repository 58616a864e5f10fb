/*
 * Holds one serializable evaluation-parameter node: its place in a tree (children, parent, order),
 * its score limits, its options and its flags.
 */
package com.caltavik.felix.datasource.dto.entity.form.evalparam

import com.caltavik.felix.beans.enity.Children
import com.caltavik.felix.beans.enity.form.Option
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The input key "gameId" fills entityId. Fields without defaults must be present or decoding
 * fails, while absent optional fields take their defaults, such as isScoring true.
 */
@Serializable
data class EvalParamDto(
    val id: String,
    val type: Int,
    val children: List<Children>,
    @SerialName("gameId") val entityId: String,
    val maxScore: Int,
    val parentId: String? = null,
    val order: Int,
    val staticNode: StaticNode,
    val allowNA: Boolean? = false,
    val low: Int? = 0,
    val high: Int? = 0,
    val mandatory: Boolean? = false,
    val options: List<Option>? = emptyList(),
    val isScoring: Boolean? = true,
    val version: Int,
)
