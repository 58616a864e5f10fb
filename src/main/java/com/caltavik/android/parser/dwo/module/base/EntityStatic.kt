/*
 * Holds the static settings of one content entity, such as due dates, reattempt and lifeline
 * rules, reviewer and learner settings, and media references. Gson's SerializedName annotations
 * map JSON keys onto its properties. Constructor values take part in the data class's equals,
 * hashCode, copy and toString, while the media, document and parent properties in the body do not.
 */
package com.caltavik.android.parser.dwo.module.base

import com.caltavik.android.database.entities.content.Media
import com.caltavik.android.database.entities.content.SupportingDocumentObject
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.parser.dwo.module.DueDate
import com.caltavik.android.parser.dwo.module.Parent
import com.google.gson.annotations.SerializedName

/**
 * JvmOverloads gives Java callers overloads that leave out the trailing defaulted series and lock
 * parameters. Two JSON keys are renamed: "mtentityType" fills type and "type" fills objectType.
 */
data class EntityStatic @JvmOverloads constructor(
    val id: String,
    val name: String,
    val desc: String?,
    @SerializedName("mtentityType") val type: EntityType,
    val creationTime: Int,
    val isthumObjDerived: Boolean,
    val learnerDueDate: CoachingMissionDueDate?,
    val reviewerDueDate: CoachingMissionDueDate?,
    val hideScoreAndCertificate: Boolean,
    val canReattempt: Boolean,
    val numberOfAllowedReattempts: Int,
    val allowMediaDownload: Int,
    val canReviewAfterEnd: Boolean?,
    val initialLifeLines: Int,
    val lifelineAwardCount: Int,
    val isHallofFame: Boolean,
    val leaderboardType: String?,
    val defaultSkipAllowed: Boolean,
    val defaultLifeLineEnabled: Boolean,
    val defaultWrongAttemptLevel: String?,
    var mediaId: String?,
    var defaultMediaId: String?,
    val refMediaIds: List<String>?,
    val lastPublishedVersion: Int?,
    val coachingSessionsType: CoachingSessionType?,
    val showCoachingFormToLearner: Boolean?,
    val showOverallScoreToLearner: Boolean?,
    val allowLearnerApprove: Boolean?,
    var reviewerSettings: ReviewerSettings?,
    val canReviewerEditReview: Boolean?,
    val learnerSettings: LearnerSettings?,
    val eSignEnabled: Boolean?,
    val pollConfirmBeforeSubmit: Boolean?,
    @SerializedName("topSubmissionSettings")
    val topSubmissionSettings: TopSubmissionSettings?,
    val questionsPerSet: Int?,
    var hasPendingLearningObjectSync: Boolean,
    val dueDate: DueDate?,
    var mediaUrl: String?,
    val revealAnswerLevel: RevealAnswerLevel?,
    val reCertificationEnabled: Boolean?,
    val recertificationNotificationPeriod: RecertificationPeriod?,
    val smartSettings: SmartSettings?,
    var introductionVideoContentParts: Int?,
    @SerializedName("type") val objectType: String,
    val numDaysForDueDate: Int,
    val startTime: Long?,
    val expiryTime: Long?,
    val lockState: Boolean?,
    val path: String,
    val tag: List<String>,
    val isDiscussion: Boolean,
    val isMessages: Boolean,
    val hideCertificate: Boolean?,
    // Not stored in mt_entity_static; the sync handler resets them when it copies a parsed entity.
    val seriesId: String = "",
    val seriesVersion: Int = 0,
    val seriesName: String = "",
    val seriesIds: List<String> = ArrayList(),
    val isLocked: Boolean = false,
    val isArchived: Boolean = false

) {

    // This is read from the "defaultThumbObj" key. Because it is declared in the body, copy() does
    // not carry it over.
    @SerializedName("defaultThumbObj")
    var defaultThumb: Media? = null

    // This is read from the "introductionVideos" key and stays null when the key is absent.
    @SerializedName("introductionVideos")
    var introductionVideos: List<SupportingDocumentObject>? = null

    // This is read from the "thumbObj" key and is kept apart from defaultThumb.
    @SerializedName("thumbObj")
    var thumb: Media? = null

    // This has no annotation, so Gson matches it by its own name, "docs".
    var docs: MutableList<SupportingDocumentObject> = mutableListOf()

    // The list reference is fixed, but its contents can be changed, and equals ignores it.
    val parentList: MutableList<Parent> = mutableListOf()
}
