/*
 * Serializable pairing of a numeric type with a string id.
 */
package com.caltavik.felix.beans.enity

import kotlinx.serialization.Serializable

@Serializable
data class Children(
    val type: Long,
    val id: String
)
