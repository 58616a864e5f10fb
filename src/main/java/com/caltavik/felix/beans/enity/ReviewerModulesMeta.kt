/*
 * Pairs an entity's id and name with its EntityType.
 */
package com.caltavik.felix.beans.enity

import com.caltavik.felix.beans.enums.EntityType

data class ReviewerModulesMeta(
    val entityId: String,
    val name: String,
    val type: EntityType
)
