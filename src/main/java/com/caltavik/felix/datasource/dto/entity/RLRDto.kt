/*
 * Serializable record that links an entity, a learner and a reviewer with the RelationshipState of
 * their association.
 */
package com.caltavik.felix.datasource.dto.entity

import com.caltavik.felix.beans.enums.RelationshipState
import kotlinx.serialization.Serializable

@Serializable
data class RLRDto(
    val entityId: String,
    val learnerId: String,
    val reviewerId: String,
    val associationState: RelationshipState,
)
