/*
 * Serializable form section record; when showSection is absent from the input it decodes as true,
 * but an explicit null stays null.
 */
package com.caltavik.felix.datasource.dto.entity.form.section

import kotlinx.serialization.Serializable

@Serializable
data class StaticSection(
    val type: Int,
    val id: String,
    val name: String?,
    val desc: String?,
    val staticVersion: Int,
    val showSection: Boolean? = true
)
