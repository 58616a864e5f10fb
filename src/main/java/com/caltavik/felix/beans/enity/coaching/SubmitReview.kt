/*
 * Carries a learner's review outcome: pass cutoff, close and scheduling permissions, pending work.
 */
package com.caltavik.felix.beans.enity.coaching

import com.caltavik.felix.beans.enity.mision.MissionSession

/**
 * Only pendingMission is reassignable after construction.
 */
data class SubmitReview(
    val learnerId: String,
    val learnerName: String,
    val passingCutoff: Int? = null,
    val canClose: Boolean = false,
    val canScheduleNextSession: Boolean = false,
    val pendingSessionCount: Int = 0,
    var pendingMission: MissionSession? = null
)
