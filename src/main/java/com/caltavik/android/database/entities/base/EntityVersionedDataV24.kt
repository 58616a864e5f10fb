/*
 * Flat Gson model of a versioned entity, holding setting and data fields side by side, which
 * toOlderVersionedData converts into the nested EntityVersionedData form. @SerializedName maps
 * JSON keys that differ from the property names, and passingCutOff also accepts a passingScore
 * key. The conversion builds an EntitySetting from the setting fields and an EntityData from the
 * data fields. It then relies on EntityVersionedData's secondary constructor to derive the id and
 * version.
 */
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
 * Most properties are private, so toOlderVersionedData is their only reader here. Only id and
 * certificate are public.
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
    /**
     * The result's entityVersion comes from the version of the setting built below, not from this
     * object's entityVersion property.
     */
    fun toOlderVersionedData(): EntityVersionedData {

        // Arguments are positional (EntitySetting is Java). Fields with no counterpart here are
        // fixed: competetiveness and socialLevel become 0, autoRedo false, and scoringCriteria null.
        val entitySetting = EntitySetting(
            id,
            settingVersion,
            entityType,
            contentScoring,
            0,
            certificate,
            0,
            randomize,
            timeLimit,
            badges,
            wrongAttemptPenalty,
            wrongAttemptPenaltyType,
            certificateCutoffBadgeIndex,
            certificateScore,
            certificateExpiry,
            displayTopMissions,
            pptUploadByAdmin,
            false,
            null,
            completionCriteria,
            passingCutOff,
            refMediaIds
        )

        // The data part carries its own version. Its id is the gameId, as GAME_DATA's "gameId":
        // dataId is @FieldAnnotation, which the app's Gson skips, so it is never read.
        val entityData = EntityData(
            id, dataVersion, playableId, maxScore
        )

        // The secondary constructor copies the new setting's id and version into the result's id
        // and entityVersion.
        return EntityVersionedData(entitySetting, entityData)
    }
}
