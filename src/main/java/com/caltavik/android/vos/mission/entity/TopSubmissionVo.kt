package com.caltavik.android.vos.mission.entity

import com.caltavik.android.beans.responses.TopSubmissionMedia
import com.caltavik.android.database.entities.content.VoiceOverDataMap
import com.caltavik.android.database.entities.content.Media
import com.caltavik.android.vos.RecyclerRowItem

/**
 * One of a mission's top submissions, as a row of the mission details list.
 */
data class TopSubmissionVo(
    val learnerId: String,
    val title: String,
    val score: Int,
    val maxScore: Int,
    val topSubmissionMedia: TopSubmissionMedia?,
    var thumbUrl: String?,
    val voiceOverDataMap: List<VoiceOverDataMap>?,
    val emailTaskMedias: List<Media>?
) : RecyclerRowItem<String> {
    override val itemId: String
        get() = learnerId
}
