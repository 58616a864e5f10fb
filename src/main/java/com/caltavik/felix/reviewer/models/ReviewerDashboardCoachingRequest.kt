/*
 * Holds reviewer dashboard filter options where only reviewerId is required; the defaults give
 * empty id and type lists, RECENT_REVIEW sort order, ACTIVE dashboard type and fetchRemote false.
 */
package com.caltavik.felix.reviewer.models

import com.caltavik.felix.beans.enums.DashboardSortOrder
import com.caltavik.felix.beans.enums.DashboardType
import com.caltavik.felix.beans.enums.EntityType

data class ReviewerDashboardCoachingRequest(
    val reviewerId: String,
    val userIds: List<String> = listOf(),
    val coachingIds: List<String> = listOf(),
    val competencyIds: List<String> = listOf(),
    val sortOrder: DashboardSortOrder = DashboardSortOrder.RECENT_REVIEW,
    val type: DashboardType = DashboardType.ACTIVE,
    val entityTypes: List<EntityType> = listOf(),
    val fetchRemote : Boolean = false,
)
