/*
 * Serializable pairing of a node id with a type string, both required.
 */
package com.caltavik.felix.beans.enity

import kotlinx.serialization.Serializable

@Serializable
data class UserChildren(
    val nodeId: String,
    val type: String
)
