package com.caltavik.felix.datasource.dto.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One GAME_DATA row: the playable content of an entity version.
 */
@Serializable
data class EntityDataDto(
    @SerialName("gameId")
    val entityId: String,
    @SerialName("version")
    val entityVersion: Int = 0,
    val playableId: String = "",
    val playableIdType: Int = 0,
    val maxScore: Int? = null,
)
