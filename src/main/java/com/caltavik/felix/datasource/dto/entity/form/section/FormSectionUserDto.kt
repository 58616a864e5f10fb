/*
 * Maps a JSON object through kotlinx.serialization, binding each property to the key named in its
 * SerialName annotation.
 */
package com.caltavik.felix.datasource.dto.entity.form.section

import com.caltavik.felix.beans.enity.UserChildren
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when a key without a default is missing; an absent score or maxScore becomes
 * null, and an absent children key becomes an empty map.
 */
@Serializable
data class FormSectionUserDto(
    @SerialName("id")
    val id: String,
    @SerialName("userId")
    val userId: String,
    @SerialName("type")
    val type: String,
    @SerialName("entityId")
    val entityId: String,
    @SerialName("entityVersion")
    val entityVersion: Int,
    @SerialName("sessionNo")
    val sessionNo: Int,
    @SerialName("score")
    val score: Int? = null,
    @SerialName("maxScore")
    val maxScore: Int? = null,
    @SerialName("reviewerId")
    val reviewerId: String,
    @SerialName("children")
    val childrenMap: Map<String, UserChildren> = emptyMap()
)
