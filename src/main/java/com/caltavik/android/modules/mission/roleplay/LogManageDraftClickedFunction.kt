/*
 * Wraps the mission analytics tracker as a plain function, so it can be passed wherever a
 * (MissionAnalyticsData) -> Unit is expected.
 */
package com.caltavik.android.modules.mission.roleplay

import com.caltavik.android.analytics.mission.MissionAnalyticsTracker
import com.caltavik.android.vos.mission.analytics.MissionAnalyticsData

internal class LogManageDraftClickedFunction(private val receiver: MissionAnalyticsTracker) :
    (MissionAnalyticsData) -> Unit {

    fun logDraftClicked(data: MissionAnalyticsData) {
        receiver.logMissionManageDraftClickedEvent(data)
    }

    /**
     * Calling the object passes the data unchanged to the tracker's manage-draft-clicked event.
     */
    override fun invoke(data: MissionAnalyticsData) {
        logDraftClicked(data)
    }
}
