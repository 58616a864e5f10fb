package com.caltavik.felix.datasource.dto.entity

import com.caltavik.felix.beans.Certificate
import com.caltavik.felix.beans.enity.CompletionCriteria
import com.caltavik.felix.beans.enity.PassingCutoff
import com.caltavik.felix.beans.enums.DisplayTopMissionsType
import com.caltavik.felix.beans.enums.WrongPenaltyType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One GAME_SETTINGS row: scoring, certificate and completion settings of an entity version.
 */
@Serializable
data class EntitySettingsDto(
    @SerialName("gameId")
    val id: String,
    val version: Int = 0,
    @SerialName("mtentityType")
    val type: Int = 0,
    val certificateExpiryPeriod: RecertificationPeriod? = null,
    val contentScoring: Boolean = false,
    val certificate: Certificate? = null,
    val randomize: Boolean = false,
    val timeLimit: Int = 0,
    @SerialName("wrongAttempPanelty")
    val wrongAttemptPenalty: Int = 0,
    @SerialName("wrongAttempPenaltyType")
    val wrongAttemptPenaltyType: WrongPenaltyType = WrongPenaltyType.NONE,
    val certificateCutoffBadgeIndex: Int = 0,
    val certificateScore: Int = 0,
    val certificateExpiry: Long = 0,
    val autoRedo: Boolean = false,
    val scoringCriteria: Int = 0,
    val completionCriteria: CompletionCriteria? = null,
    val passingCutOff: PassingCutoff? = null,
    val displayTopMissions: DisplayTopMissionsType = DisplayTopMissionsType.NONE,
)
