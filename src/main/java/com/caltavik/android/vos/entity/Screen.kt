package com.caltavik.android.vos.entity

/**
 * The screen a module or series is opened from. Its name travels in the deep links and the
 * "fromScreen" argument of the detail screens.
 */
enum class Screen {
    DASHBOARD,
    SERIES,
    SEARCH,
    NOTIFICATIONS,
    DEEPLINK,
    RXP_DASHBOARD,
    EMBEDDED_MISSION,
    ACCREDITATIONS
}
