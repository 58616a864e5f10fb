/*
 * Maps a serialized session summary into the EntitySessionSummary database entity. The serializer
 * fills this class from JSON, then toDTO flattens the nested objects into plain entity fields.
 */
package com.caltavik.felix.datasource.dto.entity.summary.entity

import com.caltavik.felix.beans.State
import com.caltavik.felix.beans.enums.SessionState
import com.caltavik.felix.database.entity.summary.EntitySessionSummary
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be missing from the JSON and take those defaults when they are.
 */
@Serializable
data class EntitySessionSummaryDto(
    val userId: String,
    val entityId: String,
    val score: Int? = null,
    val maxScore: Int? = null,
    val entityVersion: Int,
    val sessionNo: Int,
    val sessionState: State,
    val deleted: Boolean,
    val freeze: Boolean,
    // The "certificate" field holds only the availability flag; the certificate itself is "refCertificate".
    @SerialName("certificate")
    val certificateAvailable: Boolean? = false,
    @SerialName("refCertificate")
    val certificate: CoachingMissionCertificate?,
    val submittedOn: Long? = null,
    val completedOn: Long? = null,
    val topSubmissionState: State? = null,
    val percentage: Float = 0F,
    val completionPercentage: Float = 0F,
    val refUserNode: RefUserNode? = null,
    val type: String
) {
    /**
     * Builds an EntitySessionSummary. The certificate becomes its path, and refUserNode becomes
     * its node id and type. Each of these is null when the nested object is null. Only
     * sessionState's current value goes through SessionState.fromState; topSubmissionState passes
     * its current value unchanged. The type field is not copied.
     */
    fun toDTO() = EntitySessionSummary(
        entityId = entityId,
        userId = userId,
        sessionNo = sessionNo,
        certificateAvailable = certificateAvailable,
        certificateUrl = certificate?.path,
        deleted = deleted,
        entityVersion = entityVersion,
        freeze = freeze,
        score = score,
        maxScore = maxScore,
        percentage = percentage,
        completionPercentage = completionPercentage,
        completedOn = completedOn,
        submittedOn = submittedOn,
        refUserNodeId = refUserNode?.nodeId,
        refUserNodeType = refUserNode?.type,
        sessionState = SessionState.fromState(sessionState.current),
        topSubmissionState = topSubmissionState?.current
    )
}
