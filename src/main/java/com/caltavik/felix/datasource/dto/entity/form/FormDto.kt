/*
 * Serializable form record holding two child lists, a version, the linked entity id and a maximum
 * score.
 */
package com.caltavik.felix.datasource.dto.entity.form

import com.caltavik.felix.beans.enity.Children
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, a missing version becomes 0 and a missing showSection becomes true; entityId is
 * read and written under the key gameId.
 */
@Serializable
data class FormDto(
    val id: String,
    val type: Int,
    val children: List<Children>,
    val optionalChildren: List<Children>,
    val version: Int = 0,
    @SerialName("gameId") val entityId: String,
    val maxScore: Int,
    val showSection: Boolean = true
)
