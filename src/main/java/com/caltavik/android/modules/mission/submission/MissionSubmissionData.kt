/*
 * Carries what a mission session submission needs, including entity, session, media paths, user,
 * voice-over data and an optional draft, and converts to and from JSON with Gson.
 */
package com.caltavik.android.modules.mission.submission

import androidx.annotation.Keep
import com.google.gson.Gson
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.vos.coaching.networkobjects.VoiceOverData

@Keep
data class MissionSubmissionData(
    val entityId: String,
    val entityVersion: Int,
    val sessionNo: Int,
    val mediaPaths: List<String>,
    val userId: String,
    val hasMediaToBeUploaded: Boolean,
    val entityType: EntityType,
    val voiceOverData: List<VoiceOverData> = ArrayList(),
    val draftId: String? = null,
    val seriesId: String
) {

    fun serialize(): String = Gson().toJson(this)
    /**
     * Reads nothing from the receiver and builds a new instance from JSON such as the output of
     * serialize.
     */
    fun fromString(serializedString: String): MissionSubmissionData =
        Gson().fromJson(serializedString, MissionSubmissionData::class.java)
}
