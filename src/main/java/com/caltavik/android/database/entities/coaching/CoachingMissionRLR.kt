/*
 * Holds one learner-reviewer association for a coaching entity, read from JSON by Gson, where
 * several fields use different wire key names.
 */
package com.caltavik.android.database.entities.coaching

import com.caltavik.android.database.enums.EntityState
import com.caltavik.android.database.enums.EntityType

import com.google.gson.annotations.SerializedName

/**
 * Gson fills userId from the learnerId key and currentSession from currentSessionNo; state,
 * entityState and entityType are nullable, so they may be null.
 */
data class CoachingMissionRLR(
    @SerializedName("learnerId") val userId: String,
    val reviewerId: String,
    val entityId: String,
    val reviewerIndex: Int,
    @SerializedName("associationState") val state: RLRState?,
    @SerializedName("moduleState") val entityState: EntityState?,
    val canClose: Boolean,
    val closedOn: Long,
    val lastCompletedSession: Int,
    @SerializedName("currentSessionNo") val currentSession: Int,
    val assignedOn: Long,
    val version: Int,
    val closingCriteriaSessionCount: Int,
    val removedOn: Long,
    @SerializedName("mEntityType") val entityType: EntityType?
)
