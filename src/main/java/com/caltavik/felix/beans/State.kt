/*
 * Serializable holder for one required string named current.
 */
package com.caltavik.felix.beans

import kotlinx.serialization.Serializable

@Serializable
data class State(
    val current: String
)
