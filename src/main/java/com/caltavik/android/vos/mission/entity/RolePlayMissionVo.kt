package com.caltavik.android.vos.mission.entity

import android.os.Parcelable
import com.caltavik.android.database.entities.coaching.activities.TargetRangeValue
import com.caltavik.android.vos.mission.submission.MissionDraftSettingsVo
import com.caltavik.android.vos.mission.submission.MissionDraftVo
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * A role-play (video) mission as the recording screen shows it. Only the constructor values are
 * written to the parcel; drafts and storage state are filled in by the recording screen.
 */
@Parcelize
data class RolePlayMissionVo(
    val id: String,
    val title: String,
    val passingCutOff: Int,
    val pptMediaId: String,
    val targetLength: String,
    val targetRangeLow: TargetRangeValue?,
    val targetRangeHigh: TargetRangeValue?,
    var isDraftPersent: Boolean
) : Parcelable {
    @IgnoredOnParcel
    var allDrafts: MutableList<MissionDraftVo> = mutableListOf()

    @IgnoredOnParcel
    var missionDraftSettingsVo: MissionDraftSettingsVo? = null

    @IgnoredOnParcel
    var isInternalSpaceAvailable: Boolean = true

    /** Free internal space, in MB, needed before recording starts. */
    @IgnoredOnParcel
    val thresholdSpaceRequired: Long = MissionStorage.THRESHOLD_SPACE_MB
}
