/*
 * Carries an email task mission's id, title, document names and upload criteria between Android
 * components as a Parcelable value.
 */
package com.caltavik.android.vos.mission.entity

import android.os.Parcel
import android.os.Parcelable

import com.caltavik.android.database.entities.coaching.activities.DocumentUploadCriteria
import com.caltavik.android.vos.mission.submission.MissionDraftVo
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EmailTaskMissionVo(
    val id: String,
    val title: String,
    val documentList: List<String>?,
    val documentUploadCriteria: DocumentUploadCriteria?
) : Parcelable {
    /**
     * Declared in the body, so equals, hashCode and parcelling skip it, and it is null after
     * unparcelling.
     */
    @IgnoredOnParcel
    var draft: MissionDraftVo? = null
}
