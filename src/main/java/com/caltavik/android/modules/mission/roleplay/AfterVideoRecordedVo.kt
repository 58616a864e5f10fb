package com.caltavik.android.modules.mission.roleplay

/**
 * A finished role-play video: its file path, and whether it was browsed from storage (true) rather
 * than recorded on this screen.
 */
data class AfterVideoRecordedVo(val path: String, val isVideoBrowsed: Boolean)
