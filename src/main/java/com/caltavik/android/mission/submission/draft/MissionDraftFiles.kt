package com.caltavik.android.mission.submission.draft

import android.content.Context
import java.io.File

/**
 * Where mission drafts keep their recorded files: one folder in the app's private storage.
 */
object MissionDraftFiles {

    private const val DRAFTS_FOLDER = "mission_drafts"

    @JvmStatic
    fun getDraftsDirectory(context: Context): String =
        File(context.filesDir, DRAFTS_FOLDER).absolutePath

    /**
     * One audio file per mission and draft order (AudioRecorder writes 3GPP audio).
     */
    @JvmStatic
    fun getAudioFilePath(context: Context, missionId: String, order: Int): String =
        File(getDraftsDirectory(context), "${missionId}_$order.3gp").absolutePath

    /**
     * One video file per mission and draft order (the camera app records MPEG-4 video).
     */
    @JvmStatic
    fun getVideoFilePath(context: Context, missionId: String, order: Int): String =
        File(getDraftsDirectory(context), "${missionId}_$order.mp4").absolutePath
}
