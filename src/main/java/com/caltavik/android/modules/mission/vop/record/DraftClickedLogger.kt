/*
 * Function object that hands each MissionAnalyticsData to the tracker's draft-clicked event
 * method; it keeps only the tracker reference.
 */
package com.caltavik.android.modules.mission.vop.record

import com.caltavik.android.analytics.mission.MissionAnalyticsTracker
import com.caltavik.android.vos.mission.analytics.MissionAnalyticsData

class DraftClickedLogger(private val receiver: MissionAnalyticsTracker) : (MissionAnalyticsData) -> Unit {
    override fun invoke(data: MissionAnalyticsData) {
        receiver.logMissionManageDraftClickedEvent(data)
    }
}
