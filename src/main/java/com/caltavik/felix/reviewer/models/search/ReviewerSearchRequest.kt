package com.caltavik.felix.reviewer.models.search

import com.caltavik.felix.beans.enums.EntityType

/**
 * One reviewer search: the text to match, limited to the given learners (all when empty) and
 * entity types (coachings and missions unless given).
 */
data class ReviewerSearchRequest(
    val reviewerId: String,
    val searchString: String,
    val userIds: List<String> = listOf(),
    val entityTypes: List<EntityType> = EntityType.coachings() + EntityType.missions(),
)
