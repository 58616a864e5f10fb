/*
 * Serializable node record with child entries, a numeric type, an owning entity id and a version.
 */
package com.caltavik.felix.datasource.dto.entity.form

import com.caltavik.felix.beans.enity.Children
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The entityId property is read and written under the key "gameId".
 */
@Serializable
data class NodeDto(
    val id: String,
    val children: List<Children>,
    val type: Int,
    @SerialName("gameId")
    val entityId: String,
    val version: Int
)
