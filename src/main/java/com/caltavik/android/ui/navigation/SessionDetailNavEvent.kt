package com.caltavik.android.ui.navigation

import com.caltavik.android.navigation.Destination
import com.caltavik.android.vos.coaching.session.CoachingSessionVo

/**
 * Events that open one coaching session's details.
 */
sealed class SessionDetailNavEvent(name: String) : Destination(name, null) {

    /**
     * isDisable opens the session read-only.
     */
    data class OpenSessionEvent(
        val coachingSession: CoachingSessionVo,
        val isDisable: Boolean
    ) : SessionDetailNavEvent("OPEN_SESSION")
}
