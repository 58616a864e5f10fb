/*
 * Serializable request body carrying only an entity id and a learner id.
 */
package com.caltavik.felix.datasource.request

import kotlinx.serialization.Serializable

@Serializable
data class EntitySummaryRequestData(val entityId: String, val learnerId: String)
