package com.caltavik.android.vos.mission.entity

/**
 * Storage needed by the recording missions.
 */
object MissionStorage {
    /** Free internal space, in MB, that a recording mission needs. */
    const val THRESHOLD_SPACE_MB = 100L
}
