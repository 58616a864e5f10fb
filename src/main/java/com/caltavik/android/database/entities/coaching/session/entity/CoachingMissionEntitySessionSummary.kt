/*
 * Summarises one user's session on a coaching mission entity, with score, state, timestamps and
 * certificate data.
 */
package com.caltavik.android.database.entities.coaching.session.entity

import com.google.gson.annotations.SerializedName
import com.caltavik.android.database.entities.coaching.session.CoachingMissionCertificate
import com.caltavik.android.parser.dwo.coaching.session.RefUserNode
import com.caltavik.android.parser.dwo.coaching.session.SessionStateDB

/**
 * Gson reads the JSON key certificate into the Boolean certificateAvailable and refCertificate
 * into the certificate object. Percentage, completedOn, submittedOn and certificate may be null,
 * and only refUserNode can be reassigned.
 */
data class CoachingMissionEntitySessionSummary(
    @SerializedName("certificate")
    val certificateAvailable: Boolean,
    @SerializedName("refCertificate")
    val certificate: CoachingMissionCertificate?,
    val deleted: Boolean,
    val entityId: String,
    val entityVersion: Int,
    val freeze: Boolean,
    val maxScore: Int,
    val percentage : Int?,
    val completedOn: Long?,
    var refUserNode: RefUserNode?,
    val score: Int,
    val sessionNo: Int,
    val sessionState: SessionStateDB,
    val type: String,
    val userId: String,
    val submittedOn: Long?
)
