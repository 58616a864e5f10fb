package com.caltavik.felix.reviewer.models

import com.caltavik.felix.beans.enums.DashboardSortOrder
import com.caltavik.felix.beans.enums.DashboardType

/**
 * The mission dashboard's filters. Only reviewerId is required; empty lists mean no filter.
 */
data class ReviewerDashboardRequest(
    val reviewerId: String,
    val userIds: List<String> = listOf(),
    val moduleIds: List<String> = listOf(),
    val sortOrder: DashboardSortOrder = DashboardSortOrder.RECENT_REVIEW,
    val type: DashboardType = DashboardType.ACTIVE,
    val fetchRemote: Boolean = false,
)
