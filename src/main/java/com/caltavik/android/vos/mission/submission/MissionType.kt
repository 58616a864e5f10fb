package com.caltavik.android.vos.mission.submission

/**
 * The kind of mission a draft belongs to; stored by its name (MissionTypeConverter).
 */
enum class MissionType {
    VOICE_OVER_PPT,
    ROLE_PLAY,
    EMAIL_AND_TASK
}
