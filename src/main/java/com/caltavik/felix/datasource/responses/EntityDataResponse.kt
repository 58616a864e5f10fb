/*
 * Holds the decoded entity payload, whose four lists default to empty when their keys are absent,
 * and joins its data and settings lists into EntityVersionData records. Only gameData and
 * gameSettings feed getEntityVersionData; gameStatic and medias are not read by it.
 */
package com.caltavik.felix.datasource.responses

import com.caltavik.felix.beans.enums.EntityType
import com.caltavik.felix.beans.enums.UnitType
import com.caltavik.felix.database.entity.EntityVersionData
import com.caltavik.felix.datasource.dto.entity.EntityDataDto
import com.caltavik.felix.datasource.dto.entity.EntitySettingsDto
import com.caltavik.felix.datasource.dto.entity.EntityStaticDto
import com.caltavik.felix.datasource.dto.media.MediaDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EntityDataResponse (
    @SerialName("GAME_STATIC")
    val gameStatic: List<EntityStaticDto> = listOf(),

    @SerialName("GAME_DATA")
    val gameData: List<EntityDataDto> = listOf(),

    @SerialName("GAME_SETTINGS")
    val gameSettings: List<EntitySettingsDto> = listOf(),

    @SerialName("MEDIAS")
    val medias: List<MediaDto> = listOf(),


    ) {
    // Pairs each entity's data with the settings of the same id and version
    fun getEntityVersionData(): List<EntityVersionData> {
        val entityVersionDatas = ArrayList<EntityVersionData>()
        // Output order follows gameData; each item scans the whole settings list, so cost grows
        // with both list sizes.
        gameData.forEach { entityDataDto ->
            var entityVersionSettingDto = gameSettings.firstOrNull {
                // Both id and version must match, so settings for another version of the same
                // entity are ignored; if several match, the first one wins.
                it.id == entityDataDto.entityId && it.version == entityDataDto.entityVersion

            }
            // Data items with no matching settings are dropped: data for entity 5 version 2 with
            // settings only for (5, 1) produces no record. Inside apply, this is the settings DTO,
            // so unqualified fields come from the settings.
            entityVersionSettingDto?.apply {

                // Absent values get defaults: an unrecognised type becomes EntityType.UNKNOWN, a
                // missing certificateExpiryPeriod gives UnitType.NONE and 0, and a null maxScore
                // gives 0.
                entityVersionDatas.add(
                    EntityVersionData(
                        entityId = entityDataDto.entityId,
                        entityVersion = entityDataDto.entityVersion,
                        type = EntityType.values().firstOrNull { it.value == this.type } ?: EntityType.UNKNOWN,
                        certificateExpiryPeriodUnit = certificateExpiryPeriod?.unitType ?: UnitType.NONE,
                        certificateExpiryPeriodValue = certificateExpiryPeriod?.value ?: 0,
                        playableId = entityDataDto.playableId,
                        playableIdType = entityDataDto.playableIdType,
                        maxScore = entityDataDto.maxScore ?: 0,
                        contentScoring = contentScoring,
                        certificate = certificate,
                        randomize = randomize,
                        timeLimit = timeLimit,
                        wrongAttemptPenalty = wrongAttemptPenalty,
                        wrongAttemptPenaltyType = wrongAttemptPenaltyType,
                        certificateCutoffBadgeIndex = certificateCutoffBadgeIndex,
                        certificateScore = certificateScore,
                        certificateExpiry = certificateExpiry,
                        autoRedo = autoRedo,
                        scoringCriteria = scoringCriteria,
                        completionCriteria = completionCriteria,
                        passingCutoff = passingCutOff,
                        displayTopMissions = displayTopMissions,
                    )
                )
            }
        }

        return entityVersionDatas
    }



}
