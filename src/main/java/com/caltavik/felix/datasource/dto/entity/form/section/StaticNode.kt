/*
 * Decodes JSON with an integer type, a string id and a nested StaticSection under obj, all three
 * keys required.
 */
package com.caltavik.felix.datasource.dto.entity.form.section

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StaticNode(
    @SerialName("type")
    val type: Int,
    @SerialName("id")
    val id: String,
    @SerialName("obj")
    val obj: StaticSection
)
