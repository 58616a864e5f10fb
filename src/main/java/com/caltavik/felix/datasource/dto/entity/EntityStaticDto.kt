package com.caltavik.felix.datasource.dto.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One GAME_STATIC row: the entity's id, version and name.
 */
@Serializable
data class EntityStaticDto(
    @SerialName("gameId")
    val id: String,
    val version: Int = 0,
    val name: String = "",
)
