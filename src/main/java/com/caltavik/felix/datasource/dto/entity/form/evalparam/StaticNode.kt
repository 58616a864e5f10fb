/*
 * Serializable node reference with a numeric type, an id and an obj that decodes as null when
 * absent.
 */
package com.caltavik.felix.datasource.dto.entity.form.evalparam

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StaticNode(
    @SerialName("type")
    val type: Int,
    @SerialName("id")
    val id: String,
    @SerialName("obj")
    val obj: StaticObjectNode? = null
)
