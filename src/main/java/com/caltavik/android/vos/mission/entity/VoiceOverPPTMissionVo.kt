package com.caltavik.android.vos.mission.entity

import android.os.Parcelable
import com.caltavik.android.database.entities.coaching.activities.TargetRangeValue
import com.caltavik.android.vos.mission.submission.MissionDraftSettingsVo
import com.caltavik.android.vos.mission.submission.MissionDraftVo
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * A voice-over PPT mission as the recording screen shows it. Only the constructor values are
 * written to the parcel; drafts and storage state are filled in by the recording screen.
 */
@Parcelize
data class VoiceOverPPTMissionVo(
    val id: String,
    val title: String,
    val isAdminAddedPDF: Boolean,
    val pdfUrl: String,
    val pptMediaId: String,
    val targetLength: String,
    val targetRangeLow: TargetRangeValue?,
    val targetRangeHigh: TargetRangeValue?
) : Parcelable {
    @IgnoredOnParcel
    var allDrafts: MutableList<MissionDraftVo> = mutableListOf()

    @IgnoredOnParcel
    var missionDraftSettingsVo: MissionDraftSettingsVo? = null

    @IgnoredOnParcel
    var isInternalSpaceAvailable: Boolean = true

    @IgnoredOnParcel
    var isDraftPersent: Boolean = false

    /** Free internal space, in MB, needed before recording starts. */
    @IgnoredOnParcel
    val thresholdSpaceRequired: Long = MissionStorage.THRESHOLD_SPACE_MB

    /** Seconds a recording must last before it can be stopped: the target range's low end. */
    val minimumRecordingTime: Long
        get() = targetRangeLow?.let {
            when (it.unitType.name) {
                "MINUTE" -> it.value * 60L
                "HOUR" -> it.value * 3600L
                else -> it.value.toLong()
            }
        } ?: 0L

    /** Seconds counted down before a recording starts. */
    @IgnoredOnParcel
    val countDownForStartRecording: Int = 3
}
