/*
 * Sends one deferred analytics event when navigation reaches one of seven tab destinations, chosen
 * by destination id. BaseHomeActivity registers it before its own UI listener and removes it in
 * onDestroy.
 */
package com.caltavik.android.modules.home

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.caltavik.android.analytics.events.TabEvents.INSTANCE as TabEvents
import com.caltavik.android.core.analytics.AnalyticsRegistry
import com.splunk.android.R

internal object DestinationLogger : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The else branch returns from the function, so no event is built or tracked for non-tab
        // destinations.
        val event = when (destination.id) {
            R.id.actionDashboard -> TabEvents.trackHomeTab()
            R.id.actionSeries -> TabEvents.trackSeriesTab()
            R.id.actionPerformance -> TabEvents.trackPerformanceTab()
            R.id.actionFiles -> TabEvents.trackFilesTab()
            R.id.actionMission -> TabEvents.trackReviewerMissionTab()
            R.id.actionCoaching -> TabEvents.trackReviewerCoachingTab()
            R.id.actionProfile -> TabEvents.trackProfileTab()
            else -> return
        }
        AnalyticsRegistry.trackEventDeferred(event)
    }
}
