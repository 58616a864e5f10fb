/*
 * Serializable request body naming an entity, a learner and a session number.
 */
package com.caltavik.felix.datasource.request

import kotlinx.serialization.Serializable

@Serializable
data class EntitySessionRequestData(
        val entityId: String,
        val learnerId: String,
        val sessionNo: Int = 0
)
