package com.caltavik.android.database.entities.base

import com.caltavik.android.badge.model.BadgeObj
import com.caltavik.android.core.annotation.FieldAnnotation
import com.caltavik.android.parser.dwo.module.Certificate
import com.caltavik.android.parser.dwo.module.base.CompletionCriteria
import com.caltavik.android.parser.dwo.module.base.EntityData
import com.caltavik.android.parser.dwo.module.base.EntitySetting
import com.caltavik.android.parser.dwo.module.base.PassingCutoff
import com.google.gson.annotations.SerializedName

/**
 * Flat form of an entity's setting and data. toOlderVersionedData splits it into the nested
 * EntityVersionedData.
 */
data class EntityVersionedDataV24(
    @SerializedName(value = "gameId")
    var id: String,
    @FieldAnnotation
    private var settingId: String,
    private var entityVersion: Int,
    @SerializedName(value = "version")
    private var settingVersion: Int,
    @SerializedName(value = "mtentityType")
    private var entityType: Int,
    private var contentScoring: Boolean,
    @FieldAnnotation
    var certificate: Certificate?,
    private var randomize: Boolean,
    private var timeLimit: Int,
    private var badges : List<BadgeObj>?,
    @SerializedName(value = "wrongAttempPanelty")
    private var wrongAttemptPenalty: Int,
    @SerializedName(value = "wrongAttempPaneltyType")
    private var wrongAttemptPenaltyType: String?,
    private var certificateScore: Int,
    private var certificateExpiry: Int,
    private var displayTopMissions: String?,
    private var pptUploadByAdmin: Boolean,
    private val completionCriteria: CompletionCriteria?,
    @SerializedName(value = "passingCutOff", alternate = ["passingScore"])
    private val passingCutOff: PassingCutoff?,
    @FieldAnnotation
    private var refMediaIds: List<String>?,

    @FieldAnnotation
    private val dataId: String,
    private val dataVersion: Int,
    private val playableId: String,
    private val maxScore: Int,

    private val certificateCutoffBadgeIndex: Int
) {
    fun toOlderVersionedData(): EntityVersionedData {

        // Fields with no counterpart here are fixed: timeCreated and expiryDate become 0,
        // skipChaterMedia false, and authorType null.
        val entitySetting = EntitySetting(
            id = id,
            version = settingVersion,
            entityType = entityType,
            contentScoring = contentScoring,
            timeCreated = 0,
            certificate = certificate,
            expiryDate = 0,
            randomize = randomize,
            timeLimit = timeLimit,
            badges = badges,
            wrongAttempPanelty = wrongAttemptPenalty,
            wrongAttempPaneltyType = wrongAttemptPenaltyType,
            certificateCutoffBadgeIndex = certificateCutoffBadgeIndex,
            certificateScore = certificateScore,
            certificateExpiry = certificateExpiry,
            displayTopMissions = displayTopMissions,
            pptUploadByAdmin = pptUploadByAdmin,
            skipChaterMedia = false,
            authorType = null,
            completionCriteria = completionCriteria,
            passingCutOff = passingCutOff,
            refMediaIds = refMediaIds
        )

        // Reuses id and settingVersion, so the data part carries the setting's id and version.
        val entityData = EntityData(
            id, settingVersion, playableId, maxScore
        )

        // The secondary constructor takes entityVersion from settingVersion, so the entityVersion
        // property does not reach the result.
        return EntityVersionedData(entitySetting, entityData)
    }
}
