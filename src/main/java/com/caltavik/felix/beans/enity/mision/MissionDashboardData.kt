/*
 * Wraps a list of MissionSession values as one data-class value.
 */
package com.caltavik.felix.beans.enity.mision

data class MissionDashboardData(
        val sessions: List<MissionSession>
) {
}
