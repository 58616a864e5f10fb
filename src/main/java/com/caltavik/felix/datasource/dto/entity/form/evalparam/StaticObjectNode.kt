/*
 * Holds one static object's serialized settings, such as its flags for remediations, comments and
 * guidance, its keywords, its guidance map and whether its section is shown.
 */
package com.caltavik.felix.datasource.dto.entity.form.evalparam

import com.caltavik.felix.beans.enity.form.Remediation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys "allowRemediations" and "remediations" map to singular property names. A missing
 * key takes its default, so showSection is true and the other flags are false.
 */
@Serializable
data class StaticObjectNode(
    val name : String? = null,
    val desc : String? = null,
    val staticVersion: Int? = null,
    @SerialName("allowRemediations")
    val allowRemediation: Boolean? = false,
    val allowComments: Boolean? = false,
    val guidanceEnabled: Boolean? = false,
    val guidanceDesc: String? = null,
    val keywords: List<String>? = emptyList(),
    val guidance: Map<String, String?>? = emptyMap(),
    @SerialName("remediations")
    val remediation: List<Remediation>? = emptyList(),
    val showSection : Boolean = true
)
