/*
 * Carries a submission's audio URL, pptUrl, voice-over data and submitted time as a Long.
 */
package com.caltavik.android.vos.reviewer.mission

import com.caltavik.android.database.entities.content.VoiceOverDataMap

data class VOPSubmissionVo(
    val audioUrl: String,
    val pptUrl: String,
    val voiceOverData: List<VoiceOverDataMap>,
    val submittedDate: Long

)
