/*
 * Holds one reviewer's summary of a session as a kotlinx-serializable record, keyed by user,
 * entity, session number and entity version. Every field after reviewerState has a default, so
 * input that lacks those fields still decodes.
 */
package com.caltavik.felix.datasource.dto.entity.summary.reviewer

import com.caltavik.felix.beans.State
import com.caltavik.felix.beans.enity.form.LearnerApproval
import com.caltavik.felix.beans.enity.form.Remediation
import com.caltavik.felix.beans.media.MediaWrapper
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Review documents are serialized under the name reviewDocs. When absent they default to an empty
 * list, so readers need no null check.
 */
@Serializable
data class ReviewerSessionSummaryDto(
    val userId : String,
    val entityId : String,
    val sessionNo : Int,
    val entityVersion : Int,
    val reviewerId : String,
    val reviewerState : State,
    val reviewedOn : Long? = null,
    val score : Int? = null,
    val maxScore : Int? = null,
    val scheduledFrom : Long? = null,
    val scheduledOn : Long? = null,
    val scheduledUntil : Long? = null,
    val remediations : List<Remediation>? = null,
    val reviewerDuration : Long? = null,
    val learnerApproval : LearnerApproval? = null,
    @SerialName("reviewDocs")
    val reviewDocsList : List<MediaWrapper> = mutableListOf(),
    val agenda : String? = null
)
