package com.caltavik.android.modules.dashboard

/**
 * What the dashboard's sticky banner shows: nothing, the offline notice, or the back-online prompt.
 */
enum class NetworkState {
    HIDE,
    ONLINE,
    OFFLINE
}
