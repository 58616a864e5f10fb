/*
 * Groups coaching sessions into one list; unlike the other entities here, it has no @Serializable
 * annotation.
 */
package com.caltavik.felix.beans.enity.coaching

data class CoachingDashboardData(
    val sessions: List<CoachingSession>
)
