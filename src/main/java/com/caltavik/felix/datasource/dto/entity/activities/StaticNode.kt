/*
 * Serializable holder pairing an integer type and string id with a LearnerActivityStatic payload.
 */
package com.caltavik.felix.datasource.dto.entity.activities

import kotlinx.serialization.Serializable

@Serializable
data class StaticNode(
    val type: Int,
    val id: String,
    val obj: LearnerActivityStatic,
)
