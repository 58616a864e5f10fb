/*
 * Holds one integer rule type, read from the serialized "type" key.
 */
package com.caltavik.felix.beans

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AssignmentRule(
    @SerialName(value = "type")
    val type: Int,
)
